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

/** Sub-tabs and pickers: the rope tab (its upload of a kept session), leaderboards (SPO-07), run mode (SPO-14). */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private static String now() { return LocalDateTime.now().toString().replace('T', ' ').substring(0, 19); }

    static <F extends Fragment> F host(F f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    /** SPO-07: today's rope leaderboard puts the user with the most jumps on top. */
    @Test
    public void ropeLeaderboard() {
        Map<String, Object> other = Spo.signIn("13900000901", 0);
        Spo.server().store.insert("skippingRope", StubServer.map("userId", Spo.uid(other), "num", 90000L, "sportTime", 600L, "calorie", 9.0, "createTime", now()));
        Map<String, Object> u = Spo.signIn("13900000902", 0);
        Spo.server().store.insert("skippingRope", StubServer.map("userId", Spo.uid(u), "num", 80000L, "sportTime", 600L, "calorie", 8.0, "createTime", now()));
        LeaderboardActivity a = Robolectric.buildActivity(LeaderboardActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), LeaderboardActivity.class).putExtra(Configs.LEADERBOARDTYPE, Configs.SKIPPING)).setup().get();
        LeaderboardFragment f = (LeaderboardFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof LeaderboardFragment).findFirst().get();
        FragmentLeaderboardBinding b = f.getViewBinding();
        Waits.until(() -> "13900000901".equals(b.leaderboardNameTv.getText().toString()));
        assertEquals("13900000902", b.leaderboardTwoNameTv.getText().toString());
    }

    /** SPO-14: the time tab starts a run of the picked 15 minutes. */
    @Test
    public void runModeStartsATimedRun() {
        Spo.signIn("13900000903", 0);
        RunningModeActivity a = Robolectric.buildActivity(RunningModeActivity.class).setup().get();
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
        DeviceHelper.Companion.setMac("00:11:22:33:77:01");
        Spo.server().store.insert("skippingRope", StubServer.map("userId", Spo.uid(u), "type", "x", "num", 150L, "sportTime", 90L,
                "calorie", 7.5, "speed", 100.0, "createTime", now()));
        SkipFragment f = host(SkipFragment.Companion.newInstance());
        Waits.until(() -> "150".equals(f.getViewBinding().mIcBind.mTvNumber.getText().toString()));
        assertEquals("7.50", f.getViewBinding().mIcBind.mTvKcal.getText().toString());
        f.getViewBinding().mIcBind.mLlFreeJump.performClick();
        Intent next = shadowOf(f.requireActivity()).getNextStartedActivity();
        assertEquals(FreeJumpActivity.class.getName(), next.getComponent().getClassName());
    }
}
