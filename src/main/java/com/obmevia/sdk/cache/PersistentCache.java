/*
 * Stores app settings and small counters in one private SharedPreferences file. Access goes
 * through a single instance, which initializeInstance must create before any getInstance call.
 * Each setter writes one key and commits synchronously on the calling thread, and each getter
 * reads its key with a fixed default, so callers cannot tell an unset value from one equal to the
 * default. A few methods combine steps: the add methods read a total and write back the sum, the
 * today checks compare a stored millisecond time with the current time, and setCurAudioLanguage
 * writes two keys.
 */
package com.obmevia.sdk.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.obmevia.sdk.utils.OtherUtils;

public class PersistentCache {

	/**
	 * Public so callers can compare readings with the values that getMinAccelerationValue and
	 * getMaxAccelerationValue return when nothing has been stored yet.
	 */
	public static final int ACC_VAL_DEFAULT_MIN = -6000;
	public static final int ACC_VAL_DEFAULT_MAX = 6000;

	/**
	 * Per-exercise defaults that the count-per-ten-seconds getters return until a setter stores a
	 * value. Storing one replaces the default only for that exercise and speed.
	 */
	private static final int PUSHUP_FAST_COUNT_FOR_TEN_SENCONDS = 15;
	private static final int PUSHUP_SLOW_COUNT_FOR_TEN_SENCONDS = 5;
	private static final int JUMP_FAST_COUNT_FOR_TEN_SENCONDS = 40;
	private static final int JUMP_SLOW_COUNT_FOR_TEN_SENCONDS = 10;
	private static final int RESISTANCE_FAST_COUNT_FOR_TEN_SENCONDS = 10;
	private static final int RESISTANCE_SLOW_COUNT_FOR_TEN_SENCONDS = 5;
	private static final int ABWHEEL_FAST_COUNT_FOR_TEN_SENCONDS = 10;
	private static final int ABWHEEL_SLOW_COUNT_FOR_TEN_SENCONDS = 5;

	/**
	 * These strings are the lookup keys for saved data, so each must stay exactly as written.
	 * Changing one makes earlier values unreachable, and the getter returns its default instead.
	 */
	private static final String PREF_VERSION_IGNORE_TIME = "new_version_ingore_time";

	/**
	 * Name of the preferences file, opened once with MODE_PRIVATE so it is private to this app.
	 */
	private static final String PREF_NAME = "com.obmevia.virgo.persistent";
	private static final String PREF_KEY_GUIDE_VOICE = "guide_voice";
	private static final String PREF_KEY_COUNT_VOICE = "count_voice";
	private static final String PREF_KEY_MUSIC_VOICE = "music_voicee";

	private static final String PREF_KEY_GUIDE_VOLUME = "guide_volume";
	private static final String PREF_KEY_COUNT_VOLUME = "count_volume";
	private static final String PREF_KEY_MUSIC_VOLUME = "music_volume";

	private static final String PREF_KEY_MUSIC_NAME = "music_name";
	private static final String PREF_KEY_VOLTAGE = "voltage";
	private static final String PREF_KEY_TOTAL_USER_NUM = "total_users";
	private static final String PREF_KEY_TOTAL_CALORIES = "total_calories";
	private static final String PREF_KEY_ANIMATE_TOTAL_USER_NUM = "animation_total_users";
	private static final String PREF_KEY_ANIMATE_TOTAL_CALORIES = "animation_total_calories";
	private static final String PREF_KEY_ORDER_CONTACT_ID = "order_contact_id";

