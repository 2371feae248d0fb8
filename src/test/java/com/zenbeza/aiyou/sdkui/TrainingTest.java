/*
 * Runs a whole dumbbell workout under Robolectric: a signed-in user picks one library course and
 * starts it, which downloads the course's video and curves. A StandInDevice is then connected
 * through the shadowed Bluetooth stack, and the video is played while the downloaded curve is fed
 * back as readings. The test then checks the grade, the uploaded result and the result screen. The
 * EventBus handlers collect what the SDK posts into seen, which the test reads after playback.
 * playerKnows must run before play, and play drives the main looper by hand, so every wait idles
 * the looper instead of sleeping.
 */
package com.zenbeza.aiyou.sdkui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonParser;
import com.obmevia.sdk.R;
import com.obmevia.sdk.dumbbell.DumbbellExerciseResultActivity;
import com.obmevia.sdk.dumbbell.DumbbellSingleExerciseResultDialogFragment;
import com.obmevia.sdk.dumbbell.DumbbellTrainingActivity;
import com.obmevia.sdk.dumbbell.DumbbellTrainingResultEvent;
import com.obmevia.sdk.list.data.DumbbellActionGrade;
import com.obmevia.sdk.list.data.DumbbellActionGradeEvent;
import com.obmevia.sdk.list.ui.DumbbellCourseActivity;
import com.obmevia.sdk.service.bleservice.MoveITBLEManager;
import com.obmevia.sdk.utils.DiskCacheUtils;
import com.obmevia.sdk.view.TraningTextureView;
import com.zenbeza.aiyou.Screens;
import com.zenbeza.aiyou.Waits;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** SDK-13 a guided workout of a library course, its files downloaded from the server, with the stand-in dumbbell; SDK-14 the results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrainingTest {
    /**
     * Holds whole result events and bare grade values in one list; the assertions tell them apart
     * by equality or instanceof, so the order in which they arrive does not matter.
     */
    private final List<Object> seen = new ArrayList<>();

    /** The app's MainActivity receives this to upload the workout (ACC-11). */
    @Subscribe
    public void on(DumbbellTrainingResultEvent e) {
        seen.add(e);
    }

    /**
     * Only the grade is kept, so the test can look for a Grade value without building a matching
     * event.
     */
    @Subscribe
    public void on(DumbbellActionGradeEvent e) {
        seen.add(e.grade);
    }

    @Before
    public void listen() {
        // Registered before each test and unregistered after it, so this instance records only the
        // events posted while its own test runs.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    /** Robolectric's player plays a file only once told its length: the one its header (mvhd) states, as a decoder reads it. */
    private static void playerKnows(String video) throws Exception {
        // Reads the whole file into memory. The string below is built from the same bytes in
        // ISO-8859-1, where each byte becomes exactly one char, so the index of "mvhd" is also its
        // byte offset in the buffer.
        ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(Path.of(video)));
        int mvhd = new String(b.array(), StandardCharsets.ISO_8859_1).indexOf("mvhd");
        // Counting from the box type, the version-0 movie header holds the timescale at +16 and
        // the duration at +20, both big-endian as ByteBuffer reads by default. duration × 1000 /
        // timescale gives milliseconds: for example, 420000 units at 1000 per second is 420000 ms.
        // The multiplication is done in long so that a large duration cannot overflow int.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video),
                new ShadowMediaPlayer.MediaInfo((int) (b.getInt(mvhd + 20) * 1000L / b.getInt(mvhd + 16)), 0));
    }

    /**
     * Plays the course video: on to shortly before the first action, then 25 ms at a time (each step waiting for the
     * course's beat timer, a real-time thread, to tick at the new position) while the user follows that action's curve
     * (a reading every 100 ms), then on to the end.
     */
    private static void play(DumbbellTrainingActivity training, StandInDevice dumbbell, long start, long end, List<Integer> curve) {
        TraningTextureView video = training.findViewById(R.id.ksyMediaTextureView);
        ProgressBar bar = training.findViewById(R.id.progress);
        ShadowChoreographer.setPaused(true);   // frames (the action icons' animations) go with the video's clock
        Waits.until(() -> skip(Duration.ofMillis(100)) && bar.getMax() > 100);     // the ready countdown, then the video starts
        // Jumps from wherever the countdown left the video to one second before the action, so
        // that only the action window is stepped finely.
        skip(Duration.ofMillis(start - 1000 - video.getCurrentPosition()));
        // i is the index of the next curve reading. It lives outside the loop body so that
        // readings continue across steps, and the loop stops half a second after the action ends.
        for (int i = 0; video.getCurrentPosition() < end + 500; ) {
            skip(Duration.ofMillis(25));
            // The position is read once per step, so the wait and the readings below both use the
            // same value.
            long pos = video.getCurrentPosition();
            Waits.until(() -> skip(Duration.ofMillis(1)) && bar.getProgress() >= pos);   // (a frame may hold the tick back)
            // Sends every reading whose time, start + 100 ms × i, has been reached but lies before
            // end. For example, with start 5000 and a 1000 ms beat, end is 9000 and readings 0 to
            // 39 go out at 5000 to 8900, so the curve must hold at least 40 values.
            for (; start + 100 * i <= Math.min(pos, end - 1); i++) dumbbell.send(DeviceRulesTest.reading(curve.get(i), i));
        }
        // Frames run again, and the looper then idles ten seconds at a time until result() finds a
        // showing dialog.
        ShadowChoreographer.setPaused(false);
        Waits.until(() -> skip(Duration.ofSeconds(10)) && result(training) != null);
    }

    private static boolean skip(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
        return true;
    }

    /** The course's result dialog (shown when its video has ended), or null. */
    private static android.app.Dialog result(DumbbellTrainingActivity training) {
        // Returns the first showing dialog of a result fragment; a fragment whose dialog is null
        // or hidden is skipped.
        for (androidx.fragment.app.Fragment f : training.getSupportFragmentManager().getFragments()) {
            android.app.Dialog d = f instanceof DumbbellSingleExerciseResultDialogFragment ? ((DumbbellSingleExerciseResultDialogFragment) f).getDialog() : null;
            if (d != null && d.isShowing()) return d;
        }
        return null;
    }

    @Test
    public void aLibraryCourseIsDownloadedTrainedGradedAndShown() throws Exception {
        // The user's server record is kept so that the uploaded result can be matched to this user
        // at the end.
        Map<String, Object> me = SdkUi.signedIn("Jo");
        SdkUi.locationOn();
        StandInDevice dumbbell = new StandInDevice("D4:00:00:00:00:06", "DUMBBELL_0006");
        SdkUi.ownDumbbell(me, "D4:00:00:00:00:06");
        DumbbellCourseActivity library = CourseTest.library();
        RecyclerView list = CourseTest.courses(library);
        // Course rows arrive asynchronously from the stub server, so the row at position 1 may not
        // be bound yet.
        Waits.until(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.increaseBtn).performClick();   // one "First curls"
        Waits.until(() -> "1".equals(((TextView) library.findViewById(R.id.indicatorView)).getText().toString()));
        library.findViewById(R.id.okBtn).performClick();
        Activity review = Screens.next(library, Duration.ofSeconds(1));
        review.findViewById(R.id.startBtn).performClick();       // downloads the course's video and curves
        DumbbellTrainingActivity training = (DumbbellTrainingActivity) SdkUi.next(review);

        // The course's server record supplies the download keys, the timing and the id that the
        // uploaded result must carry.
        Map<String, Object> course = SdkUi.server.store.first("sdkCourse", x -> "First curls".equals(x.get("courseName")));
        Application app = RuntimeEnvironment.getApplication();
        String zip = (String) course.get("zipUrl"), curves = (String) course.get("actionCharacteristicsZipUrl");
        playerKnows(DiskCacheUtils.getDumbbellVideoPath(app, zip, 4));
        List<Integer> curl = new ArrayList<>();                 // the move the video shows: its curve as downloaded
        // Takes the first array of the first entry's "az" series as the curve; play() sends these
        // values in order, one per 100 ms of video.
        JsonParser.parseString(Files.readString(Path.of(DiskCacheUtils.getDumbbellCourseCharacteristicsFilePath(app, zip, curves, 4))))
                .getAsJsonArray().get(0).getAsJsonObject().get("az").getAsJsonArray().get(0).getAsJsonArray().forEach(v -> curl.add(v.getAsInt()));

        // The dumbbell can be found only after the SDK has registered a scan callback; advertising
        // earlier would reach no listener.
        Waits.until(() -> !shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        dumbbell.advertise(1, 0, 0);
        // accept() is called only once the manager reports CONNECTING, so the connection is
        // answered after it has been asked for.
        Waits.until(() -> MoveITBLEManager.getInstance().getMoveITBLEStatus() == MoveITBLEManager.MoveITBLEStatus.CONNECTING);
        dumbbell.accept();
        Waits.until(() -> training.findViewById(R.id.dumbbellReadyView) != null);
        training.findViewById(R.id.dumbbellReadyView).findViewById(R.id.okBtn).performClick();   // "ready"

        // Both values are in the same milliseconds as the video position, because play() compares
        // them with getCurrentPosition().
        long start = ((Number) course.get("rhythmStartOffset")).longValue(), beat = ((Number) course.get("rhythm")).longValue();
        play(training, dumbbell, start, start + 4 * beat, curl);   // the first curl (4 beats), then on to the video's end
        // The readings were copied from the course's own curve, so they are expected to earn the
        // top grade.
        assertTrue(seen.contains(DumbbellActionGrade.Grade.PERFECT));
        Waits.until(() -> seen.stream().anyMatch(x -> x instanceof DumbbellTrainingResultEvent));
        // The upload is checked in the stub server's store, separately from the event.
        Waits.until(() -> SdkUi.server.store.first("sdkResult", x -> me.get("id").equals(x.get("userId"))) != null);
        assertEquals(course.get("dumbbellCourseId"), SdkUi.server.store.first("sdkResult", x -> me.get("id").equals(x.get("userId"))).get("dumbbellCourseId"));

        result(training).findViewById(R.id.tv_nextHint).performClick();   // "complete"
        Activity result = SdkUi.next(training);
        assertTrue(result instanceof DumbbellExerciseResultActivity);
        // The completion time on the result screen is shown in whole minutes.
        assertEquals("7", ((TextView) result.findViewById(R.id.tv_complete_time)).getText().toString());   // 420 s: 7 minutes
        RecyclerView next = result.findViewById(R.id.rv_complete_recom_course);
        Waits.until(() -> next.getAdapter().getItemCount() > 0);          // courses to do next
        Screens.shot(result);
    }
}
