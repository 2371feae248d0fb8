package com.zenbeza.aiyou.spo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import androidx.test.core.app.ApplicationProvider;
import com.zenbeza.aiyou.MyApplication;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.helper.DeviceHelper;
import com.zenbeza.aiyou.retrofit.param.SaveSkipParam;
import com.zenbeza.aiyou.retrofit.param.SkipModelTypeEnum;
import com.zenbeza.aiyou.ui.health.activity.FreeJumpActivity;
import com.zenbeza.aiyou.ui.health.activity.SkipHistoricalDataActivity;
import com.zenbeza.aiyou.ui.health.activity.SkipModeActivity;
import com.zenbeza.aiyou.ui.health.bean.Skippingean;
import com.zenbeza.aiyou.util.ByteUtil;
import com.zenbeza.aiyou.util.Configs;
import com.zenbeza.aiyou.util.MMKVUtils;
import com.zenbeza.aiyou.util.YouthSkippingRope;
import java.time.Duration;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** The rope: a free-jump session counted from the rope's frames and kept for upload (SPO-08), history, and the counting rules. */
@RunWith(RobolectricTestRunner.class)
public class RopeTest {
    @After
    public void drop() {
        MyApplication.getInstance().disConnect();
        MyApplication.getInstance().batchSkippingRopes.clear();
    }

