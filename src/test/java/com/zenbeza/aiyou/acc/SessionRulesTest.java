/*
 * Checks the session rules the account tests rest on: a signed-in token lets a real Retrofit call
 * fetch the user's own info, and logging out makes the same call come back with 401 and start
 * LoginActivity. It also checks the phone and password validators directly against fixed inputs.
 * Every test starts from AccTests.freshDevice().
 */
package com.zenbeza.aiyou.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import com.zenbeza.aiyou.helper.UserHelper;
import com.zenbeza.aiyou.retrofit.RetrofitFactory;
import com.zenbeza.aiyou.retrofit.api.UserService;
import com.zenbeza.aiyou.retrofit.base.BaseEntity;
import com.zenbeza.aiyou.ui.activity.LoginActivity;
import com.zenbeza.aiyou.ui.mine.bean.MineUserBean;
import com.zenbeza.aiyou.util.ValidateUtil;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the account jobs rest on: the token goes out as the Authorization header, logging out drops it, and the input checks. */
@RunWith(RobolectricTestRunner.class)
public class SessionRulesTest {
    @Before
    public void fresh() { AccTests.freshDevice(); }

    @Test
    public void tokenIsSentAsAuthorizationHeader() {
        Map<String, Object> account = AccTests.account("13800000051", "abc123");
        AccTests.signIn(account);
        // blockingFirst waits for the first emission, so the request has finished before the
        // asserts run.
        BaseEntity<MineUserBean> info = RetrofitFactory.getInstence().create(UserService.class).userinfo().blockingFirst();
        assertEquals(200, info.getCode());
        // The uid the server returns must be the id of the account that signed in.
        assertEquals(((Number) account.get("id")).intValue(), info.getData().getUid().intValue());
    }

    @Test
    public void loggingOutDropsTheTokenAndAnExpiredSessionLeadsToLogin() {
        AccTests.signIn(AccTests.account("13800000052", "abc123"));
        // After logout, isLogin is false and the same request is answered with code 401.
        UserHelper.Companion.logout();
        assertFalse(UserHelper.Companion.isLogin());
        BaseEntity<MineUserBean> info = RetrofitFactory.getInstence().create(UserService.class).userinfo().blockingFirst();
        assertEquals(401, info.getCode());
        Application app = RuntimeEnvironment.getApplication();
        // The started LoginActivity is read from the application's shadow, not from an activity's.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void phoneAndPasswordChecks() {
        // An 11-digit number passes; an empty string and a 10-digit number fail.
        assertEquals(true, ValidateUtil.isMobileNO("13912345678"));
        assertEquals(false, ValidateUtil.isMobileNO(""));
        assertEquals(false, ValidateUtil.isMobileNO("1391234567"));
        // "abc123" passes; a password containing a space or only two characters long fails.
        assertEquals(true, ValidateUtil.checkPasswordFormal("abc123"));
        assertEquals(false, ValidateUtil.checkPasswordFormal("abc 123"));
        assertEquals(false, ValidateUtil.checkPasswordFormal("a1"));
    }
}
