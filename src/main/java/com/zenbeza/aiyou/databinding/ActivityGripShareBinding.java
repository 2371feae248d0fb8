/*
 * Resolves twenty-seven required views from one ConstraintLayout-rooted layout into final fields
 * set once by a private constructor: nineteen TextViews, three LinearLayouts, two ImageViews, two
 * nested ConstraintLayouts and a RecyclerView. inflate creates the tree and hands it to bind,
 * which looks up each id in a fixed order and builds the holder only when all are present. The
 * first absent id ends the scan and is thrown as a NullPointerException carrying its resource
 * name, so later ids go unchecked. The object keeps no other state, so one bind per inflated tree
 * is enough.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenbeza.aiyou.R;

/** Holds the id'd views of activity_grip_share.xml. */
public final class ActivityGripShareBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ConstraintLayout only after all lookups succeed, so a wrong
   * root type surfaces as ClassCastException, not as a missing-id error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names mirror ids with underscores removed and camel case applied, so count_num_ty
   * becomes countNumTy and a field keeps whatever spelling its id has.
   */
  @NonNull
  public final TextView countNumTy;

  @NonNull
  public final TextView countTimeTy;

  @NonNull
  public final TextView freeNumTy;

  @NonNull
  public final TextView freeTimeTy;

  @NonNull
  public final ConstraintLayout gripCl1;

  @NonNull
  public final TextView gripDayTv;

  @NonNull
  public final TextView gripFastestTv;

  @NonNull
  public final LinearLayout gripFriendsLl;

  @NonNull
  public final ImageView gripHeadIv;

  @NonNull
  public final LinearLayout gripLocalLl;

  @NonNull
  public final TextView gripMaximumTv;

  @NonNull
  public final TextView gripNameTv;

  /**
   * gripNumTv and gripNumberTv are distinct views bound from grip_num_tv and grip_number_tv; their
   * near-identical names make them easy to confuse when editing.
   */
  @NonNull
  public final TextView gripNumTv;

  @NonNull
  public final TextView gripNumberTv;

  @NonNull
  public final ImageView gripReturnIv;

  @NonNull
  public final RecyclerView gripRv;

  @NonNull
  public final TextView gripSpeedsTv;

  /**
   * Likewise, gripTimeTv and gripTimesTv map to grip_time_tv and grip_times_tv and are separate
   * TextViews.
   */
  @NonNull
  public final TextView gripTimeTv;

  @NonNull
  public final TextView gripTimesTv;

  /**
   * One of three LinearLayouts, together with gripFriendsLl and gripLocalLl; the binding attaches
   * no click handlers to any of them.
   */
  @NonNull
  public final LinearLayout gripWechatLl;

  @NonNull
  public final TextView shareAllTv;

  @NonNull
  public final ConstraintLayout shareCl;

  @NonNull
  public final TextView shareDayTv;

  @NonNull
  public final TextView shareMoonTv;

  @NonNull
  public final TextView shareWeekTv;

  @NonNull
  public final TextView timingNumTy;

  @NonNull
  public final TextView timingTimeTy;

  private ActivityGripShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countNumTy, @NonNull TextView countTimeTy, @NonNull TextView freeNumTy, @NonNull TextView freeTimeTy, @NonNull ConstraintLayout gripCl1, @NonNull TextView gripDayTv, @NonNull TextView gripFastestTv, @NonNull LinearLayout gripFriendsLl, @NonNull ImageView gripHeadIv, @NonNull LinearLayout gripLocalLl, @NonNull TextView gripMaximumTv, @NonNull TextView gripNameTv, @NonNull TextView gripNumTv, @NonNull TextView gripNumberTv, @NonNull ImageView gripReturnIv, @NonNull RecyclerView gripRv, @NonNull TextView gripSpeedsTv, @NonNull TextView gripTimeTv, @NonNull TextView gripTimesTv, @NonNull LinearLayout gripWechatLl, @NonNull TextView shareAllTv, @NonNull ConstraintLayout shareCl, @NonNull TextView shareDayTv, @NonNull TextView shareMoonTv, @NonNull TextView shareWeekTv, @NonNull TextView timingNumTy, @NonNull TextView timingTimeTy) {
    this.rootView = rootView;
    this.countNumTy = countNumTy;
    this.countTimeTy = countTimeTy;
    this.freeNumTy = freeNumTy;
    this.freeTimeTy = freeTimeTy;
    this.gripCl1 = gripCl1;
    this.gripDayTv = gripDayTv;
    this.gripFastestTv = gripFastestTv;
    this.gripFriendsLl = gripFriendsLl;
    this.gripHeadIv = gripHeadIv;
    this.gripLocalLl = gripLocalLl;
    this.gripMaximumTv = gripMaximumTv;
    this.gripNameTv = gripNameTv;
    this.gripNumTv = gripNumTv;
    this.gripNumberTv = gripNumberTv;
    this.gripReturnIv = gripReturnIv;
    this.gripRv = gripRv;
    this.gripSpeedsTv = gripSpeedsTv;
    this.gripTimeTv = gripTimeTv;
    this.gripTimesTv = gripTimesTv;
    this.gripWechatLl = gripWechatLl;
    this.shareAllTv = shareAllTv;
    this.shareCl = shareCl;
    this.shareDayTv = shareDayTv;
    this.shareMoonTv = shareMoonTv;
    this.shareWeekTv = shareWeekTv;
    this.timingNumTy = timingNumTy;
    this.timingTimeTy = timingTimeTy;
  }

  /**
   * Return type narrowed to ConstraintLayout, so callers can use root-specific API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root has no parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityGripShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is the layout root rather than parent. When
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityGripShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_grip_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing all twenty-seven ids. Each
   * call repeats the full set of lookups.
   */
  @NonNull
  public static ActivityGripShareBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below lands after this block with id still holding the id just tried,
    // which the exception then names.
    missingId: {
      id = R.id.count_num_ty;
      // The assigned type fixes what findChildViewById returns, so a view at count_num_ty that is
      // not a TextView throws ClassCastException here.
      TextView countNumTy = ViewBindings.findChildViewById(rootView, id);
      if (countNumTy == null) {
        break missingId;
      }

      id = R.id.count_time_ty;
      TextView countTimeTy = ViewBindings.findChildViewById(rootView, id);
      if (countTimeTy == null) {
        break missingId;
      }

      id = R.id.free_num_ty;
      TextView freeNumTy = ViewBindings.findChildViewById(rootView, id);
      if (freeNumTy == null) {
        break missingId;
      }

      id = R.id.free_time_ty;
      TextView freeTimeTy = ViewBindings.findChildViewById(rootView, id);
      if (freeTimeTy == null) {
        break missingId;
      }

      id = R.id.grip_cl1;
      ConstraintLayout gripCl1 = ViewBindings.findChildViewById(rootView, id);
      if (gripCl1 == null) {
        break missingId;
      }

      id = R.id.grip_day_tv;
      TextView gripDayTv = ViewBindings.findChildViewById(rootView, id);
      if (gripDayTv == null) {
        break missingId;
      }

      id = R.id.grip_fastest_tv;
      TextView gripFastestTv = ViewBindings.findChildViewById(rootView, id);
      if (gripFastestTv == null) {
        break missingId;
      }

      id = R.id.grip_friends_ll;
      LinearLayout gripFriendsLl = ViewBindings.findChildViewById(rootView, id);
      if (gripFriendsLl == null) {
        break missingId;
      }

      id = R.id.grip_head_iv;
      ImageView gripHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (gripHeadIv == null) {
        break missingId;
      }

      id = R.id.grip_local_ll;
      LinearLayout gripLocalLl = ViewBindings.findChildViewById(rootView, id);
      if (gripLocalLl == null) {
        break missingId;
      }

      id = R.id.grip_maximum_tv;
      TextView gripMaximumTv = ViewBindings.findChildViewById(rootView, id);
      if (gripMaximumTv == null) {
        break missingId;
      }

      id = R.id.grip_name_tv;
      TextView gripNameTv = ViewBindings.findChildViewById(rootView, id);
      if (gripNameTv == null) {
        break missingId;
      }

      id = R.id.grip_num_tv;
      // Checked before grip_number_tv, so if both are absent the exception names grip_num_tv.
      TextView gripNumTv = ViewBindings.findChildViewById(rootView, id);
      if (gripNumTv == null) {
        break missingId;
      }

      id = R.id.grip_number_tv;
      TextView gripNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (gripNumberTv == null) {
        break missingId;
      }

      id = R.id.grip_return_iv;
      ImageView gripReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (gripReturnIv == null) {
        break missingId;
      }

      id = R.id.grip_rv;
      RecyclerView gripRv = ViewBindings.findChildViewById(rootView, id);
      if (gripRv == null) {
        break missingId;
      }

      id = R.id.grip_speeds_tv;
      TextView gripSpeedsTv = ViewBindings.findChildViewById(rootView, id);
      if (gripSpeedsTv == null) {
        break missingId;
      }

      id = R.id.grip_time_tv;
      TextView gripTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (gripTimeTv == null) {
        break missingId;
      }

      id = R.id.grip_times_tv;
      TextView gripTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (gripTimesTv == null) {
        break missingId;
      }

      id = R.id.grip_wechat_ll;
      LinearLayout gripWechatLl = ViewBindings.findChildViewById(rootView, id);
      if (gripWechatLl == null) {
        break missingId;
      }

      id = R.id.share_all_tv;
      TextView shareAllTv = ViewBindings.findChildViewById(rootView, id);
      if (shareAllTv == null) {
        break missingId;
      }

      id = R.id.share_cl;
      ConstraintLayout shareCl = ViewBindings.findChildViewById(rootView, id);
      if (shareCl == null) {
        break missingId;
      }

      id = R.id.share_day_tv;
      TextView shareDayTv = ViewBindings.findChildViewById(rootView, id);
      if (shareDayTv == null) {
        break missingId;
      }

      id = R.id.share_moon_tv;
      TextView shareMoonTv = ViewBindings.findChildViewById(rootView, id);
      if (shareMoonTv == null) {
        break missingId;
      }

      id = R.id.share_week_tv;
      TextView shareWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (shareWeekTv == null) {
        break missingId;
      }

      id = R.id.timing_num_ty;
      TextView timingNumTy = ViewBindings.findChildViewById(rootView, id);
      if (timingNumTy == null) {
        break missingId;
      }

      id = R.id.timing_time_ty;
      TextView timingTimeTy = ViewBindings.findChildViewById(rootView, id);
      if (timingTimeTy == null) {
        break missingId;
      }

      // Argument order must match the constructor's. Long runs of TextView parameters mean a
      // swapped pair would compile and quietly bind the wrong view.
      return new ActivityGripShareBinding((ConstraintLayout) rootView, countNumTy, countTimeTy, freeNumTy, freeTimeTy, gripCl1, gripDayTv, gripFastestTv, gripFriendsLl, gripHeadIv, gripLocalLl, gripMaximumTv, gripNameTv, gripNumTv, gripNumberTv, gripReturnIv, gripRv, gripSpeedsTv, gripTimeTv, gripTimesTv, gripWechatLl, shareAllTv, shareCl, shareDayTv, shareMoonTv, shareWeekTv, timingNumTy, timingTimeTy);
    }
    // id is always the last one assigned before the break; for example, it is timing_time_ty when
    // every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
