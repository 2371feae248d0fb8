/*
 * Shows the detail page of a dumbbell course or weekly series and builds its bottom action bar.
 * onCreateView binds the views, wires the agreement links and the preview button, then sets up the
 * member and course lists and the scroll listener. The public fields seriesDetailVo or
 * courseDetailVo, mSeriesId, type and status must be set before initLockView runs. initLockView
 * turns them into a tag, a list of unlocked courses, and a VIP, coming-soon, buy or start-training
 * button. The fragment stays registered on the default EventBus from onCreate to onDestroy, so a
 * BuyVipSuccessEvent reruns initLockView; it also serves as its BuyPresenter's view, showing
 * loading dialogs and error toasts.
 */
package com.obmevia.sdk.list.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevia.sdk.R;
import com.obmevia.sdk.db.user.UserInfo;
import com.obmevia.sdk.http.api.ErrCode;
import com.obmevia.sdk.http.model.dumbbell.DumbbellCourseDetailVo;
import com.obmevia.sdk.http.model.dumbbell.DumbbellCourseVo;
import com.obmevia.sdk.http.model.dumbbell.DumbbellSeriesDetailVo;
import com.obmevia.sdk.http.response.CommonPage;
import com.obmevia.sdk.list.adapter.PersonRVAdapter;
import com.obmevia.sdk.list.adapter.SeriesBuyCourseListAdapter;
import com.obmevia.sdk.list.data.SelectedDumbbellData;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.model.event.Event;
import com.obmevia.sdk.model.pay.AliPrepayOrder;
import com.obmevia.sdk.model.pay.WeiXinPrepayOrder;
import com.obmevia.sdk.sharepre.SystParamsPreferencesStore;
import com.obmevia.sdk.utils.DensityUtils;
import com.obmevia.sdk.utils.RecordOper;
import com.obmevia.sdk.utils.RecordOperManager;
import com.obmevia.sdk.utils.ToastUtil;
import com.obmevia.sdk.view.DumbbellDetailsVideoView;
import com.obmevia.sdk.view.HorizontalMiddleSpaceDecoration;
import com.obmevia.sdk.view.StarListView;
import com.obmevia.sdk.web.WebActivity;
import com.obmevia.sdk.widget.scrollview.ObservableNestedScrollView;
import com.netease.neliveplayer.sdk.NELivePlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseCourseInfoFragment extends BaseFragment implements
        CourseBuyView {

    ImageView mCourseImgView;
    DumbbellDetailsVideoView videoView;
    TextView mCourseNameView;
    TextView mLevelTimeCalView;
    TextView mDescView;

    TextView mPersonNumView;
    TextView mPersonStatusView;
    RecyclerView mPersonRecycleView;
    PersonRVAdapter mPersonRvAdapter;

    TextView mUserDeviceValueView;

    TextView mSeriesListTitleView;
    RecyclerView mSeriesRecycleView;
    SeriesBuyCourseListAdapter mSeriesBuyCourseListAdapter;
    StarListView mRatingBarView;
    TextView mScoreView;

    boolean isSeries = false;

    LinearLayout mHighestScoreLL;// 最高分
    RelativeLayout buyHintRl;// 点击前，锁状态
    TextView tvAgreement1,tvAgreement2;//协议
    TextView tvVip,tvTag1,tvTag2;// 标签
    TextView tvGoVip,tvNext;
    LinearLayout llVip,llNext;
    ObservableNestedScrollView mScrollView;
    LinearLayout llBottom;
    ImageView previewBtn;

    // 筛选后的课程列表，用于周课和课程
    private ArrayList<SelectedDumbbellData> mSelectList = new ArrayList<>();
    public DumbbellSeriesDetailVo seriesDetailVo;//周课
    public DumbbellCourseDetailVo courseDetailVo;//课程
    public int type = 0;// 类型：决定课程标签和底部按钮
    public int status = 0;// 状态：1-可以开始训练
    public String currencyType,symbol;
    public int seriesPrice;
    public String seriesName;//周课名称

    /**
     * Must be above zero for initLockView to show the bottom bar; zero or less hides the bar and
     * skips the rest of the setup.
     */
    public int mSeriesId;
    /**
     * Created in onCreate with this fragment as its view and released in onDestroy, so it outlives
     * each view that is created and destroyed in between.
     */
    private BuyPresenter mBuyPresenter;

    @Override
    protected int layoutResId() {
        return R.layout.dumbbell_base_course_info_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates layoutResId(), so every findViewById below depends on that
        // layout holding these ids.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mCourseImgView = view.findViewById(R.id.courseImgView);
        videoView = view.findViewById(R.id.videoView);
        mCourseNameView = view.findViewById(R.id.courseNameView);
        mLevelTimeCalView = view.findViewById(R.id.levelTimeCalView);
        mDescView = view.findViewById(R.id.descView);
        tvAgreement1 = view.findViewById(R.id.tv_agreement1);
        tvAgreement1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.start(getContext(), "https://cdn.example/charge_course_protocol.html");
            }
        });
        tvAgreement2 = view.findViewById(R.id.tv_agreement2);
        tvAgreement2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.start(getContext(), "https://cdn.example/privacy_policy.html");
            }
        });

        mPersonNumView = view.findViewById(R.id.personNumView);
        mPersonStatusView = view.findViewById(R.id.personStatusView);
        mPersonRecycleView = view.findViewById(R.id.personRecycleView);

        mUserDeviceValueView = view.findViewById(R.id.userDeviceValueView);

        mSeriesListTitleView = view.findViewById(R.id.seriesListTitleView);
        mSeriesRecycleView = view.findViewById(R.id.seriesRecycleView);
        mRatingBarView = view.findViewById(R.id.starListView);
        mScoreView = view.findViewById(R.id.scoreView);
        mHighestScoreLL = view.findViewById(R.id.highestScoreLL);
        tvVip = view.findViewById(R.id.tv_vip);
        buyHintRl = (RelativeLayout) view.findViewById(R.id.rl_buy_hint);
        tvTag1 = view.findViewById(R.id.tv_tag1);
        tvTag2 = view.findViewById(R.id.tv_tag2);
        mScrollView = view.findViewById(R.id.scrollView);
        llBottom = view.findViewById(R.id.ll_bottom);
        llVip = view.findViewById(R.id.ll_vip);
        tvGoVip = view.findViewById(R.id.tv_go_vip);
        llNext = view.findViewById(R.id.ll_next);
        tvNext = view.findViewById(R.id.tv_next);
        previewBtn = view.findViewById(R.id.previewBtn);
        previewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mPreviewVideoUrl stays null until setPrivewVideoUrl is called, and
                // TextUtils.isEmpty treats null and "" alike, so the tap does nothing until a URL
                // is supplied.
                if (TextUtils.isEmpty(mPreviewVideoUrl)) return;
                videoView.setVisibility(View.VISIBLE);
                videoView.setVideoPath(mPreviewVideoUrl);
            }
        });

        // Runs after all the lookups because initRecycleView uses videoView and both
        // RecyclerViews, and initScrollViewListener uses mScrollView.
        initRecycleView();
        initScrollViewListener();
        return view;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy pairs the two calls once per fragment
        // instance; EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        mBuyPresenter = new BuyPresenter(this);
    }

    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mBuyPresenter!=null)mBuyPresenter.onDestroy();
    }

    /**
     * 展示课程标签
     *
     * @param type 1：免费 2：vip 3：未上线 6：优化
     */
    private void showCourseTag(int type) {
        // Beyond the documented values, type 7 shows an icon background with no text, and any
        // value not listed hides the tag view.
        if (type == 1) {
            tvVip.setText(R.string.str_free);
            tvVip.setBackgroundResource(R.drawable.free_green_bg_3dp);
        } else if (type == 2) {
            tvVip.setText(R.string.str_vip);
            tvVip.setBackgroundResource(R.drawable.vip_bg_3dp);
        } else if (type == 3) {
            tvVip.setText("NEW");
            tvVip.setBackgroundResource(R.drawable.gray_bg_3dp);
        } else if (type == 6) {
            tvVip.setText(R.string.optimization);
            tvVip.setBackgroundResource(R.drawable.red_bg_3dp);
        }else if (type == 7){
            tvVip.setText("");
            tvVip.setBackgroundResource(R.mipmap.v_f_ico);
        } else {
            tvVip.setVisibility(View.GONE);
        }
    }

    /**
     * 筛选已解锁的课程
     */
    public void initSelectDumbbellData() {
        // When courseDetailVo is set it takes precedence, and the single course is added only when
        // its status is 1. Otherwise seriesDetailVo must be non-null, and only courses reporting
        // isUnLock() are added. This method only appends, so callers clear mSelectList first.
        if (courseDetailVo != null) {// 单次课程
            if (courseDetailVo.getStatus() == 1) {
                mSelectList.add(new SelectedDumbbellData(courseDetailVo.getSeriesId(), courseDetailVo.getDumbbellCourseId()
                        , 1, courseDetailVo.getCourseName(), courseDetailVo.getSeriesName()
                        , courseDetailVo.getBigCover(), courseDetailVo.getDifficulty(), courseDetailVo.getDuration()
                        , courseDetailVo.getExpectedBurning(), courseDetailVo.getCourseType()));
            }
        } else {// 周课程
            List<DumbbellCourseVo> courseList = seriesDetailVo.getCourseList();
            if (courseList != null) {
                for (DumbbellCourseVo item : courseList) {
                    if (item.isUnLock()) {
                        mSelectList.add(new SelectedDumbbellData(item.getSeriesId(), item.getDumbbellCourseId()
                                , 1, item.getCourseName(), item.getSeriesName()
                                , item.getBigCover(), item.getDifficulty(), item.getDuration()
                                , item.getExpectedBurning(), item.getCourseType()));
                    }
                }
            }
        }
    }

    /**
     * 处理未点击前，锁状态view
     */
    public void initLockView() {
        // Returning here leaves the tag, the device text and mSelectList untouched.
        if (mSeriesId<=0) {
            llBottom.setVisibility(View.GONE);
            return;
        }
        llBottom.setVisibility(View.VISIBLE);

        showCourseTag(type);
        mUserDeviceValueView.setText(String.format(getString(R.string.course_time_cal_format)
                , getString(R.string.dumbbell), getString(R.string.yoga_mat)));
        // Cleared before refilling because onBuyVipSuccess reruns this method; without the clear,
        // every purchase event would add the unlocked courses a second time.
        mSelectList.clear();
        initSelectDumbbellData();
        // status is tested before type, so a course that can start always gets the start-training
        // button whatever its tag. For example, status 1 with type 2 shows Start training and
        // never shows the VIP button.
        if (status == 1) {// 可以开始训练
            vipBtnClick();
        } else if (type == 2||type==6) {// VIP课程
            llVip.setVisibility(View.VISIBLE);
            // The stored course-VIP flag picks the label shown on the VIP button.
            if (SystParamsPreferencesStore.getCourseVip()){
                tvGoVip.setText(R.string.free_vip);
            }else {
                tvGoVip.setText(R.string.open_up_vip);
            }
            llVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 点击开通VIP
                    RecordOperManager.recordOper(RecordOper.MOVE_IT_DUMBBELL_DETAIL_BUY_VIP);
                    EventBus.getDefault().post(new VipEvent());
                }
            });
        } else if (type == 3) {// 即将推出
            // Coming-soon courses get a greyed button and an empty click listener, which also
            // replaces any listener set by an earlier run.
            llVip.setVisibility(View.VISIBLE);
            llNext.setVisibility(View.GONE);
            llVip.setBackgroundResource(R.color.ept_minor_text_color);
            tvGoVip.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_coming_soon,0,0,0);
            tvGoVip.setText(getString(R.string.coming_soon));
            llVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else if (type == 7) {// 购买课程
            // Type 7 shows both buttons: one posts a VipEvent, the other opens course selection
            // with the unlocked list.
            llVip.setVisibility(View.VISIBLE);
            llNext.setVisibility(View.VISIBLE);
            if (SystParamsPreferencesStore.getCourseVip()){
                tvGoVip.setText(R.string.free_vip);
            }else {
                tvGoVip.setText(R.string.open_up_vip);
            }
            llVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new VipEvent());
                }
            });

            llNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty list means nothing is unlocked, so the tap is ignored rather than
                    // opening an empty selection screen.
                    if (mSelectList == null || mSelectList.isEmpty()) return;
                    SelectDetailActivity.start(getContext(), mSelectList, DeviceSetType.SMART_DUMBBELL.getType());
                    RecordOperManager.recordOper(RecordOper.OPEN_GO_DUMBBELL_SERIES_START);// 课程选设备续课按钮点击
                }
            });
        }else {
            // Any other type with status not 1 hides the whole bar.
            llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * 开始训练
     */
    private void vipBtnClick(){
        // Hides the VIP button and reuses the next button as the start-training button for the
        // unlocked courses.
        llVip.setVisibility(View.GONE);
        llNext.setVisibility(View.VISIBLE);
        tvNext.setText(getString(R.string.start_training));
        llNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSelectList == null || mSelectList.isEmpty()) return;
                SelectDetailActivity.start(getContext(), mSelectList, DeviceSetType.SMART_DUMBBELL.getType());
                // The recorded event depends on the list size: one unlocked course logs the
                // direct-start event, while a series with three unlocked courses logs the series
                // event.
                if (mSelectList.size()==1){
                    RecordOperManager.recordOper(RecordOper.OPEN_GO_DUMBBELL_DETAIL_START);// 课程直接开始训练按钮点击
                }else {
                    RecordOperManager.recordOper(RecordOper.OPEN_GO_DUMBBELL_SERIES_START);// 课程选设备续课按钮点击
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (videoView != null) {
            // videoView is nulled here so that onPause and the completion listener skip a player
            // whose view is gone.
            videoView.cancelDownload();
            videoView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.cancelDownload();
            // Stopping and hiding on pause means the preview only comes back through the preview
            // button.
            videoView.stop();
            videoView.setVisibility(View.GONE);
        }
    }

    private void initRecycleView() {
        mPersonRvAdapter = new PersonRVAdapter(getActivity());
        // 参与成员列表
        mPersonRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // A 5dp gap is converted to pixels for the current screen density and placed between
        // member avatars.
        int dp5 = DensityUtils.dp2px(getContext(), 5);
        mPersonRecycleView.addItemDecoration(new HorizontalMiddleSpaceDecoration(dp5));
        mPersonRecycleView.setAdapter(mPersonRvAdapter);

        // 周课详情列表
        mSeriesBuyCourseListAdapter = new SeriesBuyCourseListAdapter(getActivity(),DeviceSetType.SMART_DUMBBELL.getType());
        mSeriesRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off so the course list scrolls together with the outer scroll
        // view instead of on its own.
        mSeriesRecycleView.setNestedScrollingEnabled(false);
        mSeriesRecycleView.setAdapter(mSeriesBuyCourseListAdapter);
        videoView.setOnCompletionListener(new NELivePlayer.OnCompletionListener() {
            @Override
            public void onCompletion(NELivePlayer neLivePlayer) {
                // The null check matters because onDestroyView clears videoView while playback
                // callbacks may still arrive.
                if (videoView!=null)videoView.setVisibility(View.GONE);
            }
        });
    }

    private void initScrollViewListener() {
        mScrollView.setScrollViewListener(new ObservableNestedScrollView.NestedScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableNestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The scroll view's current offset is read directly rather than taken from the y
                // argument.
                int scrollY = mScrollView.getScrollY();
                int color = getResources().getColor(R.color.ept_white_color);
                // 根据scrollY调整标题栏颜色的透明度
                if (scrollY > 150) {
                    if (scrollY < 255) {
                        // For 150 < scrollY < 255, scrollY is shifted into the top (alpha) byte of
                        // the color int; for example, 200 adds 0xC8000000. From 255 up, the color
                        // is passed unchanged.
                        color += (scrollY << 24);
                    }
                    // Only a host activity that implements IScrollLisenter is told about toolbar
                    // changes; any other host ignores scrolling.
                    if (getActivity() != null && getActivity() instanceof IScrollLisenter) {
                        ((IScrollLisenter) getActivity()).onToolbarShow(color, getToolbarTitle());
                    }
                } else {
                    if (getActivity() != null && getActivity() instanceof IScrollLisenter) {
                        ((IScrollLisenter) getActivity()).onToolbarHide();
                    }
                }
            }
        });
        // Starts the page at the top when the view is built.
        mScrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void showProgressDialog() {
        showLoadingDialog();
    }

    @Override
    public void hideProgressDialog() {
        hideLoadingDialog();
    }

    @Override
    public void onCreateAliPayOrderSuccess(String orderNo, AliPrepayOrder prepay) {

    }
    @Override
    public void showError(RequestCode requestCode, ErrCode error, Object... data) {
        // The toast text comes from the ErrCode, localised with this fragment's context.
        ToastUtil.show(error.Msg(getContext()));
    }

    @Override
    public void onCreateWxPayOrderSuccess(String orderNo, WeiXinPrepayOrder prepay) {

    }

    @Override
    public void onCreateStripePayOrderSuccess(String paymentIntentSecret) {

    }

    protected void setPersonList(CommonPage<UserInfo> userList) {
        if (userList == null) {// 无数据
            // With no page, the count shows 0 and the adapter keeps whatever data it already had.
            mPersonNumView.setText(String.format(getString(R.string.person_num_format), 0));
        } else {// 有数据
            mPersonNumView.setText(String.format(getString(R.string.person_num_format), userList.getTotal()));
            mPersonRvAdapter.setData(userList.getList());
        }
        // The status label is set the same way whether or not data arrived.
        mPersonStatusView.setText(R.string.has_finish);
    }

    protected void setSeriesCourseList(List<DumbbellCourseVo> courseList) {
        if (courseList != null && !courseList.isEmpty()) {
            // The title is formatted with the number of courses; for example, a list of 4 shows 4.
            mSeriesListTitleView.setText(String.format(getString(R.string.series_course_list_format), courseList.size()));
            mSeriesBuyCourseListAdapter.setData(courseList);
        } else {
            // For a null or empty list the title shows 0, but the adapter is not cleared.
            mSeriesListTitleView.setText(String.format(getString(R.string.series_course_list_format), 0));
        }
    }

    public String mPreviewVideoUrl;

    /**
     * Only stores the URL; nothing plays until the preview button is tapped.
     */
    protected void setPrivewVideoUrl(String previewVideoUrl, boolean isSeries) {
        mPreviewVideoUrl = previewVideoUrl;
        this.isSeries = isSeries;
    }

    /**
     * Returns null here; the value is passed to onToolbarShow when the page scrolls past 150 px.
     */
    public String getToolbarTitle() {
        return null;
    }

    /**
     * Returns 0 here.
     */
    public int getCourseId() {
        return 0;
    }

    @Override
    public void showError(String message) {
        ToastUtil.show(message);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyVipSuccess(Event.BuyVipSuccessEvent event) {// 监听购买vip成功的event
        initLockView();
    }
}
