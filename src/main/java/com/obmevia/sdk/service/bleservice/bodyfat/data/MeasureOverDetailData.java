/*
 * Holds a finished measurement. It is either decoded from one plain frame or filled field by field
 * from Swan frames, and fromSwan is set by whichever constructor is used.
 */
package com.obmevia.sdk.service.bleservice.bodyfat.data;

import java.io.Serializable;

//测量完成的数据
public class MeasureOverDetailData implements Serializable {
    /**
     * The byte-1 code the parser matches for a finished-measurement frame.
     */
    public static final int dataType = 0xdd;
    public int weightType;
    public int weight;
    public int impedance;

    public boolean fromSwan = false;

    /*
        Swan 协议额外传送的身体成分数据
     */
    public double bmi;
    public double bfr;//脂肪
    public double sfr;//皮下脂肪
    public double rom;//肌肉
    public double vwc;
    public double bm;//骨含量
    public int bodyAge;//身体年龄
    public double uvi;//内脏脂肪等级
    public double bmr; //基础代谢率

    public MeasureOverDetailData() {
        fromSwan = true;
    }

    /**
     * Needs at least 8 bytes. The top two bits of byte 2 are weightType, and its low 6 bits with
     * byte 3 form a 14-bit weight. Example: 0x41 0x2C gives type 1 and weight 300. The impedance
     * is a big-endian int from bytes 4–7.
     */
    public MeasureOverDetailData(byte[] data) {
        this.fromSwan = false;
        // data parse
        this.weightType = (data[2] >> 6) & 0x03;
        this.weight = ((data[2] & 0x3f) << 8) | (data[3] & 0xff);
        this.impedance = ((data[4] & 0xff) << 24) | ((data[5] & 0xff) << 16) | ((data[6] & 0xff) << 8) | (data[7] & 0xff);
    }

    @Override
    public String toString() {
        return "MeasureOverDetailData{" +
                "weightType=" + weightType +
                ", weight=" + weight +
                ", impedance=" + impedance +
                "" +
                ""+
                ", fromSwan=" + fromSwan +
                ", bmi=" + bmi +
                ", bfr=" + bfr +
                ", sfr=" + sfr +
                ", rom=" + rom +
                ", vwc=" + vwc +
                ", bm=" + bm +
                ", bodyAge=" + bodyAge +
                ", uvi=" + uvi +
                ", bmr=" + bmr +
                '}';
    }
}
