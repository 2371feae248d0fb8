/*
 * Runs one dumbbell training course. It plays the course video, turns the video position into a
 * beat index on a 50 ms timer, and uses that beat to show upcoming action cards, start and grade
 * motion recognition, and play voice tips. init resets all per-course state, parses the course's
 * JSON dictionaries into beat-keyed maps and builds the timer, but the timer only starts once the
 * player reports it is prepared. Grades arrive as EventBus events and drive the score, combo, star
 * and calorie views. pause and resume keep the video, the timer and the action animations in step,
 * and a listener hears about pauses and the end of the video.
 */
package com.obmevia.sdk.dumbbell;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obmevia.sdk.BuildConfig;
import com.obmevia.sdk.R;
import com.obmevia.sdk.ble.device.PlayerListener;
import com.obmevia.sdk.cache.PersistentCache;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.event.GripsDataEvent;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.dumbbell.IDumbbellCourseService;
import com.obmevia.sdk.http.api.iugc.IUGCserService;
import com.obmevia.sdk.http.model.dumbbell.UserDumbbellScoreModel;
import com.obmevia.sdk.http.model.iugc.GripInfoBean;
import com.obmevia.sdk.list.data.DumbbellActionGrade;
import com.obmevia.sdk.list.data.DumbbellActionGradeEvent;
import com.obmevia.sdk.list.data.DumbbellCourseResult;
import com.obmevia.sdk.list.ui.BaseFragment;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.service.bleservice.api.GripApi;
import com.obmevia.sdk.sharepre.SystParamsPreferencesStore;
import com.obmevia.sdk.utils.CalorieUtils;
import com.obmevia.sdk.utils.HulaHoopRoundManager;
import com.obmevia.sdk.utils.IUGCconfig;
import com.obmevia.sdk.utils.MoveITTimer;
import com.obmevia.sdk.utils.TimeUtils;
import com.obmevia.sdk.view.DumbbellActionResultTextView;
import com.obmevia.sdk.view.DumbbellActionView;
import com.obmevia.sdk.view.DumbbellComboView;
import com.obmevia.sdk.view.DumbbellReadyView;
import com.obmevia.sdk.view.ScoreView;
import com.obmevia.sdk.view.StarListView;
import com.obmevia.sdk.view.TraningTextureView;
import com.obmevia.sdk.view.TranscendView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.netease.neliveplayer.sdk.NELivePlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Plays a dumbbell course video and grades the user's actions in rhythm with it.
 * Interaction events are reported through {@link DumbbellTrainingFragment.OnDumbbellTrainingInteractionListener}.
 */
public class DumbbellTrainingFragment extends BaseFragment {
    private static final Logger sLog = LoggerFactory.getLogger("DumbbellTrainingFragment");

    /**
     * Argument keys that newInstance writes and onCreate reads back, so the course and step
     * indexes survive fragment recreation.
     */
    private static final String KEY_DUMBBELL_COURSE = "dumbbell_course";
    private static final String KEY_CURRENT_STEP = "current_step";
    private static final String KEY_TOTAL_STEP = "total_step";
    //    硬件一节拍50ms
    private static final int TIME_INTERVAL = 50;

    /**
     * These views are bound in onCreateView and stay null before then, which is why pause, resume,
     * the seekbar helpers and the tick check them before use.
     */
    TraningTextureView mKsyMediaView;
    DumbbellActionView mDumbbellActionView;
    ImageView mPauseIv;
    SeekBar mDebugSeekbar;
    ProgressBar mProgress;
    TextView mCourseIndexTv;
    TextView mTimeTv;
    TextView mCaloriesTv;
    TextView mCourseNameTv;
    DumbbellComboView mTenComboView;
    DumbbellActionResultTextView mDumbbellActionResultView;
    DumbbellActionResultTextView mWarmUpView;
    DumbbellActionResultTextView mComboView;
    DumbbellReadyView mDumbbellReadyView;
    ScoreView mScoreView;
    StarListView mStarListView;
    TranscendView transcendView;
    DumbbellFlameProgressView mDumbbellFlameProgressView;
    TextView targetCaloriesTv;
    TextView tvTargetTxt;

    public OnDumbbellTrainingInteractionListener mListener;

    /**
     * Holds the course definition and also collects this run's results: start and end time,
     * elapsed seconds, grade counts, score, combo and calories. showGrade reads score, combo and
     * calories back after each grade.
     */
    private DumbbellCourseResult mDumbbellCourseResult;
    /**
     * Zero-based indexes; initView shows both plus one, so step 0 of total 2 reads "1/3".
     */
    private int mCurrentStep;
    private int mTotalStep;
    Animation mScaleAnimation;

    /**
     * Video length in milliseconds, set in onPrepared and reset to 0 by init; playTip measures its
     * halfway and 30-second marks against it.
     */
    private long mDuration;

    /**
     * Calories already burned today, taken from the host activity only when it is a
     * DumbbellTrainingActivity. It is in the same unit as the course calories, which the views
     * divide by 1000 to show kcal.
     */
    private int todayCal;

