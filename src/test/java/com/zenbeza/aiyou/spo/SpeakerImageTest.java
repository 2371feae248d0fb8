/*
 * End-to-end tests of the speaker's picture push and firmware offer. pickedAndConverted signs in
 * with a speaker bound in the stub server, reaches its tab through MainActivity, picks and crops a
 * 466 × 466 red JPEG and waits for the converted files. Speaker then sits between the app's GATT
 * callback and Robolectric's shadow GATT, collecting each picture packet and replying with a fixed
 * marker. Its accept must run after the app has called connectGatt. firmwarePage adds an
 * appVersion row, hosts the speaker tab alone and follows its renew dialog to the upgrade page.
 */
package com.zenbeza.aiyou.spo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import com.yalantis.ucrop.UCrop;
import com.zenbeza.aiyou.Screens;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.helper.DeviceHelper;
import com.zenbeza.aiyou.ui.activity.MainActivity;
import com.zenbeza.aiyou.ui.health.HealthFragment;
import com.zenbeza.aiyou.ui.health.activity.UploadImageActivity;
import com.zenbeza.aiyou.ui.health.fragment.AudioFragment;
import com.zenbeza.aiyou.util.EventUtils;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** The speaker: a picture picked and cropped (SPO-22), converted by the picture tool and pushed to the speaker (SPO-21); a new firmware fetched (SPO-24). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)         // real JPEG files, as the crop screen writes them
public class SpeakerImageTest {
    /** SPO-21: Devices tab, speaker page, pick a picture; the tool's big file reaches the speaker packet by packet. */
    @Test
    public void pictureIsConvertedAndPushed() {
        // Every picture packet is answered with GetPacketSuccess, so the whole file goes through.
        Speaker speaker = new Speaker("00:11:22:33:77:21", "GetPacketSuccess");
        AudioFragment tab = pickedAndConverted(speaker, "13900001001");
        tab.getViewBinding().audioLl2.performClick();                           // push
        // Advances the main looper two seconds so the push's posted steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Waits.until(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The converted file the stub server holds under the picture's filename plus ".bin".
        byte[] big = Spo.server().store.file(tab.getAudioBean().getFilename() + ".bin");
        byte[] got = speaker.picture.toByteArray();                             // {"type":3,"data":<file>}
        // The header {"type":3,"data": is exactly 17 ASCII characters.
        assertEquals("{\"type\":3,\"data\":", new String(got, 0, 17, StandardCharsets.US_ASCII));
        // The bytes between the header and the final byte (the closing brace) must equal the
        // server's file.
        assertArrayEquals(big, Arrays.copyOfRange(got, 17, got.length - 1));
        // 466 × 466 pixels at 2 bytes each = 434,312 bytes.
        assertEquals(466 * 466 * 2, big.length);
        // Offset of the pixel at row 233, column 233; its two bytes are read high byte first.
        int mid = (233 * 466 + 233) * 2, px = (big[mid] & 0xFF) << 8 | (big[mid + 1] & 0xFF);
        // RGB565 keeps red in the top 5 bits, green in the middle 6 and blue in the low 5. JPEG
        // red should stay near 31, 0, 0, with slack for compression.
        assertTrue(Integer.toHexString(px), px >> 11 > 29 && (px >> 5 & 0x3F) < 4 && (px & 0x1F) < 2);   // the picture's red, as RGB565
    }

    /** SPO-21: the speaker refuses a packet (GetPacketFail); the push stops and the user is told to pick again. */
    @Test
    public void speakerRefusingAPacketShowsTheFailure() {
        // The first packet is refused.
        Speaker speaker = new Speaker("00:11:22:33:77:22", "GetPacketFail");
        AudioFragment tab = pickedAndConverted(speaker, "13900001003");
        tab.getViewBinding().audioLl2.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Waits.until(() -> "图片上传失败，请重新选择".equals(ShadowToast.getTextOfLatestToast()));
        // The push stopped after the single refused packet.
        assertEquals(1, speaker.packets);
        // The picked path is cleared, so the next push opens the picture dialog again.
        assertEquals("", tab.getPath());
    }

