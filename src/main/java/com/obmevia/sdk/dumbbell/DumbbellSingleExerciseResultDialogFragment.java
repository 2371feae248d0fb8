/*
 * Shows the result of one dumbbell exercise in a full-screen dialog that can't be cancelled:
 * perfect, great, good and miss counts, score, max combo, calories and star rating, each animated
 * over two seconds. onCreate reads the arguments packed by newInstance, onCreateView binds the
 * views, and refreshView fills them; refreshView runs again whenever the fragment is shown after
 * being hidden. Between steps, a ten-second MoveITTimer counts down, with spoken numbers over the
 * last five seconds. When it finishes, or the user skips, the listener's onSkipRestBtnClicked is
 * called and the timer is dropped. On the final step no countdown runs, and the hint offers
 * completion instead.
 */
package com.obmevia.sdk.dumbbell;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.dumbbell.IDumbbellCourseService;
import com.obmevia.sdk.http.model.dumbbell.BeyondUserPercentModel;
import com.obmevia.sdk.list.data.DumbbellCourseResult;
import com.obmevia.sdk.utils.CalorieUtils;
import com.obmevia.sdk.utils.MoveITTimer;
import com.obmevia.sdk.view.ScoreView;
import com.obmevia.sdk.view.StarListView;

import org.parceler.Parcels;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DumbbellSingleExerciseResultDialogFragment extends DialogFragment {


    /**
     * Bundle keys shared by newInstance and onCreate; the result travels wrapped by Parceler.
     */
    private static final String KEY_CURRENT_STEP = "current_step";
    private static final String KEY_TOTAL_STEP = "total_step";

    private static final String KEY_DUMBBELL_COURSE_RESULT = "dumbbell_course_result";
    /**
     * Score views animate from the value given to setScore to the one given to updateScore, over
     * the time set by setmDuration.
     */
    ScoreView mPerfectPercent, mGreatPercent, mGoodPercent, mMissPercent, mScore, mMaxCombo, mCaloriesView;
    TextView mNext;
    TextView mNextHint;
    TextView mTitle;
    StarListView starListView;
    DumbbellFlameProgressView dumbbellFlameProgressView;
    TextView beyondTV, skipTip, countDownTV;
    LinearLayout nextLy, countDownLL;
    View rootView;
    /**
     * Countdown for the rest between steps; null when none is running. It is cancelled when a new
     * countdown starts, on skip and when the view is destroyed.
     */
    private MoveITTimer mMoveITTimer;

    /**
     * Receives the skip or complete event; it is taken from the host Context in onAttach or set by
     * setListener, and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;

    private DumbbellCourseResult mDumbbellCourseResult;
    /**
     * Zero-based step index; the title shows it plus one.
     */
    private int mCurrentStep;
    /**
     * The title shows this plus one, and the last step is reached when mCurrentStep equals it, so
     * it acts as the index of the last step; e.g. three steps give 2.
     */
    private int mTotalStep;

    public DumbbellSingleExerciseResultDialogFragment() {
        // Required empty public constructor
    }

    public DumbbellCourseResult getDumbbellCourseResult() {
        return mDumbbellCourseResult;
    }

    /**
     * Values set here appear only on the next refreshView, such as when onHiddenChanged shows the
     * fragment again; if arguments exist, a later onCreate replaces them.
     */
    public void setDumbbellCourseResult(DumbbellCourseResult dumbbellCourseResult, int currentStep) {
        this.mDumbbellCourseResult = dumbbellCourseResult;
        this.mCurrentStep = currentStep;
    }

    /**
     * Packs the result and step indices into arguments so they survive the framework recreating
     * the fragment.
     */
    public static DumbbellSingleExerciseResultDialogFragment newInstance(DumbbellCourseResult result,
                                                                         int currentStep, int totalStep) {
        DumbbellSingleExerciseResultDialogFragment fragment = new DumbbellSingleExerciseResultDialogFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_CURRENT_STEP, currentStep);
        args.putInt(KEY_TOTAL_STEP, totalStep);
        args.putParcelable(KEY_DUMBBELL_COURSE_RESULT, Parcels.wrap(result));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen, no-title style has to be set before the dialog is created, which is why
        // it is set in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.full_dialog_fragment);

        if (getArguments() != null) {
            mCurrentStep = getArguments().getInt(KEY_CURRENT_STEP);
            mTotalStep = getArguments().getInt(KEY_TOTAL_STEP);
            // Reverses the Parcels.wrap done in newInstance.
            mDumbbellCourseResult = Parcels.unwrap(getArguments().getParcelable(KEY_DUMBBELL_COURSE_RESULT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dumbbell_single_exercise_result, container, false);

        mTitle = (TextView) view.findViewById(R.id.title);
        mNext = (TextView) view.findViewById(R.id.tv_next);
        mNextHint = (TextView) view.findViewById(R.id.tv_nextHint);
        mPerfectPercent = (ScoreView) view.findViewById(R.id.perfect_percent);
        mGreatPercent = (ScoreView) view.findViewById(R.id.great_percent);
        mGoodPercent = (ScoreView) view.findViewById(R.id.good_percent);
        mMissPercent = (ScoreView) view.findViewById(R.id.miss_percent);
        mScore = (ScoreView) view.findViewById(R.id.score);
        starListView = (StarListView) view.findViewById(R.id.starListView);
        mMaxCombo = (ScoreView) view.findViewById(R.id.max_combo);
        mCaloriesView = (ScoreView) view.findViewById(R.id.caloriesView);
        dumbbellFlameProgressView = (DumbbellFlameProgressView) view.findViewById(R.id.dumbbellFlameProgressView);
        beyondTV = (TextView) view.findViewById(R.id.beyondTV);
        skipTip = (TextView) view.findViewById(R.id.skipTip);
        countDownTV = (TextView) view.findViewById(R.id.countDownTV);
        countDownLL = (LinearLayout) view.findViewById(R.id.countDownLL);
        nextLy = (LinearLayout) view.findViewById(R.id.next_ly);
        rootView = view.findViewById(R.id.rootView);

        // Tapping the next label stops the countdown and then reports the skip.
        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Log.e("xing", "mNext  onClick");
                if (mMoveITTimer != null) {
                    mMoveITTimer.cancel();
                }
                onSkipRestBtnClicked();

            }
        });

        // Views are filled here on first creation; later shows go through onHiddenChanged.
        refreshView();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each hidden-to-visible change rebuilds the whole display, restarting the countdown and
        // the percentile query.
        if (!hidden) {
            refreshView();
        }
    }

    /**
     * Every score view is reset to zero and then animated to the result, so each rerun replays the
     * animations.
     */
    private void refreshView() {
        if (mDumbbellCourseResult != null && mDumbbellCourseResult.getDumbbellCourse() != null) {
            // Step numbers are shown one-based; e.g. mCurrentStep 0 and mTotalStep 2 show 1 and 3.
            // With no course, an empty name is used.
            mTitle.setText(String.format(getString(R.string.dumbbell_single_result_title_format), mCurrentStep + 1, mTotalStep + 1, mDumbbellCourseResult.getDumbbellCourse().getCourseName()));
        } else {
            mTitle.setText(String.format(getString(R.string.dumbbell_single_result_title_format), mCurrentStep + 1, mTotalStep + 1, ""));
        }
        mPerfectPercent.setScore(0);
        mGoodPercent.setScore(0);
        mGreatPercent.setScore(0);
        mMissPercent.setScore(0);
        mMaxCombo.setScore(0);
        mScore.setScore(0);
        mCaloriesView.setScore(0);
        mPerfectPercent.setmDuration(2000);
        mGoodPercent.setmDuration(2000);
        mGreatPercent.setmDuration(2000);
        mMissPercent.setmDuration(2000);
        mMaxCombo.setmDuration(2000);
        mPerfectPercent.updateScore(mDumbbellCourseResult.getPerfectNum());
        mGoodPercent.updateScore(mDumbbellCourseResult.getGoodNum());
        mGreatPercent.updateScore(mDumbbellCourseResult.getGreatNum());
        mMissPercent.updateScore(mDumbbellCourseResult.getMissNum());
        mScore.updateScore(mDumbbellCourseResult.getScore());
        mMaxCombo.updateScore(mDumbbellCourseResult.getMaxCombo());
        mCaloriesView.setmDuration(2000);
        // With DumbbellTrainingActivity as host, this exercise's calories are added to the day's
        // running total, and that total is shown; with any other host, only this exercise's
        // calories appear.
        int cal = mDumbbellCourseResult.getCalories();
        if (getActivity() instanceof DumbbellTrainingActivity) {
            ((DumbbellTrainingActivity) getActivity()).appendTodayCal(cal);
            cal = ((DumbbellTrainingActivity) getActivity()).getTodayCal();
        }
        mCaloriesView.updateScore(CalorieUtils.calToCal(cal));
        // The flame bar shows the calorie value against the user's daily target from
        // UserInfoCache.
        dumbbellFlameProgressView.setMax(UserInfoCache.getInstance().getTargetDailyCalories());
        dumbbellFlameProgressView.setProgress(cal);
        starListView.setStarNum(mDumbbellCourseResult.getRating());
        mScore.setmDuration(2000);
        mScore.setScoreChangeListener(new ScoreView.ScoreChangeListener() {
            @Override
            public void onScoreChange(int score) {
            }
        });

        // The hint goes straight to onSkipRestBtnClicked, which also stops the timer.
        mNextHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("xing", "mNextHint onClick  点击了完成按钮");
                onSkipRestBtnClicked();
            }
        });
        // 到最后一个课程的时候则不显示计时器，并变“完成”
        if (mCurrentStep + 1 == mTotalStep + 1) {
            nextLy.setVisibility(View.VISIBLE);
            countDownLL.setVisibility(View.INVISIBLE);
            skipTip.setVisibility(View.INVISIBLE);
            mNextHint.setText(getString(R.string.complete));
            mNext.setText("");
        } else {
            nextLy.setVisibility(View.INVISIBLE);
            countDownLL.setVisibility(View.VISIBLE);
            skipTip.setVisibility(View.VISIBLE);
            counterDown();
            // The label is set to 10 at once, so it shows before any tick overwrites it.
            countDownTV.setText("10");

            // 点击页面任意地方跳过
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSkipRestBtnClicked();
                }
            });
        }

        // Stays hidden until the query returns a positive percentage.
        beyondTV.setVisibility(View.INVISIBLE);
        queryBeyondUserPercent();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }

    }

    public void setListener(OnFragmentInteractionListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling with the view stops ticks from writing to countDownTV or calling the listener
        // after the view is gone.
        mScore.setScoreChangeListener(null);
        if (mMoveITTimer != null) {
            mMoveITTimer.cancel();
        }
    }

    /*点击完成*/
    private void onSkipRestBtnClicked() {
        if (mListener != null) {
            mListener.onSkipRestBtnClicked();
        }
        if (mMoveITTimer != null) {
            mMoveITTimer.cancel();
            mMoveITTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resumes a countdown paused in onPause; after a skip the timer is null and nothing
        // restarts.
        if (mMoveITTimer != null) {
            mMoveITTimer.resume();
        }
    }

    /**
     * app切换到后台
     */
    @Override
    public void onPause() {
        super.onPause();

        if (mMoveITTimer != null) {
            mMoveITTimer.pause();
        }
        //暂停引导词
        DumbbellGuidePlayer.getInstance().pause();
    }

    /**
     * 语音播放倒数10s
     */
    private void counterDown() {
        // Cancels any running countdown first, so repeated refreshes don't leave two timers
        // ticking.
        if (mMoveITTimer != null) {
            mMoveITTimer.cancel();
        }
        mMoveITTimer = new MoveITTimer(1000l, 10000l, new MoveITTimer.TimerListener() {

            // Per-tick counter starting at 9. Ticks where it is 5 down to 1 play the matching
            // spoken number, so the fifth tick plays five and the ninth plays one.
            int count = 9;

            @Override
            public void onTick() {
                if (count == 5) {
                    DumbbellGuidePlayer.getInstance()
                            .playAssetFile(DumbbellGuideConstants.getFive(), null);
                } else if (count == 4) {
                    DumbbellGuidePlayer.getInstance()
                            .playAssetFile(DumbbellGuideConstants.getFour(), null);
                } else if (count == 3) {
                    DumbbellGuidePlayer.getInstance()
                            .playAssetFile(DumbbellGuideConstants.getThree(), null);
                } else if (count == 2) {
                    DumbbellGuidePlayer.getInstance()
                            .playAssetFile(DumbbellGuideConstants.getTwo(), null);
                } else if (count == 1) {
                    DumbbellGuidePlayer.getInstance()
                            .playAssetFile(DumbbellGuideConstants.getOne(), null);
                }

                count--;
                // Integer division by 1000 truncates the remaining time, so 4500 shows as 4.
                countDownTV.setText(" " + mMoveITTimer.getRemainingTime() / 1000);
            }

            @Override
            public void onFinish() {
                // The end of the countdown moves on exactly as a manual skip does.
                onSkipRestBtnClicked();
            }
        });
        mMoveITTimer.start();
    }

    public interface OnFragmentInteractionListener {
        void onSkipRestBtnClicked();
    }

    /**
     * 查询击败了多少用户比率
     */
    private void queryBeyondUserPercent() {
        // The query needs the course id, so nothing is sent without a course. Errors are ignored
        // and the label stays hidden.
        if (mDumbbellCourseResult != null && mDumbbellCourseResult.getDumbbellCourse() != null) {
            RetrofitUtil.getInstance().getProxy(IDumbbellCourseService.class).queryBeyondUserPercent(
                    mDumbbellCourseResult.getDumbbellCourse().getDumbbellCourseId()
                    , mDumbbellCourseResult.getScore(),
                    1
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<HttpResponse<BeyondUserPercentModel>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(HttpResponse<BeyondUserPercentModel> beyondUserPercentModelHttpResponse) {
                            if (beyondUserPercentModelHttpResponse != null && beyondUserPercentModelHttpResponse.getData() != null && beyondUserPercentModelHttpResponse.getData().getPercentage() > 0) {
                                beyondTV.setVisibility(View.VISIBLE);
                                String str = String.format(VirgoApp.getInstance().getBaseContext().getString(R.string.beyond_user_score), beyondUserPercentModelHttpResponse.getData().getPercentage());
                                SpannableString sp = new SpannableString(str);
                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(VirgoApp.getInstance().getBaseContext(), R.color.white));
                                // Finds the number inside the formatted sentence and colors just
                                // those characters white; e.g. 85 colors the two characters where
                                // "85" first appears.
                                int beginIndex = str.indexOf(beyondUserPercentModelHttpResponse.getData().getPercentage() + "");
                                sp.setSpan(foregroundColorSpan, beginIndex, beginIndex + String.valueOf(beyondUserPercentModelHttpResponse.getData().getPercentage()).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                beyondTV.setText(sp);
                            }
                        }
                    });
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Outside touches are ignored and the back key is consumed, so the dialog closes only
        // through the skip or complete actions.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        // Returning true consumes back; all other keys fall through to default
                        // handling.
                        return true;
                }
                return false;
            }
        });
        return dialog;
    }

}
