/*
 * Builds a device and SDK header for log files and keeps a shared JSON parameter object that is
 * sent with log and command uploads through LogUploader on the "NELogManager" handler thread.
 * buildHeader rewrites params on each call and returns the text header. uploadPendingLogs and
 * uploadCommand turn params into a string map with toMap, so device fields reach an upload only
 * after buildHeader has run. A boolean "key_upload_log" in the "NEPlayer_Config" preferences marks
 * logs still waiting to be uploaded, and uploadPendingLogs clears it before it schedules the
 * upload. zipLogs packs files into a timestamped zip in the log storage directory, and the single
 * instance lives in InstanceHolder.
 */
package com.netease.neliveplayer.proxy.log;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.netease.neliveplayer.proxy.device.DeviceInfo;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.netease.neliveplayer.util.file.ZipUtil;
import com.netease.neliveplayer.util.storage.StorageManager;
import com.netease.neliveplayer.util.storage.StorageType;
import com.netease.neliveplayer.util.thread.HandlerManager;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 日志管理：生成日志头信息，上传日志文件与命令。
 */
public final class LogManager {

    public NELivePlayer.OnDataUploadListener uploadListener;
    /**
     * Must be set before any preferences method is called, since getPreferences reads it directly.
     */
    public Context context;
    public boolean enabled;
    /**
     * Supplies thirdUserId, skipUpload, logDir, uploadTarget and uploadDelay to the header and
     * upload methods.
     */
    public LogConfig config;
    public boolean ready;
    /**
     * Header timestamps use colons, while fileTimeFormat below uses only dashes so its output can
     * be part of a file name.
     */
    private DateFormat logTimeFormat = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss:SSS", Locale.CHINA);
    private DateFormat fileTimeFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.CHINA);
    /**
     * Shared upload parameters: buildHeader and uploadPendingLogs overwrite keys in place, and
     * toMap reads them, in uploadCommand's case on the handler thread.
     */
    public JSONObject params = new JSONObject();

    /**
     * Instances come only from InstanceHolder.
     */
    private LogManager() {
    }

    /**
     * @return 返回log头，始终为最新的
     */
    public final String buildHeader() {

        // The header text and params overlap only in part: model, CPU ABI and OS version appear
        // only in the text, while type, platform and third_user_id appear only in params.
        StringBuilder builder = new StringBuilder();
        try {
            // Each call resets url to the placeholder, and uploadPendingLogs later replaces it
            // with the last played url.
            params.put("url", "no_pull_url");
            params.put("type", 1);
            params.put("platform", 0);
            // The text gets formatted local time, while params get epoch milliseconds from a
            // separate clock read.
            builder.append("create_time = " + logTimeFormat.format(new Date()) + "\n");
            params.put("create_time", System.currentTimeMillis());
            // 厂商
            builder.append("vendor = " + Build.MANUFACTURER + "\n");
            params.put("manufacturer", Build.MANUFACTURER);

            // 型号
            builder.append("model = " + Build.MODEL + "\n");
            // cpu结构
            builder.append("cpuABI = " + Build.CPU_ABI + "\n");
            // 操作系统版本
            builder.append("osVersion = " + Build.VERSION.RELEASE + "\n");
            // device id
            String deviceId = DeviceInfo.InstanceHolder.INSTANCE.getDeviceId();
            builder.append("device_id = " + deviceId + "\n");
            params.put("device_id", deviceId);
            // network
            String network = DeviceInfo.InstanceHolder.INSTANCE.getNetworkType();
            builder.append("network = " + network + "\n");
            params.put("network", network);

            // isp
            String ispName = DeviceInfo.InstanceHolder.INSTANCE.getIsp();
            // The text always gets the value, so a missing ISP prints as "null", even when params
            // skip it below.
            builder.append("isp = " + ispName + "\n");
            // 可能有 "null" 字符串返回，此时不放入参数
            if (ispName != null && !"null".equals(ispName)) {
                params.put("isp", ispName);
            }
            // 当前模块的sdk版本
            String nelpSdkVersionName = "v2.4.5-and";
            builder.append("sdk_version = " + nelpSdkVersionName + "\n");
            params.put("sdk_version", nelpSdkVersionName);

            // 第三方用户ID
            params.put("third_user_id", (config != null && config.thirdUserId != null ? config.thirdUserId : "unknown"));

            // Adds a CRLF after the last "\n", so the header ends with a blank line.
            builder.append("\r\n");

        } catch (Exception e) {
            // A JSON failure stops filling in fields, and the header built so far is still
            // returned.
            e.printStackTrace();
        }

        return builder.toString();
    }

    /**
     * 上传之前的日志（若已标记需要上传），上传前清除标记。
     */
    public final void uploadPendingLogs() {

        // The do/while(false) lets break leave the block early; here break and return have the
        // same effect.
        do {
            // Requires config to be set, and with skipUpload the pending flag stays as it is.
            if (config.skipUpload) {
                break;
            }
            // Reads false when the flag was never written.
            boolean uploadLog = getPreferences().getBoolean("key_upload_log", false);
            if (!uploadLog) {
                return;
            }

            try {
                // The flag is cleared before files are listed or the upload is scheduled, so if a
                // later step fails those logs are not retried on the next call.
                setUploadLog(false);

                // 修正url
                try {
                    params.put("url", (getLastPlayUrl() == null ? "no_pull_url" : getLastPlayUrl()));
                    // 第三方用户ID
                    params.put("third_user_id", (config != null && config.thirdUserId != null ? config.thirdUserId : "unknown"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (config == null) {
                    return;
                }
                // The map is copied now, so changes to params after this point do not reach this
                // upload.
                final Map<String, String> map = toMap();
                final List<String> logFiles = new ArrayList<>();
                File file = new File(config.logDir);
                // Every entry of logDir is sent except paths containing "player_log_mapped", which
                // is the buffer file FileLogWriter creates next to the log file.
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    // 过滤掉 映射文件
                    if (!files[i].getAbsolutePath().contains("player_log_mapped")) {
                        logFiles.add(files[i].getAbsolutePath());
                    }
                }
                // Nothing is sent, but the flag has already been cleared.
                if (logFiles.size() == 0) {
                    return;
                }
                // uploadDelay is in seconds, so a value of 5 posts the upload 5000 ms later.
                HandlerManager.getInstance().getHandler("NELogManager").postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new LogUploader(config.uploadTarget, map, logFiles, null).upload();
                    }
                }, config.uploadDelay * 1000);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
    }

    public final void uploadCommand(final JSONArray cmd) {
        // Unlike uploadPendingLogs, toMap runs on the handler thread when the task executes, so
        // the map reflects params at that moment; the uploader gets no files, only the command
        // array.
        HandlerManager.getInstance().getHandler("NELogManager").post(new Runnable() {
            @Override
            public void run() {
                new LogUploader(config.uploadTarget, toMap(), null, cmd).upload();
                Log.i("NELogManager", "upload cmd done");
            }
        });
    }

    /**
     * Each value becomes its toString form, so nested JSON becomes JSON text and a JSON null
     * becomes "null".
     */
    private Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> iterator = params.keys(); iterator.hasNext(); ) {
            String key = iterator.next();
            map.put(key, params.opt(key).toString());
        }
        return map;
    }

    final String zipLogs(List<String> logFiles) {
        // The name is "player-" plus the dash-only timestamp.
        String filename = "player-" + fileTimeFormat.format(new Date());
        StringBuilder sb = new StringBuilder();
        // The storage directory is joined without adding a separator, so it must already end with
        // one.
        String fullpath = StorageManager.getInstance().getDirectory(StorageType.TYPE_LOG) + filename;
        sb.append(file(fullpath));
        sb.append(".zip");
        String path = sb.toString();
        try {

            // A zip failure is only logged, and the path is returned either way.
            ZipUtil.zip(logFiles, path);
        } catch (Exception e) {
            LogUtil.e("NELogManager", "zip or upload error");
        }
        return path;
    }

    // 文件保存路径
    private String file(String path) {
        // Creates any missing parent directories and returns the path unchanged; the result of
        // mkdirs is not checked.
        if (TextUtils.isEmpty(path)) {
            return null;
        } else {
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            return path;
        }
    }


    /**
     * @return 获取SharedPreferences对象
     */
    public final SharedPreferences getPreferences() {
        // All keys used here live in the same private "NEPlayer_Config" file.
        return context.getSharedPreferences("NEPlayer_Config", Context.MODE_PRIVATE);
    }

    /**
     * 保存是否需要上传日志
     * @param value 是否需要上传日志
     */
    public final void setUploadLog(boolean value) {

        SharedPreferences sp = getPreferences();
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("key_upload_log", value);
        // apply writes to disk asynchronously, but a getBoolean call made right after already sees
        // the new value.
        editor.apply();
    }

    /**
     * @return 获取上一次播放的url
     */
    private String getLastPlayUrl() {
        SharedPreferences sp = getPreferences();
        // Returns null when no url has been saved under this key.
        return sp.getString("key_last_play_url", null);
    }

    /**
     * 单实例类holder
     */
    public static final class InstanceHolder {

        /**
         * Created on first access to InstanceHolder, through the JVM's class initialisation.
         */
        public static final LogManager INSTANCE = new LogManager();

    }
}
