/*
 * Gives typed access to the views of the run history screen. inflate builds the view tree from
 * R.layout.activity_run_history and hands its root to bind. bind looks up every required child by
 * id, in a fixed order, and either builds the binding or throws with the name of the first id it
 * could not find. The root must be a NestedScrollView, because bind casts it to that type. Every
 * field is final and set once by the private constructor, so a binding only exists when all of its
 * views were found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.MyNoPaddingTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds one reference per view id, so screen code does not repeat findViewById calls or casts. All
 * fields are public and final, and bind only creates an instance after every lookup returned a
 * view, so none of them is null.
 */
public final class ActivityRunHistoryBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which exposes it with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout dumbbellLl;

  @NonNull
  public final ConstraintLayout historicalCl1;

  @NonNull
  public final RecyclerView historicalRv;

  @NonNull
  public final ConstraintLayout mClBottom;

  @NonNull
  public final ConstraintLayout mClTop;

  @NonNull
  public final AppCompatImageView mIvArrowLeft;

  @NonNull
  public final AppCompatImageView mIvArrowRight;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final LinearLayout mLlLabel;

  @NonNull
  public final TextView mTv1;

  @NonNull
  public final MyNoPaddingTextView mTvMonth;

  @NonNull
  public final MyNoPaddingTextView mTvMonth1;

  @NonNull
  public final MyNoPaddingTextView mTvPaceLabel;

  @NonNull
  public final MyNoPaddingTextView mTvPaceValue;

  @NonNull
  public final MyNoPaddingTextView mTvTimeLabel;

  @NonNull
  public final MyNoPaddingTextView mTvTimeValue;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvYearMonth;

  @NonNull
  public final View mViewKcal;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so bind is the only way in; it calls this after all of the null checks have passed.
   */
  private ActivityRunHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout dumbbellLl, @NonNull ConstraintLayout historicalCl1,
      @NonNull RecyclerView historicalRv, @NonNull ConstraintLayout mClBottom,
      @NonNull ConstraintLayout mClTop, @NonNull AppCompatImageView mIvArrowLeft,
      @NonNull AppCompatImageView mIvArrowRight, @NonNull ImageView mIvBack,
      @NonNull LinearLayout mLlLabel, @NonNull TextView mTv1,
      @NonNull MyNoPaddingTextView mTvMonth, @NonNull MyNoPaddingTextView mTvMonth1,
      @NonNull MyNoPaddingTextView mTvPaceLabel, @NonNull MyNoPaddingTextView mTvPaceValue,
      @NonNull MyNoPaddingTextView mTvTimeLabel, @NonNull MyNoPaddingTextView mTvTimeValue,
      @NonNull TextView mTvTitle, @NonNull TextView mTvYearMonth, @NonNull View mViewKcal,
      @NonNull ImageView noDataIv, @NonNull TextView noDataTv,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.dumbbellLl = dumbbellLl;
    this.historicalCl1 = historicalCl1;
    this.historicalRv = historicalRv;
    this.mClBottom = mClBottom;
    this.mClTop = mClTop;
    this.mIvArrowLeft = mIvArrowLeft;
    this.mIvArrowRight = mIvArrowRight;
    this.mIvBack = mIvBack;
    this.mLlLabel = mLlLabel;
    this.mTv1 = mTv1;
    this.mTvMonth = mTvMonth;
    this.mTvMonth1 = mTvMonth1;
    this.mTvPaceLabel = mTvPaceLabel;
    this.mTvPaceValue = mTvPaceValue;
    this.mTvTimeLabel = mTvTimeLabel;
    this.mTvTimeValue = mTvTimeValue;
    this.mTvTitle = mTvTitle;
    this.mTvYearMonth = mTvYearMonth;
    this.mViewKcal = mViewKcal;
    this.noDataIv = noDataIv;
    this.noDataTv = noDataTv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and its layout_ attributes have no parent to
    // be resolved against; the caller must add it to a hierarchy, for example by passing getRoot()
    // to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards. Passing the parent
    // still lets the inflater build matching layout params for the root. If attachToParent is true
    // while parent is null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_run_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is checked by bind whether or not it was attached, so a layout that lacks a
    // required id fails here, at inflation time.
    return bind(root);
  }

  @NonNull
  public static ActivityRunHistoryBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so the code after the block can still read the id of
    // the lookup that failed.
    int id;
    // Every failed lookup breaks out of this block, which skips the return and falls through to
    // the throw. Only a pass in which all 22 lookups succeed reaches the constructor.
    missingId: {
      // The order of these lookups decides which id is reported. If both dumbbell_ll and
      // m_tv_title were missing, the error would name dumbbell_ll, because it is checked first.
      id = R.id.dumbbell_ll;
      LinearLayout dumbbellLl = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellLl == null) {
        break missingId;
      }

      id = R.id.historical_cl1;
      ConstraintLayout historicalCl1 = ViewBindings.findChildViewById(rootView, id);
      if (historicalCl1 == null) {
        break missingId;
      }

      id = R.id.historical_rv;
      RecyclerView historicalRv = ViewBindings.findChildViewById(rootView, id);
      if (historicalRv == null) {
        break missingId;
      }

      id = R.id.m_cl_bottom;
      ConstraintLayout mClBottom = ViewBindings.findChildViewById(rootView, id);
      if (mClBottom == null) {
        break missingId;
      }

      id = R.id.m_cl_top;
      ConstraintLayout mClTop = ViewBindings.findChildViewById(rootView, id);
      if (mClTop == null) {
        break missingId;
      }

      id = R.id.m_iv_arrow_left;
      AppCompatImageView mIvArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (mIvArrowLeft == null) {
        break missingId;
      }

      id = R.id.m_iv_arrow_right;
      AppCompatImageView mIvArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (mIvArrowRight == null) {
        break missingId;
      }

      id = R.id.m_iv_back;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.m_ll_label;
      LinearLayout mLlLabel = ViewBindings.findChildViewById(rootView, id);
      if (mLlLabel == null) {
        break missingId;
      }

      id = R.id.m_tv_1;
      TextView mTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mTv1 == null) {
        break missingId;
      }

      id = R.id.m_tv_month;
      MyNoPaddingTextView mTvMonth = ViewBindings.findChildViewById(rootView, id);
      if (mTvMonth == null) {
        break missingId;
      }

      id = R.id.m_tv_month1;
      MyNoPaddingTextView mTvMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvMonth1 == null) {
        break missingId;
      }

      id = R.id.m_tv_pace_label;
      MyNoPaddingTextView mTvPaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvPaceLabel == null) {
        break missingId;
      }

      id = R.id.m_tv_pace_value;
      MyNoPaddingTextView mTvPaceValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvPaceValue == null) {
        break missingId;
      }

      id = R.id.m_tv_time_label;
      MyNoPaddingTextView mTvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimeLabel == null) {
        break missingId;
      }

      id = R.id.m_tv_time_value;
      MyNoPaddingTextView mTvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimeValue == null) {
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
      // Typed as plain View, so any view class the layout uses for this id is accepted.
      View mViewKcal = ViewBindings.findChildViewById(rootView, id);
      if (mViewKcal == null) {
        break missingId;
      }

      id = R.id.no_data_iv;
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed to bind is not a NestedScrollView,
      // even when every child id was found.
      return new ActivityRunHistoryBinding((NestedScrollView) rootView, dumbbellLl,
          historicalCl1, historicalRv, mClBottom, mClTop, mIvArrowLeft, mIvArrowRight, mIvBack,
          mLlLabel, mTv1, mTvMonth, mTvMonth1, mTvPaceLabel, mTvPaceValue, mTvTimeLabel,
          mTvTimeValue, mTvTitle, mTvYearMonth, mViewKcal, noDataIv, noDataTv, refreshLayout);
    }
    // Converts the int id into its full "package:type/entry" resource name, so the message names
    // the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly rather than returning a partly filled binding, which keeps the rule that no
    // field is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
