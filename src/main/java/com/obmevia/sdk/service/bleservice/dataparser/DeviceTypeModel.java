/*
 * Holds integer category codes that are separate from DeviceType ordinals. Codes such as HOOLAHOOP
 * and SPEEDBALL have no DeviceType constant.
 */
package com.obmevia.sdk.service.bleservice.dataparser;

/**
 * 设备类型编号
 */
public class DeviceTypeModel {


    public static final int SPEEDBALL = 100;
    public static final int PUSH_UP = 1;
    public static final int JUMP_ROPE = 2;
    public static final int AB_WHEEL = 3;
    public static final int RESISTANT_BAND = 4;

    public static final int DUMBBELL = 7;
    public static final int HOOLAHOOP = 9;
    public static final int MENDUMBBELL = 10;
    public static final int ROPE_SKIPPING = 11;
    public static final int ROLL_RING = 13;

}
