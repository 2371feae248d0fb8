package com.zenbeza.aiyou.spo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.ui.health.activity.DumbbellHistoricalDataActivity;
import com.zenbeza.aiyou.ui.health.activity.GripReportActivity;
import com.zenbeza.aiyou.ui.health.activity.RunningSettingsActivity;
import com.zenbeza.aiyou.util.Configs;
import com.zenbeza.aiyou.util.MMKVUtils;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** Screens that show what the server keeps: dumbbell history (SPO-10), the grip report, and the run settings (SPO-20). */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static String now() { return LocalDateTime.now().toString().replace('T', ' ').substring(0, 19); }

    /** SPO-10: the month's dumbbell sessions and their totals. */
    @Test
    public void dumbbellHistory() {
        Map<String, Object> u = Spo.signIn("13900000803", 0);
        Spo.server().store.insert("dumbbell", StubServer.map("userId", Spo.uid(u), "num", 40L, "sportTime", 300L, "calorie", 21.5, "createTime", now()));
        Spo.server().store.insert("dumbbell", StubServer.map("userId", Spo.uid(u), "num", 20L, "sportTime", 120L, "calorie", 8.25, "createTime", now()));
        DumbbellHistoricalDataActivity a = Robolectric.buildActivity(DumbbellHistoricalDataActivity.class).setup().get();
        Waits.until(() -> "60".equals(a.getViewBinding().mTvNumberValue.getText().toString()));
        assertEquals("29.75", a.getViewBinding().mTvKcalValue.getText().toString());
        assertEquals("7", a.getViewBinding().mTvTimeValue.getText().toString());
    }

    /** The grip report of this month against the last. */
    @Test
    public void gripReport() {
        Map<String, Object> u = Spo.signIn("13900000804", 0);
        Spo.server().store.insert("gripTools", StubServer.map("userId", Spo.uid(u), "modelText", "x", "num", 120L, "sportTime", 60L, "speed", "120", "createTime", now()));
        LocalDate d = LocalDate.now();
        GripReportActivity a = Robolectric.buildActivity(GripReportActivity.class, new Intent(ApplicationProvider.getApplicationContext(), GripReportActivity.class)
                .putExtra("year", d.getYear()).putExtra("month", d.getMonthValue())).setup().get();
        Waits.until(() -> "120".equals(a.getViewBinding().mTvNumberValue.getText().toString()));
        assertEquals("120", a.getViewBinding().mTvKcalValue.getText().toString());   // squeezes a minute
        assertEquals("0", a.getViewBinding().mTvNumberValueContrast.getText().toString());
    }

    /** SPO-20: the voice switch is kept. */
    @Test
    public void runSettingsKeepTheSwitch() {
        MMKVUtils.set(Configs.ISOPENRUN, false);
        RunningSettingsActivity a = Robolectric.buildActivity(RunningSettingsActivity.class).setup().get();
        a.getViewBinding().runningSw.performClick();
        assertTrue(MMKVUtils.getBoolean(Configs.ISOPENRUN));
    }
}
