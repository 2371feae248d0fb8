package com.obmevia.sdk.utils;

/**
 * Shared constants: two target-type codes and BMI thresholds of 18.5, 25.0 and 30.0.
 */
public class OOBCommonData {

    public static final int TARGET_TYPE_REDUCE_FAT = 1;//减脂
    public static final int TARGET_TYPE_KEEP_HEALTHY = 2;//保持

    public static final float sBMIStandard = 18.5f;
    public static final float sBMIHigh = 25.0f;
    public static final float sBMIDanger = 30.0f;
}
