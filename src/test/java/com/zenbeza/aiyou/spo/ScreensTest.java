/*
 * Robolectric tests of the report, history, share and settings screens. Each test writes rows
 * straight into the stub server's store (dumbbell, gripTools, running, skippingRope) for the
 * signed-in user, stamped with now() or an offset time. It then opens a screen with year and month
 * extras, plus start and end of the month for reports, and waits for bound views to show totals
 * summed from those rows. Two tests switch the default locale to Simplified Chinese for the share
 * pages and set it to US again at the end. The last test checks only the MMKV flag behind the run
 * voice switch.
 */
package com.zenbeza.aiyou.spo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.ui.health.activity.DumbbellHistoricalDataActivity;
import com.zenbeza.aiyou.ui.health.activity.DumbbellReportActivity;
import com.zenbeza.aiyou.ui.health.activity.RunReportActivity;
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

/** Screens that show what the server keeps: dumbbell history and report (SPO-10/11), the grip report, the running report (SPO-17), the run settings (SPO-20). */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Turns the ISO form into a space-separated "date time" and cuts it to 19 characters, dropping
     * fractional seconds, to match the createTime layout the other rows use.
     */
    private static String now() { return LocalDateTime.now().toString().replace('T', ' ').substring(0, 19); }

    /** SPO-10: the month's dumbbell sessions and their totals. */
    @Test
    public void dumbbellHistory() {
        // Two sessions this month, whose totals the history must add.
        Map<String, Object> u = Spo.signIn("13900000803", 0);
        Spo.server().store.insert("dumbbell", StubServer.map("userId", Spo.uid(u), "num", 40L, "sportTime", 300L, "calorie", 21.5, "createTime", now()));
        Spo.server().store.insert("dumbbell", StubServer.map("userId", Spo.uid(u), "num", 20L, "sportTime", 120L, "calorie", 8.25, "createTime", now()));
        // Built without extras, unlike the other screens here.
        DumbbellHistoricalDataActivity a = Robolectric.buildActivity(DumbbellHistoricalDataActivity.class).setup().get();
        // 40 + 20 = 60 reps; waiting on this value means the server reply has been bound.
        Waits.until(() -> "60".equals(a.getViewBinding().mTvNumberValue.getText().toString()));
        // 21.5 + 8.25 = 29.75 kcal, shown with two decimals.
        assertEquals("29.75", a.getViewBinding().mTvKcalValue.getText().toString());
        // 300 + 120 = 420 s, shown as 7 minutes.
        assertEquals("7", a.getViewBinding().mTvTimeValue.getText().toString());
    }

    /** The grip report of this month against the last. */
    @Test
    public void gripReport() {
        Map<String, Object> u = Spo.signIn("13900000804", 0);
        // One session of 120 squeezes in 60 s.
        Spo.server().store.insert("gripTools", StubServer.map("userId", Spo.uid(u), "modelText", "x", "num", 120L, "sportTime", 60L, "speed", "120", "createTime", now()));
        LocalDate d = LocalDate.now();
        // Year and month come from today, so the inserted row falls in the month shown.
        GripReportActivity a = Robolectric.buildActivity(GripReportActivity.class, new Intent(ApplicationProvider.getApplicationContext(), GripReportActivity.class)
                .putExtra("year", d.getYear()).putExtra("month", d.getMonthValue())).setup().get();
        Waits.until(() -> "120".equals(a.getViewBinding().mTvNumberValue.getText().toString()));
        assertEquals("120", a.getViewBinding().mTvKcalValue.getText().toString());   // squeezes a minute
        // Nothing was inserted for the month before, so the comparison field shows 0.
        assertEquals("0", a.getViewBinding().mTvNumberValueContrast.getText().toString());
    }

    /** SPO-11 and SPO-17: the monthly dumbbell and running reports count the month's sessions. */
    @Test
    public void monthlyReports() {
        Map<String, Object> u = Spo.signIn("13900000806", 0);
        // One dumbbell session and two runs this month feed the two reports.
        Spo.server().store.insert("dumbbell", StubServer.map("userId", Spo.uid(u), "num", 10L, "sportTime", 60L, "calorie", 5.0, "createTime", now()));
        Spo.server().store.insert("running", StubServer.map("userId", Spo.uid(u), "sportTime", 900L, "distance", "3.10", "calorie", "200.00", "createTime", now()));
        Spo.server().store.insert("running", StubServer.map("userId", Spo.uid(u), "sportTime", 600L, "distance", "2.00", "calorie", "130.00", "createTime", now()));
        LocalDate d = LocalDate.now();
        // LocalDate prints as yyyy-MM-dd, so this spans the first day at midnight to the last day
        // at 23:59:59 of the current month.
        String from = d.withDayOfMonth(1) + " 00:00:00", to = d.withDayOfMonth(d.lengthOfMonth()) + " 23:59:59";
        DumbbellReportActivity dr = Robolectric.buildActivity(DumbbellReportActivity.class, new Intent(ApplicationProvider.getApplicationContext(), DumbbellReportActivity.class)
                .putExtra("year", d.getYear()).putExtra("month", d.getMonthValue()).putExtra("startTime", from).putExtra("endTime", to)).setup().get();
        // A loose check that the session count text contains 1.
        Waits.until(() -> dr.getViewBinding().mTvNumber.getText().toString().contains("1"));
        RunReportActivity rr = Robolectric.buildActivity(RunReportActivity.class, new Intent(ApplicationProvider.getApplicationContext(), RunReportActivity.class)
                .putExtra("year", d.getYear()).putExtra("month", d.getMonthValue()).putExtra("startTime", from).putExtra("endTime", to)).setup().get();
        // Both runs fall in the month, so the count text contains 2.
        Waits.until(() -> rr.getViewBinding().mTvNumber.getText().toString().contains("2"));
    }

    /** SPO-12 and SPO-18: the share pages of this month count today's dumbbell sessions, and the runs of the day or the week. */
    @Test
    public void sharePages() {
        Map<String, Object> u = Spo.signIn("13900000807", 0);
        // One dumbbell session today; below, one run yesterday and one today.
        Spo.server().store.insert("dumbbell", StubServer.map("userId", Spo.uid(u), "num", 12L, "sportTime", 60L, "calorie", 4.0, "createTime", now()));
        String yesterday = LocalDateTime.now().minusDays(1).toString().replace('T', ' ').substring(0, 19);
        Spo.server().store.insert("running", StubServer.map("userId", Spo.uid(u), "sportTime", 600L, "distance", "2.00", "calorie", "130.00", "createTime", yesterday));
        Spo.server().store.insert("running", StubServer.map("userId", Spo.uid(u), "sportTime", 900L, "distance", "3.10", "calorie", "200.00", "createTime", now()));
        LocalDate d = LocalDate.now();
        com.zenbeza.aiyou.ui.health.activity.DumbbellShareActivity ds = Robolectric.buildActivity(com.zenbeza.aiyou.ui.health.activity.DumbbellShareActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), com.zenbeza.aiyou.ui.health.activity.DumbbellShareActivity.class)
                        .putExtra("year", d.getYear()).putExtra("month", d.getMonthValue())).setup().get();
        // Today's single dumbbell session.
        Waits.until(() -> "1".equals(ds.getViewBinding().dumbbellNumberTv.getText().toString()));
        java.util.Locale.setDefault(java.util.Locale.SIMPLIFIED_CHINESE);   // the share page sizes its unit texts for Chinese
        com.zenbeza.aiyou.ui.health.activity.RunShareActivity rs = Robolectric.buildActivity(com.zenbeza.aiyou.ui.health.activity.RunShareActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), com.zenbeza.aiyou.ui.health.activity.RunShareActivity.class)
                        .putExtra("year", d.getYear()).putExtra("month", d.getMonthValue())).setup().get();
        // The run page starts on the day, so only today's run counts.
        Waits.until(() -> "1".equals(rs.getViewBinding().runTimesTv.getText().toString()));
        // Only today's run: 200.00 kcal.
        assertEquals("200.00", rs.getViewBinding().runXhTv.getText().toString());
        // 900 / 3.10 ≈ 290.3 s per km, which is 4 minutes 50 seconds.
        assertEquals("4'50\"", rs.getViewBinding().runSpeedsTv.getText().toString());   // the pace: 900 s over 3.10 km
        // 3.10 km / (900 / 3600 h) = 12.40 km/h.
        assertEquals("12.40", rs.getViewBinding().runFastestTv.getText().toString());   // the speed: 3.10 km in 900 s, in km/h
        // Switching to the week widens the range to include yesterday's run.
        rs.getViewBinding().shareWeekTv.performClick();
        // The week holds both runs: 2 runs and 200.00 + 130.00 = 330.00 kcal.
        Waits.until(() -> "2".equals(rs.getViewBinding().runTimesTv.getText().toString()));
        assertEquals("330.00", rs.getViewBinding().runXhTv.getText().toString());
        java.util.Locale.setDefault(java.util.Locale.US);
    }

    /** SPO-11: the dumbbell report compares the month with the month before. */
    @Test
    public void dumbbellReportComparesWithLastMonth() {
        Map<String, Object> u = Spo.signIn("13900000862", 0);
        // Same time of day, one calendar month back, in the createTime layout.
        String lastMonth = LocalDateTime.now().minusMonths(1).toString().replace('T', ' ').substring(0, 19);
        // Last month: 10 reps and 5 kcal. This month: 20 reps and 10 kcal.
        Spo.server().store.insert("dumbbell", StubServer.map("userId", Spo.uid(u), "num", 10L, "sportTime", 60L, "calorie", 5.0, "createTime", lastMonth));
        Spo.server().store.insert("dumbbell", StubServer.map("userId", Spo.uid(u), "num", 20L, "sportTime", 120L, "calorie", 10.0, "createTime", now()));
        LocalDate d = LocalDate.now();
        String from = d.withDayOfMonth(1) + " 00:00:00", to = d.withDayOfMonth(d.lengthOfMonth()) + " 23:59:59";
        DumbbellReportActivity dr = Robolectric.buildActivity(DumbbellReportActivity.class, new Intent(ApplicationProvider.getApplicationContext(), DumbbellReportActivity.class)
                .putExtra("year", d.getYear()).putExtra("month", d.getMonthValue()).putExtra("startTime", from).putExtra("endTime", to)).setup().get();
        // One session falls in the current month's range.
        Waits.until(() -> "1".equals(dr.getViewBinding().mTvNumberValue.getText().toString()));
        // 100 fits the kcal going from 5 to 10: (10 − 5) / 5 × 100.
        assertEquals("100", dr.getViewBinding().mTvKcalValueContrast.getText().toString());
    }

    /** The rope's monthly report and share page, and the grip share page, open on this month's sessions. */
    @Test
    public void ropeAndGripReportsOpen() {
        Map<String, Object> u = Spo.signIn("13900000808", 0);
        // One rope session of 300 jumps and one grip session of 60 squeezes this month.
        Spo.server().store.insert("skippingRope", StubServer.map("userId", Spo.uid(u), "type", "x", "num", 300L, "sportTime", 180L, "calorie", 20.0, "speed", 100.0, "createTime", now()));
        Spo.server().store.insert("gripTools", StubServer.map("userId", Spo.uid(u), "modelText", "x", "num", 60L, "sportTime", 60L, "speed", "60", "createTime", now()));
        // The share pages are built under the Chinese locale, as in sharePages.
        java.util.Locale.setDefault(java.util.Locale.SIMPLIFIED_CHINESE);
        LocalDate d = LocalDate.now();
        String from = d.withDayOfMonth(1) + " 00:00:00", to = d.withDayOfMonth(d.lengthOfMonth()) + " 23:59:59";
        // The monthly rope report is only built and set up; nothing on it is asserted.
        Robolectric.buildActivity(com.zenbeza.aiyou.ui.health.activity.SkipMontReportActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                com.zenbeza.aiyou.ui.health.activity.SkipMontReportActivity.class).putExtra("year", d.getYear()).putExtra("month", d.getMonthValue())
                .putExtra("startTime", from).putExtra("endTime", to)).setup();
        com.zenbeza.aiyou.ui.health.activity.SkipShareActivity ss = Robolectric.buildActivity(com.zenbeza.aiyou.ui.health.activity.SkipShareActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), com.zenbeza.aiyou.ui.health.activity.SkipShareActivity.class)
                        .putExtra("year", d.getYear()).putExtra("month", d.getMonthValue())).setup().get();
        com.zenbeza.aiyou.ui.health.activity.GripShareActivity gs = Robolectric.buildActivity(com.zenbeza.aiyou.ui.health.activity.GripShareActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), com.zenbeza.aiyou.ui.health.activity.GripShareActivity.class)
                        .putExtra("year", d.getYear()).putExtra("month", d.getMonthValue())).setup().get();
        // The grip share page shows the single session's 60 squeezes.
        Waits.until(() -> "60".equals(gs.getViewBinding().gripNumTv.getText().toString()));
        // contains lets the rope count carry unit text around the 300.
        Waits.until(() -> ss.getViewBinding().skipNumTv.getText().toString().contains("300"));
        java.util.Locale.setDefault(java.util.Locale.US);
    }

    /** SPO-20: the voice switch is kept. */
    @Test
    public void runSettingsKeepTheSwitch() {
        // Start with the switch off, so one click must store true.
        MMKVUtils.set(Configs.ISOPENRUN, false);
        RunningSettingsActivity a = Robolectric.buildActivity(RunningSettingsActivity.class).setup().get();
        a.getViewBinding().runningSw.performClick();
        assertTrue(MMKVUtils.getBoolean(Configs.ISOPENRUN));
    }
}
