/*
 * Covers the SDK's dumbbell course library as the app opens it. library() hosts the app's
 * DumbbellFragment in a blank activity and taps its dumbbell row. courses() finds the course list
 * of the series fragment on show. The tests add a course with its plus button, review the pick on
 * SelectDetailActivity, read the daily target, and press start without a bound dumbbell to reach
 * the buy and bind choices.
 */
package com.zenbeza.aiyou.sdkui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.obmevia.sdk.R;
import com.obmevia.sdk.ble.NoBindDeviceActivity;
import com.obmevia.sdk.ble.device.BindDevicesActivity;
import com.obmevia.sdk.list.ui.DumbbellCourseActivity;
import com.obmevia.sdk.web.WebActivity;
import com.obmevia.sdk.list.ui.SelectDetailActivity;
import com.zenbeza.aiyou.Screens;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.ui.health.fragment.DumbbellFragment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SDK-09 the course library and cart, SDK-10 the picked courses reviewed. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {
    /** The course library as the app's dumbbell tab opens it. */
    static DumbbellCourseActivity library() {
        // A plain FragmentActivity is enough to host the tab. commitNow attaches it synchronously,
        // so its binding exists before the click.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DumbbellFragment tab = DumbbellFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.getViewBinding().mIcBind.dumbbellRl.performClick();
        // SdkUi.next gives the activity the host started, here the course library.
        DumbbellCourseActivity a = (DumbbellCourseActivity) SdkUi.next(host);
        RecyclerView series = a.findViewById(R.id.seriesRecycleView);
        // The method returns only once the series list has items, so callers can use that list
        // straight away.
        Waits.until(() -> series.getAdapter().getItemCount() > 0);
        return a;
    }

    /** The course list of the series shown. */
    static RecyclerView courses(DumbbellCourseActivity a) {
        // A one-element array lets the polling lambda store the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        Waits.until(() -> {
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                // Hidden series pages are skipped; if several fragments are visible, the last one
                // in the manager wins.
                if (f.isVisible() && f.getView() != null) list[0] = f.getView().findViewById(R.id.recyclerView);
            }
            // The wait ends only when the list has an adapter with items, so the returned list is
            // never empty.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    /** A tap on a row of a list that takes taps through its touch listener. */
    static void tap(RecyclerView list, int position) {
        Waits.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The row's centre is worked out from getX and getY, which include translation, in the
        // list's coordinates.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void pickACourseAndReviewIt() {
        SdkUi.signedIn("Fay");
        DumbbellCourseActivity a = library();
        RecyclerView list = courses(a);
        Waits.until(() -> list.findViewHolderForAdapterPosition(1) != null);
        View plus = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.increaseBtn);
        // The second row's plus button puts that course in the cart, and the indicator must then
        // read 1.
        plus.performClick();
        Waits.until(() -> "1".equals(((TextView) a.findViewById(R.id.indicatorView)).getText().toString()));
        tap(a.findViewById(R.id.seriesRecycleView), 2);                   // the camp series (SDK-12): its coach's poster
        Waits.until(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.isVisible() && f.getView() != null
                && "Lena Hart".equals(((TextView) f.getView().findViewById(R.id.tv_name)).getText().toString())));
        // okBtn opens the review of the cart. The camp series tap above must not add anything,
        // since one picked item is expected.
        a.findViewById(R.id.okBtn).performClick();
        Activity review = Screens.next(a, Duration.ofSeconds(1));
        assertTrue(review instanceof SelectDetailActivity);
        RecyclerView picked = review.findViewById(R.id.recyclerView);
        Waits.until(() -> picked.getAdapter() != null && picked.getAdapter().getItemCount() == 1);
    }

    /** The daily target kept in small calories (165000 by default) is shown in kcal. */
    @Test
    public void theDefaultDailyTargetReads165Kcal() {
        SdkUi.signedIn("Hal");
        DumbbellCourseActivity a = library();
        // The default of 165000 divided by 1000 reads as 165 kcal.
        assertEquals("Daily target: 165 kcal", ((TextView) a.findViewById(R.id.goalInfoView)).getText().toString());
    }

    /** SDK-10 to SDK-06: starting without a bound dumbbell offers to buy one (the shop page) or to bind one. */
    @Test
    public void startingWithoutADumbbellOffersShopAndBinding() throws InterruptedException {
        SdkUi.signedIn("Gus");
        SdkUi.locationOn();
        DumbbellCourseActivity a = library();
        RecyclerView list = courses(a);
        Waits.until(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.increaseBtn).performClick();
        Waits.until(() -> "1".equals(((TextView) a.findViewById(R.id.indicatorView)).getText().toString()));
        a.findViewById(R.id.okBtn).performClick();
        Activity review = Screens.next(a, Duration.ofSeconds(1));
        // startBtn looks for a bound dumbbell; this user has none, so the no-device page must
        // open.
        review.findViewById(R.id.startBtn).performClick();
        Activity noDevice = SdkUi.next(review);
        assertTrue(noDevice instanceof NoBindDeviceActivity);

        Thread.sleep(700);                                    // the SDK drops taps less than 0.6 s apart
        noDevice.findViewById(R.id.buyBtn).performClick();
        Activity shop = SdkUi.next(noDevice);
        assertTrue(shop instanceof WebActivity);
        // The actual URL is the failure message, so a mismatch shows what was opened.
        assertTrue(((WebActivity) shop).getUrl(), ((WebActivity) shop).getUrl().endsWith("sdk/h5/shop.html?deviceType=4"));
        Thread.sleep(700);                                    // the SDK drops taps less than 0.6 s apart
        // noDevice stays open beneath the web page, so its bind button can still be tapped.
        noDevice.findViewById(R.id.bindBtn).performClick();
        assertTrue(Screens.next(noDevice, Duration.ofSeconds(1)) instanceof BindDevicesActivity);
    }
}
