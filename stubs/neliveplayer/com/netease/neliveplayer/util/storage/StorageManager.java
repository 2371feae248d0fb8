// Stand-in for the NetEase player SDK's StorageManager: folder paths (ending in "/") under a root that
// init(context) sets to the app's external (else internal) files dir "/nelp/"; before init, java.io.tmpdir.
package com.netease.neliveplayer.util.storage;

import android.content.Context;

import java.io.File;

public final class StorageManager {
    private static final StorageManager INSTANCE = new StorageManager();
    private String root = System.getProperty("java.io.tmpdir") + "/nelp/";

    private StorageManager() { }

    public static StorageManager getInstance() { return INSTANCE; }

    public void init(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) base = context.getFilesDir();
        root = new File(base, "nelp").getAbsolutePath() + "/";
    }

    public String getDirectory(StorageType type) {
        String dir = root + type.folder;
        new File(dir).mkdirs();
        return dir;
    }
}
