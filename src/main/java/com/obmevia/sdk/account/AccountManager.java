/*
 * Process-wide store for the logged-in Account, kept in memory in mLoginAccount and saved in the
 * LoginAccount preferences file: the uid goes under userId and the Gson JSON of the Account under
 * userData. Reads go through restoreLoginAccount when the memory copy is empty. Each write builds
 * a new Account, sets the memory copy and then writes both keys. Visitor accounts (uid 0 or below)
 * are never saved, and reads return a new uid-0 Account rather than null when nothing valid is
 * stored. VirgoApp.init must run before the first getInstance, because the constructor needs the
 * Application.
 */
package com.obmevia.sdk.account;

import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.http.model.UserModel;
import com.obmevia.sdk.http.model.login.BaseLoginTokenModel;
import com.obmevia.sdk.sharepre.core.LocalPreferencesHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class AccountManager {
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USER_DATA = "userData";

    private Account mLoginAccount;
    private LocalPreferencesHelper mLocalPreferencesHelper;
    private Gson mGson;

    private static class SingletonHolder {
        public static final AccountManager INSTANCE = new AccountManager();
    }

    public static AccountManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private AccountManager() {
        mLocalPreferencesHelper = new LocalPreferencesHelper(VirgoApp.getInstance().getBaseContext(), "LoginAccount");
    }

    private Gson getGson() {
        if (mGson != null) {
            return mGson;
        }

        // Only @Expose fields are written, so the preferences manager stays out of the JSON, and
        // null fields are written as explicit JSON nulls.
        mGson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .serializeNulls()
                .setPrettyPrinting()
                .create();
        return mGson;
    }


    public Account getLoginAccount() {
        if (mLoginAccount != null) {
            return mLoginAccount;
        }
        return restoreLoginAccount();
    }

    /**
     * 从kv里面直接读出来，不信任内存的数据
     */
    public Account getLoginAccountFromShare() {
        return restoreLoginAccount();
    }

    private Account restoreLoginAccount() {
        Account account = null;
        // When the stored uid is zero or below, the JSON is not read at all.
        long uid = mLocalPreferencesHelper.getLong(KEY_USER_ID);
        if (uid > 0) {
            try {
                String json = mLocalPreferencesHelper.getString(KEY_USER_DATA);
                Type type = new TypeToken<Account>() {
                }.getType();
                account = getGson().fromJson(json, type);
            } catch (Exception e) {
                // unreadable stored data is treated as no account
                account = null;
            }
        }
        if (account != null) {
            mLoginAccount = account;
            return mLoginAccount;
        } else {
            // Leaving the memory copy empty makes the next getLoginAccount read storage again; the
            // visitor returned here is a new object, so changes made to it are not kept.
            mLoginAccount = null;
            return Account.newAccount(0);
        }
    }

    public void clearLoginAccount() {
        mLoginAccount = null;
        // The helper's storage is cleared as well, so a later read finds no positive uid and
        // returns a visitor.
        mLocalPreferencesHelper.clear();
    }

    /**
     * @Description:使用login接口返回参数包装Account对象
     */
    public synchronized void saveLoginAccount(BaseLoginTokenModel model) {
        if (model == null || model.getUid() <= 0) {
            return;
        }
        Account account = Account.newAccount(model.getUid());
        if (account.isVistor()) {
            return;
        }

        account.setToken(model.getToken());
        account.setSysToken(model.getSysToken());
        account.setCheckCode(model.getCheckCode());

        UserModel userModel = new UserModel();
        userModel.setUid(model.getUid());
        userModel.setMoveId(model.getMoveId());
        account.setUserModel(userModel);

        mLoginAccount = account;
        saveLoginAccountToShare(mLoginAccount);
    }

    private synchronized void saveLoginAccount(Account account) {
        if (account == null || account.isVistor() || account.getUserModel() == null) {
            return;
        }
        // The data is copied into a new Account object before it is stored in memory; the
        // preferences manager is not copied.
        Account res = Account.newAccount(account.getUid());
        res.setUserModel(account.getUserModel());
        res.setToken(account.getToken());
        res.setSysToken(account.getSysToken());
        res.setCheckCode(account.getCheckCode());

        mLoginAccount = res;

        saveLoginAccountToShare(mLoginAccount);
    }

    public synchronized void saveLoginAccount(UserModel userModel) {
        if (userModel == null) {
            return;
        }
        Account account = getLoginAccount();
        if (account.isVistor()) {
            return;
        }
        // A profile for another user is ignored, for example a profile with uid 42 while the
        // stored account has uid 7.
        if (account.getUid() != userModel.getUid()) {
            return;
        }
        account.setUserModel(userModel);
        saveLoginAccount(account);
    }

    private void saveLoginAccountToShare(Account account) {
        if (account == null) return;
        if (account.isVistor()) return;

        mLocalPreferencesHelper.saveOrUpdate(KEY_USER_ID, account.getUid());
        String json = getGson().toJson(account);
        mLocalPreferencesHelper.saveOrUpdate(KEY_USER_DATA, json);
    }
}
