/*
 * Drives the SDK's dumbbell handling through a StandInDevice over Robolectric's Bluetooth shadows
 * and checks what it posts on the EventBus. Each test connects a device and waits until its
 * services are discovered before registering this class, so seen holds only the readings and
 * grades that the test's own notifications cause, in order. The first test sends packets that are
 * split, repeated, corrupted, combined and foreign, and expects exactly three readings. The second
 * writes a course's action curve to the SDK's cache directory, replays readings that follow or
 * mirror it, and checks the grade.
 */
package com.zenbeza.aiyou.sdkui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.obmevia.sdk.dumbbell.DumbbellActionRecognition;
import com.obmevia.sdk.list.data.DumbbellActionGrade;
import com.obmevia.sdk.list.data.DumbbellActionGradeEvent;
import com.obmevia.sdk.service.bleservice.MoveITBLEManager;
import com.obmevia.sdk.service.bleservice.cmd.DumbbellHeartbeatCmd;
import com.obmevia.sdk.service.bleservice.data.DumbbellData;
import com.obmevia.sdk.utils.DiskCacheUtils;
import com.zenbeza.aiyou.Waits;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the device jobs rest on: the dumbbell's packets as the SDK's parser takes them, a rep graded from readings. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRulesTest {
    /**
     * Readings and grades in the order the main thread delivers them; the tests wait on its size,
     * so every event counts toward the indices they read.
     */
    private final List<Object> seen = new ArrayList<>();
    private StandInDevice dumbbell;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(DumbbellData d) {
        seen.add(d);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(DumbbellActionGradeEvent e) {
        // Only the grade is kept, so the second test compares entries directly with
        // DumbbellActionGrade.Grade values.
        seen.add(e.grade);
    }

    @Before
    public void connected() {
        SdkUi.signedIn("Eve");
        dumbbell = new StandInDevice("D3:00:00:00:00:05", "DUMBBELL_0005");
        MoveITBLEManager.getInstance().connect(dumbbell.device.getAddress());
        // accept comes after connect because it answers the Gatt that connect made.
        dumbbell.accept();
        Waits.until(() -> MoveITBLEManager.getInstance().getMoveITBLEStatus() == MoveITBLEManager.MoveITBLEStatus.SERVICES_DISCOVERED);
        // Registered only once services are found, so no event from the connection itself lands in
        // seen.
        EventBus.getDefault().register(this);
    }

    @After
    public void done() {
        // Unregistered so that a later test's events never reach this instance's list.
        EventBus.getDefault().unregister(this);
        MoveITBLEManager.getInstance().disconnect();
    }

    /** One sensor reading of the dumbbell (frame type 0x20): vertical acceleration az, heading yaw. */
    static byte[] reading(int az, int yaw) {
        // az is scaled by 100 into a 16-bit little-endian value at payload bytes 8 and 9, and yaw
        // is offset by 180. For example, az 10 gives 1000, bytes 0xE8 0x03, and az -20 gives
        // -2000, bytes 0x30 0xF8 in two's complement, which the parser reads back as -20.
        int v = az * 100;
        return StandInDevice.frame(0x20, 0, 180 + yaw, 180, 180, 0, 0, 0, 0, v & 0xFF, (v >> 8) & 0xFF, 0, 0, 0, 0, 0, 0);
    }

    @Test
    public void packetsAreJoinedCheckedAndCountedOnce() {
        byte[] a = reading(10, 0), b = reading(-20, 0), c = reading(30, 0);
        // The 20-byte frame is cut after 7 bytes, so the parser must hold the head until the tail
        // arrives and yield a single reading.
        dumbbell.send(Arrays.copyOfRange(a, 0, 7));               // a frame split over two notifications
        dumbbell.send(Arrays.copyOfRange(a, 7, a.length));
        dumbbell.send(a);                                         // the same frame again: dropped
        byte[] bad = b.clone();
        // Raising the last byte breaks the checksum and leaves the rest of the frame intact.
        bad[bad.length - 1]++;
        dumbbell.send(bad);                                       // wrong checksum: dropped
        byte[] two = new byte[b.length + c.length];               // two frames in one notification
        System.arraycopy(b, 0, two, 0, b.length);
        System.arraycopy(c, 0, two, b.length, c.length);
        dumbbell.send(two);
        dumbbell.send(new byte[]{1, 2, 3});                       // no 0xAA header: not ours
        Waits.until(() -> seen.size() >= 3);
        // Asserting exactly three after the wait means the repeat, the bad checksum and the
        // headerless bytes all produced nothing.
        assertEquals(3, seen.size());
        assertEquals(10, ((DumbbellData) seen.get(0)).az);
        assertEquals(-20, ((DumbbellData) seen.get(1)).az);
        assertEquals(30, ((DumbbellData) seen.get(2)).az);
        // the dumbbell's start packet is answered with the same packet
        dumbbell.send(DumbbellHeartbeatCmd.getInitByte());
        // lastWritten gives the latest write on the Gatt, so the echo must be the last thing the
        // SDK wrote.
        assertArrayEquals(DumbbellHeartbeatCmd.getInitByte(), dumbbell.lastWritten());
    }

    @Test
    public void aRepIsGradedAgainstTheCoursesCurve() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        float[] curl = new float[40];
        // A JSON with action 1, its dtw and pearson flags, and one az curve of 40 rounded samples.
        StringBuilder json = new StringBuilder("[{\"actionId\":1,\"dtw\":true,\"pearson\":true,\"az\":[[");
        for (int i = 0; i < curl.length; i++) {
            // A sine of amplitude 60 with a period of 30 samples: i=5 gives 60·sin(π/3) ≈ 51.96,
            // written as 52, and i=20 gives about -51.96, written as -52.
            curl[i] = (float) (60 * Math.sin(i * Math.PI / 15));
            json.append(i == 0 ? "" : ",").append(Math.round(curl[i]));
        }
        // The directory is given the same two URLs and 4 that parseActionCharacteristics receives
        // below.
        String dir = DiskCacheUtils.getDumbbellCourseCharacteristicsDirPath(app, "http://cdn/c1001.zip", "http://cdn/imu1.zip", 4);
        try (FileWriter w = new FileWriter(new File(dir, "actions.json"))) {
            w.write(json.append("]]}]").toString());
        }
        DumbbellActionRecognition recognition = new DumbbellActionRecognition();
        recognition.parseActionCharacteristics("http://cdn/c1001.zip", "http://cdn/imu1.zip", 4);
        recognition.start();

        recognition.clearDumbbellDatalist(1);                     // the user follows the curve
        // The first 30 samples, one full period, are sent with yaw rising from 0 to 29, so seen
        // reaches 30 readings before grading.
        for (int i = 0; i < 30; i++) dumbbell.send(reading(Math.round(curl[i]), i));
        Waits.until(() -> seen.size() == 30);
        recognition.actionRecognition(1, 10, 0, 500);
        // The grade is the 31st event, at index 30.
        Waits.until(() -> seen.size() == 31);
        assertEquals(DumbbellActionGrade.Grade.PERFECT, seen.get(30));

        recognition.clearDumbbellDatalist(1);                     // the user moves the other way
        // The mirrored curve, with every sample negated, fills indices 31 to 60 and leaves the
        // grade at index 61.
        for (int i = 0; i < 30; i++) dumbbell.send(reading(-Math.round(curl[i]), i));
        Waits.until(() -> seen.size() == 61);
        recognition.actionRecognition(1, 20, 0, 500);
        Waits.until(() -> seen.size() == 62);
        assertEquals(DumbbellActionGrade.Grade.KEEPUP, seen.get(61));
        recognition.destory();
    }
}
