package com.zenbeza.aiyou;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.zenbeza.aiyou";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "Tencent";
    public static final int VERSION_CODE = 10059;
    public static final String VERSION_NAME = "2.4.5";
}
