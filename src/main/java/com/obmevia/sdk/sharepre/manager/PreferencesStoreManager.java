/*
 * Routes typed preference reads and writes to named SharedPreferences files in two families: the
 * ByAccount methods append the current account's uid to the file name so each account keeps its
 * own file, and the plain methods use the file name as given. Every call builds a fresh
 * LocalPreferencesHelper on the VirgoApp base context; because Android caches one
 * SharedPreferences per name, a value written by one call is seen by the next. Objects travel as
 * JSON text through GsonUtils. All methods are synchronized on this manager, which orders only
 * calls made through the same instance.
 */
package com.obmevia.sdk.sharepre.manager;

import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.account.Account;
import com.obmevia.sdk.sharepre.core.LocalPreferencesHelper;
import com.obmevia.sdk.utils.GsonUtils;

public class PreferencesStoreManager {

    /**
     * Supplies the uid that separates account files; getUid is called on every access rather than
     * cached, so each call uses the uid current at that moment.
     */
    private Account mAccount;
    public PreferencesStoreManager(Account account) {
        mAccount = account;
    }


    /******************************与帐号关联的sp存储**********************************************/


    public synchronized <T> T getByAccount(String fileName, String key, Class<T> tClass) {
        // Passes an explicit empty default, so a missing key hands the empty string to
        // parseIfNull.
        String value = getStringByAccount(fileName, key, "");
        return GsonUtils.getInstance().parseIfNull(tClass, value);
    }

    public synchronized int getIntByAccount(String fileName, String key) {
        return getIntByAccount(fileName, key, 0);
    }

    /**
     * The account file name is the base name with the uid appended and no separator: base "config"
     * with uid 1001 gives "config1001".
     */
    public synchronized int getIntByAccount(String fileName, String key, int deflt) {
        return new LocalPreferencesHelper(VirgoApp.getInstance().getBaseContext(), fileName + mAccount.getUid()).getInt(key, deflt);
    }

    public synchronized long getLongByAccount(String fileName, String key) {
        return getLongByAccount(fileName, key, 0);
    }

    public synchronized long getLongByAccount(String fileName, String key, long deflt) {
        return new LocalPreferencesHelper(VirgoApp.getInstance().getBaseContext(), fileName + mAccount.getUid()).getLong(key, deflt);
    }

    public synchronized float getFloatByAccount(String fileName, String key) {
        return getFloatByAccount(fileName, key, 0F);
    }

    public synchronized float getFloatByAccount(String fileName, String key, float deflt) {
        return new LocalPreferencesHelper(VirgoApp.getInstance().getBaseContext(), fileName + mAccount.getUid()).getFloat(key, deflt);
    }

    public synchronized boolean getBooleanByAccount(String fileName, String key) {
        return getBooleanByAccount(fileName, key, false);
    }

    public synchronized boolean getBooleanByAccount(String fileName, String key, boolean deflt) {
        return new LocalPreferencesHelper(VirgoApp.getInstance().getBaseContext(), fileName + mAccount.getUid()).getBoolean(key, deflt);
    }

    public synchronized String getStringByAccount(String fileName, String key, String deflt) {
        return new LocalPreferencesHelper(VirgoApp.getInstance().getBaseContext(), fileName + mAccount.getUid()).getString(key, deflt);
    }

    /**
     * Serialises data with GsonUtils and stores the text as a string, so it must be read back with
     * getByAccount using the same file, key and class.
     */
    public synchronized <T> void setByAccount(String fileName, String key, T data) {
        String value = GsonUtils.getInstance().parseIfNull(data);
        setStringByAccount(fileName, key, value);
    }

    public synchronized void setIntByAccount(String fileName, String key, int data) {
        new LocalPreferencesHelper(VirgoApp.getInstance().getBaseContext(), fileName + mAccount.getUid()).saveOrUpdate(key, data);
    }

    public synchronized void setLongByAccount(String fileName, String key, long data) {
        new LocalPreferencesHelper(VirgoApp.getInstance().getBaseContext(), fileName + mAccount.getUid()).saveOrUpdate(key, data);
    }

    public synchronized void setFloatByAccount(String fileName, String key, float data) {
        new LocalPreferencesHelper(VirgoApp.getInstance().getBaseContext(), fileName + mAccount.getUid()).saveOrUpdate(key, data);
    }

    public synchronized void setStringByAccount(String fileName, String key, String data) {
        new LocalPreferencesHelper(VirgoApp.getInstance().getBaseContext(), fileName + mAccount.getUid()).saveOrUpdate(key, data);
    }

