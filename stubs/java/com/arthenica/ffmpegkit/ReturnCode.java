// Stands in for com.arthenica.ffmpegkit.ReturnCode (ffmpeg-kit, not served): ffmpeg's exit code.
package com.arthenica.ffmpegkit;

/**
 * Lacks the library's CANCEL constant and isCancel.
 */
public class ReturnCode {

    public static final int SUCCESS = 0;

    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    /** False for null, the code of a session whose process could not run. */
    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == SUCCESS;
    }

    public int getValue() {
        return value;
    }
}
