// Stands in for com.arthenica.ffmpegkit.FFmpegSession (ffmpeg-kit, not served): one run of
// /usr/bin/ffmpeg with the session's arguments; its log and exit code are the session's output
// and return code.
package com.arthenica.ffmpegkit;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpegSession {

    private final String[] arguments;
    private volatile ReturnCode returnCode;
    private volatile String output = "";

    FFmpegSession(String[] arguments) {
        this.arguments = arguments;
    }

    /**
     * Reads nothing from stdin (so ffmpeg declines to overwrite a file, as on a device) and, once
     * FFmpegKitConfig.setFontDirectory has run, gives ffmpeg its fontconfig file.
     */
    void run() {
        List<String> command = new ArrayList<>();
        command.add("/usr/bin/ffmpeg");
        command.addAll(Arrays.asList(arguments));
        ProcessBuilder builder = new ProcessBuilder(command)
                .redirectErrorStream(true)
                .redirectInput(new File("/dev/null"));
        File fontConfigFile = FFmpegKitConfig.fontConfigFile;
        if (fontConfigFile != null) {
            builder.environment().put("FONTCONFIG_FILE", fontConfigFile.getAbsolutePath());
        }
        try {
            Process process = builder.start();
            output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            returnCode = new ReturnCode(process.waitFor());
        } catch (IOException | InterruptedException e) {
            output = e.toString();
        }
    }

    public String[] getArguments() {
        return arguments;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getOutput() {
        return output;
    }
}
