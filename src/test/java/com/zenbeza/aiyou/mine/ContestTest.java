/*
 * Exercises the contest screens of the user area under Robolectric against a stub server whose
 * store the tests fill and then read back. Contests come either from the server's seeded set,
 * found by name through seeded, or from pk and draft, which write contest, sign-up and rope rows
 * straight into the store. Each test logs a user in, builds an activity with the extras it reads,
 * drives its views, waits for the asynchronous load or save with Waits.until, and then checks
 * views, the next started Intent, toasts or the rows the server stored. The user logged in last is
 * the one each request is made as.
 */
package com.zenbeza.aiyou.mine;

import static com.zenbeza.aiyou.mine.Mine.count;
import static com.zenbeza.aiyou.mine.Mine.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.ui.mine.activity.CenterActivity;
import com.zenbeza.aiyou.ui.mine.activity.CompleteInformationActivity;
import com.zenbeza.aiyou.ui.mine.activity.EventDetailsActivity;
import com.zenbeza.aiyou.ui.mine.activity.FriendInitiateActivity;
import com.zenbeza.aiyou.ui.mine.activity.FriendPkActivity;
import com.zenbeza.aiyou.ui.mine.activity.InitiateActivities;
import com.zenbeza.aiyou.ui.mine.activity.InitiateActivity;
import com.zenbeza.aiyou.ui.mine.activity.InviteFriendsActivity;
import com.zenbeza.aiyou.ui.mine.activity.MyDoingActivity;
import com.zenbeza.aiyou.ui.mine.activity.PKRankingActivity;
import com.zenbeza.aiyou.ui.mine.activity.PkResultActivity;
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityDetailBean;
import com.zenbeza.aiyou.ui.mine.fragment.MyDoingFragment;
import com.zenbeza.aiyou.ui.widget.NumberProgressBar;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** MINE-20..29: activity centre, contest detail and sign-up, creating contests and friend PKs, my contests, PK result, ranking. */
@RunWith(RobolectricTestRunner.class)
public class ContestTest {
    /** A rope count PK of two between host and guest, running, or over when ended; host did 50, guest 80. */
    static Map<String, Object> pk(Map<String, Object> host, Map<String, Object> guest, boolean ended) {
        // The same end value is used for endTime and applyEndTime, so an ended PK (2020-01-02) is
        // over and also closed for sign-up, while a running one stays open until 2099.
        String end = ended ? "2020-01-02 00:00:00" : "2099-01-01 00:00:00";
        Map<String, Object> c = Mine.add("contestActivity", "name", "PK", "activityType", 2, "activityMode", 2, "status", 1,
                "createBy", Mine.id(host), "applyLimit", 2, "contestProject", 1, "contestMode", 2, "contestTargetValue", 100,
                "coverImg", "", "startTime", "2020-01-01 00:00:00", "endTime", end, "applyStartTime", "2020-01-01 00:00:00", "applyEndTime", end);
        // Host and guest each get a sign-up row and one rope record; the identity check u == host
        // gives the host 50 and the guest 80, so the guest always has the higher count.
        for (Map<String, Object> u : new Map[] {host, guest}) {
            Mine.add("contestApply", "contestId", c.get("id"), "userId", Mine.id(u), "createTime", "2020-01-01 00:00:00");
            // The record is dated midday on the contest's start day, inside the window from
            // 2020-01-01, so it counts toward the PK's result and ranking.
            Mine.add("skippingRope", "userId", Mine.id(u), "num", u == host ? 50 : 80, "calorie", 3.0, "sportTime", 60,
                    "createTime", "2020-01-01 12:00:00");
        }
        return c;
    }

    /**
     * Registers the contest routes on the stub server, which puts the seeded contests in the
     * store, then returns the first contest with this exact name; callers must pass a name from
     * that seeded set.
     */
    static Map<String, Object> seeded(String name) {
        stubserver.MineRoutes.contests(Mine.server());
        return Mine.server().store.first("contestActivity", c -> name.equals(c.get("name")));
    }

    @Test
    public void centreListsOpenContests() {
        Mine.login("Ann");
        CenterActivity a = Robolectric.buildActivity(CenterActivity.class).setup().get();
        // Passes once the centre's list holds at least two contests; it never checks which ones.
        Waits.until(() -> count(a.getViewBinding().centerRv) >= 2);
    }

