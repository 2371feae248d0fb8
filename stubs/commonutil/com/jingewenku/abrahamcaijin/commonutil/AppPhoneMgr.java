// Stand-in for AbrahamCaiJin CommonUtilLibrary's AppPhoneMgr (not on Maven Central): device model and SDK level.
package com.jingewenku.abrahamcaijin.commonutil;

import android.os.Build;

public final class AppPhoneMgr {
    private static final AppPhoneMgr INSTANCE = new AppPhoneMgr();

    private AppPhoneMgr() {}

    public static AppPhoneMgr getInstance() { return INSTANCE; }

    public String getPhoneModel() { return Build.MODEL; }

    public int getSDKVersionNumber() { return Build.VERSION.SDK_INT; }
}
