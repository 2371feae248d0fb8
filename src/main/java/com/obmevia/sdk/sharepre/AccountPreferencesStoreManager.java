package com.obmevia.sdk.sharepre;

import com.obmevia.sdk.account.Account;
import com.obmevia.sdk.sharepre.manager.PreferencesStoreManager;

/** The per-account preference store that the device stores of this package read and write through. */
public class AccountPreferencesStoreManager extends PreferencesStoreManager {
    public AccountPreferencesStoreManager(Account account) {
        super(account);
    }
}
