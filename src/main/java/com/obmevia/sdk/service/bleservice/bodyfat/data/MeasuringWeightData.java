/*
 * Holds one live weight reading, decoded from a plain frame or filled directly by the Swan parser.
 */
package com.obmevia.sdk.service.bleservice.bodyfat.data;

public class MeasuringWeightData {
    public static final int dataType = 0xd8;
    public int weightType;
    public int weight;

    /**
     * Example: bytes 0x81 0x00 give weightType 2 and weight 0x0100, which is 256.
     */
    public MeasuringWeightData(byte[] data) {
        this.weightType = (data[2] & 0xff) >> 6;
        this.weight = ((data[2] & 0x3f) << 8) | (data[3] & 0xff);
    }

    public MeasuringWeightData() {

    }

    @Override
    public String toString() {
        return "MeasuringWeightData{" +
                "weightType=" + weightType +
                ", weight=" + weight +
                '}';
    }
}
