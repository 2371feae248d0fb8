/*
 * Runs a dumbbell workout as a series of steps and moves the user between a Bluetooth connect
 * screen, a training fragment, a pause dialog and a per-step result dialog. Each step is one
 * DumbbellCourseResult, and a course picked with count n gives n steps. A normal launch builds the
 * steps from the chosen courses, while a recovery launch brings a ready result list and a step
 * index. After recreation the fields come from the saved bundle, and howToRecovery may move to the
 * next step or reset the current one. mCurrentStep is shared by fragment switching, both dialogs
 * and their listeners, and EventBus Bluetooth events pause training or reconnect the device.
 */
package com.obmevia.sdk.dumbbell;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.training.DumbbellCourse;
import com.obmevia.sdk.db.training.DumbbellCourseDao;
import com.obmevia.sdk.event.GripsStatusEvent;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.dumbbell.IDumbbellCourseService;
import com.obmevia.sdk.list.data.DumbbellCourseResult;
import com.obmevia.sdk.list.data.SelectedDumbbellData;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.model.event.Event;
import com.obmevia.sdk.service.bleservice.MoveITBLEManager;
import com.obmevia.sdk.utils.CalorieUtils;
import com.obmevia.sdk.utils.DumbbellCourseResultUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registered with EventBus in onCreate and unregistered in onDestroy, so onEventMainThread only
 * gets events while the activity exists.
 */
public class DumbbellTrainingActivity extends FragmentActivity {
    private final static Logger sLog = LoggerFactory.getLogger(DumbbellTrainingActivity.class.getSimpleName());

    /**
     * Keys used both by the launch intents and by onSaveInstanceState, so onCreate reads the same
     * names from either source.
     */
    private static final String KEY_COURSE_LIST = "course_list";
    private static final String KEY_CUR_STEP = "current_step";
    private static final String KEY_FROM_REC = "from_rec";
    private static final String KEY_RESULT_LIST = "result_list";
    private static final String KEY_NO_DEVICE = "no_device";

    /**
     * Request code for the system prompt that asks to turn Bluetooth on, started from
     * onEventMainThread; onActivityResult only passes the result to super.
     */
    public static final int REQUEST_OPEN_BT = 10001;
    /**
     * The fragment now in R.id.container. Fragment switching and both dialog helpers compare
     * against it, and while it is null swithToFragment only logs.
     */
    private Fragment mCurFragment;

    private List<SelectedDumbbellData> mCourseList;

    /**
     * One entry per step, indexed by mCurrentStep, so size() - 1 is the last-step index passed to
     * the fragments and dialogs.
     */
    private List<DumbbellCourseResult> mDumbbellCourseResultList = new ArrayList<>();

    /**
     * When true, no connect screen is shown, connectBle returns at once and onSaveInstanceState
     * skips DumbbellCourseResultUtil.save.
     */
    private boolean mTrainWithoutDevice;
    private BleConnectFragment mBleConnectFragment;
    private DumbbellTrainingFragment mDumbbellTrainingFragment;
    private DumbbellExercisePauseDialogFragment mDumbbellExercisePauseFragment;
    private DumbbellSingleExerciseResultDialogFragment mDumbbellSingleExerciseResultFragment;

    /**
     * Zero-based index of the step being trained.
     */
    private int mCurrentStep;
    private boolean mIsFromRec;
    /**
     * Set only when getKnowledge succeeds. The pause dialog gets whatever value it holds at that
     * moment, which may still be null.
     */
    private ArrayList<String> sayingList;

    /**
     * Seeded from CalorieUtils in onCreate, then raised by appendTodayCal.
     */
    private int todayCal = 0;
    public int getTodayCal() {
        return todayCal;
    }

    public void appendTodayCal(int cal) {
        todayCal += cal;
    }

    private void initTodayCal() {
        todayCal = CalorieUtils.getTodayCal(this);
    }



