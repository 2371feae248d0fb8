/*
 * Wraps one private SharedPreferences file so callers read and write typed values by key, with
 * other objects stored as JSON text made and parsed by GsonUtils. Each short getter delegates to
 * the overload with an explicit default, using 0, the empty string or false, and every write
 * finishes with apply().
 */
package com.obmevia.sdk.sharepre.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.obmevia.sdk.utils.GsonUtils;

public class LocalPreferencesHelper {

    /**
     * Opened once in the constructor with MODE_PRIVATE; Android keeps one instance per file name
     * in the process, so helpers for the same name share data.
     */
    private SharedPreferences mSharedPreferences;

    public LocalPreferencesHelper(Context context, String fileName) {
        mSharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Reads the JSON text through getString, so a missing key hands the empty-string default to
     * parseIfNull.
     */
    public <T> T get(Class<T> tClass, String key) {
        String json = getString(key);
        return GsonUtils.getInstance().parseIfNull(tClass, json);
    }

    /*************************instance**********************/
    public int getInt(String key) {
        return getInt(key, 0);
    }
    public int getInt(String key, int defalt) {
        return mSharedPreferences.getInt(key, defalt);
    }

    public long getLong(String key) {
        return getLong(key, 0);
    }
    public long getLong(String key, long defalt) {
        return mSharedPreferences.getLong(key, defalt);
    }

    public float getFloat(String key) {
        return getFloat(key, 0);
    }
    public float getFloat(String key, float defalt) {
        return mSharedPreferences.getFloat(key, defalt);
    }

    public String getString(String key) {
        return getString(key, "");
    }
    public String getString(String key, String defalt) {
        return mSharedPreferences.getString(key, defalt);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }
    public boolean getBoolean(String key, boolean defalt) {
        return mSharedPreferences.getBoolean(key, defalt);
    }

    /*******************instance*********************/
    public void saveOrUpdate(String key, int value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so an
        // immediate read sees the value but a process crash can lose the write.
        mSharedPreferences.edit().putInt(key, value).apply();
    }

    public void saveOrUpdate(String key, long value) {
        mSharedPreferences.edit().putLong(key, value).apply();
    }

    public void saveOrUpdate(String key, float value) {
        mSharedPreferences.edit().putFloat(key, value).apply();
    }

    public void saveOrUpdate(String key, String value) {
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public void saveOrUpdate(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * For primitive and String arguments Java picks the typed overloads first, so only other
     * objects, boxed ones included, reach this JSON path.
     */
    public <T> void saveOrUpdate(String key, T object) {
        String json = GsonUtils.getInstance().parseIfNull(object);
        saveOrUpdate(key, json);
    }

    /**
     * Removes every key in this file in one edit.
     */
    public void clear() {
        mSharedPreferences.edit().clear().apply();
    }

}
