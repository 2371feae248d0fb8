/*
 * Drives RegisterActivity and ForgotPasswordActivity through their view bindings against the
 * shared StubServer. The text-message code is read from the server's smsCode table, not from a
 * phone. Each test starts from a fresh device and checks the outcome on the toasts, the activity
 * state and the stored user rows.
 */
package com.zenbeza.aiyou.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.databinding.ActivityForgotPasswordBinding;
import com.zenbeza.aiyou.databinding.ActivityRegisterBinding;
import com.zenbeza.aiyou.ui.activity.ForgotPasswordActivity;
import com.zenbeza.aiyou.ui.activity.RegisterActivity;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** ACC-03 register with a text-message code, ACC-04 reset a forgotten password (ACC-05, phone binding: WeChatLoginTest). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Before
    public void fresh() { AccTests.freshDevice(); }

    @Test
    public void registerWithCode() {
        String phone = "13800000021";
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ActivityRegisterBinding b = a.getViewBinding();
        b.mEtMobile.setText(phone);
        b.mTvSendCode.performClick();
        Waits.until(() -> !b.mTvSendCode.isEnabled());
        // The code is read only once the send button has turned disabled; a read before the server
        // has a row for the phone gives null.
        b.mEtCode.setText(AccTests.code(phone));
        b.mEtPassword.setEditText("abc123");
        b.registerSelect.performClick();
        b.mTvRegister.performClick();
        assertEquals("Registered", AccTests.waitToast());
        assertTrue(a.isFinishing());
        // The store keeps the password exactly as typed, so it is compared as plain text.
        assertEquals("abc123", AccTests.server().store.first("user", u -> phone.equals(u.get("phone"))).get("password"));
    }

    @Test
    public void registerRefusesABadPasswordOrAWrongCode() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ActivityRegisterBinding b = a.getViewBinding();
        b.registerSelect.performClick();
        b.mEtMobile.setText("13800000022");
        b.mEtCode.setText("000000");
        b.mEtPassword.setEditText("ab");
        b.mTvRegister.performClick();
        // The too-short password is refused on the device, so one pass of the looper brings its
        // toast, with no wait for the server.
        ShadowLooper.idleMainLooper();
        assertEquals(a.getString(R.string.error_hint_password_incorrect_format), ShadowToast.getTextOfLatestToast());
        b.mEtPassword.setEditText("abc123");
        // Cleared so that waitToast below waits for the server's answer instead of returning the
        // earlier toast.
        ShadowToast.reset();
        b.mTvRegister.performClick();
        assertEquals("Wrong verification code", AccTests.waitToast());
        // A refused code leaves no user row for the phone.
        assertNull(AccTests.server().store.first("user", u -> "13800000022".equals(u.get("phone"))));
    }

    @Test
    public void resetForgottenPassword() {
        String phone = "13800000031";
        Map<String, Object> account = AccTests.account(phone, "old111");
        ForgotPasswordActivity a = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ActivityForgotPasswordBinding b = a.getViewBinding();
        b.mEtMobile.setText(phone);
        b.mTvSendCode.performClick();
        Waits.until(() -> AccTests.code(phone) != null);
        // The code the reset screen requests is stored with type PASSWORD.
        assertEquals("PASSWORD", AccTests.server().store.first("smsCode", c -> phone.equals(c.get("phone"))).get("type"));
        b.mEtCode.setText(AccTests.code(phone));
        b.mEtPassword.setEditText("new222");
        // The repeat differs from the new password by one character, and the screen refuses it
        // before sending anything.
        b.mEtRepeatPassword.setEditText("new223");
        b.mTvConfirm.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(a.getString(R.string.error_hint_password_inconsistent), ShadowToast.getTextOfLatestToast());
        b.mEtRepeatPassword.setEditText("new222");
        ShadowToast.reset();
        b.mTvConfirm.performClick();
        assertEquals("Password changed", AccTests.waitToast());
        // Read from the map account() returned, which the store's password change updates in
        // place.
        assertEquals("new222", account.get("password"));
    }
}
