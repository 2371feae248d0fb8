/*
 * Binds the activity_coupon layout. Its ConstraintLayout root holds a RecyclerView, a
 * SmartRefreshLayout and two included layouts, a no-data view and a title bar. It also holds two
 * parallel groups, unuseds and useds, each made of a LinearLayout, a TextView and a plain View.
 * bind walks the eleven ids in declaration order and turns each include into its own binding as
 * soon as it is found. It builds the object only after all eleven succeed. Both inflate overloads
 * share that one path, so failures behave the same whichever entry point is used.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout couponLl;

  @NonNull
  public final RecyclerView couponRv;

  /**
   * Holds the binding for the include with id footprint_no_data, not the included view itself.
   */
  @NonNull
  public final NoDataBinding footprintNoData;

  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout unusedsLl;

  @NonNull
  public final TextView unusedsTv;

  /**
   * This field is typed only as View, so any widget class may sit at unuseds_view without a cast
   * failure. The same holds for usedsView.
   */
  @NonNull
  public final View unusedsView;

  @NonNull
  public final LinearLayout usedsLl;

  @NonNull
  public final TextView usedsTv;

  @NonNull
  public final View usedsView;

  private ActivityCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout couponLl, @NonNull RecyclerView couponRv,
      @NonNull NoDataBinding footprintNoData, @NonNull LayoutTitleBinding mIcTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout unusedsLl,
      @NonNull TextView unusedsTv, @NonNull View unusedsView, @NonNull LinearLayout usedsLl,
      @NonNull TextView usedsTv, @NonNull View usedsView) {
    this.rootView = rootView;
    this.couponLl = couponLl;
    this.couponRv = couponRv;
    this.footprintNoData = footprintNoData;
    this.mIcTitle = mIcTitle;
    this.refreshLayout = refreshLayout;
    this.unusedsLl = unusedsLl;
    this.unusedsTv = unusedsTv;
    this.unusedsView = unusedsView;
    this.usedsLl = usedsLl;
    this.usedsTv = usedsTv;
    this.usedsView = usedsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of the parent, while the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.coupon_ll;
      LinearLayout couponLl = ViewBindings.findChildViewById(rootView, id);
      if (couponLl == null) {
        break missingId;
      }

      id = R.id.coupon_rv;
      RecyclerView couponRv = ViewBindings.findChildViewById(rootView, id);
      if (couponRv == null) {
        break missingId;
      }

      id = R.id.footprint_no_data;
      View footprintNoData = ViewBindings.findChildViewById(rootView, id);
      if (footprintNoData == null) {
        break missingId;
      }
      // This include is bound right after its lookup, before the later ids are checked. So the
      // nested bind runs even when a later required view, such as useds_view, turns out to be
      // missing.
      NoDataBinding binding_footprintNoData = NoDataBinding.bind(footprintNoData);

      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.unuseds_ll;
      LinearLayout unusedsLl = ViewBindings.findChildViewById(rootView, id);
      if (unusedsLl == null) {
        break missingId;
      }

      id = R.id.unuseds_tv;
      TextView unusedsTv = ViewBindings.findChildViewById(rootView, id);
      if (unusedsTv == null) {
        break missingId;
      }

      id = R.id.unuseds_view;
      View unusedsView = ViewBindings.findChildViewById(rootView, id);
      if (unusedsView == null) {
        break missingId;
      }

      id = R.id.useds_ll;
      LinearLayout usedsLl = ViewBindings.findChildViewById(rootView, id);
      if (usedsLl == null) {
        break missingId;
      }

      id = R.id.useds_tv;
      TextView usedsTv = ViewBindings.findChildViewById(rootView, id);
      if (usedsTv == null) {
        break missingId;
      }

      id = R.id.useds_view;
      View usedsView = ViewBindings.findChildViewById(rootView, id);
      if (usedsView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. The unuseds and useds
      // groups share the same types, so swapping them would compile and cross the two groups.
      return new ActivityCouponBinding((ConstraintLayout) rootView, couponLl, couponRv,
          binding_footprintNoData, binding_mIcTitle, refreshLayout, unusedsLl, unusedsTv,
          unusedsView, usedsLl, usedsTv, usedsView);
    }
    // id holds the lookup that broke out of the block. For example, if everything up to useds_tv
    // exists but useds_view does not, the message names useds_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
