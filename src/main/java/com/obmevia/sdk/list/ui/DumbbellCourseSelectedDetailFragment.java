/*
 * Shows the selected dumbbell courses with totals for sets, duration and calories, and takes the
 * user from that list into training. The course list comes from the fragment arguments, and when
 * the fragment is built by newInstanceFromNetAuto, a refresh control can replace the list with a
 * server auto-selected one. Until getDumbbellCourseDetail has fetched and stored the course
 * details, the start button calls the hosting activity's applyPermission. Once mLoadFinish is set,
 * startBt runs checkResource, which downloads any missing video and characteristics archives and
 * then calls gotoNextActivity. gotoNextActivity opens the bind-device screen or the training
 * activity. mIsDownloading stops a second download or a refresh from starting while one is
 * pending.
 */
package com.obmevia.sdk.list.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.ble.NoBindDeviceActivity;
import com.obmevia.sdk.db.device.GripDao;
import com.obmevia.sdk.db.training.DumbbellCourse;
import com.obmevia.sdk.db.training.DumbbellCourseDao;
import com.obmevia.sdk.download.FileDownloadListener;
import com.obmevia.sdk.dumbbell.DumbbellTrainingActivity;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.dumbbell.IDumbbellCourseService;
import com.obmevia.sdk.http.model.dumbbell.AutoSelectCourseModel;
import com.obmevia.sdk.list.adapter.DumbbellSelectedCourseDetailAdapter;
import com.obmevia.sdk.list.controller.DumbbellDownloadController;
import com.obmevia.sdk.list.data.SelectedDumbbellData;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.model.event.Event;
import com.obmevia.sdk.utils.DensityUtils;
import com.obmevia.sdk.utils.DiskCacheUtils;
import com.obmevia.sdk.utils.NetworkUtils;
import com.obmevia.sdk.utils.RecordOper;
import com.obmevia.sdk.utils.RecordOperManager;
import com.obmevia.sdk.utils.ToastUtil;
import com.obmevia.sdk.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 哑铃课程已选
 */
public class DumbbellCourseSelectedDetailFragment extends BaseFragment {
    /**
     * These are the bundle keys: KEY_COURSE_LIST holds the Parceler-wrapped course list and
     * KEY_NET_AUTO marks the auto-selected variant.
     */
    private static final String KEY_COURSE_LIST = "l_key";
    private static final String KEY_NET_AUTO = "key_na";
    TextView tvNetwork;

    TextView mGroupNumView;
    TextView mDurationNumView;
    TextView mCaloriesNumView;
    Button mStartBtn;
    RecyclerView mRecyclerView;

    DumbbellSelectedCourseDetailAdapter mAdapter;
    List<SelectedDumbbellData> mCourseList;
    /**
     * True only when the arguments carry KEY_NET_AUTO. It decides whether the refresh control is
     * shown and is passed to the adapter.
     */
    private boolean mFromNetAuto = false;
    View otherLL;
    ImageView otherIV;
    private ObjectAnimator loadingAnim;

    /**
     * Set once course details are fetched and saved locally. Until then a start tap goes to the
     * activity's applyPermission instead of checking resources.
     */
    private boolean mLoadFinish;
    /**
     * True while checkResource's download is pending or running. It blocks startBt and the refresh
     * control.
     */
    private boolean mIsDownloading;
    /**
     * Set in onDestroyView so that late download progress callbacks stop touching the button.
     */
    private boolean mHasDestroy;
    private DumbbellDownloadController mDumbbellDownloadController;

