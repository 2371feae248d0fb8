/*
 * Holds Bluetooth GATT UUID strings, a rounding helper, a nearest-value lookup and a set of
 * stateless judge functions that grade body-composition readings into small integer codes by
 * comparing them with hard-coded thresholds. Each judge function first picks its threshold band
 * from age, sex or height, then places the measurement in that band, so the functions may be
 * called in any order. Where sex is an input, the value 1 selects one table and every other value
 * selects the other. Two shared label lists at the end are mutable and visible to every caller.
 */
package com.zenbeza.aiyou.util

/**
 * 系统设置类
 */
object MySystem {
    /**
     * Within each UUID set the write and notify service strings are equal, so both characteristics
     * sit under one service; all strings follow the standard 128-bit Bluetooth base UUID form.
     */
    const val UUID_SERVICE_WRITE = "0000fff0-0000-1000-8000-00805f9b34fb"
    const val UUID_SERVICE_NOTIFY = "0000fff0-0000-1000-8000-00805f9b34fb"
    const val UUID_WRITE = "0000fff2-0000-1000-8000-00805f9b34fb"
    const val UUID_NOTIFY = "0000fff1-0000-1000-8000-00805f9b34fb"

    /**
     * Second UUID set, laid out like the first, but with its own service and with write and notify
     * on different characteristic numbers.
     */
    const val Y_UUID_SERVICE_WRITE = "0000ff00-0000-1000-8000-00805f9b34fb"
    const val Y_UUID_SERVICE_NOTIFY = "0000ff00-0000-1000-8000-00805f9b34fb"
    const val Y_UUID_WRITE = "0000ff01-0000-1000-8000-00805f9b34fb"
    const val Y_UUID_NOTIFY = "0000ff02-0000-1000-8000-00805f9b34fb"

    /**
     * 保留两位小数
     */
    fun formatDouble(value: Double): Double {
        val s = String.format(java.util.Locale.US, "%.2f", value)
        return s.toDouble()
    }

    /**
     * 查询最接近的固定数字
     */
    fun getNumberThree(values: List<Double>, number: Double): Double? {
        // The first element seeds the search, so an empty list throws IndexOutOfBoundsException
        // rather than returning null.
        var minDistance = Math.abs(number - values[0])
        var result = values[0]
        for (n in values) {
            val distance = Math.abs(number - n)

            // Using <= means a later element at equal distance replaces an earlier one: values
            // [1.0, 2.0, 3.0] with number 2.5 give distances 1.5, 0.5, 0.5 and return 3.0.
            if (distance <= minDistance) {
                minDistance = distance
                result = n
            }
        }

        return result
    }

