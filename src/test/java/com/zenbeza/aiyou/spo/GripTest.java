/*
 * Drives the grip trainer screens under Robolectric. It covers session screens fed raw trainer
 * frames through Spo.Device.send, the app's collector of offline frames, the preset and
 * custom-target screens that start a session, and the monthly history. Sessions are set up by
 * trainer(), which stores the mac as the grip device, and session(), which opens GripModeActivity
 * with a mode name and a target. Saves are detected by a counter on GRIPDATACHANGE and then read
 * from the stub server's gripTools rows for the signed-in user. After each test the app
 * disconnects.
 */
package com.zenbeza.aiyou.spo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.zenbeza.aiyou.MyApplication;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.util.Configs;
import com.zenbeza.aiyou.helper.DeviceHelper;
import com.zenbeza.aiyou.retrofit.param.GripModelTypeEnum;
import com.zenbeza.aiyou.ui.health.activity.CustomizeActivity;
import com.zenbeza.aiyou.ui.health.activity.GripHistoricalDataActivity;
import com.zenbeza.aiyou.ui.health.activity.GripModeActivity;
import com.zenbeza.aiyou.ui.health.activity.GripSettingActivity;
import com.zenbeza.aiyou.retrofit.param.SkipModelTypeEnum;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Grip jobs: sessions through the trainer's frames (SPO-03), presets (SPO-04), custom targets (SPO-05), history (SPO-06). */
@RunWith(RobolectricTestRunner.class)
public class GripTest {
    @After
    public void drop() { MyApplication.getInstance().disConnect(); }

    private Spo.Device trainer(String mac) {
        // The mac is stored as the grip device before any session opens; the Bluetooth test shows
        // that the session then opens a GATT connection to that device.
        DeviceHelper.Companion.setGripMacs(mac);
        return new Spo.Device(mac);
    }

