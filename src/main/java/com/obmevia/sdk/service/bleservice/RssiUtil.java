package com.obmevia.sdk.service.bleservice;

/**
 * 根据rssi值计算距离：d = 10 ^ ((|rssi| - A) / (10 * n))
 * <p>
 * 设备类型
 * GPS          n         A
 * 掌套       3.5       110
 * 心率         7.5       100
 */

public class RssiUtil {

    private static final double n_Value_Heart_Ring = 7.5;
    private static final double A_Value_Heart_Ring = 100.0;
    private static final double n_Value_Grip = 3.5;
    private static final double A_Value_Grip = 110.0;

    /**
     * 根据掌套rssi计算距离
     *
     * @param rssi rssi
     * @return 距离
     */
    public static double getGripDistance(int rssi) {
        // The sign of rssi is ignored. For example, rssi -75 gives (75 - 110) / 35 = -1, so the
        // result is 10^-1 = 0.1.
        double power = (Math.abs(rssi) - A_Value_Grip) / (10.0 * n_Value_Grip);
        return Math.pow(10, power);
    }

    /**
     * 根据心率圈rssi计算距离
     *
     * @param rssi rssi
     * @return 距离
     */
    public static double getHeartRingDistance(int rssi) {
        // For example, rssi -100 gives (100 - 100) / 75 = 0, so the result is 10^0 = 1.
        double power = (Math.abs(rssi) - A_Value_Heart_Ring) / (10.0 * n_Value_Heart_Ring);
        return Math.pow(10, power);
    }
}
