/*
 * Helpers the ACC tests share for setting up the device and the shared StubServer and for waiting
 * on the app. freshDevice and signIn put the device in a known state; account and code read or
 * fill the server's tables; waitToast and waitStarted wait through Waits until the app shows a
 * toast or starts a screen.
 */
package com.zenbeza.aiyou.acc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.zenbeza.aiyou.Accounts;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.helper.User;
import com.zenbeza.aiyou.helper.UserHelper;
import com.zenbeza.aiyou.util.MMKVUtils;
import com.zenbeza.aiyou.util.SaveUtils;
import java.util.Map;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** What the ACC tests share: the server stand-in's state, a signed-in user, the last toast and started screen. */
final class AccTests {
    private AccTests() {}

    static StubServer server() { return StubServer.shared(); }

    /** A fresh device: nothing stored, nobody signed in, the privacy agreement already accepted. */
    static void freshDevice() {
        MMKVUtils.clearAll();
        UserHelper.Companion.logout();
        // Written after clearAll, which would otherwise wipe it.
        MMKVUtils.set("isFriest", true);
    }

    /** An account on the server (phone + password), as registering makes it. */
    static Map<String, Object> account(String phone, String password) {
        // An existing account with that phone is returned unchanged, so the password is used only
        // when the row is created; account(phone, "") is thus a plain lookup.
        Map<String, Object> u = server().store.first("user", x -> phone.equals(x.get("phone")));
        if (u == null) u = server().store.insert("user", StubServer.map("phone", phone, "password", password, "integral", 0, "contestState", 0,
                "createTime", "2025-01-01 08:00:00"));
        return u;
    }

    /** Signs the account in on the device the way LoginActivity does after a successful login. */
    static User signIn(Map<String, Object> account) {
        // The profile JSON holds only the uid: an id of 5 gives {"uid":5}.
        User user = Accounts.signIn(account, "{\"uid\":" + account.get("id") + "}");
        SaveUtils.saveLogin("true");
        return user;
    }

    /** The text-message code the server sent to phone. */
    static String code(String phone) {
        Map<String, Object> c = server().store.first("smsCode", x -> phone.equals(x.get("phone")));
        return c == null ? null : (String) c.get("code");
    }

    static String waitToast() {
        // Any toast counts, including one shown before the action, so callers reset ShadowToast
        // first when an earlier toast is possible.
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent waitStarted(Activity a) {
        // peek waits without taking the intent; get then removes and returns it.
        Waits.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }
}
