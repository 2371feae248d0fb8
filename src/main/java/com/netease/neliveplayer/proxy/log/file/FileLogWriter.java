/*
 * Writes log lines into a memory-mapped buffer file beside the log file and moves them into the
 * log file when the buffer passes half full or when a line does not fit. open must run before
 * write: it posts LogFileManager.OpenTask to the "NELogFileUtil" handler, can shrink the existing
 * log, builds the buffer path and opens a MappedLogBuffer. close flushes the buffer and releases
 * it. filePath, maxSize, shrinkSize and logInfo are inherited from BaseLogWriter.
 */
package com.netease.neliveplayer.proxy.log.file;

import android.text.TextUtils;

import com.netease.neliveplayer.proxy.log.LogFileManager;
import com.netease.neliveplayer.proxy.log.file.util.FileUtil;
import com.netease.neliveplayer.proxy.log.mapped.MappedLogBuffer;
import com.netease.neliveplayer.util.thread.HandlerManager;

import java.io.File;
import java.io.UnsupportedEncodingException;

//供外界调用的文件日志操作类
public final class FileLogWriter extends BaseLogWriter {

    /**
     * 映射文件缓冲区
     */
    private MappedLogBuffer mappedBuffer;

    /**
     * The same MappedLogBuffer is reused across calls, and its open closes any earlier mapping
     * first.
     */
    @Override
    final void open(boolean shrinkExistLogs) {
        LogFileManager manager = LogFileManager.InstanceHolder.INSTANCE;
        HandlerManager.getInstance().getHandler("NELogFileUtil").post(new LogFileManager.OpenTask(manager));
        if (shrinkExistLogs) {
            FileUtil.shrink(filePath, maxSize, shrinkSize);
            logInfo("Log", "shrink log success");
        }

        // 初始化映射文件：与日志文件同目录，名为 player_log_mapped，沿用日志文件的扩展名
        String targetFile = filePath;
        // filePath must contain File.separator, otherwise lastIndexOf returns -1 and substring
        // throws.
        String dir = filePath.substring(0, filePath.lastIndexOf(File.separator));
        String fileName = filePath;
        if (fileName != null && fileName.length() > 0) {
            int slash = fileName.lastIndexOf('/');
            if (slash >= 0 && slash < fileName.length() - 1) {
                fileName = fileName.substring(slash + 1);
            }
        }
        // For "/data/logs/player.log" the buffer becomes "/data/logs/player_log_mapped.log"; a
        // name with no dot, or one ending in a dot, gives "player_log_mapped" with no extension.
        int dot = fileName.lastIndexOf('.');
        String mapFile;
        if (dot >= 0 && dot < fileName.length() - 1) {
            mapFile = dir + File.separator + "player_log_mapped." + fileName.substring(dot + 1);
        } else {
            mapFile = dir + File.separator + "player_log_mapped";
        }
        if (mappedBuffer == null) {
            mappedBuffer = new MappedLogBuffer();
        }
        mappedBuffer.open(mapFile, targetFile);
    }

    @Override
    final void write(final String log) {

        MappedLogBuffer buffer = mappedBuffer;
        if (buffer == null) {
            return;
        }
        // Empty lines and writes made before a successful open are dropped without an error.
        if (TextUtils.isEmpty(log) || !buffer.isOpen() || buffer.mapFile == null || buffer.targetFile == null) {
            return;
        }

        byte[] content;
        try {
            content = log.getBytes("UTF8");
            // 需要过滤掉\0
            for (int i = 0; i < content.length; i++) {
                if (content[i] == 0) {
                    content[i] = 0x20;
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.getMessage();
            e.printStackTrace();
            return;
        } catch (Throwable throwable) {
            return;
        }

        // A line as long as or longer than the remaining space bypasses the buffer: the buffered
        // bytes are appended first, then the line itself, so order is kept. For example, with
        // position 4000 of 8192 the remaining space is 4192, so a 5000-byte line goes straight to
        // the file.
        if (content.length >= buffer.buffer.remaining()) {

            int before = buffer.buffer.remaining();

            int limit = buffer.buffer.limit();
            int needed = content.length;
            if (content != null) {
                buffer.saveToFile();
                if (buffer.targetFile != null) {
                    FileUtil.append(content, buffer.targetFile.getAbsolutePath());
                }
            }

        } else {

            try {
                // Moving the header to the new position right after put is what lets
                // MappedLogBuffer.open recover these bytes after a restart.
                buffer.buffer.put(content);
                buffer.updateHeader();
                buffer.writeCount += 1;
                // Mapped pages are forced to disk once every 100 buffered writes, and the counter
                // resets only when a force actually happens.
                if (buffer.writeCount >= 100) {
                    if (buffer.isOpen()) {
                        buffer.buffer.force();
                        buffer.writeCount = 0;
                    }
                }
            } catch (Throwable throwable) {
                throwable.getMessage();
                return;
            }

            // flushThreshold is 4096 for the 8192-byte map, so the buffer is emptied as soon as a
            // write takes the position to 4096 or beyond.
            if (buffer.buffer.position() >= buffer.flushThreshold) {
                int position = buffer.buffer.position();
                int limit = buffer.buffer.limit();
                buffer.saveToFile();
            }
        }
    }

    @Override
    final void close() {
        if (mappedBuffer != null) {
            mappedBuffer.close();
        }
    }

}
