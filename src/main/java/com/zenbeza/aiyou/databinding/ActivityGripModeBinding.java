/*
 * Gives typed access to the views of the grip mode screen layout, including a nested binding for
 * an included no-connection section. inflate creates the view tree and hands it to bind, which
 * looks up each required id in turn and throws with the resource name of the first one not found.
 * For the included section, bind first finds its root view and then builds that section's own
 * binding from it, so the field holds a binding object rather than a view. Only a complete lookup
 * reaches the private constructor, and getRoot returns the stored ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/**
 * The public fields are set once in the constructor and are non-null for any instance, because
 * bind is the only caller.
 */
public final class ActivityGripModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClConnect;

  /**
   * Wraps the included layout with its own binding class; its views are reached through this
   * object, and its root through that binding's getRoot.
   */
  @NonNull
  public final LayoutBleNoConnectBinding mClNoConnect;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final AppCompatImageView mIvBleStatus;

  @NonNull
  public final AppCompatImageView mIvEnd;

  @NonNull
  public final AppCompatImageView mIvStart;

  @NonNull
  public final LinearLayout mLlBleStatus;

  @NonNull
  public final AppCompatTextView mTvBleStatus;

  @NonNull
  public final AppCompatTextView mTvHistoricalData;

  @NonNull
  public final TextView mTvNumber;

  @NonNull
  public final TextView mTvNumberUnit;

  @NonNull
  public final AppCompatTextView mTvPace;

  @NonNull
  public final AppCompatTextView mTvTime;

  @NonNull
  public final TextView mTvTimeUnit;

  @NonNull
  public final TextView mTvTitle;

  private ActivityGripModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClConnect, @NonNull LayoutBleNoConnectBinding mClNoConnect,
      @NonNull ImageView mIvBack, @NonNull AppCompatImageView mIvBleStatus,
      @NonNull AppCompatImageView mIvEnd, @NonNull AppCompatImageView mIvStart,
      @NonNull LinearLayout mLlBleStatus, @NonNull AppCompatTextView mTvBleStatus,
      @NonNull AppCompatTextView mTvHistoricalData, @NonNull TextView mTvNumber,
      @NonNull TextView mTvNumberUnit, @NonNull AppCompatTextView mTvPace,
      @NonNull AppCompatTextView mTvTime, @NonNull TextView mTvTimeUnit,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mClConnect = mClConnect;
    this.mClNoConnect = mClNoConnect;
    this.mIvBack = mIvBack;
    this.mIvBleStatus = mIvBleStatus;
    this.mIvEnd = mIvEnd;
    this.mIvStart = mIvStart;
    this.mLlBleStatus = mLlBleStatus;
    this.mTvBleStatus = mTvBleStatus;
    this.mTvHistoricalData = mTvHistoricalData;
    this.mTvNumber = mTvNumber;
    this.mTvNumberUnit = mTvNumberUnit;
    this.mTvPace = mTvPace;
    this.mTvTime = mTvTime;
    this.mTvTimeUnit = mTvTimeUnit;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGripModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGripModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root, not parent, is returned. parent only
    // supplies layout params, and addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_grip_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGripModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Fifteen lookups in fixed order; a null result breaks out with id still set to that lookup's
    // id.
    missingId: {
      id = R.id.m_cl_connect;
      ConstraintLayout mClConnect = ViewBindings.findChildViewById(rootView, id);
      if (mClConnect == null) {
        break missingId;
      }

      id = R.id.m_cl_no_connect;
      // Found as a plain View because only its presence is checked here; its concrete type is left
      // to the nested binding.
      View mClNoConnect = ViewBindings.findChildViewById(rootView, id);
      if (mClNoConnect == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is created even when a later view
      // of this layout turns out to be missing. Any exception from that bind passes straight out
      // of this method rather than through the missing-id message below.
      LayoutBleNoConnectBinding binding_mClNoConnect = LayoutBleNoConnectBinding.bind(mClNoConnect);

      id = R.id.m_iv_back;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.m_iv_ble_status;
      AppCompatImageView mIvBleStatus = ViewBindings.findChildViewById(rootView, id);
      if (mIvBleStatus == null) {
        break missingId;
      }

      id = R.id.m_iv_end;
      AppCompatImageView mIvEnd = ViewBindings.findChildViewById(rootView, id);
      if (mIvEnd == null) {
        break missingId;
      }

      id = R.id.m_iv_start;
      AppCompatImageView mIvStart = ViewBindings.findChildViewById(rootView, id);
      if (mIvStart == null) {
        break missingId;
      }

      id = R.id.m_ll_ble_status;
      LinearLayout mLlBleStatus = ViewBindings.findChildViewById(rootView, id);
      if (mLlBleStatus == null) {
        break missingId;
      }

      id = R.id.m_tv_ble_status;
      AppCompatTextView mTvBleStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvBleStatus == null) {
        break missingId;
      }

      id = R.id.m_tv_historical_data;
      AppCompatTextView mTvHistoricalData = ViewBindings.findChildViewById(rootView, id);
      if (mTvHistoricalData == null) {
        break missingId;
      }

      id = R.id.m_tv_number;
      TextView mTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumber == null) {
        break missingId;
      }

      id = R.id.m_tv_number_unit;
      TextView mTvNumberUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumberUnit == null) {
        break missingId;
      }

      id = R.id.m_tv_pace;
      AppCompatTextView mTvPace = ViewBindings.findChildViewById(rootView, id);
      if (mTvPace == null) {
        break missingId;
      }

      id = R.id.m_tv_time;
      AppCompatTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.m_tv_time_unit;
      TextView mTvTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimeUnit == null) {
        break missingId;
      }

      // Last lookup; m_tv_title is the id reported if every other id was present.
      id = R.id.m_tv_title;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the root is not a ConstraintLayout, and
      // this is checked only after all lookups pass.
      return new ActivityGripModeBinding((ConstraintLayout) rootView, mClConnect,
          binding_mClNoConnect, mIvBack, mIvBleStatus, mIvEnd, mIvStart, mLlBleStatus,
          mTvBleStatus, mTvHistoricalData, mTvNumber, mTvNumberUnit, mTvPace, mTvTime, mTvTimeUnit,
          mTvTitle);
    }
    // Turns the recorded id into its package:type/entry resource name for the message; for
    // example, a missing m_iv_end yields a name ending in id/m_iv_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
