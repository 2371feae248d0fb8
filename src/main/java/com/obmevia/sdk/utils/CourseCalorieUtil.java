/*
 * Estimates calories for a training course from a packed course id, the user height and weight
 * held in UserInfoCache, and a duration. The public getCal(courseId, time) asks DeviceType which
 * equipment the id belongs to, routes to one per-equipment formula giving a per-unit-of-time
 * value, and multiplies that by time. The id is split by three bit masks: the low 16 bits pick a
 * coefficient inside each formula, bits 16–19 form a difficulty field and bits 20–23 a level field
 * read only by the band formula. Height and weight are read from the cache on every call, so
 * results follow whatever it holds at that moment.
 */
package com.obmevia.sdk.utils;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.service.bleservice.dataparser.DeviceType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description : 计算课程训练消耗的热量
 */

public class CourseCalorieUtil {

    private static Logger mLog = LoggerFactory.getLogger("CourseCalorieUtil");
    /**
     * Id layout: bits 20–23 are the level, bits 16–19 the difficulty and bits 0–15 the base course
     * id; for example 0x214004 gives level 2, difficulty 1 and base 0x4004.
     */
    private static final int LEVEL_MASK = 0xf00000;
    private static final int DIFFICULT_MASK = 0x0f0000;
    private static final int BASE_COURSE_ID_MASK = 0x00ffff;

    private static final float UNKNOW_COURSE_DEFAULT_CALORIE = 200f;

    /**
     * The cast truncates toward zero after scaling: a per-unit value of 201.96 with time 10 gives
     * 2019.6, returned as 2019. Equipment that falls to the default branch yields 0 whatever the
     * time.
     */
    public static final int getCal(int courseId, int time) {
        return (int) (getCal(courseId) * time);
    }

    private static float getCal(int courseId) {
        switch (DeviceType.getType(courseId)) {
            case JUMP_ROPE:
                return getJumpRopeCal(courseId);
            case AB_WHEEL:
                return getAbWheelCal(courseId);
            case PUSH_UP:
                return getPushupCal(courseId);
            case RESISTANT_BAND:
                return getBandCal(courseId);
            default:
                return 0f;
        }
    }

    private static final float PUSH_UP_CEOFFICIENT = 0.036f;

    /**
     * Push-ups use weight × 0.036 × height × a per-course multiplier, halved when the difficulty
     * field is non-zero. For height 170, weight 60 and base 0x1003: 60 × 0.036 × 170 = 367.2, ×
     * 1.1 = 403.92, halved to 201.96 if difficulty ≠ 0.
     */
    private static float getPushupCal(int courseId) {
        float height = UserInfoCache.getInstance().getHeight();
        float weight = UserInfoCache.getInstance().getWeight();
        float calCeofficient = 1.0f;
        int pushUpType = courseId & DIFFICULT_MASK;
        if (pushUpType != 0) {
            // 难度位不为 0 时热量减半
            calCeofficient = 0.5f;
        }
        float cal = 0;
        switch (courseId & BASE_COURSE_ID_MASK) {
            case 0x1001:
            case 0x1002:
            case 0x1006:
            case 0x100c:
            case 0x100d:
            case 0x100e:
            case 0x100f:
                cal = weight * PUSH_UP_CEOFFICIENT * height;
                break;
            case 0x1003:
                cal = weight * PUSH_UP_CEOFFICIENT * height * 1.1f;
                break;
            case 0x1004:
            case 0x1007:
            case 0x100a:
            case 0x100b:
                cal = weight * PUSH_UP_CEOFFICIENT * height * 1.2f;
                break;
            case 0x1005:
                cal = weight * PUSH_UP_CEOFFICIENT * height * 0.9f;
                break;
            case 0x1008:
            case 0x1009:
                cal = weight * PUSH_UP_CEOFFICIENT * height * 1.3f;
                break;
            default:
                // Unknown base ids are logged and fall back to the 1.0 multiplier instead of
                // failing.
                mLog.info("unknow courseId:" + courseId);
                cal = weight * PUSH_UP_CEOFFICIENT * height;
                break;
        }
        return calCeofficient * cal;
    }

