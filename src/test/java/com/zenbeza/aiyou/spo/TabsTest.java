/*
 * Robolectric tests for the health tabs and their pickers. Each test signs in a fresh phone number
 * through Spo, then seeds data in one of two ways: rows go straight into Spo.server().store, or
 * sessions are fed into MyApplication. It then opens the screen, either as its own activity or
 * through host, which places a fragment in a bare activity. Each test waits with Waits.until on
 * one view's text before asserting the rest. Started screens are checked through Robolectric's
 * record of the next started intent, not by launching them.
 */
package com.zenbeza.aiyou.spo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.databinding.FragmentLeaderboardBinding;
import com.zenbeza.aiyou.helper.DeviceHelper;
import com.zenbeza.aiyou.retrofit.param.RunTypeEnum;
import com.zenbeza.aiyou.ui.health.activity.FreeJumpActivity;
import com.zenbeza.aiyou.ui.health.activity.LeaderboardActivity;
import com.zenbeza.aiyou.ui.health.activity.RunningModeActivity;
import com.zenbeza.aiyou.ui.health.activity.StartRunningActivity;
import com.zenbeza.aiyou.ui.health.fragment.LeaderboardFragment;
import com.zenbeza.aiyou.ui.health.fragment.SkipFragment;
import com.zenbeza.aiyou.util.Configs;
import java.time.LocalDateTime;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** Sub-tabs and pickers: rope tab and its upload of kept sessions, grip tab (SPO-01), running tab (SPO-13), leaderboards (SPO-07), run mode (SPO-14). */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * Current local time as year-month-day hour:minute:second: the T is replaced by a space and
     * the text is cut to 19 characters. This is the form written into createTime, so seeded rows
     * fall on today.
     */
    private static String now() { return LocalDateTime.now().toString().replace('T', ' ').substring(0, 19); }

    /**
     * Hosts a fragment in a FragmentActivity that setup() has taken through create, start and
     * resume. commitNow adds the fragment synchronously, so its view and binding exist when this
     * returns. The activity itself is not returned; callers reach it through requireActivity.
     */
    static <F extends Fragment> F host(F f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    /** SPO-07: today's rope leaderboard puts the user with the most jumps on top. */
    @Test
    public void ropeLeaderboard() {
        // Both rows are stamped now, so both belong to today's board: the other user has 90000
        // jumps against 80000 for u, who signs in last.
        Map<String, Object> other = Spo.signIn("13900000901", 0);
        Spo.server().store.insert("skippingRope", StubServer.map("userId", Spo.uid(other), "num", 90000L, "sportTime", 600L, "calorie", 9.0, "createTime", now()));
        Map<String, Object> u = Spo.signIn("13900000902", 0);
        Spo.server().store.insert("skippingRope", StubServer.map("userId", Spo.uid(u), "num", 80000L, "sportTime", 600L, "calorie", 8.0, "createTime", now()));
        // The board type goes in as the LEADERBOARDTYPE extra set to Configs.SKIPPING. The
        // fragment is then found among the activity's fragments by its type; get() fails the test
        // if none is there.
        LeaderboardActivity a = Robolectric.buildActivity(LeaderboardActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), LeaderboardActivity.class).putExtra(Configs.LEADERBOARDTYPE, Configs.SKIPPING)).setup().get();
        LeaderboardFragment f = (LeaderboardFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof LeaderboardFragment).findFirst().get();
        FragmentLeaderboardBinding b = f.getViewBinding();
        // The top name slot is awaited and then the second slot is checked: 90000 jumps must rank
        // above 80000, even though u is the one who signed in last.
        Waits.until(() -> "13900000901".equals(b.leaderboardNameTv.getText().toString()));
        assertEquals("13900000902", b.leaderboardTwoNameTv.getText().toString());
    }

    /** SPO-14: the time tab starts a run of the picked 15 minutes. */
    @Test
    public void runModeStartsATimedRun() {
        Spo.signIn("13900000903", 0);
        RunningModeActivity a = Robolectric.buildActivity(RunningModeActivity.class).setup().get();
        // No time is picked before the click, so this covers the screen's preset. The 15 minutes
        // arrive as 900 in the number extra (15 × 60 seconds), with the TIME enum name in the type
        // extra.
        a.getViewBinding().runStartTv.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(StartRunningActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(RunTypeEnum.TIME.name(), next.getStringExtra("type"));
        assertEquals(900, next.getIntExtra("number", 0));
    }

    /** The rope tab: today's sessions, and a free jump from there. */
    @Test
    public void ropeTabShowsTodayAndStartsAFreeJump() {
        Map<String, Object> u = Spo.signIn("13900000904", 0);
        // A rope MAC is set before the fragment is hosted, and the test then reads the bound card
        // mIcBind.
        DeviceHelper.Companion.setMac("00:11:22:33:77:01");
        // A calorie of 7.5 is expected back as 7.50 (two decimals) and num 150 as 150. type and
        // speed are seeded but never asserted.
        Spo.server().store.insert("skippingRope", StubServer.map("userId", Spo.uid(u), "type", "x", "num", 150L, "sportTime", 90L,
                "calorie", 7.5, "speed", 100.0, "createTime", now()));
        SkipFragment f = host(SkipFragment.Companion.newInstance());
        Waits.until(() -> "150".equals(f.getViewBinding().mIcBind.mTvNumber.getText().toString()));
        assertEquals("7.50", f.getViewBinding().mIcBind.mTvKcal.getText().toString());
        // The free jump entry is expected to start FreeJumpActivity; the intent is read from the
        // hosting activity's shadow.
        f.getViewBinding().mIcBind.mLlFreeJump.performClick();
        Intent next = shadowOf(f.requireActivity()).getNextStartedActivity();
        assertEquals(FreeJumpActivity.class.getName(), next.getComponent().getClassName());
    }

    /** SPO-08 upload: a session the rope screen kept (leaving it) goes up when the rope tab shows again, and is listed. */
    @Test
    public void ropeTabUploadsKeptSessions() {
        Map<String, Object> u = Spo.signIn("13900000905", 0);
        DeviceHelper.Companion.setMac("00:11:22:33:77:02");
        // The session is handed to saveRope before the fragment exists, so it is already kept when
        // the tab first shows. Its 240 is the value later read back as num from the server row and
        // as mTvNumber.
        com.zenbeza.aiyou.MyApplication.getInstance().saveRope(new com.zenbeza.aiyou.retrofit.param.SaveSkipParam(now(), now(), 4.2,
                (int) Spo.uid(u), "自由模式", 240, 120, ""));
        SkipFragment f = host(SkipFragment.Companion.newInstance());
        // The server row is awaited first and the view second. An empty batchSkippingRopes at the
        // end shows the kept list was drained by the upload.
        Waits.until(() -> !Spo.rows("skippingRope", u).isEmpty());
        // num is read through Number, so either boxed integer type from the store passes.
        assertEquals(240L, ((Number) Spo.rows("skippingRope", u).get(0).get("num")).longValue());
        Waits.until(() -> "240".equals(f.getViewBinding().mIcBind.mTvNumber.getText().toString()));
        assertTrue(com.zenbeza.aiyou.MyApplication.getInstance().batchSkippingRopes.isEmpty());
    }

    /** SPO-01: the grip tab uploads the sessions the trainer kept offline and shows today's squeezes. */
    @Test
    public void gripTab() {
        Map<String, Object> u = Spo.signIn("13900000906", 0);
        DeviceHelper.Companion.setGripMacs("00:11:22:33:77:03");
        // The fragment is hosted before the bytes are fed, so it is already showing when the kept
        // sessions arrive.
        com.zenbeza.aiyou.ui.health.fragment.GripFragment f = host(com.zenbeza.aiyou.ui.health.fragment.GripFragment.Companion.newInstance());
        com.zenbeza.aiyou.MyApplication app = com.zenbeza.aiyou.MyApplication.getInstance();
        // gripList is cleared first, so only the session fed below takes part and the final
        // isEmpty check concerns it alone.
        app.gripList.clear();
        app.onGripData(new byte[]{0x03, 0x06, 77, 0, 60, 0});              // a session the trainer kept: 77 squeezes in 60 s
        app.onGripData(new byte[]{0x03, 0x07});                            // all kept sessions sent
        Waits.until(() -> "77".equals(f.getViewBinding().mIcBind.gripNumTv.getText().toString()));
        // The uploaded row's num must match the 77 shown on the card, so the same session reached
        // both the server and the view.
        assertEquals(77L, ((Number) Spo.rows("gripTools", u).get(0).get("num")).longValue());
        assertTrue(app.gripList.isEmpty());
    }

    /** SPO-13: the running tab shows the total and last distance, this month's label, and this month's run days in its calendar. */
    @Test
    public void runTab() {
        Map<String, Object> u = Spo.signIn("13900000907", 0);
        LocalDateTime today = LocalDateTime.now();
        // The same clock time one month back, in the now() format. This run counts toward the
        // total distance but not toward this month's calendar.
        String monthAgo = today.minusMonths(1).toString().replace('T', ' ').substring(0, 19);
        Spo.server().store.insert("running", StubServer.map("userId", Spo.uid(u), "sportTime", 300L, "distance", "1.00", "calorie", "60.00", "createTime", monthAgo));
        Spo.server().store.insert("running", StubServer.map("userId", Spo.uid(u), "sportTime", 600L, "distance", "3.50", "calorie", "200.00", "createTime", now()));
        com.zenbeza.aiyou.ui.health.fragment.RunFragment f = host(com.zenbeza.aiyou.ui.health.fragment.RunFragment.Companion.newInstance());
        // A total of 1.00 + 3.50 shows as 4.5, and the last run as 3.5, with no trailing zero. The
        // calendar list holds only today's day of month because the other run lies in the previous
        // month.
        Waits.until(() -> "4.5".equals(f.getViewBinding().runMileageTv.getText().toString()));
        assertEquals("3.5", f.getViewBinding().runBclcTv.getText().toString());
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月", f.getViewBinding().runYearMonth.getText().toString());
        assertEquals(java.util.List.of(today.getDayOfMonth()), f.adapter.getList());
    }

    /** SPO-09: the dumbbell tab shows the user's dumbbell totals, and the bind card while no dumbbell is bound. */
    @Test
    public void dumbbellTab() {
        Map<String, Object> u = Spo.signIn("13900000908", 0);
        // 30 jumps, 125 s and 12.5 kcal: the card is expected to show 12.50, and 125 s as 02:05 (2
        // min 5 s).
        Spo.server().store.insert("dumbbell", StubServer.map("userId", Spo.uid(u), "num", 30L, "sportTime", 125L, "calorie", 12.5, "createTime", now()));
        // MainActivity starts the device SDK for the signed-in user before the health tab can show
        com.obmevia.sdk.DummbellManage.getInstance().init(com.zenbeza.aiyou.MyApplication.getInstance(), Configs.APPKEY, Configs.APPID, String.valueOf(Spo.uid(u)));
        // Hosting waits until the device SDK's cached token is non-empty, so the fragment only
        // starts after init has finished for this user.
        Waits.until(() -> !com.obmevia.sdk.cache.UserInfoCache.getInstance().getToken().isEmpty());
        com.zenbeza.aiyou.ui.health.fragment.DumbbellFragment f = host(com.zenbeza.aiyou.ui.health.fragment.DumbbellFragment.Companion.newInstance());
        Waits.until(() -> "12.50".equals(f.getViewBinding().mIcBind.mTvKcal.getText().toString()));
        assertEquals("02:05", f.getViewBinding().mIcBind.mTvTime.getText().toString());
        // No dumbbell MAC is set in this test, so the unbound card is the one expected to be
        // visible.
        assertEquals(android.view.View.VISIBLE, f.getViewBinding().mIcUnbind.getRoot().getVisibility());
    }
}
