package com.zenbeza.aiyou.sdkui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.StubServer.map;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.obmevia.sdk.R;
import com.obmevia.sdk.dumbbell.DumbbellExerciseResultActivity;
import com.obmevia.sdk.dumbbell.DumbbellSingleExerciseResultDialogFragment;
import com.obmevia.sdk.dumbbell.DumbbellTrainingActivity;
import com.obmevia.sdk.dumbbell.DumbbellTrainingResultEvent;
import com.obmevia.sdk.list.data.DumbbellActionGrade;
import com.obmevia.sdk.list.data.DumbbellActionGradeEvent;
import com.obmevia.sdk.list.data.SelectedDumbbellData;
import com.obmevia.sdk.list.ui.SelectDetailActivity;
import com.obmevia.sdk.service.bleservice.MoveITBLEManager;
import com.obmevia.sdk.utils.DiskCacheUtils;
import com.obmevia.sdk.view.TraningTextureView;
import com.zenbeza.aiyou.Screens;
import com.zenbeza.aiyou.Waits;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.parceler.Parcels;

/** SDK-13 a guided workout with the stand-in dumbbell (its readings graded against the course), SDK-14 the results. */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {
    private static final String ZIP = "http://127.0.0.1/files/c9001.zip", IMU = "http://127.0.0.1/files/imu9001.zip";
    private final List<Object> seen = new ArrayList<>();

    /** The app's MainActivity receives this to upload the workout (ACC-11). */
    @Subscribe
    public void on(DumbbellTrainingResultEvent e) {
        seen.add(e);
    }

    @Subscribe
    public void on(DumbbellActionGradeEvent e) {
        seen.add(e.grade);
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * A 6 s course (beats of 0.5 s) with one 6-beat curl starting 1.5 s in, its video and curve already downloaded
     * (as the review screen leaves them).
     */
    private static float[] courseOnPhone() throws IOException {
        SdkUi.server.store.seed("sdkCourse", "sdk_courses.json");
        SdkUi.server.store.insert("sdkCourse", map("dumbbellCourseId", 9001, "seriesId", 101, "courseName", "Curl check",
                "difficulty", 1, "duration", 6, "expectedBurning", 30000, "courseType", 1, "price", 0, "rhythm", 500,
                "rhythmStartOffset", 1000, "actionDict", "{\"2\":1}", "actionDurationDict", "{\"1\":6}", "zipUrl", ZIP,
                "actionCharacteristicsZipUrl", IMU));
        Application app = RuntimeEnvironment.getApplication();
        File video = new File(DiskCacheUtils.getDumbbellCourseCacheDir(app, ZIP, 4), "course.mp4");
        video.getParentFile().mkdirs();
        new FileWriter(video).close();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(6000, 0));
        float[] curl = new float[40];
        StringBuilder json = new StringBuilder("[{\"actionId\":1,\"dtw\":true,\"pearson\":true,\"az\":[[");
        for (int i = 0; i < curl.length; i++) {
            curl[i] = Math.round(60 * Math.sin(i * Math.PI / 15));
            json.append(i == 0 ? "" : ",").append((int) curl[i]);
        }
        try (FileWriter w = new FileWriter(new File(DiskCacheUtils.getDumbbellCourseCharacteristicsDirPath(app, ZIP, IMU, 4), "a.json"))) {
            w.write(json.append("]]}]").toString());
        }
        return curl;
    }

    /**
     * Plays the course video 25 ms at a time, each step waiting for the course's beat timer (a real-time thread) to
     * tick at the new position, until the video ends; the user follows the curl (a reading every 100 ms of video
     * from 1.5 s to 4.5 s, the beats it is graded on).
     */
    private static void play(DumbbellTrainingActivity training, StandInDevice dumbbell, float[] curl) {
        TraningTextureView video = training.findViewById(R.id.ksyMediaTextureView);
        ProgressBar bar = training.findViewById(R.id.progress);
        for (int step = 0, i = 0; step < 400 && result(training) == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            long pos = video.getCurrentPosition();
            for (; i < 30 && 1500 + 100 * i <= pos; i++) dumbbell.send(DeviceRulesTest.reading((int) curl[i], i));
            Waits.until(() -> pos <= 0 || bar.getProgress() == pos || result(training) != null);
        }
    }

    /** The course's result dialog (shown when its video has ended), or null. */
    private static android.app.Dialog result(DumbbellTrainingActivity training) {
        for (androidx.fragment.app.Fragment f : training.getSupportFragmentManager().getFragments()) {
            android.app.Dialog d = f instanceof DumbbellSingleExerciseResultDialogFragment ? ((DumbbellSingleExerciseResultDialogFragment) f).getDialog() : null;
            if (d != null && d.isShowing()) return d;
        }
        return null;
    }

    @Test
    public void aWorkoutIsGradedUploadedAndShown() throws Exception {
        Map<String, Object> me = SdkUi.signedIn("Jo");
        SdkUi.locationOn();
        float[] curl = courseOnPhone();
        StandInDevice dumbbell = new StandInDevice("D4:00:00:00:00:06", "DUMBBELL_0006");
        SdkUi.ownDumbbell(me, "D4:00:00:00:00:06");
        ArrayList<SelectedDumbbellData> picked = new ArrayList<>();
        picked.add(new SelectedDumbbellData(101, 9001, 1, "Curl check", "Dumbbell basics", "", 1, 6, 30000, 1));
        Activity review = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SelectDetailActivity.class)
                .putExtra("c_k", Parcels.wrap(picked)).putExtra("type_k", 4));
        review.findViewById(R.id.startBtn).performClick();
        DumbbellTrainingActivity training = (DumbbellTrainingActivity) SdkUi.next(review);

        Waits.until(() -> !shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        dumbbell.advertise(1, 0, 0);
        Waits.until(() -> MoveITBLEManager.getInstance().getMoveITBLEStatus() == MoveITBLEManager.MoveITBLEStatus.CONNECTING);
        dumbbell.accept();
        Waits.until(() -> training.findViewById(R.id.dumbbellReadyView) != null);
        training.findViewById(R.id.dumbbellReadyView).findViewById(R.id.okBtn).performClick();   // "ready"

        play(training, dumbbell, curl);                          // the video ends: the session is uploaded
        assertTrue(seen.contains(DumbbellActionGrade.Grade.PERFECT));
        Waits.until(() -> seen.stream().anyMatch(x -> x instanceof DumbbellTrainingResultEvent));
        Waits.until(() -> SdkUi.server.store.first("sdkRecord", x -> me.get("id").equals(x.get("userId"))) != null);
        assertEquals(30000L, SdkUi.server.store.first("sdkRecord", x -> me.get("id").equals(x.get("userId"))).get("calories"));

        result(training).findViewById(R.id.tv_nextHint).performClick();   // "complete"
        Activity result = SdkUi.next(training);
        assertTrue(result instanceof DumbbellExerciseResultActivity);
        assertEquals("30", ((TextView) result.findViewById(R.id.tv_complete_calorie)).getText().toString());
        RecyclerView next = result.findViewById(R.id.rv_complete_recom_course);
        Waits.until(() -> next.getAdapter().getItemCount() > 0);          // courses to do next
        Screens.shot(result);
    }
}
