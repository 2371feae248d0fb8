/*
 * Gives typed access to the fragment_weight layout: a LineChart and a title text view under a
 * ConstraintLayout root. inflate builds the view tree, optionally attaches it to a parent, and
 * passes it to bind. bind looks up both children by id and throws, naming whichever is missing
 * first, so a returned instance never holds a null view.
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

public final class FragmentWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A chart view from the MPAndroidChart library. This class only locates it, so data and styling
   * must be applied by the caller.
   */
  @NonNull
  public final LineChart mLineChart;

  @NonNull
  public final AppCompatTextView mTvTitle;

  private FragmentWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart mLineChart, @NonNull AppCompatTextView mTvTitle) {
    this.rootView = rootView;
    this.mLineChart = mLineChart;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes declared on the root element of the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.m_line_chart;
      LineChart mLineChart = ViewBindings.findChildViewById(rootView, id);
      if (mLineChart == null) {
        break missingId;
      }

      id = R.id.m_tv_title;
      AppCompatTextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new FragmentWeightBinding((ConstraintLayout) rootView, mLineChart, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
