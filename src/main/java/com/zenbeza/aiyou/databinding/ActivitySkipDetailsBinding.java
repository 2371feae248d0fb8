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

import com.zenbeza.aiyou.R;

/**
 * Holds typed references to the id-bearing views of activity_skip_details, rooted at a
 * ConstraintLayout. Instances come only from bind, so every field is non-null.
 */
public final class ActivitySkipDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailsNumTv;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final TextView skipBs1Tv;

  @NonNull
  public final TextView skipBsTv;

  @NonNull
  public final TextView skipCompanionTv;

  @NonNull
  public final TextView skipDayTv;

  @NonNull
  public final RecyclerView skipDetailsRv;

  @NonNull
  public final TextView skipFastestTv;

  @NonNull
  public final TextView skipKcalTv;

  @NonNull
  public final TextView skipLtTv;

  @NonNull
  public final TextView skipMaximumTv;

  @NonNull
  public final TextView skipPjTv;

  @NonNull
  public final TextView skipSjTv;

  @NonNull
  public final TextView skipSpeedsTv;

  @NonNull
  public final TextView skipTimeTv;

  @NonNull
  public final TextView skipTypeTv;

  @NonNull
  public final TextView skipXhTv;

  @NonNull
  public final TextView skipZkTv;

  private ActivitySkipDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailsNumTv, @NonNull ImageView mIvBack, @NonNull TextView skipBs1Tv,
      @NonNull TextView skipBsTv, @NonNull TextView skipCompanionTv, @NonNull TextView skipDayTv,
      @NonNull RecyclerView skipDetailsRv, @NonNull TextView skipFastestTv,
      @NonNull TextView skipKcalTv, @NonNull TextView skipLtTv, @NonNull TextView skipMaximumTv,
      @NonNull TextView skipPjTv, @NonNull TextView skipSjTv, @NonNull TextView skipSpeedsTv,
      @NonNull TextView skipTimeTv, @NonNull TextView skipTypeTv, @NonNull TextView skipXhTv,
      @NonNull TextView skipZkTv) {
    this.rootView = rootView;
    this.detailsNumTv = detailsNumTv;
    this.mIvBack = mIvBack;
    this.skipBs1Tv = skipBs1Tv;
    this.skipBsTv = skipBsTv;
    this.skipCompanionTv = skipCompanionTv;
    this.skipDayTv = skipDayTv;
    this.skipDetailsRv = skipDetailsRv;
    this.skipFastestTv = skipFastestTv;
    this.skipKcalTv = skipKcalTv;
    this.skipLtTv = skipLtTv;
    this.skipMaximumTv = skipMaximumTv;
    this.skipPjTv = skipPjTv;
    this.skipSjTv = skipSjTv;
    this.skipSpeedsTv = skipSpeedsTv;
    this.skipTimeTv = skipTimeTv;
    this.skipTypeTv = skipTypeTv;
    this.skipXhTv = skipXhTv;
    this.skipZkTv = skipZkTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates without a parent, leaving the root's XML layout params unresolved, which suits
   * setContentView.
   */
  @NonNull
  public static ActivitySkipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySkipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater derive the root's LayoutParams while attaching stays
    // under this method's control. The view is added before bind runs.
    View root = inflater.inflate(R.layout.activity_skip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root, or the cast at construction throws
   * ClassCastException. On a missing view this throws NullPointerException naming the first absent
   * view instead of returning null.
   */
  @NonNull
  public static ActivitySkipDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a break it holds the id of the first view not
    // found. When several views are absent, lookup order decides which one is reported.
    missingId: {
      id = R.id.details_num_tv;
      TextView detailsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsNumTv == null) {
        break missingId;
      }

      id = R.id.m_iv_back;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.skip_bs1_tv;
      TextView skipBs1Tv = ViewBindings.findChildViewById(rootView, id);
      if (skipBs1Tv == null) {
        break missingId;
      }

      id = R.id.skip_bs_tv;
      TextView skipBsTv = ViewBindings.findChildViewById(rootView, id);
      if (skipBsTv == null) {
        break missingId;
      }

      id = R.id.skip_companion_tv;
      TextView skipCompanionTv = ViewBindings.findChildViewById(rootView, id);
      if (skipCompanionTv == null) {
        break missingId;
      }

      id = R.id.skip_day_tv;
      TextView skipDayTv = ViewBindings.findChildViewById(rootView, id);
      if (skipDayTv == null) {
        break missingId;
      }

      id = R.id.skip_details_rv;
      RecyclerView skipDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (skipDetailsRv == null) {
        break missingId;
      }

      id = R.id.skip_fastest_tv;
      TextView skipFastestTv = ViewBindings.findChildViewById(rootView, id);
      if (skipFastestTv == null) {
        break missingId;
      }

      id = R.id.skip_kcal_tv;
      TextView skipKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (skipKcalTv == null) {
        break missingId;
      }

      id = R.id.skip_lt_tv;
      TextView skipLtTv = ViewBindings.findChildViewById(rootView, id);
      if (skipLtTv == null) {
        break missingId;
      }

      id = R.id.skip_maximum_tv;
      TextView skipMaximumTv = ViewBindings.findChildViewById(rootView, id);
      if (skipMaximumTv == null) {
        break missingId;
      }

      id = R.id.skip_pj_tv;
      TextView skipPjTv = ViewBindings.findChildViewById(rootView, id);
      if (skipPjTv == null) {
        break missingId;
      }

      id = R.id.skip_sj_tv;
      TextView skipSjTv = ViewBindings.findChildViewById(rootView, id);
      if (skipSjTv == null) {
        break missingId;
      }

      id = R.id.skip_speeds_tv;
      TextView skipSpeedsTv = ViewBindings.findChildViewById(rootView, id);
      if (skipSpeedsTv == null) {
        break missingId;
      }

      id = R.id.skip_time_tv;
      TextView skipTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTimeTv == null) {
        break missingId;
      }

      id = R.id.skip_type_tv;
      TextView skipTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTypeTv == null) {
        break missingId;
      }

      id = R.id.skip_xh_tv;
      TextView skipXhTv = ViewBindings.findChildViewById(rootView, id);
      if (skipXhTv == null) {
        break missingId;
      }

      id = R.id.skip_zk_tv;
      TextView skipZkTv = ViewBindings.findChildViewById(rootView, id);
      if (skipZkTv == null) {
        break missingId;
      }

      // Same-typed arguments are matched by position, so reordering two TextViews here still
      // compiles but binds each field to the wrong view.
      return new ActivitySkipDetailsBinding((ConstraintLayout) rootView, detailsNumTv, mIvBack,
          skipBs1Tv, skipBsTv, skipCompanionTv, skipDayTv, skipDetailsRv, skipFastestTv, skipKcalTv,
          skipLtTv, skipMaximumTv, skipPjTv, skipSjTv, skipSpeedsTv, skipTimeTv, skipTypeTv,
          skipXhTv, skipZkTv);
    }
    // The name comes back in package:type/entry form, e.g. "com.zenbeza.aiyou:id/skip_zk_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
