// Stand-in for AbrahamCaiJin CommonUtilLibrary's encryption.MD5Utils (not on Maven Central).
package com.jingewenku.abrahamcaijin.commonutil.encryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5Utils {
    private MD5Utils() {}

    /** Lower-case hex MD5 of the UTF-8 bytes of data (32 characters). */
    public static String encryptMD5(String data) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