    /** SPO-08: jumps counted by the rope show on the screen; leaving keeps the session for the next upload. */
    @Test
    public void freeJumpSessionIsCountedAndKept() {
        Spo.signIn("13900000401", 0);
        String mac = "00:11:22:33:55:01";
        DeviceHelper.Companion.setMac(mac);
        Spo.Device rope = new Spo.Device(mac);
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), FreeJumpActivity.class).putExtra("type", SkipModelTypeEnum.FREEJUMP.name());
        FreeJumpActivity a = Robolectric.buildActivity(FreeJumpActivity.class, i).setup().get();
        rope.accept(() -> { });
        rope.send(0x0B, 0x00, 0x00, 0x78, 0x00, 0x3C);          // jumping: 120 jumps in 60 s
        Waits.until(() -> "120".equals(a.getViewBinding().mTvNumber.getText().toString()));
        assertEquals("01:00", a.getViewBinding().mTvTime.getText().toString());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, MyApplication.getInstance().batchSkippingRopes.size());
        SaveSkipParam kept = MyApplication.getInstance().batchSkippingRopes.get(0).getSkippingRope();
        assertEquals(120, kept.getSportNum());
        assertEquals(60, kept.getSportTime());
        assertEquals(SkipModelTypeEnum.FREEJUMP.getType(), kept.getType());
    }

    /** Rule: rope frames become jumps, seconds, kcal, trips and offline sessions on the app. */
    @Test
    public void ropeFramesAreCounted() {
        MyApplication app = MyApplication.getInstance();
        MMKVUtils.set(Configs.SKIPTYPE, "");
        MMKVUtils.set("weight", "60");
        app.skippingRopeDetail.clear();
        app.tripWireNumber = 0;
        app.isFriestNum = 0;
        app.isFriestTime = 0;
        app.onRopeData(new byte[]{0x0B, 0x00, 0x01, 0x2C, 0x00, (byte) 0xB4});   // 300 jumps in 180 s (100 a minute)
        assertEquals(300, app.num);
        assertEquals(180, app.sportTime);
        assertEquals(11.8 * 60 * 180 / 3600, app.calorie, 0.01);
        app.onRopeData(new byte[]{0x0C});
        assertEquals(1, app.tripWireNumber);
        assertEquals(1, app.skippingRopeDetail.size());
        app.onRopeData(new byte[]{0x0D, 0x00, 0x32, 0x00, 0x1E});                // offline: 50 jumps in 30 s
        assertEquals(50, app.isFriestNum);
        assertEquals(30, app.isFriestTime);
        app.onRopeData(new byte[]{0x0B, 0x00});                                   // too short: ignored
        assertEquals(300, app.num);
    }

    /** Rule: the youth rope's readings (its own frames) become jumps, seconds and kcal; other frames are none. */
    @Test
    public void youthRopeReadings() {
        MMKVUtils.set("weight", "50");
        Skippingean s = YouthSkippingRope.parse(new byte[]{(byte) 0xA2, 0x00, 0x50, 0x00, 0x3C});
        assertEquals("80", s.getNum());
        assertEquals("60", s.getTime());
        assertEquals(String.valueOf(ByteUtil.getKmMax1(80, 50, 60)), s.getKcal());
        assertNull(YouthSkippingRope.parse(new byte[]{0x0B, 0, 0, 0, 0}));
        assertEquals(0.0, ByteUtil.getKmMax1(0, 50, 60), 0);     // a zero pace burns nothing
        assertEquals("1.01", ByteUtil.format2("1.005"));
    }

    /** SPO-08 history: the month's sessions and their totals. */
    @Test
    public void historyShowsTheMonth() {
        Map<String, Object> u = Spo.signIn("13900000402", 0);
        String now = java.time.LocalDateTime.now().toString().replace('T', ' ').substring(0, 19);
        Spo.server().store.insert("skippingRope", StubServer.map("userId", Spo.uid(u), "type", "x", "num", 200L, "sportTime", 120L,
                "calorie", 12.5, "speed", 100.0, "createTime", now));
        SkipHistoricalDataActivity a = Robolectric.buildActivity(SkipHistoricalDataActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SkipHistoricalDataActivity.class).putExtra("type", "FREEJUMP")).setup().get();
        Waits.until(() -> "200".equals(a.getViewBinding().mTvNumberValue.getText().toString()));
        assertEquals("12.50", a.getViewBinding().mTvKcalValue.getText().toString());
        assertTrue(a.getViewBinding().mRvList.getAdapter().getItemCount() == 1);
    }

    /** The rope tab's countdown goes through the goal page to a countdown session of the picked length. */
    @Test
    public void countdownGoalStartsTheSession() {
        Spo.signIn("13900000403", 0);
        com.zenbeza.aiyou.ui.health.activity.SkipSettingActivity a = Robolectric.buildActivity(com.zenbeza.aiyou.ui.health.activity.SkipSettingActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), com.zenbeza.aiyou.ui.health.activity.SkipSettingActivity.class)
                        .putExtra("type", SkipModelTypeEnum.COUNTDOWN.name())).setup().get();
        a.getViewBinding().mTvConfirm.performClick();
        Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(FreeJumpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(300, next.getIntExtra("number", 0));
        FreeJumpActivity run = Robolectric.buildActivity(FreeJumpActivity.class, next).setup().get();
        assertEquals("05:00", run.getViewBinding().mTvNumber.getText().toString());
    }

    private static SkipModeActivity skipMode(int mode, int number) {
        return Robolectric.buildActivity(SkipModeActivity.class, new Intent(ApplicationProvider.getApplicationContext(), SkipModeActivity.class)
                .putExtra("skipMode", mode).putExtra("number", number)).setup().get();
    }

    /** The rope's mode screen (opened from the rope tab) opens on free jumping. */
    @Test
    public void ropeModeScreenOpens() {
        Spo.signIn("13900000404", 0);
        SkipModeActivity a = skipMode(0, 0);
        assertEquals("0", a.getViewBinding().skipModeNumTv.getText().toString());
    }

    /** A count session opened with a target counts down from it once the mode list has been laid out. */
    @Test
    public void countSessionCountsDownFromTheTarget() {
        Spo.signIn("13900000405", 0);
        SkipModeActivity a = skipMode(1, 100);
        shadowOf(Looper.getMainLooper()).idle();                                          // the mode list's first layout
        MyApplication.getInstance().onRopeData(new byte[]{0x0B, 0x00, 0x00, 0x1E, 0x00, 0x0A});   // 30 jumps in 10 s
        assertEquals("70", a.getViewBinding().skipModeNumTv.getText().toString());
    }

    /** A new count target on the youth rope is sent to the rope before its start command. */
    @Test
    public void youthTargetIsSentBeforeStart() {
        Spo.signIn("13900000406", 0);
        MMKVUtils.set(Configs.SKIPTYPE, Configs.YOUTHSKIP);
        Spo.Device rope = new Spo.Device("00:11:22:33:55:06");
        DeviceHelper.Companion.setMac(rope.mac);
        SkipModeActivity a = skipMode(1, 100);
        rope.accept(() -> { });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));                 // the screen's opening commands
        a.getViewBinding().skipModeTargetLl.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.zenbeza.aiyou.R.id.skip_mode_confirms_tv).performClick();   // the preset 300 jumps
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));                  // 50 ms: the target
        assertArrayEquals(new byte[]{YouthSkippingRope.MODE, 0x03, 0x01, 0x2C}, rope.lastWritten());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));                  // 100 ms: start
        assertArrayEquals(new byte[]{YouthSkippingRope.CONTROL, 0x01}, rope.lastWritten());
    }
}
