/*
 * Inflates or wraps the data-analysis screen layout and gives direct access to its back icon, tab
 * strip, title text and ViewPager2 through final public fields. Both inflate overloads end in
 * bind. bind looks up each required id in a fixed order. It either builds the binding around the
 * root cast to LinearLayout, or throws and names the first id it could not find. After
 * construction an instance only hands back the views it was built with.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenbeza.aiyou.R;

public final class ActivityDataAnalyseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView mIvBack;

  @NonNull
  public final TabLayout mTab;

  @NonNull
  public final AppCompatTextView mTvTitle;

  @NonNull
  public final ViewPager2 mVp;

  private ActivityDataAnalyseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView mIvBack, @NonNull TabLayout mTab,
      @NonNull AppCompatTextView mTvTitle, @NonNull ViewPager2 mVp) {
    this.rootView = rootView;
    this.mIvBack = mIvBack;
    this.mTab = mTab;
    this.mTvTitle = mTvTitle;
    this.mVp = mVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root: with no parent, the inflater has nothing to derive layout params
   * from.
   */
  @NonNull
  public static ActivityDataAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for it, and attaching is
    // done separately below. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_data_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataAnalyseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run as m_iv_back, m_tab, m_tv_title, m_vp. The first null breaks out with id still
    // set to that view, so only the first absent view is reported and later ones are not searched.
    missingId: {
      id = R.id.m_iv_back;
      AppCompatImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.m_tab;
      TabLayout mTab = ViewBindings.findChildViewById(rootView, id);
      if (mTab == null) {
        break missingId;
      }

      id = R.id.m_tv_title;
      AppCompatTextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.m_vp;
      ViewPager2 mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityDataAnalyseBinding((LinearLayout) rootView, mIvBack, mTab, mTvTitle, mVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
