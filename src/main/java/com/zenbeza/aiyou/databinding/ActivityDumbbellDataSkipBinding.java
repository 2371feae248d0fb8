/*
 * Wraps the view tree of the activity_dumbbell_data_skip layout, whose root is a NestedScrollView,
 * and exposes 26 child views as typed, non-null public fields. The inflate overloads inflate that
 * layout and pass the root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * finds every child by ID before the private constructor runs. An instance therefore exists only
 * when all 26 were found; otherwise a NullPointerException naming the first missing ID is thrown.
 * The fields are final and assigned once in the constructor, so each reference stays the same for
 * the lifetime of the binding.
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

public final class ActivityDumbbellDataSkipBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a NestedScrollView, so callers get the scroll container
   * type without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout dumbbellCl1;

  @NonNull
  public final LinearLayout dumbbellLl;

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
  public final RecyclerView mRvList;

  @NonNull
  public final TextView mTv1;

  /**
   * The eight label and value text fields are typed as the app's MyNoPaddingTextView, so callers
   * reach that class's members directly rather than only TextView's.
   */
  @NonNull
  public final MyNoPaddingTextView mTvKcalLabel;

  @NonNull
  public final MyNoPaddingTextView mTvKcalValue;

  @NonNull
  public final MyNoPaddingTextView mTvMonth;

  @NonNull
  public final MyNoPaddingTextView mTvMonth1;

  @NonNull
  public final MyNoPaddingTextView mTvNumberLabel;

  @NonNull
  public final MyNoPaddingTextView mTvNumberValue;

  @NonNull
  public final MyNoPaddingTextView mTvTimeLabel;

  @NonNull
  public final MyNoPaddingTextView mTvTimeValue;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvYearMonth;

  /**
   * mViewKcal, mViewNumber and mViewTime are typed as plain View, so bind accepts any view class
   * under those IDs and callers get only View methods.
   */
  @NonNull
  public final View mViewKcal;

  @NonNull
  public final View mViewNumber;

  @NonNull
  public final View mViewTime;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView noDataTv;

  /**
   * SmartRefreshLayout from the com.scwang library; it is required like every other child, so a
   * layout without it cannot be bound.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order must match the argument list in bind one for one. Many neighbouring parameters
   * share a type, such as the eight MyNoPaddingTextView ones, so swapping two would still compile
   * and would attach views to the wrong fields.
   */
  private ActivityDumbbellDataSkipBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout dumbbellCl1, @NonNull LinearLayout dumbbellLl,
      @NonNull ConstraintLayout mClBottom, @NonNull ConstraintLayout mClTop,
      @NonNull AppCompatImageView mIvArrowLeft, @NonNull AppCompatImageView mIvArrowRight,
      @NonNull ImageView mIvBack, @NonNull LinearLayout mLlLabel, @NonNull RecyclerView mRvList,
      @NonNull TextView mTv1, @NonNull MyNoPaddingTextView mTvKcalLabel,
      @NonNull MyNoPaddingTextView mTvKcalValue, @NonNull MyNoPaddingTextView mTvMonth,
      @NonNull MyNoPaddingTextView mTvMonth1, @NonNull MyNoPaddingTextView mTvNumberLabel,
      @NonNull MyNoPaddingTextView mTvNumberValue, @NonNull MyNoPaddingTextView mTvTimeLabel,
      @NonNull MyNoPaddingTextView mTvTimeValue, @NonNull TextView mTvTitle,
      @NonNull TextView mTvYearMonth, @NonNull View mViewKcal, @NonNull View mViewNumber,
      @NonNull View mViewTime, @NonNull ImageView noDataIv, @NonNull TextView noDataTv,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.dumbbellCl1 = dumbbellCl1;
    this.dumbbellLl = dumbbellLl;
    this.mClBottom = mClBottom;
    this.mClTop = mClTop;
    this.mIvArrowLeft = mIvArrowLeft;
    this.mIvArrowRight = mIvArrowRight;
    this.mIvBack = mIvBack;
    this.mLlLabel = mLlLabel;
    this.mRvList = mRvList;
    this.mTv1 = mTv1;
    this.mTvKcalLabel = mTvKcalLabel;
    this.mTvKcalValue = mTvKcalValue;
    this.mTvMonth = mTvMonth;
    this.mTvMonth1 = mTvMonth1;
    this.mTvNumberLabel = mTvNumberLabel;
    this.mTvNumberValue = mTvNumberValue;
    this.mTvTimeLabel = mTvTimeLabel;
    this.mTvTimeValue = mTvTimeValue;
    this.mTvTitle = mTvTitle;
    this.mTvYearMonth = mTvYearMonth;
    this.mViewKcal = mViewKcal;
    this.mViewNumber = mViewNumber;
    this.mViewTime = mViewTime;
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
  public static ActivityDumbbellDataSkipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is built detached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDumbbellDataSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; attachToParent is forced to false here,
    // and adding to the parent is done by addView below. A true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_dumbbell_data_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Checks the 26 IDs from top to bottom and updates id before each lookup, so a break leaves id
   * on the view that was not found. Example: if m_tv_month and no_data_tv are both absent, the
   * thirteenth lookup (m_tv_month) breaks first and the message names m_tv_month; no_data_tv is
   * never checked. If a view exists but has a different class than its variable, the generic
   * result is cast on assignment and a ClassCastException is thrown instead.
   */
  @NonNull
  public static ActivityDumbbellDataSkipBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.dumbbell_cl1;
      ConstraintLayout dumbbellCl1 = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellCl1 == null) {
        break missingId;
      }

      id = R.id.dumbbell_ll;
      LinearLayout dumbbellLl = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellLl == null) {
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

      id = R.id.m_rv_list;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.m_tv_1;
      TextView mTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mTv1 == null) {
        break missingId;
      }

      id = R.id.m_tv_kcal_label;
      MyNoPaddingTextView mTvKcalLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvKcalLabel == null) {
        break missingId;
      }

      id = R.id.m_tv_kcal_value;
      MyNoPaddingTextView mTvKcalValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvKcalValue == null) {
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

      id = R.id.m_tv_number_label;
      MyNoPaddingTextView mTvNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumberLabel == null) {
        break missingId;
      }

      id = R.id.m_tv_number_value;
      MyNoPaddingTextView mTvNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumberValue == null) {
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

      // Plain View lookups succeed for any view type, so these three checks fail only when the
      // view is absent.
      id = R.id.m_view_kcal;
      View mViewKcal = ViewBindings.findChildViewById(rootView, id);
      if (mViewKcal == null) {
        break missingId;
      }

      id = R.id.m_view_number;
      View mViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (mViewNumber == null) {
        break missingId;
      }

      id = R.id.m_view_time;
      View mViewTime = ViewBindings.findChildViewById(rootView, id);
      if (mViewTime == null) {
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

      // Last check; passing it means all 26 children were found, so the construction below cannot
      // meet a missing view.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another class throws a
      // ClassCastException here, after every child lookup has passed.
      return new ActivityDumbbellDataSkipBinding((NestedScrollView) rootView, dumbbellCl1,
          dumbbellLl, mClBottom, mClTop, mIvArrowLeft, mIvArrowRight, mIvBack, mLlLabel, mRvList,
          mTv1, mTvKcalLabel, mTvKcalValue, mTvMonth, mTvMonth1, mTvNumberLabel, mTvNumberValue,
          mTvTimeLabel, mTvTimeValue, mTvTitle, mTvYearMonth, mViewKcal, mViewNumber, mViewTime,
          noDataIv, noDataTv, refreshLayout);
    }
    // Reached only by a break from the block; getResourceName converts the int in id to its full
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
