package com.zenbeza.aiyou.util;

import java.util.Random;

/** Random numbers and names. */
public final class RandomUntil {
    private static final Random RANDOM = new Random();
    private static final String LETTERS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private RandomUntil() {}

    /** A whole number from min to max, both included. */
    public static int getNum(int min, int max) { return min + RANDOM.nextInt(max - min + 1); }

    /** A string of length digits and letters, upper and lower case. */
    public static String getNumLargeSmallLetter(int length) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(LETTERS.charAt(RANDOM.nextInt(LETTERS.length())));
        return b.toString();
    }
}
