/*
 * Binds the fragment_bmi layout: a LinearLayout root holding an MPAndroidChart BarChart under
 * m_bar_chart and an AppCompatTextView under m_tv_title. inflate creates the tree and defers to
 * bind. bind checks the chart first, then the title, and throws NullPointerException naming the
 * first id it cannot find.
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

public final class FragmentBmiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The chart widget; what it plots is configured by whoever holds this binding.
   */
  @NonNull
  public final BarChart mBarChart;

  @NonNull
  public final AppCompatTextView mTvTitle;

  private FragmentBmiBinding(@NonNull LinearLayout rootView, @NonNull BarChart mBarChart,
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
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the LinearLayout root; attaching to parent, if requested,
    // happens next.
    View root = inflater.inflate(R.layout.fragment_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBmiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both views are missing, only m_bar_chart is reported, because its check runs first and
    // breaks out.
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

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new FragmentBmiBinding((LinearLayout) rootView, mBarChart, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
