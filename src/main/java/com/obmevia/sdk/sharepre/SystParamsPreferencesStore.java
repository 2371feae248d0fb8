package com.obmevia.sdk.sharepre;

import com.obmevia.sdk.account.AccountManager;
import com.obmevia.sdk.db.record.ActivityRewardVo;
import com.obmevia.sdk.http.model.dumbbell.UserCheckDumbbellModel;
import com.obmevia.sdk.http.model.dumbbell.UserDumbbellScoreModel;

import java.util.HashMap;

/**
 * 系统参数
 */

public class SystParamsPreferencesStore {

    /**
     * 保存红包功能是否开启
     *
     * @param result
     */
    public static void setLuckyCardFunctionSwitch(boolean result) {
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setBoolean(SharepreConstant.APPINFO, "lucky_card_function_switch", result);
    }

    /**
     * 读取红包功能是否开启
     *
     * @return
     */
    public static boolean getLuckyCardFunctionSwitch() {
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getBoolean(SharepreConstant.APPINFO, "lucky_card_function_switch", false);
    }

    /**
     * 保存红包提现是否开启
     *
     * @param result
     */
    public static void setRedPacketWithdraw(boolean result) {
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setBoolean(SharepreConstant.APPINFO, "red_packet_withdraw", result);
    }

    /**
     * 读取红包提现是否开启
     *
     * @return
     */
    public static boolean getRedPacketWithdraw() {
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getBoolean(SharepreConstant.APPINFO, "red_packet_withdraw", false);
    }

    /**
     * 保存陀螺仪开关情况
     *
     * @param result
     */
    public static void setEnableGyroSwitch(boolean result) {
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setBoolean(SharepreConstant.APPINFO, "enable_gyro_switch", result);
    }

    /**
     * 读取陀螺仪开关情况
     *
     * @return
     */
    public static boolean getEnableGyroSwitch() {
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getBoolean(SharepreConstant.APPINFO, "enable_gyro_switch", true);
    }

    /**
     * 设置提现所需的最低金额
     *
     * @param minMoney
     */
    public static void setWithdrawMoneyMinMoney(int minMoney) {
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setInt(SharepreConstant.APPINFO, "withdraw_money_min_money", minMoney);
    }

    /**
     * 获取提现所需的最低金额
     *
     * @return
     */
    public static int getWithdrawMoneyMinMoney() {
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getInt(SharepreConstant.APPINFO, "withdraw_money_min_money", 500);
    }

    /**
     * 设置心跳是否开启
     *
     * @param switchBool
     */
    public static void setHeartbeatSwitch(boolean switchBool) {
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setBoolean(SharepreConstant.APPINFO, "heartbeat_switch", switchBool);
    }

    /**
     * 获取心跳是否开启
     *
     * @return
     */
    public static boolean getHeartbeatSwitch() {
        return getHeartbeatSecond() > 0;
    }

    /**
     * 设置多久发送一次心跳（单位秒）
     *
     * @param second
     */
    public static void setHeartbeatSecond(int second) {
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setInt(SharepreConstant.APPINFO, "heartbeat_second", second);
    }

    /**
     * 获取多久发送一次心跳（单位秒）,小于等于0为不开启
     *
     * @return
     */
    public static int getHeartbeatSecond() {
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getInt(SharepreConstant.APPINFO, "heartbeat_second", 0);
    }

    /**
     * 设置直播展示的国家
     *
     * @param country
     */
    public static void setLiveShowCountry(String country) {
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setString(SharepreConstant.APPINFO, "live_show_country", country);
    }

    /**
     * 查询直播展示的国家
     *
     * @return
     */
    public static String getLiveShowCountry() {
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getString(SharepreConstant.APPINFO, "live_show_country", "CN");
    }

    /**
     * 设置用户哑铃校验信息
     *
     * @param model
     */
    public static void setUserCheckDumbbell(UserCheckDumbbellModel model){
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setByAccount(SharepreConstant.APPINFO, "user_check_dumbbell", model);
    }

