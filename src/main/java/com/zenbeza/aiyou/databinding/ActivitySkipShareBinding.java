/*
 * Holds direct references to the views of the activity_skip_share layout, so callers reach them as
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up 33 ids in a fixed order beneath the root and passes the results to the
 * private constructor. A binding exists only when every listed view was found; the first absent id
 * ends the process with a NullPointerException naming that id. getRoot returns the view given to
 * bind, cast to ConstraintLayout.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/**
 * Instances are immutable: every field is final and set once by the constructor, so each view in
 * the layout corresponds to one field, one constructor argument and one lookup in bind.
 */
public final class ActivitySkipShareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the exact view passed to bind, not a
   * looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shareAllTv;

  @NonNull
  public final ConstraintLayout shareCl;

  @NonNull
  public final TextView shareDayTv;

  @NonNull
  public final TextView shareMoonTv;

  @NonNull
  public final RelativeLayout shareRl;

  @NonNull
  public final TextView shareWeekTv;

  @NonNull
  public final ConstraintLayout skipCl1;

  @NonNull
  public final TextView skipDayTv;

  @NonNull
  public final TextView skipFastestTv;

  @NonNull
  public final LinearLayout skipFriendsLl;

  @NonNull
  public final ImageView skipHeadIv;

  @NonNull
  public final ImageView skipIv1;

  @NonNull
  public final ImageView skipIv2;

  @NonNull
  public final ImageView skipIv3;

  @NonNull
  public final TextView skipKcalTv;

  @NonNull
  public final LinearLayout skipLl1;

  @NonNull
  public final LinearLayout skipLl2;

  @NonNull
  public final LinearLayout skipLl3;

  @NonNull
  public final LinearLayout skipLocalLl;

  @NonNull
  public final TextView skipMaximumTv;

  @NonNull
  public final TextView skipNameTv;

  @NonNull
  public final TextView skipNumTv;

  @NonNull
  public final TextView skipNumberTv;

  @NonNull
  public final ImageView skipReturnIv;

  /**
   * Both RecyclerView fields are bound as plain views; nothing here sets an adapter or layout
   * manager, so they show no items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView skipRv;

  @NonNull
  public final RecyclerView skipRv1;

  @NonNull
  public final TextView skipSpeedsTv;

  @NonNull
  public final TextView skipTimeTv;

  @NonNull
  public final TextView skipTripwireTv;

  @NonNull
  public final TextView skipTv1;

  @NonNull
  public final TextView skipTv2;

  @NonNull
  public final LinearLayout skipWechatLl;

  @NonNull
  public final ImageView skipWeightIv;

  private ActivitySkipShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView shareAllTv,
      @NonNull ConstraintLayout shareCl, @NonNull TextView shareDayTv,
      @NonNull TextView shareMoonTv, @NonNull RelativeLayout shareRl,
      @NonNull TextView shareWeekTv, @NonNull ConstraintLayout skipCl1, @NonNull TextView skipDayTv,
      @NonNull TextView skipFastestTv, @NonNull LinearLayout skipFriendsLl,
      @NonNull ImageView skipHeadIv, @NonNull ImageView skipIv1, @NonNull ImageView skipIv2,
      @NonNull ImageView skipIv3, @NonNull TextView skipKcalTv, @NonNull LinearLayout skipLl1,
      @NonNull LinearLayout skipLl2, @NonNull LinearLayout skipLl3, @NonNull LinearLayout skipLocalLl,
      @NonNull TextView skipMaximumTv, @NonNull TextView skipNameTv, @NonNull TextView skipNumTv,
      @NonNull TextView skipNumberTv, @NonNull ImageView skipReturnIv, @NonNull RecyclerView skipRv,
      @NonNull RecyclerView skipRv1, @NonNull TextView skipSpeedsTv, @NonNull TextView skipTimeTv,
      @NonNull TextView skipTripwireTv, @NonNull TextView skipTv1, @NonNull TextView skipTv2,
      @NonNull LinearLayout skipWechatLl, @NonNull ImageView skipWeightIv) {
    // Arguments are stored in the order the lookups run in bind; because many parameters share a
    // type, such as the TextViews, swapped arguments would still compile and silently bind the
    // wrong views.
    this.rootView = rootView;
    this.shareAllTv = shareAllTv;
    this.shareCl = shareCl;
    this.shareDayTv = shareDayTv;
    this.shareMoonTv = shareMoonTv;
    this.shareRl = shareRl;
    this.shareWeekTv = shareWeekTv;
    this.skipCl1 = skipCl1;
    this.skipDayTv = skipDayTv;
    this.skipFastestTv = skipFastestTv;
    this.skipFriendsLl = skipFriendsLl;
    this.skipHeadIv = skipHeadIv;
    this.skipIv1 = skipIv1;
    this.skipIv2 = skipIv2;
    this.skipIv3 = skipIv3;
    this.skipKcalTv = skipKcalTv;
    this.skipLl1 = skipLl1;
    this.skipLl2 = skipLl2;
    this.skipLl3 = skipLl3;
    this.skipLocalLl = skipLocalLl;
    this.skipMaximumTv = skipMaximumTv;
    this.skipNameTv = skipNameTv;
    this.skipNumTv = skipNumTv;
    this.skipNumberTv = skipNumberTv;
    this.skipReturnIv = skipReturnIv;
    this.skipRv = skipRv;
    this.skipRv1 = skipRv1;
    this.skipSpeedsTv = skipSpeedsTv;
    this.skipTimeTv = skipTimeTv;
    this.skipTripwireTv = skipTripwireTv;
    this.skipTv1 = skipTv1;
    this.skipTv2 = skipTv2;
    this.skipWechatLl = skipWechatLl;
    this.skipWeightIv = skipWeightIv;
  }

  /**
   * Satisfies ViewBinding, letting generic code obtain the root as a plain View while callers of
   * this class get the narrower ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call.
    return rootView;
  }

  @NonNull
  public static ActivitySkipShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkipShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params suited to
    // that parent without adding the view; the single attach, if any, happens just below.
    View root = inflater.inflate(R.layout.activity_skip_share, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attach, so if bind throws, root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySkipShareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Each step stores its id before searching, so after a break id holds exactly the first
    // missing one. For example, with both share_cl and skip_rv absent, share_cl is reported
    // because it is checked earlier.
    missingId: {
      id = R.id.share_all_tv;
      // The generic return type comes from the variable, so a view of a different class under this
      // id fails with ClassCastException at this assignment rather than yielding null.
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

      id = R.id.share_rl;
      RelativeLayout shareRl = ViewBindings.findChildViewById(rootView, id);
      if (shareRl == null) {
        break missingId;
      }

      id = R.id.share_week_tv;
      TextView shareWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (shareWeekTv == null) {
        break missingId;
      }

      id = R.id.skip_cl1;
      ConstraintLayout skipCl1 = ViewBindings.findChildViewById(rootView, id);
      if (skipCl1 == null) {
        break missingId;
      }

      id = R.id.skip_day_tv;
      TextView skipDayTv = ViewBindings.findChildViewById(rootView, id);
      if (skipDayTv == null) {
        break missingId;
      }

      id = R.id.skip_fastest_tv;
      TextView skipFastestTv = ViewBindings.findChildViewById(rootView, id);
      if (skipFastestTv == null) {
        break missingId;
      }

      id = R.id.skip_friends_ll;
      LinearLayout skipFriendsLl = ViewBindings.findChildViewById(rootView, id);
      if (skipFriendsLl == null) {
        break missingId;
      }

      id = R.id.skip_head_iv;
      ImageView skipHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (skipHeadIv == null) {
        break missingId;
      }

      id = R.id.skip_iv1;
      ImageView skipIv1 = ViewBindings.findChildViewById(rootView, id);
      if (skipIv1 == null) {
        break missingId;
      }

      id = R.id.skip_iv2;
      ImageView skipIv2 = ViewBindings.findChildViewById(rootView, id);
      if (skipIv2 == null) {
        break missingId;
      }

      id = R.id.skip_iv3;
      ImageView skipIv3 = ViewBindings.findChildViewById(rootView, id);
      if (skipIv3 == null) {
        break missingId;
      }

      id = R.id.skip_kcal_tv;
      TextView skipKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (skipKcalTv == null) {
        break missingId;
      }

      id = R.id.skip_ll1;
      LinearLayout skipLl1 = ViewBindings.findChildViewById(rootView, id);
      if (skipLl1 == null) {
        break missingId;
      }

      id = R.id.skip_ll2;
      LinearLayout skipLl2 = ViewBindings.findChildViewById(rootView, id);
      if (skipLl2 == null) {
        break missingId;
      }

      id = R.id.skip_ll3;
      LinearLayout skipLl3 = ViewBindings.findChildViewById(rootView, id);
      if (skipLl3 == null) {
        break missingId;
      }

      id = R.id.skip_local_ll;
      LinearLayout skipLocalLl = ViewBindings.findChildViewById(rootView, id);
      if (skipLocalLl == null) {
        break missingId;
      }

      id = R.id.skip_maximum_tv;
      TextView skipMaximumTv = ViewBindings.findChildViewById(rootView, id);
      if (skipMaximumTv == null) {
        break missingId;
      }

      id = R.id.skip_name_tv;
      TextView skipNameTv = ViewBindings.findChildViewById(rootView, id);
      if (skipNameTv == null) {
        break missingId;
      }

      id = R.id.skip_num_tv;
      TextView skipNumTv = ViewBindings.findChildViewById(rootView, id);
      if (skipNumTv == null) {
        break missingId;
      }

      id = R.id.skip_number_tv;
      TextView skipNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (skipNumberTv == null) {
        break missingId;
      }

      id = R.id.skip_return_iv;
      ImageView skipReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (skipReturnIv == null) {
        break missingId;
      }

      id = R.id.skip_rv;
      RecyclerView skipRv = ViewBindings.findChildViewById(rootView, id);
      if (skipRv == null) {
        break missingId;
      }

      id = R.id.skip_rv1;
      RecyclerView skipRv1 = ViewBindings.findChildViewById(rootView, id);
      if (skipRv1 == null) {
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

      id = R.id.skip_tripwire_tv;
      TextView skipTripwireTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTripwireTv == null) {
        break missingId;
      }

      id = R.id.skip_tv1;
      TextView skipTv1 = ViewBindings.findChildViewById(rootView, id);
      if (skipTv1 == null) {
        break missingId;
      }

      id = R.id.skip_tv2;
      TextView skipTv2 = ViewBindings.findChildViewById(rootView, id);
      if (skipTv2 == null) {
        break missingId;
      }

      id = R.id.skip_wechat_ll;
      LinearLayout skipWechatLl = ViewBindings.findChildViewById(rootView, id);
      if (skipWechatLl == null) {
        break missingId;
      }

      id = R.id.skip_weight_iv;
      ImageView skipWeightIv = ViewBindings.findChildViewById(rootView, id);
      if (skipWeightIv == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded; the cast assumes the layout's root element is
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivitySkipShareBinding((ConstraintLayout) rootView, shareAllTv, shareCl,
          shareDayTv, shareMoonTv, shareRl, shareWeekTv, skipCl1, skipDayTv, skipFastestTv,
          skipFriendsLl, skipHeadIv, skipIv1, skipIv2, skipIv3, skipKcalTv, skipLl1, skipLl2,
          skipLl3, skipLocalLl, skipMaximumTv, skipNameTv, skipNumTv, skipNumberTv, skipReturnIv,
          skipRv, skipRv1, skipSpeedsTv, skipTimeTv, skipTripwireTv, skipTv1, skipTv2, skipWechatLl,
          skipWeightIv);
    }
    // Resolved only on the failure path, turning the numeric id into its full resource name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field, matching the @NonNull
    // promises on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
