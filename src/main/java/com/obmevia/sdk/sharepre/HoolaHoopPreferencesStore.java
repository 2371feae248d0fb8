/*
 * Stores hoop training choices and results for the logged-in account under group "HoolaHoop": the
 * chosen device address, the selected goal type, duration, strength and turn count, a goal object,
 * a result object, the current step, a no-device flag and a raw course result string. The public
 * arrays list the selectable goal values, and the getter defaults equal entries of them. Every
 * accessor fetches the preference store from the login account at call time, and each setter and
 * its getter must use the same key string.
 */
package com.obmevia.sdk.sharepre;

import com.obmevia.sdk.account.AccountManager;
import com.obmevia.sdk.model.hoolahoop.HoolaHoopGoalModel;
import com.obmevia.sdk.model.hoolahoop.HoolaHoopTrainingResultModel;

public class HoolaHoopPreferencesStore {
    /** 训练目标 **/
    public static final Integer[] GOAL_DURATION = {5, 10, 15, 20, 25, 30};
    /**
     * Strength choices; the first entry, 0.8f, is getChooseStrength's default.
     */
    public static final float[] GOAL_STRENGTH = {0.8f, 1.2f, 1.8f};
    /**
     * Turn-count choices; getChooseTurns' default 500 equals the second entry.
     */
    public static final Integer[] GOAL_TURNS = {300, 500, 1000, 1500, 2000, 2500, 3000};


    /**------------连接呼啦圈mac ----------**/
    public static void setChooseMac(String chooseMac) {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        preferencesStoreManager.setStringByAccount("HoolaHoop", "mac", chooseMac);
    }

    public static String getChooseMac() {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        // Empty string when no device address was saved.
        return preferencesStoreManager.getStringByAccount("HoolaHoop", "mac", "");
    }


    /**-------------训练目标------------------*/

    public static final int GOAL_TYPE_DURATION = 1;
    public static final int GOAL_TYPE_CYCLES = 2;


    /**------------保存目标--------------------**/
    private static final String HOOLA_HOOP_Key_GOAL = "hoola_goal";

    public static void setHoolaGoal(HoolaHoopGoalModel goal) {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        preferencesStoreManager.setByAccount("HoolaHoop", HOOLA_HOOP_Key_GOAL, goal);
    }

    public static HoolaHoopGoalModel getHoolaGoal() {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        // The read type is HoolaHoopGoalModel; what comes back when nothing was saved is decided
        // by getByAccount.
        return preferencesStoreManager.getByAccount("HoolaHoop", HOOLA_HOOP_Key_GOAL, HoolaHoopGoalModel.class);
    }

    /**------------呼啦圈训练结果-----------------*/
    private static final String HOOLA_HOOP_Key_TRAINING_RESULT = "hoola_training_result";

    public static void setHoolaHoopTrainingResultModel(HoolaHoopTrainingResultModel model) {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        preferencesStoreManager.setByAccount("HoolaHoop", HOOLA_HOOP_Key_TRAINING_RESULT, model);
    }

    public static void clearHoolaHoopTrainingResultModel() {
        // Clears by writing an empty string under the same key the object setter uses, rather than
        // removing the entry; getHoolaHoopTrainingResultModel then reads that entry.
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        preferencesStoreManager.setStringByAccount("HoolaHoop", HOOLA_HOOP_Key_TRAINING_RESULT, "");
    }

    public static HoolaHoopTrainingResultModel getHoolaHoopTrainingResultModel() {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        return preferencesStoreManager.getByAccount("HoolaHoop", HOOLA_HOOP_Key_TRAINING_RESULT, HoolaHoopTrainingResultModel.class);
    }

    /**-----------------保存当前正在训练的呼啦圈的动作步骤 -----------------------*/
    public static void setHulaCurStep(int step) {
        // Overwrites any earlier step for the account; only one step is kept.
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        preferencesStoreManager.setIntByAccount("HoolaHoop", "hula_cur_step", step);
    }

    public static int getHulaCurStep() {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        // Returns -1 when no step has been saved, so a caller can tell an unsaved step from step
        // 0.
        return preferencesStoreManager.getIntByAccount("HoolaHoop", "hula_cur_step", -1);
    }

    /**-----------------保存当前是否不连接设备训练---------------*/
    public static void setTrainWithoutDevice(boolean withoutDevice) {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        preferencesStoreManager.setBooleanByAccount("HoolaHoop", "hula_train_without_device", withoutDevice);
    }

    public static boolean getTrainWithoutDevice() {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        // Reads false until set to true.
        return preferencesStoreManager.getBooleanByAccount("HoolaHoop", "hula_train_without_device", false);
    }

    /**-----------------保存课程结果---------------*/
    public static void setCourseResultList(String resultList) {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        // Stores the string as given with no parsing, and an unsaved list reads as an empty
        // string.
        preferencesStoreManager.setStringByAccount("HoolaHoop", "hula_course_result_list", resultList);
    }

    public static String getCourseResultList() {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        return preferencesStoreManager.getStringByAccount("HoolaHoop", "hula_course_result_list", "");
    }

    /**----------------- 记录选择的训练时间----------------*/
    public static void setChooseDuration(int minutes) {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        // The key ends with an underscore and nothing after it; the getter must use this exact
        // string.
        preferencesStoreManager.setIntByAccount("HoolaHoop", "select_duration_", minutes);
    }

    public static int getChooseDuration() {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        return preferencesStoreManager.getIntByAccount("HoolaHoop", "select_duration_", 5);
    }

    /**-----------------记录选择的训练强度--------------*/
    public static void setChooseStrength(float strength) {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        preferencesStoreManager.setFloatByAccount("HoolaHoop", "select_strength_", strength);
    }

    public static float getChooseStrength() {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        // Uses the array entry directly, so changing GOAL_STRENGTH[0] changes this default too.
        return preferencesStoreManager.getFloatByAccount("HoolaHoop", "select_strength_", GOAL_STRENGTH[0]);
    }

    /**----------------记录选择的训练圈数--------------*/
    public static void setChooseTurns(int turns) {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        preferencesStoreManager.setIntByAccount("HoolaHoop", "select_turns_", turns);
    }

    public static int getChooseTurns() {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        return preferencesStoreManager.getIntByAccount("HoolaHoop", "select_turns_", 500);
    }

    /**-----------------记录选择的目标类型,----------*/
    public static void setChooseGoalType(int type) {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        // Meant to hold GOAL_TYPE_DURATION (1) or GOAL_TYPE_CYCLES (2), but any int is stored
        // unchecked.
        preferencesStoreManager.setIntByAccount("HoolaHoop", "select_goal_type", type);
    }

    public static int getChooseGoalType() {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        return preferencesStoreManager.getIntByAccount("HoolaHoop", "select_goal_type", 0);
    }

}
