package com.zenbeza.aiyou.sdkui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.obmevia.sdk.R;
import com.obmevia.sdk.dumbbell.DumbbellTrainingActivity;
import com.obmevia.sdk.dumbbell.DumbbellTrainingFragment;
import com.obmevia.sdk.list.ui.DumbbellCourseActivity;
import com.obmevia.sdk.service.bleservice.MoveITBLEManager;
import com.zenbeza.aiyou.Screens;
import com.zenbeza.aiyou.Waits;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SDK-13 the guided workout with the stand-in dumbbell, SDK-14 its results. */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {
    @Test
    public void trainWithTheDumbbell() {
        Map<String, Object> me = SdkUi.signedIn("Jo");
        SdkUi.locationOn();
        StandInDevice dumbbell = new StandInDevice("D4:00:00:00:00:06", "DUMBBELL_0006");
        SdkUi.ownDumbbell(me, "D4:00:00:00:00:06");
        DumbbellCourseActivity library = CourseTest.library();
        RecyclerView list = CourseTest.courses(library);
        Waits.until(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.increaseBtn).performClick();
        Waits.until(() -> "1".equals(((TextView) library.findViewById(R.id.indicatorView)).getText().toString()));
        library.findViewById(R.id.okBtn).performClick();
        Activity review = Screens.next(library, Duration.ofSeconds(1));
        review.findViewById(R.id.startBtn).performClick();
        DumbbellTrainingActivity training = (DumbbellTrainingActivity) SdkUi.next(review);

        Waits.until(() -> MoveITBLEManager.getInstance().getMoveITBLEStatus() == MoveITBLEManager.MoveITBLEStatus.CONNECTING
                || !org.robolectric.Shadows.shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        dumbbell.advertise(1, 0, 0);
        Waits.until(() -> MoveITBLEManager.getInstance().getMoveITBLEStatus() == MoveITBLEManager.MoveITBLEStatus.CONNECTING);
        dumbbell.accept();
        Waits.until(() -> {
            for (Fragment f : training.getSupportFragmentManager().getFragments()) if (f instanceof DumbbellTrainingFragment && f.isVisible()) return true;
            return false;
        });
        Screens.shot(training);
    }
}