    /**
     * Same as newInstance, but it also sets KEY_NET_AUTO, which makes initView show the refresh
     * control.
     */
    public static DumbbellCourseSelectedDetailFragment newInstanceFromNetAuto(ArrayList<SelectedDumbbellData> sportList) {
        DumbbellCourseSelectedDetailFragment fragment = new DumbbellCourseSelectedDetailFragment();
        Bundle b = new Bundle();
        b.putParcelable(KEY_COURSE_LIST, Parcels.wrap(sportList));
        b.putBoolean(KEY_NET_AUTO, true);
        fragment.setArguments(b);
        return fragment;
    }
    public static DumbbellCourseSelectedDetailFragment newInstance(ArrayList<SelectedDumbbellData> sportList) {
        DumbbellCourseSelectedDetailFragment fragment = new DumbbellCourseSelectedDetailFragment();
        Bundle b = new Bundle();
        b.putParcelable(KEY_COURSE_LIST, Parcels.wrap(sportList));
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.go_dumbbell_course_selected_detail_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        tvNetwork = view.findViewById(R.id.tv_network);
        mGroupNumView = view.findViewById(R.id.groupNumView);
        mDurationNumView = view.findViewById(R.id.durationNumView);
        mCaloriesNumView = view.findViewById(R.id.caloriesNumView);
        mStartBtn = view.findViewById(R.id.startBtn);
        // Before the details are loaded, the click goes to the hosting activity. The cast requires
        // that activity to be a SelectDetailActivity.
        mStartBtn.setOnClickListener(v -> {
            if (mLoadFinish) {
                startBt();
            } else {
                ((SelectDetailActivity)getActivity()).applyPermission();
            }
        });
        mRecyclerView = view.findViewById(R.id.recyclerView);
        otherLL = view.findViewById(R.id.otherLL);
        // Ignored while a download runs, so the course list is not swapped under an active
        // download.
        otherLL.setOnClickListener(v -> {//查询自动选课
            if (!mIsDownloading) {
                RecordOperManager.recordOper(RecordOper.MOVE_IT_DUMBBELL_AUTO_CLASS_REFRESH);
                queryOtherData();
            }
        });
        otherIV = view.findViewById(R.id.otherIV);
        // Registered here and unregistered in onDestroyView. The two calls must stay paired,
        // because EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
        // initView uses the views found above, so it must run after every findViewById call.
        initView();
        return view;
    }

    /**
     * Spins otherIV one full turn every 800 ms, repeating until cancelAnim. Any earlier animator
     * is cancelled first, so only one runs at a time.
     */
    private void showLoading() {
        if (otherIV == null) return;
        cancelAnim();
        loadingAnim = ObjectAnimator.ofFloat(otherIV, "rotation", 0.0F, 360.0F);
        loadingAnim.setDuration(800);
        loadingAnim.setInterpolator(new LinearInterpolator());
        loadingAnim.setRepeatCount(ObjectAnimator.INFINITE);
        loadingAnim.start();
    }

    /**
     * Resets the rotation to 0 so the icon does not stay tilted after the animator is cancelled.
     */
    private void cancelAnim() {
        if (otherIV != null) otherIV.setRotation(0);
        if (loadingAnim != null) {
            loadingAnim.cancel();
            loadingAnim = null;
        }
    }

    private void queryOtherData() {
        // A running spinner means a query is already in flight, so repeated taps do not send a
        // second request.
        if (loadingAnim != null && loadingAnim.isRunning()) return;//正在动画

        IDumbbellCourseService courseService = RetrofitUtil.getInstance().getProxy(IDumbbellCourseService.class);
        Observable<HttpResponse<List<AutoSelectCourseModel>>> observable = courseService.queryAutoSelectCourse();
        // The request runs on the io scheduler and results are delivered on the main thread, so
        // the callbacks can update views directly.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<HttpResponse<List<AutoSelectCourseModel>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelAnim();
                        ToastUtil.show(e.getMessage());
                    }