    @Test
    public void detailOfAContestNotJoinedYet() {
        Mine.login("Ann");
        Map<String, Object> c = seeded("跳绳百日挑战");
        // This screen is given the id as a String, whereas the PK result and ranking screens below
        // get an int; each extra's type must match what the screen reads, or the lookup finds
        // nothing.
        Intent i = new Intent().putExtra("contestId", String.valueOf(c.get("id")));
        EventDetailsActivity a = Robolectric.buildActivity(EventDetailsActivity.class, i).setup().get();
        Waits.until(() -> text(a.getViewBinding().notRegistered.eventNameTv).equals("跳绳百日挑战"));
        // The not-registered section is expected to be visible because no sign-up row exists for
        // Ann.
        assertEquals(View.VISIBLE, a.getViewBinding().notRegistered.getRoot().getVisibility());
    }

    /**
     * Builds a minimal detail bean carrying only the contest id and a project name, opens the
     * sign-up form with it, and taps complete at once; callers wait on the result, either the
     * activity finishing or a toast.
     */
    private CompleteInformationActivity signUp(Map<String, Object> c) {
        ContestActivityDetailBean bean = new ContestActivityDetailBean();
        bean.data = new ContestActivityDetailBean.DataDTO();
        bean.data.activity = new ContestActivityDetailBean.DataDTO.ActivityDTO();
        // Store ids come back as a Number of unknown width, so the id is narrowed to int through
        // Number.
        bean.data.activity.id = ((Number) c.get("id")).intValue();
        bean.data.activity.contestProjectName = "rope";
        Intent i = new Intent().putExtra("contestActivityDetailBean", bean);
        CompleteInformationActivity a = Robolectric.buildActivity(CompleteInformationActivity.class, i).setup().get();
        a.getViewBinding().completeRegisterTv.performClick();
        return a;
    }

    @Test
    public void signUpForAContest() {
        Map<String, Object> u = Mine.login("Ann");
        Map<String, Object> c = seeded("握力周赛");
        CompleteInformationActivity a = signUp(c);
        // The form finishing is the success signal; only then is the stored sign-up count checked.
        Waits.until(a::isFinishing);
        assertEquals(1, Mine.rows("contestApply", u).size());
    }

    @Test
    public void signUpForAContestThatIsOverIsRefused() {
        Map<String, Object> u = Mine.login("Ann");
        // The ended flag closes the sign-up window too, which is the case under test.
        Map<String, Object> c = pk(Mine.login("Host"), Mine.login("Guest"), true);
        Mine.login("Late");
        signUp(c);
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing before any toast appears.
        Waits.until(() -> "活动已结束".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, Mine.rows("contestApply", u).size());
    }

    @Test
    public void contestTypeChoiceOpensFriendPk() {
        InitiateActivities a = Robolectric.buildActivity(InitiateActivities.class).setup().get();
        a.getViewBinding().initiateHyIv3.performClick();
        // The third contest-type icon is expected to start FriendPkActivity with select set to 1;
        // the default of 0 makes a missing extra fail the check.
        Intent next = Mine.next(a);
        assertEquals(FriendPkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("select", 0));
    }

    @Test
    public void publicContestIsSavedAsDraft() {
        Map<String, Object> u = Mine.login("Ann");
        InitiateActivity a = Robolectric.buildActivity(InitiateActivity.class).setup().get();
        // The setters put in the values that the date, cover and goal pickers would normally
        // supply, and the text fields below carry what those pickers would display.
        a.setCoverImg("files/cover.png");
        a.setSignStartTime("2030-01-01");
        a.setSignEndTime("2030-01-02");
        a.setActivityStartTime("2030-01-03");
        a.setActivityEndTime("2030-01-09");
        a.setContestProjects(1);
        a.setContestModes(2);
        a.setContestTargetValues(500);
        a.getViewBinding().initiateTitleEt.setText("My cup");
        a.getViewBinding().initiateSignTv.setText("2030-01-01 - 2030-01-02");
        a.getViewBinding().initiateTimeTv.setText("2030-01-03 - 2030-01-09");
        a.getViewBinding().initiateRuleEt.setText("count");
        a.getViewBinding().initiateCompetitionTv.setText("rope/count/500");
        a.getViewBinding().initiateModeTv.setText("once");
        a.getViewBinding().initiateActivityEt.setText("all welcome");
        // Taps the draft button, so the row is expected with status 0 rather than published.
        a.getViewBinding().initiateDraftTv.performClick();
        Waits.until(a::isFinishing);
        Map<String, Object> draft = Mine.server().store.first("contestActivity", c -> "My cup".equals(c.get("name")));
        assertEquals(0L, ((Number) draft.get("status")).longValue());
        // Only the date 2030-01-09 was given, and the saved end time is expected to be stretched
        // to the last second of that day.
        assertEquals("2030-01-09 23:59:59", draft.get("endTime"));
        // Both ids are compared as strings because the stored createBy and the user id may be held
        // as different types.
        assertEquals(String.valueOf(u.get("id")), String.valueOf(draft.get("createBy")));
    }

