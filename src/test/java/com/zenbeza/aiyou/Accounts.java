/*
 * Puts the device into the signed-in state without the login screen. It gets a token from the
 * shared StubServer's store, builds a User holding that token, the account's id and phone,
 * registers it with UserHelper and writes both the user JSON and the given profile JSON to MMKV.
 */
package com.zenbeza.aiyou;

import com.google.gson.Gson;
import com.zenbeza.aiyou.helper.User;
import com.zenbeza.aiyou.helper.UserHelper;
import com.zenbeza.aiyou.util.Configs;
import com.zenbeza.aiyou.util.MMKVUtils;
import java.util.Map;
import stubserver.StubServer;

/** Signs a server account in on the device the way LoginActivity leaves it after a successful login. */
public final class Accounts {
    private Accounts() {}

    /** Token from the stand-in, the user and its record saved; userInfo is the cached profile JSON the screens read. */
    public static User signIn(Map<String, Object> account, String userInfo) {
        User user = new User();
        user.setToken(StubServer.shared().store.login(account));
        User.YxUserDTO dto = new User.YxUserDTO();
        // The map must hold its id as a Number and its phone as a String, or the casts throw; an
        // id of 7 becomes uid 7.
        dto.setUid(((Number) account.get("id")).intValue());
        dto.setPhone((String) account.get("phone"));
        user.setYxUser(dto);
        UserHelper.Companion.login(user);
        MMKVUtils.set(Configs.USERSAVE, new Gson().toJson(user));
        MMKVUtils.set(Configs.USERINFO, userInfo);
        return user;
    }
}
