/*
 * Robolectric tests of the SDK's bind flow for a dumbbell. tapScannedDumbbell opens the dumbbell
 * manager, follows its menu button to BindDevicesActivity, makes the device advertise, and taps
 * the single scanned row. The tests then either let the device accept the connection and answer
 * the version and battery query, or check that no GATT connection was opened. Each test signs in
 * and turns location on before the scan starts.
 */
package com.zenbeza.aiyou.sdkui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.obmevia.sdk.R;
import com.obmevia.sdk.ble.device.BindDevicesActivity;
import com.obmevia.sdk.ble.device.GripsManagerActivity;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.zenbeza.aiyou.Screens;
import com.zenbeza.aiyou.Waits;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** SDK-04: scan for a dumbbell from the device manager, pick it, and bind it with the version and battery it reports. */
@RunWith(RobolectricTestRunner.class)
public class BindDeviceTest {
    /** Taps a row of a list as a finger would (the SDK's lists take taps through a touch listener). */
    static void tapRow(RecyclerView list, int position) {
        // The row may not be bound until a layout pass runs, so this waits for its view holder
        // before reading it.
        Waits.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Aims 5 px inside the row's top-left corner; getLeft and getTop are relative to the list,
        // which is the view that gets the events.
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 50 ms apart make a tap, which reaches the SDK's touch
        // listener in a way that performClick would not.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** From the dumbbell manager's bind screen: the dumbbell advertises, shows as the one row, and is tapped. */
    static ActivityController<BindDevicesActivity> tapScannedDumbbell(Context app, StandInDevice dumbbell) {
        // The type extra makes the manager open for smart dumbbells.
        GripsManagerActivity manager = (GripsManagerActivity) Screens.open(new android.content.Intent(app, GripsManagerActivity.class)
                .putExtra("type_key", DeviceSetType.SMART_DUMBBELL.getType()));
        manager.findViewById(R.id.toolbar_menu).performClick();
        // Waits using peek, which leaves the intent in place, then takes it with
        // getNextStartedActivity, which removes it.
        Waits.until(() -> shadowOf(manager).peekNextStartedActivity() != null);
        android.content.Intent next = shadowOf(manager).getNextStartedActivity();
        assertEquals(BindDevicesActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric does not launch a started activity, so the bind screen is built from the
        // captured intent.
        ActivityController<BindDevicesActivity> bind = Robolectric.buildActivity(BindDevicesActivity.class, next).setup();
        Screens.shot(bind.get());

        dumbbell.advertise(1, 0, 0);
        RecyclerView list = bind.get().findViewById(R.id.recyclerView);
        // Exactly one row must show, so tapRow's position 0 is this dumbbell.
        Waits.until(() -> list.getAdapter().getItemCount() == 1);
        tapRow(list, 0);
        return bind;
    }

    @Test
    public void scanPickAndBindADumbbell() {
        Map<String, Object> me = SdkUi.signedIn("Dan");
        Context app = RuntimeEnvironment.getApplication();
        SdkUi.locationOn();
        StandInDevice dumbbell = new StandInDevice("D2:00:00:00:00:04", "DUMBBELL_0004");
        Activity bind = tapScannedDumbbell(app, dumbbell).get();
        // Waits until the BLE manager targets this device's address, meaning a connection attempt
        // has begun, before the device accepts it.
        Waits.until(() -> dumbbell.device.getAddress().equals(com.obmevia.sdk.service.bleservice.MoveITBLEManager.getInstance().getBluetoothDeviceAddress()));
        dumbbell.accept();
        // The first write from the app is the query; the answer is sent only after it, so the
        // reply comes to a request that is already out.
        Waits.until(() -> dumbbell.lastWritten() != null);
        // the dumbbell answers the version/battery query: version 1.0.0, battery 30 %
        dumbbell.send(StandInDevice.frame(0x03, 0, 0, 0, 0, 0, 0, 0, 1, 30, 0, 0, 0, 0, 0, 0, 0));
        // The bind screen closes once the version reply is handled.
        Waits.until(() -> bind.isFinishing());
        Map<String, Object> g = SdkUi.server.store.first("sdkGrip", x -> "D2:00:00:00:00:04".equals(x.get("mac")));
        // The stored binding must name the signed-in user as admin, carry the version taken from
        // the reply frame, and leave the cache's chosen dumbbell set to this MAC.
        assertEquals(me.get("id"), g.get("adminUid"));
        assertEquals("1.0.0", g.get("version"));
        assertEquals("D2:00:00:00:00:04", UserInfoCache.getInstance().getChooseDumbbellMac());
    }

    @Test
    public void aDumbbellBoundAlreadyIsNotChosenOnTheFirstTap() {
        Map<String, Object> me = SdkUi.signedIn("Ned");
        Context app = RuntimeEnvironment.getApplication();
        SdkUi.locationOn();
        StandInDevice dumbbell = new StandInDevice("D2:00:00:00:00:08", "DUMBBELL_0008");
        SdkUi.bound(me, 4, "D2:00:00:00:00:08", "DUMBBELL_0008");
        com.obmevia.sdk.db.device.Grip g = new com.obmevia.sdk.db.device.Grip();
        g.setMac("D2:00:00:00:00:08");
        g.setGripType(4);
        new com.obmevia.sdk.db.device.GripDao(app).save(g);
        Activity bind = tapScannedDumbbell(app, dumbbell).get();
        // Taken right after the tap, the latest dialog is the loading dialog of the check query.
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Waits.until(() -> !loading.isShowing());  // the check query has answered
        // The scan button still reads stop_scan, so scanning continues, and the device has no GATT
        // connection, so nothing was connected.
        assertEquals(bind.getString(R.string.stop_scan), ((android.widget.TextView) bind.findViewById(R.id.scanBtn)).getText().toString());
        assertTrue(shadowOf(dumbbell.device).getBluetoothGatts().isEmpty());
    }

    /** Leaving the bind screen while the picked dumbbell's check runs connects to nothing. */
    @Test
    public void leavingDuringTheCheckConnectsToNothing() throws InterruptedException {
        SdkUi.signedIn("Ida");
        Context app = RuntimeEnvironment.getApplication();
        SdkUi.locationOn();
        StandInDevice dumbbell = new StandInDevice("D2:00:00:00:00:0B", "DUMBBELL_000B");
        ActivityController<BindDevicesActivity> bind = tapScannedDumbbell(app, dumbbell);   // the check query starts
        bind.pause().stop().destroy();                               // back, before its answer is handled
        // The loop gives about one second, 50 × 20 ms, for the check's answer to arrive and be run
        // on the main looper after the screen is destroyed.
        for (int i = 0; i < 50; i++) {                               // the answer arrives
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("connected after leaving", shadowOf(dumbbell.device).getBluetoothGatts().isEmpty());
    }
}
