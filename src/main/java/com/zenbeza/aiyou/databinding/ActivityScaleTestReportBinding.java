/*
 * Binds the scale test report layout to typed fields so that callers reach its fourteen child
 * views without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or hand an already inflated root to bind directly. bind
 * looks up each child by id in a fixed order. Only when all of them are found does it call the
 * private constructor, so a returned binding never holds a null view.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.MyNoPaddingTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityScaleTestReportBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot; bind casts it
   * to NestedScrollView, so it must be this layout's root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout mLlReport;

  @NonNull
  public final LinearLayout mLlTable;

  @NonNull
  public final SwipeRecyclerView mRvData;

  @NonNull
  public final TabLayout mTab;

  @NonNull
  public final MyNoPaddingTextView mTvBmi;

  @NonNull
  public final AppCompatTextView mTvBmiLabel;

  @NonNull
  public final MyNoPaddingTextView mTvScore;

  @NonNull
  public final AppCompatTextView mTvScoreLabel;

  @NonNull
  public final AppCompatTextView mTvTitle;

  @NonNull
  public final MyNoPaddingTextView mTvWeight;

  @NonNull
  public final AppCompatTextView mTvWeight1;

  @NonNull
  public final AppCompatTextView mTvWeightLabel;

  @NonNull
  public final View mView;

  @NonNull
  public final ViewPager mVp;

  private ActivityScaleTestReportBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout mLlReport, @NonNull LinearLayout mLlTable,
      @NonNull SwipeRecyclerView mRvData, @NonNull TabLayout mTab,
      @NonNull MyNoPaddingTextView mTvBmi, @NonNull AppCompatTextView mTvBmiLabel,
      @NonNull MyNoPaddingTextView mTvScore, @NonNull AppCompatTextView mTvScoreLabel,
      @NonNull AppCompatTextView mTvTitle, @NonNull MyNoPaddingTextView mTvWeight,
      @NonNull AppCompatTextView mTvWeight1, @NonNull AppCompatTextView mTvWeightLabel,
      @NonNull View mView, @NonNull ViewPager mVp) {
    this.rootView = rootView;
    this.mLlReport = mLlReport;
    this.mLlTable = mLlTable;
    this.mRvData = mRvData;
    this.mTab = mTab;
    this.mTvBmi = mTvBmi;
    this.mTvBmiLabel = mTvBmiLabel;
    this.mTvScore = mTvScore;
    this.mTvScoreLabel = mTvScoreLabel;
    this.mTvTitle = mTvTitle;
    this.mTvWeight = mTvWeight;
    this.mTvWeight1 = mTvWeight1;
    this.mTvWeightLabel = mTvWeightLabel;
    this.mView = mView;
    this.mVp = mVp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScaleTestReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScaleTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than the parent, while a given parent still supplies layout params for it. When
    // attachToParent is true the parent is dereferenced on the next line, so it must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.activity_scale_test_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScaleTestReportBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block to the error path below; the return at its end
    // is reached only when all fourteen views exist.
    missingId: {
      id = R.id.m_ll_report;
      // findChildViewById searches the root's descendants and yields null, not an exception, when
      // no view carries the id.
      LinearLayout mLlReport = ViewBindings.findChildViewById(rootView, id);
      if (mLlReport == null) {
        break missingId;
      }

      id = R.id.m_ll_table;
      LinearLayout mLlTable = ViewBindings.findChildViewById(rootView, id);
      if (mLlTable == null) {
        break missingId;
      }

      id = R.id.m_rv_data;
      SwipeRecyclerView mRvData = ViewBindings.findChildViewById(rootView, id);
      if (mRvData == null) {
        break missingId;
      }

      id = R.id.m_tab;
      TabLayout mTab = ViewBindings.findChildViewById(rootView, id);
      if (mTab == null) {
        break missingId;
      }

      id = R.id.m_tv_bmi;
      MyNoPaddingTextView mTvBmi = ViewBindings.findChildViewById(rootView, id);
      if (mTvBmi == null) {
        break missingId;
      }

      id = R.id.m_tv_bmi_label;
      AppCompatTextView mTvBmiLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvBmiLabel == null) {
        break missingId;
      }

      id = R.id.m_tv_score;
      MyNoPaddingTextView mTvScore = ViewBindings.findChildViewById(rootView, id);
      if (mTvScore == null) {
        break missingId;
      }

      id = R.id.m_tv_score_label;
      AppCompatTextView mTvScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvScoreLabel == null) {
        break missingId;
      }

      id = R.id.m_tv_title;
      AppCompatTextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.m_tv_weight;
      MyNoPaddingTextView mTvWeight = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeight == null) {
        break missingId;
      }

      id = R.id.m_tv_weight1;
      AppCompatTextView mTvWeight1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeight1 == null) {
        break missingId;
      }

      id = R.id.m_tv_weight_label;
      AppCompatTextView mTvWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeightLabel == null) {
        break missingId;
      }

      id = R.id.m_view;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.m_vp;
      ViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not this layout's
      // NestedScrollView root.
      return new ActivityScaleTestReportBinding((NestedScrollView) rootView, mLlReport, mLlTable,
          mRvData, mTab, mTvBmi, mTvBmiLabel, mTvScore, mTvScoreLabel, mTvTitle, mTvWeight,
          mTvWeight1, mTvWeightLabel, mView, mVp);
    }
    // Example: if m_ll_report is found but m_ll_table is not, id still equals R.id.m_ll_table
    // here, so the message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
