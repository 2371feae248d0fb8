/*
 * Opens SplashActivity for a signed-in user, waits for the advert to appear, taps it and checks
 * that MainActivity starts and that "advertise" holds 1 afterwards.
 */
package com.zenbeza.aiyou.acc;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.ui.activity.MainActivity;
import com.zenbeza.aiyou.ui.activity.SplashActivity;
import com.zenbeza.aiyou.util.MMKVUtils;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** ACC-01: a signed-in user gets the splash advert from the server; tapping it goes on to the main screen and keeps what the advert opens. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Before
    public void signedIn() {
        AccTests.freshDevice();
        AccTests.signIn(AccTests.account("13800000061", "abc123"));
    }

    @Test
    public void advertShownThenTapOpensMain() {
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The main looper is advanced by one second, so any delayed splash work posted to it gets
        // to run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // splashTv1 turning visible is taken as the sign that the advert has loaded.
        Waits.until(() -> a.getViewBinding().splashTv1.getVisibility() == View.VISIBLE);
        a.getViewBinding().splashIv.performClick();
        assertEquals(MainActivity.class.getName(), AccTests.waitStarted(a).getComponent().getClassName());
        assertEquals(1, MMKVUtils.getInt("advertise")); // the seeded advert opens the annual report
    }
}
