/*
 * String helpers for joining lists, testing for blank or "null" text, and measuring or truncating
 * text where characters outside a single-byte range count double.
 */
package com.obmevia.sdk.utils;

import java.util.ArrayList;

public class StringUtils {
    /**
     * Join a collection of strings by specified separator
     */
    public static String join(ArrayList<String> fragments, String separator) {
        // Null fragments are skipped but their separators remain, e.g. ["a", null, "b"] with ","
        // gives "a,,b". A null list returns null.
        if (fragments == null) {
            return null;
        }

        int fragmentsCount = fragments.size();
        int separatorLength = separator == null || separator.equals("") ? 0 : separator.length();
        int bufferSize = 0;
        if (fragmentsCount != 0) {
            // The capacity guess only presizes the builder: the first fragment's length (or 16 if
            // it is null) plus the separator, times the count.
            if (fragments.get(0) == null)
                bufferSize = (16 + separatorLength) * fragmentsCount;
            else
                bufferSize = (fragments.get(0).length() + separatorLength) * fragmentsCount;
        }

        StringBuilder result = new StringBuilder(bufferSize);
        for (int i = 0; i < fragmentsCount; i++) {
            if (i > 0) {
                result.append(separator);
            }

            if (fragments.get(i) != null) {
                result.append(fragments.get(i));
            }
        }
        return result.toString();
    }

    /**
     * 判断是否是单字节字符
     */
    public static boolean isLetter(char c) {
        // For an unsigned char, c / 128 is 0 exactly when c is 0 to 127.
        if (c / 128 == 0) {
            return true;
        }
        return false;
    }

    /**
     * 判断null字符串
     */
    public static boolean isNull(String str) {
        return str == null || str.trim().equals("") || str.trim().equalsIgnoreCase("null");
    }


    /**
     * 获取文字长度
     */
    public static int length(String str) {
        // Counts 1 per char below 128 and 2 for any other char, e.g. "ab中" gives 4.
        if (str == null) {
            return 0;
        }
        int lenTotal = 0;
        char chars[] = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            lenTotal++;
            if (!isLetter(chars[i])) {
                lenTotal++;
            }
        }
        return lenTotal;
    }

    /**
     * 获取文字长度,汉字为1，其他字符为0.5，向上取整
     */
    public static double getLength(String text) {
        double length = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.substring(i, i + 1).matches("[\u4E00-\u9FA5]")) {//若是汉字
                length++;
            } else {//其他字符
                length += 0.5;
            }
        }
        return Math.ceil(length);
    }

    /**
     * 截取一段字符
     *
     * @param str 输入字符
     * @param len 截取长度
     */
    public static String subString(String str, int len) {
        // 记录字节数
        int counterOfByte = 0;
        // 记录双字节字符数
        int counterOfDoubleByte = 0;
        boolean isLogogram = false;// 是否超过预定长度
        String strReturn = "";
        if (str == null || str.equals("") || len < 1) {
            return strReturn;
        }
        if (str.length() <= len) {
            return str;
        }
        // Keeps at most len * 2 chars and marks the result for an ellipsis, since no more could
        // fit within len * 2 weight units.
        if (str.length() > len * 2) {
            str = str.substring(0, len * 2);
            isLogogram = true;
        }
        if (str.length() > len) {
            char[] ys = str.toCharArray();
            for (int i = 0; i < str.length(); i++) {
                // Chars at 161 or above weigh 2, others 1; the scan stops once the weight reaches
                // len * 2 or len * 2 + 1.
                if (ys[i] >= 161) {
                    counterOfByte += 2;
                    counterOfDoubleByte++;
                } else {
                    counterOfByte++;
                }
                if (counterOfByte == len * 2 || counterOfByte == len * 2 + 1) {
                    if (i + 1 < str.length()) {
                        isLogogram = true;
                    }
                    break;
                }
            }
            // The difference equals the number of chars scanned. Example: "中文字符测试" with len 2 is
            // cut to "中文字符", stops after two chars at weight 4, and returns "中文...".
            strReturn = str.substring(0, counterOfByte - counterOfDoubleByte);
            if (isLogogram) {
                strReturn += "...";
            }
        }
        return strReturn;
    }
}