    /** MINE-24: a mode picked again in the goal popup replaces the old mode and target in the contest's goal. */
    @Test
    public void goalPopupTakesTheModePickedAgain() {
        Mine.login("Ann");
        InitiateActivity a = Robolectric.buildActivity(InitiateActivity.class).setup().get();
        // Waits for the contest item list to load before opening the goal popup, which is built
        // from that list.
        Waits.until(() -> a.getContestActivityItemListBean() != null);
        a.getViewBinding().initiateCompetitionCl.performClick();
        View popup = a.getWindow().getDecorView();
        // Picks project, count mode and 100, then the empty entry switches back to the mode tab
        // (index 1), and the timed mode with one minute replaces them; the result should read
        // project/timed/one minute, with mode 1 and target 60, that is one minute in seconds.
        for (String pick : new String[] {"跳绳", "计数", "100个", "", "计时", "1分钟"}) {
            if (pick.isEmpty()) {                                        // back to the mode page
                ((com.google.android.material.tabs.TabLayout) popup.findViewById(com.zenbeza.aiyou.R.id.target_tab)).getTabAt(1).select();
                continue;
            }
            java.util.ArrayList<View> rows = new java.util.ArrayList<>();
            // The popup is searched again on every poll, after clearing rows, because the page's
            // rows appear only once its data is shown.
            Waits.until(() -> {
                rows.clear();
                popup.findViewsWithText(rows, pick, View.FIND_VIEWS_WITH_TEXT);
                // findViewsWithText matches any view whose text contains the pick, ignoring case,
                // so only item labels whose text equals the pick exactly are kept.
                rows.removeIf(v -> v.getId() != com.zenbeza.aiyou.R.id.target_item_tv || !pick.equals(text(v)));
                return !rows.isEmpty();
            });
            View row = rows.get(0);
            while (row.getId() != com.zenbeza.aiyou.R.id.target_item_cl) row = (View) row.getParent();
            row.performClick();
        }
        // The confirm button writes the chosen goal into the form's text and fields, which are
        // read right after.
        popup.findViewById(com.zenbeza.aiyou.R.id.target_ok_tv).performClick();
        assertEquals("跳绳/计时/1分钟", text(a.getViewBinding().initiateCompetitionTv));
        assertEquals(1, a.getContestModes());
        assertEquals(60, a.getContestTargetValues());
    }

    /** A rope-count draft of the user's, of activity type 1 (public) or 2 (friends), aiming at 500个. */
    static Map<String, Object> draft(Map<String, Object> u, int activityType) {
        // Saved with status 0 as a draft whose goal name is 500个; the end time already carries
        // 23:59:59, as a saved draft would.
        return Mine.add("contestActivity", "name", "Draft cup", "activityType", activityType, "status", 0, "createBy", Mine.id(u),
                "contestProject", 1, "contestMode", 2, "contestTargetValue", 500, "contestTargetName", "500个", "modeType", 1,
                "coverImg", "files/cover.png", "bannerImgs", "", "activityRule", "count", "description", "all welcome",
                "applyStartTime", "2030-01-01 00:00:00", "applyEndTime", "2030-01-02 23:59:59",
                "startTime", "2030-01-03 00:00:00", "endTime", "2030-01-09 23:59:59");
    }

