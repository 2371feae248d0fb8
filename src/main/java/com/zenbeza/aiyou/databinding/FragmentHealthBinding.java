/*
 * Binds the fragment_health layout, a ConstraintLayout root whose children include a TabLayout and
 * ViewPager, a PowerConsumptionRankingsBatteryView, several image and text views, a plain View,
 * and an included section wrapped as HealthNodataBinding. inflate produces the tree and passes it
 * to bind, which looks up the eighteen required ids in a fixed order and hands the views to the
 * private constructor. The first id that cannot be found stops the search and is reported by name
 * in a NullPointerException, so no binding is ever returned with a null field.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.PowerConsumptionRankingsBatteryView;
import com.ruffian.library.widget.RRelativeLayout;

/**
 * A view binding class for the layout file R.layout.fragment_health.
 */
public final class FragmentHealthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * healthCl is a child ConstraintLayout, separate from the private root of the same type; use
   * getRoot for the outer one.
   */
  @NonNull
  public final ConstraintLayout healthCl;

  @NonNull
  public final FrameLayout healthFl;

  @NonNull
  public final ImageView healthIv11;

  @NonNull
  public final LinearLayout healthLl;

  /**
   * Typed as View, so only View methods are available; the layout decides its concrete class.
   */
  @NonNull
  public final View healthLlView;

  /**
   * A nested binding over an included section, not a view; its fields give access to the views
   * inside it.
   */
  @NonNull
  public final HealthNodataBinding healthNodata;

  @NonNull
  public final PowerConsumptionRankingsBatteryView healthPrb;

  @NonNull
  public final RRelativeLayout healthRl;

  @NonNull
  public final TextView healthTv;

  /**
   * mIvScaleUser, mTvDevice and mTvTitle are AppCompat types while mTvTitle1 is a plain TextView;
   * changing a widget class in the layout means changing its field type here, since the lookup
   * casts without checking.
   */
  @NonNull
  public final AppCompatImageView mIvScaleUser;

  /**
   * mTab and mVp are only held here; bind does not connect the TabLayout to the ViewPager, so that
   * is left to the code using this binding.
   */
  @NonNull
  public final TabLayout mTab;

  @NonNull
  public final AppCompatTextView mTvDevice;

  @NonNull
  public final AppCompatTextView mTvTitle;

  @NonNull
  public final TextView mTvTitle1;

  @NonNull
  public final ImageView mViewBg;

  @NonNull
  public final ViewPager mVp;

  @NonNull
  public final ConstraintLayout tzcCl3;

  @NonNull
  public final ImageView tzcIv4;

  private FragmentHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout healthCl, @NonNull FrameLayout healthFl,
      @NonNull ImageView healthIv11, @NonNull LinearLayout healthLl, @NonNull View healthLlView,
      @NonNull HealthNodataBinding healthNodata,
      @NonNull PowerConsumptionRankingsBatteryView healthPrb, @NonNull RRelativeLayout healthRl,
      @NonNull TextView healthTv, @NonNull AppCompatImageView mIvScaleUser,
      @NonNull TabLayout mTab, @NonNull AppCompatTextView mTvDevice,
      @NonNull AppCompatTextView mTvTitle, @NonNull TextView mTvTitle1, @NonNull ImageView mViewBg,
      @NonNull ViewPager mVp, @NonNull ConstraintLayout tzcCl3, @NonNull ImageView tzcIv4) {
    this.rootView = rootView;
    this.healthCl = healthCl;
    this.healthFl = healthFl;
    this.healthIv11 = healthIv11;
    this.healthLl = healthLl;
    this.healthLlView = healthLlView;
    this.healthNodata = healthNodata;
    this.healthPrb = healthPrb;
    this.healthRl = healthRl;
    this.healthTv = healthTv;
    this.mIvScaleUser = mIvScaleUser;
    this.mTab = mTab;
    this.mTvDevice = mTvDevice;
    this.mTvTitle = mTvTitle;
    this.mTvTitle1 = mTvTitle1;
    this.mViewBg = mViewBg;
    this.mVp = mVp;
    this.tzcCl3 = tzcCl3;
    this.tzcIv4 = tzcIv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the tree comes back detached, and its root layout parameters are
    // not computed against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own root; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.health_cl;
      ConstraintLayout healthCl = ViewBindings.findChildViewById(rootView, id);
      if (healthCl == null) {
        break missingId;
      }

      id = R.id.health_fl;
      FrameLayout healthFl = ViewBindings.findChildViewById(rootView, id);
      if (healthFl == null) {
        break missingId;
      }

      id = R.id.health_iv11;
      ImageView healthIv11 = ViewBindings.findChildViewById(rootView, id);
      if (healthIv11 == null) {
        break missingId;
      }

      id = R.id.health_ll;
      LinearLayout healthLl = ViewBindings.findChildViewById(rootView, id);
      if (healthLl == null) {
        break missingId;
      }

      id = R.id.health_ll_view;
      // Fetched as a plain View, which accepts any class under this id, so this lookup can fail
      // only when the view is absent.
      View healthLlView = ViewBindings.findChildViewById(rootView, id);
      if (healthLlView == null) {
        break missingId;
      }

      id = R.id.health_nodata;
      View healthNodata = ViewBindings.findChildViewById(rootView, id);
      if (healthNodata == null) {
        break missingId;
      }
      // Bound immediately, before health_prb is searched for, so any exception from the included
      // section comes ahead of the later checks.
      HealthNodataBinding binding_healthNodata = HealthNodataBinding.bind(healthNodata);

      id = R.id.health_prb;
      // PowerConsumptionRankingsBatteryView is the app's own widget class; this lookup only finds
      // and casts it and applies no setup.
      PowerConsumptionRankingsBatteryView healthPrb = ViewBindings.findChildViewById(rootView, id);
      if (healthPrb == null) {
        break missingId;
      }

      id = R.id.health_rl;
      RRelativeLayout healthRl = ViewBindings.findChildViewById(rootView, id);
      if (healthRl == null) {
        break missingId;
      }

      id = R.id.health_tv;
      TextView healthTv = ViewBindings.findChildViewById(rootView, id);
      if (healthTv == null) {
        break missingId;
      }

      id = R.id.m_iv_scale_user;
      AppCompatImageView mIvScaleUser = ViewBindings.findChildViewById(rootView, id);
      if (mIvScaleUser == null) {
        break missingId;
      }

      id = R.id.m_tab;
      TabLayout mTab = ViewBindings.findChildViewById(rootView, id);
      if (mTab == null) {
        break missingId;
      }

      id = R.id.m_tv_device;
      AppCompatTextView mTvDevice = ViewBindings.findChildViewById(rootView, id);
      if (mTvDevice == null) {
        break missingId;
      }

      id = R.id.m_tv_title;
      AppCompatTextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.m_tv_title1;
      TextView mTvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle1 == null) {
        break missingId;
      }

      id = R.id.m_view_bg;
      ImageView mViewBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewBg == null) {
        break missingId;
      }

      id = R.id.m_vp;
      ViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      id = R.id.tzc_cl3;
      ConstraintLayout tzcCl3 = ViewBindings.findChildViewById(rootView, id);
      if (tzcCl3 == null) {
        break missingId;
      }

      id = R.id.tzc_iv4;
      ImageView tzcIv4 = ViewBindings.findChildViewById(rootView, id);
      if (tzcIv4 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root is cast to ConstraintLayout,
      // which throws ClassCastException for a tree with another root type.
      return new FragmentHealthBinding((ConstraintLayout) rootView, healthCl, healthFl, healthIv11,
          healthLl, healthLlView, binding_healthNodata, healthPrb, healthRl, healthTv, mIvScaleUser,
          mTab, mTvDevice, mTvTitle, mTvTitle1, mViewBg, mVp, tzcCl3, tzcIv4);
    }
    // getResourceName gives package:id/entry for the id that failed, for example one ending in
    // id/m_vp when only the ViewPager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
