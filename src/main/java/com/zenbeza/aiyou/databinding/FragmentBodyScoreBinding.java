/*
 * Binds the fragment_body_score layout, a LinearLayout root with an MPAndroidChart BarChart and an
 * AppCompatTextView title. It uses the same id names and steps as FragmentBmiBinding. Views are
 * resolved inside this layout's own tree, so each instance refers to its own chart and title.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.zenbeza.aiyou.R;

public final class FragmentBodyScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The chart is looked up under m_bar_chart, and only BarChart or a subclass passes the cast.
   */
  @NonNull
  public final BarChart mBarChart;

  @NonNull
  public final AppCompatTextView mTvTitle;

  private FragmentBodyScoreBinding(@NonNull LinearLayout rootView, @NonNull BarChart mBarChart,
      @NonNull AppCompatTextView mTvTitle) {
    this.rootView = rootView;
    this.mBarChart = mBarChart;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the LinearLayout root; the optional addView follows.
    View root = inflater.inflate(R.layout.fragment_body_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The chart is checked before the title, so if both are missing the message names m_bar_chart.
    missingId: {
      id = R.id.m_bar_chart;
      BarChart mBarChart = ViewBindings.findChildViewById(rootView, id);
      if (mBarChart == null) {
        break missingId;
      }

      id = R.id.m_tv_title;
      AppCompatTextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new FragmentBodyScoreBinding((LinearLayout) rootView, mBarChart, mTvTitle);
    }
    // Converts the numeric id to its resource name, so the NullPointerException message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