    /** MINE-24: a contest draft opened from the draft box and saved again keeps its goal's name. */
    @Test
    public void reopenedDraftKeepsItsGoalName() {
        Map<String, Object> d = draft(Mine.login("Ann"), 1);
        InitiateActivity a = Robolectric.buildActivity(InitiateActivity.class).setup().get();
        Waits.until(() -> a.getContestActivityItemListBean() != null);
        // Opening the draft box fills the form from the stored draft; the title text shows once
        // loading is done.
        a.getViewBinding().initiateDraftBoxTv.performClick();
        Waits.until(() -> text(a.getViewBinding().initiateTitleEt).equals("Draft cup"));
        a.getViewBinding().initiateDraftTv.performClick();
        Waits.until(a::isFinishing);
        // The row is read back by the draft's own id, so saving again is expected to update that
        // row rather than add a new one.
        assertEquals("500个", Mine.server().store.byId("contestActivity", d.get("id")).get("contestTargetName"));
    }

    /** MINE-26: a friend contest draft opened from the draft box and saved again keeps its goal's name. */
    @Test
    public void reopenedFriendDraftKeepsItsGoalName() {
        Map<String, Object> d = draft(Mine.login("Ann"), 2);
        // The position extra is set to 0 in both tests of this screen.
        FriendInitiateActivity a = Robolectric.buildActivity(FriendInitiateActivity.class, new Intent().putExtra("position", 0)).setup().get();
        Waits.until(() -> a.getContestActivityItemListBean() != null);
        a.getViewBinding().friendsDraftBoxTv.performClick();
        Waits.until(() -> text(a.getViewBinding().friendsTitleEt).equals("Draft cup"));
        a.getViewBinding().friendDraftTv.performClick();
        Waits.until(a::isFinishing);
        assertEquals("500个", Mine.server().store.byId("contestActivity", d.get("id")).get("contestTargetName"));
    }

