/*
 * Builds a typed holder for the views of the activity_grip_report layout, so callers can reach
 * each view through a field instead of looking it up by ID. inflate creates the view tree from the
 * layout and passes it to bind, which finds each required view by ID below the root, stopping at
 * the first one it cannot find. The private constructor then stores the views, with the root kept
 * as a NestedScrollView. After construction no state changes: every field is final and is set
 * exactly once.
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

import com.github.mikephil.charting.charts.LineChart;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.MyNoPaddingTextView;

/**
 * Every public field is non-null once an instance exists, because bind throws before it calls the
 * constructor if any lookup fails. Callers therefore need no null checks on these fields, but
 * adding a view to the class also means adding a matching lookup in bind.
 */
public final class ActivityGripReportBinding implements ViewBinding {
    /**
     * Holds the same object bind received, cast to NestedScrollView, and getRoot returns it.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Declared as a plain View, so bind accepts any view class under this ID and callers get only
     * the View API.
     */
    @NonNull
    public final View gripReportView;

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
     * The field type comes from the charting library. If the view under m_line_chart in the layout
     * is of another class, the cast on assignment in bind throws ClassCastException rather than
     * NullPointerException.
     */
    @NonNull
    public final LineChart mLineChart;

    @NonNull
    public final LinearLayout mLlCalendar;

    @NonNull
    public final LinearLayout mLlConsume;

    @NonNull
    public final LinearLayout mLlKcalHint;

    @NonNull
    public final RecyclerView mRvCalendar;

    @NonNull
    public final AppCompatTextView mTv1;

    @NonNull
    public final AppCompatTextView mTv2;

    @NonNull
    public final AppCompatTextView mTvCalendarHint;

    /**
     * As with every typed field here, the view found under this ID must be a MyNoPaddingTextView
     * or a subclass of it, or binding fails with a ClassCastException.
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
     * Typed as the framework TextView, unlike the AppCompatTextView fields, so a view of either
     * class under m_tv_title binds successfully.
     */
    @NonNull
    public final TextView mTvTitle;

    @NonNull
    public final TextView mTvYearMonth;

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

    /**
     * This is the last view bind looks up, so it is reached only if all the lookups before it have
     * found their views.
     */
    @NonNull
    public final ImageView shareIv;

    /**
     * Private, so bind is the only way to get an instance. Its arguments are positional, so the
     * argument order in the call inside bind must match this parameter list exactly, and views of
     * the same type could be swapped silently.
     */
    private ActivityGripReportBinding(@NonNull NestedScrollView rootView, @NonNull View gripReportView,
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
            @NonNull View mViewTime, @NonNull View mViewTimeContrast, @NonNull ImageView shareIv) {
        // No checks are made here; the non-null guarantee rests entirely on bind having checked
        // each lookup first.
        this.rootView = rootView;
        this.gripReportView = gripReportView;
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
        this.shareIv = shareIv;
    }

    /**
     * The return type is narrowed from the View declared by the ViewBinding interface to
     * NestedScrollView, so callers can use scroll-view methods without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Convenience form for an activity that sets the root as its content view itself.
     */
    @NonNull
    public static ActivityGripReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because it is
     * dereferenced to add the root.
     */
    @NonNull
    public static ActivityGripReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent while still passing false lets the inflater build layout params for
        // the parent's type without attaching. Attaching is done by hand below, so the root is
        // always the inflated view itself and not the parent.
        View root = inflater.inflate(R.layout.activity_grip_report, parent, false);
        // For example, inflate(inflater, container, true) inflates the layout, adds its root to
        // container, and still returns a binding for the inflated root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup failures surface here as exceptions from bind, after the view may already have
        // been added to the parent.
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing ID, or ClassCastException if the root
     * or a found view does not have its declared class.
     */
    @NonNull
    public static ActivityGripReportBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each break jumps past the return to the code that builds the error, and id still holds
        // the ID that failed. This replaces a separate throw after each lookup.
        missingId: {
            // id is assigned before each lookup so that it always names the view currently being
            // searched for when a break happens.
            id = R.id.grip_report_view;
            // ViewBindings.findChildViewById searches the views below rootView and returns null
            // when nothing has this ID, and every lookup below follows the same steps.
            View gripReportView = ViewBindings.findChildViewById(rootView, id);
            if (gripReportView == null) {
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

            // For example, if the layout has no m_line_chart, the checks up to mIvTimeContrast
            // pass, id is left as R.id.m_line_chart, and the break skips every later lookup, so
            // only this ID appears in the error.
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

            // A missing share_iv is found only after all the other lookups have succeeded, because
            // the lookups run in field order.
            id = R.id.share_iv;
            ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
            if (shareIv == null) {
                break missingId;
            }

            // rootView is cast unchecked here, so a root that is not a NestedScrollView throws
            // ClassCastException, but only after every child lookup has succeeded.
            return new ActivityGripReportBinding((NestedScrollView) rootView, gripReportView, mIc1, mIvBack,
                    mIvKcalContrast, mIvNumberContrast, mIvTimeContrast, mLineChart, mLlCalendar, mLlConsume,
                    mLlKcalHint, mRvCalendar, mTv1, mTv2, mTvCalendarHint, mTvKcalLabel, mTvKcalLabelContrast,
                    mTvKcalValue, mTvKcalValueContrast, mTvNumber, mTvNumberLabel, mTvNumberLabelContrast,
                    mTvNumberValue, mTvNumberValueContrast, mTvTimeLabel, mTvTimeLabelContrast, mTvTimeValue,
                    mTvTimeValueContrast, mTvTitle, mTvYearMonth, mViewKcal, mViewKcalContrast, mViewNumber,
                    mViewNumberContrast, mViewTime, mViewTimeContrast, shareIv);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // package:type/entry name so the message can be read.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries only the first missing ID, even if several views are missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
