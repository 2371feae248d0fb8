/*
 * Checks the user area's records screens under Robolectric against a stub server: health totals,
 * the weekly report, bought courses, daily check-in, points spent, the membership page, customer
 * service, badges and messages. Each test logs in, puts rows straight into the server's store,
 * builds the activity, waits with Waits.until for its asynchronous load, and then compares view
 * text, list counts, toasts, started Intents or the rows left in the store. Times in seconds are
 * expected shown as clock or minute values, for example 300 seconds as 00:05:00.
 */
package com.zenbeza.aiyou.mine;

import static com.zenbeza.aiyou.mine.Mine.count;
import static com.zenbeza.aiyou.mine.Mine.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.databinding.WeeklyItemBinding;
import com.zenbeza.aiyou.ui.mine.activity.BadgeActivity;
import com.zenbeza.aiyou.ui.mine.activity.ConsumeActivity;
import com.zenbeza.aiyou.ui.mine.activity.CourseActivity;
import com.zenbeza.aiyou.ui.mine.activity.CustomerActivity;
import com.zenbeza.aiyou.ui.mine.activity.ExchangeRecordActivity;
import com.zenbeza.aiyou.ui.mine.activity.IntegralActivity;
import com.zenbeza.aiyou.ui.mine.activity.MemberDescriptionActivity;
import com.zenbeza.aiyou.ui.mine.activity.MessageActivity;
import com.zenbeza.aiyou.ui.mine.activity.MyHealthActivity;
import com.zenbeza.aiyou.ui.mine.activity.WeeklyActivity;
import com.zenbeza.aiyou.ui.mine.fragment.AllCourseFragment;
import java.time.LocalDate;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** MINE-11..19: health summary, weekly report, courses, check-in, points spent, membership, service, badges, messages. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    @Test
    public void healthSummaryAddsUpRopeRecords() {
        Map<String, Object> u = Mine.login("Ann");
        // The record is stamped with the current time so it falls inside the summary's range.
        Mine.add("skippingRope", "userId", Mine.id(u), "num", 120, "calorie", 10.5, "sportTime", 300, "createTime", Mine.now());
        MyHealthActivity a = Robolectric.buildActivity(MyHealthActivity.class).setup().get();
        Waits.until(() -> text(a.getViewBinding().healthNumTv).equals("120"));
        // 300 seconds of sport time is expected formatted as 00:05:00.
        assertEquals("00:05:00", text(a.getViewBinding().healthTimeTv));
    }

    @Test
    public void weeklyReportShowsTheWeeksDumbbellWork() {
        Map<String, Object> u = Mine.login("Ann");
        Mine.add("dumbbell", "userId", Mine.id(u), "calorie", 12.0, "sportTime", 600, "createTime", Mine.now());
        WeeklyActivity a = Robolectric.buildActivity(WeeklyActivity.class).setup().get();
        Waits.until(() -> !text(a.getViewBinding().weeklyDayTv).isEmpty());
        // Only the leading 12 is checked, leaving the formatting of the 12.0 calories open.
        assertTrue(text(a.getViewBinding().weeklyKcalTv).startsWith("12"));
        // The day list runs Monday..Sunday (DateUtil.dateToWeek; on a Sunday it shows the coming week): 10 minutes today.
        RecyclerView rv = a.getViewBinding().weeklyRv;
        // The list must be measured and laid out before any view holder exists to read.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // getDayOfWeek gives 1 for Monday up to 7 for Sunday, so subtracting 1 gives the list
        // position 0 to 6; on a Sunday that is 6, the last day of the coming week shown, which has
        // no record and so shows 0.0.
        int today = LocalDate.now().getDayOfWeek().getValue() - 1;
        WeeklyItemBinding row = WeeklyItemBinding.bind(rv.findViewHolderForAdapterPosition(today).itemView);
        // 600 seconds of dumbbell work show as 10.0 minutes on today's row.
        assertEquals(today < 6 ? "10.0" : "0.0", text(row.weekItemTimeTv));
        assertEquals(7, count(rv));
    }

    @Test
    public void weeklyGripCountKeepsItsValueAfterAnotherModesEntry() {
        Map<String, Object> u = Mine.login("Ann");
        // On a Sunday the report shows the coming week, so the records are dated the next Monday
        // to stay inside it.
        LocalDate day = LocalDate.now().getDayOfWeek().getValue() == 7 ? LocalDate.now().plusDays(1) : LocalDate.now();   // within the week shown
        // The grip count mode's own label is used as modelText, so the first record is read as a
        // count entry.
        String count = ApplicationProvider.getApplicationContext().getString(R.string.count_modes);
        Mine.add("gripTools", "userId", Mine.id(u), "modelText", count, "num", 30, "sportTime", 120, "createTime", day + " 08:00:00");
        // A later entry in another mode on the same day must not replace the 30 of the count
        // entry.
        Mine.add("gripTools", "userId", Mine.id(u), "modelText", "x", "num", 10, "sportTime", 60, "createTime", day + " 09:00:00");
        WeeklyActivity a = Robolectric.buildActivity(WeeklyActivity.class).setup().get();
        Waits.until(() -> !text(a.getViewBinding().weeklyDayTv).isEmpty());
        assertEquals("30个", text(a.getViewBinding().weeklyGripNumTv1));
    }

    @Test
    public void boughtCoursesAreListed() {
        Map<String, Object> u = Mine.login("Ann");
        // Priced at 0 points, the course is linked to the user only through the order row added
        // next.
        Map<String, Object> c = Mine.add("course", "name", "Core", "coverImg", "", "ficti", 3, "sportLevel", 1, "sportCalorie", 100.0, "productintegral", 0);
        Mine.add("courseOrder", "userId", Mine.id(u), "courseId", c.get("id"));
        CourseActivity a = Robolectric.buildActivity(CourseActivity.class).setup().get();
        // Page 0 of the course pager is expected to list the one bought course.
        Waits.until(() -> count(ShopListsTest.fragment(a, AllCourseFragment.class, 0).getViewBinding().allCourseRv) == 1);
    }

    @Test
    public void checkInOnceADay() {
        Map<String, Object> u = Mine.login("Ann");
        IntegralActivity a = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        a.getViewBinding().integralSignInTv.performClick();
        // The first check-in is expected to give 5 points.
        Waits.until(() -> text(a.getViewBinding().integralTv).equals("5"));
        a.getViewBinding().integralSignInTv.performClick();
        // A second check-in on the same day is refused with a toast; String.valueOf avoids a null
        // before any toast appears.
        Waits.until(() -> "今日已签到".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("5", text(a.getViewBinding().integralTv));
        // The points are read from the logged-in user's map, so the test relies on it reflecting
        // the server's update; one sign row shows the refused check-in stored nothing.
        assertEquals(5.0, ((Number) u.get("integral")).doubleValue(), 0);
        assertEquals(1, Mine.rows("sign", u).size());
    }

    @Test
    public void pointsSpentAreListed() {
        Map<String, Object> u = Mine.login("Ann");
        Mine.add("sportIntegralLog", "userId", Mine.id(u), "sportType", 1, "calorie", 20.0, "integral", 2, "sportTime", 600, "createTime", Mine.now());
        ConsumeActivity a = Robolectric.buildActivity(ConsumeActivity.class).setup().get();
        // Waits for both the one log row and its 600 seconds shown as 00:10:00.
        Waits.until(() -> count(a.getViewBinding().consumeRv) == 1 && text(a.getViewBinding().consumeTimeTv).equals("00:10:00"));
        a.getViewBinding().ruleDhTv.performClick();
        assertEquals(ExchangeRecordActivity.class.getName(), Mine.next(a).getComponent().getClassName());
    }

    @Test
    public void membershipDescriptionIsLoaded() {
        Mine.login("Ann");
        MemberDescriptionActivity a = Robolectric.buildActivity(MemberDescriptionActivity.class).setup().get();
        // The description is loaded as HTML through loadDataWithBaseURL, which the WebView's
        // shadow records; it is null until loading is done.
        Waits.until(() -> Shadows.shadowOf(a.getViewBinding().descripWb).getLastLoadDataWithBaseURL() != null);
        assertTrue(Shadows.shadowOf(a.getViewBinding().descripWb).getLastLoadDataWithBaseURL().data.contains("<h3>"));
    }

    @Test
    public void customerServicePageOpens() {
        CustomerActivity a = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        // Needs no login; the title is expected to be the customer-service string resource.
        assertEquals(a.getString(R.string.kefu), text(a.getViewBinding().mIcTitle.mTxtTitle));
    }

    @Test
    public void badgeWallHasATabPerCategory() {
        Map<String, Object> u = Mine.login("Ann");
        Mine.add("userMedal", "userId", Mine.id(u), "medalId", 9101);
        BadgeActivity a = Robolectric.buildActivity(BadgeActivity.class).setup().get();
        // Two badge tabs are expected for this user's data.
        Waits.until(() -> a.getViewBinding().badgeTab.getTabCount() == 2);
    }

    @Test
    public void selectedMessagesAreDeleted() {
        Map<String, Object> u = Mine.login("Ann");
        for (String m : new String[] {"a", "b"}) Mine.add("message", "userId", Mine.id(u), "content", m, "isRead", 0, "createTime", Mine.now());
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Waits.until(() -> count(a.getViewBinding().messageRv) == 2);
        // The title bar's right button is tapped before selecting, as the delete step depends on
        // it.
        a.getViewBinding().mIcTitle.mTvRight.performClick();
        // Ticks the first message by setting its flag on the adapter's data, without touching its
        // view.
        a.getMessageAdapter().getData().get(0).select = true;
        a.getViewBinding().messageDeleteIv.performClick();
        Waits.until(() -> count(a.getViewBinding().messageRv) == 1);
        assertEquals(1, Mine.rows("message", u).size());
    }

    @Test
    public void untickingARowAfterSelectAllDeletesOnlyTheTickedOnes() {
        Map<String, Object> u = Mine.login("Ann");
        for (String m : new String[] {"a", "b"}) Mine.add("message", "userId", Mine.id(u), "content", m, "isRead", 0, "createTime", Mine.now());
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Waits.until(() -> count(a.getViewBinding().messageRv) == 2);
        a.getViewBinding().mIcTitle.mTvRight.performClick();
        // The select-all button ticks every message, and the click on the first row below unticks
        // it again.
        a.getViewBinding().messageIv.performClick();
        RecyclerView rv = a.getViewBinding().messageRv;
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.message_ll).performClick();
        a.getViewBinding().messageDeleteIv.performClick();
        // Waits for the store first, then for the list to refresh to the one message left.
        Waits.until(() -> Mine.rows("message", u).size() < 2);
        assertEquals(1, Mine.rows("message", u).size());
        Waits.until(() -> count(a.getViewBinding().messageRv) == 1);
    }
}