    /**
     * 获取用户哑铃校验信息
     * @return
     */
    public static UserCheckDumbbellModel getUserCheckDumbbell(){
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getByAccount(SharepreConstant.APPINFO, "user_check_dumbbell", UserCheckDumbbellModel.class);
    }

    /**
     * 设置个人排行信息
     * @param model
     */
    public static void setUserDumbbellScoreModel(UserDumbbellScoreModel model){
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setByAccount(SharepreConstant.APPINFO, "user_dumbbell_score", model);
    }

    /**
     * 查询个人排行信息
     * @return
     */
    public static UserDumbbellScoreModel getUserDumbbellScoreModel(){
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getByAccount(SharepreConstant.APPINFO, "user_dumbbell_score", UserDumbbellScoreModel.class);
    }

    /**
     * 设置固件升级成功记录
     * @param recode
     */
    public static void setFWUpgradeSuccessRecord(HashMap<String, String> recode) {
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setByAccount(SharepreConstant.APPINFO, "fw_success", recode);
    }

    /**
     * 获取固件升级成功记录
     * @return
     */
    public static HashMap<String, String> getFWUpgradeSuccessRecord() {
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getByAccount(SharepreConstant.APPINFO, "fw_success", HashMap.class);
    }

    /**
     * 设置组织名称 organizeName
     */
    public static void setOrgName(String name){
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setStringByAccount(SharepreConstant.APPINFO, "org_name", name);
    }

    public static String getOrgName(){
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getStringByAccount(SharepreConstant.APPINFO, "org_name", "");
    }

    /**
     * 设置当前组织属性 organizeProperty
     */
    public static void setOrgProperty(int property) {
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setIntByAccount(SharepreConstant.APPINFO, "orgProperty", property);
    }

    /***
     * 当前所属组织是否为学校
     */
    public static boolean isSchool() {
        return getOrgProperty() == 1;
    }

    public static int getOrgProperty(){
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getIntByAccount(SharepreConstant.APPINFO, "orgProperty", 0);
    }

    public static void setAliasStudentId(String aliasId) {
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setStringByAccount(SharepreConstant.APPINFO, "userStudentIdAlias", aliasId);
    }

    public static String getAliasStudentId() {
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getStringByAccount(SharepreConstant.APPINFO, "userStudentIdAlias", "");
    }

    public static void setGetCourseVip(boolean isHasReward){
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setBoolean(SharepreConstant.APPINFO, "isHasReward", isHasReward);
    }

    public static boolean getCourseVip(){
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getBoolean(SharepreConstant.APPINFO, "isHasReward", false);
    }

    public static void setGetLiveVip(boolean isGetLiveVip) {
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setBoolean(SharepreConstant.APPINFO, "isHasLiveReward", isGetLiveVip);
    }

    public static boolean getLiveVip(){
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getBoolean(SharepreConstant.APPINFO, "isHasLiveReward", false);
    }

    /**
     * 设置活动奖励信息
     *
     * @param activityRewardVo
     */
    public static void setUserActivityReward(ActivityRewardVo activityRewardVo) {
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setByAccount(SharepreConstant.APPINFO, "user_activity_reward", activityRewardVo);
    }

    /**
     * 获取活动奖励信息
     *
     * @return
     */
    public static ActivityRewardVo getUserActivityReward() {
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getByAccount(SharepreConstant.APPINFO, "user_activity_reward", ActivityRewardVo.class);
    }


    /**
     * 设置智能哑铃 isNewDumbbell 标记
     *
     * @param isNew
     */
    public static void setNewDumbbell(boolean isNew){
        AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().setBoolean(SharepreConstant.APPINFO, "isNewDumbbell", isNew);
    }

    /**
     * 获取智能哑铃 isNewDumbbell 标记
     *
     * @return
     */
    public static boolean getDumbbellNew(){
        return AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager().getBoolean(SharepreConstant.APPINFO, "isNewDumbbell", false);
    }
}
