/*
 * Checks that each bind screen turns a scanned, advertising device into a stored binding: a local
 * mac setting and a row in the stub server's healthDeviceMember table. Each test signs a user in,
 * clears the stored mac, opens the bind screen, and taps its bind control. A Spo.Device then
 * advertises a name, and the test confirms the found-device dialog. Before each test, the device
 * catalog is seeded and a counter for BINDDEVICEPUSH is registered; the server row is read only
 * after that counter moves. After each test, the app's connection is dropped.
 */
package com.zenbeza.aiyou.spo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.zenbeza.aiyou.MyApplication;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.helper.DeviceHelper;
import com.zenbeza.aiyou.ui.health.activity.BindAudioActivity;
import com.zenbeza.aiyou.ui.health.activity.BindGripActivity;
import com.zenbeza.aiyou.ui.health.activity.BindSkipActivity;
import com.zenbeza.aiyou.util.Configs;
import com.zenbeza.aiyou.util.MMKVUtils;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Binding devices found by a scan: grip (SPO-02), rope, speaker (SPO-23); the binding is kept on the server. */
@RunWith(RobolectricTestRunner.class)
public class BindTest {
    @After
    public void drop() { MyApplication.getInstance().disConnect(); }

    /** The products the add-device page lists (and the binding names), as the server has them. */
    @org.junit.Before
    public void products() {
        Spo.server().store.seed("healthDevice", "health_devices.json");
        pushed = Spo.heard(Configs.BINDDEVICEPUSH);
    }

    private List<Map<String, Object>> bindings(Map<String, Object> u) {
        // Stored numbers are compared through Number.longValue, so a memberId held as either
        // Integer or Long matches the user's id.
        return Spo.server().store.find("healthDeviceMember", b -> ((Number) b.get("memberId")).longValue() == Spo.uid(u));
    }

    private java.util.concurrent.atomic.AtomicInteger pushed;   // the screen has had the server's answer

    private void confirmFound() {
        // The found-device dialog appears only after the scan, so its showing state is polled
        // before its confirm button is tapped.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.confirm).performClick();
    }

    @Test
    public void bindGrip() {
        Map<String, Object> u = Spo.signIn("13900000701", 0);
        // Clearing the stored mac first means the equality check below can pass only if the bind
        // wrote it.
        DeviceHelper.Companion.setGripMacs("");
        Spo.Device trainer = new Spo.Device("00:11:22:33:66:01");
        BindGripActivity a = Robolectric.buildActivity(BindGripActivity.class, new Intent(ApplicationProvider.getApplicationContext(), BindGripActivity.class)
                .putExtra("title", "Grip").putExtra("id", 4).putExtra("name", "Grip")).setup().get();
        a.getViewBinding().bindGripRtv.performClick();
        trainer.advertise("SMARTGRIP-01");
        confirmFound();
        assertEquals(trainer.mac, DeviceHelper.Companion.getGripMacs());
        // The server row is read only after the push counter moves, because the upload finishes
        // after the confirm tap has returned.
        Waits.until(() -> pushed.get() > 0);
        assertEquals(trainer.mac, bindings(u).get(0).get("deviceMac"));
    }

    @Test
    public void bindYouthRope() {
        Map<String, Object> u = Spo.signIn("13900000702", 0);
        DeviceHelper.Companion.setMac("");
        // BINDSKIP is preset to 1 before the screen opens, and this bind is then expected to set
        // SKIPTYPE to YOUTHSKIP.
        MMKVUtils.set(Configs.BINDSKIP, 1);
        Spo.Device rope = new Spo.Device("00:11:22:33:66:02");
        BindSkipActivity a = Robolectric.buildActivity(BindSkipActivity.class, new Intent(ApplicationProvider.getApplicationContext(), BindSkipActivity.class)
                .putExtra("id", 5).putExtra("name", "Jump rope")).setup().get();
        a.getViewBinding().skipBindRtv.performClick();
        rope.advertise("SKIP-R1");
        confirmFound();
        assertEquals(rope.mac, DeviceHelper.Companion.getMac());
        assertEquals(Configs.YOUTHSKIP, MMKVUtils.get(Configs.SKIPTYPE));
        Waits.until(() -> pushed.get() > 0);
        // deviceId 5 is the id extra that the screen was opened with.
        assertEquals(5L, ((Number) bindings(u).get(0).get("deviceId")).longValue());
    }

    @Test
    public void aRopeIsFoundOnceBluetoothIsTurnedOnForTheBind() {
        Spo.signIn("13900000704", 0);
        Spo.Device rope = new Spo.Device("00:11:22:33:66:04");
        org.robolectric.shadows.ShadowBluetoothAdapter adapter = org.robolectric.Shadows.shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter());
        // With the adapter disabled, tapping bind asks for Bluetooth through an activity started
        // for a result; the adapter is enabled before the OK result arrives, so the scan that
        // follows can run.
        adapter.setEnabled(false);
        BindSkipActivity a = Robolectric.buildActivity(BindSkipActivity.class, new Intent(ApplicationProvider.getApplicationContext(), BindSkipActivity.class)).setup().get();
        a.getViewBinding().skipBindRtv.performClick();
        org.robolectric.shadows.ShadowActivity screen = org.robolectric.Shadows.shadowOf(a);
        Intent ask = screen.getNextStartedActivityForResult().intent;        // the screen asks to turn Bluetooth on
        adapter.setEnabled(true);
        screen.receiveResult(ask, android.app.Activity.RESULT_OK, null);
        rope.advertise("SKIP-R2");
        // Reaching the found-device dialog shows that the scan ran after the OK result.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bindSpeaker() {
        Map<String, Object> u = Spo.signIn("13900000703", 0);
        DeviceHelper.Companion.setAudioMacs("");
        Spo.Device speaker = new Spo.Device("00:11:22:33:66:03");
        BindAudioActivity a = Robolectric.buildActivity(BindAudioActivity.class, new Intent(ApplicationProvider.getApplicationContext(), BindAudioActivity.class)
                .putExtra("title", "音箱").putExtra("id", 8).putExtra("name", "音箱")).setup().get();
        a.getViewBinding().audioLl.performClick();
        speaker.advertise("UOIN PS01-APP");
        confirmFound();
        assertEquals(speaker.mac, DeviceHelper.Companion.getAudioMacs());
        Waits.until(() -> pushed.get() > 0);
        assertEquals(speaker.mac, bindings(u).get(0).get("deviceMac"));
    }
}
