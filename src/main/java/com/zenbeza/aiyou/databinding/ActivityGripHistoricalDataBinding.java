/*
 * Binds the views of the grip history screen layout to typed fields, so calling code can reach
 * them without repeated lookups. Both inflate methods create the view tree from the layout
 * resource and end in bind. bind searches under the root for every required id, stops at the first
 * one that is absent and throws with that id's resource name. When every lookup succeeds, bind
 * passes the root and all found views to the private constructor, which stores them in final
 * fields. getRoot hands back the root scroll view kept in the private field.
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

public final class ActivityGripHistoricalDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete NestedScrollView
   * type rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout dumbbellLl;

  @NonNull
  public final ConstraintLayout gripCl1;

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
  public final View mViewNumber;

  @NonNull
  public final View mViewTime;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView noDataTv;

  /**
   * Comes from the SmartRefresh library; bind requires it like any other view, so a layout without
   * the refreshLayout id cannot be bound.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so the all-views-present guarantee from bind cannot be bypassed; arguments are stored
   * as given, in the same order as the fields.
   */
  private ActivityGripHistoricalDataBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout dumbbellLl, @NonNull ConstraintLayout gripCl1,
      @NonNull RecyclerView historicalRv, @NonNull ConstraintLayout mClBottom,
      @NonNull ConstraintLayout mClTop, @NonNull AppCompatImageView mIvArrowLeft,
      @NonNull AppCompatImageView mIvArrowRight, @NonNull ImageView mIvBack,
      @NonNull LinearLayout mLlLabel, @NonNull TextView mTv1,
      @NonNull MyNoPaddingTextView mTvKcalLabel, @NonNull MyNoPaddingTextView mTvKcalValue,
      @NonNull MyNoPaddingTextView mTvMonth, @NonNull MyNoPaddingTextView mTvMonth1,
      @NonNull MyNoPaddingTextView mTvNumberLabel, @NonNull MyNoPaddingTextView mTvNumberValue,
      @NonNull MyNoPaddingTextView mTvPaceLabel, @NonNull MyNoPaddingTextView mTvPaceValue,
      @NonNull MyNoPaddingTextView mTvTimeLabel, @NonNull MyNoPaddingTextView mTvTimeValue,
      @NonNull TextView mTvTitle, @NonNull TextView mTvYearMonth, @NonNull View mViewKcal,
      @NonNull View mViewNumber, @NonNull View mViewTime, @NonNull ImageView noDataIv,
      @NonNull TextView noDataTv, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.dumbbellLl = dumbbellLl;
    this.gripCl1 = gripCl1;
    this.historicalRv = historicalRv;
    this.mClBottom = mClBottom;
    this.mClTop = mClTop;
    this.mIvArrowLeft = mIvArrowLeft;
    this.mIvArrowRight = mIvArrowRight;
    this.mIvBack = mIvBack;
    this.mLlLabel = mLlLabel;
    this.mTv1 = mTv1;
    this.mTvKcalLabel = mTvKcalLabel;
    this.mTvKcalValue = mTvKcalValue;
    this.mTvMonth = mTvMonth;
    this.mTvMonth1 = mTvMonth1;
    this.mTvNumberLabel = mTvNumberLabel;
    this.mTvNumberValue = mTvNumberValue;
    this.mTvPaceLabel = mTvPaceLabel;
    this.mTvPaceValue = mTvPaceValue;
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
  public static ActivityGripHistoricalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root gets no layout params from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGripHistoricalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the inflated root rather than
    // parent; parent only lets the root's layout attributes become layout params, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_grip_historical_data, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its root is a NestedScrollView and
   * it contains every id looked up below.
   */
  @NonNull
  public static ActivityGripHistoricalDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and each sets id before searching, so the first absent view
    // ends the block and later views are never searched. The constructor call at the end runs only
    // if all 28 lookups succeed.
    missingId: {
      id = R.id.dumbbell_ll;
      // findChildViewById looks among the descendants of rootView and returns null when the id is
      // absent. The result is assigned to the declared type, so a view of another class under this
      // id fails with a ClassCastException.
      LinearLayout dumbbellLl = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellLl == null) {
        break missingId;
      }

      id = R.id.grip_cl1;
      ConstraintLayout gripCl1 = ViewBindings.findChildViewById(rootView, id);
      if (gripCl1 == null) {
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

      id = R.id.refreshLayout;
      // Last lookup; reaching the return below means every id was found, and a missing
      // refreshLayout is the id reported if all earlier ones were present.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast of rootView is checked only here, so a root that is not a NestedScrollView fails
      // with ClassCastException after every child lookup has passed.
      return new ActivityGripHistoricalDataBinding((NestedScrollView) rootView, dumbbellLl,
          gripCl1, historicalRv, mClBottom, mClTop, mIvArrowLeft, mIvArrowRight, mIvBack, mLlLabel,
          mTv1, mTvKcalLabel, mTvKcalValue, mTvMonth, mTvMonth1, mTvNumberLabel, mTvNumberValue,
          mTvPaceLabel, mTvPaceValue, mTvTimeLabel, mTvTimeValue, mTvTitle, mTvYearMonth, mViewKcal,
          mViewNumber, mViewTime, noDataIv, noDataTv, refreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view, for example a name ending in id/no_data_tv, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, matching the null lookup result; this is the only failure
    // that bind raises itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
