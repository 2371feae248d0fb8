/*
 * Computes an age in whole years from a "year-month-day" string, compared against the device's
 * current date; a future birth date gives 0.
 */
package com.zenbeza.aiyou.util;

import java.util.Calendar;

public class AgeUtils {
    /**
     * The string is split on "-" and read as year, month, day. Fewer than three parts throw
     * ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
     */
    public static int getAgeFromBirthTime(String birthDay) {

        String[] birthdy = birthDay.trim().split("-");
        int birthyear = Integer.parseInt(birthdy[0]);
        int birthmonth = Integer.parseInt(birthdy[1]);
        int birthday = Integer.parseInt(birthdy[2]);
        // 得到当前时间的年、月、日
        Calendar cal = Calendar.getInstance();
        int yearNow = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to compare with the 1-based birth month.
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayNow = cal.get(Calendar.DATE);

        // 用当前年月日减去生日年月日
        int yearMinus = yearNow - birthyear;
        int monthMinus = monthNow - birthmonth;
        int dayMinus = dayNow - birthday;

        // The year difference gains 1 once this year's birthday is reached. Born 24 years ago with
        // the birthday today gives 25; with the birthday tomorrow, it gives 24.
        int age = yearMinus;// 先大致赋值
        if (yearMinus < 0) {// 选了未来的年份
            age = 0;
        } else if (yearMinus == 0) {// 同年的，要么为1，要么为0
            if (monthMinus < 0) {// 选了未来的月份
                age = 0;
            } else if (monthMinus == 0) {// 同月份的
                if (dayMinus < 0) {// 选了未来的日期
                    age = 0;
                } else if (dayMinus >= 0) {
                    age = 1;
                }
            } else if (monthMinus > 0) {
                age = 1;
            }
        } else if (yearMinus > 0) {
            // The empty branches leave age at the plain year difference, because this year's
            // birthday has not come yet.
            if (monthMinus < 0) {// 当前月<生日月
            } else if (monthMinus == 0) {// 同月份的，再根据日期计算年龄
                if (dayMinus < 0) {
                } else if (dayMinus >= 0) {
                    age = age + 1;
                }
            } else if (monthMinus > 0) {
                    age = age + 1;
            }
        }
        return age;
    }
}
