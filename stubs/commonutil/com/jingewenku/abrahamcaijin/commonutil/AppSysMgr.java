// Stand-in for AbrahamCaiJin CommonUtilLibrary's AppSysMgr (not on Maven Central): system language.
package com.jingewenku.abrahamcaijin.commonutil;

import java.util.Locale;

public final class AppSysMgr {
    private AppSysMgr() {}

    /** Language code of the default locale, e.g. "zh" or "en". */
    public static String getLanguage() { return Locale.getDefault().getLanguage(); }
}
