/*
 * Wraps an inflated activity_order view tree so callers reach its title bar, tab strip and pager
 * as typed fields. Both inflate methods inflate the layout and pass the root to bind. bind
 * resolves each required child by id in a fixed order, then either builds the instance through the
 * private constructor or throws on the first child that is absent.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.zenbeza.aiyou.R;

/** Binding for R.layout.activity_order: title bar, the order-state tabs and their pager. */
public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final TabLayout myOrderTab;

  @NonNull
  public final ViewPager myOrderVp;

  private ActivityOrderBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutTitleBinding mIcTitle, @NonNull TabLayout myOrderTab, @NonNull ViewPager myOrderVp) {
    this.rootView = rootView;
    this.mIcTitle = mIcTitle;
    this.myOrderTab = myOrderTab;
    this.myOrderVp = myOrderVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated view itself, not the parent. The
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id holding the lookup that failed; for example, a missing
    // tab strip breaks with id equal to R.id.my_order_tab.
    missingId: {
      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.my_order_tab;
      TabLayout myOrderTab = ViewBindings.findChildViewById(rootView, id);
      if (myOrderTab == null) {
        break missingId;
      }

      id = R.id.my_order_vp;
      ViewPager myOrderVp = ViewBindings.findChildViewById(rootView, id);
      if (myOrderVp == null) {
        break missingId;
      }

      return new ActivityOrderBinding((ConstraintLayout) rootView, binding_mIcTitle, myOrderTab, myOrderVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
