/*
 * Grades a user's dumbbell movement against stored per-action reference series and reports each
 * grade as a DumbbellActionGradeEvent on EventBus. After start() registers the object, sensor
 * samples arrive on the main thread and collect in a shared list under the object's lock.
 * clearDumbbellDatalist empties that list and sets the action mode for the next stretch.
 * parseActionCharacteristics must fill the action map first, from a cached JSON file or from
 * built-in series, because actionRecognition logs an error and returns when an id has no entry.
 * Each actionRecognition call takes a snapshot of the list and, on a pool thread, either rates
 * hoop turn speed for negative ids, flags a motionless device, or slides the reference over the
 * live data and keeps the best DTW/Pearson grade.
 */
package com.obmevia.sdk.dumbbell;

import android.text.TextUtils;

import com.obmevia.sdk.BuildConfig;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.list.data.DumbbellActionGrade;
import com.obmevia.sdk.list.data.DumbbellActionGradeEvent;
import com.obmevia.sdk.list.data.DumbbellActionSensorData;
import com.obmevia.sdk.model.dumbbell.ActionCharacteristics;
import com.obmevia.sdk.service.bleservice.data.DumbbellData;
import com.obmevia.sdk.utils.DiskCacheUtils;
import com.obmevia.sdk.utils.FileUtils;
import com.obmevia.sdk.utils.HulaHoopRoundManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DumbbellActionRecognition {
    private final static String TAG = DumbbellActionRecognition.class.getSimpleName();

    //判断静止的标准差阈值
    private final int MOTIONLESS_STD_CHECK_VALUE = 5;

    //语音提示静止前需检测到静止的次数
    private final int MOTIONLESS_GUIDE_CHECK_TIME = 2;
    /**
     * Counts motionless results since the last spoken prompt. It is cleared only when a prompt
     * plays, not when a later batch shows movement, so two motionless batches with moving ones
     * between them still reach the threshold.
     */
    private int mMotionlessCheckedTrueTime = 0;

    //最早语音提示不动的rhythm
    private int mNextMotionLessCheckRhythm = 0;
    //语音提示不动的rhythm最少间隔
    private final int MOTIONLESS_GUIDE_MIN_SEP_RHYTHM_COUNT = 20;

    private Logger mLog = LoggerFactory.getLogger(TAG);

    /**
     * Sensor samples appended on the main thread under synchronized(this). clearDumbbellDatalist
     * swaps in a new list under the same lock, and actionRecognition grades a copy of it.
     */
    private List<DumbbellData> dumbbellDataList = new ArrayList<>();
    /**
     * Reference characteristics keyed by actionId. parseActionCharacteristics clears and refills
     * it, and the pool-thread job in actionRecognition reads it by the id it is given.
     */
    private HashMap<Integer, ActionCharacteristics> mActionCharacteristicsHashMap = new HashMap<>();
    /**
     * Counts hoop turns from incoming samples while actionID is negative. It supplies turns for
     * the speed grade and allTurns for getAllTurns.
     */
    private HulaHoopRoundManager hulaHoopRoundManager = new HulaHoopRoundManager();

    private DumbbellActionRecognitionListener mListener;

    /**
     * Mode for incoming samples, set by clearDumbbellDatalist. A negative value makes
     * onEventMainThread feed every sample to the turn counter. The grading path is chosen
     * separately, by the sign of the id passed to actionRecognition.
     */
    private int actionID;

    public void setListener(DumbbellActionRecognitionListener listener) {
        this.mListener = listener;
    }

    /**
     * Returns the turn manager's cumulative allTurns field. The null branch returns 0, but the
     * field is assigned at construction and never set to null in this class.
     */
    public int getAllTurns() {
        if (hulaHoopRoundManager != null) {
            return hulaHoopRoundManager.allTurns;
        }
        return 0;
    }

    /**
     * mLastActionID picks the characteristics and the grading path. mCurrentRhythm minus
     * mEarlyStartRhythmCount spaces the motionless prompts, and mRhythm is the time base for hoop
     * speed. Nothing is posted when the id has no characteristics, when no samples were collected,
     * when hoop speed is not positive, or when a non-debug build finds the device motionless.
     */
    public void actionRecognition(int mLastActionID, int mCurrentRhythm, int mEarlyStartRhythmCount, int mRhythm) {
        // The list is copied on the calling thread, so samples that arrive while the pool job runs
        // do not change the data being graded. The copy is not taken under the lock that guards
        // appends.
        final List<DumbbellData> dumbbellDataList = new ArrayList<>(this.dumbbellDataList);
        VirgoApp.getFixedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // dataCount is the number of samples in the snapshot. It also bounds the sliding
                // loop below.
                int dataCount = dumbbellDataList.size();


                ActionCharacteristics characteristics = mActionCharacteristicsHashMap.get(mLastActionID);
                if (characteristics == null) {
                    mLog.error("DumbbellActionId = " + mLastActionID + " does not have characteristics! Parser error or not set? Please check it!");
                    return;
                }

                // An empty snapshot ends the job without posting any grade.
                if (dataCount > 0) {
                    //呼啦圈：按转速评级
                    if (mLastActionID < 0) {
                        // A hoop grade needs both a positive mRhythm and a non-zero turn count.
                        // Otherwise speed stays 0 or lower and the return below posts nothing.
                        float speed = 0;
                        if (mRhythm > 0) {
                            // mRhythm * 8 / 1000f is computed in float. For example, mRhythm 500
                            // gives 4000 / 1000 = 4, and 10 turns give speed 2.5. mRhythm 600
                            // gives 4.8.
                            speed = (float) hulaHoopRoundManager.turns / (mRhythm * 8 / 1000f);
                        }

                        if (speed <= 0) {
                            return;
                        }

                        // Grades are checked against characteristics.prs in this order. Take prs
                        // 2.0: speed 2.05 lies in [1.9, 2.1] and gives PERFECT, 2.5 gives GREAT,
                        // 1.0 gives GOODTRY, and 0.2 keeps the default KEEPUP.
                        DumbbellActionGrade.Grade grade = DumbbellActionGrade.Grade.KEEPUP;
                        if (speed >= characteristics.prs - 0.1f && speed <= characteristics.prs + 0.1f) {
                            grade = DumbbellActionGrade.Grade.PERFECT;
                        } else if (speed > (characteristics.prs + 0.1f)) {
                            grade = DumbbellActionGrade.Grade.GREAT;
                        } else if (speed > 0.3) {
                            grade = DumbbellActionGrade.Grade.GOODTRY;
                        }

                        if (BuildConfig.DEBUG) {
                            mLog.debug("turns = " + hulaHoopRoundManager.turns + " ,rhythm = " + mRhythm + " ,currentRhythm = " + mCurrentRhythm + " ,allTurns = " + hulaHoopRoundManager.allTurns);
                            mLog.debug("actionID = " + mLastActionID + " ,speed = " + speed + " ,prs = " + characteristics.prs + " ,grade = " + grade.getShowText());
                        }

                        EventBus.getDefault().post(new DumbbellActionGradeEvent(grade));
                        return;
                    }


                    //与示例进行动作比较
                    DumbbellActionSensorData dumbbellActionSampleData = new DumbbellActionSensorData(characteristics);
                    // The reference series come from the characteristics and the live series from
                    // the snapshot. Both are split into the same named dimensions so they can be
                    // compared axis by axis.
                    DumbbellActionSensorData dumbbellActionRealTimeData = new DumbbellActionSensorData(dumbbellDataList);
                    // Subtracting the early-start count gives the rhythm the prompt spacing uses.
                    // For example, current 12 with early start 2 gives 10.
                    int currentRhythm = mCurrentRhythm - mEarlyStartRhythmCount;
                    // Only the live data's spread decides motionlessness, but only for dimensions
                    // the reference defines, so the check follows the axes that action actually
                    // grades.
                    if (isMotionLess(dumbbellActionSampleData, dumbbellActionRealTimeData)) {
                        mLog.info("Motionless, may be user put the dumbbell on the dest. Sensor data does not change!");
                        mMotionlessCheckedTrueTime++;
                        // Both conditions must hold before the prompt plays. Take a count that
                        // reaches 2 at rhythm 10 with the next-check rhythm at 0: the prompt
                        // plays, the count resets and the next-check rhythm becomes 30. At rhythm
                        // 25 no prompt plays, however high the count climbs.
                        if (currentRhythm > mNextMotionLessCheckRhythm) {
                            if (mMotionlessCheckedTrueTime >= MOTIONLESS_GUIDE_CHECK_TIME) {
                                // mListener is null after destory() or before setListener, and
                                // then the prompt is skipped but the count and next-check rhythm
                                // still update.
                                if (mListener != null) {
                                    mListener.playAssetFile("motionless.m4a");
                                }
                                mMotionlessCheckedTrueTime = 0;
                                mNextMotionLessCheckRhythm = currentRhythm + MOTIONLESS_GUIDE_MIN_SEP_RHYTHM_COUNT;
                            }

                        }
                        //调试时，静止状态下报一个miss
                        if (BuildConfig.DEBUG) {
                            EventBus.getDefault().post(new DumbbellActionGradeEvent(DumbbellActionGrade.Grade.MISS));
                        }
                        return;
                    }

                    // lagLength is how many more points the reference has than the live data. When
                    // it is 0 or negative the loop below never runs and MISS is posted.
                    int lagLength = dumbbellActionSampleData.length - dumbbellActionRealTimeData.length;
                    mLog.info("dumbbellActionSampleData len=" + dumbbellActionSampleData.length + "  dumbbellActionRealTimeData len=" + dumbbellActionRealTimeData.length);
                    // Offsets advance by 2 points per window, which halves the windows tried. For
                    // example, reference length 80 and live length 50 give lagLength 30 and
                    // offsets 0, 2, …, 28, as long as dataCount + i stays below 80.
                    final int moveStep = 2;

                    DumbbellActionGrade curBestGrade = null;
                    DumbbellActionGrade.Grade finalGrade = DumbbellActionGrade.Grade.MISS;

                    // These per-action flags choose which measures getDTWPearson computes. A
                    // measure that is switched off gets a fixed value instead.
                    boolean isCompareDtw = characteristics.dtw;
                    boolean isComparePearson = characteristics.pearson;
                    //模拟数据滑动算法
                    for (int i = 0; (i < lagLength) && (dataCount + i < dumbbellActionSampleData.length); i += moveStep) {
                        DumbbellActionGrade dumbbellActionGrade = new DumbbellActionGrade(dumbbellActionSampleData.totalDimension);

                        // A dimension the reference lacks (null or empty) yields null here.
                        dumbbellActionGrade.ax = getDTWPearson(dumbbellActionSampleData.ax, dumbbellActionRealTimeData.ax, i, isCompareDtw, isComparePearson);
                        dumbbellActionGrade.ay = getDTWPearson(dumbbellActionSampleData.ay, dumbbellActionRealTimeData.ay, i, isCompareDtw, isComparePearson);
                        dumbbellActionGrade.az = getDTWPearson(dumbbellActionSampleData.az, dumbbellActionRealTimeData.az, i, isCompareDtw, isComparePearson);
                        dumbbellActionGrade.gx = getDTWPearson(dumbbellActionSampleData.gx, dumbbellActionRealTimeData.gx, i, isCompareDtw, isComparePearson);
                        dumbbellActionGrade.gy = getDTWPearson(dumbbellActionSampleData.gy, dumbbellActionRealTimeData.gy, i, isCompareDtw, isComparePearson);
                        dumbbellActionGrade.gz = getDTWPearson(dumbbellActionSampleData.gz, dumbbellActionRealTimeData.gz, i, isCompareDtw, isComparePearson);
                        dumbbellActionGrade.yaw = getDTWPearson(dumbbellActionSampleData.yaw, dumbbellActionRealTimeData.yaw, i, isCompareDtw, isComparePearson);
                        dumbbellActionGrade.roll = getDTWPearson(dumbbellActionSampleData.roll, dumbbellActionRealTimeData.roll, i, isCompareDtw, isComparePearson);
                        dumbbellActionGrade.pitch = getDTWPearson(dumbbellActionSampleData.pitch, dumbbellActionRealTimeData.pitch, i, isCompareDtw, isComparePearson);
                        //提前退出
                        if (dumbbellActionGrade.getGrade() == DumbbellActionGrade.Grade.PERFECT) {
                            finalGrade = DumbbellActionGrade.Grade.PERFECT;
                            curBestGrade = dumbbellActionGrade;
                            break;
                        }
                        // A window replaces the best so far when its grade ordinal is at least as
                        // high, so on equal grades the later offset wins.
                        if (dumbbellActionGrade.getGrade().ordinal() >= finalGrade.ordinal()) {
                            finalGrade = dumbbellActionGrade.getGrade();
                            curBestGrade = dumbbellActionGrade;
                        }
                    }
                    if (curBestGrade != null) {
                        mLog.debug("mCurrentActionID = " + mLastActionID + " " + curBestGrade.toString());
                    }
                    // Exactly one event is posted per sliding comparison. It carries MISS when no
                    // window ran.
                    EventBus.getDefault().post(new DumbbellActionGradeEvent(finalGrade));
                    return;
                }
            }
        });

    }

    /**
     * Compares the live series with the reference slice [i, i + live length). Arrays.copyOfRange
     * pads with 0 when that range runs past the reference's end. Returns null when the reference
     * dimension is null or empty, so the grade object gets no value for that axis.
     */
    private DumbbellActionGrade.DTWPearson getDTWPearson(float[] sampleData, float[] realTimeData, int i, boolean isCompareDtw, boolean isComparePearson) {
        if (sampleData != null) {
            if (sampleData.length > 0) {
                float[] sampleDataNew = Arrays.copyOfRange(sampleData, i, realTimeData.length + i);
                DTW dtw = new DTW(sampleDataNew, realTimeData);
                DumbbellActionGrade.DTWPearson dtwPearson = new DumbbellActionGrade.DTWPearson();
                // With DTW disabled the distance is fixed at 0.0. With Pearson disabled the
                // correlation is fixed at 1.0. The DTW object is built either way.
                dtwPearson.dtwDistance = isCompareDtw ? dtw.getDistance() : 0.0;
                dtwPearson.pearson = isComparePearson ? PearsonCorrelation.getPearsonCorrelationScore(sampleDataNew, realTimeData) : 1.0;
                return dtwPearson;
            }

        }
        return null;
    }


    /**
     * Holds the lock that onEventMainThread uses, so a sample never lands in the old list after it
     * is cleared. The new actionID applies from the next incoming sample. Snapshots already taken
     * by actionRecognition are separate lists and are not affected.
     */
    public void clearDumbbellDatalist(int actionID) {
        synchronized (this) {
            dumbbellDataList.clear();
            dumbbellDataList = new ArrayList<>();

            hulaHoopRoundManager.reset();
            this.actionID = actionID;
        }
    }


    /**
     * Registers with the default EventBus so DumbbellData posts reach onEventMainThread. Without
     * this call no samples are collected.
     */
    public void start() {
        EventBus.getDefault().register(this);
    }

    /**
     * Stops the turn manager, unregisters from EventBus and drops the listener. Pool jobs already
     * queued still run, but they play no prompt.
     */
    public void destory() {
        if (hulaHoopRoundManager != null) {
            hulaHoopRoundManager.destory();
        }
        EventBus.getDefault().unregister(this);
        mListener = null;
    }


    /**
     * Runs on the main thread for each posted DumbbellData. When actionID is negative the sample
     * first updates the turn count, then every sample is appended whatever the mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DumbbellData dumbbellData) {
        synchronized (this) {
            if (actionID < 0) {
                if (hulaHoopRoundManager != null) {
                    hulaHoopRoundManager.calculateTurns(dumbbellData);
                }
            }
            dumbbellDataList.add(dumbbellData);
        }
    }


    /**
     * Built-in reference series. Each action uses one az array and one roll array (suffix _r), and
     * these are read only by initLocalCharacteristic when no cached file path exists.
     */
    private float[] dumbbell_1_az = {-20.0f, -15.0f, -1.0f, 6.0f, 14.0f, 19.0f, 23.0f, 21.0f, 21.0f, 21.0f, 21.0f, 23.0f, 22.0f, 25.0f, 24.0f, 21.0f, 24.0f, 22.0f, 26.0f, 28.0f, 31.0f, 30.0f, 33.0f, 39.0f, 40.0f, 47.0f, 50.0f, 59.0f, 60.0f, 57.0f, 51.0f, 33.0f, 14.0f, -4.0f, -26.0f, -42.0f, -59.0f, -71.0f,
            -75.0f, -79.0f, -82.0f, -82.0f, -82.0f, -81.0f, -82.0f, -80.0f, -75.0f, -72.0f, -72.0f, -66.0f, -55.0f, -45.0f, -32.0f, -18.0f, -1.0f, 10.0f, 19.0f, 29.0f, 30.0f, 33.0f, 31.0f, 27.0f, 28.0f, 22.0f, 20.0f, 21.0f, 21.0f, 20.0f, 21.0f, 26.0f, 25.0f, 29.0f, 27.0f, 30.0f, 31.0f, 31.0f, 33.0f, 33.0f, 41.0f, 47.0f, 57.0f};
    private float[] dumbbell_1_r = {-153.0f, -146.0f, -138.0f, -129.0f, -120.0f, -112.0f, -104.0f, -97.0f, -91.0f, -86.0f, -82.0f, -79.0f, -77.0f, -75.0f, -74.0f, -74.0f, -74.0f, -74.0f, -74.0f, -74.0f, -74.0f, -74.0f, -75.0f, -76.0f, -78.0f, -81.0f, -85.0f, -90.0f, -95.0f, -100.0f, -106.0f, -112.0f, -118.0f, -125.0f, -134.0f, -141.0f, -147.0f, -151.0f, -153.0f, -155.0f, -156.0f, -158.0f, -159.0f, -160.0f, -161.0f, -163.0f, -163.0f, -164.0f, -164.0f, -162.0f, -160.0f, -156.0f, -152.0f, -145.0f,
            -138.0f, -129.0f, -121.0f, -112.0f, -104.0f, -97.0f, -90.0f, -85.0f, -80.0f, -77.0f, -74.0f, -73.0f, -72.0f, -72.0f, -72.0f, -72.0f, -73.0f, -73.0f, -73.0f, -73.0f, -73.0f, -74.0f, -76.0f, -78.0f, -81.0f, -84.0f, -89.0f};

    private float[] dumbbell_2_az = {9.0f, 43.0f, 67.0f, 76.0f, 82.0f, 73.0f, 63.0f, 53.0f, 51.0f, 51.0f, 61.0f, 74.0f, 85.0f, 92.0f, 101.0f, 102.0f, 103.0f, 95.0f, 80.0f, 51.0f, 7.0f, -35.0f, -78.0f, -101.0f, -105.0f, -89.0f, -56.0f, -9.0f, 22.0f, 48.0f, 61.0f, 67.0f, 64.0f, 59.0f, 49.0f, 47.0f, 43.0f, 44.0f, 47.0f, 56.0f, 64.0f, 73.0f, 83.0f, 91.0f, 97.0f, 95.0f, 85.0f, 56.0f, 16.0f, -32.0f, -71.0f};
    private float[] dumbbell_2_r = {-124.0f, -123.0f, -120.0f, -115.0f, -109.0f, -102.0f, -93.0f, -86.0f, -79.0f, -75.0f, -72.0f, -72.0f, -73.0f, -75.0f, -78.0f, -81.0f, -84.0f, -87.0f, -90.0f, -94.0f, -98.0f, -104.0f, -109.0f, -114.0f, -118.0f, -122.0f, -126.0f, -129.0f, -129.0f, -127.0f, -124.0f, -120.0f, -115.0f, -108.0f, -100.0f, -92.0f, -86.0f, -80.0f, -77.0f, -76.0f, -76.0f, -78.0f, -80.0f, -82.0f, -85.0f, -88.0f, -91.0f, -94.0f, -98.0f, -103.0f, -108.0f};

    private float[] dumbbell_3_az = {-30.0f, -28.0f, -20.0f, -9.0f, 0.0f, 9.0f, 19.0f, 30.0f, 36.0f, 43.0f, 51.0f, 60.0f, 68.0f, 77.0f, 82.0f, 82.0f, 82.0f, 82.0f, 82.0f, 78.0f, 80.0f, 73.0f, 70.0f, 70.0f, 71.0f, 72.0f, 74.0f, 77.0f, 77.0f, 77.0f, 73.0f, 75.0f, 73.0f, 73.0f, 73.0f, 77.0f, 79.0f, 85.0f, 92.0f, 94.0f, 100.0f, 98.0f, 93.0f, 83.0f, 73.0f, 61.0f, 39.0f, 19.0f, 6.0f, -13.0f, -24.0f, -34.0f, -37.0f, -39.0f, -39.0f, -35.0f, -36.0f, -32.0f, -34.0f, -27.0f, -21.0f, -10.0f, 2.0f, 17.0f, 30.0f, 41.0f, 48.0f, 58.0f, 68.0f, 78.0f, 88.0f, 89.0f, 89.0f, 90.0f, 83.0f, 84.0f, 78.0f, 73.0f, 71.0f, 70.0f, 72.0f, 74.0f, 77.0f, 77.0f, 77.0f, 77.0f, 73.0f, 75.0f, 75.0f, 74.0f, 75.0f, 79.0f, 82.0f, 87.0f, 93.0f, 94.0f, 94.0f, 88.0f, 81.0f, 69.0f, 62.0f};
    private float[] dumbbell_3_r = {-101.0f, -100.0f, -99.0f, -97.0f, -94.0f, -88.0f, -81.0f, -73.0f, -65.0f, -57.0f, -49.0f, -41.0f, -35.0f, -29.0f, -23.0f, -19.0f, -15.0f, -13.0f, -10.0f, -9.0f, -9.0f, -9.0f, -10.0f, -11.0f, -12.0f, -13.0f, -12.0f, -12.0f, -12.0f, -12.0f, -12.0f, -13.0f, -13.0f, -14.0f, -16.0f, -18.0f, -22.0f, -27.0f, -34.0f, -42.0f, -50.0f, -59.0f, -68.0f, -76.0f, -82.0f, -86.0f, -89.0f, -90.0f, -92.0f, -94.0f, -97.0f, -98.0f, -100.0f, -100.0f, -101.0f, -101.0f, -102.0f, -102.0f, -102.0f, -101.0f, -100.0f, -98.0f, -94.0f, -86.0f, -77.0f, -67.0f, -56.0f, -46.0f, -37.0f, -29.0f, -22.0f, -16.0f, -12.0f, -8.0f, -6.0f, -5.0f, -5.0f, -6.0f, -7.0f, -8.0f, -9.0f, -9.0f, -9.0f, -9.0f, -9.0f, -9.0f, -9.0f, -10.0f, -10.0f, -11.0f, -13.0f, -16.0f, -20.0f, -26.0f, -33.0f, -40.0f, -49.0f, -58.0f, -67.0f, -74.0f, -81.0f};

    private float[] dumbbell_4_az = {116.0f, 119.0f, 130.0f, 132.0f, 129.0f, 134.0f, 139.0f, 141.0f, 138.0f, 141.0f, 131.0f, 117.0f, 101.0f, 90.0f, 74.0f, 58.0f, 41.0f, 20.0f, 8.0f, 0.0f, 0.0f, 5.0f, 23.0f, 39.0f, 58.0f, 79.0f, 91.0f, 101.0f, 111.0f, 121.0f, 125.0f, 135.0f, 132.0f, 135.0f, 141.0f, 139.0f, 130.0f, 134.0f, 127.0f, 114.0f, 102.0f, 91.0f, 82.0f, 65.0f, 57.0f, 40.0f, 25.0f, 13.0f, 11.0f, 13.0f, 25.0f, 51.0f, 72.0f, 90.0f, 103.0f, 106.0f, 109.0f, 111.0f, 112.0f, 121.0f, 121.0f};
    private float[] dumbbell_4_r = {11.0f, 18.0f, 23.0f, 25.0f, 25.0f, 22.0f, 16.0f, 8.0f, 0.0f, -11.0f, -22.0f, -34.0f, -45.0f, -54.0f, -61.0f, -66.0f, -68.0f, -69.0f, -70.0f, -72.0f, -73.0f, -72.0f, -68.0f, -61.0f, -51.0f, -40.0f, -27.0f, -15.0f, -3.0f, 6.0f, 13.0f, 18.0f, 20.0f, 19.0f, 15.0f, 8.0f, 0.0f, -8.0f, -18.0f, -29.0f, -41.0f, -51.0f, -60.0f, -67.0f, -71.0f, -73.0f, -74.0f, -74.0f, -73.0f, -71.0f, -66.0f, -58.0f, -47.0f, -34.0f, -22.0f, -9.0f, 1.0f, 10.0f, 16.0f, 21.0f, 23.0f};

    private float[] dumbbell_5_az = {-22.0f, -14.0f, -9.0f, -4.0f, -3.0f, 0.0f, 0.0f, 1.0f, 8.0f, 10.0f, 18.0f, 20.0f, 23.0f, 22.0f, 21.0f, 20.0f, 20.0f, 19.0f, 20.0f, 19.0f, 21.0f, 23.0f, 26.0f, 28.0f, 27.0f, 26.0f, 21.0f, 9.0f, 0.0f, -11.0f, -15.0f, -17.0f, -21.0f, -18.0f, -14.0f, -17.0f, -19.0f, -26.0f, -33.0f, -37.0f, -43.0f, -49.0f, -54.0f, -59.0f, -64.0f, -65.0f, -67.0f, -63.0f, -61.0f, -58.0f, -57.0f, -54.0f, -54.0f, -51.0f, -52.0f, -49.0f, -43.0f, -32.0f, -24.0f, -12.0f, -5.0f, 0.0f, 5.0f, 6.0f, 5.0f, 4.0f, 1.0f, 0.0f, -1.0f, -5.0f, -7.0f, -7.0f, -9.0f, -11.0f, -12.0f, -15.0f, -15.0f, -14.0f, -15.0f, -11.0f, -9.0f, -10.0f, -7.0f, -10.0f, -18.0f, -19.0f, -22.0f, -24.0f, -21.0f, -20.0f, -22.0f};
    private float[] dumbbell_5_r = {-134.0f, -118.0f, -105.0f, -96.0f, -89.0f, -85.0f, -82.0f, -79.0f, -77.0f, -75.0f, -74.0f, -74.0f, -74.0f, -75.0f, -75.0f, -75.0f, -75.0f, -75.0f, -75.0f, -75.0f, -75.0f, -75.0f, -74.0f, -74.0f, -75.0f, -76.0f, -79.0f, -83.0f, -89.0f, -97.0f, -106.0f, -117.0f, -129.0f, -142.0f, -155.0f, -168.0f, -178.0f, 174.0f, 169.0f, 166.0f, 164.0f, 162.0f, 160.0f, 159.0f, 158.0f, 158.0f, 159.0f, 160.0f, 161.0f, 164.0f, 167.0f, 170.0f, 173.0f, 177.0f, -178.0f, -172.0f, -165.0f, -153.0f, -138.0f, -121.0f, -107.0f, -97.0f, -91.0f, -88.0f, -87.0f, -87.0f, -88.0f, -90.0f, -92.0f, -93.0f, -95.0f, -95.0f, -96.0f, -97.0f, -97.0f, -98.0f, -98.0f, -98.0f, -97.0f, -97.0f, -96.0f, -96.0f, -96.0f, -98.0f, -102.0f, -109.0f, -121.0f, -135.0f, -151.0f, -165.0f, -175.0f};

    private float[] dumbbell_6_az = {-27.0f, -29.0f, -24.0f, -18.0f, -4.0f, 0.0f, 3.0f, 9.0f, 14.0f, 19.0f, 30.0f, 39.0f, 43.0f, 42.0f, 44.0f, 30.0f, 22.0f, 15.0f, 1.0f, -8.0f, -15.0f, -22.0f, -32.0f, -46.0f, -56.0f, -63.0f, -69.0f, -68.0f, -65.0f, -57.0f, -48.0f, -36.0f, -21.0f, -1.0f, 5.0f, 12.0f, 21.0f, 23.0f, 22.0f, 23.0f, 25.0f, 22.0f, 17.0f, 13.0f, 7.0f, 1.0f, -12.0f, -18.0f, -19.0f, -20.0f};
    private float[] dumbbell_6_r = {-177.0f, -157.0f, -131.0f, -110.0f, -96.0f, -87.0f, -81.0f, -79.0f, -75.0f, -74.0f, -73.0f, -73.0f, -73.0f, -73.0f, -73.0f, -73.0f, -73.0f, -74.0f, -76.0f, -81.0f, -94.0f, -115.0f, -141.0f, -163.0f, -179.0f, 171.0f, 166.0f, 164.0f, 166.0f, 173.0f, -173.0f, -154.0f, -131.0f, -111.0f, -97.0f, -88.0f, -83.0f, -80.0f, -79.0f, -79.0f, -79.0f, -80.0f, -81.0f, -82.0f, -84.0f, -86.0f, -91.0f, -103.0f, -126.0f, -153.0f};

    private float[] dumbbell_7_az = {44.0f, 43.0f, 37.0f, 32.0f, 27.0f, 22.0f, 22.0f, 25.0f, 21.0f, 26.0f, 27.0f, 36.0f, 48.0f, 63.0f, 75.0f, 74.0f, 62.0f, 42.0f, 21.0f, 2.0f, -1.0f, -4.0f, -6.0f, -1.0f, -2.0f, 2.0f, 18.0f, 43.0f, 75.0f, 101.0f, 119.0f, 123.0f, 112.0f, 94.0f, 78.0f, 67.0f, 50.0f, 35.0f, 26.0f, 14.0f, 11.0f, 5.0f, 1.0f, -2.0f, -14.0f, -23.0f, -27.0f, -30.0f, -26.0f, -20.0f, -10.0f, -6.0f, 0.0f, 6.0f, 12.0f, 21.0f, 27.0f, 36.0f, 44.0f, 53.0f, 66.0f, 76.0f, 83.0f, 94.0f, 91.0f, 95.0f, 77.0f, 50.0f, 29.0f, 25.0f, 16.0f, 17.0f, 20.0f, 23.0f, 18.0f, 11.0f, 14.0f, 20.0f, 20.0f, 19.0f, 21.0f};
    private float[] dumbbell_7_r = {55.0f, 55.0f, 56.0f, 57.0f, 59.0f, 61.0f, 63.0f, 65.0f, 66.0f, 67.0f, 67.0f, 67.0f, 67.0f, 67.0f, 67.0f, 67.0f, 68.0f, 68.0f, 68.0f, 66.0f, 59.0f, 46.0f, 30.0f, 18.0f, 19.0f, 31.0f, 44.0f, 54.0f, 59.0f, 60.0f, 58.0f, 53.0f, 47.0f, 41.0f, 37.0f, 36.0f, 37.0f, 40.0f, 44.0f, 49.0f, 55.0f, 62.0f, 71.0f, 82.0f, 96.0f, 115.0f, 136.0f, 159.0f, -178.0f, -158.0f, -139.0f, -123.0f, -109.0f, -94.0f, -77.0f, -58.0f, -37.0f, -17.0f, 1.0f, 16.0f, 29.0f, 40.0f, 47.0f, 53.0f, 58.0f, 63.0f, 66.0f, 68.0f, 71.0f, 72.0f, 73.0f, 73.0f, 73.0f, 73.0f, 73.0f, 72.0f, 72.0f, 71.0f, 70.0f, 69.0f, 68.0f};

    private float[] dumbbell_8_az = {-30.0f, -28.0f, -20.0f, -9.0f, 0.0f, 9.0f, 19.0f, 30.0f, 36.0f, 43.0f, 51.0f, 60.0f, 68.0f, 77.0f, 82.0f, 82.0f, 82.0f, 82.0f, 82.0f, 78.0f, 80.0f, 73.0f, 70.0f, 70.0f, 71.0f, 72.0f, 74.0f, 77.0f, 77.0f, 77.0f, 73.0f, 75.0f, 73.0f, 73.0f, 73.0f, 77.0f, 79.0f, 85.0f, 92.0f, 94.0f, 100.0f, 98.0f, 93.0f, 83.0f, 73.0f, 61.0f, 39.0f, 19.0f, 6.0f, -13.0f, -24.0f, -34.0f, -37.0f, -39.0f, -39.0f, -35.0f, -36.0f, -32.0f, -34.0f, -27.0f, -21.0f, -10.0f, 2.0f, 17.0f, 30.0f, 41.0f, 48.0f, 58.0f, 68.0f, 78.0f, 88.0f, 89.0f, 89.0f, 90.0f, 83.0f, 84.0f, 78.0f, 73.0f, 71.0f, 70.0f, 72.0f, 74.0f, 77.0f, 77.0f, 77.0f, 77.0f, 73.0f, 75.0f, 75.0f, 74.0f, 75.0f, 79.0f, 82.0f, 87.0f, 93.0f, 94.0f, 94.0f, 88.0f, 81.0f, 69.0f, 62.0f};
    private float[] dumbbell_8_r = {-101.0f, -100.0f, -99.0f, -97.0f, -94.0f, -88.0f, -81.0f, -73.0f, -65.0f, -57.0f, -49.0f, -41.0f, -35.0f, -29.0f, -23.0f, -19.0f, -15.0f, -13.0f, -10.0f, -9.0f, -9.0f, -9.0f, -10.0f, -11.0f, -12.0f, -13.0f, -12.0f, -12.0f, -12.0f, -12.0f, -12.0f, -13.0f, -13.0f, -14.0f, -16.0f, -18.0f, -22.0f, -27.0f, -34.0f, -42.0f, -50.0f, -59.0f, -68.0f, -76.0f, -82.0f, -86.0f, -89.0f, -90.0f, -92.0f, -94.0f, -97.0f, -98.0f, -100.0f, -100.0f, -101.0f, -101.0f, -102.0f, -102.0f, -102.0f, -101.0f, -100.0f, -98.0f, -94.0f, -86.0f, -77.0f, -67.0f, -56.0f, -46.0f, -37.0f, -29.0f, -22.0f, -16.0f, -12.0f, -8.0f, -6.0f, -5.0f, -5.0f, -6.0f, -7.0f, -8.0f, -9.0f, -9.0f, -9.0f, -9.0f, -9.0f, -9.0f, -9.0f, -10.0f, -10.0f, -11.0f, -13.0f, -16.0f, -20.0f, -26.0f, -33.0f, -40.0f, -49.0f, -58.0f, -67.0f, -74.0f, -81.0f};

    private float[] dumbbell_9_az = {-30.0f, -28.0f, -20.0f, -9.0f, 0.0f, 9.0f, 19.0f, 30.0f, 36.0f, 43.0f, 51.0f, 60.0f, 68.0f, 77.0f, 82.0f, 82.0f, 82.0f, 82.0f, 82.0f, 78.0f, 80.0f, 73.0f, 70.0f, 70.0f, 71.0f, 72.0f, 74.0f, 77.0f, 77.0f, 77.0f, 73.0f, 75.0f, 73.0f, 73.0f, 73.0f, 77.0f, 79.0f, 85.0f, 92.0f, 94.0f, 100.0f, 98.0f, 93.0f, 83.0f, 73.0f, 61.0f, 39.0f, 19.0f, 6.0f, -13.0f, -24.0f, -34.0f, -37.0f, -39.0f, -39.0f, -35.0f, -36.0f, -32.0f, -34.0f, -27.0f, -21.0f, -10.0f, 2.0f, 17.0f, 30.0f, 41.0f, 48.0f, 58.0f, 68.0f, 78.0f, 88.0f, 89.0f, 89.0f, 90.0f, 83.0f, 84.0f, 78.0f, 73.0f, 71.0f, 70.0f, 72.0f, 74.0f, 77.0f, 77.0f, 77.0f, 77.0f, 73.0f, 75.0f, 75.0f, 74.0f, 75.0f, 79.0f, 82.0f, 87.0f, 93.0f, 94.0f, 94.0f, 88.0f, 81.0f, 69.0f, 62.0f};
    private float[] dumbbell_9_r = {-101.0f, -100.0f, -99.0f, -97.0f, -94.0f, -88.0f, -81.0f, -73.0f, -65.0f, -57.0f, -49.0f, -41.0f, -35.0f, -29.0f, -23.0f, -19.0f, -15.0f, -13.0f, -10.0f, -9.0f, -9.0f, -9.0f, -10.0f, -11.0f, -12.0f, -13.0f, -12.0f, -12.0f, -12.0f, -12.0f, -12.0f, -13.0f, -13.0f, -14.0f, -16.0f, -18.0f, -22.0f, -27.0f, -34.0f, -42.0f, -50.0f, -59.0f, -68.0f, -76.0f, -82.0f, -86.0f, -89.0f, -90.0f, -92.0f, -94.0f, -97.0f, -98.0f, -100.0f, -100.0f, -101.0f, -101.0f, -102.0f, -102.0f, -102.0f, -101.0f, -100.0f, -98.0f, -94.0f, -86.0f, -77.0f, -67.0f, -56.0f, -46.0f, -37.0f, -29.0f, -22.0f, -16.0f, -12.0f, -8.0f, -6.0f, -5.0f, -5.0f, -6.0f, -7.0f, -8.0f, -9.0f, -9.0f, -9.0f, -9.0f, -9.0f, -9.0f, -9.0f, -10.0f, -10.0f, -11.0f, -13.0f, -16.0f, -20.0f, -26.0f, -33.0f, -40.0f, -49.0f, -58.0f, -67.0f, -74.0f, -81.0f};


    public interface DumbbellActionRecognitionListener {//播放提示音
        /**
         * Called from the pool thread inside actionRecognition, not from the main thread. The
         * argument is an asset file name.
         */
        void playAssetFile(String audioName);
    }


    /**
     * Returns the population standard deviation, dividing by m rather than m - 1. For example, {1,
     * 3} has mean 2, variance (1 + 1) / 2 = 1 and result 1. An empty array gives 0 / 0 = NaN, so
     * callers check the length first.
     */
    public static double StandardDiviation(float[] x) {
        int m = x.length;
        double sum = 0;
        for (int i = 0; i < m; i++) {//求和
            sum += x[i];
        }
        double dAve = sum / m;//求平均值
        double dVar = 0;
        for (int i = 0; i < m; i++) {//求方差
            dVar += (x[i] - dAve) * (x[i] - dAve);
        }
        return Math.sqrt(dVar / m);
    }

    /**
     * Returns false when either side is null. Otherwise every checked dimension must stay below
     * the threshold. A dimension is checked only when the reference has it and the live array is
     * non-empty, and with no dimension checked the result stays true.
     */
    private boolean isMotionLess(DumbbellActionSensorData dumbbellActionSampleData, DumbbellActionSensorData dumbbellActionRealTimeData) {
        if (dumbbellActionSampleData == null || dumbbellActionRealTimeData == null) {
            return false;
        }
        //实时数据各维度标准差都小于阈值时视为静止
        boolean motionless = true;
        // The live array is dereferenced without its own null test, so the live object must supply
        // an array for each dimension the reference defines.
        if (dumbbellActionSampleData.ax != null && dumbbellActionRealTimeData.ax.length > 0) {
            motionless &= StandardDiviation(dumbbellActionRealTimeData.ax) < MOTIONLESS_STD_CHECK_VALUE;
        }
        if (dumbbellActionSampleData.ay != null && dumbbellActionRealTimeData.ay.length > 0) {
            motionless &= StandardDiviation(dumbbellActionRealTimeData.ay) < MOTIONLESS_STD_CHECK_VALUE;
        }
        if (dumbbellActionSampleData.az != null && dumbbellActionRealTimeData.az.length > 0) {
            motionless &= StandardDiviation(dumbbellActionRealTimeData.az) < MOTIONLESS_STD_CHECK_VALUE;
        }
        if (dumbbellActionSampleData.gx != null && dumbbellActionRealTimeData.gx.length > 0) {
            motionless &= StandardDiviation(dumbbellActionRealTimeData.gx) < MOTIONLESS_STD_CHECK_VALUE;
        }
        if (dumbbellActionSampleData.gy != null && dumbbellActionRealTimeData.gy.length > 0) {
            motionless &= StandardDiviation(dumbbellActionRealTimeData.gy) < MOTIONLESS_STD_CHECK_VALUE;
        }
        if (dumbbellActionSampleData.gz != null && dumbbellActionRealTimeData.gz.length > 0) {
            motionless &= StandardDiviation(dumbbellActionRealTimeData.gz) < MOTIONLESS_STD_CHECK_VALUE;
        }
        if (dumbbellActionSampleData.yaw != null && dumbbellActionRealTimeData.yaw.length > 0) {
            motionless &= StandardDiviation(dumbbellActionRealTimeData.yaw) < MOTIONLESS_STD_CHECK_VALUE;
        }
        if (dumbbellActionSampleData.roll != null && dumbbellActionRealTimeData.roll.length > 0) {
            motionless &= StandardDiviation(dumbbellActionRealTimeData.roll) < MOTIONLESS_STD_CHECK_VALUE;
        }
        if (dumbbellActionSampleData.pitch != null && dumbbellActionRealTimeData.pitch.length > 0) {
            motionless &= StandardDiviation(dumbbellActionRealTimeData.pitch) < MOTIONLESS_STD_CHECK_VALUE;
        }
        return motionless;
    }

    /**
     * Always clears the map first, so ids from an earlier course do not carry over. A failed read
     * leaves the map empty or partly filled, and actionRecognition then logs a
     * missing-characteristics error for those ids.
     */
    public void parseActionCharacteristics(String courseID, String courseVersion, int dumbbellId) {
        mActionCharacteristicsHashMap.clear();
        String filePath = DiskCacheUtils.getDumbbellCourseCharacteristicsFilePath(VirgoApp.getInstance(), courseID, courseVersion, dumbbellId);
        // A null or empty path from the disk cache switches to the nine built-in actions.
        if (TextUtils.isEmpty(filePath)) {
            //在这里初始化本地
            initLocalCharacteristic();
            return;
        }
        try {
            String learnActionJson = FileUtils.readFile(filePath);
            Gson gson = new Gson();
            // The file must hold a JSON array of ActionCharacteristics objects, matching the List
            // type token.
            List<ActionCharacteristics> actionCharacteristicsList = gson.fromJson(learnActionJson,
                    new TypeToken<List<ActionCharacteristics>>() {
                    }.getType());
            // Entries are keyed by actionId. A duplicate id keeps the last entry read.
            for (ActionCharacteristics actionCharacteristics : actionCharacteristicsList) {
                mActionCharacteristicsHashMap.put(actionCharacteristics.actionId, actionCharacteristics);
            }
        } catch (Exception e) {
            mLog.error(e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Registers actions 1 to 9 with DTW and Pearson both enabled. Only az and roll are set here,
     * each taken from the matching built-in arrays.
     */
    private void initLocalCharacteristic() {
        // 组装动作1属性
        ActionCharacteristics actionCharacteristics1 = new ActionCharacteristics();
        actionCharacteristics1.dtw = true;
        actionCharacteristics1.pearson = true;
        actionCharacteristics1.actionId = 1;
        actionCharacteristics1.az = arrayToList(dumbbell_1_az);
        actionCharacteristics1.roll = arrayToList(dumbbell_1_r);

        mActionCharacteristicsHashMap.put(1, actionCharacteristics1);

        // 组装动作2属性
        ActionCharacteristics actionCharacteristics2 = new ActionCharacteristics();
        actionCharacteristics2.dtw = true;
        actionCharacteristics2.pearson = true;
        actionCharacteristics2.actionId = 2;
        actionCharacteristics2.az = arrayToList(dumbbell_2_az);
        actionCharacteristics2.roll = arrayToList(dumbbell_2_r);

        mActionCharacteristicsHashMap.put(2, actionCharacteristics2);

        // 组装动作3属性
        ActionCharacteristics actionCharacteristics3 = new ActionCharacteristics();
        actionCharacteristics3.dtw = true;
        actionCharacteristics3.pearson = true;
        actionCharacteristics3.actionId = 3;
        actionCharacteristics3.az = arrayToList(dumbbell_3_az);
        actionCharacteristics3.roll = arrayToList(dumbbell_3_r);

        mActionCharacteristicsHashMap.put(3, actionCharacteristics3);

        // 组装动作4属性
        ActionCharacteristics actionCharacteristics4 = new ActionCharacteristics();
        actionCharacteristics4.dtw = true;
        actionCharacteristics4.pearson = true;
        actionCharacteristics4.actionId = 4;
        actionCharacteristics4.az = arrayToList(dumbbell_4_az);
        actionCharacteristics4.roll = arrayToList(dumbbell_4_r);

        mActionCharacteristicsHashMap.put(4, actionCharacteristics4);

        // 组装动作5属性
        ActionCharacteristics actionCharacteristics5 = new ActionCharacteristics();
        actionCharacteristics5.dtw = true;
        actionCharacteristics5.pearson = true;
        actionCharacteristics5.actionId = 5;
        actionCharacteristics5.az = arrayToList(dumbbell_5_az);
        actionCharacteristics5.roll = arrayToList(dumbbell_5_r);

        mActionCharacteristicsHashMap.put(5, actionCharacteristics5);

        // 组装动作6属性
        ActionCharacteristics actionCharacteristics6 = new ActionCharacteristics();
        actionCharacteristics6.dtw = true;
        actionCharacteristics6.pearson = true;
        actionCharacteristics6.actionId = 6;
        actionCharacteristics6.az = arrayToList(dumbbell_6_az);
        actionCharacteristics6.roll = arrayToList(dumbbell_6_r);

        mActionCharacteristicsHashMap.put(6, actionCharacteristics6);

        // 组装动作7属性
        ActionCharacteristics actionCharacteristics7 = new ActionCharacteristics();
        actionCharacteristics7.dtw = true;
        actionCharacteristics7.pearson = true;
        actionCharacteristics7.actionId = 7;
        actionCharacteristics7.az = arrayToList(dumbbell_7_az);
        actionCharacteristics7.roll = arrayToList(dumbbell_7_r);

        mActionCharacteristicsHashMap.put(7, actionCharacteristics7);

        // 组装动作8属性
        ActionCharacteristics actionCharacteristics8 = new ActionCharacteristics();
        actionCharacteristics8.dtw = true;
        actionCharacteristics8.pearson = true;
        actionCharacteristics8.actionId = 8;
        actionCharacteristics8.az = arrayToList(dumbbell_8_az);
        actionCharacteristics8.roll = arrayToList(dumbbell_8_r);

        mActionCharacteristicsHashMap.put(8, actionCharacteristics8);

        // 组装动作9属性
        ActionCharacteristics actionCharacteristics9 = new ActionCharacteristics();
        actionCharacteristics9.dtw = true;
        actionCharacteristics9.pearson = true;
        actionCharacteristics9.actionId = 9;
        actionCharacteristics9.az = arrayToList(dumbbell_9_az);
        actionCharacteristics9.roll = arrayToList(dumbbell_9_r);

        mActionCharacteristicsHashMap.put(9, actionCharacteristics9);
    }

    /**
     * Boxes each float, in order, into one List<Float> and returns it as the single element of an
     * outer list, matching the List<List<Float>> shape of the characteristics fields. Length 0
     * gives an outer list holding one empty list.
     */
    private List<List<Float>> arrayToList(float[] sourceArray) {
        List<Float> origin = new ArrayList<>(sourceArray.length);
        for (float aSourceArray : sourceArray) {
            origin.add(aSourceArray);
        }
        List<List<Float>> wrapped = new ArrayList<>();
        wrapped.add(origin);
        return wrapped;
    }
}
