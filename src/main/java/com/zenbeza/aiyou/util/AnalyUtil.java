/*
 * Maps a measured value onto graded levels by comparing it with ascending threshold strings that
 * carry a "kg" or "Lb" suffix. It also holds body-fat percentage tables by sex and age, and BMI
 * bands.
 */
package com.zenbeza.aiyou.util;

import java.util.Arrays;
import java.util.List;

public class AnalyUtil {
    /**
     * Reads the first three entries as ascending thresholds, with "kg" removed, and ignores any
     * others. For thresholds 10, 20 and 30, the value 25 gives level 2 and 30 gives level 3. A
     * list shorter than three throws IndexOutOfBoundsException.
     */
    public static int getAnaly(double num, List<String> list) {
        int level = 0;
        double beyond = Double.parseDouble(list.get(0).replaceAll("kg", ""));
        double excellent = Double.parseDouble(list.get(1).replaceAll("kg", ""));
        double great = Double.parseDouble(list.get(2).replaceAll("kg", ""));
        if (num < beyond) {
            level = 0;
        } else if (num >= beyond && num < excellent) {
            level = 1;
        } else if (num >= excellent && num < great) {
            level = 2;
        } else if (num >= great) {
            level = 3;
        }
        return level;
    }

    /**
     * Two-threshold version that returns 0 to 2. The unit is taken from the first entry: if it
     * contains "kg", "kg" is stripped from both; otherwise "Lb" is stripped from both.
     */
    public static int getAnaly1(double num, List<String> list) {
        int level = 0;
        double beyond = 0;
        double excellent = 0;
        if (list.get(0).contains("kg")) {
            beyond = Double.parseDouble(list.get(0).replaceAll("kg", ""));
            excellent = Double.parseDouble(list.get(1).replaceAll("kg", ""));
        } else {
            beyond = Double.parseDouble(list.get(0).replaceAll("Lb", ""));
            excellent = Double.parseDouble(list.get(1).replaceAll("Lb", ""));
        }


        if (num < beyond) {
            level = 0;
        } else if (num >= beyond && num < excellent) {
            level = 1;
        } else if (num >= excellent) {
            level = 2;
        }
        return level;
    }

    /**
     * Same grading as getAnaly1, with the two thresholds passed as separate strings.
     */
    public static int getAnaly2(double num, String s1, String s2) {
        int level = 0;
        double beyond = 0;
        double excellent = 0;
        if (s1.contains("kg")) {
            beyond = Double.parseDouble(s1.replaceAll("kg", ""));
            excellent = Double.parseDouble(s2.replaceAll("kg", ""));
        } else {
            beyond = Double.parseDouble(s1.replaceAll("Lb", ""));
            excellent = Double.parseDouble(s2.replaceAll("Lb", ""));
        }
        if (num < beyond) {
            level = 0;
        } else if (num >= beyond && num < excellent) {
            level = 1;
        } else if (num >= excellent) {
            level = 2;
        }
        return level;
    }

    /**
     * Turns each percentage boundary into a mass: "10.9%" becomes "10.90", so for a weight of 60
     * it gives 10.9 × 60 × 0.01 = 6.54 before PPUtil.kgToJin1. Each result gets a "kg" suffix so
     * getAnaly can parse it. Only the first three boundaries affect the level.
     */
    public static int getHealthFat(double weight, int sex, int age, double fat) {
        String[] range = getListString(sex, age);
        String[] strings = new String[range.length];
        for (int i = 0; i < range.length; i++) {
            strings[i] = PPUtil.kgToJin1(Double.parseDouble(range[i].replaceAll("%", "0")) * weight * 0.01) + "kg";
        }
        return getAnaly(fat, Arrays.asList(strings));
    }

