/*
 * Binds the views of the activity_integral layout, including an included title section, to typed
 * fields. Both inflate methods inflate the layout and hand its root to bind, which checks each
 * required id in order and builds the binding only when all are found. The title section is found
 * as a plain view and passed to LayoutTitleBinding.bind, so this binding holds a nested binding
 * rather than that raw view. A missing view ends bind with a NullPointerException naming its
 * resource.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout integralCl;

  @NonNull
  public final ConstraintLayout integralCl1;

  @NonNull
  public final TextView integralContinuousTv;

  @NonNull
  public final ImageView integralIv;

  @NonNull
  public final RecyclerView integralRv;

  @NonNull
  public final RTextView integralSignInTv;

  @NonNull
  public final TabLayout integralTab;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final TextView integralTv1;

  @NonNull
  public final ViewPager integralVp;

  /**
   * Holds the nested binding built from the view with id m_ic_title, not the view itself; the
   * title's child views are reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding mIcTitle;

  private ActivityIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout integralCl, @NonNull ConstraintLayout integralCl1,
      @NonNull TextView integralContinuousTv, @NonNull ImageView integralIv,
      @NonNull RecyclerView integralRv, @NonNull RTextView integralSignInTv,
      @NonNull TabLayout integralTab, @NonNull TextView integralTv, @NonNull TextView integralTv1,
      @NonNull ViewPager integralVp, @NonNull LayoutTitleBinding mIcTitle) {
    this.rootView = rootView;
    this.integralCl = integralCl;
    this.integralCl1 = integralCl1;
    this.integralContinuousTv = integralContinuousTv;
    this.integralIv = integralIv;
    this.integralRv = integralRv;
    this.integralSignInTv = integralSignInTv;
    this.integralTab = integralTab;
    this.integralTv = integralTv;
    this.integralTv1 = integralTv1;
    this.integralVp = integralVp;
    this.mIcTitle = mIcTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; attaching happens by hand below,
    // which is why parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break leaves id at the id just tried, so the throw below reports it. Example: if
    // integral_cl, integral_cl1, integral_continuous_tv and integral_iv are found but integral_rv
    // is not, id is R.id.integral_rv when control reaches the throw.
    missingId: {
      id = R.id.integral_cl;
      ConstraintLayout integralCl = ViewBindings.findChildViewById(rootView, id);
      if (integralCl == null) {
        break missingId;
      }

      id = R.id.integral_cl1;
      ConstraintLayout integralCl1 = ViewBindings.findChildViewById(rootView, id);
      if (integralCl1 == null) {
        break missingId;
      }

      id = R.id.integral_continuous_tv;
      TextView integralContinuousTv = ViewBindings.findChildViewById(rootView, id);
      if (integralContinuousTv == null) {
        break missingId;
      }

      id = R.id.integral_iv;
      ImageView integralIv = ViewBindings.findChildViewById(rootView, id);
      if (integralIv == null) {
        break missingId;
      }

      id = R.id.integral_rv;
      RecyclerView integralRv = ViewBindings.findChildViewById(rootView, id);
      if (integralRv == null) {
        break missingId;
      }

      id = R.id.integral_signIn_tv;
      RTextView integralSignInTv = ViewBindings.findChildViewById(rootView, id);
      if (integralSignInTv == null) {
        break missingId;
      }

      id = R.id.integral_tab;
      TabLayout integralTab = ViewBindings.findChildViewById(rootView, id);
      if (integralTab == null) {
        break missingId;
      }

      id = R.id.integral_tv;
      TextView integralTv = ViewBindings.findChildViewById(rootView, id);
      if (integralTv == null) {
        break missingId;
      }

      id = R.id.integral_tv1;
      TextView integralTv1 = ViewBindings.findChildViewById(rootView, id);
      if (integralTv1 == null) {
        break missingId;
      }

      id = R.id.integral_vp;
      ViewPager integralVp = ViewBindings.findChildViewById(rootView, id);
      if (integralVp == null) {
        break missingId;
      }

      id = R.id.m_ic_title;
      // Found as a plain View because only its presence is checked here; its own children are
      // handled by the nested bind call.
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // Runs only after the included root is found; any exception it throws is not caught here, so
      // it leaves this bind directly and no outer binding is created.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      // Reached only when all eleven lookups and the nested bind succeeded; the cast of rootView
      // happens here, after all of them, so a root that is not a ConstraintLayout fails only at
      // this point.
      return new ActivityIntegralBinding((ConstraintLayout) rootView, integralCl, integralCl1,
          integralContinuousTv, integralIv, integralRv, integralSignInTv, integralTab, integralTv,
          integralTv1, integralVp, binding_mIcTitle);
    }
    // The full resource name of the failed id makes the message identify the view by name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
