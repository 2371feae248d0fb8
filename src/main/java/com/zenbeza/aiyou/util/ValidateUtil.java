package com.zenbeza.aiyou.util;

/** Checks of what the user types: phone numbers and passwords. */
public final class ValidateUtil {
    private ValidateUtil() {}

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /** A password of 6 to 16 letters or digits. */
    public static boolean checkPasswordFormal(String password) {
        return password != null && password.matches("[A-Za-z0-9]{6,16}");
    }
}
