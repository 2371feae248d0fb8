/*
 * Chooses between two paths through the app's listener. A command array goes out as its JSON text;
 * otherwise the log files are packed by LogManager.zipLogs and sent as one document under the key
 * "file". A non-null cmd wins even when files are also given. The result is the listener's own
 * boolean, or false when nothing was handed over.
 */
package com.netease.neliveplayer.proxy.log;

import com.netease.neliveplayer.sdk.NELivePlayer;

import org.json.JSONArray;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands one upload to the app: log files (zipped into one archive) with the header params, or a command list.
 * The transfer itself is the app's OnDataUploadListener (LogManager.uploadListener); without one nothing is sent.
 */
final class LogUploader {
    private final String target;
    private final Map<String, String> params;
    private final List<String> logFiles;
    private final JSONArray cmd;

    LogUploader(String target, Map<String, String> params, List<String> logFiles, JSONArray cmd) {
        this.target = target;
        this.params = params;
        this.logFiles = logFiles;
        this.cmd = cmd;
    }

    boolean upload() {
        NELivePlayer.OnDataUploadListener l = LogManager.InstanceHolder.INSTANCE.uploadListener;
        if (l == null) {
            LogUtil.i("NELogUploader", "no upload listener, skipped");
            return false;
        }
        if (cmd != null) {
            return l.onDataUpload(target, cmd.toString());
        }
        // With no command and a null or empty file list, the method returns false without calling
        // the listener.
        if (logFiles == null || logFiles.isEmpty()) {
            return false;
        }
        Map<String, String> files = new HashMap<>();
        files.put("file", LogManager.InstanceHolder.INSTANCE.zipLogs(logFiles));
        return l.onDocumentUpload(target, params, files);
    }
}
