/*
 * Static helpers for several jobs. They pack ints big-endian, parse and print hex, read whole
 * files (a failure gives an empty array), round number texts to two decimals, and estimate
 * calories from pace, weight and time.
 */
package com.zenbeza.aiyou.util;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.util.Locale;

/** Byte and hex helpers for the Bluetooth devices, and the calorie estimate of a rope session. */
public final class ByteUtil {
    private ByteUtil() {}

    /** value as len bytes, high byte first (300, 2 -> 0x01 0x2C). */
    public static byte[] int2BytesHigh(int value, int len) {
        byte[] b = new byte[len];
        // The right shift copies the sign bit, so -1 with len 2 gives 0xFF 0xFF; for 300, shift 8
        // gives 0x01 and shift 0 keeps the low byte 0x2C.
        for (int i = 0; i < len; i++) b[i] = (byte) (value >> (8 * (len - 1 - i)));
        return b;
    }

    /** "0A1b" -> {0x0A, 0x1B}; an odd length gets a leading 0; null or empty gives no bytes. */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null || hex.isEmpty()) return new byte[0];
        // The leading zero makes "ABC" parse as 0x0A 0xBC.
        if (hex.length() % 2 == 1) hex = "0" + hex;
        byte[] b = new byte[hex.length() / 2];
        // A pair that is not hex throws NumberFormatException, which reaches the caller.
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    /** Each character as two upper-case hex digits ("ab" -> "6162"). */
    public static String asciiToHex(String s) {
        StringBuilder sb = new StringBuilder();
        // Only the low byte of each char is kept, so characters above 0xFF print as their low
        // byte.
        for (char c : s.toCharArray()) sb.append(String.format("%02X", (int) c & 0xff));
        return sb.toString();
    }

    /** bytes[from, to) as upper-case hex. */
    public static String convertPartialBytesToHex(byte[] bytes, int from, int to) {
        StringBuilder sb = new StringBuilder();
        // from and to are clamped to the array, so from >= to or an empty range gives "".
        for (int i = Math.max(0, from); i < Math.min(to, bytes.length); i++) sb.append(String.format("%02X", bytes[i] & 0xff));
        return sb.toString();
    }

    /** The whole file; no bytes when it can't be read. */
    public static byte[] readFile(File f) {
        try {
            return Files.readAllBytes(f.toPath());
        } catch (IOException | RuntimeException e) {
            return new byte[0];
        }
    }

    public static byte[] readFileToByteArray(File f) { return readFile(f); }

    /** A number text rounded to two decimals ("1.005" -> "1.01"); text that is no number comes back as is. */
    public static String format2(String s) {
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            // A null text makes trim throw, which is caught here, so null comes back as null.
            return s;
        }
    }

    /**
     * Calories of a rope session: MET by pace (jumps a minute: under 100 -> 8.8, under 120 -> 11.8, else 12.3)
     * x weight (kg) x hours, two decimals. A weight of 0 (unknown) counts as 60 kg.
     */
    public static double getKmMax1(int jumpsPerMinute, double weightKg, int seconds) {
        if (seconds <= 0 || jumpsPerMinute <= 0) return 0.0;
        // 110 jumps a minute, 60 kg and 600 s give 11.8 x 60 x 600 / 3600 = 118.0.
        double met = jumpsPerMinute < 100 ? 8.8 : jumpsPerMinute < 120 ? 11.8 : 12.3;
        double kcal = met * (weightKg > 0 ? weightKg : 60) * seconds / 3600.0;
        return new BigDecimal(kcal).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

}