                    @Override
                    public void onNext(HttpResponse<List<AutoSelectCourseModel>> httpResponse) {
                        // A missing or empty result leaves the current list untouched and only
                        // stops the spinner.
                        if (httpResponse == null || httpResponse.getData() == null || httpResponse.getData().isEmpty()) {
                            cancelAnim();
                            return;
                        }
                        ArrayList<SelectedDumbbellData> list = new ArrayList<>();
                        for (AutoSelectCourseModel item : httpResponse.getData()) {
                            // Null entries are skipped and the rest are converted with
                            // SelectedDumbbellData.from. The new list replaces the old one rather
                            // than merging with it.
                            if (item != null) {
                                list.add(SelectedDumbbellData.from(item));
                            }
                        }
                        mCourseList = list;
                        cancelAnim();
                        updateInfo();
                        if (mAdapter != null) mAdapter.setData(mCourseList);
                    }
                });
    }

    /**
     * A live context is required because checkResource opens the course database and the disk
     * cache with it.
     */
    public void startBt() {
        if (!mIsDownloading && getContext() != null) {
            checkResource();
        }
    }

    private void initView() {
        // The list and the net-auto flag both come from the arguments, and the flag is read only
        // when a list key exists. Without arguments, mCourseList stays null and the totals show
        // zero.
        if (getArguments() != null) {
            if (getArguments().containsKey(KEY_COURSE_LIST)) {
                mCourseList = Parcels.unwrap(getArguments().getParcelable(KEY_COURSE_LIST));
            }
        }
        if (getArguments() != null) {
            if (getArguments().containsKey(KEY_COURSE_LIST)) {
                mFromNetAuto = getArguments().getBoolean(KEY_NET_AUTO, false);
            }
        }
        updateInfo();

        if (mFromNetAuto) otherLL.setVisibility(View.VISIBLE);
        else otherLL.setVisibility(View.GONE);
        // The adapter is built on mCourseList. The callback below recomputes the summary totals
        // from mCourseList whenever the adapter reports a course change.
        mAdapter = new DumbbellSelectedCourseDetailAdapter(this, mFromNetAuto, mCourseList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getContext(), 10)));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setCourseChangeCallback(new DumbbellSelectedCourseDetailAdapter.CourseChangeCallback() {
            @Override
            public void onCourseChange() {
                updateInfo();
            }
        });
    }

    /**
     * Fetches all selected courses in one request using a comma-joined id string and saves them
     * through DumbbellCourseDao. It then marks loading as finished and goes straight on to
     * startBt. An empty or null list does nothing.
     */
    public void getDumbbellCourseDetail() {
        if (mCourseList == null || mCourseList.isEmpty()) {
            return;
        }

        showLoadingDialog();
        IDumbbellCourseService service = RetrofitUtil.getInstance().getProxy(IDumbbellCourseService.class);
        Observable<HttpResponse<List<DumbbellCourse>>> courseObservable = service.getADumbbellCourseList(getCourseIds());
        courseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<List<DumbbellCourse>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        ToastUtil.show(R.string.load, R.string.failure);
                    }

                    @Override
                    public void onNext(HttpResponse<List<DumbbellCourse>> response) {
                        hideLoadingDialog();

                        // The fragment may have detached while the request ran, and without a
                        // context the DAO cannot be opened.
                        if (getContext() == null) return;

                        DumbbellCourseDao dao = new DumbbellCourseDao(getContext());
                        // Stored locally so that checkResource can look up each course by its id.
                        dao.addCourse(response.getData());

                        mLoadFinish = true;
                        startBt();
                    }
                });
    }

    /**
     * Joins the ids with commas and no trailing separator, so ids 12, 7 and 30 give "12,7,30".
     */
    private String getCourseIds() {
        StringBuffer stringBuffer = new StringBuffer();
        int i = 0;
        for (SelectedDumbbellData data : mCourseList) {
            stringBuffer.append(data.getDumbbellCourseId());
            if (i < mCourseList.size() - 1) {
                stringBuffer.append(",");
            }
            i++;
        }
        return stringBuffer.toString();
    }

    /**
     * Each entry is weighted by its count. An entry with 45 seconds, 120 calories and count 3 adds
     * 3 groups, 135 seconds and 360 calories.
     */
    private void updateInfo() {
        if (mCourseList == null || mCourseList.isEmpty()) {
            mGroupNumView.setText("0");
            mDurationNumView.setText("0");
            mCaloriesNumView.setText("0");
            return;
        }

        int groupNum = 0;
        int duration = 0;
        long calories = 0;
        for (SelectedDumbbellData data : mCourseList) {
            groupNum += data.getCount();
            duration += data.getSeconds() * data.getCount();
            calories += data.getCalories() * data.getCount();
        }

        mGroupNumView.setText(String.valueOf(groupNum));

        // Formats the duration as mm:ss with both parts zero-padded, so 135 seconds gives "02:15".
        // Minutes of 100 or more print all their digits.
        int min = duration / 60;
        int sec = duration % 60;
        String time = String.format("%s:%s"
                , min < 10 ? "0" + min : min
                , sec < 10 ? "0" + sec : sec);
        mDurationNumView.setText(time);

        // Integer division, so totals of 1999 and 360 show as 1 and 0.
        mCaloriesNumView.setText(String.valueOf(calories / 1000));
    }

    /**
     * For each selected course found in the database, collects the video zip URL and the
     * characteristics zip URL when that file is not yet on disk. Courses missing from the database
     * are skipped. resultList holds every pending URL for deduplication, while urls and aurls
     * split them by kind. keyMap maps each characteristics URL to its course's video URL.
     */
    private void checkResource() {
        mIsDownloading = true;

        List<String> resultList = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        List<String> aurls = new ArrayList<>();
        HashMap<String, String> keyMap = new HashMap<>();

        DumbbellCourseDao dao = new DumbbellCourseDao(getContext());
        for (SelectedDumbbellData data : mCourseList) {
            DumbbellCourse course = dao.getCourse(data.getDumbbellCourseId());
            if (course == null) continue;
            String url = course.getZipUrl();
            String aurl = course.getActionCharacteristicsZipUrl();
            if (!TextUtils.isEmpty(url)
                    && !resultList.contains(course.getZipUrl())
                    && !DiskCacheUtils.dumbbellVideoOnDisk(getContext(),url,DeviceSetType.SMART_DUMBBELL.getType())) {
                resultList.add(url);
                urls.add(url);
            }

            // A characteristics archive is considered only when the course also has a video URL,
            // since the disk check takes both URLs.
            if (!TextUtils.isEmpty(url)
                    && !TextUtils.isEmpty(aurl)
                    && !resultList.contains(course.getActionCharacteristicsZipUrl())
                    && !DiskCacheUtils.dumbbellCourseCharacteristicsOnDisk(getContext()
                    , url
                    , aurl
                    , DeviceSetType.SMART_DUMBBELL.getType())) {
                resultList.add(aurl);
                aurls.add(aurl);
                keyMap.put(aurl, url);
            }

        }

        // If nothing needs downloading, training starts at once. mIsDownloading is cleared first
        // so later starts are not blocked.
        if (resultList.isEmpty()) {
            mIsDownloading = false;
            gotoNextActivity();
        } else {
            // Shows 1% on the button before the first progress callback arrives.
            String title = String.format("%s (%d%%)"
                    , getString(R.string.download_title)
                    , 1);
            mStartBtn.setText(title);

            // The controller is created once and reused, so onPause's cancelAll reaches the same
            // instance that runs the downloads.
            if (mDumbbellDownloadController == null) {
                mDumbbellDownloadController = new DumbbellDownloadController();
            }
            boolean isStart = mDumbbellDownloadController.download(resultList, urls, aurls, keyMap, new FileDownloadListener() {
                @Override
                public void onStart() {
                    mIsDownloading = true;
                    if (getActivity() == null) {
                        return;
                    }
                    tvNetwork.setVisibility(View.GONE);
                }

                @Override
                public void onProgress(int progress) {
                    if (getActivity() == null || mHasDestroy) {
                        return;
                    }

                    // From 99 upward, the button shows the unzipping text instead of a percentage.
                    if (progress >= 99) {
                        mStartBtn.setText(R.string.str_unzip_ing);
                    } else {
                        String progressStr = String.format("%s (%d%%)"
                                , getString(R.string.download_title)
                                , progress);
                        mStartBtn.setText(progressStr);
                    }
                }

                @Override
                public void onEnd() {
                    mIsDownloading = false;
                    if (mStartBtn != null) {
                        mStartBtn.setText(R.string.start_exercise);
                    }

                    // onEnd does not check getActivity. Instead, gotoNextActivity returns early
                    // when the context is gone.
                    gotoNextActivity();
                }

                @Override
                public void onError() {
                    if (getActivity() == null) {
                        return;
                    }
                    mIsDownloading = false;
                    ToastUtil.show(R.string.download_error);
                    mStartBtn.setText(R.string.retry);

                    // The offline notice is shown only when the failure happens without network
                    // connectivity.
                    boolean available = NetworkUtils.isNetworkAvailable(VirgoApp.getInstance());
                    tvNetwork.setVisibility(available ? View.GONE : View.VISIBLE);
                }
            });

            // A false return means the download did not start, so the button offers a retry and
            // the network notice is shown.
            if (!isStart) {
                tvNetwork.setVisibility(View.VISIBLE);
                mIsDownloading = false;
                mStartBtn.setText(R.string.retry);
            }
        }
    }

    /**
     * With no bound dumbbell, the user goes to the bind screen. Otherwise training starts directly
     * with connected set to false.
     */
    private void gotoNextActivity() {
        Context c = getContext();
        if(c == null){
            return;
        }
        GripDao gripDao = new GripDao(c);
        if(gripDao.getDumbbellCount() < 1){
            NoBindDeviceActivity.start(c, DeviceSetType.SMART_DUMBBELL.getType(), true);
        }else {
            gotoDumbbellTrainingActivity(false);
        }
    }
    private void gotoDumbbellTrainingActivity(boolean connected) {
        if (getActivity() != null) {
            // An empty list never starts training. After launch, the host activity is finished so
            // that back does not return here.
            if (mCourseList == null || mCourseList.isEmpty()) {
                return;
            }
            DumbbellTrainingActivity.startActivity(getActivity(), mCourseList, connected);
            getActivity().finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindDeviceSucess(Event.BindDeviceSuccessEvent event) {
        int type = event.deviceType;
        int targetType = DeviceSetType.SMART_DUMBBELL.getType();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindDeviceSucess(Event.TrainWithoutDeviceEvent event) {
        int type = event.deviceType;
        int targetType = DeviceSetType.SMART_DUMBBELL.getType();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume so that the offline notice reflects the current connection.
        boolean available = NetworkUtils.isNetworkAvailable(VirgoApp.getInstance());
        tvNetwork.setVisibility(available ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen cancels every pending download through the shared controller.
        if (mDumbbellDownloadController != null) {
            mDumbbellDownloadController.cancelAll();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // onProgress checks this flag because download callbacks can arrive after the view is
        // gone.
        mHasDestroy = true;
    }
}
