/*
 * Login account record holding the uid, tokens, check code and user profile; only the @Expose
 * fields go into the JSON that AccountManager stores and restores.
 */
package com.obmevia.sdk.account;

import com.obmevia.sdk.http.model.UserModel;
import com.obmevia.sdk.sharepre.AccountPreferencesStoreManager;
import com.google.gson.annotations.Expose;

/**
 * @description：账户信息，包括userid、token和checkcode
 */
public class Account {
    /**
     * Any uid of zero or below counts as a visitor, so Account.newAccount(0) is the not-logged-in
     * placeholder.
     */
    public static final long VISTOR_UID = 0;

    @Expose
    private String token;
    @Expose
    private String sysToken;
    @Expose
    private long uid;
    @Expose
    private String checkCode;
    @Expose
    private UserModel userModel;
    /**
     * This field is not exposed, so it stays out of the stored JSON and is null on a restored
     * Account until getPreferencesStoreManager creates it.
     */
    private AccountPreferencesStoreManager mPreferencesStoreManager;

    public static Account newAccount(long uid) {
        return new Account(uid);
    }

    /**
     * Gson can build an Account through this no-arg constructor when it parses the JSON.
     */
    private Account() {
    }

    public Account(long uid) {
        this.uid = uid;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSysToken(String sysToken) {
        this.sysToken = sysToken;
    }

    public String getSysToken() {
        return sysToken;
    }

    public long getUid() {
        return uid;
    }

    public boolean isVistor() {
        return uid <= VISTOR_UID;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }

    public AccountPreferencesStoreManager getPreferencesStoreManager() {
        // The manager is created on the first call and reused afterwards for this Account object.
        if (mPreferencesStoreManager == null) {
            mPreferencesStoreManager = new AccountPreferencesStoreManager(this);
        }
        return mPreferencesStoreManager;
    }
}
