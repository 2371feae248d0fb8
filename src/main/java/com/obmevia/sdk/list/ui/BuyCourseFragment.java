/*
 * Shows the detail page for one course. The series and course ids arrive as fragment arguments.
 * Once the view exists, a DumbbellCourseDetailPresenter is created and asked for the course. The
 * ICourseInfoView success callback copies the purchase fields (type, status, price, symbol,
 * currency, series id) into inherited state, and only then calls the rendering, initLockView and
 * list setters. A payment or VIP event sends the same request again so the page refreshes, and the
 * presenter is released when the view is destroyed.
 */
package com.obmevia.sdk.list.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obmevia.sdk.R;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.http.model.dumbbell.CourseDetailVo;
import com.obmevia.sdk.http.model.dumbbell.DumbbellCourseVo;
import com.obmevia.sdk.model.event.Event;
import com.obmevia.sdk.model.event.PaySuccessEvent;
import com.obmevia.sdk.utils.CalorieUtils;
import com.obmevia.sdk.utils.CommonUtils;
import com.obmevia.sdk.utils.ToastUtil;
import com.obmevia.sdk.widget.recycleview.OnRecyclerItemCilckListener;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 健身房课程详情
 */
public class BuyCourseFragment extends BaseCourseInfoFragment implements
        ICourseInfoView {

    /**
     * Bundle keys written by newInstance and read back in onCreate; BuySeriesCoursesFragment uses
     * the same two strings.
     */
    private static final String KEY_COURSE_ID = "k_c_i";
    private static final String KEY_SERIES_ID = "k_s_i";

    /**
     * Course to load; it stays 0 when no arguments or no matching key were supplied.
     */
    int mCourseId;

    DumbbellCourseDetailPresenter dumbbellCourseDetailPresenter;

    /**
     * Factory that puts both ids in the arguments bundle, so the framework restores them if it
     * re-creates the fragment.
     */
    public static BuyCourseFragment newInstance(int seriesId, int courseId) {
        BuyCourseFragment courseDetailFragment = new BuyCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_COURSE_ID, courseId);
        bundle.putInt(KEY_SERIES_ID, seriesId);
        courseDetailFragment.setArguments(bundle);
        return courseDetailFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate, so mCourseId and the inherited mSeriesId are
        // already set when the base class's onCreate runs; a missing key gives 0.
        if (getArguments() != null) {
            mCourseId = getArguments().getInt(KEY_COURSE_ID, 0);
            mSeriesId = getArguments().getInt(KEY_SERIES_ID,0);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view lifetime gets its own presenter, because onViewCreated builds a new one, so
        // the old one is destroyed together with its view.
        if (dumbbellCourseDetailPresenter != null) {
            dumbbellCourseDetailPresenter.onDestroy();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is created only here, after the base view setup, and is asked for the
        // course by id at once; until then the event handlers below do nothing because the field
        // is still null.
        dumbbellCourseDetailPresenter = new DumbbellCourseDetailPresenter(this);
        dumbbellCourseDetailPresenter.getCourses(mCourseId);
    }

    @Override
    public String getToolbarTitle() {
        // Returns null until a course response has been accepted.
        return courseDetailVo==null?null:courseDetailVo.getCourseName();
    }

    @Override
    public int getCourseId() {
        return mCourseId;
    }

    @Override
    public void onGetCourseInfoSuccess(CourseDetailVo courseDetailVo) {
        // The parameter is the response wrapper, while the field this.courseDetailVo holds its
        // inner V2 detail. The finishers list and the series course list come from the wrapper;
        // everything else comes from the inner detail. If the wrapper or the inner detail is null,
        // only a toast is shown and the page is left unchanged.
        if (courseDetailVo != null && courseDetailVo.getDumbbellCourseDetailV2() != null) {

            this.courseDetailVo = courseDetailVo.getDumbbellCourseDetailV2();
            // The series id from the response replaces the one passed in the arguments.
            mSeriesId=this.courseDetailVo.getSeriesId();

            type = this.courseDetailVo.getCourseType();
            status = this.courseDetailVo.getStatus();
            seriesName = this.courseDetailVo.getSeriesName();
            seriesPrice = this.courseDetailVo.getPrice();
            symbol = this.courseDetailVo.getSymbol();
            currencyType = this.courseDetailVo.getCurrencyType();

            // The purchase fields above are assigned before this rendering and before
            // initLockView.
            setDumbbellCourseInfo();
            initLockView();
            setPersonList(courseDetailVo.getFinishUserInfos());
            mPersonRecycleView.addOnItemTouchListener(new OnRecyclerItemCilckListener(mPersonRecycleView) {

                @Override
                public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                }

                @Override
                public void onLongClick(RecyclerView.ViewHolder vh, int position) {

                }
            });
            // Here courseDetailVo is the wrapper parameter, which is already known to be non-null.
            if (courseDetailVo != null && courseDetailVo.getCourseBaseInfoVoList() != null && !courseDetailVo.getCourseBaseInfoVoList().isEmpty()) {

                List<DumbbellCourseVo> courseBaseInfoVoList = courseDetailVo.getCourseBaseInfoVoList();
                // Drops the entry whose id equals the current course, so the series list shows the
                // other courses; the list from the response is changed in place.
                for (int i = 0; i < courseBaseInfoVoList.size(); i++) {
                    if (courseBaseInfoVoList.get(i).getDumbbellCourseId() == this.courseDetailVo.getDumbbellCourseId()) {
                        courseBaseInfoVoList.remove(i);
                    }
                }
                setSeriesCourseList(courseBaseInfoVoList);
            }
            // The buy prompt appears only for an excellent course whose status is 0; in every
            // other case the whole hint block is hidden.
            if (this.courseDetailVo.isExcellentCourse() && this.courseDetailVo.getStatus()== 0){
                tvTag1.setText(getString(R.string.live_ticket_never_expires));
                tvTag2.setText(String.format(getString(R.string.buy_key_hint),this.courseDetailVo.getCardNum()));
                // The card hint line is visible only when the cached region is cn, hk or mo.
                if ("cn".equals(UserInfoCache.getInstance().getRegion())||"hk".equals(UserInfoCache.getInstance().getRegion())||"mo".equals(UserInfoCache.getInstance().getRegion())){
                    tvTag2.setVisibility(View.VISIBLE);
                }else {
                    tvTag2.setVisibility(View.GONE);
                }
                tvAgreement1.setVisibility(View.VISIBLE);
                tvAgreement2.setVisibility(View.VISIBLE);
                // The price is divided by 100 before formatting, so 1999 becomes 19.99. Locale.US
                // keeps a dot as the decimal separator whatever the device locale.
                tvNext.setText(String.format(Locale.US,getString(R.string.buy_series_courses),this.courseDetailVo.getSymbol(),this.courseDetailVo.getPrice()/100f));
            }else {
                buyHintRl.setVisibility(View.GONE);
            }

            // Preview courses hide the difficulty, time and calorie line and the highest-score
            // row.
            if (this.courseDetailVo!=null&&this.courseDetailVo.isPreViewCourse()){
                mLevelTimeCalView.setVisibility(View.GONE);
                mHighestScoreLL.setVisibility(View.GONE);
            }else {
                mHighestScoreLL.setVisibility(View.VISIBLE);
                mLevelTimeCalView.setVisibility(View.VISIBLE);
            }

        } else {
            ToastUtil.show(R.string.empty);
        }
    }

    /**
     * Renders cover, name, stats line, intro, rating and best score from the inner detail; returns
     * early while none has been stored.
     */
    protected void setDumbbellCourseInfo() {
        if (this.courseDetailVo == null) {
            return;
        }

        // Passes false here; the series page passes true.
        setPrivewVideoUrl(this.courseDetailVo.getPreviewVideoUrl(),false);
        if (!TextUtils.isEmpty(this.courseDetailVo.getBigCover())) {
            Glide.with(this).load(this.courseDetailVo.getBigCover()).into(mCourseImgView);
        }

        mCourseNameView.setText(this.courseDetailVo.getCourseName());
        String difficulty = null;

        // Difficulty codes 1, 2 and 3 map to beginner, intermediate and advanced; any other value
        // leaves difficulty null.
        if (this.courseDetailVo.getDifficulty() == 1) {
            difficulty = getString(R.string.programs_beginner);
        } else if (this.courseDetailVo.getDifficulty() == 2) {
            difficulty = getString(R.string.programs_intermediate);
        } else if (this.courseDetailVo.getDifficulty() == 3) {
            difficulty = getString(R.string.programs_advanced);
        }

        // The duration goes through CalorieUtils.secondToMinute before it fills the minute format.
        long minute = CalorieUtils.secondToMinute(this.courseDetailVo.getDuration());
        int i = minute < 1 ? -1 : minute == 1 ? 0 : 1;
        @SuppressLint("DefaultLocale") String timeStr = String.format(getString(R.string.minute_format), minute);
        String calorieStr = null;
        calorieStr = String.format(getString(R.string.calories_format), CalorieUtils.calToCal(this.courseDetailVo.getExpectedBurning()));
        mLevelTimeCalView.setText(String.format(getString(R.string.course_lv_time_cal_format),
                difficulty, timeStr, calorieStr));
        mDescView.setText(this.courseDetailVo.getIntro());
        mRatingBarView.setStarNum(this.courseDetailVo.getMaxRating());
        mScoreView.setText(CommonUtils.formatTosepara(this.courseDetailVo.getMaxScore()));

    }

    /**
     * Both subscribers run on the main thread and reload the same course, so lock and price state
     * reflect a finished payment or a granted VIP. They do nothing before onViewCreated has
     * created the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCoursePaySuccess(PaySuccessEvent e) {
        if (dumbbellCourseDetailPresenter != null) {
            dumbbellCourseDetailPresenter.getCourses(mCourseId);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseVipGetEvent(Event.CourseVipGetEvent e) {
        if (dumbbellCourseDetailPresenter != null) {
            dumbbellCourseDetailPresenter.getCourses(mCourseId);
        }
    }
}
