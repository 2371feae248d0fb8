package com.obmevia.sdk.sharepre;

import com.obmevia.sdk.account.AccountManager;
import com.obmevia.sdk.model.jumpRope.JumpChallengeModel;
import com.obmevia.sdk.model.jumpRope.JumpRopeGoalModel;
import com.obmevia.sdk.model.jumpRope.JumpRopeTrainingResultModel;

/**
 * HoolaHoop
 * <p/>
 * 跳绳数据本地存储管理
 */
public class RopeSkippingPreferencesStore {

    /**
     * 自由练习
     */
    public static int JUMP_TYPE_FREEDOM = 1;

    /**
     * 时间练习
     */
    public static int JUMP_TYPE_TIME = 2;

    /**
     * 数量练习
     */
    public static int JUMP_TYPE_NUM = 3;

    /**
     * 设置选择的mac
     *
     * @param mac
     */
    public static void setChooseMac(String mac) {
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setStringByAccount(SharepreConstant.HOOLAHOOP, "rope_skipping_mac", mac);
    }

    /**
     * 获取选择的mac
     *
     * @return
     */
    public static String getChooseMac() {
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getStringByAccount(SharepreConstant.HOOLAHOOP, "rope_skipping_mac", "");
    }

    /**
     * 设置选择的agMac
     *
     * @param mac
     */
    public static void setChooseAGMac(String mac) {
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setStringByAccount(SharepreConstant.HOOLAHOOP, "rope_skipping_ag_mac", mac);
    }

    /**
     * 获取选择的agMac
     *
     * @return
     */
    public static String getChooseAGMac() {
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getStringByAccount(SharepreConstant.HOOLAHOOP, "rope_skipping_ag_mac", "");
    }

    /**
     * 设置完成的跳绳的目标
     *
     * @param model
     */
    public static void setJumpRopeGoal(JumpRopeGoalModel model) {
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setByAccount(SharepreConstant.HOOLAHOOP, "jump_rope", model);
    }

    /**
     * 获取目标
     *
     * @return
     */
    public static JumpRopeGoalModel getJumpRopeGoal() {
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getByAccount(SharepreConstant.HOOLAHOOP, "jump_rope", JumpRopeGoalModel.class);
    }

    /**
     * 设置选择的时间练习位置
     *
     * @param position
     */
    public static void setChooseTimePosition(int position) {
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setIntByAccount(SharepreConstant.HOOLAHOOP, "select_time_position", position);
    }

    /**
     * 获取选择的时间练习位置
     *
     * @return
     */
    public static int getChooseTimePosition() {
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getIntByAccount(SharepreConstant.HOOLAHOOP, "select_time_position", 2);
    }

    /**
     * 设置自定义时间
     *
     * @param time
     */
    public static void setJumpCustomTime(int time) {
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setIntByAccount(SharepreConstant.HOOLAHOOP, "jump_custom_time", time);
    }

    /**
     * 获取自定义时间
     *
     * @return
     */
    public static int getJumpCustomTime() {
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getIntByAccount(SharepreConstant.HOOLAHOOP, "jump_custom_time", 0);
    }

    /**
     * 设置选择的数量练习位置
     *
     * @param position
     */
    public static void setChooseNumPosition(int position) {
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setIntByAccount(SharepreConstant.HOOLAHOOP, "select_num_position", position);
    }

    /**
     * 获取选择的数量练习位置
     *
     * @return
     */
    public static int getChooseNumPosition() {
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getIntByAccount(SharepreConstant.HOOLAHOOP, "select_num_position", 2);
    }

    /**
     * 设置自定义数量
     *
     * @param num
     */
    public static void setJumpCustomNum(int num) {
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setIntByAccount(SharepreConstant.HOOLAHOOP, "jump_custom_num", num);
    }

    /**
     * 获取自定义数量
     *
     * @return
     */
    public static int getJumpCustomNum() {
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getIntByAccount(SharepreConstant.HOOLAHOOP, "jump_custom_num", 0);
    }

    /**
     * 设置跳绳挑战目标
     *
     * @param model
     */
    public static void setJumpChallenge(JumpChallengeModel model) {
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setByAccount(SharepreConstant.HOOLAHOOP, "jump_challenge", model);
    }

    /**
     * 获取跳绳挑战目标
     *
     * @return
     */
    public static JumpChallengeModel getJumpChallenge() {
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getByAccount(SharepreConstant.HOOLAHOOP, "jump_challenge", JumpChallengeModel.class);
    }

    /**
     * 设置跳绳训练结果
     *
     * @param model
     */
    public static void setJumpRopeTrainingResultModel(JumpRopeTrainingResultModel model) {
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setByAccount(SharepreConstant.HOOLAHOOP, "jump_training_result", model);
    }

    /**
     * 获取跳绳训练结果
     *
     * @return
     */
    public static JumpRopeTrainingResultModel getJumpRopeTrainingResultModel() {
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getByAccount(SharepreConstant.HOOLAHOOP, "jump_training_result", JumpRopeTrainingResultModel.class);
    }

    /**
     * 清空跳绳训练结果
     */
    public static void clearJumpRopeTrainingResultModel(){
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setStringByAccount(SharepreConstant.HOOLAHOOP, "jump_training_result", "");
    }

}
