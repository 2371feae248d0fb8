/*
 * Writes bitmaps to disk. saveToFile compresses to a given path, and saveToDim builds a
 * time-stamped name, writes through saveToFile and then asks the media scanner to index the file.
 */
package com.obmevia.sdk.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    /** Writes the bitmap as JPEG (PNG when png) to path. */
    public static void saveToFile(String path, boolean png, Bitmap bitmap) throws IOException {
        File f = new File(path);
        // Missing parent directories are created first so the stream can open. The result of
        // mkdirs is not checked, so a failure shows up as the IOException from FileOutputStream.
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Quality 90 applies to JPEG, while PNG is lossless and ignores it. Try-with-resources
            // closes the stream even if compress throws.
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** Saves the bitmap into the pictures folder and tells the media scanner; returns the file. */
    public static File saveToDim(Activity activity, Bitmap bitmap) {
        // The name is IMG_ followed by the current time in milliseconds, inside the directory
        // CameraUtil.getSavedDir returns for "Pictures". Two saves within the same millisecond
        // write the same file.
        File f = new File(CameraUtil.getSavedDir("Pictures"), "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            saveToFile(f.getPath(), false, bitmap);
            // The scan request is sent only after a successful write, so gallery apps can list the
            // new image.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)));
        } catch (IOException e) {
            // The same File is returned on failure as on success, so only File.exists tells the
            // two apart.
            e.printStackTrace();
        }
        return f;
    }
}
