/*
 * Copies login data held by UserInfoCache into AccountManager storage, and does nothing unless the
 * cache holds a uid above zero. Body-fat MAC addresses are copied to BodyFatPreferencesStore when
 * present. The tokens are saved as a new account when the stored account is a visitor or has a
 * different uid. A missing profile or an empty nickname is then filled in from UserInfoCache.
 */
package com.obmevia.sdk.account;

import android.text.TextUtils;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.http.model.UserModel;
import com.obmevia.sdk.http.model.login.BaseLoginTokenModel;
import com.obmevia.sdk.sharepre.BodyFatPreferencesStore;

/**
 * @description：账户兼容旧版本数据
 */
public class AccountMigrationCompat {
    public static void migrateAccount() {
        long cacheUid = UserInfoCache.getInstance().getUserId();
        boolean isLogin = cacheUid > 0;
        // This read comes before the login check, so a stored account is restored into memory even
        // when the method returns early.
        Account account = AccountManager.getInstance().getLoginAccount();
        if (!isLogin) {
            return;
        }
        if (!TextUtils.isEmpty(UserInfoCache.getInstance().getBodyFatMac())) {
            BodyFatPreferencesStore.setBodyFatMac(UserInfoCache.getInstance().getBodyFatMac());
        }
        if (!TextUtils.isEmpty(UserInfoCache.getInstance().getSwanBodyFatMac())) {
            BodyFatPreferencesStore.setSwanBodyFatMac(UserInfoCache.getInstance().getSwanBodyFatMac());
        }
        if (account.isVistor() || account.getUid() != cacheUid) {
            BaseLoginTokenModel model = new BaseLoginTokenModel();
            model.setUid(cacheUid);
            model.setMoveId(UserInfoCache.getInstance().getMoveId());
            model.setToken(UserInfoCache.getInstance().getToken());
            model.setSysToken(UserInfoCache.getInstance().getSysToken());
            model.setCheckCode(UserInfoCache.getInstance().getCheckCode());
            AccountManager.getInstance().saveLoginAccount(model);
        }
        account = AccountManager.getInstance().getLoginAccount();
        if (account.getUserModel() == null) {
            UserModel user = new UserModel();
            user.setUid(account.getUid());
            user.setMoveId(UserInfoCache.getInstance().getMoveId());
            // The profile is set only on the in-memory account and is saved only if the nickname
            // branch below runs.
            account.setUserModel(user);
        }
        if (account.getUserModel() == null || TextUtils.isEmpty(account.getUserModel().getNickName())) {
            //补全登录信息
            UserModel user = UserModel.fromUserInfoCache();
            AccountManager.getInstance().saveLoginAccount(user);
        }
    }
}
