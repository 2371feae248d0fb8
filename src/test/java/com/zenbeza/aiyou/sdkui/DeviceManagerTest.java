/*
 * Robolectric tests of the SDK device manager, GripsManagerActivity. The manager helper reaches it
 * through the app's device list for dumbbells, or through GripsManagerActivity.start for other
 * types. The card helper waits for the first row to become a device card and returns one of its
 * views. The tests check rename and unbind against the stub server's sdkGrip rows, a firmware
 * download handed to DfuService, a grip OTA exchange driven by answer frames from otaAnswer,
 * OTAManager's single failure report when a firmware file is missing, and the route to the
 * activation tips when a grip is not found.
 */
package com.zenbeza.aiyou.sdkui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.StubServer.map;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obmevia.sdk.DummbellManage;
import com.obmevia.sdk.R;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.ble.device.ActivateDeviceActivity;
import com.obmevia.sdk.ble.device.DfuActivity;
import com.obmevia.sdk.ble.device.FirmwareOTAActivity;
import com.obmevia.sdk.ble.device.DfuService;
import com.obmevia.sdk.ble.device.GripsManagerActivity;
import com.obmevia.sdk.ble.device.GripsManagerAdapter;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.service.bleservice.MoveITBLEManager;
import com.obmevia.sdk.utils.IUGCconfig;
import com.obmevia.sdk.utils.DiskCacheUtils;
import com.obmevia.sdk.cache.PersistentCache;
import com.obmevia.sdk.service.bleservice.cmd.OTACmd;
import com.obmevia.sdk.event.GripsDataEvent;
import com.obmevia.sdk.service.bleservice.api.OTAListener;
import com.obmevia.sdk.service.bleservice.api.OTAManager;
import com.obmevia.sdk.service.bleservice.data.OTACMDRespData;
import com.zenbeza.aiyou.Screens;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.ui.health.activity.DeviceManagementActivity;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import no.nordicsemi.android.dfu.DfuBaseService;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** SDK-02 start binding (from the app's device list) and count dumbbells; SDK-03 the device manager: rename, unbind, firmware (SDK-07 DFU, SDK-08 grip OTA, SDK-05 activation tips). */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagerTest {
    /**
     * Returns a view by id from the card at position 0 only. It waits until that holder is a
     * GripViewHolder, because position 0 holds another tile until the device list loads.
     */
    private static View card(GripsManagerActivity a, int id) {
        RecyclerView list = a.findViewById(R.id.viewpager);
        // the device's card, not the "add" tile the list shows until the server's device list arrives
        Waits.until(() -> list.findViewHolderForAdapterPosition(0) instanceof GripsManagerAdapter.GripViewHolder);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    /** The device manager of a type: for dumbbells from the app's device list (its dumbbell row), else as the SDK opens it. */
    private static GripsManagerActivity manager(Map<String, Object> me, int type) {
        Activity host;
        // Dumbbells are reached through the app: a healthDeviceMember row with deviceId 6 is
        // inserted for the user (memberId parsed to a long from userId). Then the list must show 2
        // rows, and clicking the view with id device_item_delete_iv on row 0 must start the
        // manager, as the assertion below checks.
        if (type == DeviceSetType.SMART_DUMBBELL.getType()) {
            SdkUi.server.store.insert("healthDeviceMember", map("memberId", Long.parseLong(String.valueOf(me.get("userId"))),
                    "deviceId", 6, "deviceName", "Smart dumbbell", "deviceMac", "", "bluetoothName", "", "isHidden", 0));
            host = Screens.open(new Intent(RuntimeEnvironment.getApplication(), DeviceManagementActivity.class));
            RecyclerView list = host.findViewById(com.zenbeza.aiyou.R.id.management_rv);
            Waits.until(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.zenbeza.aiyou.R.id.device_item_delete_iv).performClick();
        } else {
            // For other types a bare activity hosts the SDK's static start call, which only
            // records the started intent.
            host = Robolectric.buildActivity(Activity.class).setup().get();
            GripsManagerActivity.start(host, type);
        }
        // Both paths end here: the intent is taken from the host, checked to target the manager,
        // and opened.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(GripsManagerActivity.class.getName(), next.getComponent().getClassName());
        return (GripsManagerActivity) Screens.open(next);
    }

    @Test
    public void startBindShowsAndCountsTheBoundDumbbells() {
        Map<String, Object> me = SdkUi.signedIn("Ann");
        SdkUi.bound(me, 4, "D1:00:00:00:00:01", "DUMBBELL_0001");
        GripsManagerActivity a = manager(me, DeviceSetType.SMART_DUMBBELL.getType());
        // getDumbbellCount reaches 1 once the manager has loaded the one bound dumbbell.
        Waits.until(() -> DummbellManage.getInstance().getDumbbellCount(a) == 1);
        assertEquals("DUMBBELL_0001", ((TextView) card(a, R.id.device_name)).getText().toString());
        Screens.shot(a);
    }

    @Test
    public void renameSendsTheNewNameAndAnEmptyNameIsRefused() {
        Map<String, Object> me = SdkUi.signedIn("Bea");
        Map<String, Object> grip = SdkUi.bound(me, 1, "C1:00:00:00:00:02", "MOVE_IT_0002");
        GripsManagerActivity a = manager(me, DeviceSetType.MOVE_IT.getType());

        card(a, R.id.device_name_ly).performClick();
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        // A whitespace-only name is refused with the input_blank_hint toast, and the stored
        // gripName stays as bound, so the blank check ignores spaces.
        d.getInputEditText().setText("   ");
        d.performClick(DialogAction.POSITIVE);
        assertEquals(a.getString(R.string.input_blank_hint), ShadowToast.getTextOfLatestToast());
        assertEquals("MOVE_IT_0002", grip.get("gripName"));

        // The dialog is opened again and taken again as the latest one for the valid rename.
        card(a, R.id.device_name_ly).performClick();
        d = (MaterialDialog) ShadowDialog.getLatestDialog();
        d.getInputEditText().setText("Left hand");
        d.performClick(DialogAction.POSITIVE);
        // Waits first for the server row to get the new name, then for the card to show it.
        Waits.until(() -> "Left hand".equals(grip.get("gripName")));
        Waits.until(() -> "Left hand".equals(((TextView) card(a, R.id.device_name)).getText().toString()));
    }

    @Test
    public void unbindRemovesTheDeviceOnTheServer() {
        Map<String, Object> me = SdkUi.signedIn("Cy");
        SdkUi.bound(me, 4, "D1:00:00:00:00:03", "DUMBBELL_0003");
        GripsManagerActivity a = manager(me, DeviceSetType.SMART_DUMBBELL.getType());
        // The close button asks for confirmation; the positive action sends the unbind. The server
        // row for the MAC disappears and the dumbbell count drops to 0.
        card(a, R.id.close).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).performClick(DialogAction.POSITIVE);
        Waits.until(() -> SdkUi.server.store.find("sdkGrip", g -> "D1:00:00:00:00:03".equals(g.get("mac"))).isEmpty());
        Waits.until(() -> DummbellManage.getInstance().getDumbbellCount(a) == 0);
    }

    /** SDK-03 firmware check to SDK-07: the dumbbell on 1.0.0, the server offering 1.1.0, the update downloads it for DFU. */
    @Test
    public void aNewerFirmwareIsDownloadedAndHandedToTheDfuService() {
        Map<String, Object> me = SdkUi.signedIn("Kit");
        SdkUi.locationOn();
        StandInDevice dumbbell = new StandInDevice("D1:00:00:00:00:07", "DUMBBELL_0007");
        SdkUi.ownDumbbell(me, "D1:00:00:00:00:07");
        GripsManagerActivity a = manager(me, DeviceSetType.SMART_DUMBBELL.getType());
        card(a, R.id.sync_btn).performClick();                       // "check status": scan, then connect
        // Waits until a scan callback is registered so that the advertisement below reaches an
        // active scan.
        Waits.until(() -> !shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        dumbbell.advertise(1, 0, 0);
        Waits.until(() -> IUGCconfig.deviceIsHasNew.containsKey(""));  // the server's firmware answer arrived
        // The device accepts only after the manager reports CONNECTING, then the app's first write
        // is answered with the version and battery frame.
        Waits.until(() -> MoveITBLEManager.getInstance().getMoveITBLEStatus() == MoveITBLEManager.MoveITBLEStatus.CONNECTING);
        dumbbell.accept();
        Waits.until(() -> dumbbell.lastWritten() != null);
        dumbbell.send(StandInDevice.frame(0x03, 0, 0, 0, 0, 0, 0, 0, 1, 80, 0, 0, 0, 0, 0, 0, 0));   // 1.0.0, battery 80 %
        // The card shows the battery as a percentage taken from the reply.
        Waits.until(() -> "80%".equals(((TextView) card(a, R.id.battery_value)).getText().toString()));

        card(a, R.id.rl4).performClick();                            // the firmware row
        // The firmware row opens DfuActivity, which must show the server's offered version 1.1.0.
        Activity dfu = SdkUi.next(a);
        assertTrue(dfu instanceof DfuActivity);
        Waits.until(() -> dfu.findViewById(R.id.versionTV) != null);
        assertTrue(((TextView) dfu.findViewById(R.id.versionTV)).getText().toString().contains("1.1.0"));
        dfu.findViewById(R.id.btn).performClick();                   // "update"
        // The update starts DfuService; the captured intent must carry this dumbbell's address and
        // a path to a non-empty file, so the download finished before the service was started.
        Waits.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent dfuRun = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DfuService.class.getName(), dfuRun.getComponent().getClassName());
        assertEquals("D1:00:00:00:00:07", dfuRun.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS));
        assertTrue(new java.io.File(dfuRun.getStringExtra(DfuBaseService.EXTRA_FILE_PATH)).length() > 0);
    }

    /** SDK-03 to SDK-08: the chosen grip's firmware row, "upgrade now", the grip's OTA update screen. */
    private static Activity gripUpdate(Map<String, Object> me, String mac) {
        // Binds a type-1 grip, makes it the cache's chosen grip, opens the firmware row of its
        // manager, and confirms with upgrade_now. It returns FirmwareOTAActivity, which starts
        // scanning for that grip.
        SdkUi.bound(me, 1, mac, "MOVE_IT");
        UserInfoCache.getInstance().setGripsMac(mac);
        GripsManagerActivity a = manager(me, DeviceSetType.MOVE_IT.getType());
        card(a, R.id.rl4).performClick();                            // the firmware row
        ShadowDialog.getLatestDialog().findViewById(R.id.upgrade_now).performClick();
        Activity ota = SdkUi.next(a);
        assertTrue(ota instanceof FirmwareOTAActivity);
        return ota;
    }

    /** SDK-08: a charging grip takes the phone's firmware page by page, verifies it and restarts. */
    @Test
    public void aChargingGripIsUpdatedOverTheAir() throws java.io.IOException {
        Map<String, Object> me = SdkUi.signedIn("Mo");
        SdkUi.locationOn();
        StandInDevice grip = new StandInDevice("C1:00:00:00:00:0A", "MOVE_IT_000A");
        PersistentCache.getInstance().setFirmwareVer64k("2.0.3");     // the grip firmware on the phone: one 1 KB page
        // The file name is the version with dots replaced by underscores plus .BIN, under the
        // SDK's firmware root; 1024 zero bytes make the single page.
        java.io.File bin = new java.io.File(DiskCacheUtils.getFWRootDir(RuntimeEnvironment.getApplication()), "2_0_3.BIN");
        bin.getParentFile().mkdirs();
        java.nio.file.Files.write(bin.toPath(), new byte[1024]);
        Activity ota = gripUpdate(me, "C1:00:00:00:00:0A");
        // The grip is taken through scan, CONNECTING, accept and SERVICES_DISCOVERED before the
        // charging frame, and the OTA button shows only after that frame.
        Waits.until(() -> !shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        grip.advertise(2, 0, 0);
        Waits.until(() -> MoveITBLEManager.getInstance().getMoveITBLEStatus() == MoveITBLEManager.MoveITBLEStatus.CONNECTING);
        grip.accept();
        Waits.until(() -> MoveITBLEManager.getInstance().getMoveITBLEStatus() == MoveITBLEManager.MoveITBLEStatus.SERVICES_DISCOVERED);
        grip.send(StandInDevice.frame(0x01, 0, 0x55, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));   // both handles on the charger
        Waits.until(() -> ota.findViewById(R.id.btn_ota).getVisibility() == View.VISIBLE);
        ota.findViewById(R.id.btn_ota).performClick();

        // Each step waits for the app's command before sending the grip's answer, whose first
        // argument names the command answered: 99 after entering, 112 after the page, 118 after
        // verifying, 69 after exiting.
        Waits.until(() -> java.util.Arrays.equals(OTACmd.getEnterByte(), grip.lastWritten()));
        grip.send(otaAnswer(99, 0xA0, 0));                           // in OTA mode
        // The page's acknowledgement is sent only after its last packet is written, so the app is
        // not told the page is taken before it finishes sending.
        Waits.until(() -> grip.lastWritten()[0] == (byte) 0xA5 && grip.lastWritten()[2] == 63);   // the page's last packet
        grip.send(otaAnswer(112, 0, 0));                             // page 0 taken
        Waits.until(() -> java.util.Arrays.equals(OTACmd.getVerifyByte(), grip.lastWritten()));
        grip.send(otaAnswer(118, 0, 0));
        Waits.until(() -> java.util.Arrays.equals(OTACmd.getExitByte(), grip.lastWritten()));
        grip.send(otaAnswer(69, 0, 0));
        // After the exit answer the notice reads upgrade_complete.
        Waits.until(() -> ota.getString(R.string.upgrade_complete).equals(((TextView) ota.findViewById(R.id.txt_notice)).getText().toString()));
    }

    /** SDK-08: a grip update whose firmware file is missing on the phone reports the failure once and stops. */
    @Test
    public void aMissingFirmwareFileFailsTheGripUpdate() throws Exception {
        // Drives OTAManager directly, with a listener that counts onFailed calls; version 2.0.9 is
        // set with no matching file under the firmware root.
        SdkUi.signedIn("Ola");
        PersistentCache.getInstance().setFirmwareVer64k("2.0.9");     // no 2_0_9.BIN on the phone
        int[] failed = {0};
        OTAManager ota = new OTAManager(DiskCacheUtils.getFWRootDir(RuntimeEnvironment.getApplication()), new OTAListener() {
            @Override public void onProgressUpdate(int progress) {}
            @Override public void onSuccess() {}
            @Override public void onFailed() { failed[0]++; }
            @Override public void onChargingStateChange(boolean charging) {}
        });
        // The event is given straight to onEventMainThread, so no event bus is involved.
        ota.onEventMainThread(new GripsDataEvent.GripsOTACMDEvent(new OTACMDRespData(otaAnswer(99, 0xA0, 0))));   // in OTA mode
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));   // two page timeouts
        // Exactly one failure is expected after two timeouts, so a second timeout must not report
        // again.
        assertEquals(1, failed[0]);
    }

    /** The grip's answer to an OTA command: which command, status (or OTA version) of both handles, page. */
    private static byte[] otaAnswer(int command, int status, int page) {
        // Builds a 13-value frame: type 6, four zeros, the command, the status, the page, two
        // zeros, the status again for the other handle, and two zeros.
        return StandInDevice.frame(6, 0, 0, 0, 0, command, status, page, 0, 0, status, 0, 0);
    }

    /** SDK-05: a grip not found for its update points to the activation tips. */
    @Test
    public void aGripNotFoundForItsUpdateLeadsToTheActivationTips() {
        Map<String, Object> me = SdkUi.signedIn("Lu");
        SdkUi.locationOn();
        // The device is created but never advertises, so the OTA screen's scan finds nothing.
        new StandInDevice("C1:00:00:00:00:09", "MOVE_IT_0009");             // in reach but switched off: never advertises
        Activity ota = gripUpdate(me, "C1:00:00:00:00:09");
        // Moves the main looper clock 25 s so the scan's time limit passes without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));   // the scan for the grip runs out
        Waits.until(() -> ((TextView) ota.findViewById(R.id.connectStateView)).getText().toString()
                .equals(ota.getString(R.string.connect_bluetooth_failed)));
        // Once connect_bluetooth_failed shows, tv_handle opens ActivateDeviceActivity, whose
        // readyBtn must appear.
        ota.findViewById(R.id.tv_handle).performClick();             // "how to activate the grip"
        Activity tips = SdkUi.next(ota);
        assertTrue(tips instanceof ActivateDeviceActivity);
        Waits.until(() -> tips.findViewById(R.id.readyBtn) != null);
    }
}
