/*
 * Static helpers that each test one bit of an int login flag: 1 means profile complete, 2
 * password-set phone login, 4 certification, 8 birthday set.
 */
package com.obmevia.sdk.model.login;

/**
 * 登录标识
 *
 */
public class LoginFlag {
    /**
     * 是否是纯手机号+密码登录
     */
    public static boolean isPhoneNumberLoginPwdSet(int flag) {
        // For flag 6, which is binary 110, this returns true, and so does isCertification.
        return (flag & 2) == 2;
    }

    /**
     * 是否认证
     */
    public static boolean isCertification(int flag) {
        return (flag & 4) == 4;
    }

    /**
     * 是否设置生日
     */
    public static boolean isBirthdaySetted(int flag) {
        return (flag & 8) == 8;
    }

    /**
     * 用户信息是否完善
     */
    public static boolean isUserInfoComplete(int flag) {
        return (flag & 1) == 1;
    }
}
