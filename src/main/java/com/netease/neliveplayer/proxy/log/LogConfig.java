/*
 * Plain holder of the log settings: every field is public and mutable, and only uploadDelay,
 * maxSize and shrinkSize have defaults (5 seconds, 4 MiB, 2 MiB).
 */
package com.netease.neliveplayer.proxy.log;

/** Settings of the player's log: where the files are, where and when they are uploaded, whose they are. */
public final class LogConfig {
    public String logDir;
    public String uploadTarget;
    /** Seconds to wait after start before pending logs are uploaded. */
    public int uploadDelay = 5;
    public boolean skipUpload;
    public String thirdUserId;
    /** Largest log file kept (bytes) and the size it is cut down to when larger. */
    public long maxSize = 4 * 1024 * 1024;
    public long shrinkSize = 2 * 1024 * 1024;
}
