package com.zenbeza.aiyou.util;

import com.zenbeza.aiyou.MyApplication;
import com.zenbeza.aiyou.ui.health.bean.Skippingean;

/**
 * The youth skipping rope (Configs.SKIPTYPE = Configs.YOUTHSKIP): its commands, written to the rope through
 * MyApplication.sendCmd, and its readings. Frames, each starting with a command byte:
 * <pre>
 *   0xA0 0x00            back to free mode, counters cleared (then FREEMODESEND is posted)
 *   0xA0 0x01            free jumping
 *   0xA0 0x02 tH tL      countdown of t seconds
 *   0xA0 0x03 nH nL      count down n jumps
 *   0xA1 0x01/02/03/04   start / pause / continue / stop
 *   rope -> app: 0xA2 nH nL tH tL   n jumps in t seconds so far
 * </pre>
 * A reading becomes a Skippingean (jumps, seconds, kcal for the saved weight) posted on YOUTHSKIPPINGDATA.
 */
public final class YouthSkippingRope {
    public static final byte MODE = (byte) 0xA0, CONTROL = (byte) 0xA1, DATA = (byte) 0xA2;
    private static final YouthSkippingRope INSTANCE = new YouthSkippingRope();

    public static YouthSkippingRope get() { return INSTANCE; }

    private static void send(byte... cmd) { MyApplication.getInstance().sendCmd(cmd); }

    private static byte[] withValue(byte mode, int value) {
        byte[] v = ByteUtil.int2BytesHigh(value, 2);
        return new byte[]{MODE, mode, v[0], v[1]};
    }

    public void freeModeSend() {
        send(MODE, (byte) 0x00);
        EventUtils.get(Configs.FREEMODESEND, String.class).post("");
    }

    public void freeJump() { send(MODE, (byte) 0x01); }

    public void timingJump(int seconds) { send(withValue((byte) 0x02, seconds)); }

    public void countHops(int jumps) { send(withValue((byte) 0x03, jumps)); }

    public void freeStart() { send(CONTROL, (byte) 0x01); }

    public void freePause() { send(CONTROL, (byte) 0x02); }

    public void freeContinue() { send(CONTROL, (byte) 0x03); }

    public void freeStorp() { send(CONTROL, (byte) 0x04); }

    /** A reading from the rope as a Skippingean, or null when the frame is no reading. */
    public static Skippingean parse(byte[] data) {
        if (data == null || data.length < 5 || data[0] != DATA) return null;
        int num = ((data[1] & 0xff) << 8) | (data[2] & 0xff);
        int time = ((data[3] & 0xff) << 8) | (data[4] & 0xff);
        Skippingean s = new Skippingean();
        s.setNum(String.valueOf(num));
        s.setTime(String.valueOf(time));
        int pace = time == 0 ? 0 : num * 60 / time;
        s.setKcal(String.valueOf(ByteUtil.getKmMax1(pace, SaveUtils.getWeight(), time)));
        return s;
    }

    /** Handles a frame from the rope: a reading is kept on the app and posted; returns whether it was one. */
    public boolean onData(byte[] data) {
        Skippingean s = parse(data);
        if (s == null) return false;
        MyApplication.getInstance().skippingean = s;
        MyApplication.getInstance().numss = s.getNum();
        EventUtils.get(Configs.YOUTHSKIPPINGDATA, Skippingean.class).post(s);
        return true;
    }
}