    /**
     * 运动节奏
     **/
    private int mRhythm = 300;

    /**
     * 固定时间偏差
     **/
    private int mStartOffset;

    /**
     * Maps a beat number, as a string, to the action ID whose card appears on that beat.
     * parserActionDict replaces the whole map rather than filling it.
     */
    private HashMap<String, Integer> mActionRhythmMap = new LinkedHashMap<>();

    /**
     * Maps an action ID, as a string, to the number of beats the action lasts; IDs missing here
     * count as 2 beats through getActionRhythmCount.
     */
    private HashMap<String, Integer> mActionDurationMap = new HashMap<>();


    /**
     * Maps a raw beat, which is the beat minus mEarlyStartRhythmCount, to a voice tip. It is
     * looked up on the beat where an action actually begins, not when its card appears.
     */
    private HashMap<String, VoiceTypeData> mVoiceMap = new HashMap<>();

    /**
     * Last beat the tick acted on. -1 means none yet, so beat 0 is still handled once; init puts
     * it back to -1 for each course.
     */
    private int mCurrentRhythm = -1;

    /**
     * 下个动作结束的时间
     **/
    private int mNextActionEndRhythm = -1;

    /**
     * ID of the action whose sensor data is being collected; 0 means none. It is handed to
     * recognition when mNextActionEndRhythm is reached.
     */
    private int mLastActionID = 0;

    /**
     * Created by initTimer and replaced on every init; cancelTimer nulls it, and after that
     * startTimer and pauseTimer do nothing.
     */
    private MoveITTimer mMoveITTimer;
    private Handler mHandler;

    /**
     * 第一个动作提前开始的拍数
     **/
    private int mEarlyStartRhythmCount = 8;

    /**
     * 第一个动作推迟开始的时间
     **/
    private int mFirstActionDuration;

