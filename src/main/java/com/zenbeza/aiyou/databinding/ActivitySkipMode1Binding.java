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
import com.ruffian.library.widget.RLinearLayout;

/**
 * Typed references to the views of R.layout.activity_skip_mode1. Instances come only from bind,
 * which fills every field or throws, so no field is null after construction.
 */
public final class ActivitySkipMode1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included layout's own binding rather than a View; reach its views through this
   * object.
   */
  @NonNull
  public final LayoutBleNoConnectBinding mClNoConnect;

  @NonNull
  public final ImageView shipModeBtn;

  @NonNull
  public final ImageView skipModeBack;

  @NonNull
  public final ConstraintLayout skipModeCl;

  @NonNull
  public final ImageView skipModeEndIv;

  @NonNull
  public final ImageView skipModeItemIv;

  @NonNull
  public final ImageView skipModeItemIv1;

  @NonNull
  public final TextView skipModeItemTv;

  @NonNull
  public final TextView skipModeKcalTv;

  @NonNull
  public final TextView skipModeKcalTv1;

  @NonNull
  public final RLinearLayout skipModeLl;

  @NonNull
  public final TextView skipModeNumTv;

  @NonNull
  public final TextView skipModeNumTv1;

  @NonNull
  public final RecyclerView skipModeRv;

  @NonNull
  public final ImageView skipModeStartIv;

  @NonNull
  public final ImageView skipModeStatusIv;

  @NonNull
  public final TextView skipModeStatusTv;

  @NonNull
  public final ImageView skipModeTargetIv;

  @NonNull
  public final LinearLayout skipModeTargetLl;

  @NonNull
  public final TextView skipModeTargetTv;

  @NonNull
  public final TextView skipModeTimeTv;

  @NonNull
  public final TextView skipModeTimeTv1;

  @NonNull
  public final TextView skipModeTv;

  /**
   * Private, so the non-null fields rest on the checks in bind.
   */
  private ActivitySkipMode1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBleNoConnectBinding mClNoConnect, @NonNull ImageView shipModeBtn,
      @NonNull ImageView skipModeBack, @NonNull ConstraintLayout skipModeCl,
      @NonNull ImageView skipModeEndIv, @NonNull ImageView skipModeItemIv,
      @NonNull ImageView skipModeItemIv1, @NonNull TextView skipModeItemTv,
      @NonNull TextView skipModeKcalTv, @NonNull TextView skipModeKcalTv1,
      @NonNull RLinearLayout skipModeLl, @NonNull TextView skipModeNumTv,
      @NonNull TextView skipModeNumTv1, @NonNull RecyclerView skipModeRv,
      @NonNull ImageView skipModeStartIv, @NonNull ImageView skipModeStatusIv,
      @NonNull TextView skipModeStatusTv, @NonNull ImageView skipModeTargetIv,
      @NonNull LinearLayout skipModeTargetLl, @NonNull TextView skipModeTargetTv,
      @NonNull TextView skipModeTimeTv, @NonNull TextView skipModeTimeTv1,
      @NonNull TextView skipModeTv) {
    this.rootView = rootView;
    this.mClNoConnect = mClNoConnect;
    this.shipModeBtn = shipModeBtn;
    this.skipModeBack = skipModeBack;
    this.skipModeCl = skipModeCl;
    this.skipModeEndIv = skipModeEndIv;
    this.skipModeItemIv = skipModeItemIv;
    this.skipModeItemIv1 = skipModeItemIv1;
    this.skipModeItemTv = skipModeItemTv;
    this.skipModeKcalTv = skipModeKcalTv;
    this.skipModeKcalTv1 = skipModeKcalTv1;
    this.skipModeLl = skipModeLl;
    this.skipModeNumTv = skipModeNumTv;
    this.skipModeNumTv1 = skipModeNumTv1;
    this.skipModeRv = skipModeRv;
    this.skipModeStartIv = skipModeStartIv;
    this.skipModeStatusIv = skipModeStatusIv;
    this.skipModeStatusTv = skipModeStatusTv;
    this.skipModeTargetIv = skipModeTargetIv;
    this.skipModeTargetLl = skipModeTargetLl;
    this.skipModeTargetTv = skipModeTargetTv;
    this.skipModeTimeTv = skipModeTimeTv;
    this.skipModeTimeTv1 = skipModeTimeTv1;
    this.skipModeTv = skipModeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout that was passed to bind; this is the view to hand to
    // setContentView or a parent.
    return rootView;
  }

  @NonNull
  public static ActivitySkipMode1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkipMode1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root and not the parent. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_skip_mode1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySkipMode1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the earliest is
      // reported.
      id = R.id.m_cl_no_connect;
      View mClNoConnect = ViewBindings.findChildViewById(rootView, id);
      if (mClNoConnect == null) {
        break missingId;
      }
      // The include is found as a plain View and bound through its own binding class before any
      // later lookup runs.
      LayoutBleNoConnectBinding binding_mClNoConnect = LayoutBleNoConnectBinding.bind(mClNoConnect);

      id = R.id.ship_mode_btn;
      ImageView shipModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (shipModeBtn == null) {
        break missingId;
      }

      id = R.id.skip_mode_back;
      ImageView skipModeBack = ViewBindings.findChildViewById(rootView, id);
      if (skipModeBack == null) {
        break missingId;
      }

      id = R.id.skip_mode_cl;
      ConstraintLayout skipModeCl = ViewBindings.findChildViewById(rootView, id);
      if (skipModeCl == null) {
        break missingId;
      }

      id = R.id.skip_mode_end_iv;
      ImageView skipModeEndIv = ViewBindings.findChildViewById(rootView, id);
      if (skipModeEndIv == null) {
        break missingId;
      }

      id = R.id.skip_mode_item_iv;
      ImageView skipModeItemIv = ViewBindings.findChildViewById(rootView, id);
      if (skipModeItemIv == null) {
        break missingId;
      }

      id = R.id.skip_mode_item_iv1;
      ImageView skipModeItemIv1 = ViewBindings.findChildViewById(rootView, id);
      if (skipModeItemIv1 == null) {
        break missingId;
      }

      id = R.id.skip_mode_item_tv;
      TextView skipModeItemTv = ViewBindings.findChildViewById(rootView, id);
      if (skipModeItemTv == null) {
        break missingId;
      }

      id = R.id.skip_mode_kcal_tv;
      TextView skipModeKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (skipModeKcalTv == null) {
        break missingId;
      }

      id = R.id.skip_mode_kcal_tv1;
      TextView skipModeKcalTv1 = ViewBindings.findChildViewById(rootView, id);
      if (skipModeKcalTv1 == null) {
        break missingId;
      }

      id = R.id.skip_mode_ll;
      RLinearLayout skipModeLl = ViewBindings.findChildViewById(rootView, id);
      if (skipModeLl == null) {
        break missingId;
      }

      id = R.id.skip_mode_num_tv;
      TextView skipModeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (skipModeNumTv == null) {
        break missingId;
      }

      id = R.id.skip_mode_num_tv1;
      TextView skipModeNumTv1 = ViewBindings.findChildViewById(rootView, id);
      if (skipModeNumTv1 == null) {
        break missingId;
      }

      id = R.id.skip_mode_rv;
      RecyclerView skipModeRv = ViewBindings.findChildViewById(rootView, id);
      if (skipModeRv == null) {
        break missingId;
      }

      id = R.id.skip_mode_start_iv;
      ImageView skipModeStartIv = ViewBindings.findChildViewById(rootView, id);
      if (skipModeStartIv == null) {
        break missingId;
      }

      id = R.id.skip_mode_status_iv;
      ImageView skipModeStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (skipModeStatusIv == null) {
        break missingId;
      }

      id = R.id.skip_mode_status_tv;
      TextView skipModeStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (skipModeStatusTv == null) {
        break missingId;
      }

      id = R.id.skip_mode_target_iv;
      ImageView skipModeTargetIv = ViewBindings.findChildViewById(rootView, id);
      if (skipModeTargetIv == null) {
        break missingId;
      }

      id = R.id.skip_mode_target_ll;
      LinearLayout skipModeTargetLl = ViewBindings.findChildViewById(rootView, id);
      if (skipModeTargetLl == null) {
        break missingId;
      }

      id = R.id.skip_mode_target_tv;
      TextView skipModeTargetTv = ViewBindings.findChildViewById(rootView, id);
      if (skipModeTargetTv == null) {
        break missingId;
      }

      id = R.id.skip_mode_time_tv;
      TextView skipModeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (skipModeTimeTv == null) {
        break missingId;
      }

      id = R.id.skip_mode_time_tv1;
      TextView skipModeTimeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (skipModeTimeTv1 == null) {
        break missingId;
      }

      id = R.id.skip_mode_tv;
      TextView skipModeTv = ViewBindings.findChildViewById(rootView, id);
      if (skipModeTv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after every lookup has succeeded.
      return new ActivitySkipMode1Binding((ConstraintLayout) rootView, binding_mClNoConnect,
          shipModeBtn, skipModeBack, skipModeCl, skipModeEndIv, skipModeItemIv, skipModeItemIv1,
          skipModeItemTv, skipModeKcalTv, skipModeKcalTv1, skipModeLl, skipModeNumTv, skipModeNumTv1,
          skipModeRv, skipModeStartIv, skipModeStatusIv, skipModeStatusTv, skipModeTargetIv,
          skipModeTargetLl, skipModeTargetTv, skipModeTimeTv, skipModeTimeTv1, skipModeTv);
    }
    // Reached only through a break, so id holds the first absent view's id. It is turned into its
    // full resource name, package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so it fails at bind time
    // instead of on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
