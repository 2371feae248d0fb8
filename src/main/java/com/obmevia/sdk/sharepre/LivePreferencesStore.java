/*
 * Saves and reads one integer tab position for the logged-in account under group "live", fetching
 * the store at call time.
 */
package com.obmevia.sdk.sharepre;

import com.obmevia.sdk.account.AccountManager;

public class LivePreferencesStore {

    /**------------智能课当前选择的tab--------------------**/
    public static void setChoosePosition(int position) {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        preferencesStoreManager.setIntByAccount("live", "live_tab_position", position);
    }

    public static int getChoosePosition() {
        AccountPreferencesStoreManager preferencesStoreManager = AccountManager.getInstance().getLoginAccount().getPreferencesStoreManager();
        // Returns 0, the first position, when nothing has been saved.
        return preferencesStoreManager.getIntByAccount("live", "live_tab_position", 0);
    }
}
