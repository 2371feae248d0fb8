/*
 * Keeps band values in the account preference store under group "band": one device address string
 * and heart rate test results keyed per show id. Each call fetches the store from AccountManager's
 * login account afresh, so nothing is cached between calls.
 */
package com.obmevia.sdk.sharepre;

import com.obmevia.sdk.account.AccountManager;
import com.obmevia.sdk.model.live.HeartRateDataModel;

public class BandPreferencesStore {
    /**---------------小米手环3设备----------------------*/
    public static void setMiBand3Mac(String mac) {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        preferencesStoreManager.setStringByAccount("band", "mi_band3_mac", mac);
    }

    public static String getMiBand3Mac() {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        // Returns an empty string when nothing has been saved.
        return preferencesStoreManager.getStringByAccount("band", "mi_band3_mac", "");
    }


    /**---------------心率测试结果------------------*/
    public static HeartRateDataModel getHeartRateDataByShowId(long showId) {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        // The key joins a prefix with the id, e.g. showId 42 reads heart_rate_data_42, so the
        // setter and the getter must be given the same id.
        return preferencesStoreManager.getByAccount("band", "heart_rate_data_" + showId, HeartRateDataModel.class);
    }

    public static void setHeartRateDataByShowId(long showId, HeartRateDataModel rateModel) {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        preferencesStoreManager.setByAccount("band", "heart_rate_data_" + showId, rateModel);
    }

}