    /**
     * Normal launch: only the course list and the device flag are passed, so onCreate starts at
     * step 0 and builds the results itself. Does nothing when activity is null.
     */
    public static void startActivity(Activity activity, List<SelectedDumbbellData> courseList, boolean trainWithoutDevice) {
        if (activity == null) return;
        Intent intent = new Intent(activity, DumbbellTrainingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_COURSE_LIST, Parcels.wrap(courseList));
        bundle.putBoolean(KEY_NO_DEVICE, trainWithoutDevice);
        bundle.putBoolean(KEY_FROM_REC, false);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Recovery launch: carries a result list already built and the step to continue from, so
     * onCreate does not build results from courses.
     */
    public static void startActivityFromRecovery(Activity activity,
                                                 List<DumbbellCourseResult> resultList,
                                                 int curStep,
                                                 boolean trainWithoutDevice) {
        if (activity == null) return;
        Intent intent = new Intent(activity, DumbbellTrainingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_RESULT_LIST, Parcels.wrap(resultList));
        bundle.putInt(KEY_CUR_STEP, curStep);
        bundle.putBoolean(KEY_FROM_REC, true);
        bundle.putBoolean(KEY_NO_DEVICE, false);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so these calls come before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dumbbell_training);
        initTodayCal();
        EventBus.getDefault().register(this);

        // Fragments restored by the system are not held in this activity's fragment fields and
        // have no listeners set. They are removed so that the single fragment added below is the
        // only one in the container.
        if (savedInstanceState != null) {
            //remove all fragment
            List<Fragment> list = getSupportFragmentManager().getFragments();
            if (list != null) {
                for (Fragment f : list) {
                    getSupportFragmentManager().beginTransaction().remove(f).commitAllowingStateLoss();
                }

            }

            mCourseList = Parcels.unwrap(savedInstanceState.getParcelable(KEY_COURSE_LIST));
            mTrainWithoutDevice = savedInstanceState.getBoolean(KEY_NO_DEVICE);
            mCurrentStep = savedInstanceState.getInt(KEY_CUR_STEP);
            mIsFromRec = savedInstanceState.getBoolean(KEY_FROM_REC, false);

            mDumbbellCourseResultList = Parcels.unwrap(savedInstanceState.getParcelable(KEY_RESULT_LIST));

            //总是重新载入最新，fragment变量数据重置
            DumbbellCourseResultUtil.clearCache();
            // A true result means the last step was already finished and the result screen has
            // been started, so no fragment is added.
            if (howToRecovery()) {
                return;
            }
        } else {
            mTrainWithoutDevice = getIntent().getBooleanExtra(KEY_NO_DEVICE, false);
            mIsFromRec = getIntent().getBooleanExtra(KEY_FROM_REC, false);
            if (!mIsFromRec) {
                mCourseList = Parcels.unwrap(getIntent().getParcelableExtra(KEY_COURSE_LIST));
                mCurrentStep = 0;
            } else {
                mDumbbellCourseResultList = Parcels.unwrap(getIntent().getParcelableExtra(KEY_RESULT_LIST));
                mCurrentStep = getIntent().getIntExtra(KEY_CUR_STEP, 0);
            }
        }
        // Only a normal first launch builds the list from courses. Recovery launches and recreated
        // activities already carry it.
        if (!mIsFromRec && savedInstanceState == null) {
            initDumbbellCourseResultList();
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            // Without a device, training starts at once on the current step. For example, recovery
            // at step 2 of a 5-entry list creates the fragment with result 2, index 2 and last
            // index 4. With a device, the connect fragment comes first.
            if (mTrainWithoutDevice) {
                if (mDumbbellTrainingFragment == null) {
                    mDumbbellTrainingFragment = DumbbellTrainingFragment.newInstance(
                            mDumbbellCourseResultList.get(mCurrentStep), mCurrentStep, mDumbbellCourseResultList.size() - 1);
                }
                mDumbbellTrainingFragment.setListener(mOnDumbbellTrainingInteractionListener);
                mCurFragment = mDumbbellTrainingFragment;
            } else {
                mCurFragment = BleConnectFragment.newInstance(DeviceSetType.SMART_DUMBBELL.getType());
            }
            fragmentManager.beginTransaction().add(R.id.container, mCurFragment).commitAllowingStateLoss();
        }

        // Runs on every create, including after recreation, so sayingList is fetched again.
        getKnowledge();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        sLog.error("call onSaveInstanceState--------------");
        outState.putParcelable(KEY_COURSE_LIST, Parcels.wrap(mCourseList));
        outState.putInt(KEY_CUR_STEP, mCurrentStep);
        outState.putBoolean(KEY_FROM_REC, mIsFromRec);
        outState.putParcelable(KEY_RESULT_LIST, Parcels.wrap(mDumbbellCourseResultList));
        outState.putBoolean(KEY_NO_DEVICE, mTrainWithoutDevice);
        // With a device, the step and result list are also handed to
        // DumbbellCourseResultUtil.save. Without one, the bundle alone holds the state.
        if (mTrainWithoutDevice) {
            return;
        }
        DumbbellCourseResultUtil.save(false, mCurrentStep, mDumbbellCourseResultList);
    }

