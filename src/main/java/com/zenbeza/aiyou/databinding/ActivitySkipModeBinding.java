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
 * Typed references to the views of R.layout.activity_skip_mode. bind either fills every field or
 * throws, so each field is non-null once an instance exists.
 */
public final class ActivitySkipModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included layout, not a View; its children are reached through it.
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
   * Private, so an instance exists only after bind has checked every view.
   */
  private ActivitySkipModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBleNoConnectBinding mClNoConnect, @NonNull ImageView shipModeBtn,
      @NonNull ImageView skipModeBack, @NonNull ConstraintLayout skipModeCl,
      @NonNull ImageView skipModeEndIv, @NonNull TextView skipModeKcalTv,
      @NonNull TextView skipModeKcalTv1, @NonNull RLinearLayout skipModeLl,
      @NonNull TextView skipModeNumTv, @NonNull TextView skipModeNumTv1,
      @NonNull RecyclerView skipModeRv, @NonNull ImageView skipModeStartIv,
      @NonNull ImageView skipModeStatusIv, @NonNull TextView skipModeStatusTv,
      @NonNull ImageView skipModeTargetIv, @NonNull LinearLayout skipModeTargetLl,
      @NonNull TextView skipModeTargetTv, @NonNull TextView skipModeTimeTv,
      @NonNull TextView skipModeTimeTv1, @NonNull TextView skipModeTv) {
    this.rootView = rootView;
    this.mClNoConnect = mClNoConnect;
    this.shipModeBtn = shipModeBtn;
    this.skipModeBack = skipModeBack;
    this.skipModeCl = skipModeCl;
    this.skipModeEndIv = skipModeEndIv;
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
    // Returns the ConstraintLayout given to bind. This is the view to pass to setContentView or
    // add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivitySkipModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout_ attributes are not resolved against a parent and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkipModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back. The parent is used
    // only for layout params here.
    View root = inflater.inflate(R.layout.activity_skip_mode, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    // If a view is missing, bind throws after root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySkipModeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The ids are checked in this order, and only the first missing one is reported.
      id = R.id.m_cl_no_connect;
      View mClNoConnect = ViewBindings.findChildViewById(rootView, id);
      if (mClNoConnect == null) {
        break missingId;
      }
      // The include's view is bound through its own binding class before the remaining ids are
      // looked up.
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even when every id
      // was found.
      return new ActivitySkipModeBinding((ConstraintLayout) rootView, binding_mClNoConnect,
          shipModeBtn, skipModeBack, skipModeCl, skipModeEndIv, skipModeKcalTv, skipModeKcalTv1,
          skipModeLl, skipModeNumTv, skipModeNumTv1, skipModeRv, skipModeStartIv, skipModeStatusIv,
          skipModeStatusTv, skipModeTargetIv, skipModeTargetLl, skipModeTargetTv, skipModeTimeTv,
          skipModeTimeTv1, skipModeTv);
    }
    // Only reached by a break, with id left at the first missing view's id. The message shows it
    // as a full resource name, package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so a layout that lacks a required id fails as soon as
    // bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
