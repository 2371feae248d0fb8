/*
 * Unpacks an action packet into touch bits, a command, octant, counters, roll, pressures and the
 * device type of each side. Packets long enough also yield debug bytes and clamped progress
 * percentages. getDeviceType and getCourseId read back the decoded fields after construction.
 */
package com.obmevia.sdk.service.bleservice.data;

import com.obmevia.sdk.service.bleservice.dataparser.DeviceType;

public class ActionData {

    public static final int BASE_COURSE_MASK = 0x000FFFF;
    public static final int DIFFICULT_MASK = 0x00F0000;
    public static final int LEVEL_MASK = 0x0F00000;
    public static final int PUSH_UP_GOOD_MASK = 0x0010000;
    public static final int BAND_GOOD_MASK = 0x0010000;

    public static final int dataType = 0x01;
    public int touch = 0;
    //command for start and end
    public int cmd = 0;
    public int octant = 0;
    public int actionCount = 0;

    public int roll = 0;

    // for graph , 這是要給ios 看的，但 host 是ios, 我們可以先不做處理
    public int pressureLeft = 0;
    public int pressureRight = 0;
    public int dbg0 = 0, dbg1 = 0, dbg2 = 0, dbg3 = 0;

    public DeviceType leftType = DeviceType.NON, rightType = DeviceType.NON;
    public int leftRightReverse;
    //0 to 100 %
    public int progressRight = 0;

    //0 to 100 %
    public int progressLeft = 0;



    /**
     * Leaves every numeric field at zero and both side types at NON.
     */
    public ActionData() {

    }

    /**
     * Bytes 0 to 14 are always read, so shorter arrays throw. cmd puts the high nibble of byte 4
     * into bits 12 to 15 and adds byte 5, so bytes 0x35 and 0x02 give 0x3002. leftRightReverse
     * ends up as 0 or 8, not 0 or 1.
     */
    public ActionData(byte[] data) {
        //NON_DBG_PACK_DATA_BLE_INDEX_TOUCH 0x0300 => 取 [1] << 8 , 並保留 0x0003
        touch = data[3] & 0x3;
        //USER_ROTATE 0x08
        leftRightReverse = data[3] & 0x08;

        //NON_DBG_PACK_DATA_BLE_INDEX_COMMAND
        cmd = ((data[4] & 0xF0) << 8) + (data[5] & 0xFF);

        //NON_DBG_PACK_DATA_BLE_INDEX_COMMAND GetDevType
        leftType = DeviceType.getLeftType(data[4]);
        rightType = DeviceType.getRightType(data[4]);

        //NON_DBG_PACK_DATA_BLE_INDEX_OCTANT
        octant = data[6] & 0xFF;
        //NON_DBG_PACK_DATA_BLE_INDEX_COUNT_LEFT_LOW
        actionCount = (data[8] & 0xFF) << 8 | (data[7] & 0xFF);
        //NON_DBG_PACK_DATA_BLE_INDEX_ROLL_LOW
        roll = ((data[10] & 0xFF) << 8) + (data[9] & 0xFF);

        //NON_DBG_PACK_DATA_BLE_INDEX_PRESSURE_L_LOW
        pressureLeft = (data[12] << 8) | (data[11] & 0xFF);
        //NON_DBG_PACK_DATA_BLE_INDEX_PRESSURE_R_LOW
        pressureRight = (data[14] << 8) | (data[13] & 0xFF);

        // new debug action
        if (data.length >= 19) {
            // The same four bytes are kept raw in dbg0 to dbg3 and are also read as two signed
            // little-endian 16-bit progress values.
            dbg0 = data[15] & 0xFF;
            dbg1 = data[16] & 0xFF;
            dbg2 = data[17] & 0xFF;
            dbg3 = data[18] & 0xFF;
            int pl = (data[16] << 8) | (data[15] & 0xFF);
            int pr = (data[18] << 8) | (data[17] & 0xFF);
            // Progress is clamped to 0 to 100. Bytes 0x2C and 0x01 give 300 and store 100, while a
            // high byte of 0xFF gives a negative value and stores 0.
            if (pl < 0) {
                pl = 0;
            } else if (pl > 100) {
                pl = 100;
            }
            if (pr < 0) {
                pr = 0;
            } else if (pr > 100) {
                pr = 100;
            }
            progressLeft = pl;
            progressRight = pr;
        }
    }

    public DeviceType getDeviceType() {
        // A single type is reported only when both sides agree; mixed sides give NON.
        if (rightType.equals(leftType)) {
            return rightType;
        } else {
            return DeviceType.NON;
        }
    }

    public int getCourseId() {
        // Returns cmd as decoded, without applying any of the mask constants.
        return cmd;
    }


    @Override
    public String toString() {
        // Device types are printed by their ordinal.
        return String.format("rcvTestLog touch:%d  cmd:%d octant:%d actionCount:%d " +
                " roll:%d, pressureL:%d, pressureR:%d," +
                "dbg0:%d,dbg1:%d,dbg2:%d,dbg3:%d, leftType:%d, rightType:%d, " +
                "leftRightReverse:%d," +
                "progressLeft:%d,progressRight:%d", touch, cmd, octant, actionCount,
                roll, pressureLeft, pressureRight
                , dbg0, dbg1, dbg2, dbg3, leftType.ordinal(), rightType.ordinal(), leftRightReverse
                , progressLeft, progressRight);
    }
}
