/*
 * Robolectric tests of the annual report screen against the stub server. Each test resets the
 * device, signs a new account in, inserts one dumbbell record dated today and opens the report
 * activity. openReport waits until the header shows the account's nickname, which marks the
 * report's data as loaded, before the assertions read the bound views.
 */
package com.zenbeza.aiyou.acc;

import static org.junit.Assert.assertEquals;

import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.ui.activity.YearReportActivity;
import java.time.LocalDate;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** ACC-09: the annual report adds up this year's records the server holds for the user. */
@RunWith(RobolectricTestRunner.class)
public class YearReportTest {
    /**
     * Today's date at a fixed morning time, so every inserted record falls in the year the report
     * covers.
     */
    private static final String TODAY = LocalDate.now() + " 09:00:00";

    /** Lin, signed in on a fresh phone, with one 20-minute dumbbell session of calorie kcal today. */
    private static Map<String, Object> linWithADumbbellSession(String phone, double calorie) {
        AccTests.freshDevice();
        Map<String, Object> account = AccTests.account(phone, "abc123");
        account.put("nickname", "Lin");
        AccTests.signIn(account);
        // 1200 s of sport time, which the report shows as 20 minutes.
        AccTests.server().store.insert("dumbbell", StubServer.map("userId", account.get("id"), "sportTime", 1200, "calorie", calorie, "createTime", TODAY));
        return account;
    }

    private static YearReportActivity openReport() {
        YearReportActivity a = Robolectric.buildActivity(YearReportActivity.class).setup().get();
        Waits.until(() -> "Lin".contentEquals(a.getViewBinding().reportHeadTv.getText()));
        return a;
    }

    @Test
    public void reportShowsTheYearsDumbbellTime() {
        Map<String, Object> account = linWithADumbbellSession("13800000071", 80.5);
        AccTests.server().store.insert("userLogin", StubServer.map("userId", account.get("id"), "type", 1, "createTime", TODAY));
        YearReportActivity a = openReport();
        assertEquals("20", a.getViewBinding().reportDumbbelNumTv.getText().toString()); // 1200 s = 20 min
        // The calorie figure is shown as given, 80.5, beside the minutes.
        assertEquals("80.5", a.getViewBinding().reportDumbbelDayTv.getText().toString());
        assertEquals(12, a.getViewBinding().checkInRv.getAdapter().getItemCount());
    }

    @Test
    public void summarySaysWhatTheCaloriesAreWorth() {
        // 5170 kcal is the single total that the expected summary sentence, with its three counts,
        // is derived from.
        linWithADumbbellSession("13800000072", 5170.0);
        YearReportActivity a = openReport();
        assertEquals("今年的总运动消耗相当于\n10杯奶茶7顿火锅16个汉堡", a.getViewBinding().reportConsumeTv.getText().toString());
    }
}
