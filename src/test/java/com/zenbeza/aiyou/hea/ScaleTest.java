/*
 * Robolectric tests for the body-fat scale screens: the scale tab, weighing in, history, single
 * and monthly reports, sharing, metric order and unit choice. Before each test an account signs in
 * with one selected member, a scale is bound to it under a fixed address and that address is saved
 * as the user's scale. Measurements are inserted with HeaTests.measurement and dates from at, and
 * readings are fed through PPScale.deliverReading. Fragments are hosted in a plain
 * AppCompatActivity, and assertions read bound views, adapters and MMKV settings once Waits.until
 * sees the expected state.
 */
package com.zenbeza.aiyou.hea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;
import com.peng.ppscale.business.ble.PPScale;
import com.peng.ppscale.business.device.PPUnitType;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.helper.UserHelper;
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel;
import com.zenbeza.aiyou.ui.health.activity.CustomEditingActivity;
import com.zenbeza.aiyou.ui.health.activity.DataAnalyseActivity;
import com.zenbeza.aiyou.ui.health.activity.ScaleHistoricalDataActivity;
import com.zenbeza.aiyou.ui.health.activity.ScaleMonthReportActivity;
import com.zenbeza.aiyou.ui.health.activity.ScaleShareActivity;
import com.zenbeza.aiyou.ui.health.activity.ScaleTestConsequenceActivity;
import com.zenbeza.aiyou.ui.health.activity.ScaleTestReportActivity;
import com.zenbeza.aiyou.ui.health.activity.TestScaleActivity;
import com.zenbeza.aiyou.ui.health.activity.UnitConversionActivity;
import com.zenbeza.aiyou.ui.health.adapter.BodyFatScaleAdapter;
import com.zenbeza.aiyou.ui.health.fragment.BodyFatScaleFragment;
import com.zenbeza.aiyou.ui.health.fragment.BodyFatScaleFragment1;
import com.zenbeza.aiyou.util.EventUtils;
import com.zenbeza.aiyou.util.MMKVUtils;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** HEA-10 scale page, HEA-11 weigh in, HEA-12 history, HEA-13 one report, HEA-14 month report, HEA-15 share, HEA-16 metric order, HEA-17 unit. */
@RunWith(RobolectricTestRunner.class)
public class ScaleTest {
    @After
    public void closeAll() { HeaTests.closeAll(); }

    private static final String MAC = "AA:BB:CC:00:00:10";
    private Map<String, Object> account, mum;
    private final LocalDateTime now = LocalDateTime.now();