    private GripModeActivity session(GripModelTypeEnum mode, int number, Spo.Device trainer) {
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), GripModeActivity.class)
                .putExtra("type", mode.name()).putExtra("number", number);
        GripModeActivity a = Robolectric.buildActivity(GripModeActivity.class, i).setup().get();
        trainer.accept(() -> { });
        return a;
    }

    /** SPO-03 + rule: a countdown ends when the trainer's seconds reach the target, and the session is saved. */
    @Test
    public void countdownEndsAtTheTargetAndIsSaved() {
        Map<String, Object> u = Spo.signIn("13900000301", 0);
        Spo.Device trainer = trainer("00:11:22:33:44:01");
        GripModeActivity a = session(GripModelTypeEnum.COUNTDOWN, 60, trainer);
        // The save counter is registered before any frame is sent, so a save caused by either
        // frame is counted.
        java.util.concurrent.atomic.AtomicInteger saved = Spo.heard(Configs.GRIPDATACHANGE);
        trainer.send(0x03, 0x01, 25, 0, 30, 0);                 // 25 squeezes in 30 s
        // A 60 s target minus 30 s elapsed leaves 00:30; the pace is 25 squeezes over 30 s, so 25
        // × 60 / 30 = 50 a minute.
        assertEquals("00:30", a.getViewBinding().mTvNumber.getText().toString());
        assertEquals("50", a.getViewBinding().mTvPace.getText().toString());
        // The count is two bytes, low byte first: 0x2C + 0x01 × 256 = 300. The fifth byte, 60,
        // meets the 60 s target.
        trainer.send(0x03, 0x01, 0x2C, 0x01, 60, 0);            // 300 squeezes in 60 s: time is up
        Waits.until(() -> saved.get() > 0);
        // The saved row keeps the count and seconds of the final frame.
        Map<String, Object> row = Spo.rows("gripTools", u).get(0);
        assertEquals(300L, ((Number) row.get("num")).longValue());
        assertEquals(60L, ((Number) row.get("sportTime")).longValue());
    }

    /** SPO-03: with Bluetooth off, once the user lets it be turned on the session connects the trainer. */
    @Test
    public void connectsOnceBluetoothIsTurnedOn() {
        Spo.signIn("13900000307", 0);
        Spo.Device trainer = trainer("00:11:22:33:44:07");
        org.robolectric.shadows.ShadowBluetoothAdapter adapter = shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter());
        adapter.setEnabled(false);
        GripModeActivity a = Robolectric.buildActivity(GripModeActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                GripModeActivity.class).putExtra("type", GripModelTypeEnum.FREEJUMP.name())).setup().get();
        // With Bluetooth off, opening the session asks to enable it; the adapter is switched on
        // before the OK result is delivered.
        org.robolectric.shadows.ShadowActivity.IntentForResult ask = shadowOf(a).getNextStartedActivityForResult();
        adapter.setEnabled(true);
        shadowOf(a).receiveResult(ask.intent, android.app.Activity.RESULT_OK, null);
        // A GATT connection to the trainer's device shows that the session connected after the OK.
        assertTrue(!shadowOf(trainer.device()).getBluetoothGatts().isEmpty());
    }

    /** Rule: a count session ends when the squeezes reach the target; below it nothing is saved. */
    @Test
    public void countModeEndsAtTheTargetCount() {
        Map<String, Object> u = Spo.signIn("13900000302", 0);
        Spo.Device trainer = trainer("00:11:22:33:44:02");
        GripModeActivity a = session(GripModelTypeEnum.RECIPROCAL, 100, trainer);
        java.util.concurrent.atomic.AtomicInteger saved = Spo.heard(Configs.GRIPDATACHANGE);
        trainer.send(0x03, 0x01, 99, 0, 40, 0);
        // 99 of 100 squeezes leaves 1 shown, and no row has been saved yet.
        assertEquals("1", a.getViewBinding().mTvNumber.getText().toString());
        assertTrue(Spo.rows("gripTools", u).isEmpty());
        // Reaching 100 ends the session, and the count is saved.
        trainer.send(0x03, 0x01, 100, 0, 41, 0);
        Waits.until(() -> saved.get() > 0);
        assertEquals(100L, ((Number) Spo.rows("gripTools", u).get(0).get("num")).longValue());
    }

    /** Leaving after a count session was saved uploads it once, not a second time. */
    @Test
    public void leavingAfterASavedCountSessionSavesNoMore() throws InterruptedException {
        Map<String, Object> u = Spo.signIn("13900000308", 0);
        Spo.Device trainer = trainer("00:11:22:33:44:08");
        GripModeActivity a = session(GripModelTypeEnum.RECIPROCAL, 50, trainer);
        java.util.concurrent.atomic.AtomicInteger saved = Spo.heard(Configs.GRIPDATACHANGE);
        trainer.send(0x03, 0x01, 50, 0, 20, 0);                  // the target: 50 squeezes
        Waits.until(() -> saved.get() > 0);
        // Leaving after the save must not upload the session again, and the row count below must
        // stay at one.
        a.getViewBinding().mIvBack.performClick();
        Thread.sleep(500);                                       // time for a second upload to land
        assertEquals(1, Spo.rows("gripTools", u).size());
    }

    /** Rule: offline sessions the trainer kept are collected and batch-uploaded when it says they are all sent. */
    @Test
    public void offlineSessionsAreCollectedFromTheTrainer() {
        Spo.signIn("13900000303", 0);
        MyApplication app = MyApplication.getInstance();
        // gripList is emptied first so that only the frames below are counted.
        app.gripList.clear();
        app.onGripData(new byte[]{0x03, 0x06, 40, 0, 20, 0});
        // 0x90 + 0x01 × 256 = 400 squeezes in 120 s, which gives a speed of 400 × 60 / 120 = 200.
        app.onGripData(new byte[]{0x03, 0x06, (byte) 0x90, 0x01, 120, 0});   // 400 in 120 s
        assertEquals(2, app.gripList.size());
        assertEquals("400", app.gripList.get(1).getNum());
        assertEquals("200", app.gripList.get(1).getSpeed());
        // The 0x03 0x09 frame adds no session, and the one-byte 0x05 frame is skipped, so the list
        // still holds 2.
        app.onGripData(new byte[]{0x03, 0x09});
        app.onGripData(new byte[]{0x05});                                    // not a grip frame: ignored
        assertEquals(2, app.gripList.size());
    }

    /** SPO-04: the preset picked on the wheel starts the session with that target. */
    @Test
    public void presetStartsTheSession() {
        Spo.signIn("13900000304", 0);
        GripSettingActivity a = Robolectric.buildActivity(GripSettingActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), GripSettingActivity.class).putExtra("type", "COUNTDOWN")).setup().get();
        // Confirming without turning the wheel starts the session with the wheel's starting value,
        // 300.
        a.getViewBinding().mTvConfirm.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GripModeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(300, next.getIntExtra("number", 0));
    }

    /** SPO-05: a custom countdown is taken in seconds; 75 seconds is refused. */
    @Test
    public void customTargetInSeconds() {
        Spo.signIn("13900000305", 0);
        // setIsGrip(true) is set statically before the screen is built, so the customize screen
        // starts the grip session screen.
        CustomizeActivity.Companion.setIsGrip(true);
        CustomizeActivity a = Robolectric.buildActivity(CustomizeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CustomizeActivity.class).putExtra("type", SkipModelTypeEnum.COUNTDOWN.name())).setup().get();
        // 75 seconds is refused, so no screen starts. The later 2 minutes 30 seconds gives 2 × 60
        // + 30 = 150 seconds.
        a.getViewBinding().mEtMinute.setText("2");
        a.getViewBinding().mEtSecond.setText("75");
        a.getViewBinding().mTvConfirm.performClick();
        assertTrue(shadowOf(a).getNextStartedActivity() == null);
        a.getViewBinding().mEtSecond.setText("30");
        a.getViewBinding().mTvConfirm.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GripModeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(150, next.getIntExtra("number", 0));
    }

    /** SPO-06: the month's sessions show as one row a day with its totals. */
    @Test
    public void historyGroupsByDay() {
        Map<String, Object> u = Spo.signIn("13900000306", 0);
        // Both rows are dated today, so they fall in the current month and on a single day.
        String today = java.time.LocalDate.now().toString();
        for (int n : new int[]{30, 50}) {
            // The minute comes from n / 10: 30 gives 08:03:00 and 50 gives 08:05:00, so the two
            // rows differ only in time.
            Spo.server().store.insert("gripTools", StubServer.map("userId", Spo.uid(u), "modelText", "x", "num", (long) n, "sportTime", 60L,
                    "speed", "30", "createTime", today + " 08:0" + n / 10 + ":00"));
        }
        GripHistoricalDataActivity a = Robolectric.buildActivity(GripHistoricalDataActivity.class).setup().get();
        // The value shown is 30 + 50 = 80, the sum of both rows' num, and the list holds one row
        // for that day.
        Waits.until(() -> "80".equals(a.getViewBinding().mTvKcalValue.getText().toString()));
        Waits.until(() -> a.getViewBinding().historicalRv.getAdapter().getItemCount() == 1);
    }
}
