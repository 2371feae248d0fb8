/*
 * Gives typed access to the views of the activity_dumbbell_month_report layout, whose root is a
 * NestedScrollView. Callers either call inflate, which builds the layout and hands the new tree to
 * bind, or call bind directly on a tree that already exists. bind looks up every required id in a
 * fixed order. It calls the private constructor only when all of them are found, so every public
 * field of a returned instance is set once and is never null. If any id is absent, no binding is
 * created and bind throws an exception naming the first missing id.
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
 * One instance wraps one inflated tree. The fields point into that tree and are not refreshed, so
 * a new tree needs a new call to bind.
 */
public final class ActivityDumbbellMonthReportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View dumbbellReportView;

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
   * This is a chart view from the MPAndroidChart library. This class only finds it; all chart data
   * and styling must be applied by the caller.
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
   * Nothing in this class gives the list an adapter or layout manager, so the caller must set both
   * before it shows any rows.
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
   * Kcal, number and time each have a Label, LabelContrast, Value and ValueContrast field, which
   * makes twelve fields. All twelve are MyNoPaddingTextView rather than a platform TextView, so
   * callers get that widget's own API without casting.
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

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvYearMonth;

  /**
   * The six mView fields are typed as plain View. Only the base View API is available on them
   * unless the caller casts.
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
  public final ImageView shareIv;

  private ActivityDumbbellMonthReportBinding(@NonNull NestedScrollView rootView,
      @NonNull View dumbbellReportView, @NonNull AppCompatTextView mIc1,
      @NonNull AppCompatImageView mIvBack, @NonNull AppCompatImageView mIvKcalContrast,
      @NonNull AppCompatImageView mIvNumberContrast, @NonNull AppCompatImageView mIvTimeContrast,
      @NonNull LineChart mLineChart, @NonNull LinearLayout mLlCalendar,
      @NonNull LinearLayout mLlConsume, @NonNull LinearLayout mLlKcalHint,
      @NonNull RecyclerView mRvCalendar, @NonNull AppCompatTextView mTv1,
      @NonNull AppCompatTextView mTv2, @NonNull AppCompatTextView mTvCalendarHint,
      @NonNull MyNoPaddingTextView mTvKcalLabel, @NonNull MyNoPaddingTextView mTvKcalLabelContrast,
      @NonNull MyNoPaddingTextView mTvKcalValue, @NonNull MyNoPaddingTextView mTvKcalValueContrast,
      @NonNull AppCompatTextView mTvNumber, @NonNull MyNoPaddingTextView mTvNumberLabel,
      @NonNull MyNoPaddingTextView mTvNumberLabelContrast,
      @NonNull MyNoPaddingTextView mTvNumberValue,
      @NonNull MyNoPaddingTextView mTvNumberValueContrast,
      @NonNull MyNoPaddingTextView mTvTimeLabel, @NonNull MyNoPaddingTextView mTvTimeLabelContrast,
      @NonNull MyNoPaddingTextView mTvTimeValue,
      @NonNull MyNoPaddingTextView mTvTimeValueContrast, @NonNull TextView mTvTitle,
      @NonNull TextView mTvYearMonth, @NonNull View mViewKcal, @NonNull View mViewKcalContrast,
      @NonNull View mViewNumber, @NonNull View mViewNumberContrast, @NonNull View mViewTime,
      @NonNull View mViewTimeContrast, @NonNull ImageView shareIv) {
    // These are straight assignments from the arguments. The parameter order must match the
    // argument order in bind's return statement, because most neighbouring parameters share a type
    // and a swap would still compile.
    this.rootView = rootView;
    this.dumbbellReportView = dumbbellReportView;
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

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDumbbellMonthReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes have no parent to be resolved
    // against. The caller must supply layout params if it later adds the root to a container by
    // hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDumbbellMonthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, even when attachToParent is true. The parent is
    // still passed so the root's layout params are generated for that parent type. The root is
    // added afterwards only on request, and inflate always returns the binding, not the parent.
    View root = inflater.inflate(R.layout.activity_dumbbell_month_report, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it has been attached. If bind throws here, the root stays in the
    // parent even though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityDumbbellMonthReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break out of this labelled block skips the constructor call and falls through to the error
    // at the end. Reaching the end of the block any other way is impossible, because it closes
    // with a return.
    missingId: {
      id = R.id.dumbbell_report_view;
      // findChildViewById searches below rootView. A null result means the id is not in this tree,
      // which is the only case this check handles.
      View dumbbellReportView = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellReportView == null) {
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
      // The generic result is cast to LineChart at assignment. If the id belonged to a view of
      // another class, this would throw a ClassCastException instead of taking the missing-view
      // path.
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
      // The order of lookups decides which id is reported when several are absent. For example, if
      // both m_rv_calendar and share_iv are missing, only m_rv_calendar is named.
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

      id = R.id.share_iv;
      // This is the last lookup. Only once it succeeds are all thirty-six child fields known to be
      // non-null.
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      // rootView is cast here, after the children have been found. A root that is not a
      // NestedScrollView therefore fails with ClassCastException only once every child id has been
      // found.
      return new ActivityDumbbellMonthReportBinding((NestedScrollView) rootView,
          dumbbellReportView, mIc1, mIvBack, mIvKcalContrast, mIvNumberContrast, mIvTimeContrast,
          mLineChart, mLlCalendar, mLlConsume, mLlKcalHint, mRvCalendar, mTv1, mTv2,
          mTvCalendarHint, mTvKcalLabel, mTvKcalLabelContrast, mTvKcalValue, mTvKcalValueContrast,
          mTvNumber, mTvNumberLabel, mTvNumberLabelContrast, mTvNumberValue, mTvNumberValueContrast,
          mTvTimeLabel, mTvTimeLabelContrast, mTvTimeValue, mTvTimeValueContrast, mTvTitle,
          mTvYearMonth, mViewKcal, mViewKcalContrast, mViewNumber, mViewNumberContrast, mViewTime,
          mViewTimeContrast, shareIv);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing share_iv is
    // reported with a name ending in id/share_iv, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so it reaches whatever called bind or inflate. There, the
    // caller typically fails while setting up its screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
