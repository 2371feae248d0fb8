/*
 * Keeps one user's profile, login tokens, device addresses, goals and UI flags as typed key/value
 * pairs in a single private SharedPreferences file, reached through a process-wide singleton.
 * initializeInstance must run once with a Context before any call to getInstance. After that, each
 * setter opens an editor, writes one key and commits it synchronously, and each getter reads the
 * same key with a fixed fallback value. A few getters derive their result rather than returning a
 * raw value: height and weight fall back from a float key to an int key, VIP status is computed
 * from the stored type, and the band mask, push-up pressure and step-calorie fallback are
 * calculated from other stored values. clear() wipes the whole file, so every getter returns its
 * default again.
 */
package com.obmevia.sdk.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Getters never throw for a missing key; they return the default written at the call. Callers
 * therefore cannot tell an unset value from one that was stored equal to that default, such as 0,
 * false or "".
 */
public class UserInfoCache {

    /**
     * Used as the log tag by clear().
     */
    private static final String TAG = UserInfoCache.class.getSimpleName();
    
    /**
     * The key strings are the stored identity of each value. Renaming one makes existing installs
     * read its default instead of the saved value, and two constants holding the same string would
     * overwrite each other. SharedPreferences also throws ClassCastException when a key is read
     * with a different type than it was written with, so a key must keep one type for its whole
     * life.
     */
    private static final String PREF_KEY_CHECK_CODE = "check_code";
    private static final String PREF_KEY_WEEK = "same_week";
    private static final String PREF_KEY_UNLOCK_DELETE = "unlock_delete";
    private static final String PREF_KEY_USERID = "userId";
    private static final String PREF_KEY_DISCOVERY_COMMENTS_DOT = "discovery_comments_dot";
    private static final String PREF_KEY_DISCOVERY_LIKE_DOT = "discovery_like_dot";
    private static final String PREF_KEY_DISCOVERY_FEATURED_DOT = "discovery_featured_dot";
    private static final String PREF_KEY_DISCOVERY_EVENT_DOT = "discovery_event_dot";
    private static final String PREF_KEY_DISCOVERY_ATTENTION_DOT = "discovery_attention_dot";
    private static final String PREF_KEY_USERNAME = "userName";
    private static final String PREF_KEY_CAMPDUMBBLE_INFO = "CampDumbbleReStartData";
    private static final String PREF_KEY_PHONE = "phone";
    private static final String PREF_KEY_TOKEN = "token";
    private static final String PREF_KEY_SYS_TOKEN = "sysToken";
    private static final String PREF_KEY_QINIU_TOKEN = "qiniu_token";
    private static final String PREF_KEY_QINIU_TOKEN_EXPIRATION = "qiniu_token_expiration";
    private static final String PREF_KEY_TOKEN_EXPIRATION = "token_expiration";
    private static final String PREF_KEY_LOGIN_FLAG = "login_flag";
    private static final String PREF_KEY_USERINFO_REGISTER_TIME = "userinfo_register_time";
    private static final String PREF_KEY_USERINFO_MOVE_ID = "userinfo_move_id";
    private static final String PREF_KEY_USERINFO_BIO = "userinfo_bio";
    private static final String PREF_KEY_USERINFO_BIRTHDAY = "userinfo_birthday";
    private static final String PREF_KEY_USERINFO_REGION = "userinfo_region";
    private static final String PREF_KEY_USERINFO_PORTRAIT = "userinfo_portrait";
    private static final String PREF_KEY_USERINFO_SEX = "userinfo_sex";
    /**
     * Height and weight each have an int key and a float key. The setters write only the float
     * key, and the getters read the int key only when the float value is not positive.
     */
    private static final String PREF_KEY_USERINFO_HEIGHT = "userinfo_height";
    private static final String PREF_KEY_USERINFO_HEIGHT_FLOAT = "userinfo_height_float";
    private static final String PREF_KEY_USERINFO_WEIGHT = "userinfo_weight";
    private static final String PREF_KEY_USERINFO_WEIGHT_FLOAT = "userinfo_weight_float";
    /**
     * Target weight has only this float key and no int fallback, unlike current weight.
     */
    private static final String PREF_KEY_USERINFO_TARGET_WEIGHT = "userinfo_target_weight";
    /**
     * The min and max sync values are longs whose defaults are computed in seconds (see
     * getMinSyncDay and getMaxSyncDay).
     */
    private static final String PREF_KEY_MIN_RECORD_SYNC_DAY = "min_record_sync";
    private static final String PREF_KEY_MAX_RECORD_SYNC_DAY = "max_record_sync";
    private static final String PREF_KEY_LAST_SYNC_STEP_TIME = "last_sync_step_time";
    private static final String PREF_KEY_LOGIN_TYPE = "login_type";
    private static final String PREF_KEY_WECHAT_ACCESSTOKEN = "WXAccessToken";
    private static final String PREF_KEY_XM_ACCESSTOKEN = "XMAccessToken";
    private static final String PREF_KEY_FB_ACCESSTOKEN = "FBAccessToken";
    private static final String PREF_KEY_BAND_LEVEL = "band_level";
    private static final String PREF_KEY_COUNTRY = "userinfo_country";
    private static final String PREF_KEY_DEFAULT_BAND_COURSEID = "band_default_course_id";
    private static final String PREF_KEY_DEFAULT_BAND_COURSE_NAME = "band_default_course_name";
    private static final String PREF_KEY_BAND_MAX_PRESSURE = "band_max_pressure";
    private static final String PREF_KEY_BAND_MIN_PRESSURE = "band_min_pressure";
    private static final String PREF_KEY_KOL_ID = "kol_id";
    private static final String PREF_KEY_KOL_OWN_ID = "kol_own_id";
    private static final String PREF_KEY_KOL_NAME = "kol_name";
    private static final String PREF_KEY_KOL_PORTRAIT = "kol_protrait";
    private static final String PREF_KEY_KOL_BANNER = "kol_banner";
    private static final String PREF_KEY_KOL_SERVICE = "kol_service";
    /**
     * Despite its string, this key holds the long written by setLoginTime and read by
     * getLoginTime.
     */
    private static final String PREF_KEY_LOGIN_TS_TLAG = "tsflag";
    private static final String PREF_KEY_GRIPS_MAC = "com.obmevia.virgosdk.grips.mac"; // 手握的Mac地址
    private static final String PREF_KEY_SWAN_BODYFAT_MAC = "com.obmevia.virgosdk.swanbodyfat.mac"; // 体重身高仪Mac地址
    private static final String PREF_KEY_BODYFAT_MAC = "com.obmevia.virgosdk.bodyfat.mac"; // 体脂心率仪Mac地址
    private static final String PREF_KEY_HEARTRING_MAC = "com.obmevia.virgosdk.heartring.mac"; // 心率手表Mac地址
    private static final String PREF_KEY_NOTIFICATION_ASSESSMENT_TIME_KEY = "notify_assessment_key";
    private static final String PREF_KEY_TRAINING_LEVEL = "training_level";         // 当前训练等级
    private static final String PREF_KEY_TRAINING_LEVEL_CUR_CALORIES = "training_level_cur_calories";// 当前训练等级完成的累计卡路里
    private static final String PREF_KEY_MY_KOL_RANK = "my_kol_rank";
    private static final String PREF_KEY_MY_RANK_IN_KOL = "my_rank_in_kol";
    private static final String PREF_KEY_PUSH_SERVER_CID = "push_server_cid";
    private static final String PREF_KEY_HEIGHT_TYPE = "pref_key_height_type";      //身高单位类型
    private static final String PREF_KEY_WEIGHT_TYPE = "pref_key_weight_type";      //体重单位类型
    /**
     * Medal choice is kept in two separate pairs of keys: the _ON_SERVER pair and the _TMP pair
     * have their own setters. Both thumbnail-URL getters default to null rather than to an empty
     * string.
     */
    private static final String PREF_KEY_CHOSEN_MEDAL_ID_ON_SERVER = "chosen_medal_id_on_server";
    private static final String PREF_KEY_CHOSEN_MEDAL_THUMD_URL_ON_SERVER = "chosen_medal_thumb_url";
    private static final String PREF_KEY_CHOSEN_MEDAL_ID_TMP = "chosen_medal_id_tmp";
    private static final String PREF_KEY_CHOSEN_MEDAL_THUMD_URL_TMP = "chosen_medal_thumb_url_tmp";
    private static final String PREF_KEY_IS_KOL = "i_am_kol";
    private static final String PREF_KEY_M_COINS_NUM = "m_coins_num";
    private static final String PREF_KEY_USER_HAS_NEW_MEDAL = "user_has_new_medal";
    private static final String PREF_KEY_HAS_NEW_ACTIVITY_MEDAL = "has_new_activity_medal";
    private static final String PREF_KEY_LATEST_NEW_ACTIVITY_NOTICE_SHOWED_MSG_ID = "latest_new_activity_notice_showed_msg_id";
    private static final String PREF_KEY_LATEST_ACTIVITY_RESULT_SHOWED_MSG_ID = "latest_activity_result_showed_msg_id";
    private static final String PREF_KEY_LAST_SHOW_RANK_TYPE = "last_show_rank_type";
    private static final String PREF_KEY_LAST_SHOW_RANK_RANGE = "last_show_rank_range";
    private static final String PREF_KEY_USER_VIP_TYPE = "user_vip_type";
    private static final String PREF_KEY_IS_USER_VIP = "is_user_vip";
    private static final String PREF_KEY_IS_DEFAULT_GOAL = "isDefaultGoal";
    /**
     * Written and read only through setUnionId and getUnionId.
     */
    private static final String PREF_KEY_WX_UNION_ID = "unionId";
    private static final String PREF_KEY_WHITE_LIST = "white_list";//白名单

