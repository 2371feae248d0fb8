package com.zenbeza.aiyou.sdkui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.obmevia.sdk.DummbellManage;
import com.obmevia.sdk.ble.device.GripsManagerActivity;
import com.zenbeza.aiyou.Screens;
import com.zenbeza.aiyou.Waits;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SDK-02 start binding / count dumbbells, SDK-03 the device manager. */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagerTest {
    @Test
    public void startBindOpensManagerWithBoundDumbbells() {
        Map<String, Object> me = SdkUi.signedIn("Ann");
        SdkUi.bound(me, 4, "D1:00:00:00:00:01", "DUMBBELL_0001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DummbellManage.getInstance().startBindDevice(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(GripsManagerActivity.class.getName(), next.getComponent().getClassName());
        GripsManagerActivity a = (GripsManagerActivity) Screens.open(next);
        Waits.until(() -> DummbellManage.getInstance().getDumbbellCount(a) == 1);
        Screens.shot(a);
    }
}