    /**
     * Stores the course wrapped by Parcels plus both step indexes as arguments; onCreate unwraps
     * them before onCreateView runs init.
     */
    public static DumbbellTrainingFragment newInstance(DumbbellCourseResult result, int currentStep, int totalStep) {
        DumbbellTrainingFragment fragment = new DumbbellTrainingFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_DUMBBELL_COURSE, Parcels.wrap(result));
        args.putInt(KEY_CURRENT_STEP, currentStep);
        args.putInt(KEY_TOTAL_STEP, totalStep);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_dumbbell_training;
    }

    /**
     * Reuses this fragment for another course: it swaps the data and runs init again, which
     * reloads the video. mIsReStart makes the next onHiddenChanged(false) skip resume, because the
     * new video starts its own timer once prepared.
     */
    public void setDumbbellCourseResult(DumbbellCourseResult result, int currentStep, int totalStep) {
        mDumbbellCourseResult = result;
        mCurrentStep = currentStep;
        mTotalStep = totalStep;
        init();
        mIsReStart = true;
    }

    public DumbbellTrainingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers here and unregisters in onDestroy, so grade and battery events keep arriving
        // while the fragment is hidden or its view is gone.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mDumbbellCourseResult = Parcels.unwrap(getArguments().getParcelable(KEY_DUMBBELL_COURSE));
            mCurrentStep = getArguments().getInt(KEY_CURRENT_STEP);
            mTotalStep = getArguments().getInt(KEY_TOTAL_STEP);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mKsyMediaView = view.findViewById(R.id.ksyMediaTextureView);
        mDumbbellActionView = view.findViewById(R.id.dumbbellActionView);
        mPauseIv = view.findViewById(R.id.pauseIv);
        mDebugSeekbar = view.findViewById(R.id.seekbar);
        mProgress = view.findViewById(R.id.progress);
        mCourseIndexTv = view.findViewById(R.id.courseIndexTv);
        mTimeTv = view.findViewById(R.id.timeTv);
        mCaloriesTv = view.findViewById(R.id.caloriesTv);
        mCourseNameTv = view.findViewById(R.id.courseNameTv);
        mTenComboView = view.findViewById(R.id.dumbbellTenComboView);
        mDumbbellActionResultView = view.findViewById(R.id.dumbbellActionResultView);
        mWarmUpView = view.findViewById(R.id.warmUpView);
        mComboView = view.findViewById(R.id.comboView);
        mDumbbellReadyView = view.findViewById(R.id.dumbbellReadyView);
        mScoreView = view.findViewById(R.id.scoreView);
        mStarListView = view.findViewById(R.id.starListView);
        transcendView = view.findViewById(R.id.transcendView);
        mDumbbellFlameProgressView = view.findViewById(R.id.dumbbellFlameProgressView);
        targetCaloriesTv = view.findViewById(R.id.targetCaloriesTv);
        tvTargetTxt = view.findViewById(R.id.tv_target_txt);
        mHandler = new Handler();
        mScaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale);

        // Recognition must exist before init, because parserData passes the course's action
        // characteristics to it. Its spoken guidance is routed to the shared guide player.
        mActionRecognition = new DumbbellActionRecognition();
        mActionRecognition.start();
        mActionRecognition.setListener(new DumbbellActionRecognition.DumbbellActionRecognitionListener() {
            @Override
            public void playAssetFile(String name) {
                DumbbellGuidePlayer.getInstance().playAssetFile(name, null);
            }
        });

        // The first init shows the ready countdown; later inits (through setDumbbellCourseResult)
        // load the video straight away.
        init();
        return view;
    }


    private void initView() {
        // Shows both indexes one-based, e.g. current 1 and total 3 give "2/4".
        mCourseIndexTv.setText(String.format("%d/%d", mCurrentStep + 1, mTotalStep + 1));
        mCourseNameTv.setText(mDumbbellCourseResult.getDumbbellCourse().getCourseName());
        mDumbbellActionView.setDumbbellCourse(mDumbbellCourseResult.getDumbbellCourse());
        mScoreView.setScore(0);
        mComboView.setCombo(0);
        mProgress.setProgress(0);

        tvTargetTxt.setText(getString(R.string.to_day_target) + ": ");
        mDumbbellFlameProgressView.setMax(UserInfoCache.getInstance().getTargetDailyCalories());
        // Shows today's calories in kcal to one decimal, e.g. todayCal 5000 gives "5.0/", followed
        // by the converted daily target.
        targetCaloriesTv.setText(String.format("%.1f", todayCal / 1000f) + "/" + CalorieUtils.calToCal(UserInfoCache.getInstance().getTargetDailyCalories()) + " kcal");

        hideComboView();

        mCaloriesTv.setText(String.format("%.1f kcal", 0.0f));
        mDumbbellFlameProgressView.setProgress(todayCal);
        // Tapping pause stops the video, timer and animations, and asks the device for firmware
        // version and battery. The reply arrives as a GripsFWVerAndBatteryInfoDataEvent in
        // onEventMainThread, which stores the battery level.
        mPauseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pause();
                GripApi.getFWVerAndBatteryInfo();
                if (mListener != null) {
                    mListener.onPausePressed();
                }
            }
        });

        mStarListView.setMaxScore(mDumbbellCourseResult.getMaxScore());
        mStarListView.setScore(0, true);

        mTenComboView.setVisibility(View.GONE);

        // debug seekbar
        if (BuildConfig.DEBUG) {
            // Debug builds replace the progress bar with a seekbar. Letting go of it seeks the
            // video, and the beat logic then follows the new position on the next tick.
            mProgress.setVisibility(View.INVISIBLE);
            mDebugSeekbar.setVisibility(View.VISIBLE);
            mDebugSeekbar.setProgress(0);
            mDebugSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (mKsyMediaView != null) {
                        mKsyMediaView.seekTo(seekBar.getProgress());
                    }
                }
            });
        } else {
            mProgress.setVisibility(View.VISIBLE);
            mDebugSeekbar.setVisibility(View.GONE);
        }
    }

    private void init() {
        // Without a course there is nothing to parse or play, so the views, timer and player
        // listeners are left untouched.
        if (mDumbbellCourseResult == null || mDumbbellCourseResult.getDumbbellCourse() == null) {
            return;
        }

        if (getActivity() != null && getActivity() instanceof DumbbellTrainingActivity) {
            todayCal = ((DumbbellTrainingActivity) getActivity()).getTodayCal();
        }

        initView();

        // A course rhythm of zero or less keeps the current beat length; 300 ms is the default.
        if (mDumbbellCourseResult.getDumbbellCourse().getRhythm() > 0) {
            mRhythm = mDumbbellCourseResult.getDumbbellCourse().getRhythm();
        }

        mStartOffset = mDumbbellCourseResult.getDumbbellCourse().getRhythmStartOffset();

        // Clears per-run progress so a reused fragment starts the new course from beat -1 with no
        // action pending and no tips played yet.
        mCurrentRhythm = -1;
        mLastActionID = 0;
        mNextActionEndRhythm = -1;
        mDuration = 0;
        mHasPlayHalfTip = false;
        mHasPlayRemainingThirtyTip = false;
        beyondArray.clear();
        // Parsing must run before the timer ticks, because it sets mEarlyStartRhythmCount and
        // mFirstActionDuration, which every tick uses.
        parserData();
        initTimer();

        // At the end of the video the seekbar is locked, the end time is stored in epoch seconds,
        // and the timer, animations and pending handler callbacks are cancelled, so no further
        // beats are processed before the listener is told.
        mKsyMediaView.setOnCompletionListener(new NELivePlayer.OnCompletionListener() {
            @Override
            public void onCompletion(NELivePlayer nelp) {
                setDebugSeekbarEnable(false);
                mDumbbellCourseResult.setEndTime((int) (System.currentTimeMillis() / 1000));
                cancelAll();
                if (mListener != null) {
                    mListener.onCompletion();
                }
            }
        });

        // The timer starts only here, after the duration is known. This ensures playTip and the
        // progress bars never work against a zero length on a fresh load.
        mKsyMediaView.setOnPreparedListener(new NELivePlayer.OnPreparedListener() {
            @Override
            public void onPrepared(NELivePlayer m) {
                mDuration = m.getDuration();
                setDebugSeekbarMaxProgress((int) m.getDuration());
                mProgress.setMax((int) m.getDuration());
                mDumbbellCourseResult.setStartTime((int) (System.currentTimeMillis() / 1000));
                startTimer();
            }
        });

        // Only the first course shows the ready countdown, whose end calls setVideo; later courses
        // load at once.
        if (mFirstOpen) {
            mFirstOpen = false;
            showReadyView();
        } else {
            setVideo();
        }
        // Queried again for every course; until a reply arrives, calorie values are not sent to
        // the device.
        getIsShowKcal();
    }

    /**
     * True only when the server's grip info has calorieView equal to 1; showGrade then forwards
     * whole kcal to the device.
     */
    boolean isShowDeviceKcal;

    private void getIsShowKcal() {
        RetrofitUtil.getInstance()
                .getProxy(IUGCserService.class)
                .getGripInfo(IUGCconfig.DEVICE_MAC)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<GripInfoBean>>() {


                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(HttpResponse<GripInfoBean> data) {
                        // Any other calorieView value turns forwarding off. A failed request
                        // leaves the flag as it was.
                        if (data.getData().getCalorieView() == 1) {
                            isShowDeviceKcal = true;
                        } else {
                            isShowDeviceKcal = false;
                        }
                    }
                });
    }

    private void setVideo() {
        // Loads the course video from its zip URL with the large cover; the player's prepared
        // callback then starts the timer.
        mKsyMediaView.setDumbbellVideoPath(
                mDumbbellCourseResult.getDumbbellCourse().getZipUrl(),
                mDumbbellCourseResult.getDumbbellCourse().getBigCover(),
                DeviceSetType.SMART_DUMBBELL.getType());
    }


    /**
     * 剩余半程的 提示音
     */
    private boolean mHasPlayHalfTip;
    /**
     * 剩下30 秒的提示音
     */
    private boolean mHasPlayRemainingThirtyTip;

    private List<Integer> beyondArray = new ArrayList<>();

    /**
     * Called on every tick; the flags make each tip play at most once per course. With 50 ms
     * ticks, a ±500 ms window is always crossed by several ticks, so a tip is not missed when a
     * tick lands just beside the exact mark.
     */
    private void playTip(long currentPosition) {
        // Example: a 600000 ms video plays the halfway tip on the first tick between 299501 and
        // 300499 ms.
        if (!mHasPlayHalfTip && (Math.abs(currentPosition - mDuration / 2) < 500)) {
            mHasPlayHalfTip = true;
            DumbbellGuidePlayer.getInstance().playAssetFile(DumbbellGuideConstants.getHalfCompleteTip(), new PlayerListener() {
                @Override
                public void onCompletion() {

                }
            });
        }

        // Same window 30 s before the end, e.g. around 570000 ms for a 600000 ms video. After this
        // tip it asks the device for battery info again.
        if (!mHasPlayRemainingThirtyTip && (Math.abs(currentPosition - (mDuration - 30 * 1000)) < 500)) {
            mHasPlayRemainingThirtyTip = true;

            DumbbellGuidePlayer.getInstance().playAssetFile(DumbbellGuideConstants.getRemainingThirtyTip(), new PlayerListener() {
                @Override
                public void onCompletion() {
                    GripApi.getFWVerAndBatteryInfo();
                }
            });

        }

        // Records each 30-second block reached, once per block and skipping block 0; e.g. position
        // 65000 adds 2. init clears the list for each course.
        if (currentPosition / 30000 != 0 && !beyondArray.contains((int) (currentPosition / 30000))) {
            beyondArray.add((int) (currentPosition / 30000));
        }
    }

    private void initTimer() {
        // Cancels any earlier timer first, so a re-init never leaves two timers ticking against
        // the same views.
        cancelTimer();
        mMoveITTimer = new MoveITTimer(TIME_INTERVAL, -1, new MoveITTimer.TimerListener() {
            @Override
            public void onTick() {
                if (mKsyMediaView == null) {
                    return;
                }
                // Every tick works from the player position, so seeking or stalling the video
                // moves the beat with it instead of drifting from a tick count.
                long currentPosition = mKsyMediaView.getCurrentPosition();

                playTip(currentPosition);

                setDebugSeekbarProgress((int) currentPosition);
                mProgress.setProgress((int) currentPosition);

                // Stores elapsed whole seconds into the result, so it holds the position of the
                // last tick when the course ends.
                mDumbbellCourseResult.setDuration((int) (currentPosition / 1000));
                mTimeTv.setText(TimeUtils.sencodToShortHMS((int) currentPosition / 1000) + "");

                // Beat 0 falls at mFirstActionDuration ms. Example: with a 300 ms rhythm and
                // mFirstActionDuration 2300, position 4700 gives offset 2400, beat 8, remainder 0.
                int offset = (int) (currentPosition - mFirstActionDuration);
                int currentRhythm = offset / mRhythm;
                int currentRhythmOffset = offset % mRhythm;

                // Java division truncates toward zero. An offset slightly below zero, e.g. -30,
                // gives beat 0 with remainder -30, which the abs check below accepts as beat 0;
                // offsets of -300 or less return here.
                if (currentRhythm <= -1) {
                    return;
                }

                // only react within one tick of a rhythm boundary
                if (Math.abs(currentRhythmOffset) < TIME_INTERVAL
                        || mRhythm - currentRhythmOffset < TIME_INTERVAL) {
                    // A remainder close to the next boundary counts as the next beat. Example:
                    // rhythm 300, offset 2680 gives beat 8, remainder 280, 300-280=20<50, so beat
                    // 9. Offset 2720 then gives beat 9 with remainder 20 and is dropped below as a
                    // repeat, so each beat is handled once.
                    if (mRhythm - currentRhythmOffset < TIME_INTERVAL) {
                        currentRhythm += 1;
                    }

                    if (currentRhythm == mCurrentRhythm) {
                        return;
                    } else if (currentRhythm == 1) {
                        // Beat 1 also pulses the rhythm indicator; it runs once because a repeat
                        // of beat 1 returns just above.
                        mDumbbellActionView.scaleRhythmIvAnim();
                    }
                    mCurrentRhythm = currentRhythm;
                } else {
                    return;
                }

                // Grading the ending action comes before the block that may start the next one. An
                // action that begins on the same beat would otherwise replace mLastActionID and
                // wipe the data before the finished action is graded.
                if (mCurrentRhythm == mNextActionEndRhythm && mActionRecognition != null) {
                    mActionRecognition.actionRecognition(mLastActionID, mCurrentRhythm, mEarlyStartRhythmCount, mRhythm);
                }

                // Cards appear on the beat written in the action dictionary,
                // mEarlyStartRhythmCount beats before the action begins. Entries with ID 0 show
                // nothing.
                if (mActionRhythmMap.containsKey("" + mCurrentRhythm)) {
                    int actionID = mActionRhythmMap.get("" + mCurrentRhythm);
                    if (actionID != 0) {
                        if (BuildConfig.DEBUG) {
                            sLog.debug("beginAnim actionId = " + actionID + " mRhythm = " + mRhythm + " mCurrentRhythm = " + mCurrentRhythm + " mNextActionEndRhythm = " + mNextActionEndRhythm + " mFirstActionDuration = " + mFirstActionDuration + " currentPosition = " + currentPosition + " offset = " + offset + " currentRhythmOffset = " + currentRhythmOffset);
                        }
                        mDumbbellActionView.addActionView(actionID, getActionRhythmCount(actionID));
                    }
                }

                // Looks up the dictionary beat that is mEarlyStartRhythmCount beats in the past.
                // Example: with early count 8, an action keyed "12" shows its card at beat 12 and
                // starts recording at beat 20.
                String rawRhythm = "" + (mCurrentRhythm - mEarlyStartRhythmCount);
                if (mActionRhythmMap.containsKey(rawRhythm)) {
                    int actionID = mActionRhythmMap.get(rawRhythm);
                    if (actionID != 0) {
                        mLastActionID = actionID;
                        if (mActionRecognition != null) {
                            mActionRecognition.clearDumbbellDatalist(mLastActionID);
                        }
                        // Continuing the example, a 2-beat action starting at beat 20 is graded
                        // when beat 22 arrives.
                        mNextActionEndRhythm = getActionRhythmCount(actionID) + mCurrentRhythm;
                    }
                }

                // Voice tips use the same raw beat, so they play as the keyed action actually
                // begins.
                if (mVoiceMap.containsKey(rawRhythm)) {
                    VoiceTypeData voiceTypeData = mVoiceMap.get(rawRhythm);
                    showVoiceTip(voiceTypeData);
                }
            }

            @Override
            public void onFinish() {

            }

        });
    }

    /**
     * Shows the countdown; its end loads the video, and the prepared callback then starts the
     * timer. onKeyDown and onPause treat the visible countdown as a state where keys are swallowed
     * and pausing is skipped.
     */
    private void showReadyView() {
        mDumbbellReadyView.setVisibility(View.VISIBLE);
        mDumbbellReadyView.setOnCountDownListener(new DumbbellReadyView.OnCountDownListener() {
            @Override
            public void onReadyEnd() {
                setVideo();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 3000);
            }
        });
    }

    private int getActionRhythmCount(int actionID) {
        // Any action without a duration entry counts as 2 beats.
        return mActionDurationMap.containsKey(String.valueOf(actionID)) ? mActionDurationMap.get(String.valueOf(actionID)) : 2;
    }

    /**
     * 获取开始动作的节拍数
     *
     * @return
     */
    private int getFirstActionRhythmCount() {
        // Picks the numerically smallest action ID, not the smallest string, and returns its beat
        // count. An empty duration map returns 2, and a non-numeric key throws
        // NumberFormatException.
        int count = 2;
        int currentActionID = Integer.MAX_VALUE;
        for (Map.Entry<String, Integer> entry : mActionDurationMap.entrySet()) {
            int actionID = Integer.valueOf(entry.getKey());
            if (actionID < currentActionID) {
                currentActionID = actionID;
                count = getActionRhythmCount(actionID);
            }
        }
        return count;
    }


    /**
     * Restarts video, timer and animations together; pause stops them in reverse order, timer
     * first, so no tick runs against a paused video.
     */
    public void resume() {
        startVideo();
        startTimer();
        if (mDumbbellActionView != null) {
            mDumbbellActionView.resumeAnim();
        }
    }

    public void pause() {
        pauseTimer();
        pauseVideo();
        if (mDumbbellActionView != null) {
            mDumbbellActionView.pauseAnim();
        }
    }

    private void startVideo() {
        if (mKsyMediaView != null) {
            mKsyMediaView.start();
        }
    }

    private void pauseVideo() {
        if (mKsyMediaView != null) {
            mKsyMediaView.pause();
        }
    }

    private void cancelTimer() {
        if (mMoveITTimer != null) {
            mMoveITTimer.cancel();
            // Nulling it turns startTimer and pauseTimer into no-ops until initTimer builds a new
            // timer.
            mMoveITTimer = null;
        }
    }

    private void pauseTimer() {
        if (mMoveITTimer != null) {
            mMoveITTimer.pause();
        }
    }

    private void startTimer() {
        if (mMoveITTimer != null) {
            mMoveITTimer.start();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mActionRecognition != null) {
            // Shuts down recognition with the view, and cancelAll stops ticks and queued handler
            // work that would otherwise touch views that no longer exist.
            mActionRecognition.destory();
        }
        cancelAll();
    }

    private void cancelAll() {
        cancelTimer();
        if (mDumbbellActionView != null) {
            mDumbbellActionView.cancelAnim();
        }
        if (mHandler != null) {
            // A null token removes every pending callback and message posted to this handler.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private DumbbellActionRecognition mActionRecognition;

    /**
     * The maps are cleared first, so a course whose dictionary is empty or unparsable does not
     * keep the previous course's entries.
     */
    private void parserData() {
        mVoiceMap.clear();
        mActionRhythmMap.clear();
        mActionDurationMap.clear();
        parserVoiceDict();
        parserActionDict();
        parseActionDurationDict();
        if (mActionRecognition != null) {
            mActionRecognition.parseActionCharacteristics(mDumbbellCourseResult.getDumbbellCourse().getZipUrl(),
                    mDumbbellCourseResult.getDumbbellCourse().getActionCharacteristicsZipUrl(), DeviceSetType.SMART_DUMBBELL.getType());
        }
        // Example: first action lasting 2 beats gives 10-2=8 early beats. With mStartOffset 5000
        // and rhythm 300, beat 0 falls at 5000-8*300-300 = 2300 ms, so early beat 8 is at 4700 ms
        // and the first action begins at beat 9 (5000 ms) with mNextActionEndRhythm set there.
        mEarlyStartRhythmCount = 10 - getFirstActionRhythmCount();
        mFirstActionDuration = mStartOffset - mEarlyStartRhythmCount * mRhythm - mRhythm;
    }

    private void parserActionDict() {
        String actionDict = mDumbbellCourseResult.getDumbbellCourse().getActionDict();
        if (!TextUtils.isEmpty(actionDict)) {
            try {
                // If parsing fails, the map stays empty. Keys are beats as decimal
                // strings, and values are action IDs, where 0 means no action.
                mActionRhythmMap = new Gson().fromJson(actionDict, new TypeToken<LinkedHashMap<String, Integer>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    private void parserVoiceDict() {
        String voiceDict = mDumbbellCourseResult.getDumbbellCourse().getVoiceDict();
        if (TextUtils.isEmpty(voiceDict)) {
            return;
        }

        try {
            // On malformed JSON the exception is only printed and the map stays as cleared by
            // parserData.
            mVoiceMap = new Gson().fromJson(voiceDict, new TypeToken<HashMap<String, VoiceTypeData>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    private void parseActionDurationDict() {
        String actionDurationDict = mDumbbellCourseResult.getDumbbellCourse().getActionDurationDict();
        if (TextUtils.isEmpty(actionDurationDict)) {
            return;
        }
        try {
            // Same failure handling as the other dictionaries: on a parse error the map stays
            // empty, and every action then lasts 2 beats.
            mActionDurationMap = new Gson().fromJson(actionDurationDict, new TypeToken<HashMap<String, Integer>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    public DumbbellCourseResult getDumbbellCourseResult() {
        return mDumbbellCourseResult;
    }

    /**
     * Called for each grade event. The grade-specific helpers bump the counters and show the
     * label, then score, stars, combo and calories are refreshed from the result. MISS shows a
     * label only in debug builds, but the shared updates below still run.
     */
    private void showGrade(DumbbellActionGrade.Grade grade) {
        switch (grade) {
            case PERFECT:
                showPerfect();
                break;
            case GREAT:
                showGreat();
                break;
            case GOODTRY:
                showGood();
                break;
            case KEEPUP:
                showKeepUp();
                break;
            case MISS:
                if (BuildConfig.DEBUG) {
                    showMiss();
                }
                break;
            default:
                break;
        }
        mScoreView.updateScore(mDumbbellCourseResult.getScore());
        mStarListView.setScore(mDumbbellCourseResult.getScore(), true);
        int combo = mDumbbellCourseResult.getCombo();
        // A combo of 0 or 1 hides the counter. On multiples of 10, showComboView plays a praise
        // clip, and a PERFECT or GREAT grade also plays the ten-combo animation.
        if (combo > 1) {
            showComboView(combo);
            if (combo != 0 && combo % 10 == 0) {
                if (grade == DumbbellActionGrade.Grade.PERFECT) {
                    mTenComboView.setPerfectTen(false);
                } else if (grade == DumbbellActionGrade.Grade.GREAT) {
                    mTenComboView.setGreatTen(false);
                }
            }
        } else {
            hideComboView();
        }

        // Adds this course's calories to today's before dividing by 1000. Example: 12345 course
        // plus 5000 today gives "17.3 /" and the daily target.
        targetCaloriesTv.setText(String.format("%.1f ", (mDumbbellCourseResult.getCalories() + todayCal) / 1000.0f) + "/" + CalorieUtils.calToCal(UserInfoCache.getInstance().getTargetDailyCalories()) + " kcal");

        mCaloriesTv.setText(String.format("%.1f kcal", mDumbbellCourseResult.getCalories() / 1000f));

        // The cast truncates, so 12345 becomes 12 kcal before it is sent to the device.
        int kcal = (int) (mDumbbellCourseResult.getCalories() / 1000.0f);
        if (isShowDeviceKcal) {
            HulaHoopRoundManager.senHulaLoopCalories(kcal);
        }

        mDumbbellFlameProgressView.setProgress(mDumbbellCourseResult.getCalories() + todayCal);
    }

    private void hideComboView() {
        mComboView.setVisibility(View.INVISIBLE);
    }

    private void showPerfect() {
        mDumbbellCourseResult.increasePerfectNum();
        mDumbbellActionResultView.setPerfect(false);
    }

    private void showGreat() {
        mDumbbellCourseResult.increaseGreatNum();
        mDumbbellActionResultView.setGreat(false);
    }

    private void showGood() {
        mDumbbellCourseResult.increaseGoodNum();
        mDumbbellActionResultView.setGood(false);
    }

    /**
     * KEEPUP is counted through increaseMissNum.
     */
    private void showKeepUp() {
        mDumbbellCourseResult.increaseMissNum();
        mDumbbellActionResultView.setKeepUp(false);
    }

    /**
     * The miss path also sets the stored combo back to 0.
     */
    private void showMiss() {
        mDumbbellCourseResult.setmCombo(0);
        mDumbbellActionResultView.setMiss();
    }

    private void showComboView(int combo) {
        mComboView.setCombo(combo);
        if (combo % 10 == 0) {
            // nextInt(6) returns 0 to 5; 0 to 4 pick named clips, and 5 falls to the default clip.
            DumbbellGuidePlayer.getInstance().playAssetFile(randomGetAssetFile(6), null);
        }
    }

    private String randomGetAssetFile(int random) {
        switch (new Random().nextInt(random)) {
            case 0:
                return "terrific.m4a";
            case 1:
                return "well_done.m4a";
            case 2:
                return "brilliant.m4a";
            case 3:
                return "incredible.m4a";
            case 4:
                return "on_fire.m4a";
            case 6:
                return "new_record.m4a";
            default:
                return "unbelievable.m4a";
        }
    }

    /**
     * Type 1 plays audio only; types 2 and 3 also show an image for the tip's duration; other
     * types do nothing.
     */
    private void showVoiceTip(VoiceTypeData voiceTypeData) {
        if (voiceTypeData == null) {
            return;
        }
        String assetName = null;
        int imageRes = 0;
        switch (voiceTypeData.getType()) {
            case 1:
                assetName = "relax.m4a";
                break;
            case 2:
                assetName = "speed_up.m4a";
                imageRes = R.mipmap.ic_speed_up;
                break;
            case 3:
                assetName = "nextSet.m4a";
                imageRes = R.mipmap.ic_change_set;
                break;
            default:
                break;
        }

        if (!TextUtils.isEmpty(assetName)) {
            // Turns the video down to 0.1 while the guide clip plays and raises it to 0.3 when the
            // clip completes.
            mKsyMediaView.setVolume(0.1f);
            DumbbellGuidePlayer.getInstance().playFile(assetName, new PlayerListener() {
                @Override
                public void onCompletion() {
                    mKsyMediaView.setVolume(0.3f);
                }
            });
        }
        if (imageRes > 0) {
            if (mDumbbellActionView != null) {
                mDumbbellActionView.showTipImg(imageRes, voiceTypeData.getDuration());
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object event) {
        //接收到的子线程的信息
        if (event.getClass() == DumbbellActionGradeEvent.class) {
            DumbbellActionGradeEvent dumbbellActionGradeEvent = (DumbbellActionGradeEvent) event;
            showGrade(dumbbellActionGradeEvent.grade);
        } else if (event.getClass() == GripsDataEvent.GripsFWVerAndBatteryInfoDataEvent.class) {
            GripsDataEvent.GripsFWVerAndBatteryInfoDataEvent fwVerAndBatteryInfoDataEvent = (GripsDataEvent.GripsFWVerAndBatteryInfoDataEvent) event;
            int dumbbellBattery = fwVerAndBatteryInfoDataEvent.fWVerAndBatteryInfoData.dumbellBattery;
            // Stores the battery level reported after the pause button or the 30-second tip
            // requested it.
            PersistentCache.getInstance().setVoltage(dumbbellBattery);
        }
    }

    private boolean mFirstOpen = true;
    private boolean mHidden = false;
    private boolean mIsReStart = false;

    /**
     * While the ready countdown is visible, returning true tells the caller the key was consumed;
     * otherwise it is left to the caller.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mDumbbellReadyView != null && mDumbbellReadyView.getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Hiding pauses. Showing resumes, except right after setDumbbellCourseResult, where the new
     * video starts its timer when prepared. mHidden lets onPause skip a second pause.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            pause();
        } else if (mIsReStart) {
            mIsReStart = false;
        } else {
            resume();
        }
        mHidden = hidden;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        // No pause during the countdown or while hidden, because nothing is playing yet or it is
        // already paused. Otherwise the video is paused and the listener is told, as if pause had
        // been tapped.
        if (mDumbbellReadyView != null && mDumbbellReadyView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (mHidden) {
            return;
        }
        pause();
        if (mListener != null) {
            mListener.onPausePressed();
        }
    }

    private void setDebugSeekbarEnable(boolean enable) {
        if (mDebugSeekbar != null) {
            mDebugSeekbar.setEnabled(enable);
        }
    }

    private void setDebugSeekbarProgress(int progress) {
        // Only debug builds move the seekbar, since release builds keep it hidden.
        if (mDebugSeekbar != null && BuildConfig.DEBUG) {
            mDebugSeekbar.setProgress(progress);
        }
    }

    private void setDebugSeekbarMaxProgress(int max) {
        if (mDebugSeekbar != null && BuildConfig.DEBUG) {
            // The seekbar is enabled only once a duration is known, and the completion listener
            // disables it again.
            mDebugSeekbar.setEnabled(true);
            mDebugSeekbar.setMax(max);
        }
    }

    public void setListener(OnDumbbellTrainingInteractionListener listener) {
        mListener = listener;
    }

    /**
     * Receives pause and completion events of the training.
     */
    public interface OnDumbbellTrainingInteractionListener {
        void onPausePressed();

        void onCompletion();
    }


    /**
     * Sends the course ID and current score, then shows the returned portraits. The map step runs
     * on the io thread and keeps one record per user per day in preferences. Failures are ignored.
     */
    private void queryBeyondUser() {
        if (mDumbbellCourseResult == null || mDumbbellCourseResult.getDumbbellCourse() == null) {
            return;
        }

        RetrofitUtil.getInstance()
                .getProxy(IDumbbellCourseService.class)
                .queryBeyondUser(mDumbbellCourseResult.getDumbbellCourse().getDumbbellCourseId(), mDumbbellCourseResult.getScore())
                .map(new Func1<HttpResponse<UserDumbbellScoreModel>, HttpResponse<UserDumbbellScoreModel>>() {
                    @Override
                    public HttpResponse<UserDumbbellScoreModel> call(HttpResponse<UserDumbbellScoreModel> userDumbbellScoreModelHttpResponse) {
                        UserDumbbellScoreModel userDumbbellScoreModel = userDumbbellScoreModelHttpResponse.getData();
                        if (userDumbbellScoreModel != null) {
                            UserDumbbellScoreModel old = SystParamsPreferencesStore.getUserDumbbellScoreModel();
                            // When a record for the same user and the same day is already stored,
                            // the response is replaced by null, so onNext shows nothing and the
                            // stored record is kept.
                            if (old != null && old.getUserId() == userDumbbellScoreModel.getUserId()
                                    && TimeUtils.getStartTime(old.getTime()) == TimeUtils.getStartTime(System.currentTimeMillis())) {
                                return null;
                            }
                            // A new result is stamped with the current time before it is saved, so
                            // later calls on the same day are recognised as repeats.
                            userDumbbellScoreModel.setTime(System.currentTimeMillis());
                            SystParamsPreferencesStore.setUserDumbbellScoreModel(userDumbbellScoreModel);
                        }
                        return userDumbbellScoreModelHttpResponse;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<UserDumbbellScoreModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(HttpResponse<UserDumbbellScoreModel> userDumbbellScoreModelHttpResponse) {
                        // Checks the null response from the repeat case, missing data, and a view
                        // that no longer exists.
                        if (userDumbbellScoreModelHttpResponse != null
                                && userDumbbellScoreModelHttpResponse.getData() != null
                                && transcendView != null) {
                            transcendView.setTranscend(userDumbbellScoreModelHttpResponse.getData().getPortraits());
                        }
                    }
                });
    }

}
