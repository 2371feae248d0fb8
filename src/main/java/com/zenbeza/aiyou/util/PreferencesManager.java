package com.zenbeza.aiyou.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zenbeza.aiyou.MyApplication;

/** Settings of the app in shared preferences: plain values by key, and whole objects as JSON under their class name. */
public final class PreferencesManager {
    private static PreferencesManager instance;
    private SharedPreferences prefs;
    private final Gson gson = new Gson();

    /** The settings of the running application (the one a caller holds may be an earlier instance). */
    public static synchronized PreferencesManager getInstance(Context context) {
        Context app = MyApplication.getInstance() != null ? MyApplication.getInstance() : context.getApplicationContext();
        if (instance == null) instance = new PreferencesManager();
        instance.prefs = app.getSharedPreferences("aiyou_prefs", Context.MODE_PRIVATE);
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        if (!prefs.contains(key)) return defaultValue;
        if (defaultValue instanceof Boolean) return (T) Boolean.valueOf(prefs.getBoolean(key, (Boolean) defaultValue));
        if (defaultValue instanceof Integer) return (T) Integer.valueOf(prefs.getInt(key, (Integer) defaultValue));
        if (defaultValue instanceof Long) return (T) Long.valueOf(prefs.getLong(key, (Long) defaultValue));
        if (defaultValue instanceof Float) return (T) Float.valueOf(prefs.getFloat(key, (Float) defaultValue));
        return (T) prefs.getString(key, (String) defaultValue);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor e = prefs.edit();
        if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) e.putInt(key, (Integer) value);
        else if (value instanceof Long) e.putLong(key, (Long) value);
        else if (value instanceof Float) e.putFloat(key, (Float) value);
        else e.putString(key, value == null ? null : value.toString());
        e.apply();
    }

    /** Stores an object as JSON under its class's simple name. */
    public void put(Object object) {
        if (object != null) prefs.edit().putString(object.getClass().getSimpleName(), gson.toJson(object)).apply();
    }

    /** The object stored under the class's simple name, or null. */
    public <T> T get(Class<T> cls) {
        String json = prefs.getString(cls.getSimpleName(), null);
        return json == null ? null : gson.fromJson(json, cls);
    }

    public void remove(String key) { prefs.edit().remove(key).apply(); }
}