    /**
     * Jump rope depends on weight only; height, difficulty and level are not read. Weight 60 with
     * base 0x2003 gives 3.6 × 60 = 216, and unknown ids fall back to the 1.8 rate.
     */
    private static float getJumpRopeCal(int courseId) {
        float weight = UserInfoCache.getInstance().getWeight();

        float cal = 0;
        switch (courseId & BASE_COURSE_ID_MASK) {
            case 0x2001:
            case 0x2002:
                cal = 1.8f * weight;
                break;
            case 0x2003:
            case 0x2004:
                cal = 3.6f * weight;
                break;
            case 0x2005:
                cal = 2.6f * weight;
                break;
            default:
                cal = 1.8f * weight;
                break;
        }
        return cal;
    }

    /**
     * 健腹轮计算公式 height * 系数 * weight + 30 * 难度
     *
     * @param courseId
     */
    private static float getAbWheelCal(int courseId) {
        float height = UserInfoCache.getInstance().getHeight();
        float weight = UserInfoCache.getInstance().getWeight();
        float calCeofficient;
        // Here the difficulty field serves as the level (0–15) and adds 30 per step: height 170,
        // weight 60, base 0x3004 and difficulty 2 give 170 × 0.038 × 60 = 387.6, plus 60 = 447.6.
        int level = (courseId & DIFFICULT_MASK) >> 16;
        switch (courseId & BASE_COURSE_ID_MASK) {
            case 0x3002:
            case 0x3003:
                calCeofficient = 0.033f;
                break;
            case 0x3004:
                calCeofficient = 0.038f;
                break;
            case 0x3005:
            case 0x3006:
                calCeofficient = 0.040f;
                break;
            default:
                calCeofficient = 0.03f;
                break;
        }
        return height * calCeofficient * weight + 30 * level;
    }

    /**
     * 弹力带计算公式 (系数 * height + 50 * level) * 难度系数
     *
     *
     */
    private static float getBandCal(int courseId) {
        float height = UserInfoCache.getInstance().getHeight();
        float calCeofficient = 1.0f;
        // Same halving rule as push-ups, but it is applied after the level bonus is added, so it
        // halves the 50-per-level term too.
        int pushUpType = courseId & DIFFICULT_MASK;
        if (pushUpType != 0) {
            // 难度位不为 0 时热量减半
            calCeofficient = 0.5f;
        }
        // Level comes from bits 20–23 (0–15), unlike the ab wheel, which uses the difficulty bits,
        // and weight is not used. Base 0x4004, height 170, level 1 and a non-zero difficulty give
        // (0.5 × 170 + 50) × 0.5 = 67.5.
        int level = (courseId & LEVEL_MASK) >> 20;
        switch (courseId & BASE_COURSE_ID_MASK) {
            case 0x4001:
            case 0x4002:
            case 0x4003:
            case 0x4006:
            case 0x4007:
            case 0x4008:
            case 0x400f:
                return (0.88f * height + 50 * level) * calCeofficient;
            case 0x4004:
            case 0x4005:
            case 0x4009:
            case 0x400a:
                return (0.5f * height + 50 * level) * calCeofficient;
            case 0x400b:
            case 0x400c:
            case 0x4016:
            case 0x4017:
                return (0.58f * height + 50 * level) * calCeofficient;
            case 0x400d:
            case 0x400e:
            case 0x4010:
            case 0x4011:
                return (0.68f * height + 50 * level) * calCeofficient;
            case 0x402f:
            case 0x4030:
            case 0x4032:
            case 0x4033:
            case 0x4034:
            case 0x4035:
            case 0x4036:
            case 0x4037:
            case 0x4038:
            case 0x4039:
            case 0x403a:
            case 0x403b:
            case 0x403c:
            case 0x403d:
                return (0.5f * height + 50 * level) * calCeofficient;
            case 0x4031:
            case 0x4042:
            case 0x4043:
                return (0.68f * height + 50 * level) * calCeofficient;
            default:
                return (0.88f * height + 50 * level) * calCeofficient;
        }
    }
}
