/*
 * Shows the results after a dumbbell training session. The course list passed in through the
 * intent goes to a DumbbellExerciseResultFragment added to the container. An optional daily or
 * weekly completion card is inflated above it from a ViewStub, using the shared static score in
 * DumbbellCourseResultUtil. If that score is not ready in onCreate, a later
 * DumbbellCompleteScoreEvent on the EventBus triggers the inflation. mIsInflate keeps the stub
 * from being inflated twice, and the activity stays registered on the bus from onCreate until
 * onDestroy.
 */
package com.obmevia.sdk.dumbbell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obmevia.sdk.R;
import com.obmevia.sdk.list.data.DumbbellCourseResult;
import com.obmevia.sdk.model.event.Event;
import com.obmevia.sdk.model.training.CompleteScore;
import com.obmevia.sdk.utils.DumbbellCourseResultUtil;
import com.obmevia.sdk.utils.StatusBarUtil;
import com.obmevia.sdk.utils.TimeUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class DumbbellExerciseResultActivity extends BaseWeiBoShareActivity {
    private static final String KEY_DUMBBELL_COURSE_RESULT = "dumbbell_course_result";
    private static final String KEY_WITHOUT_SMART_DEVICE = "without_smart_device";
    private List<DumbbellCourseResult> mDumbbellCourseResultList;
    private boolean mTrainWithoutSmartDevice;
    /**
     * Set once the completion card is inflated. A ViewStub can be inflated only once because it
     * removes itself from the layout, so a second attempt must be skipped.
     */
    private boolean mIsInflate = false;


    /**
     * Parceler wraps the list so it can travel as one Parcelable extra; isTrainWithoutSmartDevice
     * is passed on unchanged to the result fragment.
     */
    public static void startActivity(Activity activity, List<DumbbellCourseResult> dumbbellCourseResult, boolean isTrainWithoutSmartDevice) {
        Intent intent = new Intent(activity, DumbbellExerciseResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_DUMBBELL_COURSE_RESULT, Parcels.wrap(dumbbellCourseResult));
        bundle.putBoolean(KEY_WITHOUT_SMART_DEVICE, isTrainWithoutSmartDevice);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_dumbbell_exercise_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the score check runs, so an event posted from here on can still
        // inflate the card.
        EventBus.getDefault().register(this);
        mDumbbellCourseResultList = Parcels.unwrap(getIntent().getParcelableExtra(KEY_DUMBBELL_COURSE_RESULT));
        mTrainWithoutSmartDevice = getIntent().getBooleanExtra(KEY_WITHOUT_SMART_DEVICE, false);
        initCompleteScoreView();
        initFragment();
    }

    @Override
    protected void setStatusBarLightMode() {
        if (StatusBarUtil.StatusBarLightMode(this) > 0) {
            setStatusbarColor(getResources().getColor(R.color.white));
        }

    }

    /**
     * Builds the card only when DumbbellCourseResultUtil reports one to show. It picks the weekly
     * variant when this week's completed days have reached the required count, and the daily
     * variant otherwise.
     */
    private void initCompleteScoreView() {
        if (DumbbellCourseResultUtil.isShowComplete()) {
            mIsInflate = true;
            CompleteScore completeScore = DumbbellCourseResultUtil.sCompleteScore;
            final View completeScoreView = ((ViewStub) findViewById(R.id.complete_score_layout)).inflate();
            TextView completeTv = completeScoreView.findViewById(R.id.complete_tv);
            TextView dateTv = completeScoreView.findViewById(R.id.date_tv);
            ImageView completeIv = completeScoreView.findViewById(R.id.complete_iv);
            TextView caloriesDesc = completeScoreView.findViewById(R.id.calories_desc);
            TextView caloriesTv = completeScoreView.findViewById(R.id.calories_tv);
            TextView durationDesc = completeScoreView.findViewById(R.id.duration_desc);
            TextView durationTv = completeScoreView.findViewById(R.id.duration_tv);
            ImageView closeIv = completeScoreView.findViewById(R.id.close_iv);
            long todayUnix = (System.currentTimeMillis() / 1000);
            int needCompleteDaysOfWeek = completeScore.getNeedCompleteDaysOfWeek();
            int completeDaysOfWeek = completeScore.getCompleteDaysOfWeek();
            if (completeDaysOfWeek >= needCompleteDaysOfWeek) {
                //周完成
                completeIv.setImageResource(R.mipmap.ic_weekly_complete);
                caloriesDesc.setText(R.string.weekly_calories);
                durationDesc.setText(R.string.weekly_exercise_duration);
                // Stored calories are scaled down by 1000 for display; durations are formatted by
                // TimeUtils.secondToHMS.
                caloriesTv.setText(String.valueOf(completeScore.getCaloriesOFWeek() / 1000));
                durationTv.setText(TimeUtils.secondToHMS(completeScore.getTrainingTimeOfWeek()));
                int w = TimeUtils.getDayOfWeekStartWithMonday(todayUnix);
                // Steps back w - 1 days from now and takes that day's start as the first day of
                // the range; the end is six days later. For example, with w equal to 3, the range
                // starts two days before today and ends four days after it.
                long startDate = TimeUtils.getStartTimeFromSecond(todayUnix - (w - 1) * 24 * 3600 );
                String startTime = TimeUtils.getyyyMMddStr(startDate * 1000);
                String endTime = TimeUtils.getyyyMMddStr((startDate + 3600 * 24 * 6) * 1000);
                dateTv.setText(startTime + " - " + endTime);
                String text = String.format(getString(R.string.weekly_complete_tip), needCompleteDaysOfWeek);
                // Colors one character at the first place the required-days number appears in the
                // formatted tip, so a 3 in the text gets the main color.
                int indexOfDays = text.indexOf(needCompleteDaysOfWeek + "");
                SpannableString daysSpan = new SpannableString(text);
                daysSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.ept_main_color)), indexOfDays, indexOfDays + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                completeTv.setText(daysSpan);
            } else {
                //日完成
                completeIv.setImageResource(R.mipmap.ic_daily_complete);
                caloriesDesc.setText(R.string.daily_calories);
                durationDesc.setText(R.string.daily_exercise_duration);
                caloriesTv.setText(String.valueOf(completeScore.getCaloriesOfToday() / 1000));
                durationTv.setText(TimeUtils.secondToHMS(completeScore.getTrainingTimeOfToday()));
                dateTv.setText(TimeUtils.getyyyMMddStr(System.currentTimeMillis()));
                // With 2 of 5 days done, daysLeft is 3, and the tip gets 2 and 3 formatted into
                // it.
                int daysLeft = needCompleteDaysOfWeek - completeDaysOfWeek;
                String text = String.format(getString(R.string.daily_complete_tip), completeDaysOfWeek, daysLeft);
                int indexOfFinishDays = text.indexOf(completeDaysOfWeek + "");
                // lastIndexOf searches from the end, so when both counts are equal, as with 2 done
                // and 2 left, the two spans land on different characters instead of the same one.
                int indexOfLeftDays = text.lastIndexOf(daysLeft + "");
                SpannableString finishSpan = new SpannableString(text);
                finishSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.ept_main_color)), indexOfFinishDays, indexOfFinishDays + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                finishSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.ept_main_color)), indexOfLeftDays, indexOfLeftDays + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                completeTv.setText(finishSpan);
            }
            // Closing hides the card and clears the shared static score, so other readers of
            // DumbbellCourseResultUtil.sCompleteScore no longer find it.
            closeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    completeScoreView.setVisibility(View.GONE);
                    DumbbellCourseResultUtil.sCompleteScore = null;
                }
            });
        }
    }

    private void initFragment() {
        getSupportFragmentManager().beginTransaction().add(R.id.container,
                DumbbellExerciseResultFragment.newInstance(mDumbbellCourseResultList, mTrainWithoutSmartDevice)).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and still passes the key on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Delivered on the main thread because it touches views; once the card has been inflated,
     * later events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDumbbellCompleteEvent(Event.DumbbellCompleteScoreEvent event) {
        if (!mIsInflate) {
            initCompleteScoreView();
        }
    }
}
