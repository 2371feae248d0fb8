/*
 * Binds the activity_coupons layout: a ConstraintLayout root with a RecyclerView, a
 * SmartRefreshLayout and two included layouts, a no-data view and a title bar, each wrapped in its
 * own binding. bind resolves the four ids in order and returns an object only when all of them are
 * present. Otherwise it throws with the name of the first one missing. Both inflate overloads end
 * in that same bind.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView couponRv;

  /**
   * Holds the nested binding built from the view found under footprint_no_data, not that view
   * itself.
   */
  @NonNull
  public final NoDataBinding footprintNoData;

  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView couponRv, @NonNull NoDataBinding footprintNoData,
      @NonNull LayoutTitleBinding mIcTitle, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.couponRv = couponRv;
    this.footprintNoData = footprintNoData;
    this.mIcTitle = mIcTitle;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, which bind needs. The parent, if
    // any, is only added to afterwards, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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
      // The nested bind runs as soon as the include is found, before m_ic_title and refreshLayout
      // are checked.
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

      // The root is cast without a check, so a tree whose root is not a ConstraintLayout throws
      // ClassCastException even after all four lookups succeed.
      return new ActivityCouponsBinding((ConstraintLayout) rootView, couponRv,
          binding_footprintNoData, binding_mIcTitle, refreshLayout);
    }
    // Example: if only refreshLayout is absent, the first three lookups pass, id ends at
    // R.id.refreshLayout, and the exception message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