    @Test
    public void oneMinutePkIsCreatedAndFriendsInvited() {
        Map<String, Object> u = Mine.login("Ann");
        FriendPkActivity a = Robolectric.buildActivity(FriendPkActivity.class).setup().get();
        a.setContestProjects(1);
        a.setContestModes(2);
        a.setContestTargetValues(100);
        // Saves directly through the activity, skipping the form; the save is asynchronous, so the
        // test waits for the next started activity.
        a.contestActivitySave(2);
        Waits.until(() -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(InviteFriendsActivity.class.getName(), Mine.next(a).getComponent().getClassName());
        Map<String, Object> c = Mine.server().store.first("contestActivity", x -> String.valueOf(u.get("id")).equals(String.valueOf(x.get("createBy"))));
        // A PK is limited to two entrants, and the creator is expected to be signed up already,
        // giving one sign-up row.
        assertEquals(2L, ((Number) c.get("applyLimit")).longValue());
        assertEquals(1, Mine.rows("contestApply", u).size());
    }

    /** MINE-26: a friend contest with a 7-day time limit picked from the list is saved with 7 days. */
    @Test
    public void friendContestIsPublished() {
        Mine.login("Ann");
        FriendInitiateActivity a = Robolectric.buildActivity(FriendInitiateActivity.class, new Intent().putExtra("position", 0)).setup().get();
        a.setCoverImg("files/cover.png");
        a.setContestProjects(3);
        a.setContestModes(1);
        a.setContestTargetValues(60);
        a.getViewBinding().friendsTitleEt.setText("Grip duel");
        a.getViewBinding().friendsRuleEt.setText("one minute");
        a.getViewBinding().friendCompetitionTv.setText("grip/timed/1min");
        a.getViewBinding().friendsActivityEt.setText("you and me");
        Waits.until(() -> a.getContestActivityItemListBean() != null);
        a.getViewBinding().friendAgingRl.performClick();                 // the time-limit list: 1天, 7天
        java.util.ArrayList<View> rows = new java.util.ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(rows, "7天", View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text contains the seven-day label.
        rows.get(0).performClick();
        assertEquals("7天", text(a.getViewBinding().friendAgingTv));
        a.getViewBinding().friendFbTv.performClick();
        Waits.until(a::isFinishing);
        // Publishing is expected to finish the form and open the user's contest list.
        assertEquals(MyDoingActivity.class.getName(), Mine.next(a).getComponent().getClassName());
        Map<String, Object> c = Mine.server().store.first("contestActivity", x -> "Grip duel".equals(x.get("name")));
        assertEquals(3L, ((Number) c.get("activityMode")).longValue());
        // The picked seven-day limit is stored as 7 in validityPeriod.
        assertEquals(7L, ((Number) c.get("validityPeriod")).longValue());
    }

    @Test
    public void myRunningPkIsListedAndOpensInvite() {
        Map<String, Object> host = Mine.login("Host");
        // The guest is added as a plain user without logging in, so Host stays the user whose
        // contests are listed.
        pk(host, Mine.add("user", "nickname", "Bob"), false);
        MyDoingActivity a = Robolectric.buildActivity(MyDoingActivity.class).setup().get();
        // Page 0 of the pager is taken as the running list, where the unended PK should show.
        MyDoingFragment running = ShopListsTest.fragment(a, MyDoingFragment.class, 0);
        Waits.until(() -> count(running.getViewBinding().doingRv) == 1);
        // Measuring and laying out the list creates its view holders; without a layout pass
        // findViewHolderForAdapterPosition returns null.
        running.getViewBinding().doingRv.measure(0, 0);
        running.getViewBinding().doingRv.layout(0, 0, 1080, 1920);
        running.getViewBinding().doingRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(InviteFriendsActivity.class.getName(), Mine.next(a).getComponent().getClassName());
    }

    @Test
    public void pkResultShowsBothSides() {
        Map<String, Object> host = Mine.login("Host");
        Map<String, Object> c = pk(host, Mine.add("user", "nickname", "Bob"), true);
        // The contest's start day and its creator are passed with the id so the screen can tell
        // which side is the creator.
        Intent i = new Intent().putExtra("contestId", ((Number) c.get("id")).intValue()).putExtra("time", "2020-01-01")
                .putExtra("createBy", String.valueOf(host.get("id")));
        PkResultActivity a = Robolectric.buildActivity(PkResultActivity.class, i).setup().get();
        // Host is the creator, so it fills the first side and Bob, with 80 against Host's 50, the
        // second; the icon on Bob's side is expected to be visible.
        Waits.until(() -> text(a.getViewBinding().targetOneTv).equals("Host"));
        assertEquals("Bob", text(a.getViewBinding().targetTwoTv));
        assertEquals(View.VISIBLE, a.getViewBinding().targetTwoIv1.getVisibility());
    }

    /** MINE-28: a won PK's card fills the bar with the loser's count against the winner's, 50 of 80, not all of it. */
    @Test
    public void wonPkCardShowsTheRatioBelowTheFullBar() {
        Map<String, Object> host = Mine.add("user", "nickname", "Ann");
        Map<String, Object> me = Mine.login("Bob");
        // Here the logged-in user, Bob, is the guest, so under pk he has 80 against Ann's 50 and
        // won.
        Map<String, Object> c = pk(host, me, true);
        Intent i = new Intent().putExtra("contestId", ((Number) c.get("id")).intValue()).putExtra("time", "2020-01-01")
                .putExtra("createBy", String.valueOf(host.get("id")));
        PkResultActivity a = Robolectric.buildActivity(PkResultActivity.class, i).setup().get();
        // The result card is a dialog that appears only after the data loads, so its views are
        // read once it exists.
        Waits.until(() -> a.getPkDialog() != null);
        assertEquals("80", text(a.getPkDialog().findViewById(R.id.pk_number_tv)));
        // The bar shows 50 against 80: 50 * 100 / 80 = 62.5, and the expected 62 shows the
        // fraction being dropped.
        assertEquals(62, ((NumberProgressBar) a.getPkDialog().findViewById(R.id.pk_pb)).getProgress());
    }

    @Test
    public void rankingPutsTheHighestCountFirst() {
        Map<String, Object> host = Mine.login("Host");
        Map<String, Object> c = pk(host, Mine.add("user", "nickname", "Bob"), true);
        Intent i = new Intent().putExtra("contestId", ((Number) c.get("id")).intValue()).putExtra("time", "2020-01-01").putExtra("type", 1);
        PKRankingActivity a = Robolectric.buildActivity(PKRankingActivity.class, i).setup().get();
        // Bob's 80 beats Host's 50, so he is expected first.
        Waits.until(() -> text(a.getViewBinding().pkOneNameTv).equals("Bob"));
        assertEquals("Host", text(a.getViewBinding().pkTwoNameTv));
        assertEquals("80", text(a.getViewBinding().pkOneNumTv));
        // The rank text only has to contain "2", the place of the logged-in Host behind Bob.
        assertTrue(text(a.getViewBinding().pkPmTv).contains("2"));
    }
}
