package com.zenbeza.aiyou.spo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import com.yalantis.ucrop.UCrop;
import com.zenbeza.aiyou.ui.health.activity.UploadImageActivity;
import com.zenbeza.aiyou.util.EventUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The speaker: its picture is picked, cropped and handed to the speaker tab (SPO-22); the speaker tab offers a new firmware, which is fetched (SPO-24). */
@RunWith(RobolectricTestRunner.class)
public class SpeakerImageTest {
    @Test
    public void pickCropAndHandOver() throws Exception {
        Spo.signIn("13900001001", 0);
        UploadImageActivity a = Robolectric.buildActivity(UploadImageActivity.class).setup().get();
        a.getViewBinding().uploadIv4.performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());     // nothing picked yet
        a.getViewBinding().uploadIv1.performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(a).getNextStartedActivity();
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        File f = new File(out.getPath());
        try (FileOutputStream o = new FileOutputStream(f)) {                 // what the crop screen writes
            Bitmap.createBitmap(466, 466, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 70, o);
        }
        AtomicReference<String> handed = new AtomicReference<>();
        EventUtils.get("audioSure", String.class).observeForever(handed::set);
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        a.getViewBinding().uploadIv4.performClick();
        com.zenbeza.aiyou.Waits.until(() -> handed.get() != null);
        assertEquals(f.getPath(), handed.get());
        assertTrue(a.isFinishing());
    }

    /** SPO-24: the speaker tab offers the server's newest firmware; the upgrade page shows it and fetches its file. */
    @Test
    public void firmwareIsOfferedAndFetched() {
        Spo.signIn("13900001002", 0);
        byte[] ufw = new byte[3000];
        for (int i = 0; i < ufw.length; i++) ufw[i] = (byte) i;
        String url = Spo.server().url() + "files/" + Spo.server().store.putFile(".ufw", ufw);
        Spo.server().store.insert("appVersion", stubserver.StubServer.map("type", "1101", "updateType", "2", "versionCode", "1.2", "versionInfo", "<p>fix</p>", "downloadUrl", url));
        AtomicReference<String> done = new AtomicReference<>();
        EventUtils.get("yinxiangUpload3", String.class).observeForever(done::set);
        com.zenbeza.aiyou.ui.health.fragment.AudioFragment tab = TabsTest.host(com.zenbeza.aiyou.ui.health.fragment.AudioFragment.Companion.newInstance());
        com.zenbeza.aiyou.Waits.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.zenbeza.aiyou.ui.widget.dialog.AudioRenewDialog);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.zenbeza.aiyou.R.id.iv4).performClick();
        com.zenbeza.aiyou.ui.health.activity.FirmwareUpgradeActivity a = Robolectric.buildActivity(
                com.zenbeza.aiyou.ui.health.activity.FirmwareUpgradeActivity.class, Spo.started(tab.requireActivity())).setup().get();
        assertEquals("V1.2", a.getViewBinding().firmwareTv1.getText().toString());
        com.zenbeza.aiyou.Waits.until(() -> done.get() != null);
        File f = new File(a.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "update.ufw");
        assertEquals(ufw.length, f.length());
        com.zenbeza.aiyou.Waits.until(() -> com.zenbeza.aiyou.MyApplication.getInstance().allPackets == 7);   // (3000 x 2 + 36) / 992, rounded up
    }
}