    /**
     * Compares classes by simple name. Asking for the fragment that is already current is not a
     * switch: it closes a showing pause dialog and resumes training, or closes a showing
     * single-result dialog, which is how the next step appears after skipping rest. Otherwise the
     * current fragment is removed (connect) or hidden (training), then the target is shown or
     * added.
     */
    public synchronized void swithToFragment(Class toFragmentClass) {
        sLog.info("call swithToFragment toFragmentClass is " + toFragmentClass.getSimpleName());
        if (mCurFragment == null) {
            sLog.error("error switch to " + toFragmentClass.getSimpleName() + " ;mCurFragment is null ");

            return;
        }
        if (mCurFragment.getClass().getSimpleName().equals(toFragmentClass.getSimpleName())) {
            if (mCurFragment instanceof DumbbellTrainingFragment && isPauseFragmentShow()) {  // 处理，从暂停到恢复
                dismissPauseFragment();
                ((DumbbellTrainingFragment) mCurFragment).resume();
            } else if (mCurFragment instanceof DumbbellTrainingFragment && isSingleResultFragmenShow()) {
                mDumbbellSingleExerciseResultFragment.dismiss();
            }
            sLog.error("error switch to " + toFragmentClass.getSimpleName() + " ;mCurFragment is " + toFragmentClass.getSimpleName());
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (mCurFragment instanceof BleConnectFragment) {
            transaction.remove(mCurFragment);
            mBleConnectFragment = null;
        } else {
            // The fragment's in-progress result is copied into the list entry before hiding, so
            // later saves, uploads and the result screen see it.
            if (mCurFragment instanceof DumbbellTrainingFragment) {
                DumbbellCourseResult dumbbellCourseResult = mDumbbellCourseResultList.get(mCurrentStep);
                if (((DumbbellTrainingFragment) mCurFragment).getDumbbellCourseResult() != null) {
                    dumbbellCourseResult.setDumbbellCourseResult(((DumbbellTrainingFragment) mCurFragment).getDumbbellCourseResult());
                }
            }

            transaction.hide(mCurFragment);
        }

        if (toFragmentClass.getSimpleName().equals(DumbbellTrainingFragment.class.getSimpleName())) {
            if (mDumbbellTrainingFragment == null) {
                mDumbbellTrainingFragment = DumbbellTrainingFragment.newInstance(
                        mDumbbellCourseResultList.get(mCurrentStep), mCurrentStep, mDumbbellCourseResultList.size() - 1);
            }
            mDumbbellTrainingFragment.setListener(mOnDumbbellTrainingInteractionListener);
            // A training fragment that was hidden earlier is shown again rather than added twice.
            if (mDumbbellTrainingFragment.isAdded()) {
                transaction.show(mDumbbellTrainingFragment);
            } else {
                transaction.add(R.id.container, mDumbbellTrainingFragment);
            }
            mCurFragment = mDumbbellTrainingFragment;
        } else if (toFragmentClass.getSimpleName().equals(BleConnectFragment.class.getSimpleName())) {
            // A new connect fragment is made each time, because leaving the connect screen removes
            // the old one and clears its field.
            mBleConnectFragment = new BleConnectFragment();

            if (mBleConnectFragment.isAdded()) {
                transaction.show(mBleConnectFragment);
            } else {
                transaction.add(R.id.container, mBleConnectFragment);
            }
            mCurFragment = mBleConnectFragment;
        }


        transaction.commitAllowingStateLoss();
    }

    /**
     * Does nothing when Bluetooth is off, in no-device mode, or when the link already reached
     * SERVICES_DISCOVERED. Otherwise it scans for the saved dumbbell MAC using the smart-dumbbell
     * type's Bluetooth filter, or "" if the type lookup returns null. The scan starts at once, or
     * after delay milliseconds.
     */
    private void connectBle(int delay) {

        if (!MoveITBLEManager.getInstance().bluetoothIsEnabled()) {
            return;
        }
        if (mTrainWithoutDevice) {
            return;
        }
        if (MoveITBLEManager.getInstance().getMoveITBLEStatus() != MoveITBLEManager.MoveITBLEStatus.SERVICES_DISCOVERED) {
            DeviceSetType deviceSetType = DeviceSetType.getType(DeviceSetType.SMART_DUMBBELL.getType());
            final String filter = deviceSetType == null ? "" : deviceSetType.getBtFilter();
            if (delay <= 0) {
                MoveITBLEManager.getInstance().scanConnect(UserInfoCache.getInstance().getChooseDumbbellMac(), filter);
            } else {
                VirgoApp.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The handler can run after this activity has closed, so a late callback
                        // must not start a scan.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        MoveITBLEManager.getInstance().scanConnect(UserInfoCache.getInstance().getChooseDumbbellMac(), filter);
                    }
                }, delay);
            }

        }
    }

    private void connectBle() {
        connectBle(0);//默认立刻执行
    }




    /**
     * Closes any open dialog before finish, then gives the whole result list and the device flag
     * to the result screen.
     */
    public void gotoResult() {
        if (isPauseFragmentShow()) {
            dismissPauseFragment();//关闭暂停弹窗
        }
        if (isSingleResultFragmenShow()) {
            mDumbbellSingleExerciseResultFragment.dismiss();
        }

        DumbbellExerciseResultActivity.startActivity(this, mDumbbellCourseResultList, mTrainWithoutDevice);
        finish();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While a dialog shows, back returns false without reaching super, so the activity
            // does not close.
            if (mCurFragment != null && (isPauseFragmentShow()   ||  isSingleResultFragmenShow())) {
                return false;
            }

            // 跳转到暂停页面
            if (mCurFragment != null && mCurFragment instanceof DumbbellTrainingFragment) {
                // The training fragment handles back first. If it does not, the pause dialog
                // opens. Either way back never closes the activity here.
                if (((DumbbellTrainingFragment) mCurFragment).onKeyDown(keyCode, event)) {
                    return false;
                } else {
                    toPauseFragment();  // 无点击操作
                }
                return false;
            }

        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Resume reconnects if needed and asks for the training fragment, which swithToFragment turns
     * into closing the dialog and resuming. Finish uploads all results before going to the result
     * screen.
     */
    private DumbbellExercisePauseDialogFragment.OnFragmentInteractionListener mOnFragmentInteractionListener =
            new DumbbellExercisePauseDialogFragment.OnFragmentInteractionListener() {

                @Override
                public void onResumeBtnClicked() {
                    connectBle();

                    swithToFragment(DumbbellTrainingFragment.class);


                }

                @Override
                public void onFinishBtnClicked() {

                    DumbbellCourseResultUtil.uploadDumbbellCourseResult(mDumbbellCourseResultList);
                    gotoResult();
                }
            };

    private DumbbellTrainingFragment.OnDumbbellTrainingInteractionListener mOnDumbbellTrainingInteractionListener =
            new DumbbellTrainingFragment.OnDumbbellTrainingInteractionListener() {
                @Override
                public void onPausePressed() {
                    toPauseFragment();
                }

                @Override
                public void onCompletion() {
                    toSingleResultFragment();
                }

            };

    /**
     * On the last step, skipping rest ends training. Otherwise the next result is loaded into the
     * same training fragment, and asking for that fragment closes the result dialog. For example,
     * with 4 steps, step 2 moves to step 3, and at step 3 the check 3 >= 3 leads to the result
     * screen.
     */
    private DumbbellSingleExerciseResultDialogFragment.OnFragmentInteractionListener mOnSingleExerciseResultListener =
            new DumbbellSingleExerciseResultDialogFragment.OnFragmentInteractionListener() {

                @Override
                public void onSkipRestBtnClicked() {

                    if (mCurrentStep >= mDumbbellCourseResultList.size() - 1) {
                        gotoResult();
                    } else {
                        mCurrentStep++;
                        mDumbbellTrainingFragment.setDumbbellCourseResult(mDumbbellCourseResultList.get(mCurrentStep),
                                mCurrentStep, mDumbbellCourseResultList.size() - 1);
                        swithToFragment(DumbbellTrainingFragment.class);
                    }
                }
            };

    /**
     * Set before show(), because the dialog may not exist yet right after show(). A second pause
     * request in that gap is still ignored. Only dismissPauseFragment clears it.
     */
    private boolean pauseFragmentShow = false;

    private void dismissPauseFragment() {
        pauseFragmentShow = false;
        if (mDumbbellExercisePauseFragment != null) {
            mDumbbellExercisePauseFragment.dismiss();
        }
    }

    // 跳转到暂停
    private void toPauseFragment() {
        // Pausing only applies while the training fragment is current and there is at least one
        // step. Otherwise the call is ignored.
        if (mCurFragment != null && mCurFragment == mDumbbellTrainingFragment &&
                mDumbbellCourseResultList != null && !mDumbbellCourseResultList.isEmpty()) {
            if (mDumbbellExercisePauseFragment != null && mDumbbellExercisePauseFragment.getDialog() != null
                    && mDumbbellExercisePauseFragment.getDialog().isShowing()) {
                return;
            }
            if (pauseFragmentShow) {
                return;
            }
            pauseFragmentShow = true;
            // The training fragment is paused first, and only a later resume through
            // swithToFragment restarts it.
            mDumbbellTrainingFragment.pause();
            mDumbbellExercisePauseFragment = DumbbellExercisePauseDialogFragment.newInstance(
                    (mDumbbellCourseResultList.get(mCurrentStep)),sayingList,
                    mCurrentStep, mDumbbellCourseResultList.size() - 1);
            mDumbbellExercisePauseFragment.setListener(mOnFragmentInteractionListener);
            mDumbbellExercisePauseFragment.show(getSupportFragmentManager(), "");
        }
    }


    /**
     * Returns false whenever the dialog object is not there yet or is gone. The same holds for
     * isPauseFragmentShow.
     */
    private boolean isSingleResultFragmenShow() {
        if (mDumbbellSingleExerciseResultFragment != null && mDumbbellSingleExerciseResultFragment.getDialog() != null) {
            return (mDumbbellSingleExerciseResultFragment.getDialog().isShowing());
        }
        return false;
    }

    private boolean isPauseFragmentShow() {
        if (mDumbbellExercisePauseFragment != null && mDumbbellExercisePauseFragment.getDialog() != null) {
            return (mDumbbellExercisePauseFragment.getDialog().isShowing());
        }
        return false;
    }

    /**
     * Builds a new dialog for the current step each time. On the last step the results are
     * uploaded before the check for a dialog already showing, so a repeated completion uploads
     * again.
     */
    private void toSingleResultFragment() {
        if (mCurFragment != null && mCurFragment == mDumbbellTrainingFragment) {
            mDumbbellSingleExerciseResultFragment = DumbbellSingleExerciseResultDialogFragment.newInstance(
                    mDumbbellCourseResultList.get(mCurrentStep), mCurrentStep, mDumbbellCourseResultList.size() - 1);
            mDumbbellSingleExerciseResultFragment.setListener(mOnSingleExerciseResultListener);
            if (mCurrentStep == mDumbbellCourseResultList.size() - 1) {
                DumbbellCourseResultUtil.uploadDumbbellCourseResult(mDumbbellCourseResultList);
            }
            if (isSingleResultFragmenShow()) {
                return;
            }
            mDumbbellSingleExerciseResultFragment.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disconnecting here ends the Bluetooth session that connectBle or the connect screen
        // started.
        MoveITBLEManager.getInstance().disconnect();
        EventBus.getDefault().unregister(this);
    }

    /**
     * For each chosen course, the course is loaded by id and its getCount() results are added in
     * order. For example, A×2 then B×1 gives [A, A, B] with last index 2. A course the DAO does
     * not find still adds results, with a null course.
     */
    private void initDumbbellCourseResultList() {
        if (mCourseList != null) {
            DumbbellCourseDao dumbbellCourseDao = new DumbbellCourseDao(this);
            for (SelectedDumbbellData dumbbellData : mCourseList) {
                DumbbellCourse course = dumbbellCourseDao.getCourse(dumbbellData.getDumbbellCourseId());
                if (course == null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("dumbbellCourseId", dumbbellData.getDumbbellCourseId());
                }

                for (int i = 0; i < dumbbellData.getCount(); i++) {
                    DumbbellCourseResult result = new DumbbellCourseResult();
                    result.setDumbbellCourse(course);
                    mDumbbellCourseResultList.add(result);
                }
            }
        }
    }

    // A finished current step advances the step (or ends training on the last one); an unfinished one is reset.
    private boolean howToRecovery() {
        //异常情况拦截
        if (mDumbbellCourseResultList == null || mDumbbellCourseResultList.isEmpty()) {
            // With no list, or a step out of range, nothing is changed and onCreate goes on as
            // usual.
            return false;
        }

        if (mCurrentStep > mDumbbellCourseResultList.size() - 1) {
            return false;
        }

        DumbbellCourseResult result = mDumbbellCourseResultList.get(mCurrentStep);
        if (result == null) {
            return false;
        }

        // A start time earlier than the end time counts as a finished step. On the last step the
        // results are uploaded and the result screen opens. Otherwise training goes on with the
        // next index, for example step 1 of 3 goes on at step 2.
        if (result.getStartTime() < result.getEndTime()) {
            if (mCurrentStep == mDumbbellCourseResultList.size() - 1) {
                DumbbellCourseResultUtil.uploadDumbbellCourseResult(mDumbbellCourseResultList);
                gotoResult();
                return true;
            }

            mCurrentStep++;
        } else {
            // An unfinished step gets new empty result data but keeps its course, so it restarts
            // from the beginning.
            DumbbellCourse dumbbellCourse = result.getDumbbellCourse();
            result.setDumbbellCourseResult(new DumbbellCourseResult());
            result.setDumbbellCourse(dumbbellCourse);

        }

        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object event) {
        // Matches exact classes only, so subclasses of these events are ignored. An operate value
        // of 1 opens the system prompt to turn Bluetooth on.
        if (event.getClass() == Event.BTEvent.class) {
            Event.BTEvent btEvent = (Event.BTEvent) event;
            if (btEvent.operate == 1) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_OPEN_BT);
            }
            return;

        } else if (event.getClass() == GripsStatusEvent.class) {
            GripsStatusEvent gripsEvent = (GripsStatusEvent) event;

            switch (gripsEvent.moveITBLEStatus) {

                // Losing the adapter or the link during training opens the pause dialog, and
                // toPauseFragment ignores repeated requests.
                case STATE_OFF:
                    if (mCurFragment instanceof DumbbellTrainingFragment) {
                        toPauseFragment();
                    }
                    break;
                case DISCONNECTED:
                case CONNECT_FAILED:
                    if (mCurFragment instanceof DumbbellTrainingFragment) {
                        toPauseFragment();
                    }

                    break;
                // When Bluetooth comes back during training, the reconnect waits 1000 ms. On the
                // connect screen nothing is done here.
                case STATE_ON:
                    if (mCurFragment == null) {
                        return;
                    }

                    if (mCurFragment instanceof BleConnectFragment) {
                        return;
                    } else if (mCurFragment instanceof DumbbellTrainingFragment) {
                        connectBle(1 * 1000);
                    }

                    break;
                default:
                    break;
            }
        }
    }

    //获取询问知识
    private void getKnowledge(){
        // The request runs on the IO scheduler and its result arrives on the main thread. Only a
        // successful response replaces sayingList, and errors leave the old value.
        RetrofitUtil.getInstance().getProxy(IDumbbellCourseService.class)
                .getQueryKnowledge(1)
                 .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Subscriber<HttpResponse<ArrayList<String>>>() {
                     @Override
                     public void onCompleted() {

                     }

                     @Override
                     public void onError(Throwable e) {
                     }

                     @Override
                     public void onNext(HttpResponse<ArrayList<String>> response) {
                         if (response.success()) {
                             sayingList  = response.getData();
                         }
                     }

                 });
    }
}