    /** Signs in with a bound speaker, opens its page from the Devices tab, picks and crops a red picture and waits for the tool's files. */
    private static AudioFragment pickedAndConverted(Speaker speaker, String phone) {
        Map<String, Object> u = Spo.signIn(phone, 0);
        DeviceHelper.Companion.setAudioMacs("");
        // Loads the device catalogue, then binds the speaker to this user as device 8 with the
        // speaker's MAC, not hidden.
        Spo.server().store.seed("healthDevice", "health_devices.json");
        Spo.server().store.insert("healthDeviceMember", StubServer.map("memberId", Spo.uid(u), "deviceId", 8, "deviceName", "音箱",
                "deviceMac", speaker.link.mac, "bluetoothName", "", "isHidden", 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 2 is the Devices tab, and the same index picks its fragment.
        main.getViewBinding().mTab.getTabAt(2).select();
        HealthFragment devices = (HealthFragment) main.getMFragments().get(2);
        // The speaker page is a child of HealthFragment; waiting for it to resume means it has
        // started its connection.
        Waits.until(() -> devices.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AudioFragment && f.isResumed()));
        AudioFragment tab = (AudioFragment) devices.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof AudioFragment).findFirst().get();
        // Must follow the page's connect, since accept waits for the GATT the app opened.
        speaker.accept();
        Waits.until(() -> tab.getViewBinding().audioTv6.getVisibility() == android.view.View.VISIBLE);   // shown connected
        tab.getViewBinding().audioLl2.performClick();                           // no picture yet: the picture dialog
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.zenbeza.aiyou.ui.widget.dialog.AudioDialog);
        tab.getViewBinding().audioIv5.performClick();
        // Opens the activity from the intent the main screen last started.
        UploadImageActivity a = (UploadImageActivity) Screens.open(Spo.started(main));
        a.getViewBinding().uploadIv1.performClick();
        // The gallery pick is answered with a content URI, and the screen then starts the crop
        // screen.
        Intent pick = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(a).getNextStartedActivity();
        // The crop screen never runs, so its output file is written here at the URI it was given.
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Bitmap red = Bitmap.createBitmap(466, 466, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream o = new FileOutputStream(new File(out.getPath()))) {        // what the crop screen writes
            red.compress(Bitmap.CompressFormat.JPEG, 70, o);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // The counter is set up before the crop result, so the converted-files event cannot be
        // missed.
        java.util.concurrent.atomic.AtomicInteger fetched = Spo.heard("yinxiangUpload2");
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        a.getViewBinding().uploadIv4.performClick();                            // use this picture
        // Choosing the picture closes the upload screen.
        assertTrue(a.isFinishing());
        Waits.until(() -> fetched.get() > 0);                                   // converted, both files fetched
        // The tab now holds the cropped file's path.
        assertEquals(out.getPath(), tab.getPath());
        return tab;
    }

    /** The stand-in speaker: service ff00, the app writes ff01 and hears ff02; each picture packet it takes is answered with its marker. */
    static final class Speaker extends BluetoothGattCallback {
        static final UUID SERVICE = UUID.fromString("0000ff00-0000-1000-8000-00805f9b34fb");
        final Spo.Device link;
        final String answer;
        final ByteArrayOutputStream picture = new ByteArrayOutputStream();      // the data of the picture packets, in order
        /**
         * Count of picture packets taken, including a refused one.
         */
        int packets;
        /**
         * The callback the app registered, taken over in accept; every event ends up there.
         */
        BluetoothGattCallback app;
        /**
         * The ff02 characteristic whose value is set before each reply.
         */
        BluetoothGattCharacteristic notify;

        Speaker(String mac, String answer) {
            link = new Spo.Device(mac);
            this.answer = answer;
        }

        /** Answers the app's connectGatt: the link comes up with the speaker's service. */
        void accept() {
            // The app opens the GATT asynchronously, so wait for it and take the newest one.
            Waits.until(() -> !shadowOf(link.device()).getBluetoothGatts().isEmpty());
            List<BluetoothGatt> gatts = shadowOf(link.device()).getBluetoothGatts();
            BluetoothGatt gatt = gatts.get(gatts.size() - 1);
            ShadowBluetoothGatt g = shadowOf(gatt);
            BluetoothGattService svc = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            svc.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb"),
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            notify = new BluetoothGattCharacteristic(UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
            svc.addCharacteristic(notify);
            // Makes discovery find the service and lets the app turn on ff02 notifications.
            g.addDiscoverableService(svc);
            g.allowCharacteristicNotification(notify);
            // Swaps callbacks: the app's is kept in app and this one is installed, so writes pass
            // through onCharacteristicWrite first.
            app = g.getGattCallback();
            g.setGattCallback(this);
            // Reports the link as connected, which goes on to the app's callback.
            onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, android.bluetooth.BluetoothProfile.STATE_CONNECTED);
            // Returns only once BleManager counts the MAC as connected.
            Waits.until(() -> com.clj.fastble.BleManager.getInstance().isConnected(link.mac));
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            // getValue is the deprecated accessor, hence the suppression.
            byte[] p = c.getValue();
            // Skips any write not starting with B0 03 and any holding "filename", so only picture
            // data packets are collected.
            if (p[0] != (byte) 0xB0 || p[1] != 3 || new String(p, StandardCharsets.ISO_8859_1).contains("filename")) return;   // picture packets only
            packets++;
            // Keeps the payload: length − 11 drops the 10-byte head and the final LRC byte.
            picture.write(p, 10, p.length - 11);                                // less the 10-byte head and the LRC
            // The reply is delivered inside the write callback, before the app's next packet.
            notify.setValue(answer.getBytes(StandardCharsets.US_ASCII));
            app.onCharacteristicChanged(g, notify);
        }