    /**
     * Falls back to now when going back crosses into the previous month, so every inserted record
     * is this month's; e.g. at(1) on the 1st returns now.
     */
    private String at(int daysAgo) {
        LocalDateTime t = now.minusDays(daysAgo);
        if (t.getMonthValue() != now.getMonthValue()) t = now;
        return t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    @Before
    public void signedInWithAScale() {
        account = HeaTests.signedIn();
        mum = HeaTests.member(account, "Mum", 0, 165, 58.0);
        HeaTests.select(mum);
        // Binds the fixed scale address to the account, and the next line also saves it as the
        // user's scale.
        HeaTests.bind(account, 1, MAC);
        UserHelper.Companion.setScaleMac(MAC);
    }

    @Test
    public void scalePageShowsTheLastMeasurement() {
        // Two measurements a day apart; the newer one, with score 86 and weight 58.4, is the one
        // the page must show.
        HeaTests.measurement(mum, 59.0, 21.7, 80, at(1));
        HeaTests.measurement(mum, 58.4, 21.4, 86, at(0));
        AppCompatActivity host = HeaTests.open(AppCompatActivity.class, new Intent());
        BodyFatScaleFragment1 f = BodyFatScaleFragment1.Companion.newInstance("Body fat scale");
        // commitNow attaches the fragment at once, so its view binding exists before the wait.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        Waits.until(() -> "86".equals(f.getViewBinding().tzcTvScore.getText().toString()));
        assertEquals("58.4", f.getViewBinding().tzcKgTv.getText().toString());
        // The fragment's first metric is BMI.
        assertEquals("BMI", f.getBodyFatScaleFragment1Adapter().getData().get(0).name);
    }

    @Test
    public void weighingInSavesTheReadingForTheCurrentMember() {
        Application app = ApplicationProvider.getApplicationContext();
        // Grants location permission before the weigh-in screen starts searching.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<AppCompatActivity> host = HeaTests.controller(AppCompatActivity.class);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, BodyFatScaleFragment1.Companion.newInstance("Body fat scale")).commitNow();
        // The scale tab is added, then its host is paused and stopped before the weigh-in screen
        // opens over it.
        host.pause().stop();
        TestScaleActivity a = HeaTests.open(TestScaleActivity.class, new Intent().putExtra("name", "Body fat scale"));
        // Waits until the application's scale instance exists and is searching before a reading is
        // delivered.
        Waits.until(() -> app instanceof com.zenbeza.aiyou.MyApplication && ((com.zenbeza.aiyou.MyApplication) app).ppScale != null
                && ((com.zenbeza.aiyou.MyApplication) app).ppScale.isSearching());
        // Delivers a 60.2 kg reading from the bound scale address.
        PPScale.deliverReading(MAC, "scale", 60.2, 520);
        Waits.until(() -> HeaTests.measurements(mum).size() == 1);
        Map<String, Object> m = HeaTests.measurements(mum).get(0);
        assertEquals(60.2, ((Number) m.get("ppWeightKg")).doubleValue(), 0.01);
        // The saved record carries a positive body-fat percentage along with the weight.
        assertTrue(((Number) m.get("ppBodyfatPercentage")).doubleValue() > 0);
        Waits.until(a::isFinishing);
    }

    @Test
    public void aReadingOver5KgFromTheLastSavedOneOpensTheResultWithoutSaving() {
        HeaTests.measurement(mum, 58.4, 21.4, 86, at(0));
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<AppCompatActivity> host = HeaTests.controller(AppCompatActivity.class);
        BodyFatScaleFragment1 f = BodyFatScaleFragment1.Companion.newInstance("Body fat scale");
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // Waits until the tab has loaded the last saved measurement before leaving it.
        Waits.until(() -> "86".equals(f.getViewBinding().tzcTvScore.getText().toString()));
        host.pause().stop();
        TestScaleActivity a = HeaTests.open(TestScaleActivity.class, new Intent().putExtra("name", "Body fat scale"));
        Waits.until(() -> ((com.zenbeza.aiyou.MyApplication) app).ppScale != null && ((com.zenbeza.aiyou.MyApplication) app).ppScale.isSearching());
        // 64.0 kg is 5.6 kg above the saved 58.4 kg, past the 5 kg limit in the test's name.
        PPScale.deliverReading(MAC, "scale", 64.0, 520);
        assertEquals(ScaleTestConsequenceActivity.class.getName(), HeaTests.waitStarted(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
        // Only the seeded measurement is stored, so the out-of-range reading was not saved.
        assertEquals(1, HeaTests.measurements(mum).size());
    }

    @Test
    public void historyShowsThisMonthsMeasurements() {
        HeaTests.measurement(mum, 59.0, 21.7, 80, at(1));
        HeaTests.measurement(mum, 58.4, 21.4, 86, at(0));
        ScaleHistoricalDataActivity a = HeaTests.open(ScaleHistoricalDataActivity.class, new Intent());
        Waits.until(() -> a.getAdapter().getList().size() == 2);
        // The header shows the weight of the newest measurement.
        assertEquals("58.4", a.getViewBinding().mTvKcalValue.getText().toString());
        a.getViewBinding().mClTop.performClick();
        // Tapping the top area opens the month report.
        assertEquals(ScaleMonthReportActivity.class.getName(), HeaTests.waitStarted(a).getComponent().getClassName());
    }

    /** With pounds chosen, the history shows a 60 kg weigh-in as 132.3 Lb, not 60.0 beside the Lb label. */
    @Test
    public void historyShowsAKgRecordInPoundsOncePoundsAreChosen() {
        HeaTests.measurement(mum, 60.0, 22.0, 85, at(0));
        ScaleHistoricalDataActivity a = HeaTests.open(ScaleHistoricalDataActivity.class, new Intent());
        // The first display is in kilograms with one decimal.
        Waits.until(() -> "60.0".equals(a.getViewBinding().mTvKcalValue.getText().toString()));
        // Stores pounds as the unit, then posts on scaleChangeUnit so the open screen redraws.
        MMKVUtils.set("scaleUnit", PPUnitType.Unit_LB.getType());
        EventUtils.get("scaleChangeUnit", String.class).post("");
        Waits.until(() -> "(Lb)".equals(a.getViewBinding().mTvKcalValue1.getText().toString()));
        // 60 kg × 2.2046 ≈ 132.28, shown as 132.3.
        assertEquals("132.3", a.getViewBinding().mTvKcalValue.getText().toString());
        // A screen opened afterwards reads the stored unit when it starts and shows the same
        // pounds value.
        ScaleHistoricalDataActivity again = HeaTests.open(ScaleHistoricalDataActivity.class, new Intent());
        Waits.until(() -> again.getAdapter().getList().size() == 1);
        assertEquals("132.3", again.getViewBinding().mTvKcalValue.getText().toString());
    }

    @Test
    public void reportShowsTheMeasurementItWasOpenedWith() {
        HeaTests.measurement(mum, 58.4, 21.4, 86, at(0));
        // A model built here, whose 57.9 kg and score 88 differ from the stored 58.4 and 86, so
        // the report must show the intent's record.
        ScaleDataModel m = new ScaleDataModel();
        m.ppWeightKg = 57.9;
        m.ppBmi = 21.3;
        m.ppBodyScore = 88;
        ScaleTestReportActivity a = HeaTests.open(ScaleTestReportActivity.class, new Intent().putExtra("model", m));
        assertEquals("57.9", a.getViewBinding().mTvWeight.getText().toString());
        assertEquals("88", a.getViewBinding().mTvScore.getText().toString());
        // 23 cells means the report lists every metric title, not the six-cell fold.
        assertEquals(23, a.getAdapter().getItemCount());
        // Position 1 opens the analysis at the body-fat metric, the same index the grid uses for
        // it.
        DataAnalyseActivity d = HeaTests.open(DataAnalyseActivity.class, new Intent().putExtra("model", m).putExtra("position", 1));
        assertEquals("体脂率", d.getViewBinding().mTvTitle.getText().toString());
        assertEquals(1, d.getViewBinding().mVp.getCurrentItem());
    }

    /** The old scale tab and the one-measurement report show the health assessment in its row, not the BMI. */
    @Test
    public void healthAssessmentRowShowsTheAssessment() {
        // measurement returns the stored map, so ppBodyHealth is added to that record directly.
        HeaTests.measurement(mum, 58.4, 21.4, 86, at(0)).put("ppBodyHealth", 2);
        AppCompatActivity host = HeaTests.open(AppCompatActivity.class, new Intent());
        BodyFatScaleFragment f = BodyFatScaleFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        Waits.until(() -> f.getAdapter() != null);
        // Creates and binds a holder for position 21, which value() maps to ppBodyHealth.
        BodyFatScaleAdapter.ViewHolder h = f.getAdapter().onCreateViewHolder(f.getViewBinding().mIcBind.mRvData, 0);
        f.getAdapter().onBindViewHolder(h, 21);
        assertEquals("2", h.getBinding().mTvValue.getText().toString().trim());
        ScaleDataModel m = new ScaleDataModel();
        m.ppBmi = 21.3;
        m.ppBodyHealth = 2;
        ScaleTestReportActivity a = HeaTests.open(ScaleTestReportActivity.class, new Intent().putExtra("model", m));
        // Binds the same holder through the report's adapter, whose record is the intent's model.
        a.getAdapter().onBindViewHolder(h, 21);
        assertEquals("2", h.getBinding().mTvValue.getText().toString());
    }

    @Test
    public void monthReportAndShareCountTheMonth() {
        HeaTests.measurement(mum, 59.0, 21.7, 80, at(1));
        HeaTests.measurement(mum, 58.4, 21.4, 86, at(0));
        // The year and month of now, the month that at() keeps every record in.
        Intent i = new Intent().putExtra("year", now.getYear()).putExtra("month", now.getMonthValue());
        ScaleMonthReportActivity r = HeaTests.open(ScaleMonthReportActivity.class, i);
        // Both the month report and the share screen count the month's two measurements.
        Waits.until(() -> "2".equals(r.getViewBinding().mIc1.mTvNum.getText().toString()));
        ScaleShareActivity s = HeaTests.open(ScaleShareActivity.class, i);
        Waits.until(() -> "2".equals(s.getViewBinding().scaleAllTv.getText().toString()));
    }

    @Test
    public void chosenMetricsAreKeptInOrder() {
        CustomEditingActivity a = HeaTests.open(CustomEditingActivity.class, new Intent());
        View add = new View(a);
        add.setId(R.id.item1_custom_iv);
        // Clicks the add icon on the first entry of the second list, which joins the chosen
        // metrics.
        a.getCustomEditingAdapter2().getOnItemChildClickListener().onItemChildClick(a.getCustomEditingAdapter2(), add, 0);
        a.getViewBinding().customTv1.performClick();
        // The chosen names are saved comma-joined in order: BMI first, then the added metric.
        assertEquals("BMI,体脂率", MMKVUtils.get("customEditingAdapter1"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void jinIsKeptAsTheScaleUnit() {
        UnitConversionActivity a = HeaTests.open(UnitConversionActivity.class, new Intent());
        // Picking row 1 stores 3 under scaleUnit, the value this test expects for jin.
        a.getUnitConversionAdapter().getOnItemClickListener().onItemClick(a.getUnitConversionAdapter(), new View(a), 1);
        assertEquals(3, MMKVUtils.getInt("scaleUnit"));
        assertTrue(a.isFinishing());
    }
}
