// Stand-in for AbrahamCaiJin CommonUtilLibrary's AppValidationMgr (not on Maven Central).
package com.jingewenku.abrahamcaijin.commonutil;

public final class AppValidationMgr {
    private AppValidationMgr() {}

    /** True for a non-empty string of digits with at most one decimal point ("12", "1.5"). */
    public static boolean isNumber(String str) {
        return str != null && str.matches("\\d+(\\.\\d+)?");
    }
}