    /**
     * 根据年龄，性别，判断脂肪等级
     * 返回 -1,代表偏瘦，0代表标准，1代表偏胖，2代表肥胖，3代表非常肥胖
     */
    fun judgeBf(bf: Double, age: Int, sex: Int): Int {
        var lowFt = 0.0
        var hightlowFt = 0.0
        var HighFt = 0.0
        var higHtFt = 0.0
        // Each branch sets four ascending cut-offs for the age group; the first matching age
        // condition wins, so later branches only see ages the earlier ones did not match.
        if (1 == sex) {
            if (age in 0..14) {
                lowFt = 7.0
                hightlowFt = 16.0
                HighFt = 25.0
                higHtFt = 30.0
            } else if (age == 15) {
                lowFt = 8.0
                hightlowFt = 15.0
                HighFt = 24.0
                higHtFt = 29.0
            } else if (age == 16) {
                lowFt = 8.0
                hightlowFt = 16.0
                HighFt = 24.0
                higHtFt = 28.0
            } else if (age == 17) {
                lowFt = 9.0
                hightlowFt = 16.0
                HighFt = 23.0
                higHtFt = 27.0
            } else if (age in 18..40) {
                lowFt = 11.0
                hightlowFt = 17.0
                HighFt = 22.0
                higHtFt = 27.0
            } else if (age in 41..60) {
                lowFt = 12.0
                hightlowFt = 18.0
                HighFt = 23.0
                higHtFt = 28.0
            } else {
                lowFt = 14.0
                hightlowFt = 20.0
                HighFt = 25.0
                higHtFt = 30.0
            }
        } else {
            if (age in 0..7) {
                lowFt = 8.0
                hightlowFt = 16.0
                HighFt = 25.0
                higHtFt = 29.0
            } else if (age == 7) {
                lowFt = 9.0
                hightlowFt = 17.0
                HighFt = 25.0
                higHtFt = 30.0
            } else if (age == 8) {
                lowFt = 10.0
                hightlowFt = 18.0
                HighFt = 26.0
                higHtFt = 31.0
            } else if (age == 9) {
                lowFt = 10.0
                hightlowFt = 19.0
                HighFt = 28.0
                higHtFt = 32.0
            } else if (age == 10) {
                lowFt = 11.0
                hightlowFt = 20.0
                HighFt = 29.0
                higHtFt = 33.0
            } else if (age == 11) {
                lowFt = 13.0
                hightlowFt = 22.0
                HighFt = 31.0
                higHtFt = 35.0
            } else if (age == 12) {
                lowFt = 14.0
                hightlowFt = 23.0
                HighFt = 32.0
                higHtFt = 36.0
            } else if (age == 13) {
                lowFt = 15.0
                hightlowFt = 25.0
                HighFt = 34.0
                higHtFt = 38.0
            } else if (age == 14) {
                lowFt = 17.0
                hightlowFt = 26.0
                HighFt = 35.0
                higHtFt = 39.0
            } else if (age == 15) {
                lowFt = 18.0
                hightlowFt = 27.0
                HighFt = 36.0
                higHtFt = 40.0
            } else if (age == 16) {
                lowFt = 19.0
                hightlowFt = 28.0
                HighFt = 37.0
                higHtFt = 41.0
            } else if (age == 17) {
                lowFt = 20.0
                hightlowFt = 28.0
                HighFt = 37.0
                higHtFt = 41.0
            } else if (age in 18..40) {
                lowFt = 21.0
                hightlowFt = 28.0
                HighFt = 35.0
                higHtFt = 40.0
            } else if (age in 41..60) {
                lowFt = 22.0
                hightlowFt = 29.0
                HighFt = 36.0
                higHtFt = 41.0
            } else {
                lowFt = 23.0
                hightlowFt = 30.0
                HighFt = 37.0
                higHtFt = 42.0
            }

        }
        //默认代表标准
        var data = 0
        // Comparisons are strict, so a value equal to a cut-off moves to the higher band: sex 1,
        // age 30 gives cut-offs 11, 17, 22, 27, and bf 22.0 returns 2.
        if (bf < lowFt) {
            data = -1
        } else if (bf < hightlowFt) {
            data = 0
        } else if (bf < HighFt) {
            data = 1
        } else if (bf < higHtFt) {
            data = 2
        } else {
            data = 3
        }
        return data
    }

    /**
     * 根据年龄，判断BMI等级
     * 返回 -1代表过轻，0代表标准，1代表超重，2代表肥胖
     */

    fun judgeBmi(bmi: Double, age: Int): Int {
        // Ranges are checked in order, so age 5 takes this branch and the 5..10 branch effectively
        // covers 6 to 10; closed ranges put a boundary value such as 19.0 in the lower grade.
        if (age <= 5) {
            if (bmi < 16) {
                return -1
            } else if (bmi in 16.0..19.0) {
                return 0
            } else if (bmi in 19.0..23.0) {
                return 1
            } else {
                return 2
            }
        } else if (age in 5..10) {
            if (bmi < 18.5) {
                return -1
            } else if (bmi in 18.5..24.0) {
                return 0
            } else if (bmi in 24.0..28.0) {
                return 1
            } else {
                return 2
            }
        } else {
            // Adult example: bmi 24.0 returns 0, 24.1 returns 1, 30.0 returns 1 and 30.5 returns
            // 2.
            if (bmi < 18.5) {
                return -1
            } else if (bmi in 18.5..24.0) {
                return 0
            } else if (bmi in 24.0..30.0) {
                return 1
            } else {
                return 2
            }
        }
    }

