/*
 * Computes MD5 digests and formats them as 32 lowercase hex characters. Both public methods get a
 * fresh MessageDigest from digest() and pass the 16 result bytes to hex().
 */
package com.obmevia.sdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 digests as lowercase hex: of a text (UTF-8) and of a file's bytes. */
public class MD5Utils {
    public static String md5(String text) {
        // A new instance per call, because a MessageDigest holds state and can't be shared between
        // threads.
        MessageDigest md = digest();
        return hex(md.digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** The file's digest, or "" when it can't be read. */
    public static String getFileMD5(File file) {
        MessageDigest md = digest();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            // Reads in 8 KB chunks so a large file never has to fit in memory. The loop ends when
            // read returns -1 at end of file.
            for (int n; (n = in.read(buf)) > 0; ) md.update(buf, 0, n);
        } catch (IOException e) {
            // A missing or unreadable file yields "" instead of an exception, so callers must
            // treat "" as failure.
            return "";
        }
        return hex(md.digest());
    }

    private static MessageDigest digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this unchecked exception wraps a case that
            // should not occur.
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        // Masking with 0xFF turns a signed byte such as -1 into 255, printed as "ff". %02x pads 10
        // to "0a", so each byte always takes two characters.
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xFF));
        return sb.toString();
    }
}