    private static final String PREF_KEY_NIM_MANU_LOGIN_SUCCESS = "nim_login_success";
    private static final String PREF_KEY_NIM_TOKEN = "nim_token";
    private static final String PREF_KEY_COURSE_UNLOCK_TYPE = "course_unlock_type";
    private static final String PREF_KEY_COURSE_UNLOCK_CUR_CALORIES = "course_unlock_cur_calories";
    private static final String PREF_KEY_COURSE_UNLOCK_CALORIES = "course_unlock_calories";
    private static final String PREF_KEY_COURSE_ISFIRST_UNLOCK = "course_unlock_is_first";
    private static final String PREF_KEY_HAS_NEW_MSG = "has_new_msg";
    private static final String PREF_KEY_HAS_SHOW_DUMBBELL_BASE_TEACHING = "dumbbell_base_teaching";

    private static final String PREF_KEY_HAS_SHOW_HULA_BASE_TEACHING = "hula_hoop_base_teaching";
    private static final String PREF_KEY_HAS_SHOW_MEN_DUMBBELL_BASE_TEACHING = "men_dumbbell_base_teaching";
    private static final String PREF_KEY_DUMBBELL_CUR_STEP = "dumbbell_cur_step";
    private static final String PREF_KEY_DUMBBELL_COURSE_RESULT_LIST = "dumbbell_course_result_list";
    private static final String PREF_KEY_LAST_CREATE_TIME = "last_create_time";
    private static final String PREF_KEY_SOCIAL_SHOW_LOCALS = "social_show_locals";
    private static final String PREF_KEY_DUMBBELL_TRAIN_WITHOUT_DEVICE = "dumbbell_train_without_device";
    private static final String PREF_KEY_STUDIO_PERMISSION = "pref_key_studio_permission";

    private static final String PREF_KEY_BGM_VERSION = "bgm_ver";

    private static final String PREF_KEY_MUSCLE_VERSION = "muscle_ver";

    private static final String PREF_KEY_PUSH_UP_EASY_MODE = "push_up_easy_mode";

    private static final String PREF_KEY_SEND_ASSESSMENT_TO_COACH = "has_send_ass_to_coach";

    private static final String PREF_KEY_THEME_TYPE = "theme_type";

    private static final String PREF_KEY_APP_VERSION = "app_version";
    private static final String PREF_KEY_APP_CHANNEL = "app_channel";

    private static final String PREF_KEY_DUMBBELL_MAC = "choose_dumbbell_to_use";

    private static final String PREF_KEY_NOTICE_EXERCISE_DAY = "notice_exercise_day";
    private static final String PREF_KEY_NOTICE_EXERCISE_TIME = "notice_exercise_time";
    private static final String PREF_KEY_NOTICE_EXERCISE_SWITCH = "notice_exercise_switch";

    private static final String PREF_KEY_HAS_KOL_CUSTOM_PLAN = "has_kol_custom_plan";
    private static final String PREF_KEY_TARGET_DAILY_CALORIES = "target_dayly_calories";
    private static final String PREF_KEY_STEP_CALORIES = "target_step_calories";
    private static final String PREF_KEY_WEEKLY_TRAINING_DAY = "target_weekly_training_day";
    /**
     * These keys lack the PREF_KEY_ prefix but live in the same file, so clear() removes them like
     * every other key.
     */
    private static final String MOVE_IT_IS_CONSENT_AGREEMENT = "move_it_is_consent_agreement";
    private static final String MOVE_IT_TAKE_PLAN = "move_it_take_plan";
    private static final String MOVE_IT_TAB_TAG = "move_it_tab_tag";

    /**
     * Created at most once by initializeInstance and never replaced. Both static methods are
     * synchronized on the class, so reads and the single write of this field share one lock.
     */
    private static UserInfoCache sInstance = null;
    /**
     * The only storage handle. Every accessor goes through it, so all values live in the file
     * named by PREF_NAME.
     */
    private SharedPreferences mPref;
    /**
     * Name of the preferences file. Changing it makes every getter start over with its defaults,
     * because the old file would no longer be opened.
     */
    private static final String PREF_NAME = "com.obmevia.virgosdk.userinfo";

