/*
 * Declares the open, write and close steps a file writer implements; the size limits default to 4
 * MiB and 2 MiB, and logInfo writes to logcat.
 */
package com.netease.neliveplayer.proxy.log.file;

import android.util.Log;

/** A log sink writing to filePath, which is kept under maxSize by cutting it to shrinkSize. */
abstract class BaseLogWriter {
    String filePath;
    long maxSize = 4 * 1024 * 1024;
    long shrinkSize = 2 * 1024 * 1024;

    abstract void open(boolean shrinkExistLogs);

    abstract void write(String log);

    abstract void close();

    void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }
}
