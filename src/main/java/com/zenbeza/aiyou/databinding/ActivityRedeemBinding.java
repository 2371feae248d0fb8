/*
 * Binds the activity_redeem layout. inflate builds the tree and bind looks up the named children
 * in a fixed order before calling the private constructor. Eight ids are searched; redeemCl is not
 * searched but taken as the root itself, so it and getRoot refer to the same ConstraintLayout. The
 * first missing id stops the lookups and is reported by resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenbeza.aiyou.R;

public final class ActivityRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recommendRecordTv;

  @NonNull
  public final ImageView redeemCIv;

  /**
   * Same object as rootView, never looked up separately.
   */
  @NonNull
  public final ConstraintLayout redeemCl;

  @NonNull
  public final ConstraintLayout redeemCl1;

  @NonNull
  public final TextView redeemJfTv;

  @NonNull
  public final TextView redeemJfTv1;

  @NonNull
  public final ImageView redeemReturnIv;

  @NonNull
  public final TabLayout redeemTab;

  @NonNull
  public final ViewPager redeemVp;

  /**
   * Private, so instances come only from bind once every child has been found.
   */
  private ActivityRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recommendRecordTv, @NonNull ImageView redeemCIv,
      @NonNull ConstraintLayout redeemCl, @NonNull ConstraintLayout redeemCl1,
      @NonNull TextView redeemJfTv, @NonNull TextView redeemJfTv1,
      @NonNull ImageView redeemReturnIv, @NonNull TabLayout redeemTab,
      @NonNull ViewPager redeemVp) {
    this.rootView = rootView;
    this.recommendRecordTv = recommendRecordTv;
    this.redeemCIv = redeemCIv;
    this.redeemCl = redeemCl;
    this.redeemCl1 = redeemCl1;
    this.redeemJfTv = redeemJfTv;
    this.redeemJfTv1 = redeemJfTv1;
    this.redeemReturnIv = redeemReturnIv;
    this.redeemTab = redeemTab;
    this.redeemVp = redeemVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the inflater return the layout root, which bind needs. A given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_redeem, parent, false);
    // A null parent with attachToParent set to true fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing child view for the error message.
    int id;
    // Labelled block: success returns inside it, and any failed lookup breaks out with id left on
    // the failing resource.
    missingId: {
      id = R.id.recommend_record_tv;
      // findChildViewById searches beneath rootView and returns null when no view has the id.
      TextView recommendRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecordTv == null) {
        break missingId;
      }

      id = R.id.redeem_c_iv;
      ImageView redeemCIv = ViewBindings.findChildViewById(rootView, id);
      if (redeemCIv == null) {
        break missingId;
      }

      // Taken from the root rather than searched, so it can never be missing and sets no id. A
      // failure further on still reports the id assigned before that lookup.
      ConstraintLayout redeemCl = (ConstraintLayout) rootView;

      // For example, if redeem_cl1 is absent, the first two lookups succeed, id holds
      // R.id.redeem_cl1 at the break, and the tab, pager and remaining views are never searched.
      id = R.id.redeem_cl1;
      ConstraintLayout redeemCl1 = ViewBindings.findChildViewById(rootView, id);
      if (redeemCl1 == null) {
        break missingId;
      }

      id = R.id.redeem_jf_tv;
      TextView redeemJfTv = ViewBindings.findChildViewById(rootView, id);
      if (redeemJfTv == null) {
        break missingId;
      }

      id = R.id.redeem_jf_tv1;
      TextView redeemJfTv1 = ViewBindings.findChildViewById(rootView, id);
      if (redeemJfTv1 == null) {
        break missingId;
      }

      id = R.id.redeem_return_iv;
      ImageView redeemReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (redeemReturnIv == null) {
        break missingId;
      }

      id = R.id.redeem_tab;
      // The lookup casts to the declared type, so a view with this id that isn't a TabLayout
      // throws ClassCastException instead of reporting a missing id.
      TabLayout redeemTab = ViewBindings.findChildViewById(rootView, id);
      if (redeemTab == null) {
        break missingId;
      }

      id = R.id.redeem_vp;
      ViewPager redeemVp = ViewBindings.findChildViewById(rootView, id);
      if (redeemVp == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root isn't a ConstraintLayout,
      // although redeemCl above has already made the same cast.
      return new ActivityRedeemBinding((ConstraintLayout) rootView, recommendRecordTv, redeemCIv,
          redeemCl, redeemCl1, redeemJfTv, redeemJfTv1, redeemReturnIv, redeemTab, redeemVp);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
