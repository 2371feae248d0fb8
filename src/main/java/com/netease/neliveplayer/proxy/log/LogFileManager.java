/*
 * Deletes the zip archives in the log folder and then records that this has been done, so callers
 * can check isOpened before going on. OpenTask wraps open as a Runnable so it can be queued on a
 * worker thread, and open and isOpened share the manager's lock.
 */
package com.netease.neliveplayer.proxy.log;

import com.netease.neliveplayer.util.storage.StorageManager;
import com.netease.neliveplayer.util.storage.StorageType;

import java.io.File;

/** Keeps the log folder: made when a writer opens, and old zip archives of earlier uploads removed. */
public final class LogFileManager {
    /**
     * Holder idiom: INSTANCE is built on first access to this nested class, and class
     * initialization makes that happen exactly once.
     */
    public static final class InstanceHolder {
        public static final LogFileManager INSTANCE = new LogFileManager();
    }

    private boolean opened;

    /** Prepares the folder (run on the log file thread). */
    public static final class OpenTask implements Runnable {
        private final LogFileManager manager;

        public OpenTask(LogFileManager manager) {
            this.manager = manager;
        }

        @Override
        public void run() {
            manager.open();
        }
    }

    synchronized void open() {
        File dir = new File(StorageManager.getInstance().getDirectory(StorageType.TYPE_LOG));
        // listFiles gives null when the folder is missing or unreadable; nothing is deleted then,
        // yet opened still becomes true.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.getName().endsWith(".zip")) f.delete();
            }
        }
        opened = true;
    }

    public synchronized boolean isOpened() {
        return opened;
    }
}
