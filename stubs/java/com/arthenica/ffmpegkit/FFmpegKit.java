// Stands in for com.arthenica.ffmpegkit.FFmpegKit (ffmpeg-kit, not served): a session runs
// Debian's ffmpeg with the same arguments in a process of its own, on a background thread, and
// the finished session goes to the callback on that thread, as FFmpegKit does.
package com.arthenica.ffmpegkit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FFmpegKit {

    /**
     * Unbounded here, whereas FFmpegKit runs at most ten async sessions at once by default.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ffmpeg-kit");
        thread.setDaemon(true);
        return thread;
    });

    public static FFmpegSession executeWithArgumentsAsync(String[] arguments,
            FFmpegSessionCompleteCallback completeCallback) {
        FFmpegSession session = new FFmpegSession(arguments);
        executor.execute(() -> {
            session.run();
            completeCallback.apply(session);
        });
        return session;
    }
}