    /**
     * Private, so instances come only from initializeInstance. MODE_PRIVATE restricts the file to
     * the calling application. The Context is used only here to obtain the preferences and is not
     * kept.
     */
    private UserInfoCache(Context context) {
        mPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A second call is ignored even if it passes a different Context, so the file opened by the
     * first call stays in use. The class lock stops two threads from each creating an instance.
     */
    public static synchronized void initializeInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UserInfoCache(context);
        }
    }

    /**
     * Throws IllegalStateException until initializeInstance has run; it never creates the instance
     * itself.
     */
    public static synchronized UserInfoCache getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException(UserInfoCache.class.getSimpleName() +
                    " is not initialized, call initializeInstance(..) method first.");
        }

        return sInstance;
    }

    /**
     * Removes every key in the file, including those written under literal strings, and commits
     * synchronously. Afterwards every getter returns its fallback, for example 0 from getUserId
     * and "" from getToken.
     */
    public void clear() {

        mPref.edit().clear().commit();
        Log.e(TAG, "Clear UserInfo cache uid=" + UserInfoCache.getInstance().getUserId());
    }

    /**
     * commit() writes to disk on the calling thread and returns a success flag, which this setter
     * and all the others ignore.
     */
    public void setCheckCode(String checkCode) {
        mPref.edit().putString(PREF_KEY_CHECK_CODE, checkCode).commit();
    }

    /**
     * Returns "" when no check code has been stored.
     */
    public String getCheckCode() {
        return mPref.getString(PREF_KEY_CHECK_CODE, "");
    }

    public void setWeekDate(long weekDate) {
        mPref.edit().putLong(PREF_KEY_WEEK, weekDate).commit();
    }

    /**
     * When nothing is stored, the fallback is the current time in milliseconds, so an unset value
     * reads as "now" and changes from call to call.
     */
    public long getWeekDate() {
        return mPref.getLong(PREF_KEY_WEEK, System.currentTimeMillis());
    }

    public void setUnlockDelete(int unlockDelete) {
        mPref.edit().putInt(PREF_KEY_UNLOCK_DELETE, unlockDelete).commit();
    }

    /**
     * Defaults to 0.
     */
    public int getUnlockDelete() {
        return mPref.getInt(PREF_KEY_UNLOCK_DELETE, 0);
    }

    /**
     * Each discovery dot (comments, like, featured, attention, event) has its own boolean key, and
     * all of them default to false. Setting one leaves the others untouched.
     */
    public void setDiscoveryCommentsDot(boolean value) {
        mPref.edit().putBoolean(PREF_KEY_DISCOVERY_COMMENTS_DOT, value).commit();
    }

    public boolean getDiscoveryCommentsDot() {
        return mPref.getBoolean(PREF_KEY_DISCOVERY_COMMENTS_DOT, false);
    }

    public void setDiscoveryLikeDot(boolean value) {
        mPref.edit().putBoolean(PREF_KEY_DISCOVERY_LIKE_DOT, value).commit();
    }

    public boolean getDiscoveryLikeDot() {
        return mPref.getBoolean(PREF_KEY_DISCOVERY_LIKE_DOT, false);
    }

    public void setDiscoveryFeaturedDot(boolean value) {
        mPref.edit().putBoolean(PREF_KEY_DISCOVERY_FEATURED_DOT, value).commit();
    }

    public boolean getDiscoveryFeaturedDot() {
        return mPref.getBoolean(PREF_KEY_DISCOVERY_FEATURED_DOT, false);
    }

    public void setDiscoveryAttentionDot(boolean value) {
        mPref.edit().putBoolean(PREF_KEY_DISCOVERY_ATTENTION_DOT, value).commit();
    }

    public void setDiscoveryEventDot(boolean value) {
        mPref.edit().putBoolean(PREF_KEY_DISCOVERY_EVENT_DOT, value).commit();
    }

    public boolean getDiscoveryEventDot() {
        return mPref.getBoolean(PREF_KEY_DISCOVERY_EVENT_DOT, false);
    }

    public boolean getDiscoveryAttentionDot() {
        return mPref.getBoolean(PREF_KEY_DISCOVERY_ATTENTION_DOT, false);
    }


    /**
     * Agreement consent defaults to false until set.
     */
    public void setIsAgreeAgreement(boolean value) {
        mPref.edit().putBoolean(MOVE_IT_IS_CONSENT_AGREEMENT, value).commit();
    }

    public boolean isAgreeAgreement() {
        return mPref.getBoolean(MOVE_IT_IS_CONSENT_AGREEMENT, false);
    }


    public void setAgreePlan(boolean value) {
        mPref.edit().putBoolean(MOVE_IT_TAKE_PLAN, value).commit();
    }

    public boolean isAgreePlan() {
        // Unlike most flags in this class, this one defaults to true when nothing is stored.
        return mPref.getBoolean(MOVE_IT_TAKE_PLAN, true);
    }

    /**
     * The key "isPassIUGC" is a literal shared with isPassIUGC(), so both strings must change
     * together.
     */
    public void setPassIUGC(boolean isPass) {
        mPref.edit().putBoolean("isPassIUGC", isPass).commit();
    }

    public boolean isPassIUGC() {
        return mPref.getBoolean("isPassIUGC", false);
    }

    /**
     * Writes the is_user_vip key; getIsUserVip below does not read it.
     */
    public void setIsUserVip(boolean b) {
        mPref.edit().putBoolean(PREF_KEY_IS_USER_VIP, b).commit();
    }

    /**
     * Derived only from getUserVipType: true for types 1, 3 and 5, false for all others. For
     * example, the unset default 0 gives false, type 2 gives false and type 5 gives true.
     */
    public boolean getIsUserVip() {
        int type = getUserVipType();
        return type == 1 || type == 3 || type == 5;
    }

    public void setUserVipType(int type) {
        mPref.edit().putInt(PREF_KEY_USER_VIP_TYPE, type).commit();
    }

    /**
     * Defaults to 0, which getIsUserVip treats as not VIP.
     */
    public int getUserVipType() {
        return mPref.getInt(PREF_KEY_USER_VIP_TYPE, 0);
    }

    /**
     * The dumbbell, hula and men's dumbbell teaching flags use separate keys and each defaults to
     * false.
     */
    public void setHasShowDumbbellBaseTeaching(boolean b) {
        mPref.edit().putBoolean(PREF_KEY_HAS_SHOW_DUMBBELL_BASE_TEACHING, b).commit();
    }

    public boolean getHasShowDumbbellBaseTeaching() {
        return mPref.getBoolean(PREF_KEY_HAS_SHOW_DUMBBELL_BASE_TEACHING, false);
    }

    public void setHasShowHulaBaseTeaching(boolean b) {
        mPref.edit().putBoolean(PREF_KEY_HAS_SHOW_HULA_BASE_TEACHING, b).commit();
    }

    public boolean getHasShowHulaBaseTeaching() {
        return mPref.getBoolean(PREF_KEY_HAS_SHOW_HULA_BASE_TEACHING, false);
    }

    public void setHasShowMenDumbbellBaseTeaching(boolean b) {
        mPref.edit().putBoolean(PREF_KEY_HAS_SHOW_MEN_DUMBBELL_BASE_TEACHING, b).commit();
    }

    public boolean getHasShowMenDumbbellBaseTeaching() {
        return mPref.getBoolean(PREF_KEY_HAS_SHOW_MEN_DUMBBELL_BASE_TEACHING, false);
    }

    /**
     * Defaults to false.
     */
    public void setHasNewMsg(boolean b) {
        mPref.edit().putBoolean(PREF_KEY_HAS_NEW_MSG, b).commit();
    }

    public boolean getHasNewMsg() {
        return mPref.getBoolean(PREF_KEY_HAS_NEW_MSG, false);
    }

    /**
     * Defaults to false.
     */
    public void setDumbbellTrainWithoutDevice(boolean b) {
        mPref.edit().putBoolean(PREF_KEY_DUMBBELL_TRAIN_WITHOUT_DEVICE, b).commit();
    }

    public boolean getDumbbellTrainWithoutDevice() {
        return mPref.getBoolean(PREF_KEY_DUMBBELL_TRAIN_WITHOUT_DEVICE, false);
    }

    /**
     * The whole result list is stored as one string. The getter returns "" when it is unset, and
     * callers must handle that empty case.
     */
    public void setDumbbellCourseResultList(String s) {
        mPref.edit().putString(PREF_KEY_DUMBBELL_COURSE_RESULT_LIST, s).commit();
    }

    public String getDumbbellCourseResultList() {
        return mPref.getString(PREF_KEY_DUMBBELL_COURSE_RESULT_LIST, "");
    }

    public void setDumbbellCurStep(int step) {
        mPref.edit().putInt(PREF_KEY_DUMBBELL_CUR_STEP, step).commit();
    }

    /**
     * Defaults to -1, so an unset step is distinguishable from a stored step 0.
     */
    public int getDumbbellCurStep() {
        return mPref.getInt(PREF_KEY_DUMBBELL_CUR_STEP, -1);
    }

    /**
     * The course-unlock type, first-unlock marker and both calorie counters are independent int
     * keys, each defaulting to 0.
     */
    public void setCourseUnlockType(int type) {
        mPref.edit().putInt(PREF_KEY_COURSE_UNLOCK_TYPE, type).commit();
    }

    public int getCourseUnlockType() {
        return mPref.getInt(PREF_KEY_COURSE_UNLOCK_TYPE, 0);
    }

    public void setCourseIsFirstUnlock(int is) {
        mPref.edit().putInt(PREF_KEY_COURSE_ISFIRST_UNLOCK, is).commit();
    }

    public int getCourseIsFirstUnlock() {
        return mPref.getInt(PREF_KEY_COURSE_ISFIRST_UNLOCK, 0);
    }

    public void setCourseUnlockCurCalories(int calories) {
        mPref.edit().putInt(PREF_KEY_COURSE_UNLOCK_CUR_CALORIES, calories).commit();
    }

    public int getCourseUnlockCurCalories() {
        return mPref.getInt(PREF_KEY_COURSE_UNLOCK_CUR_CALORIES, 0);
    }

    public void setCourseUnlockCalories(int calories) {
        mPref.edit().putInt(PREF_KEY_COURSE_UNLOCK_CALORIES, calories).commit();
    }

    public int getCourseUnlockCalories() {
        return mPref.getInt(PREF_KEY_COURSE_UNLOCK_CALORIES, 0);
    }


    /**
     * Defaults to 0 through getMoveId.
     */
    public void setMoveId(int moveId) {
        mPref.edit().putInt(PREF_KEY_USERINFO_MOVE_ID, moveId).commit();
    }

    public int getMoveId() {
        return mPref.getInt(PREF_KEY_USERINFO_MOVE_ID, 0);
    }

    public void setUserId(long userId) {
        mPref.edit().putLong(PREF_KEY_USERID, userId).commit();
    }

    /**
     * Stored as a long. Returns 0 when no user id has been saved, including after clear().
     */
    public long getUserId() {
        return mPref.getLong(PREF_KEY_USERID, 0);
    }

    public void setUsername(String username) {
        mPref.edit().putString(PREF_KEY_USERNAME, username).commit();
    }

    /**
     * Returns "" when no name is stored.
     */
    public String getUsername() {
        return mPref.getString(PREF_KEY_USERNAME, "");
    }

    /**
     * Stored as an opaque string under the key CampDumbbleReStartData. The getter returns "" when
     * nothing is stored.
     */
    public void setCampDumbbleReStartData(String data) {
        mPref.edit().putString(PREF_KEY_CAMPDUMBBLE_INFO, data).commit();
    }

    public String getCampDumbbleReStartData() {
        return mPref.getString(PREF_KEY_CAMPDUMBBLE_INFO, "");
    }

    public void setUnionId(String unionId) {
        mPref.edit().putString(PREF_KEY_WX_UNION_ID, unionId).commit();
    }

    /**
     * Returns "" when no union id is stored.
     */
    public String getUnionId() {
        return mPref.getString(PREF_KEY_WX_UNION_ID, "");
    }

    public void setPhone(String phone) {
        mPref.edit().putString(PREF_KEY_PHONE, phone).commit();
    }

    /**
     * Returns "" when no phone is stored.
     */
    public String getPhone() {
        return mPref.getString(PREF_KEY_PHONE, "");
    }

    public void setToken(String token) {
        mPref.edit().putString(PREF_KEY_TOKEN, token).commit();
    }

    /**
     * Returns "" when no token is stored. After clear(), this is what callers see.
     */
    public String getToken() {
        return mPref.getString(PREF_KEY_TOKEN, "");
    }

    public void setSysToken(String sysToken) {
        mPref.edit().putString(PREF_KEY_SYS_TOKEN, sysToken).commit();
    }

    public void setTokenExpiration(long t) {
        mPref.edit().putLong(PREF_KEY_TOKEN_EXPIRATION, t).commit();
    }

    public void setLoginFlag(int flag) {
        mPref.edit().putInt(PREF_KEY_LOGIN_FLAG, flag).commit();
    }

    public int getLoginFlag() {
        return mPref.getInt(PREF_KEY_LOGIN_FLAG, 0);
    }

    /**
     * Stores whatever long the caller passes. The fallback in the getter is in seconds.
     */
    public void setRegisterTime(long time) {
        mPref.edit().putLong(PREF_KEY_USERINFO_REGISTER_TIME, time).commit();
    }

    /**
     * Fallback is the current time in seconds (milliseconds divided by 1000), recomputed on each
     * call while the key is unset. getMaxSyncDay uses this method as its own fallback.
     */
    public long getRegisterTime() {
        return mPref.getLong(PREF_KEY_USERINFO_REGISTER_TIME,
                System.currentTimeMillis() / 1000L);
    }

    public void setBIO(String bio) {
        mPref.edit().putString(PREF_KEY_USERINFO_BIO, bio).commit();
    }

    public String getBIO() {
        return mPref.getString(PREF_KEY_USERINFO_BIO, "");
    }

    public void setBirthday(long ts) {
        mPref.edit().putLong(PREF_KEY_USERINFO_BIRTHDAY, ts).commit();
    }

    /**
     * Fallback is the current time in milliseconds, unlike getRegisterTime and getMinSyncDay,
     * whose fallbacks are in seconds.
     */
    public long getBirthday() {
        return mPref.getLong(PREF_KEY_USERINFO_BIRTHDAY,
                System.currentTimeMillis()
        );
    }

    public void setRegion(String region) {
        mPref.edit().putString(PREF_KEY_USERINFO_REGION, region).commit();
    }

    public String getRegion() {
        // Returns "" when no region is stored.
        return mPref.getString(PREF_KEY_USERINFO_REGION, "");
    }

    public String getSysToken() {
        // Returns "" when no system token is stored.
        return mPref.getString(PREF_KEY_SYS_TOKEN, "");
    }

    public void setQiniuToken(String qiniuToken) {
        mPref.edit().putString(PREF_KEY_QINIU_TOKEN, qiniuToken).commit();
    }

    public String getQiniuToken() {
        // Returns "" when no Qiniu token is stored.
        return mPref.getString(PREF_KEY_QINIU_TOKEN, "");
    }

    public void setQiniuTokenExpiration(long t) {
        mPref.edit().putLong(PREF_KEY_QINIU_TOKEN_EXPIRATION, t).commit();
    }

    /**
     * Defaults to 0 when no expiration has been stored.
     */
    public long getQiniuTokenExpiration() {
        return mPref.getLong(PREF_KEY_QINIU_TOKEN_EXPIRATION, 0);
    }

    public void setUserPortrait(String value) {
        mPref.edit().putString(PREF_KEY_USERINFO_PORTRAIT, value).commit();
    }

    public String getUserPortrait() {
        // Returns "" when no portrait is stored.
        return mPref.getString(PREF_KEY_USERINFO_PORTRAIT, "");
    }

    /**
     * Set user sex info.
     */
    public void setSex(int sex) {
        mPref.edit().putInt(PREF_KEY_USERINFO_SEX, sex).commit();
    }

    /**
     * Defaults to 0. getPushUpPressure chooses its multiplier by comparing this value with 0.
     */
    public int getSex() {
        return mPref.getInt(PREF_KEY_USERINFO_SEX, 0);
    }

    /**
     * Writes only the float key. Any value under the int key is left in place and is read again
     * whenever the float value is not positive.
     */
    public void setHeight(float height) {
        mPref.edit().putFloat(PREF_KEY_USERINFO_HEIGHT_FLOAT, height).commit();
    }

    public float getHeight() {
        float height = mPref.getFloat(PREF_KEY_USERINFO_HEIGHT_FLOAT, 0.0f);

        // A positive float wins. Otherwise the int key is read and widened to float. Example:
        // float 172.5 stored returns 172.5. With no float stored but int 170 stored, 0.0 fails the
        // test and 170.0 is returned. With neither stored, the result is 0.0.
        if (height > 0.0f) {
            return height;
        } else {
            // 先读浮点数据，如果没有数据，则再读整型数据
            return mPref.getInt(PREF_KEY_USERINFO_HEIGHT, 0);
        }
    }

    /**
     * Writes only the float key, like setHeight.
     */
    public void setWeight(float weight) {
        mPref.edit().putFloat(PREF_KEY_USERINFO_WEIGHT_FLOAT, weight).commit();
    }

    public float getWeight() {
        float weight = mPref.getFloat(PREF_KEY_USERINFO_WEIGHT_FLOAT, 0.0f);
        // Same fallback as getHeight. For example, no float value but int 60 stored returns 60.0,
        // and a stored float of 0 or below also falls through to the int key.
        if (weight > 0.0f) {
            return weight;
        } else {
            return mPref.getInt(PREF_KEY_USERINFO_WEIGHT, 0);
        }
    }

    /**
     * Weight times 5 when getSex() is 0, otherwise times 40, then truncated toward zero. Example:
     * weight 60.5 with sex 0 gives 302.5, which becomes 302. With sex 1 it gives 2420. With no
     * weight stored, the result is 0.
     */
    public int getPushUpPressure() {
        return (int) ((getWeight() * (getSex() == 0 ? 5 : 40)));
    }

    /**
     * The WeChat, XM and FB access tokens are stored as given under separate keys.
     */
    public void setWeChatAccesstoken(String accessToken) {
        mPref.edit().putString(PREF_KEY_WECHAT_ACCESSTOKEN, accessToken)
                .commit();
    }

    public void setXMAccesstoken(String accessToken) {
        mPref.edit().putString(PREF_KEY_XM_ACCESSTOKEN, accessToken).commit();
    }

    public void setFBAccesstoken(String accessToken) {
        mPref.edit().putString(PREF_KEY_FB_ACCESSTOKEN, accessToken).commit();
    }

    public void setLoginType(int type) {
        mPref.edit().putInt(PREF_KEY_LOGIN_TYPE, type).commit();
    }

    public int getLoginType() {
        // Defaults to 0.
        return mPref.getInt(PREF_KEY_LOGIN_TYPE, 0);
    }

    public void setNIMToken(String nimToken) {
        mPref.edit().putString(PREF_KEY_NIM_TOKEN, nimToken).commit();
    }

    public String getNIMToken() {
        // Returns "" when no NIM token is stored.
        return mPref.getString(PREF_KEY_NIM_TOKEN, "");
    }

    /**
     * Stored under the key "tsflag". getLoginTime returns 0 when unset.
     */
    public void setLoginTime(long loginTime) {
        mPref.edit().putLong(PREF_KEY_LOGIN_TS_TLAG, loginTime).commit();
    }

    public long getLoginTime() {
        return mPref.getLong(PREF_KEY_LOGIN_TS_TLAG, 0);
    }

    public void setBandDefaultCourseId(int id) {
        mPref.edit().putInt(PREF_KEY_DEFAULT_BAND_COURSEID, id).commit();
    }

    public int getBandDefaultCourseId() {
        // Returns 16385 when no course id has been stored.
        return mPref.getInt(PREF_KEY_DEFAULT_BAND_COURSEID, 16385);
    }

    public void setBandDefaultCourseName(String name) {
        mPref.edit().putString(PREF_KEY_DEFAULT_BAND_COURSE_NAME, name)
                .commit();
    }

    public String getBandDefaultCourseName() {
        // Returns "" when no course name is stored.
        return mPref.getString(PREF_KEY_DEFAULT_BAND_COURSE_NAME, "");
    }

    public void setBandLevel(int level) {
        mPref.edit().putInt(PREF_KEY_BAND_LEVEL, level).commit();
    }

    public int getBandLevel() {
        // Defaults to 10. getBandLevelMask reads the same key with the same default, so the two
        // stay consistent.
        return mPref.getInt(PREF_KEY_BAND_LEVEL, 10);
    }

    public int getBandLevelMask() {
        // Integer division gives l = level / 5 - 1. Only l values 1 to 3 are kept, shifted into
        // bits 20 and 21. Examples: the default 10 gives l = 1 and 1048576, 14 also gives l = 1,
        // 20 gives l = 3 and 3145728. Levels 5 to 9 give l = 0, and 25 gives l = 4; both return 0.
        int level = mPref.getInt(PREF_KEY_BAND_LEVEL, 10);
        int l = level / 5 - 1;
        if (l < 4 && l > 0) {
            return l << 20;
        } else {
            return 0;
        }
    }

    public void setCountry(int country) {
        mPref.edit().putInt(PREF_KEY_COUNTRY, country).commit();
    }

    public int getCountry() {
        // Defaults to 0.
        return mPref.getInt(PREF_KEY_COUNTRY, 0);
    }

    public void setBandMaxPressure(int pressure) {
        mPref.edit().putInt(PREF_KEY_BAND_MAX_PRESSURE, pressure).commit();
    }

    public int getBandMaxPressure() {
        // The max and min pressure are independent keys, each defaulting to 0. Nothing here checks
        // that min stays at or below max.
        return mPref.getInt(PREF_KEY_BAND_MAX_PRESSURE, 0);
    }

    public void setBandMinPressure(int pressure) {
        mPref.edit().putInt(PREF_KEY_BAND_MIN_PRESSURE, pressure).commit();
    }

    public int getBandMinPressure() {
        return mPref.getInt(PREF_KEY_BAND_MIN_PRESSURE, 0);
    }

    public void setKolId(int kolId) {
        // Writes only when the id changes. On a change, both stored rank values are reset to -1
        // through separate commits. Setting the same id again leaves the ranks untouched.
        int oldKolId = getKolId();
        if (kolId != oldKolId) {
            mPref.edit().putInt(PREF_KEY_KOL_ID, kolId).commit();
            setMyKolRank(-1);
            setMyRankInKol(-1);
        }
    }

    public int getKolId() {
        return mPref.getInt(PREF_KEY_KOL_ID, 0);
    }

    public void setKolOwnId(long kolId) {
        // Stored as a long, separately from the int kol id. setKolId does not touch it.
        mPref.edit().putLong(PREF_KEY_KOL_OWN_ID, kolId).commit();
    }

    public long getKolOwnId() {
        return mPref.getLong(PREF_KEY_KOL_OWN_ID, 0);
    }

    public void setKolName(String kolName) {
        mPref.edit().putString(PREF_KEY_KOL_NAME, kolName).commit();
    }

    public String getKolName() {
        // Returns "" when no name is stored. The portrait and banner getters below behave the same
        // way.
        return mPref.getString(PREF_KEY_KOL_NAME, "");
    }

    public void setKolPortrait(String value) {
        mPref.edit().putString(PREF_KEY_KOL_PORTRAIT, value).commit();
    }

    public String getKolPortrait() {
        return mPref.getString(PREF_KEY_KOL_PORTRAIT, "");
    }

    public void setKolBanner(String value) {
        mPref.edit().putString(PREF_KEY_KOL_BANNER, value).commit();
    }

    public String getKolBanner() {
        return mPref.getString(PREF_KEY_KOL_BANNER, "");
    }

    public void setKolService(int value) {
        mPref.edit().putInt(PREF_KEY_KOL_SERVICE, value).commit();
    }

    public int getKolService() {
        // Defaults to 0.
        return mPref.getInt(PREF_KEY_KOL_SERVICE, 0);
    }

    public void setMaxSyncDay(long timestamp) {
        mPref.edit().putLong(PREF_KEY_MAX_RECORD_SYNC_DAY, timestamp).commit();
    }

    public long getMaxSyncDay() {
        // With no stored max, this falls back to getRegisterTime, which itself falls back to the
        // current time in seconds. So an unset max sync day reads as the registration time or as
        // now.
        return mPref.getLong(PREF_KEY_MAX_RECORD_SYNC_DAY, getRegisterTime());
    }

    public long getLastSyncStepTime() {
        // Defaults to 0, unlike the sync-day getters, which default to a current time.
        return mPref.getLong(PREF_KEY_LAST_SYNC_STEP_TIME, 0);
    }

    public void setLastSyncStepTime(long timestamp) {
        mPref.edit().putLong(PREF_KEY_LAST_SYNC_STEP_TIME, timestamp)
                .commit();
    }

    public void setMinSyncDay(long timestamp) {
        mPref.edit().putLong(PREF_KEY_MIN_RECORD_SYNC_DAY, timestamp).commit();
    }

    public long getMinSyncDay() {
        // Fallback is the current time in seconds, recomputed on each call while the key is unset.
        return mPref.getLong(PREF_KEY_MIN_RECORD_SYNC_DAY,
                System.currentTimeMillis() / 1000L);
    }

    /**
     * The grips, Swan body-fat and body-fat MAC strings are stored exactly as given, and each
     * getter returns "" when unset.
     */
    public void setGripsMac(String mac) {
        mPref.edit().putString(PREF_KEY_GRIPS_MAC, mac).commit();
    }

    public String getGripsMac() {
        return mPref.getString(PREF_KEY_GRIPS_MAC, "");
    }

    public String getSwanBodyFatMac() {
        return mPref.getString(PREF_KEY_SWAN_BODYFAT_MAC, "");
    }

    public void setSwanBodyFatMac(String mac) {
        mPref.edit().putString(PREF_KEY_SWAN_BODYFAT_MAC, mac).commit();
    }

    public String getBodyFatMac() {
        return mPref.getString(PREF_KEY_BODYFAT_MAC, "");
    }

    public void setBodyFatMac(String mac) {
        mPref.edit().putString(PREF_KEY_BODYFAT_MAC, mac).commit();
    }

    public String getHeartRingMac() {
        return mPref.getString(PREF_KEY_HEARTRING_MAC, "");
    }

    public void setHeartRingMac(String mac) {
        // Upper-cases the address before storing, so later comparisons see one case. A null mac
        // throws NullPointerException before anything is written. The other MAC setters do no such
        // normalisation.
        mPref.edit().putString(PREF_KEY_HEARTRING_MAC, mac.toUpperCase())
                .commit();
    }

    public long getNotifyAssessmentTime() {
        // Defaults to 0.
        return mPref.getLong(PREF_KEY_NOTIFICATION_ASSESSMENT_TIME_KEY, 0);
    }

    public int getTrainingLevel() {
        // Level and its cumulative calories are separate keys, both defaulting to 0, and neither
        // setter changes the other.
        return mPref.getInt(PREF_KEY_TRAINING_LEVEL, 0);
    }

    public void setTrainingLevel(int level) {
        mPref.edit().putInt(PREF_KEY_TRAINING_LEVEL, level).commit();
    }

    public int getTrainingLevelCurCalories() {
        return mPref.getInt(PREF_KEY_TRAINING_LEVEL_CUR_CALORIES, 0);
    }

    public void setTrainingLevelCurCalories(int calories) {
        mPref.edit().putInt(PREF_KEY_TRAINING_LEVEL_CUR_CALORIES, calories)
                .commit();
    }

    /**
     * setKolId also writes -1 here whenever the kol id changes.
     */
    public void setMyKolRank(int rank) {
        mPref.edit().putInt(PREF_KEY_MY_KOL_RANK, rank).commit();
    }

    /**
     * setKolId also writes -1 here whenever the kol id changes.
     */
    public void setMyRankInKol(int rank) {
        mPref.edit().putInt(PREF_KEY_MY_RANK_IN_KOL, rank).commit();
    }

    public void setPushServerClientId(String id) {
        mPref.edit().putString(PREF_KEY_PUSH_SERVER_CID, id).commit();
    }

    public String getPushServerClientId() {
        // Returns "" when no client id is stored.
        return mPref.getString(PREF_KEY_PUSH_SERVER_CID, "");
    }

    public void setHeightType(int type) {
        mPref.edit().putInt(PREF_KEY_HEIGHT_TYPE, type).commit();
    }

    public int getHeightType() {
        // The height and weight unit types are separate int keys, both defaulting to 0.
        return mPref.getInt(PREF_KEY_HEIGHT_TYPE, 0);
    }

    public void setWeightType(int type) {
        mPref.edit().putInt(PREF_KEY_WEIGHT_TYPE, type).commit();
    }

    public int getWeightType() {
        return mPref.getInt(PREF_KEY_WEIGHT_TYPE, 0);
    }

    public void setChosenMealIdOnServer(int medalId) {
        mPref.edit().putInt(PREF_KEY_CHOSEN_MEDAL_ID_ON_SERVER, medalId).commit();
    }

    public int getChosenMealIdOnServer() {
        // Defaults to 0. This pair is independent of the _TMP pair read by getCurChosenMealId.
        return mPref.getInt(PREF_KEY_CHOSEN_MEDAL_ID_ON_SERVER, 0);
    }

    public void setChosenMealThumdUrlOnServer(String medalThumbUrl) {
        mPref.edit().putString(PREF_KEY_CHOSEN_MEDAL_THUMD_URL_ON_SERVER, medalThumbUrl).commit();
    }

    public String getChosenMealThumdUrlOnServer() {
        // Returns null, not "", when no URL is stored, so callers must check for null.
        return mPref.getString(PREF_KEY_CHOSEN_MEDAL_THUMD_URL_ON_SERVER, null);
    }

    public void setCurChosenMealId(int id) {
        mPref.edit().putInt(PREF_KEY_CHOSEN_MEDAL_ID_TMP, id).commit();
    }

    public int getCurChosenMealId() {
        // Defaults to 0.
        return mPref.getInt(PREF_KEY_CHOSEN_MEDAL_ID_TMP, 0);
    }

    public void setCurChosenMealThumdUrl(String url) {
        mPref.edit().putString(PREF_KEY_CHOSEN_MEDAL_THUMD_URL_TMP, url).commit();
    }

    public String getCurChosenMealThumdUrl() {
        // Returns null when unset, like the on-server thumbnail URL.
        return mPref.getString(PREF_KEY_CHOSEN_MEDAL_THUMD_URL_TMP, null);
    }

    public void setIsKol(int kol) {
        mPref.edit().putInt(PREF_KEY_IS_KOL, kol).commit();
    }

    public int getIsKol() {
        // Stored as an int and defaults to 0, not as a boolean.
        return mPref.getInt(PREF_KEY_IS_KOL, 0);
    }

    public void setMCoinsNum(int num) {
        mPref.edit().putInt(PREF_KEY_M_COINS_NUM, num).commit();
    }

    public int getMCoinsNum() {
        // Defaults to 0.
        return mPref.getInt(PREF_KEY_M_COINS_NUM, 0);
    }

    public void setUserHasNewMedal(boolean hasNewMedal) {
        mPref.edit().putBoolean(PREF_KEY_USER_HAS_NEW_MEDAL, hasNewMedal).commit();
    }

    /**
     * The user-medal and activity-medal flags are separate keys, both defaulting to false.
     */
    public boolean getUserHasNewMedal() {
        return mPref.getBoolean(PREF_KEY_USER_HAS_NEW_MEDAL, false);
    }

    public void setHasNewActivityMedal(boolean hasNewMedal) {
        mPref.edit().putBoolean(PREF_KEY_HAS_NEW_ACTIVITY_MEDAL, hasNewMedal).commit();
    }

    public boolean getHasNewActivityMedal() {
        return mPref.getBoolean(PREF_KEY_HAS_NEW_ACTIVITY_MEDAL, false);
    }

    public long getLatestShowedNewActivityNoticeMsgId() {
        // The two showed-message ids are independent longs, each defaulting to 0 when no message
        // has been recorded.
        return mPref.getLong(PREF_KEY_LATEST_NEW_ACTIVITY_NOTICE_SHOWED_MSG_ID, 0);
    }

    public void setLatestShowedNewActivityNoticeMsgId(long msgId) {
        mPref.edit().putLong(PREF_KEY_LATEST_NEW_ACTIVITY_NOTICE_SHOWED_MSG_ID, msgId).commit();
    }

    public long getLatestShowedActivityResultMsgId() {
        return mPref.getLong(PREF_KEY_LATEST_ACTIVITY_RESULT_SHOWED_MSG_ID, 0);
    }

    public void setLatestShowedActivityResultMsgId(long msgId) {
        mPref.edit().putLong(PREF_KEY_LATEST_ACTIVITY_RESULT_SHOWED_MSG_ID, msgId).commit();
    }

    public int getLastShowRankType() {
        // The rank type and rank range each default to 0.
        return mPref.getInt(PREF_KEY_LAST_SHOW_RANK_TYPE, 0);
    }

    public void setLastShowRankType(int rankType) {
        mPref.edit().putInt(PREF_KEY_LAST_SHOW_RANK_TYPE, rankType).commit();
    }

    public void setLastShowRankRange(int rankRange) {
        mPref.edit().putInt(PREF_KEY_LAST_SHOW_RANK_RANGE, rankRange).commit();
    }

    public int getLastShowRankRange() {
        return mPref.getInt(PREF_KEY_LAST_SHOW_RANK_RANGE, 0);
    }

    public boolean getNimManuLoginSuccess() {
        // Defaults to false.
        return mPref.getBoolean(PREF_KEY_NIM_MANU_LOGIN_SUCCESS, false);
    }

    public void setNImManuLoginSuccess(boolean b) {
        mPref.edit().putBoolean(PREF_KEY_NIM_MANU_LOGIN_SUCCESS, b).commit();
    }

    public void setLastCreateTime(int time) {
        mPref.edit().putInt(PREF_KEY_LAST_CREATE_TIME, time).commit();
    }

    /**
     * Stored as an int and defaults to 0.
     */
    public int getLastCreateTime() {
        return mPref.getInt(PREF_KEY_LAST_CREATE_TIME, 0);
    }

    public void setTargetWeight(float weight) {
        mPref.edit().putFloat(PREF_KEY_USERINFO_TARGET_WEIGHT, weight).commit();
    }

    public float getTargetWeight() {
        // Returns 0.0 when unset; there is no int fallback here.
        return mPref.getFloat(PREF_KEY_USERINFO_TARGET_WEIGHT, 0.0f);
    }

    public void setSocialShowLocals(boolean show) {
        mPref.edit().putBoolean(PREF_KEY_SOCIAL_SHOW_LOCALS, show).commit();
    }

    public boolean getSocialShowLocals() {
        // Defaults to true when nothing is stored.
        return mPref.getBoolean(PREF_KEY_SOCIAL_SHOW_LOCALS, true);
    }

    public void setPermission(boolean permission) {
        mPref.edit().putBoolean(PREF_KEY_STUDIO_PERMISSION, permission).commit();
    }

    public boolean getPermission() {
        // Defaults to false.
        return mPref.getBoolean(PREF_KEY_STUDIO_PERMISSION, false);
    }

    public void setBgmVersion(int version) {
        mPref.edit().putInt(PREF_KEY_BGM_VERSION, version).commit();
    }

    public int getBgmVersion() {
        // Defaults to 0, while getMuscleVersion defaults to -1, so the two versions start from
        // different unset values.
        return mPref.getInt(PREF_KEY_BGM_VERSION, 0);
    }

    public void setMuscleVersion(int ver) {
        mPref.edit().putInt(PREF_KEY_MUSCLE_VERSION, ver).commit();
    }

    public int getMuscleVersion() {
        // Defaults to -1 when no muscle version has been stored.
        return mPref.getInt(PREF_KEY_MUSCLE_VERSION, -1);
    }

    public void setWhiteList(long code) {
        mPref.edit().putLong(PREF_KEY_WHITE_LIST, code).commit();
    }

    public long getWhiteList() {
        // Stored as a long and defaults to 0.
        return mPref.getLong(PREF_KEY_WHITE_LIST, 0);
    }

    public void setPushUpEasyMode(boolean easyMode) {
        mPref.edit().putBoolean(PREF_KEY_PUSH_UP_EASY_MODE, easyMode).commit();
    }

    public boolean getPushUpEasyMode() {
        // Defaults to false.
        return mPref.getBoolean(PREF_KEY_PUSH_UP_EASY_MODE, false);
    }

    public void setHasSendAssessmentToCoach(boolean needSend) {
        mPref.edit().putBoolean(PREF_KEY_SEND_ASSESSMENT_TO_COACH, needSend).commit();
    }

    public boolean getHasSendAssessmentToCoach() {
        // Defaults to false until setHasSendAssessmentToCoach stores true.
        return mPref.getBoolean(PREF_KEY_SEND_ASSESSMENT_TO_COACH, false);
    }

    public void setThemeType(int val) {
        mPref.edit().putInt(PREF_KEY_THEME_TYPE, val).commit();
    }

    public int getThemeType() {
        // Defaults to 0.
        return mPref.getInt(PREF_KEY_THEME_TYPE, 0);
    }

    public void setAppVerion(String val) {
        mPref.edit().putString(PREF_KEY_APP_VERSION, val).commit();
    }

    public String getAppVersion() {
        // Returns "" when no version string is stored. Its setter is spelled setAppVerion.
        return mPref.getString(PREF_KEY_APP_VERSION, "");
    }

    public void setAppChannel(String val) {
        mPref.edit().putString(PREF_KEY_APP_CHANNEL, val).commit();
    }

    public String getAppChannel() {
        // Returns "" when no channel is stored.
        return mPref.getString(PREF_KEY_APP_CHANNEL, "");
    }

    public void setChooseDumbbellMac(String mac) {
        mPref.edit().putString(PREF_KEY_DUMBBELL_MAC, mac).commit();
    }

    public String getChooseDumbbellMac() {
        // Returns "" when no dumbbell address is stored. The address is kept exactly as given,
        // with no case change.
        return mPref.getString(PREF_KEY_DUMBBELL_MAC, "");
    }

    public void setNoticeExerciseTime(int time) {
        mPref.edit().putInt(PREF_KEY_NOTICE_EXERCISE_TIME, time).commit();
    }

    public int getNoticeExerciseTime() {
        // Default is 20 * 60 * 60 = 72000, returned until setNoticeExerciseTime stores a value.
        return mPref.getInt(PREF_KEY_NOTICE_EXERCISE_TIME, 20 * 60 * 60);
    }

    public void setNoticeExerciseDay(int day) {
        mPref.edit().putInt(PREF_KEY_NOTICE_EXERCISE_DAY, day).commit();
    }

    public int getNoticeExerciseDay() {
        // Defaults to 0.
        return mPref.getInt(PREF_KEY_NOTICE_EXERCISE_DAY, 0);
    }

    public void setNoticeExerciseEnable(boolean enable) {
        mPref.edit().putBoolean(PREF_KEY_NOTICE_EXERCISE_SWITCH, enable).commit();
    }

    public boolean getNoticeExerciseEnable() {
        // Defaults to false, so the reminder switch reads as off until set.
        return mPref.getBoolean(PREF_KEY_NOTICE_EXERCISE_SWITCH, false);
    }


    public void setHasKolCustomPlan(boolean b) {
        mPref.edit().putBoolean(PREF_KEY_HAS_KOL_CUSTOM_PLAN, b).commit();
    }

    public boolean getHasKolCustomPlan() {
        // Defaults to false.
        return mPref.getBoolean(PREF_KEY_HAS_KOL_CUSTOM_PLAN, false);
    }

    public void setTargetDailyCalories(int value) {
        mPref.edit().putInt(PREF_KEY_TARGET_DAILY_CALORIES, value).commit();
    }

    public int getTargetDailyCalories() {
        // Returns 165000 when no daily target has been stored.
        return mPref.getInt(PREF_KEY_TARGET_DAILY_CALORIES, 165000);
    }

    public void setTargetStepCalories(int value) {
        mPref.edit().putInt(PREF_KEY_STEP_CALORIES, value).commit();
    }

    public int getTargetStepCalories(int value) {
        // The fallback is computed on every call, even when a stored value will be returned: value
        // * 9.62 * (height / 100), truncated. Example: value 10000 and height 170 gives 96200 *
        // 1.7, which is about 163540. With no height stored, the fallback is 0. A stored key
        // always wins over the computed value.
        int result = (int) (value * 9.62 * (UserInfoCache.getInstance().getHeight() / 100));
        return mPref.getInt(PREF_KEY_STEP_CALORIES, result);
    }

    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException when it is unboxed for
     * putBoolean.
     */
    public void setDefaultGoal(Boolean value) {
        mPref.edit().putBoolean(PREF_KEY_IS_DEFAULT_GOAL, value).commit();
    }

    public boolean isDefaultGoal() {
        // Defaults to true when nothing is stored.
        return mPref.getBoolean(PREF_KEY_IS_DEFAULT_GOAL, true);
    }

    public void setWeeklyTrainingDay(int value) {
        mPref.edit().putInt(PREF_KEY_WEEKLY_TRAINING_DAY, value).commit();
    }

    public int getWeeklyTrainingDay() {
        // Defaults to 0.
        return mPref.getInt(PREF_KEY_WEEKLY_TRAINING_DAY, 0);
    }

    public void setMoveItTabTag(int tag) {
        mPref.edit().putInt(MOVE_IT_TAB_TAG, tag).commit();
    }

    public int getMoveItTabTag() {
        // Defaults to 0.
        return mPref.getInt(MOVE_IT_TAB_TAG, 0);
    }

    /**
     * Uses the literal key "videoTempPath", shared with getEditVideoPathTemp. The getter returns
     * "" when no path is stored.
     */
    public void setEditVideoPathTemp(String path) {
        mPref.edit().putString("videoTempPath", path).commit();
    }

    public String getEditVideoPathTemp() {
        return mPref.getString("videoTempPath", "");
    }


    /**
     * Uses the literal key "videoBleDataTempPath", shared with its getter, which returns "" when
     * no path is stored.
     */
    public void setEditVideoBleDataPathTemp(String path) {
        mPref.edit().putString("videoBleDataTempPath", path).commit();
    }

    public String getEditVideoBleDataPathTemp() {
        return mPref.getString("videoBleDataTempPath", "");
    }

}
