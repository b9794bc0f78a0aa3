// Stands in for com.arthenica.ffmpegkit.FFmpegKitConfig (ffmpeg-kit, not served): only
// setFontDirectory, which writes a fontconfig file as FFmpegKit does; the stand-in's ffmpeg
// processes read it through FONTCONFIG_FILE, so drawtext's font=<mapped name> finds the fonts
// of that directory.
package com.arthenica.ffmpegkit;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class FFmpegKitConfig {

    static volatile File fontConfigFile;

    /**
     * Fonts of fontDirectoryPath (and of its subfolders) become the only ones ffmpeg sees; each
     * key of fontNameMapping is an alias of the family named by its value.
     */
    public static void setFontDirectory(Context context, String fontDirectoryPath,
            Map<String, String> fontNameMapping) {
        StringBuilder conf = new StringBuilder("<?xml version=\"1.0\"?>\n")
                .append("<!DOCTYPE fontconfig SYSTEM \"fonts.dtd\">\n<fontconfig>\n")
                .append("    <dir>").append(fontDirectoryPath).append("</dir>\n");
        for (Map.Entry<String, String> mapping : fontNameMapping.entrySet()) {
            conf.append("    <match target=\"pattern\">\n")
                    .append("        <test qual=\"any\" name=\"family\"><string>")
                    .append(mapping.getKey()).append("</string></test>\n")
                    .append("        <edit name=\"family\" mode=\"assign\" binding=\"same\"><string>")
                    .append(mapping.getValue()).append("</string></edit>\n")
                    .append("    </match>\n");
        }
        conf.append("</fontconfig>\n");
        File directory = new File(context.getCacheDir(), "fontconfig");
        directory.mkdirs();
        File file = new File(directory, "fonts.conf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(conf.toString().getBytes(StandardCharsets.UTF_8));
            fontConfigFile = file;
        } catch (IOException e) {
            Log.e("ffmpeg-kit", "Failed to set font directory: " + fontDirectoryPath, e);
        }
    }
}
