/*
 * Opens CourseDetailsActivity for a course id given in the "key" extra and waits until its detail
 * bean has loaded. The tests then press play, sign-up or comment and check both the screen and the
 * server store. Paid access is granted by posting the course order notify endpoint and then the
 * WXPaySuccess event, in that order. Each test starts with a new signed-in account that has 0
 * points.
 */
package com.zenbeza.aiyou.cour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.ui.course.activity.CourseDetailsActivity;
import com.zenbeza.aiyou.ui.health.activity.CoursePlayActivity;
import com.zenbeza.aiyou.ui.health.activity.SkipCommentActivity;
import com.zenbeza.aiyou.util.EventUtils;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** COUR-04 course detail and sign-up, COUR-05 lesson video; a paid course is shut until paid; a comment needs text. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {
    /**
     * Set for each test by the Before step and used to count this user's rows.
     */
    private Map<String, Object> user;

    @Before
    public void signIn() {
        user = CourTests.signIn(0);
    }

    private CourseDetailsActivity open(int courseId) {
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), CourseDetailsActivity.class).putExtra("key", courseId);
        CourseDetailsActivity d = Robolectric.buildActivity(CourseDetailsActivity.class, i).setup().get();
        // Polls until the detail request has filled the bean, so the tests act only on loaded
        // screens.
        Waits.until(() -> d.getCourseDetailsBean() != null);
        return d;
    }

    private static String button(CourseDetailsActivity d) { return d.getViewBinding().detailsRedeemTv.getText().toString(); }

    @Test
    public void signUpForAFreeCourseThenWatchItsFirstLesson() {
        CourseDetailsActivity d = open(1);
        assertEquals(d.getString(R.string.register_now), button(d));
        // Play before signing up must raise a toast and start nothing.
        d.getViewBinding().courseDetailsPlay.performClick();
        CourTests.waitToast();
        assertNull(shadowOf(d).getNextStartedActivity());
        d.getViewBinding().detailsRedeemTv.performClick();
        Waits.until(() -> d.getString(R.string.registered).equals(button(d)));
        // Signing up for free course 1 creates exactly one courseOrder row.
        assertEquals(1, CourTests.rowCount("courseOrder", user, 1));
        d.getViewBinding().courseDetailsPlay.performClick();
        Intent play = shadowOf(d).getNextStartedActivity();
        // The first lesson's video URL is passed in the "url" extra, and the player's VideoView is
        // given that same URI.
        assertTrue(play.getStringExtra("url").endsWith("lesson-1001.mp4"));
        CoursePlayActivity p = Robolectric.buildActivity(CoursePlayActivity.class, play).setup().get();
        assertEquals(play.getStringExtra("url"), shadowOf(p.getViewBinding().videoView).getVideoURIString());
        @SuppressWarnings("unchecked") List<Map<String, Object>> lessons = (List<Map<String, Object>>) CourTests.server().store.byId("course", 1).get("items");
        // The lesson's lookNum rising to at least 1 shows the player reported the view to the
        // server.
        Waits.until(() -> ((Number) lessons.get(0).get("lookNum")).intValue() >= 1);
    }

    @Test
    public void paidCourseIsShutUntilItsPaymentIsConfirmed() throws Exception {
        CourseDetailsActivity d = open(2);
        // Course 2 costs 9.9, and its price is shown on the sign-up button.
        assertEquals("￥9.9", button(d));
        d.getViewBinding().detailsRedeemTv.performClick();
        // Tapping the price creates an unpaid coursePayOrder row for this user, but no courseOrder
        // row.
        Waits.until(() -> CourTests.server().store.first("coursePayOrder", o -> "unpaid".equals(o.get("state")) && CourTests.uid(user) == ((Number) o.get("userId")).longValue()) != null);
        d.getViewBinding().courseDetailsPlay.performClick();
        assertEquals(d.getString(R.string.paid_courses), CourTests.waitToast());
        assertNull(shadowOf(d).getNextStartedActivity());
        assertEquals(0, CourTests.rowCount("courseOrder", user, 2));
        Object orderId = CourTests.server().store.first("coursePayOrder", o -> "unpaid".equals(o.get("state"))
                && CourTests.uid(user) == ((Number) o.get("userId")).longValue()).get("id");
        // The notify call marks the order paid on the server. The WXPaySuccess event then makes
        // the screen reload and show the registered state.
        CourTests.post("v2/course/order/notify?orderId=" + orderId);
        EventUtils.get("WXPaySuccess", String.class).post("");
        Waits.until(() -> d.getString(R.string.registered).equals(button(d)));
    }

    @Test
    public void playAndBuyDoNothingWhenTheDetailCannotBeLoaded() {
        // Course 999 has no detail, so the bean stays null.
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), CourseDetailsActivity.class).putExtra("key", 999);  // a course the server no longer has
        CourseDetailsActivity d = Robolectric.buildActivity(CourseDetailsActivity.class, i).setup().get();
        // The latest dialog is the loading dialog; the wait ends when it has closed.
        Waits.until(() -> !ShadowDialog.getLatestDialog().isShowing());  // the loading dialog closes on the failed request
        d.getViewBinding().courseDetailsPlay.performClick();
        d.getViewBinding().detailsRedeemTv.performClick();
        // Play and buy leave the bean null and start no activity.
        assertNull(d.getCourseDetailsBean());
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void aCommentNeedsText() {
        CourseDetailsActivity d = open(1);
        // courseDetailsLl opens SkipCommentActivity, which is then built from that intent.
        d.getViewBinding().courseDetailsLl.performClick();
        SkipCommentActivity c = Robolectric.buildActivity(SkipCommentActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        // Sending with no text raises the required-text toast and stores no comment row.
        c.getViewBinding().mIcTitle.mTvRight.performClick();
        assertEquals(c.getString(R.string.comment_text_required), CourTests.waitToast());
        assertEquals(0, CourTests.rowCount("courseComment", user, 1));
        c.getViewBinding().commentEt.setText("Great stretch");
        c.getViewBinding().mIcTitle.mTvRight.performClick();
        // With text, one comment row appears and the comment screen finishes.
        Waits.until(() -> CourTests.rowCount("courseComment", user, 1) == 1 && c.isFinishing());
    }
}
