/*
 * Checks the rules the scale screens rely on, using fixed inputs and expected outputs: weight unit
 * conversion and formatting, BMI and body-score bands, which member a cached weigh-in is given to,
 * and the refusal of a member with no name. The first two tests call the helpers directly. The
 * others sign in an account and drive a fragment, observer or screen against the stub server.
 * Every test ends with `HeaTests.closeAll`.
 */
package com.zenbeza.aiyou.hea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import com.peng.ppscale.business.device.PPUnitType;
import com.peng.ppscale.vo.PPBodyFatModel;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.helper.UserHelper;
import com.zenbeza.aiyou.retrofit.RetrofitFactory;
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberUserService;
import com.zenbeza.aiyou.retrofit.model.DeviceUserModel;
import com.zenbeza.aiyou.retrofit.param.DeviceUserParam;
import com.zenbeza.aiyou.ui.health.activity.AddMemberActivity;
import com.zenbeza.aiyou.ui.health.fragment.BodyFatScaleFragment1;
import com.zenbeza.aiyou.ui.health.fragment.BodyFatScaleFragment1SportInfoListObserver;
import com.zenbeza.aiyou.util.MySystem;
import com.zenbeza.aiyou.util.PPUtil;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the scale jobs rest on: units, BMI and score bands, whose reading a cached weigh-in is, and refused input. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @After
    public void closeAll() { HeaTests.closeAll(); }

    @Test
    public void weightUnits() {
        // Pounds are converted from kilograms: 60 kg becomes 132.28 lb, while kilograms pass
        // through unchanged.
        assertEquals(132.28, PPUtil.getWeight(PPUnitType.Unit_LB, 60.0), 0.001);
        assertEquals(60.0, PPUtil.getWeight(PPUnitType.Unit_KG, 60.0), 0.001);
        // The formatted weight keeps one decimal. In jin, 60.25 kg doubles to 120.5, and in
        // kilograms 60.45 rounds up to 60.5.
        assertEquals("120.5斤", PPUtil.getWeight1(PPUnitType.PPUnitJin, 60.25));
        assertEquals("60.5kg", PPUtil.getWeight1(PPUnitType.Unit_KG, 60.45));
        assertEquals(22.5, PPUtil.kgToJin1(22.46), 0.0001);
    }

    @Test
    public void bmiAndScoreBands() {
        // With a second argument of 30, the bands are: 18.4 gives -1, 22 gives 0, 27 gives 1 and
        // 31 gives 2.
        assertEquals(-1, MySystem.INSTANCE.judgeBmi(18.4, 30));
        assertEquals(0, MySystem.INSTANCE.judgeBmi(22.0, 30));
        assertEquals(1, MySystem.INSTANCE.judgeBmi(27.0, 30));
        assertEquals(2, MySystem.INSTANCE.judgeBmi(31.0, 30));
        // With a second argument of 8, a BMI of 25 already falls in band 1.
        assertEquals(1, MySystem.INSTANCE.judgeBmi(25.0, 8));
        // A score of 55 falls in band 0, 85 in band 3 and 95 in band 4.
        assertEquals(0, MySystem.INSTANCE.judgeBodyScore(55));
        assertEquals(3, MySystem.INSTANCE.judgeBodyScore(85));
        assertEquals(4, MySystem.INSTANCE.judgeBodyScore(95));
    }

    @Test
    public void cachedReadingGoesToTheMemberOfTheNearestWeight() {
        Map<String, Object> account = HeaTests.signedIn();
        Map<String, Object> mum = HeaTests.member(account, "Mum", 0, 165, 58.0);
        Map<String, Object> dad = HeaTests.member(account, "Dad", 1, 178, 80.0);
        HeaTests.select(mum);
        AppCompatActivity host = HeaTests.open(AppCompatActivity.class, new Intent());
        BodyFatScaleFragment1 f = BodyFatScaleFragment1.Companion.newInstance("Body fat scale");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // Each member's last weight arrives as a string inside its data record: 58.0 for Mum and
        // 80.0 for Dad.
        String lastWeights = "[{\"id\":" + mum.get("id") + ",\"healthDeviceMemberData\":{\"memberId\":" + mum.get("id") + ",\"ppWeightKg\":\"58.0\"}},"
                + "{\"id\":" + dad.get("id") + ",\"healthDeviceMemberData\":{\"memberId\":" + dad.get("id") + ",\"ppWeightKg\":\"80.0\"}}]";
        // The cached 79.2 kg reading is 0.8 kg from Dad's 80.0 and 21.2 kg from Mum's 58.0. It
        // must therefore be saved for Dad even though Mum is the current member.
        new BodyFatScaleFragment1SportInfoListObserver(List.of(new PPBodyFatModel(79.2, PPUnitType.Unit_KG)), f, host).onNext(lastWeights);
        Waits.until(() -> HeaTests.measurements(dad).size() == 1);
        assertEquals(79.2, ((Number) HeaTests.measurements(dad).get(0).get("ppWeightKg")).doubleValue(), 0.001);
        assertEquals(0, HeaTests.measurements(mum).size());
    }

    @Test
    public void anEmptyNameIsRefused() {
        Map<String, Object> account = HeaTests.signedIn();
        Intent i = new Intent().putExtra("position", 0).putExtra("deviceUserModel", new DeviceUserModel());
        AddMemberActivity a = HeaTests.open(AddMemberActivity.class, i);
        a.getViewBinding().addTv6.setText("1990-01-01");
        a.setHeight("170");
        // No name is entered, so the screen must refuse with its name prompt before any server
        // call.
        a.getViewBinding().addRtv.performClick();
        assertEquals("请输入昵称", HeaTests.waitToast());
        // The same rule is checked at the server by saving a blank name directly, which must
        // return false.
        Boolean saved = RetrofitFactory.getInstence().create(HealthDeviceMemberUserService.class)
                .save(new DeviceUserParam(null, " ", null, ((Number) account.get("id")).intValue(), "")).blockingFirst();
        assertFalse(saved);
        // Neither the screen nor the direct call may leave a device user for this account.
        assertEquals(0, HeaTests.server().store.find("deviceUser", u -> account.get("id").equals(u.get("memberId"))).size());
    }
}
