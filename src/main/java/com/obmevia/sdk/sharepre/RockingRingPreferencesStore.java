/*
 * Stores the chosen rocking ring device address and its last training result for the logged-in
 * account, in group "HoolaHoop" beside the hoop and dumbbell entries under its own keys. Every
 * accessor fetches the preference store from the login account at call time.
 */
package com.obmevia.sdk.sharepre;

import com.obmevia.sdk.account.AccountManager;
import com.obmevia.sdk.http.model.rockingring.RockingRingTrainingResultModel;

public class RockingRingPreferencesStore {

    /**------------连接摇摆圈---------------*/
    public static void setRockingRinChooseMac(String chooseMac){
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        // The key rocking_ring_mac differs from the hoop store's mac key, so both addresses can be
        // saved at once.
        preferencesStoreManager.setStringByAccount("HoolaHoop", "rocking_ring_mac", chooseMac);
    }
    public static String getRockingRinChooseMac(){
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        // Empty string when nothing has been saved.
        return preferencesStoreManager.getStringByAccount("HoolaHoop", "rocking_ring_mac", "");
    }

    /**------------摇摆圈训练结果-----------------*/
    public static void setRockingTrainingResultModel(RockingRingTrainingResultModel model){
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        preferencesStoreManager.setByAccount("HoolaHoop", "rocking_training_result", model);
    }

    public static void clearRockingTrainingResultModel(){
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        // Writes an empty string over the key the object setter uses, rather than removing the
        // entry.
        preferencesStoreManager.setStringByAccount("HoolaHoop", "rocking_training_result", "");
    }

    public static RockingRingTrainingResultModel getRockingTrainingResultModel(){
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        return preferencesStoreManager.getByAccount("HoolaHoop", "rocking_training_result", RockingRingTrainingResultModel.class);
    }
}
