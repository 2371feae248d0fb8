/*
 * Drives the running screens under Robolectric against the shared stub server. It runs a distance
 * run fed by simulated GPS fixes until the run is saved, checks the pace and calorie helpers and
 * the custom-target form, then opens the history and leaderboard screens over a seeded run.
 * Location comes from at, which replaces the GPS provider's last known fix; the tests then advance
 * the main looper so the run screen's timers pick up the fix. Each test signs in its own user
 * first, which also clears stored preferences.
 */
package com.zenbeza.aiyou.spo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.util.Configs;
import com.zenbeza.aiyou.retrofit.param.RunTypeEnum;
import com.zenbeza.aiyou.ui.health.activity.RunCustomActivity;
import com.zenbeza.aiyou.ui.health.activity.RunHistoryActivity;
import com.zenbeza.aiyou.ui.health.activity.RunLeaderboardActivity;
import com.zenbeza.aiyou.ui.health.activity.StartRunningActivity;
import com.zenbeza.aiyou.util.MMKVUtils;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** Running: a run towards a distance (SPO-13/14), custom targets (SPO-15), history (SPO-16), leaderboard (SPO-19). */
@RunWith(RobolectricTestRunner.class)
public class RunTest {
    /**
     * Enables the GPS provider and sets its last known fix to the given point, stamped with the
     * current time; the run screen only sees the fix once the main looper is advanced.
     */
    private void at(double lat, double lon) {
        LocationManager lm = (LocationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** SPO-13 + rule: distance adds up from the fixes, pace is time per km, and reaching 1 km saves the run. */
    @Test
    public void runToADistanceIsMeasuredAndSaved() {
        Map<String, Object> u = Spo.signIn("13900000601", 0);
        // The calorie figure checked at the end of this test depends on this weight.
        MMKVUtils.set("weight", "70");
        at(30.0, 120.0);
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), StartRunningActivity.class)
                .putExtra("type", RunTypeEnum.DISTANCE.name()).putExtra("number", 1);
        StartRunningActivity a = Robolectric.buildActivity(StartRunningActivity.class, i).setup().get();
        // Registered before the run can reach its target, so the RUNPUSH event posted on saving is
        // counted.
        java.util.concurrent.atomic.AtomicInteger saved = Spo.heard(Configs.RUNPUSH);
        // One second of looper time so the screen reads the starting fix before the runner moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        at(30.0046, 120.0);                                        // about 510 m north
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 0.0046 degrees of latitude is about 0.0046 × 111 km ≈ 0.51 km, shown with two decimals.
        assertEquals("0.51", a.getViewBinding().startGlTv.getText().toString());
        // The test has now idled 299 s of looper time and is still under 1 km, so no run may be
        // saved yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(297));
        assertTrue(Spo.rows("running", u).isEmpty());
        at(30.0092, 120.0);                                        // past 1 km after about 300 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The save has finished once saved has counted the event.
        Waits.until(() -> saved.get() > 0);
        Map<String, Object> run = Spo.rows("running", u).get(0);
        long secs = ((Number) run.get("sportTime")).longValue();
        // 0.0092 degrees of latitude is about 1.02 km.
        assertEquals("1.02", run.get("distance"));
        // 1 + 1 + 297 + 1 = 300 s of looper time; the window allows a tick either way for when the
        // timer starts and when the save happens.
        assertTrue(secs >= 298 && secs <= 301);
        // About 300 s over 1.02 km is roughly 294 s per km, or 4'54"; the pattern accepts 4 or 5
        // minutes with two-digit seconds.
        assertTrue(((String) run.get("speed")).matches("[45]'[0-9]{2}\""));
        assertTrue(((String) run.get("calorie")).startsWith("73."));   // 70 kg x 1.02 km x 1.036
    }

    @Test
    public void paceRule() {
        // pace takes seconds and kilometres: 1500 s / 4.0 km = 375 s per km = 6 min 15 s.
        assertEquals("6'15\"", StartRunningActivity.Companion.pace(1500, 4.0));
        // A zero distance yields 0'00".
        assertEquals("0'00\"", StartRunningActivity.Companion.pace(30, 0.0));
        // 60 kg × 2.0 km × 1.036 = 124.32.
        assertEquals(124.32, StartRunningActivity.Companion.kcal(2.0, 0), 0.001);   // unknown weight counts as 60 kg
    }

    /** SPO-15: a zero distance is refused; a kilometre count starts the run. */
    @Test
    public void customDistance() {
        Spo.signIn("13900000602", 0);
        RunCustomActivity a = Robolectric.buildActivity(RunCustomActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), RunCustomActivity.class).putExtra("type", RunTypeEnum.DISTANCE.name())).setup().get();
        // A zero target must be refused; no started activity means the confirm did nothing.
        a.getViewBinding().mEtMinute.setText("0");
        a.getViewBinding().mTvConfirm.performClick();
        assertTrue(shadowOf(a).getNextStartedActivity() == null);
        // A target of 5 is handed to the run screen in the "number" extra, the same extra the
        // distance run above is started with.
        a.getViewBinding().mEtMinute.setText("5");
        a.getViewBinding().mTvConfirm.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(StartRunningActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("number", 0));
    }

    /** SPO-16 and SPO-19: the month's runs, and users by distance. */
    @Test
    public void historyAndLeaderboard() {
        Map<String, Object> u = Spo.signIn("13900000603", 0);
        // Current time as "yyyy-MM-dd HH:mm:ss", so the seeded run falls in the month the history
        // screen shows.
        String now = java.time.LocalDateTime.now().toString().replace('T', ' ').substring(0, 19);
        Spo.server().store.insert("running", StubServer.map("userId", Spo.uid(u), "startTime", now, "endTime", now, "sportTime", 600L,
                "distance", "99.00", "calorie", "150.00", "speed", "4'10\"", "createTime", now));
        RunHistoryActivity h = Robolectric.buildActivity(RunHistoryActivity.class).setup().get();
        // The month's calories appear as "150.0" in the view named mTvPaceValue; waiting on it
        // means the list has loaded, and the 600 s appear as "10.0" minutes.
        Waits.until(() -> "150.0".equals(h.getViewBinding().mTvPaceValue.getText().toString()));
        assertEquals("10.0", h.getViewBinding().mTvTimeValue.getText().toString());
        RunLeaderboardActivity l = Robolectric.buildActivity(RunLeaderboardActivity.class).setup().get();
        Waits.until(() -> "99.00".equals(l.getViewBinding().oneMileageTv.getText().toString()));
        // signIn uses the phone number as nickname, so the top name on the leaderboard is the
        // phone number.
        assertEquals("13900000603", l.getViewBinding().oneNameTv.getText().toString());
    }
}
