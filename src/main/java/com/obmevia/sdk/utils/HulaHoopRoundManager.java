/*
 * Counts hula-hoop turns by watching the yaw in each incoming data packet cross zero, and reports
 * each counted turn with a direction through the callback. The yaw history, the last crossing's
 * jump size and the packet count since that crossing carry state between calls to calculateTurns.
 * destory stops counting and setCallback resumes it. The two send methods build 21-byte frames
 * with a 16-bit value and a 16-bit checksum and pass them to the BLE manager's write.
 */
package com.obmevia.sdk.utils;

import android.util.Log;

import com.obmevia.sdk.BuildConfig;
import com.obmevia.sdk.service.bleservice.MoveITBLEManager;
import com.obmevia.sdk.service.bleservice.data.DumbbellData;

public class HulaHoopRoundManager {
    public static final String TAG = "HulaHoopRoundManager";
    public static final int DEFAULt_RHYTHM = 8;//默认频率

    /**
     * Unlike turns, this counter is never reset here.
     */
    public int allTurns;
    public int turns = 0;
    private HulaHoopRoundManagerCallback callback;
    boolean calculationg = true;
    int lastYaw = 0;
    int secondLastYaw = 0;
    int lastDifference = 0;
    int dataCount = 0;
    int direction = 1;

    /**
     * 重置当前圈数
     */
    public void reset() {
        // Only turns is zeroed; allTurns and the yaw history are kept.
        synchronized (this) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "call reset before   ,turns = " + turns);
            }
            turns = 0;

            if (BuildConfig.DEBUG) {
                Log.e(TAG, "call reset");
            }
        }
    }

    /**
     * 计算转圈数量
     *
     * @param data 接受到的数据包
     */
    public void calculateTurns(DumbbellData data) {
        if (!calculationg) {
            return;
        }
        // The cap keeps the packet counter from overflowing if no crossing occurs for a long time.
        if (dataCount < Integer.MAX_VALUE) {
            dataCount++;
        }
        int newYaw = data.yaw;
        // A crossing is a sign change between consecutive yaws, or a change across one zero
        // sample: for 5, 0, -5, the product of secondLastYaw and newYaw is negative.
        if ((lastYaw * newYaw < 0) || (lastYaw == 0 && (secondLastYaw * newYaw < 0))) {//出现过0
            int nowDifference = Math.abs(lastYaw - newYaw);

            if (BuildConfig.DEBUG) {
                Log.e(TAG, "过零一次 lastDifference = " + lastDifference + " ,nowDifference = " + nowDifference + " ,dataCount = " + dataCount);
            }
            // A turn needs two crossings no more than 19 packets apart, one with a jump above 250
            // and the other below 100, in either order. For example, 5 to -5 (10), then 170 to
            // -175 (345).
            if (lastDifference > 0 && dataCount < 20 && ((lastDifference > 250 && nowDifference < 100) || (lastDifference < 100 && nowDifference > 250))) {
                turns++;
                allTurns++;

                // On a small jump, a rising yaw gives direction 2. On a large jump the rule is
                // reversed.
                if (nowDifference < 100) {
                    direction = newYaw >= lastYaw ? 2 : 1;
                } else {
                    direction = newYaw <= lastYaw ? 2 : 1;
                }

                if (BuildConfig.DEBUG) {
                    Log.e(TAG, "turns = " + turns + " ,allTurns = " + allTurns);
                }

                if (callback != null) {
                    callback.onTurnsNumPlusOne(direction);
                }

                // Zeroing the stored jump means the next crossing can only be recorded, so two
                // fresh crossings are needed for the next turn.
                lastDifference = 0;
            } else {
                lastDifference = nowDifference;
            }
            // dataCount counts packets since the latest crossing, including this one.
            dataCount = 0;
        }
        secondLastYaw = lastYaw;
        lastYaw = newYaw;
    }

    public void setCallback(HulaHoopRoundManagerCallback callback) {
        this.callback = callback;
        // Registering a callback also re-enables counting after destory.
        calculationg = true;
    }

    public void destory() {
        calculationg = false;
        callback = null;
    }

    /**
     * Same frame layout as senHulaLoopTurns, with byte 8 set to 0x02 instead of 0x01.
     */
    public static void senHulaLoopCalories(int calories) {
        Log.e("robin", "呼啦圈发出卡路里calories = " + calories);
        byte[] bytes = new byte[21];

        bytes[0] = (byte) 0xAA;
        bytes[1] = 0x12;
        bytes[2] = 0x12;

        bytes[3] = (byte) 0x7E;
        bytes[4] = (byte) 0x7E;
        bytes[5] = (byte) 0x7E;
        bytes[6] = (byte) 0x7E;

        bytes[7] = 0x00;
        bytes[8] = 0x02;
        // The value is stored low byte first, and only its low 16 bits are kept; 300 becomes 0x2C,
        // 0x01.
        bytes[9] = (byte) ((calories) & 0xFF);
        bytes[10] = (byte) ((calories >> 8) & 0xff);
        bytes[11] = 0x00;
        bytes[12] = 0x00;
        bytes[13] = 0x00;
        bytes[14] = 0x00;
        bytes[15] = 0x00;
        bytes[16] = 0x00;
        bytes[17] = 0x00;
        bytes[18] = 0x00;

        int sumNoCheck = 0;
        // Sums bytes 0 to 18 as signed Java bytes, so 0xAA adds -86. The low 16 bits of the sum,
        // which is two's complement if negative, are stored low byte first.
        for (int i = 0, j = 19; i < j; i++) {
            sumNoCheck += bytes[i];
        }

        int check16 = sumNoCheck & 0xffff;
        bytes[19] = (byte) (check16 & 0xFF);
        bytes[20] = (byte) ((check16 >> 8) & 0xff);

        MoveITBLEManager.getInstance().write(bytes);
    }

    /**
     * The turn count is written in bytes 9 and 10 in the same way as the calories value.
     */
    public void senHulaLoopTurns(int turns) {
        byte[] bytes = new byte[21];

        bytes[0] = (byte) 0xAA;
        bytes[1] = 0x12;
        bytes[2] = 0x12;

        bytes[3] = (byte) 0x7E;
        bytes[4] = (byte) 0x7E;
        bytes[5] = (byte) 0x7E;
        bytes[6] = (byte) 0x7E;

        bytes[7] = 0x00;
        bytes[8] = 0x01;
        bytes[9] = (byte) ((turns) & 0xFF);
        bytes[10] = (byte) ((turns >> 8) & 0xff);
        bytes[11] = 0x00;
        bytes[12] = 0x00;
        bytes[13] = 0x00;
        bytes[14] = 0x00;
        bytes[15] = 0x00;
        bytes[16] = 0x00;
        bytes[17] = 0x00;
        bytes[18] = 0x00;

        int sumNoCheck = 0;
        for (int i = 0, j = 19; i < j; i++) {
            sumNoCheck += bytes[i];
        }

        int check16 = sumNoCheck & 0xffff;
        bytes[19] = (byte) (check16 & 0xFF);
        bytes[20] = (byte) ((check16 >> 8) & 0xff);

        MoveITBLEManager.getInstance().write(bytes);
    }


    public interface HulaHoopRoundManagerCallback {
        /**
         * @param direction 转动方向，取值 1 或 2
         */
        void onTurnsNumPlusOne(int direction);
    }
}
