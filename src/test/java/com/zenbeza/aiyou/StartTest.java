/*
 * Launches the app from the package manager's launcher intent and checks that the first screen is
 * SplashActivity and that it starts LoginActivity within five seconds of looper time. Native
 * graphics mode makes the screenshots Screens saves hold real drawn pixels.
 */
package com.zenbeza.aiyou;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.zenbeza.aiyou.ui.activity.LoginActivity;
import com.zenbeza.aiyou.ui.activity.SplashActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: the launcher intent of the manifest, then each screen the app goes on to (also the README's start command). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void launcherOpensSplashThenLoginForNewUser() {
        android.content.Context app = ApplicationProvider.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Screens.open(launch);
        assertEquals(SplashActivity.class, splash.getClass());
        Activity next = Screens.next(splash, Duration.ofSeconds(5));
        // When the splash starts nothing, next is null and this line throws rather than failing
        // the assertion.
        assertEquals(LoginActivity.class, next.getClass());
    }
}