    /**
     * 肌肉量标准
     */
    fun judgeMuscle(muscle: Double, sex: Int, height: Int): Int {
        var low = 0.0
        var high = 0.0
        // Height picks a size band; 160 matches the first range, so the middle band effectively
        // covers 161 to 169, and anything outside both ranges uses the largest band.
        if (sex == 1) {
            if (height in 0..160) {
                //S号
                low = 38.5
                high = 46.5
            } else if (height in 160..169) {
                //M号
                low = 44.0
                high = 52.4
            } else {
                //L号
                low = 49.4
                high = 59.4
            }
        } else {
            if (height in 0..150) {
                //S号
                low = 29.1
                high = 34.7
            } else if (height in 150..159) {
                //M号
                low = 32.9
                high = 37.5
            } else {
                //L号
                low = 36.5
                high = 42.5
            }
        }
        // The band limits count as standard: sex 1, height 165 uses 44.0..52.4, so muscle 52.4
        // returns 0 and 52.5 returns 1.
        if (muscle < low) {
            return -1
        } else if (muscle > high) {
            return 1
        } else {
            return 0
        }
    }


    /**
     * 根据BMR基础代谢率，判断代谢等级
     * 返回 1代表标准，-1代表低
     */
    fun judgeBmr(bmr: Double, age: Int, sex: Int): Int {
        var l = 0.0
        // The threshold falls with age; ages 30 to 49 use the middle value.
        if (1 == sex) {
            if (age < 30) {
                l = 24.0
            } else if (age >= 50) {
                l = 21.5
            } else
                l = 22.3
        } else {
            if (age < 30) {
                l = 23.6
            } else if (age >= 50) {
                l = 20.7
            } else {
                l = 21.7
            }
        }
        // Only -1 or 1 can come back, and a value equal to the threshold counts as low: sex 1, age
        // 40, bmr 22.3 returns -1.
        return if (bmr <= l) -1 else 1
    }

    /**
     * 根据体水份比例 ，判断水份等级
     * 返回 -1代表偏低，0代表标准，1代表偏高
     */
    fun judgeWaterPercentage(water: Double, sex: Int): Int {
        // Both limits are inclusive in the standard band, for example 55 to 65 for sex 1.
        if (1 == sex) {
            if (water < 55) {
                return -1
            } else if (water > 65) {
                return 1
            } else {
                return 0
            }
        } else {
            if (water < 45) {
                return -1
            } else if (water > 60) {
                return 1
            } else {
                return 0
            }
        }
    }

    /**
     * 根据蛋白质比例，判断蛋白的等级
     * 返回 -1代表不足，0代表标准，1代表偏高
     */
    fun judgeProteinPercentage(protein: Double): Int {
        var num = 0
        // The first test catches everything under 16, so in practice 16 to 20 returns 0 and
        // anything above 20 returns 1: protein 18 gives 0 and 20.5 gives 1.
        if (protein < 16) {
            num = -1
        } else if (protein >= 10 && protein <= 20) {
            num = 0
        } else {
            num = 1
        }
        return num
    }

    /**
     * 根据骨量标准，判断骨量等级
     * 返回 1代表标准，-1代表不足
     */
    fun judgeBone(bone: Double, age: Int, sex: Int): Int {
        var num = 0
        if (1 == sex) {
            // Age 60 to 75 uses the 2.9 threshold; for ages under 60 a reading of exactly 2.5
            // returns 0, below it -1 and above it 1.
            if (age < 60) {
                if (bone < 2.5) {
                    num = -1
                } else if (bone > 2.5) {
                    num = 1
                } else {
                    num = 0
                }
            } else if (age > 75) {
                if (bone < 3.2) {
                    num = -1
                } else if (bone >= 3.2) {
                    num = 1
                } else {
                    num = 0
                }
            } else {
                if (bone < 2.9) {
                    num = -1
                } else if (bone >= 2.9) {
                    num = 1
                } else {
                    num = 0
                }
            }
        } else {
            // Under age 45 the threshold is 1.8, and from 45 up both remaining branches compare
            // with 2.5.
            if (age < 45) {
                if (bone < 1.8) {
                    num = -1
                } else if (bone > 1.8) {
                    num = 1
                } else {
                    num = 0
                }
            } else if (age > 60) {
                if (bone < 2.5) {
                    num = -1
                } else if (bone > 2.5) {
                    num = 1
                } else {
                    num = 0
                }
            } else {
                if (bone < 2.5) {
                    num = -1
                } else if (bone > 2.5) {
                    num = 1
                } else {
                    num = 0
                }
            }
        }
        return num;
    }

