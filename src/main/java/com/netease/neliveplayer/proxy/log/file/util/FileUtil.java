/*
 * Helpers that make a file along with its folders, append bytes, cut an oversized file down to its
 * tail, and close streams. IO failures in append and shrink are only printed, so callers never see
 * an exception.
 */
package com.netease.neliveplayer.proxy.log.file.util;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/** File helpers of the player log. */
public final class FileUtil {
    /** The file at path, made with its folders when missing; null when it can't be made. */
    public static File createFile(String path) {
        File f = new File(path);
        try {
            // The result of mkdirs is not checked; if the folders are still missing, createNewFile
            // throws and the method returns null.
            if (f.getParentFile() != null) f.getParentFile().mkdirs();
            // A file that already exists is returned as it is, with its content kept.
            if (!f.exists() && !f.createNewFile()) return null;
            return f;
        } catch (IOException e) {
            return null;
        }
    }

    public static void append(byte[] content, String path) {
        File f = createFile(path);
        if (f == null) return;
        try (FileOutputStream out = new FileOutputStream(f, true)) {
            out.write(content);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** When the file is larger than maxSize, keeps only its last shrinkSize bytes. */
    public static void shrink(String path, long maxSize, long shrinkSize) {
        File f = new File(path);
        if (!f.isFile() || f.length() <= maxSize) return;
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            long keep = Math.min(shrinkSize, f.length());
            byte[] tail = new byte[(int) keep];
            // Example: a 5 MiB file with maxSize 4 MiB and shrinkSize 2 MiB has its last 2 MiB
            // read, starting at offset 3 MiB.
            raf.seek(f.length() - keep);
            raf.readFully(tail);
            // Truncating to zero also moves the file pointer back to 0, so the saved tail is
            // written at the start of the now empty file.
            raf.setLength(0);
            raf.write(tail);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
