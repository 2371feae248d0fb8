/*
 * Stores the chosen dumbbell device address and a training result list for the logged-in account.
 * Entries go into group "HoolaHoop", shared with the hoop and rocking ring stores, so the keys
 * man_dumbbell_mac and men_dumbbell_training_result must stay distinct from theirs.
 */
package com.obmevia.sdk.sharepre;

import com.obmevia.sdk.account.AccountManager;
import com.obmevia.sdk.http.model.mendumbbell.MenDumbbellTraingResultListModel;

public class MenDumbbellPreferencesStore {
    /**------------连接男士哑铃---------------*/
    public static void setMenDumbbellChooseMac(String chooseMac){
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        // The key is spelled man_ while the training key is men_; setter and getter here must keep
        // matching spellings.
        preferencesStoreManager.setStringByAccount("HoolaHoop", "man_dumbbell_mac", chooseMac);
    }

    public static String getMenDumbbellChooseMac(){
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        return preferencesStoreManager.getStringByAccount("HoolaHoop", "man_dumbbell_mac", "");
    }

    /**-----------------男士哑铃训练结果---------------------*/
    public static void setMenDumbbellTrainingResultModel(MenDumbbellTraingResultListModel resultModel){
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        preferencesStoreManager.setByAccount("HoolaHoop", "men_dumbbell_training_result", resultModel);
    }

    public static MenDumbbellTraingResultListModel getMenDumbbellTrainingResultModel(){
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        // Read back as MenDumbbellTraingResultListModel through getByAccount.
        return preferencesStoreManager.getByAccount("HoolaHoop", "men_dumbbell_training_result", MenDumbbellTraingResultListModel.class);
    }

    public static void clearMenDumbbellTrainingResultModel(){
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        // Clears by writing an empty string under the result key instead of removing it.
        preferencesStoreManager.setStringByAccount("HoolaHoop", "men_dumbbell_training_result", "");
    }
}
