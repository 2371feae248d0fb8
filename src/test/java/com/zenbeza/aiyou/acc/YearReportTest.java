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
    @Test
    public void reportShowsTheYearsDumbbellTime() {
        AccTests.freshDevice();
        Map<String, Object> account = AccTests.account("13800000071", "abc123");
        account.put("nickname", "Lin");
        AccTests.signIn(account);
        String today = LocalDate.now() + " 09:00:00";
        AccTests.server().store.insert("dumbbell", StubServer.map("userId", account.get("id"), "sportTime", 1200, "calorie", 80.5, "createTime", today));
        AccTests.server().store.insert("userLogin", StubServer.map("userId", account.get("id"), "type", 1, "createTime", today));
        YearReportActivity a = Robolectric.buildActivity(YearReportActivity.class).setup().get();
        Waits.until(() -> "Lin".contentEquals(a.getViewBinding().reportHeadTv.getText()));
        assertEquals("20", a.getViewBinding().reportDumbbelNumTv.getText().toString()); // 1200 s = 20 min
        assertEquals("80.5", a.getViewBinding().reportDumbbelDayTv.getText().toString());
        assertEquals(12, a.getViewBinding().checkInRv.getAdapter().getItemCount());
    }

    @Test
    public void summarySaysWhatTheCaloriesAreWorth() {
        AccTests.freshDevice();
        Map<String, Object> account = AccTests.account("13800000072", "abc123");
        account.put("nickname", "Lin");
        AccTests.signIn(account);
        String today = LocalDate.now() + " 09:00:00";
        AccTests.server().store.insert("dumbbell", StubServer.map("userId", account.get("id"), "sportTime", 1200, "calorie", 5170.0, "createTime", today));
        YearReportActivity a = Robolectric.buildActivity(YearReportActivity.class).setup().get();
        Waits.until(() -> "Lin".contentEquals(a.getViewBinding().reportHeadTv.getText()));
        assertEquals("今年的总运动消耗相当于\n10杯奶茶7顿火锅16个汉堡", a.getViewBinding().reportConsumeTv.getText().toString());
    }
}
