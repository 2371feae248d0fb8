/*
 * Opens LoginActivity on a fresh device with one known account in the shared StubServer and ticks
 * the agreement box, then logs in through the bound views with good, wrong and empty passwords. It
 * also follows the agreement link into WebViewActivity and checks that unticking the box blocks
 * login.
 */
package com.zenbeza.aiyou.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.databinding.ActivityLoginBinding;
import com.zenbeza.aiyou.helper.UserHelper;
import com.zenbeza.aiyou.ui.activity.LoginActivity;
import com.zenbeza.aiyou.ui.activity.MainActivity;
import com.zenbeza.aiyou.ui.activity.WebViewActivity;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.util.SaveUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** ACC-02: logging in with phone and password against the server stand-in, and the agreements it links to. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private LoginActivity activity;
    private ActivityLoginBinding b;

    @Before
    public void open() {
        AccTests.freshDevice();
        // Created before the activity so that the first login finds the account.
        AccTests.account("13800000011", "abc123");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        b = activity.getViewBinding();
        b.loginSelect.performClick(); // agreements accepted
    }

    private void logIn(String phone, String password) {
        b.mEtMobile.setText(phone);
        b.mEtPassword.setEditText(password);
        b.mTvLogin.performClick();
    }

    @Test
    public void goodPasswordReachesMainScreenAndKeepsToken() {
        logIn("13800000011", "abc123");
        // waitStarted waits for MainActivity's intent; by then the success toast has been shown,
        // so it is read without a further wait.
        assertEquals(MainActivity.class.getName(), AccTests.waitStarted(activity).getComponent().getClassName());
        assertEquals("Logged in", ShadowToast.getTextOfLatestToast());
        assertEquals("true", SaveUtils.getLogin());
        // account(phone, "") finds the existing row without touching its password, so this
        // compares the signed-in uid with the server's id.
        assertEquals(UserHelper.Companion.getUser().getYxUser().getUid(),
                ((Number) AccTests.account("13800000011", "").get("id")).intValue());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        logIn("13800000011", "wrong1");
        assertEquals("Wrong phone number or password", AccTests.waitToast());
        // Checked after the server's refusal has arrived, so a screen started by that answer would
        // be queued here.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("false", SaveUtils.getLogin());
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAsking() {
        logIn("13800000011", "");
        // An empty password is refused on the device, so one pass of the looper brings its toast
        // and no request is awaited.
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.error_hint_password_not_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreementLinkShowsTheServersText() {
        b.mTvAgreement.performClick();
        android.content.Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        // Waits until the WebView has been given HTML through loadDataWithBaseURL, which the
        // shadow records, then looks for the heading in that HTML.
        Waits.until(() -> shadowOf(page.getViewBinding().mWebView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page.getViewBinding().mWebView).getLastLoadDataWithBaseURL().data.contains("User Agreement"));
    }

    @Test
    public void agreementsMustBeAcceptedFirst() {
        // The box toggles, so this second click after open() clears it.
        b.loginSelect.performClick(); // unticked again
        logIn("13800000011", "abc123");
        // Read without idling the looper, so the toast must be shown during the click itself.
        assertEquals(activity.getString(R.string.please_read_agree), ShadowToast.getTextOfLatestToast());
    }
}
