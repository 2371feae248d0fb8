/*
 * Covers the device screens against the stub server: the device tab, adding and binding a body-fat
 * scale, device management with unbinding, and a recommended device opened from the home tab.
 * Before each test, fine location is granted and a fresh account is signed in with one member,
 * Mum, made current. After each test, every screen opened through `HeaTests` is closed. Devices
 * are bound by inserting server rows before a screen opens. Scale readings, dialogs and started
 * screens are awaited through the `HeaTests` wait helpers.
 */
package com.zenbeza.aiyou.hea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import java.time.Duration;
import android.content.Intent;
import android.view.View;
import com.peng.ppscale.business.ble.PPScale;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.Screens;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.helper.DeviceHelper;
import com.zenbeza.aiyou.helper.UserHelper;
import com.zenbeza.aiyou.ui.activity.MainActivity;
import com.zenbeza.aiyou.ui.health.HealthFragment;
import com.zenbeza.aiyou.ui.health.activity.AddProductActivity;
import com.zenbeza.aiyou.ui.health.activity.BindScaleActivity;
import com.zenbeza.aiyou.ui.health.activity.DeviceManagementActivity;
import com.zenbeza.aiyou.ui.health.activity.DeviceRecommendDetailActivity;
import com.zenbeza.aiyou.ui.health.HomeFragment;
import com.zenbeza.aiyou.ui.health.fragment.BodyFatScaleFragment1;
import java.util.Map;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HEA-01 device tab, HEA-02 add a device, HEA-03 bind a body-fat scale, HEA-04 device management, HEA-21 recommended device. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    @After
    public void closeAll() { HeaTests.closeAll(); }

    private Map<String, Object> account, mum;

    @Before
    public void signedIn() {
        // Granting fine location up front keeps the screens from stopping at a permission check
        // before they reach their lists or the scale search.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        account = HeaTests.signedIn();
        mum = HeaTests.member(account, "Mum", 0, 165, 58.0);
        HeaTests.select(mum);
    }

    @Test
    public void deviceTabHasAPagePerBoundDevice() {
        // One bound device, catalogue id 1, has to give the device tab exactly one pager page.
        HeaTests.bind(account, 1, "AA:BB:CC:00:00:01");
        MainActivity a = HeaTests.open(MainActivity.class, new Intent());
        // Tab 2 of the main screen is the health fragment, and `getMFragments` keeps the same
        // index.
        a.getViewBinding().mTab.getTabAt(2).select();
        HealthFragment tab = (HealthFragment) a.getMFragments().get(2);
        // The adapter is null until the bound devices have loaded, so both conditions are checked.
        Waits.until(() -> tab.getViewBinding().mVp.getAdapter() != null && tab.getViewBinding().mVp.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, tab.getViewBinding().mVp.getVisibility());
        // Loading the device tab also stores the bound scale's address in `UserHelper`.
        assertEquals("AA:BB:CC:00:00:01", UserHelper.Companion.getScaleMac());
    }

    @Test
    public void recommendedDeviceOpensFromTheHomeTab() {
        MainActivity a = HeaTests.open(MainActivity.class, new Intent());
        HomeFragment home = (HomeFragment) a.getMFragments().get(0);
        // The home tab's recommended list has two entries from the server, and position 1 is
        // expected to be the grip trainer.
        Waits.until(() -> home.getDeviceRecommendAdapter().getItemCount() == 2);
        View root = a.getWindow().getDecorView();
        // Measuring the whole window at 1080 px wide and laying it out makes the RecyclerView
        // create view holders. Without this, `findViewHolderForAdapterPosition` returns null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        // Drains every start the main screen made by itself, so `waitStarted` below returns the
        // screen opened by the click.
        while (shadowOf(a).getNextStartedActivity() != null) { }       // what the main screen opened by itself
        home.getViewBinding().mRvList.findViewHolderForAdapterPosition(1).itemView.performClick();
        DeviceRecommendDetailActivity d = HeaTests.open(DeviceRecommendDetailActivity.class, HeaTests.waitStarted(a));
        Screens.shot(d);
        assertEquals("Grip trainer", d.getViewBinding().mTvName.getText().toString());
    }

    @Test
    public void addingAScaleOpensItsBindScreen() {
        AddProductActivity a = HeaTests.open(AddProductActivity.class, new Intent());
        // Waits until the product list holds three entries and the scale id is known. A click
        // before that would find no item or start the bind screen with no id.
        Waits.until(() -> a.addProductAdapter.getData().size() == 3 && a.getScaleId() == 1);
        // Item 0 is the body-fat scale, and clicking it must start the bind screen with that
        // scale's id, 1.
        a.addProductAdapter.getItemOnClickInterface().onItemClick(0, 0);
        Intent next = HeaTests.waitStarted(a);
        assertEquals(BindScaleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", 0));
    }

    @Test
    public void bindingAScaleSavesTheDeviceAndTheFirstWeighIn() {
        Intent i = new Intent().putExtra("model", HeaTests.select(mum).healthMenberInfo).putExtra("id", 1)
                .putExtra("name", "Body fat scale").putExtra("url", "");
        BindScaleActivity a = HeaTests.open(BindScaleActivity.class, i);
        a.getViewBinding().mTvBind.performClick();
        // Idling 1.1 s lets the bind click's delayed step run, and the scale search only starts
        // after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Waits.until(() -> a.getPpScale() != null && a.getPpScale().isSearching());
        // A single reading of 57.6 kg from a new address is delivered to the searching scale. The
        // confirm dialog then binds that scale and saves the reading for Mum.
        PPScale.deliverReading("AA:BB:CC:00:00:02", "scale", 57.6, 500);
        Dialog d = HeaTests.waitDialog();
        d.findViewById(R.id.mBtnConfirm).performClick();
        Waits.until(() -> a.isFinishing());
        assertEquals(57.6, ((Number) HeaTests.measurements(mum).get(0).get("ppWeightKg")).doubleValue(), 0.01);
        // The binding row is found by its device address, because its id is assigned by the
        // server.
        Waits.until(() -> HeaTests.server().store.first("healthDeviceMember", b -> "AA:BB:CC:00:00:02".equals(b.get("deviceMac"))) != null);
    }

    @Test
    public void unbindingADeviceRemovesIt() {
        Map<String, Object> grip = HeaTests.bind(account, 4, "AA:BB:CC:00:00:03");
        DeviceManagementActivity a = HeaTests.open(DeviceManagementActivity.class, new Intent());
        Waits.until(() -> a.getDeviceManagementAdapter().getData().size() == 2);
        // The adapter tells its clicks apart by the clicked view's id, so a bare view with the
        // delete icon's id stands in for a tap on row 0's delete button.
        a.getDeviceManagementAdapter().getItemOnClickInterface().onItemClick(0, new View(a) {
            { setId(R.id.device_item_delete_iv); }
        });
        HeaTests.waitDialog().findViewById(R.id.mBtnConfirm).performClick();
        Waits.until(() -> HeaTests.server().store.byId("healthDeviceMember", grip.get("id")) == null);
        Waits.until(() -> a.getDeviceManagementAdapter().getData().size() == 1);
        // After the bound grip is removed, one row is left, and it has a null id. So that row is
        // not a server binding and comes after the bound devices.
        assertTrue(a.getDeviceManagementAdapter().getData().get(0).id == null);
    }

    @Test
    public void unbindingTheRopeKeepsTheGripBound() {
        // Both the grip and the rope are bound, and both addresses are kept in `DeviceHelper`. The
        // list then shows three rows, with the rope at index 1.
        HeaTests.bind(account, 4, "AA:BB:CC:00:00:04");
        DeviceHelper.Companion.setGripMacs("AA:BB:CC:00:00:04");
        Map<String, Object> rope = HeaTests.bind(account, 5, "AA:BB:CC:00:00:05");
        DeviceHelper.Companion.setMac("AA:BB:CC:00:00:05");
        DeviceManagementActivity a = HeaTests.open(DeviceManagementActivity.class, new Intent());
        Waits.until(() -> a.getDeviceManagementAdapter().getData().size() == 3);
        a.getDeviceManagementAdapter().getItemOnClickInterface().onItemClick(1, new View(a) {
            { setId(R.id.device_item_delete_iv); }
        });
        HeaTests.waitDialog().findViewById(R.id.mBtnConfirm).performClick();
        Waits.until(() -> HeaTests.server().store.byId("healthDeviceMember", rope.get("id")) == null);
        Waits.until(() -> a.getDeviceManagementAdapter().getData().size() == 2);
        // Removing the rope must clear only the rope's stored address to an empty string, leaving
        // the grip's in place.
        assertEquals("AA:BB:CC:00:00:04", DeviceHelper.Companion.getGripMacs());
        assertEquals("", DeviceHelper.Companion.getMac());
    }
}
