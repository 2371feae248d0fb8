package com.zenbeza.aiyou.sdkui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obmevia.sdk.DummbellManage;
import com.obmevia.sdk.R;
import com.obmevia.sdk.ble.device.GripsManagerActivity;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.zenbeza.aiyou.Screens;
import com.zenbeza.aiyou.Waits;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** SDK-02 start binding and count dumbbells, SDK-03 the device manager: rename, unbind. */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagerTest {
    private static View card(GripsManagerActivity a, int id) {
        RecyclerView list = a.findViewById(R.id.viewpager);
        Waits.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    private static GripsManagerActivity manager(int type) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        if (type == DeviceSetType.SMART_DUMBBELL.getType()) DummbellManage.getInstance().startBindDevice(host);
        else GripsManagerActivity.start(host, type);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(GripsManagerActivity.class.getName(), next.getComponent().getClassName());
        return (GripsManagerActivity) Screens.open(next);
    }

    @Test
    public void startBindShowsAndCountsTheBoundDumbbells() {
        Map<String, Object> me = SdkUi.signedIn("Ann");
        SdkUi.bound(me, 4, "D1:00:00:00:00:01", "DUMBBELL_0001");
        GripsManagerActivity a = manager(DeviceSetType.SMART_DUMBBELL.getType());
        Waits.until(() -> DummbellManage.getInstance().getDumbbellCount(a) == 1);
        assertEquals("DUMBBELL_0001", ((TextView) card(a, R.id.device_name)).getText().toString());
        Screens.shot(a);
    }

    @Test
    public void renameSendsTheNewNameAndAnEmptyNameIsRefused() {
        Map<String, Object> me = SdkUi.signedIn("Bea");
        Map<String, Object> grip = SdkUi.bound(me, 1, "C1:00:00:00:00:02", "MOVE_IT_0002");
        GripsManagerActivity a = manager(DeviceSetType.MOVE_IT.getType());

        card(a, R.id.device_name_ly).performClick();
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        d.getInputEditText().setText("   ");
        d.performClick(DialogAction.POSITIVE);
        assertEquals(a.getString(R.string.input_blank_hint), ShadowToast.getTextOfLatestToast());
        assertEquals("MOVE_IT_0002", grip.get("gripName"));

        card(a, R.id.device_name_ly).performClick();
        d = (MaterialDialog) ShadowDialog.getLatestDialog();
        d.getInputEditText().setText("Left hand");
        d.performClick(DialogAction.POSITIVE);
        Waits.until(() -> "Left hand".equals(grip.get("gripName")));
        Waits.until(() -> "Left hand".equals(((TextView) card(a, R.id.device_name)).getText().toString()));
    }

    @Test
    public void unbindRemovesTheDeviceOnTheServer() {
        Map<String, Object> me = SdkUi.signedIn("Cy");
        SdkUi.bound(me, 4, "D1:00:00:00:00:03", "DUMBBELL_0003");
        GripsManagerActivity a = manager(DeviceSetType.SMART_DUMBBELL.getType());
        card(a, R.id.close).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).performClick(DialogAction.POSITIVE);
        Waits.until(() -> SdkUi.server.store.find("sdkGrip", g -> "D1:00:00:00:00:03".equals(g.get("mac"))).isEmpty());
        Waits.until(() -> DummbellManage.getInstance().getDumbbellCount(a) == 0);
    }
}