	private static final String PREF_KEY_JUMP_FAST_COUNT_FOR_TEN_SENCONDS = "jump_fast_count_per_10_seconds";
	private static final String PREF_KEY_JUMP_SLOW_COUNT_FOR_TEN_SENCONDS = "jump_slow_count_per_10_seconds";
	private static final String PREF_KEY_PUSHUP_FAST_COUNT_FOR_TEN_SENCONDS = "pushup_fast_count_per_10_seconds";
	private static final String PREF_KEY_PUSHUP_SLOW_COUNT_FOR_TEN_SENCONDS = "pushup_slow_count_per_10_seconds";
	private static final String PREF_KEY_RESISTANT_FAST_COUNT_FOR_TEN_SENCONDS = "resistant_fast_count_per_10_seconds";
	private static final String PREF_KEY_RESISTANT_SLOW_COUNT_FOR_TEN_SENCONDS = "resistant_slow_count_per_10_seconds";
	private static final String PREF_KEY_ABWHEEL_FAST_COUNT_FOR_TEN_SENCONDS = "abwheel_fast_count_per_10_seconds";
	private static final String PREF_KEY_ABWHEEL_SLOW_COUNT_FOR_TEN_SENCONDS = "abwheel_slow_count_per_10_seconds";

	/**
	 * Each key must be written and read with a single type. SharedPreferences throws
	 * ClassCastException when a getter finds a value of a different type under its key.
	 */
	private static final String PREF_KEY_MAX_ACCELERATION_VALUE = "max_acceleration_value";
	private static final String PREF_KEY_MIN_ACCELERATION_VALUE = "min_acceleration_value";

	private static final String PREF_KEY_TEST_RIGHT_GRIP = "test_right_grip";

	private static final String PREF_KEY_FIRMWARE_VER_32K_MD5 = "firmware_version_32k_md5";
	private static final String PREF_KEY_FIRMWARE_VER_32K = "firmware_version_32k";
	private static final String PREF_KEY_FIRMWARE_VER_64K_MD5 = "firmware_version_64k_md5";
	private static final String PREF_KEY_FIRMWARE_VER_64K = "firmware_version_64k";

	private static final String PREF_KEY_APP_VERSION_CODE = "app_version_code";
	private static final String PREF_KEY_APP_LAST_VERSION = "app_last_verion";
	private static final String PREF_KEY_SYS_LANG_KEY = "sys_language_key";

	private static final String PREF_KEY_CLIENTID = "gt_client_id";

	private static final String PREF_KEY_SERVER_ENV = "server_env";

	private static final String PREF_KEY_CUR_AUDIO_LANGUAGE_DIR = "cur_audio_language_dir";
	private static final String PREF_KEY_CUR_AUDIO_LANGUAGE_VALUE = "cur_audio_language_value";

	private static final String PREF_KEY_USING_NEW_STORE = "using_store_v1";

	private static final String PREF_KEY_NEW_VERSION_DIALOG = "new_version_dialog";
	private static final String PREF_KEY_SHOW_DUMBBELL_ACTION_DEBUG_PAGE = "show_dumbbell_action_debug_page";
	private static final String PREF_KEY_SHOW_DUMBBELL_COURSE_DEBUG_PAGE = "show_dumbbell_course_debug_page";

	private static final String PREF_KEY_DUMBBELL_FIRMWARE_VER = "dumbbell_firmware_ver";
	private static final String PREF_KEY_DUMBBELL_FIRMWARE_MD5 = "dumbbell_firmware_md5";

	// 今日训练数据
	private static final String PREF_KEY_TODAY_TOTAL_TIME = "today_total_time";
	/**
	 * Today's training totals grow only through addTodayTotalTime and addTodayTotalCalorie;
	 * nothing in this class clears them.
	 */
	private static final String PREF_KEY_TODAY_TOTAL_CALORIE = "today_total_calorie";

	private static final String PREF_KEY_NEW_ALGORITHM = "new_algorithm";
	private static final String PREF_KEY_OLD_ALGORITHM = "old_algorithm";

	// 呼拉圈热身时间
	private static final String PREF_WARM_UP_TIME = "hula_warm_up_time";

	/**
	 * Created by initializeInstance and returned by getInstance. Both methods are synchronized on
	 * the class, so concurrent first calls still create one instance.
	 */
	private static PersistentCache sInstance = null;