    public synchronized void setBooleanByAccount(String fileName, String key, boolean data) {
        new LocalPreferencesHelper(VirgoApp.getInstance().getBaseContext(), fileName + mAccount.getUid()).saveOrUpdate(key, data);
    }

    /**
     * Empties only the current account's file; files for other uids and the plain file with the
     * same base name keep their keys.
     */
    public synchronized void clearCacheByAccount(String fileName) {
        new LocalPreferencesHelper(VirgoApp.getInstance().getBaseContext(), fileName + mAccount.getUid()).clear();
    }




    /******************************非帐号关联sp存储***************************************************/

    public synchronized <T> T get(String fileName, String key, Class<T> tClass) {
        // Unlike getByAccount, this reads the file named exactly fileName, which is the same for
        // every account.
        String value = getString(fileName, key);
        return GsonUtils.getInstance().parseIfNull(tClass, value);
    }

    public synchronized int getInt(String fileName, String key) {
        return getInt(fileName, key, 0);
    }

    public synchronized int getInt(String fileName, String key, int deflt) {
        return new LocalPreferencesHelper(VirgoApp.getInstance().getBaseContext(), fileName).getInt(key, deflt);
    }

    public synchronized long getLong(String fileName, String key) {
        return getLong(fileName, key, 0);
    }

    public synchronized long getLong(String fileName, String key, long deflt) {
        return new LocalPreferencesHelper(VirgoApp.getInstance().getBaseContext(), fileName).getLong(key, deflt);
    }

    public synchronized float getFloat(String fileName, String key) {
        return getFloat(fileName, key, 0F);
    }

    public synchronized float getFloat(String fileName, String key, float deflt) {
        return new LocalPreferencesHelper(VirgoApp.getInstance().getBaseContext(), fileName).getFloat(key, deflt);
    }

    public synchronized boolean getBoolean(String fileName, String key) {
        return getBoolean(fileName, key, false);
    }

    public synchronized boolean getBoolean(String fileName, String key, boolean deflt) {
        return new LocalPreferencesHelper(VirgoApp.getInstance().getBaseContext(), fileName).getBoolean(key, deflt);
    }

    public synchronized String getString(String fileName, String key) {
        return getString(fileName, key, "");
    }

    public synchronized String getString(String fileName, String key, String deflt) {
        return new LocalPreferencesHelper(VirgoApp.getInstance().getBaseContext(), fileName).getString(key, deflt);
    }

    /**
     * Counterpart of get: the JSON text is stored under key in the shared file and reads back with
     * get and the matching class.
     */
    public synchronized <T> void set(String fileName, String key, T data) {
        String value = GsonUtils.getInstance().parseIfNull(data);
        setString(fileName, key, value);
    }

    /**
     * Writes 0 instead of removing the key, so a later getInt with any default returns 0.
     */
    public synchronized void setInt(String fileName, String key) {
        setInt(fileName, key, 0);
    }

    public synchronized void setInt(String fileName, String key, int data) {
        new LocalPreferencesHelper(VirgoApp.getInstance().getBaseContext(), fileName).saveOrUpdate(key, data);
    }

    public synchronized void setLong(String fileName, String key) {
        setLong(fileName, key, 0);
    }

    public synchronized void setLong(String fileName, String key, long data) {
        new LocalPreferencesHelper(VirgoApp.getInstance().getBaseContext(), fileName).saveOrUpdate(key, data);
    }

    public synchronized void setFloat(String fileName, String key) {
        setFloat(fileName, key, 0F);
    }

    public synchronized void setFloat(String fileName, String key, float data) {
        new LocalPreferencesHelper(VirgoApp.getInstance().getBaseContext(), fileName).saveOrUpdate(key, data);
    }

    /**
     * Stores the empty string instead of removing the key, so getString with a non-empty default
     * still returns the empty string.
     */
    public synchronized void setString(String fileName, String key) {
        setString(fileName, key, "");
    }

    public synchronized void setString(String fileName, String key, String data) {
        new LocalPreferencesHelper(VirgoApp.getInstance().getBaseContext(), fileName).saveOrUpdate(key, data);
    }

    public synchronized void setBoolean(String fileName, String key) {
        setBoolean(fileName, key, false);
    }

    public synchronized void setBoolean(String fileName, String key, boolean data) {
        new LocalPreferencesHelper(VirgoApp.getInstance().getBaseContext(), fileName).saveOrUpdate(key, data);
    }

    /**
     * Clears only the file named fileName; account files built from the same base name are not
     * touched.
     */
    public synchronized void clearCache(String fileName) {
        new LocalPreferencesHelper(VirgoApp.getInstance().getBaseContext(), fileName).clear();
    }


}
