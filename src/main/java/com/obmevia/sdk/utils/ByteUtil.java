package com.obmevia.sdk.utils;

/** Byte-array helpers for the BLE frames: checksum, hex text, slicing, joining and big-endian ints. */
public class ByteUtil {
    /** The low byte of the sum of every byte of the frame (the frames' checksum). */
    public static byte sum(byte[] data) {
        int s = 0;
        for (byte b : data) s += b & 0xFF;
        return (byte) s;
    }

    /** "AA 01 FF" style hex of the bytes; "" for null. */
    public static String byte2String(byte[] data) {
        if (data == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** length bytes of data from start. */
    public static byte[] subBytes(byte[] data, int start, int length) {
        byte[] out = new byte[length];
        System.arraycopy(data, start, out, 0, length);
        return out;
    }

    /** first followed by second; a null part counts as empty. */
    public static byte[] assembleBytes(byte[] first, byte[] second) {
        int a = first == null ? 0 : first.length, b = second == null ? 0 : second.length;
        byte[] out = new byte[a + b];
        if (a > 0) System.arraycopy(first, 0, out, 0, a);
        if (b > 0) System.arraycopy(second, 0, out, a, b);
        return out;
    }

    /** The bytes read as an unsigned big-endian number (up to four bytes). */
    public static int byte2Int(byte[] data) {
        int v = 0;
        if (data != null) for (byte b : data) v = (v << 8) | (b & 0xFF);
        return v;
    }
}