    /**
     * 根据骨骼肌率，判断骨骼肌的等级
     * 返回 -1代表不足，0代表标准，1代表偏高
     */
    fun judgeBonePercentage(bonePercent: Double, sex: Int): Int {
        var num = 0
        // Inclusive standard band, 40 to 60 for sex 1 and 49 to 69 otherwise.
        if (1 == sex) {
            if (bonePercent < 40) {
                num = -1
            } else if (bonePercent > 60) {
                num = 1
            } else {
                num = 0
            }
        } else {
            if (bonePercent < 49) {
                num = -1
            } else if (bonePercent > 69) {
                num = 1
            } else {
                num = 0
            }
        }
        return num
    }

    /**
     * 内脏脂肪等级
     * 返回 0、1、2，数值越大等级越高
     */
    fun judgeVfal(vfalof: Int): Int {
        var num = 0
        // Levels under 10 give 0, 10 to 14 give 1, and 15 or more give 2.
        if (vfalof < 10) {
            num = 0
        } else if (vfalof in 10..14) {
            num = 1
        } else {
            num = 2
        }
        return num
    }

    /**
     * 标准体重等级
     * 返回 1代表偏高，-1代表不足，2代表超标，0代表标准
     */
    fun judgeStandardBodyWeight(sw: Double, heig: Int): Int {
        // The reference weight is 21.75 × heig² / 10000; for heig 170 it is 62.8575, giving limits
        // 56.57 (×0.9), 69.14 (×1.1) and 75.43 (×1.2).
        val simplestandardweight = 21.75 * heig * heig * 0.0001
        // The ×1.2 test must come before the ×1.1 test or the highest grade could never be
        // reached; with heig 170, sw 70 returns 1 and sw 80 returns 2.
        if (sw < 0.9 * simplestandardweight) {
            return -1;
        } else if (sw > 1.2 * simplestandardweight) {
            return 2;
        } else if (sw > simplestandardweight * 1.1) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * 皮下脂肪率等级
     * 返回 -1代表偏低，0代表标准，1代表偏高
     */
    fun judgeBodySubcutaneousFat(mBodySubcutaneousFat: Double, sex: Int): Int {
        var num = 0
        // Inclusive standard band, 8.6 to 20.7 for sex 1 and 18.5 to 30.8 otherwise.
        if (1 == sex) {
            if (mBodySubcutaneousFat < 8.6) {
                num = -1
            } else if (mBodySubcutaneousFat > 20.7) {
                num = 1
            } else {
                num = 0
            }
        } else {
            if (mBodySubcutaneousFat < 18.5) {
                num = -1
            } else if (mBodySubcutaneousFat > 30.8) {
                num = 1
            } else {
                num = 0
            }
        }

        return num
    }

    /**
     * 体型等级
     * 返回 0：偏瘦，1：标准，2：偏胖，3：肥胖，4：非常肥胖
     */
    fun judgeBodyScore(mBodyScore: Int): Int {
        var data = 0
        // Tests run in order, so 60 lands here and the later ranges effectively start at 61, 71
        // and 81; a score of 90 or more, or a negative score, returns 4.
        if (mBodyScore >= 0 && mBodyScore < 61) {
            data = 0
        } else if (mBodyScore in 60..70) {
            data = 1
        } else if (mBodyScore in 70..80) {
            data = 2
        } else if (mBodyScore in 80..89) {
            data = 3
        } else {
            data = 4
        }
        return data
    }



    /**
     * Twenty-three display labels in a fixed order; as a shared ArrayList, any add or remove by
     * one caller is seen everywhere.
     */
    val scaleDataItem: ArrayList<String> = arrayListOf(
        "BMI","体脂率","肌肉量","体水分","骨量","基础代谢","身体年龄","内脏脂肪等级","蛋白质率","标准体重","控制体重","去脂体重","脂肪量","身体类型","身体得分",
        "皮下脂肪率","骨骼肌率","肌肉控制量","脂肪控制量","健康等级","肥胖等级","健康评估","心率"
    )
    /**
     * Same labels held in a separate list instance, so changing one list leaves the other
     * untouched.
     */
    val scaleDataItem1: ArrayList<String> = arrayListOf(
        "BMI","体脂率","肌肉量","体水分","骨量","基础代谢","身体年龄","内脏脂肪等级","蛋白质率","标准体重","控制体重","去脂体重","脂肪量","身体类型","身体得分",
        "皮下脂肪率","骨骼肌率","肌肉控制量","脂肪控制量","健康等级","肥胖等级","健康评估","心率"
    )

}
