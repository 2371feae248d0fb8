/*
 * Turns one inflated layout into an immutable holder of fifteen required views, one of which is an
 * included layout exposed through its own binding class. inflate creates the tree and delegates to
 * bind. bind queries ids one by one in a fixed order and throws at the first absent one, naming
 * it. The nested LayoutBleNoConnectBinding is built in the middle of that sequence, so the fields
 * after it are resolved only once the included layout has been wrapped.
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

/** Holds the id'd views of activity_free_jump.xml. */
public final class ActivityFreeJumpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClConnect;

  /**
   * Holds the binding of the included layout found at m_cl_no_connect rather than the view itself;
   * reach its children through that object's own fields.
   */
  @NonNull
  public final LayoutBleNoConnectBinding mClNoConnect;

  @NonNull
  public final ImageView mIvBack;

  /**
   * Typed as AppCompatImageView, like mIvEnd and mIvStart, so the view inflated at m_iv_ble_status
   * must be that class or a subclass, or bind fails with ClassCastException.
   */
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
  public final AppCompatTextView mTvKcal;

  /**
   * A plain TextView, while mTvTime, mTvKcal and the other m_tv_ fields are AppCompatTextView.
   * Code that needs AppCompat-specific methods can call them only through the AppCompat-typed
   * fields.
   */
  @NonNull
  public final TextView mTvNumber;

  @NonNull
  public final TextView mTvNumberUnit;

  @NonNull
  public final AppCompatTextView mTvTime;

  @NonNull
  public final TextView mTvTimeUnit;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private ActivityFreeJumpBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mClConnect, @NonNull LayoutBleNoConnectBinding mClNoConnect, @NonNull ImageView mIvBack, @NonNull AppCompatImageView mIvBleStatus, @NonNull AppCompatImageView mIvEnd, @NonNull AppCompatImageView mIvStart, @NonNull LinearLayout mLlBleStatus, @NonNull AppCompatTextView mTvBleStatus, @NonNull AppCompatTextView mTvHistoricalData, @NonNull AppCompatTextView mTvKcal, @NonNull TextView mTvNumber, @NonNull TextView mTvNumberUnit, @NonNull AppCompatTextView mTvTime, @NonNull TextView mTvTimeUnit, @NonNull TextView mTvTitle) {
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
    this.mTvKcal = mTvKcal;
    this.mTvNumber = mTvNumber;
    this.mTvNumberUnit = mTvNumberUnit;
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
  public static ActivityFreeJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. Inflating with attachToRoot false keeps the
   * returned root equal to the layout's own top view, which is the view bind casts to
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityFreeJumpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_free_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeJumpBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below either continues or breaks here, with id naming the view that was not
    // found. Only a full pass reaches the return.
    missingId: {
      id = R.id.m_cl_connect;
      ConstraintLayout mClConnect = ViewBindings.findChildViewById(rootView, id);
      if (mClConnect == null) {
        break missingId;
      }

      id = R.id.m_cl_no_connect;
      // Fetched as a plain View because it is handed straight to the nested binding instead of
      // being stored.
      View mClNoConnect = ViewBindings.findChildViewById(rootView, id);
      if (mClNoConnect == null) {
        break missingId;
      }
      // Built right after its null check and before m_iv_back is looked up, so anything the nested
      // bind throws stops the remaining lookups.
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

      id = R.id.m_tv_kcal;
      AppCompatTextView mTvKcal = ViewBindings.findChildViewById(rootView, id);
      if (mTvKcal == null) {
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

      id = R.id.m_tv_title;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Neighbours such as mIvBleStatus,
      // mIvEnd and mIvStart share a type, so swapping them would still compile but bind the wrong
      // views.
      return new ActivityFreeJumpBinding((ConstraintLayout) rootView, mClConnect, binding_mClNoConnect, mIvBack, mIvBleStatus, mIvEnd, mIvStart, mLlBleStatus, mTvBleStatus, mTvHistoricalData, mTvKcal, mTvNumber, mTvNumberUnit, mTvTime, mTvTimeUnit, mTvTitle);
    }
    // id is the last value assigned before the break; for example, it is m_tv_title when all
    // fourteen earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
