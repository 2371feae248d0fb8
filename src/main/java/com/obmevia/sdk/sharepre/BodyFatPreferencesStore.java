/*
 * Stores body fat scale settings for the logged-in account under group "BodyFat": one saved
 * address per scale kind, an initial and a target weight, and a weight plan type.
 * setBodyFatMacByName routes an address to its slot from a device set type and, for
 * DeviceSetType.BODY_FAT, from the device name prefix; getBodyFatFromType maps a string back to a
 * scale code by comparing it with those saved slots. Every accessor fetches the preference store
 * from the login account at call time.
 */
package com.obmevia.sdk.sharepre;

import android.text.TextUtils;

import com.obmevia.sdk.account.AccountManager;
import com.obmevia.sdk.model.device.DeviceSetType;

public class BodyFatPreferencesStore {
    /**
     * These four names also serve as preference keys, one slot per scale kind; changing a value
     * leaves data saved under the old key unread.
     */
    public static final String NAME_BODY_FAT = "000fatscale";
    public static final String NAME_SWAN_BODY_FAT = "swan";
    public static final String NAME_QN_SCALE_BODY_FAT = "qnScale";
    public static final String NAME_MOVE3_SCALE_BODY_FAT = "move3Scale";


    /**
     * Plan type codes stored under plan_type; 0 is also the read default when no plan was saved.
     */
    public static final int TYPE_NO_SET_PLAN = 0;
    public static final int TYPE_INCREASEWEIGHT = 1; //是否是增重计划
    public static final int TYPE_DECREASEWEIGHT = 2; // 是否是瘦身计划


    /**
     * Returns 1 to 4 for the first saved slot equal to deviceName, checked in the order below,
     * else 0; e.g. if getQNBodyFatMac() holds the same string, the result is 3.
     */
    public static int getBodyFatFromType(String deviceName){
        // Null or empty input returns 0 here, and because unsaved slots read as empty strings, a
        // non-empty name never matches an unsaved slot.
        if (TextUtils.isEmpty(deviceName)){
            return 0;
        }
        // If one string sits in two slots, the earlier check wins.
        if (deviceName.equals(getBodyFatMac())){ // 朝椰
            return 1;
        }else if (deviceName.equals(getSwanBodyFatMac())){ // Swan
            return 2;
        }else if (deviceName.equals(getQNBodyFatMac())){ // QN
            return 3;
        }else if (deviceName.equals(getMove3BodyFatMac())){ // Move3
            return 4;
        }
        return 0;
    }

    /**
     * Saves addr into exactly one slot chosen by setType, or into none when setType matches no
     * branch or the name matches no prefix.
     */
    public static void setBodyFatMacByName(int setType, String deviceName, String addr) {
        // An empty deviceName stops every branch, including the MOVE3 and QN ones that do not
        // otherwise read the name.
        if (TextUtils.isEmpty(deviceName)) {
            return;
        }

        if (setType == DeviceSetType.BODY_FAT_MOVE3.getType()) { // Move3
            BodyFatPreferencesStore.setMove3BodyFatMac(addr);
        }else if (setType == DeviceSetType.BODY_FAT_QN.getType()){ // QN
            BodyFatPreferencesStore.setQNBodyFatMac(addr);
        }else if (setType == DeviceSetType.BODY_FAT.getType()) { // 朝椰 & Swan
            // Lower-casing first makes the prefix test case-insensitive, e.g. SWAN-01 becomes
            // swan-01 and goes to setSwanBodyFatMac; the literals equal NAME_BODY_FAT and
            // NAME_SWAN_BODY_FAT.
            if (deviceName.toLowerCase().startsWith("000fatscale")) { // 朝椰
                BodyFatPreferencesStore.setBodyFatMac(addr);
            } else if (deviceName.toLowerCase().startsWith("swan")) { // Swan
                BodyFatPreferencesStore.setSwanBodyFatMac(addr);
            }
        }

    }


    /**---------------朝椰秤----------------*/
    public static void setBodyFatMac(String mac) {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        preferencesStoreManager.setStringByAccount("BodyFat", NAME_BODY_FAT, mac);
    }

    public static String getBodyFatMac() {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        return preferencesStoreManager.getStringByAccount("BodyFat", NAME_BODY_FAT, "");
    }


    /**---------------Swan体脂称----------------*/
    public static void setSwanBodyFatMac(String swanMac) {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        preferencesStoreManager.setStringByAccount("BodyFat", NAME_SWAN_BODY_FAT, swanMac);
    }

    public static String getSwanBodyFatMac() {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        return preferencesStoreManager.getStringByAccount("BodyFat", NAME_SWAN_BODY_FAT, "");
    }


    /**---------------QN秤相关----------------*/
    public static void setQNBodyFatMac(String qnMac){
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        preferencesStoreManager.setStringByAccount("BodyFat", NAME_QN_SCALE_BODY_FAT, qnMac);
    }
    public static String getQNBodyFatMac(){
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        return preferencesStoreManager.getStringByAccount("BodyFat", NAME_QN_SCALE_BODY_FAT, "");
    }


    /**---------------Move3秤相关----------------*/
    public static void setMove3BodyFatMac(String move3Mac){
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        preferencesStoreManager.setStringByAccount("BodyFat", NAME_MOVE3_SCALE_BODY_FAT, move3Mac);
    }

    public static String getMove3BodyFatMac(){
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        return preferencesStoreManager.getStringByAccount("BodyFat", NAME_MOVE3_SCALE_BODY_FAT, "");
    }


    /**---------------初始体重----------------*/
    public static void setInitWeight(float value) {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        preferencesStoreManager.setFloatByAccount("BodyFat", "init_weight", value);
    }

    public static float getInitWeight() {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        // Returns 0 when unset, so a stored weight of 0 cannot be told apart from no weight;
        // getWPTargetWeight behaves the same.
        return preferencesStoreManager.getFloatByAccount("BodyFat", "init_weight", 0);
    }


    /**---------------目标体重----------------*/
    public static void setWPTargetWeight(float value) {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        preferencesStoreManager.setFloatByAccount("BodyFat", "target_weight", value);
    }

    public static float getWPTargetWeight() {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        return preferencesStoreManager.getFloatByAccount("BodyFat", "target_weight", 0);
    }

    /**---------------计划类型----------------*/

    public static void setPlanType(int type) {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        preferencesStoreManager.setIntByAccount("BodyFat", "plan_type", type);
    }

    public static int getPlanType() {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        return preferencesStoreManager.getIntByAccount("BodyFat", "plan_type", TYPE_NO_SET_PLAN);
    }

    /**
     * Reads plan_type directly; true only for 1 or 2, so the default 0 or any other stored number
     * gives false.
     */
    public static boolean hasSetWeightPlan() {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        int planType = preferencesStoreManager.getIntByAccount("BodyFat", "plan_type", TYPE_NO_SET_PLAN);
        return planType == TYPE_DECREASEWEIGHT || planType == TYPE_INCREASEWEIGHT;
    }
}
