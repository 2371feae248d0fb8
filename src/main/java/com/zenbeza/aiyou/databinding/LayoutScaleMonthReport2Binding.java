/*
 * Binds the views of the layout_scale_month_report_2 layout (three line charts and four text
 * views) as final fields, so callers reach them without repeated lookups. Both inflate overloads
 * build the view tree and hand it to bind. bind looks up each child by id and either returns a
 * complete binding or throws, naming the first id it did not find.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.zenbeza.aiyou.R;

public final class LayoutScaleMonthReport2Binding implements ViewBinding {
  /**
   * The layout's top view; bind casts the given root to ConstraintLayout, so the layout's root
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart mLineChartFat;

  @NonNull
  public final LineChart mLineChartMuscle;

  @NonNull
  public final LineChart mLineChartWeight;

  @NonNull
  public final AppCompatTextView mTv1;

  @NonNull
  public final AppCompatTextView mTvFat;

  @NonNull
  public final AppCompatTextView mTvMuscle;

  @NonNull
  public final AppCompatTextView mTvWeight;

  private LayoutScaleMonthReport2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart mLineChartFat, @NonNull LineChart mLineChartMuscle,
      @NonNull LineChart mLineChartWeight, @NonNull AppCompatTextView mTv1,
      @NonNull AppCompatTextView mTvFat, @NonNull AppCompatTextView mTvMuscle,
      @NonNull AppCompatTextView mTvWeight) {
    this.rootView = rootView;
    this.mLineChartFat = mLineChartFat;
    this.mLineChartMuscle = mLineChartMuscle;
    this.mLineChartWeight = mLineChartWeight;
    this.mTv1 = mTv1;
    this.mTvFat = mTvFat;
    this.mTvMuscle = mTvMuscle;
    this.mTvWeight = mTvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScaleMonthReport2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScaleMonthReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, then adds the root by
    // hand. parent must be non-null whenever attachToParent is true, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_scale_month_report_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScaleMonthReport2Binding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception.
    // Lookups run in field order and stop at the first miss; for example, if m_tv_fat is absent,
    // the three charts and mTv1 are found, id holds R.id.m_tv_fat, and the message names that id.
    missingId: {
      id = R.id.m_line_chart_fat;
      LineChart mLineChartFat = ViewBindings.findChildViewById(rootView, id);
      if (mLineChartFat == null) {
        break missingId;
      }

      id = R.id.m_line_chart_muscle;
      LineChart mLineChartMuscle = ViewBindings.findChildViewById(rootView, id);
      if (mLineChartMuscle == null) {
        break missingId;
      }

      id = R.id.m_line_chart_weight;
      LineChart mLineChartWeight = ViewBindings.findChildViewById(rootView, id);
      if (mLineChartWeight == null) {
        break missingId;
      }

      id = R.id.m_tv_1;
      AppCompatTextView mTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mTv1 == null) {
        break missingId;
      }

      id = R.id.m_tv_fat;
      AppCompatTextView mTvFat = ViewBindings.findChildViewById(rootView, id);
      if (mTvFat == null) {
        break missingId;
      }

      id = R.id.m_tv_muscle;
      AppCompatTextView mTvMuscle = ViewBindings.findChildViewById(rootView, id);
      if (mTvMuscle == null) {
        break missingId;
      }

      id = R.id.m_tv_weight;
      AppCompatTextView mTvWeight = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new LayoutScaleMonthReport2Binding((ConstraintLayout) rootView, mLineChartFat,
          mLineChartMuscle, mLineChartWeight, mTv1, mTvFat, mTvMuscle, mTvWeight);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
