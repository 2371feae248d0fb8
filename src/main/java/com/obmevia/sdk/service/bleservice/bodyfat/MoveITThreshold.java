/*
 * Builds the reference thresholds used to grade body-composition results, picking values from the
 * sex, height and weight in the UserInfoCache singleton and from the weight and age passed to
 * createByHTBF. createByHTBF creates the instance, runs the private init helpers, and sets the BMI
 * and visceral-fat cutoffs to fixed numbers. Each helper reads the cache itself and writes fields
 * directly. Sex code 1 selects one set of values and any other code selects the other. The SFR
 * getters store nothing and read the cache on every call, so they follow the current user rather
 * than the one at creation time.
 */
package com.obmevia.sdk.service.bleservice.bodyfat;

import com.obmevia.sdk.cache.UserInfoCache;

public class MoveITThreshold {

    private double muscleKgStandard;//骨骼肌 标准
    private double muscleKgExcellent;//骨骼肌 优秀

    private double BMIStandard;//BMI 标准
    private double BMIHigh;//BMI 偏胖
    private double BMIDanger;//BMI 肥胖

    private double bodyfatPercentageLow;//体脂百分比 标准
    private double bodyfatPercentageHigh;//体脂百分比 偏胖
    private double bodyfatPercentageDanger;//体脂百分比 肥胖

    private double waterPercentageStandard;//水分百分比 标准
    private double waterPercentageExcellent;//水分百分比 优秀

    private double boneKgStandard;//骨含量 标准
    private double boneKgExcellent;//骨含量 优秀

    private double VFALHigh;//内脏脂肪等级 偏高检测值
    private double VFALDanger;//内脏脂肪等级 危险检测值

    private int BMRStandard;//基础代谢 标准

    /**
     * Leaves every threshold at zero; only createByHTBF fills them in.
     */
    public MoveITThreshold() {
    }

    public double getMuscleKgStandard() {
        return muscleKgStandard;
    }

    public double getMuscleKgExcellent() {
        return muscleKgExcellent;
    }

    public double getBMIStandard() {
        return BMIStandard;
    }

    public double getBMIHigh() {
        return BMIHigh;
    }
    public double getBMIDanger() {
        return BMIDanger;
    }

    public double getBodyfatPercentageLow() {
        return bodyfatPercentageLow;
    }

    public double getBodyfatPercentageHigh() {
        return bodyfatPercentageHigh;
    }

    public double getBodyfatPercentageDanger() {
        return bodyfatPercentageDanger;
    }

    public double getWaterPercentageStandard() {
        return waterPercentageStandard;
    }

    public double getWaterPercentageExcellent() {
        return waterPercentageExcellent;
    }

    public double getBoneKgStandard() {
        return boneKgStandard;
    }

    public double getBoneKgExcellent() {
        return boneKgExcellent;
    }

    public double getVFALHigh() {
        return VFALHigh;
    }

    public double getVFALDanger() {
        return VFALDanger;
    }

    public int getBMRStandard() {
        return BMRStandard;
    }

    /**
     * The literals are floats widened to double, so the result is not exactly 8.6 but
     * 8.600000381469727, and the same applies to the other values here.
     */
    public double getSfrLow() {
        return (UserInfoCache.getInstance().getSex() == 1)
                ? 8.6f
                : 18.5f;
    }

    public double getSfrHigh() {
        return (UserInfoCache.getInstance().getSex() == 1)
                ? 16.7f
                : 26.7f;
    }

    /**
     * Sets the muscle thresholds from three height bands. Both band edges are strict, so a height
     * equal to an edge falls in the middle band. For example, sex code 1 with height 170 fails ">
     * 170" and "< 160" and gets 44.0 and 52.5.
     */
    private static void initMuscleKgData(MoveITThreshold data) {
        if (data == null) return;

        // Height comes from the cache, not from the arguments of createByHTBF.
        float height = UserInfoCache.getInstance().getHeight();

        if (UserInfoCache.getInstance().getSex() == 1) {
            if (height > 170) {
                data.muscleKgStandard = 49.4;
                data.muscleKgExcellent = 59.4;
            } else if (height < 160) {
                data.muscleKgStandard = 38.5;
                data.muscleKgExcellent = 46.5;
            } else {
                data.muscleKgStandard = 44.0;
                data.muscleKgExcellent = 52.5;
            }
        } else {
            if (height > 160) {
                data.muscleKgStandard = 36.5;
                data.muscleKgExcellent = 42.5;
            } else if (height < 150) {
                data.muscleKgStandard = 29.1;
                data.muscleKgExcellent = 34.7;
            } else {
                data.muscleKgStandard = 32.9;
                data.muscleKgExcellent = 37.5;
            }
        }
    }

