package com.zenbeza.aiyou.util;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Gives an activity a context whose resources use the given language ("zh" or "en"). */
public final class LanguageUtil {
    private LanguageUtil() {}

    public static Context attachBaseContext(Context context, String language) {
        if (context == null) return null;
        Locale locale = "zh".equals(language) ? Locale.SIMPLIFIED_CHINESE : Locale.ENGLISH;
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }
}
