/*
 * Binds the layout activity_historical_data_scale to typed fields: each child view is looked up by
 * resource ID once and kept in a final field, so callers do not search the view tree again.
 * Control runs from either inflate overload into bind, and from bind into the private constructor.
 * bind needs every listed ID to resolve; the first one that is missing stops the lookups and
 * throws a NullPointerException that names that resource. The layout's root view must be a
 * NestedScrollView, because bind casts it to that type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.MyNoPaddingTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * A view binding class for the layout 'activity_historical_data_scale'.
 */
public final class ActivityHistoricalDataScaleBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind's cast guarantees it is a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field holds the view found under its matching ID in bind, and none can be
   * null once the object exists, because bind returns no object if any lookup fails.
   */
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
  public final SwipeRecyclerView mRvList;

  @NonNull
  public final TextView mTv1;

  @NonNull
  public final MyNoPaddingTextView mTvKcalLabel;

  @NonNull
  public final MyNoPaddingTextView mTvKcalValue;

  /**
   * m_tv_kcal_value1 and m_tv_month1 are IDs of their own, separate from m_tv_kcal_value and
   * m_tv_month, so the layout must contain both views of each pair.
   */
  @NonNull
  public final MyNoPaddingTextView mTvKcalValue1;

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

  @NonNull
  public final View mViewKcal;

  @NonNull
  public final View mViewNumber;

  @NonNull
  public final View mViewTime;

  private ActivityHistoricalDataScaleBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout mClBottom, @NonNull ConstraintLayout mClTop,
      @NonNull AppCompatImageView mIvArrowLeft, @NonNull AppCompatImageView mIvArrowRight,
      @NonNull ImageView mIvBack, @NonNull LinearLayout mLlLabel,
      @NonNull SwipeRecyclerView mRvList, @NonNull TextView mTv1,
      @NonNull MyNoPaddingTextView mTvKcalLabel, @NonNull MyNoPaddingTextView mTvKcalValue,
      @NonNull MyNoPaddingTextView mTvKcalValue1, @NonNull MyNoPaddingTextView mTvMonth,
      @NonNull MyNoPaddingTextView mTvMonth1, @NonNull MyNoPaddingTextView mTvNumberLabel,
      @NonNull MyNoPaddingTextView mTvNumberValue, @NonNull MyNoPaddingTextView mTvTimeLabel,
      @NonNull MyNoPaddingTextView mTvTimeValue, @NonNull TextView mTvTitle,
      @NonNull TextView mTvYearMonth, @NonNull View mViewKcal, @NonNull View mViewNumber,
      @NonNull View mViewTime) {
    this.rootView = rootView;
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
    this.mTvKcalValue1 = mTvKcalValue1;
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
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root instance on every call; it is the view that holds all the bound
    // children.
    return rootView;
  }

  @NonNull
  public static ActivityHistoricalDataScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflater has no parent against which to
    // resolve the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoricalDataScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater itself never attaches the view; with true it would
    // return the parent rather than the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_historical_data_scale, parent, false);
    // A caller that passes true must also pass a non-null parent, or addView is invoked on null
    // and throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoricalDataScaleBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed, for the error message below.
    int id;
    // Each lookup breaks out of this block on null and skips the return, and the lookups run in
    // order, so only the first missing ID is reported. For example, if m_cl_bottom exists but
    // m_cl_top does not, the break happens with id equal to R.id.m_cl_top, and the lookups for the
    // arrows and the rest never run.
    missingId: {
      id = R.id.m_cl_bottom;
      // findChildViewById searches the descendants of rootView, and the result's type comes from
      // the variable it is assigned to. A view under this ID whose class does not match raises a
      // ClassCastException instead of taking the missing-view path.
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
      SwipeRecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.m_tv_kcal_value1;
      MyNoPaddingTextView mTvKcalValue1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvKcalValue1 == null) {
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

      // The cast happens only after all child views are found, so a root that is not a
      // NestedScrollView fails here with a ClassCastException, even when every ID resolved.
      return new ActivityHistoricalDataScaleBinding((NestedScrollView) rootView, mClBottom, mClTop,
          mIvArrowLeft, mIvArrowRight, mIvBack, mLlLabel, mRvList, mTv1, mTvKcalLabel, mTvKcalValue,
          mTvKcalValue1, mTvMonth, mTvMonth1, mTvNumberLabel, mTvNumberValue, mTvTimeLabel,
          mTvTimeValue, mTvTitle, mTvYearMonth, mViewKcal, mViewNumber, mViewTime);
    }
    // Turns the integer ID into its full resource name in package:type/entry form, so the message
    // below names the view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that resource name, not as a
    // null return, so bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
