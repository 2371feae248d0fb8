package com.obmevia.sdk.service.bleservice.ropeskipping;

import java.util.Arrays;

/**
 * One frame of the rope's command channel: 0xAA, version, command id, key id, error, content length, then the
 * content (6 header bytes, as SkipDataParser counts them). decodeError: 0 ok, 1 no 0xAA header, 2 shorter than
 * the header, 3 content not complete yet (the rest comes in the next notifications).
 */
public class SkipBleInstruction {
    public static final int HEADER_LEN = 6;

    private int version;
    private int commandId;
    private int keyId;
    private int error;
    private int dataLen;
    private byte[] content;
    private int decodeError;

    public static SkipBleInstruction decode(byte[] data) {
        SkipBleInstruction ins = new SkipBleInstruction();
        if (data == null || data.length < HEADER_LEN) {
            ins.decodeError = 2;
            return ins;
        }
        if ((data[0] & 0xFF) != 0xAA) {
            ins.decodeError = 1;
            return ins;
        }
        ins.version = data[1] & 0xFF;
        ins.commandId = data[2] & 0xFF;
        ins.keyId = data[3] & 0xFF;
        ins.error = data[4] & 0xFF;
        ins.dataLen = data[5] & 0xFF;
        if (data.length - HEADER_LEN < ins.dataLen) {
            ins.decodeError = 3;
            return ins;
        }
        ins.content = Arrays.copyOfRange(data, HEADER_LEN, HEADER_LEN + ins.dataLen);
        return ins;
    }

    /** A command frame for the rope (version 1, no error). */
    public static byte[] encode(int commandId, int keyId, byte[] content) {
        int len = content == null ? 0 : content.length;
        byte[] out = new byte[HEADER_LEN + len];
        out[0] = (byte) 0xAA;
        out[1] = 1;
        out[2] = (byte) commandId;
        out[3] = (byte) keyId;
        out[5] = (byte) len;
        if (len > 0) System.arraycopy(content, 0, out, HEADER_LEN, len);
        return out;
    }

    /** Content: level in percent, then 1 while charging. */
    public static Battery decodeBattery(byte[] content) {
        Battery b = new Battery();
        b.setBatteryValue(content[0] & 0xFF);
        b.setCharging(content.length > 1 && content[1] == 1);
        return b;
    }

    /** Content: mode, state, then target, count, duration, time shown, double and triple jumps (big-endian 16 bits). */
    public static SkipData decodeSkipData(byte[] content) {
        SkipData d = new SkipData();
        d.setSkipmode(content[0] & 0xFF);
        if (content.length > 1) d.setSkipType(content[1] & 0xFF);
        d.setSkipSetValue(u16(content, 2));
        d.setSkipNumber(u16(content, 4));
        d.setSkipValidTime(u16(content, 6));
        d.setSkipTimeShow(u16(content, 8));
        d.setTwiceFrequency(u16(content, 10));
        d.setThreeFrequency(u16(content, 12));
        return d;
    }

    /**
     * One stored session: start time (4 bytes, seconds), mode, state, then target, duration, total count and
     * total duration (16 bits each). Empty or short content gives null.
     */
    public static SkipSycData decodeSkipSycData(byte[] content) {
        if (content == null || content.length < 14) {
            return null;
        }
        SkipSycData d = new SkipSycData();
        d.setStartTime((((long) u16(content, 0)) << 16 | u16(content, 2)) * 1000L);
        d.setSkipmode(content[4] & 0xFF);
        d.setSkipState(content[5] & 0xFF);
        d.setSkipSetValue(u16(content, 6));
        d.setSkipDuration(u16(content, 8));
        d.setSkipAllNumber(u16(content, 10));
        d.setSkipAllDuration(u16(content, 12));
        return d;
    }

    public static int getStatue(byte[] content) {
        return content == null || content.length == 0 ? 0 : content[0] & 0xFF;
    }

    private static int u16(byte[] b, int i) {
        return i + 1 < b.length ? ((b[i] & 0xFF) << 8) | (b[i + 1] & 0xFF) : 0;
    }

    public int getVersion() { return version; }
    public int getCommandId() { return commandId; }
    public int getKeyId() { return keyId; }
    public int getError() { return error; }
    public int getDataLen() { return dataLen; }
    public byte[] getContent() { return content; }
    public int getDecodeError() { return decodeError; }

    @Override
    public String toString() {
        return "SkipBleInstruction{cmd=" + commandId + ", key=" + keyId + ", error=" + error + ", len=" + dataLen + "}";
    }
}
