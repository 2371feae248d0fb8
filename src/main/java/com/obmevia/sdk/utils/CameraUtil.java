package com.obmevia.sdk.utils;

import com.obmevia.sdk.VirgoApp;

import java.io.File;

public class CameraUtil {
    /** The folder pictures and downloads are saved in (created): the app's files dir, or its sub-folder sub. */
    public static File getSavedDir(String sub) {
        File dir = VirgoApp.getInstance().getExternalFilesDir(null);
        if (dir == null) dir = VirgoApp.getInstance().getFilesDir();
        if (sub != null) dir = new File(dir, sub);
        dir.mkdirs();
        return dir;
    }
}