        // the rest goes on to the app
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int state) { app.onConnectionStateChange(g, status, state); }

        /**
         * Discovery and MTU results go straight on, so the app's connection setup finishes as
         * usual.
         */
        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) { app.onServicesDiscovered(g, status); }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) { app.onMtuChanged(g, mtu, status); }
    }

    /** SPO-24: the speaker tab offers the server's newest firmware; the upgrade page shows it and fetches its file. */
    @Test
    public void firmwareIsOfferedAndFetched() {
        Spo.signIn("13900001002", 0);
        // 3000 bytes whose values count up and wrap at 256 through the byte cast.
        byte[] ufw = new byte[3000];
        for (int i = 0; i < ufw.length; i++) ufw[i] = (byte) i;
        // The file's name comes from putFile, and the URL points at the stub server's files path.
        String url = Spo.server().url() + "files/" + Spo.server().store.putFile(".ufw", ufw);
        AtomicReference<String> done = new AtomicReference<>();
        // done is set when the event fires, after the download.
        EventUtils.get("yinxiangUpload3", String.class).observeForever(done::set);
        com.zenbeza.aiyou.ui.health.activity.FirmwareUpgradeActivity a = firmwarePage(url);
        // The version code from the appVersion row, shown with a V prefix.
        assertEquals("V1.2", a.getViewBinding().firmwareTv1.getText().toString());
        com.zenbeza.aiyou.Waits.until(() -> done.get() != null);
        // The download lands in the app's external Downloads folder as update.ufw, with all 3000
        // bytes.
        File f = new File(a.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "update.ufw");
        assertEquals(ufw.length, f.length());
        // (6000 + 36) / 992 ≈ 6.08, so 7.
        com.zenbeza.aiyou.Waits.until(() -> com.zenbeza.aiyou.MyApplication.getInstance().allPackets == 7);   // (3000 x 2 + 36) / 992, rounded up
    }

    /** The upgrade page, opened from the speaker tab's offer of firmware 1.2 whose file is at url. */
    private static com.zenbeza.aiyou.ui.health.activity.FirmwareUpgradeActivity firmwarePage(String url) {
        // Version 1.2 row whose downloadUrl is url; the tab's check should find it and show the
        // renew dialog.
        Spo.server().store.insert("appVersion", stubserver.StubServer.map("type", "1101", "updateType", "2", "versionCode", "1.2", "versionInfo", "<p>fix</p>", "downloadUrl", url));
        // Hosts the speaker tab on its own instead of through MainActivity.
        com.zenbeza.aiyou.ui.health.fragment.AudioFragment tab = TabsTest.host(com.zenbeza.aiyou.ui.health.fragment.AudioFragment.Companion.newInstance());
        com.zenbeza.aiyou.Waits.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.zenbeza.aiyou.ui.widget.dialog.AudioRenewDialog);
        // Accepts the offer, which starts the upgrade page.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.zenbeza.aiyou.R.id.iv4).performClick();
        // Builds the upgrade page from the intent the tab's activity started.
        return Robolectric.buildActivity(com.zenbeza.aiyou.ui.health.activity.FirmwareUpgradeActivity.class, Spo.started(tab.requireActivity())).setup().get();
    }

    /**
     * The URL names a file never put into the store, and the test waits until the page's HTTP
     * dialog is no longer showing.
     */
    @Test
    public void aFailedFirmwareDownloadClosesTheWaitingDialog() {
        Spo.signIn("13900001003", 0);
        com.zenbeza.aiyou.ui.health.activity.FirmwareUpgradeActivity a = firmwarePage(Spo.server().url() + "files/none.ufw");
        com.zenbeza.aiyou.Waits.until(() -> !a.getMHttpDialog().isShowing());
    }
}