    /**
     * sex 1 selects the first table, and any other value selects the second. Each band gives four
     * ascending percentages. Ages below the youngest band share its row, 18 to 39 and 40 to 59
     * share rows, and 60 and above share the last row. The single & gives the same result as &&
     * for these boolean tests.
     */
    public static String[] getListString(int sex, int age) {
        String[] range;
        if (sex == 1) {
            if (age < 14) {
                range = new String[]{"6.9%", "15.9%", "24.9%", "29.9%"};
            } else if (age == 14) {
                range = new String[]{"6.9%", "14.9%", "23.9%", "28.9%"};
            } else if (age == 15) {
                range = new String[]{"7.9%", "14.9%", "23.9%", "28.9%"};
            } else if (age == 16) {
                range = new String[]{"7.9%", "15.9%", "23.9%", "27.9%"};
            } else if (age == 17) {
                range = new String[]{"8.9%", "15.9%", "22.9%", "27.9%"};
            } else if (age >= 18 && age < 40) {
                range = new String[]{"10.9%", "16.9%", "21.9%", "26.9%"};
            } else if (age >= 40 & age < 60) {
                range = new String[]{"11.9%", "17.9%", "22.9%", "27.9%"};
            } else {
                range = new String[]{"13.9%", "19.9%", "24.9%", "29.9%"};
            }

        } else {
            if (age < 7) {
                range = new String[]{"7.9%", "15.9%", "24.9%", "28.9%"};
            } else if (age == 7) {
                range = new String[]{"8.9%", "16.9%", "24.9%", "29.9%"};
            } else if (age == 8) {
                range = new String[]{"9.9%", "17.9%", "25.9%", "30.9%"};
            } else if (age == 9) {
                range = new String[]{"9.9%", "18.9%", "27.9%", "31.9%"};
            } else if (age == 10) {
                range = new String[]{"10.9%", "19.9%", "28.9%", "32.9%"};
            } else if (age == 11) {
                range = new String[]{"12.9%", "21.9%", "30.9%", "34.9%"};
            } else if (age == 12) {
                range = new String[]{"13.9%", "22.9%", "31.9%", "35.9%"};
            } else if (age == 13) {
                range = new String[]{"14.9%", "24.9%", "33.9%", "37.9%"};
            } else if (age == 14) {
                range = new String[]{"16.9%", "25.9%", "34.9%", "38.9%"};
            } else if (age == 15) {
                range = new String[]{"17.9%", "26.9%", "35.9%", "39.9%"};
            } else if (age == 16) {
                range = new String[]{"18.9%", "27.9%", "36.9%", "40.9%"};
            } else if (age == 17) {
                range = new String[]{"19.9%", "27.9%", "36.9%", "40.9%"};
            } else if (age >= 18 && age < 40) {
                range = new String[]{"20.9%", "27.9%", "34.9%", "39.9%"};
            } else if (age >= 40 & age < 60) {
                range = new String[]{"21.9%", "28.9%", "35.9%", "40.9%"};
            } else {
                range = new String[]{"22.9%", "29.9%", "36.9%", "41.9%"};
            }
        }
        return range;
    }

    /**
     * Bands are [18.5, 25) for 1 and [25, 30) for 2; 30 and above gives 3. For example, 24.9 gives
     * 1 and 25 gives 2. NaN fails every comparison and falls to 3.
     */
    public static int getHealthLevel(double bmi) {
        int num = 1;
        if (bmi < 18.5) {
            num = 0;
        } else if (bmi < 25 && bmi >= 18.5) {
            num = 1;
        } else if (bmi < 30 && bmi >= 25) {
            num = 2;
        } else {
            num = 3;
        }
        return num;
    }

    /**
     * Like getHealthLevel, but it splits the top band: [30, 35) gives 3, and 35 and above, or NaN,
     * gives 4.
     */
    public static int getHealthObesity(double bmi) {
        int num = 1;
        if (bmi < 18.5) {
            num = 0;
        } else if (bmi < 25 && bmi >= 18.5) {
            num = 1;
        } else if (bmi < 30 && bmi >= 25) {
            num = 2;
        } else if (bmi < 35 && bmi >= 30) {
            num = 3;
        } else {
            num = 4;
        }
        return num;
    }
}
