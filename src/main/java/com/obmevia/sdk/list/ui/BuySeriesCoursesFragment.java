/*
 * Shows the detail page for a whole course series. It loads the series by id through a
 * DumbbellSeriesDetailPresenter created along with the view. The ISeriesInfoView success callback
 * copies purchase fields into inherited state and renders cover, totals, finishers and the course
 * list. Total time and calories are summed over the series' courses rather than read from the
 * series itself. Payment and VIP events reload the series, and the presenter is released with the
 * view.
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
import com.obmevia.sdk.http.model.dumbbell.DumbbellCourseVo;
import com.obmevia.sdk.http.model.dumbbell.SeriesDetailVo;
import com.obmevia.sdk.model.event.Event;
import com.obmevia.sdk.model.event.PaySuccessEvent;
import com.obmevia.sdk.utils.CalorieUtils;
import com.obmevia.sdk.utils.CommonUtils;
import com.obmevia.sdk.utils.RecordOperManager;
import com.obmevia.sdk.utils.ToastUtil;
import com.obmevia.sdk.widget.recycleview.OnRecyclerItemCilckListener;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 系列课程详情
 */
public class BuySeriesCoursesFragment extends BaseCourseInfoFragment implements
        ISeriesInfoView {

    private static final String KEY_COURSE_ID = "k_c_i";
    private static final String KEY_SERIES_ID = "k_s_i";

    /**
     * Kept from the arguments and returned by getCourseId; the series request itself uses only
     * mSeriesId.
     */
    int mCourseId ;

    DumbbellSeriesDetailPresenter seriesDetailPresenter;

    /**
     * Puts both ids in the arguments bundle, so they are restored if the framework re-creates the
     * fragment.
     */
    public static BuySeriesCoursesFragment newInstance (int seriesId,int courseId) {
        BuySeriesCoursesFragment courseDetailFragment = new BuySeriesCoursesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SERIES_ID, seriesId);
        bundle.putInt(KEY_COURSE_ID, courseId);
        courseDetailFragment.setArguments(bundle);
        return courseDetailFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the ids are set when the base class's onCreate runs;
        // missing keys give 0.
        if (getArguments() != null) {
            mSeriesId = getArguments().getInt(KEY_SERIES_ID, 0);
            mCourseId = getArguments().getInt(KEY_COURSE_ID,0);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getCourseId() {
        return mCourseId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter lives for one view; onViewCreated builds a fresh one.
        if (seriesDetailPresenter != null) {
            seriesDetailPresenter.onDestroy();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requests by series id, not by course id.
        seriesDetailPresenter = new DumbbellSeriesDetailPresenter(this);
        seriesDetailPresenter.getSeriesDetail(mSeriesId);
    }

    @Override
    public String getToolbarTitle() {
        return seriesDetailVo==null?null:seriesDetailVo.getSeriesName();
    }

    @Override
    public void onGetSeriesInfoSuccess(SeriesDetailVo seriesDetailVo) {
        // The parameter is the response wrapper and the field seriesDetailVo is its inner V2
        // detail. Finishers come from the wrapper; the course list and all other values come from
        // the inner detail. If either is null, only a toast is shown.
        if (seriesDetailVo != null && seriesDetailVo.getDumbbellSeriesDetailV2() != null) {

            this.seriesDetailVo=seriesDetailVo.getDumbbellSeriesDetailV2();
            // The server's series id replaces the argument value and is the one later reloads use.
            mSeriesId=this.seriesDetailVo.getSeriesId();
            type = this.seriesDetailVo.getSeriesType();
            status = this.seriesDetailVo.getStatus();
            seriesName = this.seriesDetailVo.getSeriesName();
            seriesPrice = this.seriesDetailVo.getPrice();
            symbol = this.seriesDetailVo.getSymbol();
            currencyType = this.seriesDetailVo.getCurrencyType();
            // Here initLockView runs after all purchase fields are set but before the series info
            // is rendered.
            initLockView();

            setDumbbellSeriesInfo();
            setPersonList(seriesDetailVo.getFinishUserInfos());
            setSeriesCourseList(this.seriesDetailVo.getCourseList());

            mPersonRecycleView.addOnItemTouchListener(new OnRecyclerItemCilckListener(mPersonRecycleView) {

                @Override
                public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                    // Tapping a finisher only records operation 139.
                    RecordOperManager.recordOper(139);
                }

                @Override
                public void onLongClick(RecyclerView.ViewHolder vh, int position) {

                }
            });
            // The buy prompt is shown only for an excellent series whose lock status is the string
            // LOCK; any other status hides the hint block.
            if (this.seriesDetailVo.isExcellentSeries() && this.seriesDetailVo.getLockStatus().equals("LOCK")){
                tvTag1.setText(getString(R.string.live_ticket_never_expires));
                tvTag2.setText(String.format(getString(R.string.buy_key_hint),this.seriesDetailVo.getCardNum()));
                // The card hint line is visible only for cached region cn, hk or mo.
                if ("cn".equals(UserInfoCache.getInstance().getRegion())||"hk".equals(UserInfoCache.getInstance().getRegion())||"mo".equals(UserInfoCache.getInstance().getRegion())){
                    tvTag2.setVisibility(View.VISIBLE);
                }else {
                    tvTag2.setVisibility(View.GONE);
                }
                tvAgreement1.setVisibility(View.VISIBLE);
                tvAgreement2.setVisibility(View.VISIBLE);
                // The price is divided by 100 before formatting, so 4900 becomes 49.0; Locale.US
                // fixes the decimal separator.
                tvNext.setText(String.format(Locale.US,getString(R.string.buy_series_courses),this.seriesDetailVo.getSymbol(),this.seriesDetailVo.getPrice()/100f));
            }else {
                buyHintRl.setVisibility(View.GONE);
            }

            // Preview series hide the stats line and the highest-score row.
            if (this.seriesDetailVo!=null&&this.seriesDetailVo.isPreViewSeries()){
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
     * Renders from the inner detail and returns early while none is stored.
     */
    protected void setDumbbellSeriesInfo() {
        if (seriesDetailVo == null) {
            return;
        }


        // Passes true here; the course page passes false.
        setPrivewVideoUrl(seriesDetailVo.getPreviewVideoUrl(),true);

        if (!TextUtils.isEmpty(seriesDetailVo.getCoverImage())) {
            Glide.with(this).load(seriesDetailVo.getCoverImage()).into(mCourseImgView);
        }

        mCourseNameView.setText(seriesDetailVo.getSeriesName());
        mDescView.setText(seriesDetailVo.getIntro());
        List<DumbbellCourseVo> items = seriesDetailVo.getCourseList();

        // Totals run over every course in the list, and a null list leaves both at 0. For example,
        // two courses lasting 600 and 900 give 1500 before conversion to minutes.
        long minuteSum = 0;
        long calorieSum = 0;
        if (items != null){
            List<DumbbellCourseVo> items1 = seriesDetailVo.getCourseList();
            for (int i = 0; i < items1.size(); i++) {
                DumbbellCourseVo item = items1.get(i);
                minuteSum += item.getDuration();
                calorieSum += item.getExpectedBurning();
            }
        }


        long minute = CalorieUtils.secondToMinute(minuteSum);
        int i = (minute < 1 ? -1 : (minute == 1 ? 0 : 1));
        @SuppressLint("DefaultLocale") String timeStr = String.format(getString(R.string.minute_format),minute);
        String calorieStr = null;
        calorieStr = String.format(getString(R.string.calories_format), CalorieUtils.calToCal(calorieSum));
        // The series stats line holds only time and calories; no difficulty is shown.
        mLevelTimeCalView.setText(String.format(getString(R.string.course_time_cal_format),
                 timeStr, calorieStr));
        mRatingBarView.setStarNum(seriesDetailVo.getMaxRating());
        mScoreView.setText(CommonUtils.formatTosepara(seriesDetailVo.getMaxScore()));
    }

    /**
     * Both handlers reload the series on the main thread after a payment or VIP grant; they do
     * nothing before onViewCreated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCoursePaySuccess(PaySuccessEvent e) {
        if (seriesDetailPresenter != null) {
            seriesDetailPresenter.getSeriesDetail(mSeriesId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseVipGetEvent(Event.CourseVipGetEvent e) {
        if (seriesDetailPresenter != null) {
            seriesDetailPresenter.getSeriesDetail(mSeriesId);
        }
    }

}
