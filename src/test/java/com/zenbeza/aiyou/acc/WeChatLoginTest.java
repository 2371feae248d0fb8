/*
 * Plays both sides of a WeChat sign-in. The Before step taps the login screen's WeChat button and
 * rebuilds the SendAuth request from the intent sent toward WeChat's package. weChatAllows then
 * seeds the WeChat user and code rows, builds a response that echoes the request's state and
 * transaction, and sends it through the open SDK's MMessageActV2 from a context that reports
 * WeChat's package name. It then opens the entry activity this starts and waits for it to finish.
 * The tests then follow the app either to MainActivity or through BindNumberActivity.
 */
package com.zenbeza.aiyou.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.StubServer.map;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.Screens;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.databinding.ActivityBindNumberBinding;
import com.zenbeza.aiyou.ui.activity.BindNumberActivity;
import com.zenbeza.aiyou.ui.activity.LoginActivity;
import com.zenbeza.aiyou.ui.activity.MainActivity;
import com.zenbeza.aiyou.util.SaveUtils;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubserver.Store;

/** ACC-02 WeChat branch and ACC-05: WeChat's answer to the sign-in reaches WXEntryActivity as WeChat sends it; a user
 *  with a phone goes to the main screen, one without binds a phone first. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeChatLoginTest {
    /**
     * The shared StubServer store, so the rows seeded here are the ones the app's requests read.
     */
    private final Store store = AccTests.server().store;
    /**
     * Kept so that close() can destroy the login screen after each test.
     */
    private org.robolectric.android.controller.ActivityController<LoginActivity> controller;
    private LoginActivity login;
    private SendAuth.Req request;

    @Before
    public void open() {
        AccTests.freshDevice();
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        login = controller.get();
        // loginSelect is clicked before the WeChat button; the test taps them in this order.
        login.getViewBinding().loginSelect.performClick();
        login.getViewBinding().mTvWeiXin.performClick();
        Intent toWeChat = AccTests.waitStarted(login);
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The request is rebuilt from the extras so that weChatAllows can echo its state and
        // transaction back in the answer.
        request = new SendAuth.Req(toWeChat.getExtras());
    }

    /** The login screen goes, with its observer of WeChat's answer, so the next test's answer reaches only its own. */
    @org.junit.After
    public void close() {
        controller.destroy();
    }

    /** WeChat's part: the user allows the sign-in, WeChat's API keeps the code it gave, WeChat's app sends the answer. */
    private void weChatAllows(String openid, String nickname) {
        store.insert("wxUser", map("openid", openid, "unionid", "union-" + openid, "nickname", nickname, "headimgurl", "http://127.0.0.1/" + openid + ".png"));
        // The code "code-" + openid ties the answer's code to this openid, so exchanging it finds
        // the wxUser row above.
        store.insert("wxCode", map("code", "code-" + openid, "openid", openid));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code-" + openid;
        resp.state = request.state;
        resp.transaction = request.transaction;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        // This token key and value go into the answer bundle together with the response fields.
        answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = login.getPackageName();
        args.bundle = answer;
        // The overridden getPackageName makes the send carry WeChat's package name as its sender.
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override public String getPackageName() { return "com.tencent.mm"; }
        }, args);
        // The activity the SDK started is opened, and the helper waits for it to finish handling
        // the answer.
        Activity entry = Screens.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Waits.until(entry::isFinishing);
    }

    @Test
    public void weChatUserWithAPhoneReachesTheMainScreen() {
        // A user row that already has both a phone and this openid sends the sign-in straight to
        // MainActivity.
        store.insert("user", map("phone", "13800000051", "password", "abc123", "openid", "wx-acc02"));
        weChatAllows("wx-acc02", "Runner");
        assertEquals(MainActivity.class.getName(), AccTests.waitStarted(login).getComponent().getClassName());
        assertEquals("true", SaveUtils.getLogin());
    }

    @Test
    public void weChatUserWithoutAPhoneBindsOne() {
        weChatAllows("wx-acc05", "Walker");
        BindNumberActivity a = (BindNumberActivity) Screens.open(AccTests.waitStarted(login));
        ActivityBindNumberBinding b = a.getViewBinding();
        // Ten digits: the send-code tap must be refused with the incorrect-format toast, and no
        // code is sent.
        b.mEtMobile.setText("1380000006");
        b.mTvSendCode.performClick();
        // Idling the looper lets the posted toast be shown before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(a.getString(R.string.error_hint_mobile_incorrect_format), ShadowToast.getTextOfLatestToast());
        b.mEtMobile.setText("13800000061");
        b.mTvSendCode.performClick();
        Waits.until(() -> AccTests.code("13800000061") != null);
        b.mEtPassword.setEditText("abc1234");
        b.mEtCode.setText("000000");
        // The toast record is reset so that waitToast returns the register attempt's toast, not an
        // earlier one.
        ShadowToast.reset();
        b.mTvRegister.performClick();
        assertEquals("Wrong verification code", AccTests.waitToast());
        // The code the server generated for this phone is used, so the second register tap
        // succeeds.
        b.mEtCode.setText(AccTests.code("13800000061"));
        b.mTvRegister.performClick();
        assertEquals(MainActivity.class.getName(), AccTests.waitStarted(a).getComponent().getClassName());
        // The bound account keeps the WeChat openid and nickname and now has the phone.
        Map<String, Object> account = store.first("user", u -> "wx-acc05".equals(u.get("openid")));
        assertEquals("13800000061", account.get("phone"));
        assertEquals("Walker", account.get("nickname"));
        assertTrue(a.isFinishing());
    }
}