    /**
     * The body-fat limits depend only on the sex code and not on age or height.
     */
    private static void initBodyfatPercentageData(MoveITThreshold data) {
        if (data == null) return;
        if (UserInfoCache.getInstance().getSex() == 1) {
            data.bodyfatPercentageLow = 11f;
            data.bodyfatPercentageHigh = 21f;
            data.bodyfatPercentageDanger = 26f;
        } else {
            data.bodyfatPercentageLow = 21f;
            data.bodyfatPercentageHigh = 31f;
            data.bodyfatPercentageDanger = 36f;
        }
    }

    private static void initWaterPercentageData(MoveITThreshold data) {
        if (data == null) return;
        if (UserInfoCache.getInstance().getSex() == 1) {
            data.waterPercentageStandard = 55;
            data.waterPercentageExcellent = 65;
        } else {
            data.waterPercentageStandard = 45;
            data.waterPercentageExcellent = 60;
        }
    }

    /**
     * Sets the bone thresholds from the cached weight, not the weight argument of createByHTBF.
     * Both edges are inclusive: sex code 1 at 60 kg gets 2.3 and 2.7, and at 75 kg gets 3 and 3.4.
     */
    private static void initBoneKgData(MoveITThreshold data) {
        if (data == null) return;

        double weight = UserInfoCache.getInstance().getWeight();

        if (UserInfoCache.getInstance().getSex() == 1) {
            if (weight >= 75) {
                data.boneKgStandard = 3f;
                data.boneKgExcellent = 3.4f;
            } else if (weight <= 60) {
                data.boneKgStandard = 2.3f;
                data.boneKgExcellent = 2.7f;
            } else {
                data.boneKgStandard = 2.7f;
                data.boneKgExcellent = 3.1f;
            }
        } else {
            if (weight >= 60) {
                data.boneKgStandard = 2.3f;
                data.boneKgExcellent = 2.7f;
            } else if (weight <= 45) {
                data.boneKgStandard = 1.6f;
                data.boneKgExcellent = 2;
            } else {
                data.boneKgStandard = 2f;
                data.boneKgExcellent = 2.4f;
            }
        }
    }

    //age--- <= 29, 30~49, > 49
    private static void initBMRData(MoveITThreshold data, double weight, int age) {
        if (data == null) return;

        // The float factor is widened to double before the multiply. With sex code 1, age 30 and
        // weight 70, the product is 70 × 22.299999237… = 1560.99994…
        float v = 0;
        if (UserInfoCache.getInstance().getSex() == 1) {
            if (age <= 29) v = 24.0f;
            else if (age <= 49) v = 22.3f;
            else v = 21.5f;
        } else {
            if (age <= 29) v = 23.6f;
            else if (age <= 49) v = 21.7f;
            else v = 20.7f;
        }

        // The int cast truncates toward zero, so that example gives 1560, not 1561. Age 25 at 70
        // kg gives exactly 1680.
        data.BMRStandard = (int) (weight * v);
    }

    /**
     * The weight and age arguments feed only the BMR standard. Muscle and bone bands use the
     * cached height and weight, so the cache must be filled before this is called. The helpers
     * write separate fields, so their order does not affect the result.
     */
    public static MoveITThreshold createByHTBF(double weight, int age) {
        MoveITThreshold data = new MoveITThreshold();

        initMuscleKgData(data);
        data.BMIStandard = 18.5;
        data.BMIHigh = 25;
        data.BMIDanger = 28;
        initBodyfatPercentageData(data);
        initWaterPercentageData(data);
        initBoneKgData(data);
        data.VFALHigh = 9;
        data.VFALDanger = 14;
        initBMRData(data, weight, age);

        return data;
    }
}