	/**
	 * Later calls do nothing, so calling this more than once is harmless.
	 */
	public static synchronized void initializeInstance(Context context) {
		if (sInstance == null) {
			sInstance = new PersistentCache(context);
		}
	}

	/**
	 * Throws IllegalStateException until initializeInstance has run, so initialization must come
	 * before any settings access.
	 */
	public static synchronized PersistentCache getInstance() {
		if (sInstance == null)
			throw new IllegalStateException(PersistentCache.class.getSimpleName() + " is not initialized, call initializeInstance(..) method first.");
		return sInstance;
	}

	/**
	 * The one handle that every accessor below reads and writes.
	 */
	private SharedPreferences mPref;

	private PersistentCache(Context context) {
		// Only the preferences object is kept, not the Context itself.
		mPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	public void setDumbbellFirmwareVer(String ver) {
		// commit blocks until the write reaches disk, and every setter below follows the same
		// pattern.
		mPref.edit().putString(PREF_KEY_DUMBBELL_FIRMWARE_VER, ver).commit();
	}

	public String getDumbbellFirmwareVer() {
		return mPref.getString(PREF_KEY_DUMBBELL_FIRMWARE_VER, "");
	}

	public void setDumbbellFirmwareMd5(String md5) {
		mPref.edit().putString(PREF_KEY_DUMBBELL_FIRMWARE_MD5, md5).commit();
	}

	public String getDumbbellFirmwareMd5() {
		return mPref.getString(PREF_KEY_DUMBBELL_FIRMWARE_MD5, "");
	}

	public void addTodayTotalTime(int value) {
		// Adds to the stored total, starting from 0 when the key is unset: 120 stored plus 30
		// commits 150. A negative value subtracts.
		mPref.edit().putInt(PREF_KEY_TODAY_TOTAL_TIME, getTodayTotalTime() + value).commit();
	}

	public int getTodayTotalTime() {
		return mPref.getInt(PREF_KEY_TODAY_TOTAL_TIME, 0);
	}

	public void addTodayTotalCalorie(int value) {
		mPref.edit().putInt(PREF_KEY_TODAY_TOTAL_CALORIE, getTodayTotalCalorie() + value).commit();
	}

	public int getTodayTotalCalorie() {
		return mPref.getInt(PREF_KEY_TODAY_TOTAL_CALORIE, 0);
	}

	public String getClientId() {
		// Returns an empty string until setClientId has stored an id.
		return mPref.getString(PREF_KEY_CLIENTID, "");
	}

	public void setClientId(String id) {
		mPref.edit().putString(PREF_KEY_CLIENTID, id).commit();
	}

	/**
	 * Milliseconds, since ignoreNewVersionToday divides the value by 1000; 0 means no time was
	 * stored.
	 */
	public long getNewVersionIngoreTime() {
		return mPref.getLong(PREF_VERSION_IGNORE_TIME, 0);
	}

	public void setNewVersionIngoreTime(long time) {
		mPref.edit().putLong(PREF_VERSION_IGNORE_TIME, time).commit();
	}

	/**
	 * Milliseconds, read the same way by hulaWarmUpToday; 0 until setWarmUpTime runs.
	 */
	public long getWarmUpTime() {
		return mPref.getLong(PREF_WARM_UP_TIME, 0);
	}

	public void setWarmUpTime(long time) {
		mPref.edit().putLong(PREF_WARM_UP_TIME, time).commit();
	}

	public boolean ignoreNewVersionToday() {
		// Zero or negative means the time was never set, so the result is false without calling
		// OtherUtils.
		if (0 >= getNewVersionIngoreTime()) {
			return false;
		}
		// Both times are turned into whole seconds and passed through
		// OtherUtils.getStartTimeFromSecond. The result is true only when that call maps now and
		// the stored time to the same value.
		return OtherUtils.getStartTimeFromSecond(System.currentTimeMillis() / 1000) == OtherUtils.getStartTimeFromSecond(getNewVersionIngoreTime() / 1000);
	}

	public boolean hulaWarmUpToday() {
		// Same test as ignoreNewVersionToday, run against the time saved by setWarmUpTime.
		if (0 >= getWarmUpTime()) {
			return false;
		}
		return OtherUtils.getStartTimeFromSecond(System.currentTimeMillis() / 1000) == OtherUtils.getStartTimeFromSecond(getWarmUpTime() / 1000);
	}

	public float getCountVolume() {
		// Volume defaults: count and guide start at 1.0 and music at 0.2 until a value is stored.
		return mPref.getFloat(PREF_KEY_COUNT_VOLUME, 1.0f);
	}

	public void setCountVolume(float volume) {
		mPref.edit().putFloat(PREF_KEY_COUNT_VOLUME, volume).commit();
	}

	public boolean getCountVoiceSwitch() {
		// All three voice switches default to true, so each stays on until a setter stores false.
		return mPref.getBoolean(PREF_KEY_COUNT_VOICE, true);
	}

	public void setCountVoiceSwitch(boolean flag) {
		mPref.edit().putBoolean(PREF_KEY_COUNT_VOICE, flag).commit();
	}

	public float getGuideVolume() {
		return mPref.getFloat(PREF_KEY_GUIDE_VOLUME, 1.0f);
	}

	public void setGuideVolume(float volume) {
		mPref.edit().putFloat(PREF_KEY_GUIDE_VOLUME, volume).commit();
	}

	public boolean getGuideVoiceSwitch() {
		return mPref.getBoolean(PREF_KEY_GUIDE_VOICE, true);
	}

	public void setGuideVoiceSwitch(boolean flag) {
		mPref.edit().putBoolean(PREF_KEY_GUIDE_VOICE, flag).commit();
	}

	public float getMusicVolume() {
		return mPref.getFloat(PREF_KEY_MUSIC_VOLUME, 0.2f);
	}

	public void setMusicVolume(float volume) {
		mPref.edit().putFloat(PREF_KEY_MUSIC_VOLUME, volume).commit();
	}

	public boolean getMusicVoiceSwitch() {
		return mPref.getBoolean(PREF_KEY_MUSIC_VOICE, true);
	}

	public void setMusicVoiceSwitch(boolean flag) {
		mPref.edit().putBoolean(PREF_KEY_MUSIC_VOICE, flag).commit();
	}

	public String getMusicName() {
		// Empty until setMusicName stores a name.
		return mPref.getString(PREF_KEY_MUSIC_NAME, "");
	}

	public void setMusicName(String musicName) {
		mPref.edit().putString(PREF_KEY_MUSIC_NAME, musicName).commit();
	}

	public void setVoltage(int voltage) {
		mPref.edit().putInt(PREF_KEY_VOLTAGE, voltage).commit();
	}

	public int getVoltage() {
		// Returns 80 until a voltage has been saved.
		return mPref.getInt(PREF_KEY_VOLTAGE, 80);
	}

	public void setTotalUserNum(int userNum) {
		mPref.edit().putInt(PREF_KEY_TOTAL_USER_NUM, userNum).commit();
	}

	public int getTotalUserNum() {
		return mPref.getInt(PREF_KEY_TOTAL_USER_NUM, 0);
	}

	public void setTotalCalories(long calories) {
		// Stored as a long while the user count is stored as an int; each key must be read back
		// with the type it was written with.
		mPref.edit().putLong(PREF_KEY_TOTAL_CALORIES, calories).commit();
	}

	public long getTotalCalories() {
		return mPref.getLong(PREF_KEY_TOTAL_CALORIES, 0);
	}

	public void setAnimationTotalUserNum(int userNum) {
		// The animation totals use their own keys, so setting them leaves getTotalUserNum and
		// getTotalCalories unchanged.
		mPref.edit().putInt(PREF_KEY_ANIMATE_TOTAL_USER_NUM, userNum).commit();
	}

	public int getAnimationTotalUserNum() {
		return mPref.getInt(PREF_KEY_ANIMATE_TOTAL_USER_NUM, 0);
	}

	public void setAnimationTotalCalories(long calories) {
		mPref.edit().putLong(PREF_KEY_ANIMATE_TOTAL_CALORIES, calories).commit();
	}

	public long getAnimationTotalCalories() {
		return mPref.getLong(PREF_KEY_ANIMATE_TOTAL_CALORIES, 0);
	}

	public void setOrderContactId(int id) {
		mPref.edit().putInt(PREF_KEY_ORDER_CONTACT_ID, id).commit();
	}

	public int getOrderContactId() {
		// -1 is the default when no id has been stored.
		return mPref.getInt(PREF_KEY_ORDER_CONTACT_ID, -1);
	}

	public int getJumpFastCountPer10Seconds() {
		// Falls back to 40 for fast jumps; the slow getter falls back to 10.
		return mPref.getInt(PREF_KEY_JUMP_FAST_COUNT_FOR_TEN_SENCONDS, JUMP_FAST_COUNT_FOR_TEN_SENCONDS);
	}

	public void setJumpFastCountPer10Seconds(int count) {
		mPref.edit().putInt(PREF_KEY_JUMP_FAST_COUNT_FOR_TEN_SENCONDS, count).commit();
	}

	public int getJumpSlowCountPer10Seconds() {
		return mPref.getInt(PREF_KEY_JUMP_SLOW_COUNT_FOR_TEN_SENCONDS, JUMP_SLOW_COUNT_FOR_TEN_SENCONDS);
	}

	public void setJumpSlowCountPer10Seconds(int count) {
		mPref.edit().putInt(PREF_KEY_JUMP_SLOW_COUNT_FOR_TEN_SENCONDS, count).commit();
	}

	public int getPushupFastCountPer10Seconds() {
		// Push-up defaults are 15 fast and 5 slow; resistance and ab wheel use 10 fast and 5 slow.
		return mPref.getInt(PREF_KEY_PUSHUP_FAST_COUNT_FOR_TEN_SENCONDS, PUSHUP_FAST_COUNT_FOR_TEN_SENCONDS);
	}

	public void setPushupFastCountPer10Seconds(int count) {
		mPref.edit().putInt(PREF_KEY_PUSHUP_FAST_COUNT_FOR_TEN_SENCONDS, count).commit();
	}

	public int getPushupSlowCountPer10Seconds() {
		return mPref.getInt(PREF_KEY_PUSHUP_SLOW_COUNT_FOR_TEN_SENCONDS, PUSHUP_SLOW_COUNT_FOR_TEN_SENCONDS);
	}

	public void setPushupSlowCountPer10Seconds(int count) {
		mPref.edit().putInt(PREF_KEY_PUSHUP_SLOW_COUNT_FOR_TEN_SENCONDS, count).commit();
	}

	public int getResistantFastCountPer10Seconds() {
		return mPref.getInt(PREF_KEY_RESISTANT_FAST_COUNT_FOR_TEN_SENCONDS, RESISTANCE_FAST_COUNT_FOR_TEN_SENCONDS);
	}

	public void setResistantFastCountPer10Seconds(int count) {
		mPref.edit().putInt(PREF_KEY_RESISTANT_FAST_COUNT_FOR_TEN_SENCONDS, count).commit();
	}

	public int getResistantSlowCountPer10Seconds() {
		return mPref.getInt(PREF_KEY_RESISTANT_SLOW_COUNT_FOR_TEN_SENCONDS, RESISTANCE_SLOW_COUNT_FOR_TEN_SENCONDS);
	}

	public void setResistantSlowCountPer10Seconds(int count) {
		mPref.edit().putInt(PREF_KEY_RESISTANT_SLOW_COUNT_FOR_TEN_SENCONDS, count).commit();
	}

	public int getAbwheelFastCountPer10Seconds() {
		return mPref.getInt(PREF_KEY_ABWHEEL_FAST_COUNT_FOR_TEN_SENCONDS, ABWHEEL_FAST_COUNT_FOR_TEN_SENCONDS);
	}

	public void setAbwheelFastCountPer10Seconds(int count) {
		mPref.edit().putInt(PREF_KEY_ABWHEEL_FAST_COUNT_FOR_TEN_SENCONDS, count).commit();
	}

	public int getAbwheelSlowCountPer10Seconds() {
		return mPref.getInt(PREF_KEY_ABWHEEL_SLOW_COUNT_FOR_TEN_SENCONDS, ABWHEEL_SLOW_COUNT_FOR_TEN_SENCONDS);
	}

	public void setAbwheelSlowCountPer10Seconds(int count) {
		mPref.edit().putInt(PREF_KEY_ABWHEEL_SLOW_COUNT_FOR_TEN_SENCONDS, count).commit();
	}

	public void setTestRightGrip(boolean value) {
		mPref.edit().putBoolean(PREF_KEY_TEST_RIGHT_GRIP, value).commit();
	}

	public boolean isTestRightGrip() {
		// Defaults to true, unlike the debug-page and algorithm flags below, which default to
		// false.
		return mPref.getBoolean(PREF_KEY_TEST_RIGHT_GRIP, true);
	}

	/**
	 * The 32k and 64k entries each keep a version string and an MD5 string under separate keys. A
	 * version and its MD5 are therefore committed independently.
	 */
	public void setFirmwareVer32kMd5(String md5) {
		mPref.edit().putString(PREF_KEY_FIRMWARE_VER_32K_MD5, md5).commit();
	}

	public String getFirmwareVer32kMd5() {
		return mPref.getString(PREF_KEY_FIRMWARE_VER_32K_MD5, "");
	}

	public void setFirmwareVer32k(String ver) {
		mPref.edit().putString(PREF_KEY_FIRMWARE_VER_32K, ver).commit();
	}

	public String getFirmwareVer32k() {
		return mPref.getString(PREF_KEY_FIRMWARE_VER_32K, "");
	}

	public void setFirmwareVer64kMd5(String md5) {
		mPref.edit().putString(PREF_KEY_FIRMWARE_VER_64K_MD5, md5).commit();
	}

	public String getFirmwareVer64kMd5() {
		return mPref.getString(PREF_KEY_FIRMWARE_VER_64K_MD5, "");
	}

	public void setFirmwareVer64k(String ver) {
		mPref.edit().putString(PREF_KEY_FIRMWARE_VER_64K, ver).commit();
	}

	public String getFirmwareVer64k() {
		return mPref.getString(PREF_KEY_FIRMWARE_VER_64K, "");
	}

	public void setAppLastVersion(String ver) {
		// Kept exactly as given; nothing here parses or compares the version string.
		mPref.edit().putString(PREF_KEY_APP_LAST_VERSION, ver).commit();
	}

	public String getAppLastVersion() {
		return mPref.getString(PREF_KEY_APP_LAST_VERSION, "");
	}

	public int getSysLang() {
		// -1 until set, the same default as getCurAudioLanguageValue.
		return mPref.getInt(PREF_KEY_SYS_LANG_KEY, -1);
	}

	public void setSysLang(int lang) {
		mPref.edit().putInt(PREF_KEY_SYS_LANG_KEY, lang).commit();
	}

	public void setMinAccelerationValue(int value) {
		mPref.edit().putInt(PREF_KEY_MIN_ACCELERATION_VALUE, value).commit();
	}

	public int getMinAccelerationValue() {
		// Falls back to ACC_VAL_DEFAULT_MIN (-6000); the max getter falls back to 6000.
		return mPref.getInt(PREF_KEY_MIN_ACCELERATION_VALUE, ACC_VAL_DEFAULT_MIN);
	}

	public void setMaxAccelerationValue(int value) {
		mPref.edit().putInt(PREF_KEY_MAX_ACCELERATION_VALUE, value).commit();
	}

	public int getMaxAccelerationValue() {
		return mPref.getInt(PREF_KEY_MAX_ACCELERATION_VALUE, ACC_VAL_DEFAULT_MAX);
	}

	public void setServerEnv(int env) {
		// Any int is accepted without a range check, so getServerEnv returns whatever was last
		// stored.
		mPref.edit().putInt(PREF_KEY_SERVER_ENV, env).commit();
	}

	public int getServerEnv() {
		// Defaults to 1 when no environment has been stored.
		return mPref.getInt(PREF_KEY_SERVER_ENV, 1);
	}

	public int getVersionCode() {
		// 0 until setVersionCode runs.
		return mPref.getInt(PREF_KEY_APP_VERSION_CODE, 0);
	}

	public void setVersionCode(int value) {
		mPref.edit().putInt(PREF_KEY_APP_VERSION_CODE, value).commit();
	}

	public void setCurAudioLanguage(String dir, int lang) {
		// Two separate edits and commits, directory first. A reader between them sees the new
		// directory with the previous language value.
		mPref.edit().putString(PREF_KEY_CUR_AUDIO_LANGUAGE_DIR, dir).commit();
		mPref.edit().putInt(PREF_KEY_CUR_AUDIO_LANGUAGE_VALUE, lang).commit();
	}

	public String getCurAudioLanguage() {
		// Returns the directory string stored by setCurAudioLanguage, not the int language value.
		return mPref.getString(PREF_KEY_CUR_AUDIO_LANGUAGE_DIR, "");
	}

	public int getCurAudioLanguageValue() {
		return mPref.getInt(PREF_KEY_CUR_AUDIO_LANGUAGE_VALUE, -1);
	}

	public void setUsingNewStore(boolean flag) {
		mPref.edit().putBoolean(PREF_KEY_USING_NEW_STORE, flag).commit();
	}

	public boolean getUsingNewStore() {
		// False until setUsingNewStore(true) has been committed.
		return mPref.getBoolean(PREF_KEY_USING_NEW_STORE, false);
	}

	public void setNewVersionDialog(boolean flag) {
		// Defaults to false when read back through getNewVersionDialog.
		mPref.edit().putBoolean(PREF_KEY_NEW_VERSION_DIALOG, flag).commit();
	}

	public boolean getNewVersionDialog() {
		return mPref.getBoolean(PREF_KEY_NEW_VERSION_DIALOG, false);
	}

	public void setShowDumbbellActionDebugPage(boolean flag) {
		// Both debug-page flags default to false and are stored under separate keys.
		mPref.edit().putBoolean(PREF_KEY_SHOW_DUMBBELL_ACTION_DEBUG_PAGE, flag).commit();
	}

	public boolean getShowDumbbellActionDebugPage() {
		return mPref.getBoolean(PREF_KEY_SHOW_DUMBBELL_ACTION_DEBUG_PAGE, false);
	}

	public void setShowDumbbellCourseDebugPage(boolean flag) {
		mPref.edit().putBoolean(PREF_KEY_SHOW_DUMBBELL_COURSE_DEBUG_PAGE, flag).commit();
	}

	public boolean getShowDumbbellCourseDebugPage() {
		return mPref.getBoolean(PREF_KEY_SHOW_DUMBBELL_COURSE_DEBUG_PAGE, false);
	}

	/**
	 * The new and old algorithm flags are stored under independent keys, so setting one leaves the
	 * other unchanged.
	 */
	public void setNewAlgorithm(boolean flag) {
		mPref.edit().putBoolean(PREF_KEY_NEW_ALGORITHM, flag).commit();
	}

	public boolean isNewAlgorithm() {
		return mPref.getBoolean(PREF_KEY_NEW_ALGORITHM, false);
	}

	public void setOldAlgorithm(boolean flag) {
		mPref.edit().putBoolean(PREF_KEY_OLD_ALGORITHM, flag).commit();
	}

	public boolean isOldAlgorithm() {
		return mPref.getBoolean(PREF_KEY_OLD_ALGORITHM, false);
	}
}
