/*
 * Drives MainActivity under Robolectric for a freshly signed-in account and checks its effects
 * against the rows the shared StubServer store holds. Each test seeds store rows, opens the screen
 * through open(), which keeps the controller in main so that close() can tear it down, and then
 * polls with Waits.until, because the screen's requests finish after the call that starts them.
 * Dialogs are looked up through ShadowDialog, and SDK events are posted on the default EventBus.
 * mine() counts the rows of a table that belong to the signed-in account.
 */
package com.zenbeza.aiyou.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.dumbbell.DumbbellTrainingResultEvent;
import com.obmevia.sdk.list.ui.VipEvent;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.Screens;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.databinding.FragmentHomeBinding;
import com.zenbeza.aiyou.ui.activity.MainActivity;
import com.zenbeza.aiyou.ui.activity.YearReportActivity;
import com.zenbeza.aiyou.ui.health.HomeFragment;
import com.zenbeza.aiyou.ui.mine.activity.EventDetailsActivity;
import com.zenbeza.aiyou.util.MMKVUtils;
import com.zenbeza.aiyou.util.SaveUtils;
import com.zenbeza.aiyou.ui.widget.dialog.GripCompetitionDialog;
import com.zenbeza.aiyou.ui.widget.dialog.MedalDialog;
import com.zenbeza.aiyou.ui.widget.dialog.VersionDialog;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** ACC-06 main shell, SDK-01 SDK login, ACC-12 home tab (members, the year's sport, contest pop-up), ACC-07 update prompt,
 *  ACC-08 medal popup, ACC-10 course VIP purchase, ACC-11 dumbbell result upload (the SDK's course-end event). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The account row created in signedIn(). mine() compares its "id" with each row's "userId"
     * through equals, so the two must have the same boxed type: a Long id never equals an Integer
     * userId.
     */
    private Map<String, Object> account;
    /**
     * Stays null until open() runs, so close() skips teardown in a test that never opened the
     * screen.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void signedIn() {
        // The device is reset before the account is made and signed in, so every test starts from
        // the same signed-in state.
        AccTests.freshDevice();
        account = AccTests.account("13800000081", "abc123");
        AccTests.signIn(account);
    }

    /** Closed, so that it stops taking the events (EventBus) of the next test. */
    @After
    public void close() {
        // The controller is driven through pause, stop and destroy in that lifecycle order.
        if (main != null) main.pause().stop().destroy();
    }

    private MainActivity open() {
        // setup() runs create, start, resume and makes the activity visible, so its start-up
        // requests have already been sent when this returns.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    /** The dialog of that class on screen (the home tab's contest pop-up may come after it). */
    private static <D extends Dialog> D shown(Class<D> type) {
        // getShownDialogs lists every dialog shown so far, including dismissed ones, so the
        // isShowing filter keeps only those still up. The result is null when none matches, which
        // is what the Waits.until loops poll on.
        return ShadowDialog.getShownDialogs().stream().filter(d -> type.isInstance(d) && d.isShowing()).map(type::cast).findFirst().orElse(null);
    }

    private long mine(String table) {
        // Only the number of matching rows is returned, and the store is queried again on every
        // call, so a poll sees rows added in the meantime.
        return AccTests.server().store.find(table, r -> account.get("id").equals(r.get("userId"))).size();
    }

    /** Also opens what the splash advert that was tapped names (1: the annual report). */
    @Test
    public void opensWithFiveTabsAndRecordsTheLogin() {
        // The count is taken before opening, so the wait below looks for exactly one new login row
        // rather than an absolute total.
        long logins = mine("userLogin");
        MMKVUtils.set("advertise", 1);
        MainActivity a = open();
        // getNextStartedActivity pops Robolectric's queue, so the report must be the first start
        // the activity made.
        assertEquals(YearReportActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5, a.getViewBinding().mTab.getTabCount());
        assertEquals(5, a.getMFragments().size());
        Waits.until(() -> mine("userLogin") == logins + 1);
        // Tab index 4 is the fifth tab. The wait checks that its fragment becomes visible while
        // the first one is hidden.
        a.getViewBinding().mTab.getTabAt(4).select();
        Waits.until(() -> a.getMFragments().get(4).isVisible() && !a.getMFragments().get(0).isVisible());
    }

    @Test
    public void opensAndLogsTheSdkUserIn() {
        // The token is cleared first, so a non-null token afterwards can only come from a login
        // made by open().
        UserInfoCache.getInstance().setToken(null);
        open();
        Waits.until(() -> UserInfoCache.getInstance().getToken() != null);
        // Here the id is compared as a String, so the sdkUser row must hold userId as text.
        Map<String, Object> sdkUser = AccTests.server().store.first("sdkUser", r -> String.valueOf(account.get("id")).equals(r.get("userId")));
        assertEquals(sdkUser.get("token"), UserInfoCache.getInstance().getToken());
    }

    @Test
    public void homeTabTakesTheFirstFamilyMember() {
        // The member's weight of 55.5 is the value the wait below expects SaveUtils to take, which
        // shows that the home tab adopted this member.
        AccTests.server().store.insert("deviceUser", StubServer.map("memberId", account.get("id"), "name", "Mum", "isBaby", 0,
                "healthMenberInfo", StubServer.map("sex", 0, "age", 40, "height", 160.0, "weight", 55.5), "createTime", "2025-01-01 08:00:00"));
        open();
        Waits.until(() -> SaveUtils.getWeight() == 55.5);
    }

    /** ACC-09/ACC-12: the home tab totals the user's sport of the year and pops up the open public contest. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeTabShowsTheYearsSportAndTheOpenContest() {
        Map<String, Object> me = AccTests.account("13800000082", "abc123");
        AccTests.signIn(me);
        // Today's date keeps both rows inside the current year that the home tab totals.
        String now = java.time.LocalDate.now() + " 08:00:00";
        // Expected totals, with the gripTools row below: count 300 + 120 = 420, time 150 + 90 =
        // 240 s shown as "00:04:00", and 12.6 calories shown as "13".
        AccTests.server().store.insert("skippingRope", StubServer.map("userId", me.get("id"), "num", 300L, "sportTime", 150L, "calorie", 12.6, "createTime", now));
        AccTests.server().store.insert("gripTools", StubServer.map("userId", me.get("id"), "num", 120L, "sportTime", 90L, "createTime", now));
        MainActivity a = open();
        FragmentHomeBinding home = ((HomeFragment) a.getMFragments().get(0)).getViewBinding();
        Waits.until(() -> "420".equals(home.homeNumTv1.getText().toString()));
        assertEquals("13", home.gripKcalTv.getText().toString());
        assertEquals("00:04:00", home.gripTimeTv.getText().toString());
        // NATIVE graphics mode lets the screenshot render the real views once the totals are on
        // screen.
        Screens.shot(a);
        Waits.until(() -> shown(GripCompetitionDialog.class) != null);
        // Tapping the pop-up's image must start EventDetailsActivity with a "contestId" extra.
        // That id must name a contestActivity row whose activityType is 1.
        shown(GripCompetitionDialog.class).findViewById(R.id.grip_iv).performClick();
        Intent contest = AccTests.waitStarted(a);
        assertEquals(EventDetailsActivity.class.getName(), contest.getComponent().getClassName());
        assertEquals(1L, AccTests.server().store.byId("contestActivity", contest.getStringExtra("contestId")).get("activityType"));
    }

    /** ACC-07 + SPO-24: the update check gets the app's newest version, not the speaker firmware published after it. */
    @Test
    public void newerVersionIsOffered() {
        // Both rows share type "1101". The row with updateType "1" and forceUpdate true carries
        // 9.9.9, while the updateType "2" row is inserted after it, so the dialog must still show
        // 9.9.9 and not be cancelable.
        AccTests.server().store.insert("appVersion", StubServer.map("type", "1101", "updateType", "1", "versionCode", "9.9.9",
                "versionInfo", "<p>New</p>", "forceUpdate", true, "downloadUrl", ""));
        AccTests.server().store.insert("appVersion", StubServer.map("type", "1101", "updateType", "2", "versionCode", "1.2",
                "versionInfo", "<p>fix</p>", "downloadUrl", ""));
        open();
        Waits.until(() -> shown(VersionDialog.class) != null);
        assertEquals("全新版本9.9.9", ((TextView) shown(VersionDialog.class).findViewById(R.id.version_tv)).getText().toString());
        assertFalse(shadowOf(shown(VersionDialog.class)).isCancelable());
        // The rows are removed so that later tests sharing the store open without the prompt.
        AccTests.server().store.delete("appVersion", r -> true);
    }

    @Test
    public void finishedDumbbellCourseIsUploaded() {
        open();
        DumbbellTrainingResultEvent result = new DumbbellTrainingResultEvent();
        // Worked numbers: a duration of 600 becomes sportTime 600, 45000 calories become 45.0
        // (divided by 1000), and comboScore 7 in the detail JSON becomes num 7.
        result.setTotalDuration(600);
        result.setTotalCalories(45000);
        result.setDetail("[{\"comboScore\":7}]");
        EventBus.getDefault().post(result);
        Waits.until(() -> mine("dumbbell") == 1);
        Map<String, Object> row = AccTests.server().store.find("dumbbell", r -> account.get("id").equals(r.get("userId"))).get(0);
        assertEquals(600L, row.get("sportTime"));
        assertEquals(45.0, (double) row.get("calorie"), 0.001);
        assertEquals(7L, row.get("num"));
    }

    @Test
    public void courseVipEventOrdersTheVipProductAndAsksWeChatToPay() {
        open();
        // A bare VipEvent must produce one unpaid order whose first cartInfo entry names product
        // 45.
        EventBus.getDefault().post(new VipEvent());
        Waits.until(() -> mine("order") == 1);
        Map<String, Object> order = AccTests.server().store.find("order", r -> account.get("id").equals(r.get("userId"))).get(0);
        assertEquals(0, ((Number) order.get("paid")).intValue());
        // The cartInfo entry is read through Number, so the check holds whether the store kept the
        // product id as an int or a long.
        assertEquals(45L, ((Number) ((Map<?, ?>) ((java.util.List<?>) order.get("cartInfo")).get(0)).get("productId")).longValue());
        // the pay request reaches WeChat's SDK, which turns it down: this phone has no WeChat app to pay in
        Waits.until(() -> org.robolectric.shadows.ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.contains("sendReq failed")));
    }

    /** The pending medals pop up when the user switches tabs. */
    @Test
    public void earnedMedalIsClaimed() {
        // insert returns the stored row itself, and the final wait reads "receive" from this same
        // map. The claim is therefore seen when the server changes the row in place.
        Map<String, Object> medal = AccTests.server().store.insert("userMedalInfo", StubServer.map("userId", account.get("id"),
                "medalId", 3, "name", "First week", "icon", "", "receive", 0));
        // Switching to tab 1 is the action that makes the pending medal dialog appear.
        open().getViewBinding().mTab.getTabAt(1).select();
        Waits.until(() -> shown(MedalDialog.class) != null);
        Dialog d = shown(MedalDialog.class);
        d.findViewById(R.id.medal_accept_iv).performClick();
        Waits.until(() -> ((Number) medal.get("receive")).intValue() == 1);
    }
}
