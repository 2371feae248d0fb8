/*
 * Binds the views of the run report layout to typed fields so callers can reach them without their
 * own id lookups. A caller either inflates the layout through one of the two inflate methods, both
 * of which end in bind, or passes an already inflated root straight to bind. bind looks up 39
 * child views by id in a fixed order and builds the binding only when every lookup succeeds;
 * otherwise it throws NullPointerException naming the first id that was not found. The layout root
 * must be a NestedScrollView, which getRoot returns. The field references are fixed once the
 * constructor runs.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.MyNoPaddingTextView;

/**
 * Holds one reference per required view. Because bind checks each lookup before it calls the
 * private constructor, every public field is non-null in any instance a caller can obtain.
 */
public final class ActivityRunReportBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * NestedScrollView so callers can use its scroll methods without a cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Typed to the charting library's BarChart. A view of another class under m_bar_chart makes
     * bind fail with ClassCastException, not NullPointerException.
     */
    @NonNull
    public final BarChart mBarChart;

    @NonNull
    public final AppCompatTextView mIc1;

    @NonNull
    public final AppCompatImageView mIvBack;

    @NonNull
    public final AppCompatImageView mIvKcalContrast;

    @NonNull
    public final AppCompatImageView mIvNumberContrast;

    @NonNull
    public final AppCompatImageView mIvTimeContrast;

    /**
     * Same rule as the bar chart, under m_line_chart and typed to LineChart.
     */
    @NonNull
    public final LineChart mLineChart;

    @NonNull
    public final LinearLayout mLlCalendar;

    @NonNull
    public final LinearLayout mLlConsume;

    @NonNull
    public final LinearLayout mLlKcalHint;

    /**
     * The binding only stores this RecyclerView and configures nothing on it, such as an adapter.
     */
    @NonNull
    public final RecyclerView mRvCalendar;

    @NonNull
    public final AppCompatTextView mTv1;

    @NonNull
    public final AppCompatTextView mTv2;

    @NonNull
    public final AppCompatTextView mTvCalendarHint;

    /**
     * These label and value fields, and the ones below them, share the MyNoPaddingTextView type.
     * Each plain field has a Contrast twin with its own id, and bind requires both members of each
     * pair.
     */
    @NonNull
    public final MyNoPaddingTextView mTvKcalLabel;

    @NonNull
    public final MyNoPaddingTextView mTvKcalLabelContrast;

    @NonNull
    public final MyNoPaddingTextView mTvKcalValue;

    @NonNull
    public final MyNoPaddingTextView mTvKcalValueContrast;

    @NonNull
    public final AppCompatTextView mTvNumber;

    @NonNull
    public final MyNoPaddingTextView mTvNumberLabel;

    @NonNull
    public final MyNoPaddingTextView mTvNumberLabelContrast;

    @NonNull
    public final MyNoPaddingTextView mTvNumberValue;

    @NonNull
    public final MyNoPaddingTextView mTvNumberValueContrast;

    @NonNull
    public final MyNoPaddingTextView mTvTimeLabel;

    @NonNull
    public final MyNoPaddingTextView mTvTimeLabelContrast;

    @NonNull
    public final MyNoPaddingTextView mTvTimeValue;

    @NonNull
    public final MyNoPaddingTextView mTvTimeValueContrast;

    /**
     * Declared as TextView, so any TextView subclass under m_tv_title, an AppCompatTextView for
     * instance, is accepted.
     */
    @NonNull
    public final TextView mTvTitle;

    @NonNull
    public final TextView mTvYearMonth;

    /**
     * Typed as plain View, so bind accepts a view of any class under this id. For this field and
     * the other View fields, only a missing id can make bind fail.
     */
    @NonNull
    public final View mViewKcal;

    @NonNull
    public final View mViewKcalContrast;

    @NonNull
    public final View mViewNumber;

    @NonNull
    public final View mViewNumberContrast;

    @NonNull
    public final View mViewTime;

    @NonNull
    public final View mViewTimeContrast;

    @NonNull
    public final TextView reportDayTv;

    @NonNull
    public final TextView reportTv;

    @NonNull
    public final View runReportView;

    /**
     * Looked up last in bind. If a layout lacks both this view and an earlier one, only the
     * earlier id is reported.
     */
    @NonNull
    public final ImageView shareIv;

    /**
     * Private, so bind is the only way to get an instance. It stores its arguments without checks
     * and relies on bind having rejected every null lookup. The argument order must match the call
     * in bind, because many neighbouring parameters share a type and a swapped pair would still
     * compile.
     */
    private ActivityRunReportBinding(@NonNull NestedScrollView rootView, @NonNull BarChart mBarChart,
            @NonNull AppCompatTextView mIc1, @NonNull AppCompatImageView mIvBack,
            @NonNull AppCompatImageView mIvKcalContrast, @NonNull AppCompatImageView mIvNumberContrast,
            @NonNull AppCompatImageView mIvTimeContrast, @NonNull LineChart mLineChart,
            @NonNull LinearLayout mLlCalendar, @NonNull LinearLayout mLlConsume, @NonNull LinearLayout mLlKcalHint,
            @NonNull RecyclerView mRvCalendar, @NonNull AppCompatTextView mTv1, @NonNull AppCompatTextView mTv2,
            @NonNull AppCompatTextView mTvCalendarHint, @NonNull MyNoPaddingTextView mTvKcalLabel,
            @NonNull MyNoPaddingTextView mTvKcalLabelContrast, @NonNull MyNoPaddingTextView mTvKcalValue,
            @NonNull MyNoPaddingTextView mTvKcalValueContrast, @NonNull AppCompatTextView mTvNumber,
            @NonNull MyNoPaddingTextView mTvNumberLabel, @NonNull MyNoPaddingTextView mTvNumberLabelContrast,
            @NonNull MyNoPaddingTextView mTvNumberValue, @NonNull MyNoPaddingTextView mTvNumberValueContrast,
            @NonNull MyNoPaddingTextView mTvTimeLabel, @NonNull MyNoPaddingTextView mTvTimeLabelContrast,
            @NonNull MyNoPaddingTextView mTvTimeValue, @NonNull MyNoPaddingTextView mTvTimeValueContrast,
            @NonNull TextView mTvTitle, @NonNull TextView mTvYearMonth, @NonNull View mViewKcal,
            @NonNull View mViewKcalContrast, @NonNull View mViewNumber, @NonNull View mViewNumberContrast,
            @NonNull View mViewTime, @NonNull View mViewTimeContrast, @NonNull TextView reportDayTv,
            @NonNull TextView reportTv, @NonNull View runReportView, @NonNull ImageView shareIv) {
        // The root is never looked up by id. bind only casts it before passing it here.
        this.rootView = rootView;
        this.mBarChart = mBarChart;
        this.mIc1 = mIc1;
        this.mIvBack = mIvBack;
        this.mIvKcalContrast = mIvKcalContrast;
        this.mIvNumberContrast = mIvNumberContrast;
        this.mIvTimeContrast = mIvTimeContrast;
        this.mLineChart = mLineChart;
        this.mLlCalendar = mLlCalendar;
        this.mLlConsume = mLlConsume;
        this.mLlKcalHint = mLlKcalHint;
        this.mRvCalendar = mRvCalendar;
        this.mTv1 = mTv1;
        this.mTv2 = mTv2;
        this.mTvCalendarHint = mTvCalendarHint;
        this.mTvKcalLabel = mTvKcalLabel;
        this.mTvKcalLabelContrast = mTvKcalLabelContrast;
        this.mTvKcalValue = mTvKcalValue;
        this.mTvKcalValueContrast = mTvKcalValueContrast;
        this.mTvNumber = mTvNumber;
        this.mTvNumberLabel = mTvNumberLabel;
        this.mTvNumberLabelContrast = mTvNumberLabelContrast;
        this.mTvNumberValue = mTvNumberValue;
        this.mTvNumberValueContrast = mTvNumberValueContrast;
        this.mTvTimeLabel = mTvTimeLabel;
        this.mTvTimeLabelContrast = mTvTimeLabelContrast;
        this.mTvTimeValue = mTvTimeValue;
        this.mTvTimeValueContrast = mTvTimeValueContrast;
        this.mTvTitle = mTvTitle;
        this.mTvYearMonth = mTvYearMonth;
        this.mViewKcal = mViewKcal;
        this.mViewKcalContrast = mViewKcalContrast;
        this.mViewNumber = mViewNumber;
        this.mViewNumberContrast = mViewNumberContrast;
        this.mViewTime = mViewTime;
        this.mViewTimeContrast = mViewTimeContrast;
        this.reportDayTv = reportDayTv;
        this.reportTv = reportTv;
        this.runReportView = runReportView;
        this.shareIv = shareIv;
    }

    /**
     * Covariant override of ViewBinding.getRoot. It returns the same root that bind received, not
     * a copy.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root unattached. With a null parent, LayoutInflater
     * builds no LayoutParams from the root's layout attributes in the file.
     */
    @NonNull
    public static ActivityRunReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater so the root's LayoutParams are generated for that parent type,
     * but always passes false for attaching. Had it passed true, the inflater would return the
     * parent instead of the layout root, and bind would look up and cast the wrong view. Attaching
     * is done by hand afterwards.
     */
    @NonNull
    public static ActivityRunReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_run_report, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. When it is false, parent may be null and only serves as the source of
        // LayoutParams.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is added. If a required view is missing, the exception is
        // thrown with the root already attached to parent.
        return bind(root);
    }

    /**
     * Performs no inflation and attaches nothing; it works on whatever root it is given. Lookups
     * stop at the first view that is not found, so later ids are never checked in that call.
     */
    @NonNull
    public static ActivityRunReportBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        missingId: {
            // Each step writes id before its lookup, so on a miss id still holds the failed lookup
            // when control leaves the block. Example: if m_ll_consume is absent, the eight earlier
            // lookups succeed, id is set to R.id.m_ll_consume, the lookup returns null, and the
            // break carries that id to the throw.
            id = R.id.m_bar_chart;
            // The local's declared type fixes the generic return type of findChildViewById. A
            // found view of a different class throws ClassCastException at this assignment instead
            // of taking the null branch.
            BarChart mBarChart = ViewBindings.findChildViewById(rootView, id);
            if (mBarChart == null) {
                break missingId;
            }

            id = R.id.m_ic_1;
            AppCompatTextView mIc1 = ViewBindings.findChildViewById(rootView, id);
            if (mIc1 == null) {
                break missingId;
            }

            id = R.id.m_iv_back;
            AppCompatImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
            if (mIvBack == null) {
                break missingId;
            }

            id = R.id.m_iv_kcal_contrast;
            AppCompatImageView mIvKcalContrast = ViewBindings.findChildViewById(rootView, id);
            if (mIvKcalContrast == null) {
                break missingId;
            }

            id = R.id.m_iv_number_contrast;
            AppCompatImageView mIvNumberContrast = ViewBindings.findChildViewById(rootView, id);
            if (mIvNumberContrast == null) {
                break missingId;
            }

            id = R.id.m_iv_time_contrast;
            AppCompatImageView mIvTimeContrast = ViewBindings.findChildViewById(rootView, id);
            if (mIvTimeContrast == null) {
                break missingId;
            }

            id = R.id.m_line_chart;
            LineChart mLineChart = ViewBindings.findChildViewById(rootView, id);
            if (mLineChart == null) {
                break missingId;
            }

            id = R.id.m_ll_calendar;
            LinearLayout mLlCalendar = ViewBindings.findChildViewById(rootView, id);
            if (mLlCalendar == null) {
                break missingId;
            }

            id = R.id.m_ll_consume;
            LinearLayout mLlConsume = ViewBindings.findChildViewById(rootView, id);
            if (mLlConsume == null) {
                break missingId;
            }

            id = R.id.m_ll_kcal_hint;
            LinearLayout mLlKcalHint = ViewBindings.findChildViewById(rootView, id);
            if (mLlKcalHint == null) {
                break missingId;
            }

            id = R.id.m_rv_calendar;
            RecyclerView mRvCalendar = ViewBindings.findChildViewById(rootView, id);
            if (mRvCalendar == null) {
                break missingId;
            }

            id = R.id.m_tv_1;
            AppCompatTextView mTv1 = ViewBindings.findChildViewById(rootView, id);
            if (mTv1 == null) {
                break missingId;
            }

            id = R.id.m_tv_2;
            AppCompatTextView mTv2 = ViewBindings.findChildViewById(rootView, id);
            if (mTv2 == null) {
                break missingId;
            }

            id = R.id.m_tv_calendar_hint;
            AppCompatTextView mTvCalendarHint = ViewBindings.findChildViewById(rootView, id);
            if (mTvCalendarHint == null) {
                break missingId;
            }

            id = R.id.m_tv_kcal_label;
            MyNoPaddingTextView mTvKcalLabel = ViewBindings.findChildViewById(rootView, id);
            if (mTvKcalLabel == null) {
                break missingId;
            }

            id = R.id.m_tv_kcal_label_contrast;
            MyNoPaddingTextView mTvKcalLabelContrast = ViewBindings.findChildViewById(rootView, id);
            if (mTvKcalLabelContrast == null) {
                break missingId;
            }

            id = R.id.m_tv_kcal_value;
            MyNoPaddingTextView mTvKcalValue = ViewBindings.findChildViewById(rootView, id);
            if (mTvKcalValue == null) {
                break missingId;
            }

            id = R.id.m_tv_kcal_value_contrast;
            MyNoPaddingTextView mTvKcalValueContrast = ViewBindings.findChildViewById(rootView, id);
            if (mTvKcalValueContrast == null) {
                break missingId;
            }

            id = R.id.m_tv_number;
            AppCompatTextView mTvNumber = ViewBindings.findChildViewById(rootView, id);
            if (mTvNumber == null) {
                break missingId;
            }

            id = R.id.m_tv_number_label;
            MyNoPaddingTextView mTvNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (mTvNumberLabel == null) {
                break missingId;
            }

            id = R.id.m_tv_number_label_contrast;
            MyNoPaddingTextView mTvNumberLabelContrast = ViewBindings.findChildViewById(rootView, id);
            if (mTvNumberLabelContrast == null) {
                break missingId;
            }

            id = R.id.m_tv_number_value;
            MyNoPaddingTextView mTvNumberValue = ViewBindings.findChildViewById(rootView, id);
            if (mTvNumberValue == null) {
                break missingId;
            }

            id = R.id.m_tv_number_value_contrast;
            MyNoPaddingTextView mTvNumberValueContrast = ViewBindings.findChildViewById(rootView, id);
            if (mTvNumberValueContrast == null) {
                break missingId;
            }

            id = R.id.m_tv_time_label;
            MyNoPaddingTextView mTvTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (mTvTimeLabel == null) {
                break missingId;
            }

            id = R.id.m_tv_time_label_contrast;
            MyNoPaddingTextView mTvTimeLabelContrast = ViewBindings.findChildViewById(rootView, id);
            if (mTvTimeLabelContrast == null) {
                break missingId;
            }

            id = R.id.m_tv_time_value;
            MyNoPaddingTextView mTvTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (mTvTimeValue == null) {
                break missingId;
            }

            id = R.id.m_tv_time_value_contrast;
            MyNoPaddingTextView mTvTimeValueContrast = ViewBindings.findChildViewById(rootView, id);
            if (mTvTimeValueContrast == null) {
                break missingId;
            }

            // TextView here, so the check is looser than for the AppCompatTextView and
            // MyNoPaddingTextView lookups above.
            id = R.id.m_tv_title;
            TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvTitle == null) {
                break missingId;
            }

            id = R.id.m_tv_year_month;
            TextView mTvYearMonth = ViewBindings.findChildViewById(rootView, id);
            if (mTvYearMonth == null) {
                break missingId;
            }

            // Plain View lookups from here to m_view_time_contrast cannot fail on class, only on
            // absence.
            id = R.id.m_view_kcal;
            View mViewKcal = ViewBindings.findChildViewById(rootView, id);
            if (mViewKcal == null) {
                break missingId;
            }

            id = R.id.m_view_kcal_contrast;
            View mViewKcalContrast = ViewBindings.findChildViewById(rootView, id);
            if (mViewKcalContrast == null) {
                break missingId;
            }

            id = R.id.m_view_number;
            View mViewNumber = ViewBindings.findChildViewById(rootView, id);
            if (mViewNumber == null) {
                break missingId;
            }

            id = R.id.m_view_number_contrast;
            View mViewNumberContrast = ViewBindings.findChildViewById(rootView, id);
            if (mViewNumberContrast == null) {
                break missingId;
            }

            id = R.id.m_view_time;
            View mViewTime = ViewBindings.findChildViewById(rootView, id);
            if (mViewTime == null) {
                break missingId;
            }

            id = R.id.m_view_time_contrast;
            View mViewTimeContrast = ViewBindings.findChildViewById(rootView, id);
            if (mViewTimeContrast == null) {
                break missingId;
            }

            id = R.id.report_day_tv;
            TextView reportDayTv = ViewBindings.findChildViewById(rootView, id);
            if (reportDayTv == null) {
                break missingId;
            }

            id = R.id.report_tv;
            TextView reportTv = ViewBindings.findChildViewById(rootView, id);
            if (reportTv == null) {
                break missingId;
            }

            id = R.id.run_report_view;
            View runReportView = ViewBindings.findChildViewById(rootView, id);
            if (runReportView == null) {
                break missingId;
            }

            id = R.id.share_iv;
            ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
            if (shareIv == null) {
                break missingId;
            }

            // Reached only when all 39 lookups succeed. The root cast is the last check: a root of
            // any other class throws ClassCastException here, after every child was found, and no
            // binding is returned.
            return new ActivityRunReportBinding((NestedScrollView) rootView, mBarChart, mIc1, mIvBack,
                    mIvKcalContrast, mIvNumberContrast, mIvTimeContrast, mLineChart, mLlCalendar, mLlConsume,
                    mLlKcalHint, mRvCalendar, mTv1, mTv2, mTvCalendarHint, mTvKcalLabel, mTvKcalLabelContrast,
                    mTvKcalValue, mTvKcalValueContrast, mTvNumber, mTvNumberLabel, mTvNumberLabelContrast,
                    mTvNumberValue, mTvNumberValueContrast, mTvTimeLabel, mTvTimeLabelContrast, mTvTimeValue,
                    mTvTimeValueContrast, mTvTitle, mTvYearMonth, mViewKcal, mViewKcalContrast, mViewNumber,
                    mViewNumberContrast, mViewTime, mViewTimeContrast, reportDayTv, reportTv, runReportView, shareIv);
        }
        // The id always comes from one of the R.id constants above, so the name resolves. For a
        // missing bar chart the message reads "Missing required view with ID:
        // com.zenbeza.aiyou:id/m_bar_chart".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers of bind and of both inflate methods
        // never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
