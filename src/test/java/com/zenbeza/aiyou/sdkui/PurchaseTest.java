/*
 * Walks the SDK's course library into its buy-and-detail screens and checks that the purchase
 * state on the shared server decides what they show. Each test changes only the server store, then
 * reopens the same detail intent with Screens.open. It waits for ll_next to appear and ll_vip to
 * go, which the screens show for access and purchase. The VipEvent listener is registered around
 * every test so that taps on the VIP button can be counted.
 */
package com.zenbeza.aiyou.sdkui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubserver.StubServer.map;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.obmevia.sdk.R;
import com.obmevia.sdk.list.ui.CourseBuyAndDetailActivity;
import com.obmevia.sdk.list.ui.DumbbellCourseActivity;
import com.obmevia.sdk.list.ui.SelectDetailActivity;
import com.obmevia.sdk.list.ui.SeriesBuyAndDetailActivity;
import com.obmevia.sdk.list.ui.VipEvent;
import com.zenbeza.aiyou.Screens;
import com.zenbeza.aiyou.Waits;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SDK-11 course detail and purchase, SDK-12 series detail and purchase: locked until bought, bought through the app. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    /**
     * Filled by a default POSTING subscriber on the posting thread, so the count can be read right
     * after the click.
     */
    private final List<Object> vip = new ArrayList<>();

    @Subscribe
    public void on(VipEvent e) {
        vip.add(e);
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void aVipCourseIsLockedUntilTheUserIsVip() {
        Map<String, Object> me = SdkUi.signedIn("Hal");
        DumbbellCourseActivity library = CourseTest.library();
        RecyclerView series = library.findViewById(R.id.seriesRecycleView);
        BindDeviceTest.tapRow(series, 1);                              // "Arms and shoulders", a VIP series
        RecyclerView courses = CourseTest.courses(library);
        // Three courses, with the second laid out so its lock icon can be read.
        Waits.until(() -> courses.getAdapter().getItemCount() == 3 && courses.findViewHolderForAdapterPosition(1) != null);
        View lock = courses.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_unLock);
        assertEquals(View.VISIBLE, lock.getVisibility());
        lock.performClick();
        Activity detail = SdkUi.next(library);
        assertTrue(detail instanceof CourseBuyAndDetailActivity);
        Waits.until(() -> detail.findViewById(R.id.ll_vip).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.ll_vip).performClick();              // buying VIP is the app's job (VipEvent)
        // Exactly one VipEvent per tap, and no store change, so the screen stays locked.
        assertEquals(1, vip.size());

        // A VIP row valid for one day: 86,400,000 ms from now.
        SdkUi.server.store.insert("sdkVip", map("userId", me.get("id"), "until", System.currentTimeMillis() + 86_400_000L));
        // A new screen opened on a copy of the same intent.
        Activity again = Screens.open(new Intent(detail.getIntent()));
        Waits.until(() -> again.findViewById(R.id.ll_next).getVisibility() == View.VISIBLE
                && again.findViewById(R.id.ll_vip).getVisibility() == View.GONE);
        again.findViewById(R.id.ll_next).performClick();             // start training
        assertTrue(SdkUi.next(again) instanceof SelectDetailActivity);
    }

    @Test
    public void aPaidSeriesOpensOnlyWithAPaidOrder() {
        Map<String, Object> me = SdkUi.signedIn("Ida");
        DumbbellCourseActivity library = CourseTest.library();
        BindDeviceTest.tapRow(library.findViewById(R.id.seriesRecycleView), 2);   // "Fat-burn camp", a paid series
        RecyclerView courses = CourseTest.courses(library);
        Waits.until(() -> courses.findViewHolderForAdapterPosition(0) != null && "Fat-burn camp".equals(((TextView)
                courses.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.seriesNameView)).getText().toString()));
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();      // the series' title row
        Activity detail = SdkUi.next(library);
        assertTrue(detail instanceof SeriesBuyAndDetailActivity);
        // Kept so each later store state opens the very same series screen.
        Intent open = detail.getIntent();
        Waits.until(() -> detail.findViewById(R.id.ll_vip).getVisibility() == View.VISIBLE);
        // An unpaid order for series 103 must still leave ll_vip shown.
        SdkUi.server.store.insert("sdkOrder", map("orderId", "T1", "userId", me.get("id"), "seriesId", 103, "status", "UNPAID"));
        Activity unpaid = Screens.open(open);
        Waits.until(() -> unpaid.findViewById(R.id.ll_vip).getVisibility() == View.VISIBLE);
        // The status of the order row that first finds is set to PAID, so the next opening must
        // show ll_next.
        SdkUi.server.store.first("sdkOrder", o -> "T1".equals(o.get("orderId"))).put("status", "PAID");
        Activity paid = Screens.open(open);
        Waits.until(() -> paid.findViewById(R.id.ll_next).getVisibility() == View.VISIBLE
                && paid.findViewById(R.id.ll_vip).getVisibility() == View.GONE);
    }
}
