/*
 * Gives typed access to the views of the activity_bind_waist layout, including an included layout
 * wrapped in a LayoutBleNoConnectBinding and several AppCompat widgets. inflate builds the tree
 * and passes its root to bind. bind looks up the included view first, turns it into its binding,
 * then finds the remaining five views under the same root. The constructor runs only when every
 * lookup succeeds; the first missing view stops the sequence with an exception naming it.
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

public final class ActivityBindWaistBinding implements ViewBinding {

  /**
   * A binding for the included m_cl_no_connect layout, not the raw view, so that layout's children
   * are reached through this object.
   */
  @NonNull public final LayoutBleNoConnectBinding mClNoConnect;

  @NonNull public final ImageView mIvBack;

  /**
   * Declared as AppCompatImageView, so the m_iv_ble_status view must be that class or a subclass,
   * or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull public final AppCompatImageView mIvBleStatus;

  @NonNull public final LinearLayout mLlBleStatus;

  /**
   * Same type rule as above: the m_tv_ble_status view must be an AppCompatTextView or a subclass.
   */
  @NonNull public final AppCompatTextView mTvBleStatus;

  @NonNull public final TextView mTvTitle;

  @NonNull private final ConstraintLayout rootView;

  private ActivityBindWaistBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull LayoutBleNoConnectBinding mClNoConnect,
                                   @NonNull ImageView mIvBack,
      @NonNull AppCompatImageView mIvBleStatus, @NonNull LinearLayout mLlBleStatus,
      @NonNull AppCompatTextView mTvBleStatus, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mClNoConnect = mClNoConnect;
    this.mIvBack = mIvBack;
    this.mIvBleStatus = mIvBleStatus;
    this.mLlBleStatus = mLlBleStatus;
    this.mTvBleStatus = mTvBleStatus;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWaistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWaistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a non-null parent only supplies layout params. The addView below attaches
    // the root explicitly, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_waist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWaistBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.m_cl_no_connect;
      View mClNoConnect = ViewBindings.findChildViewById(rootView, id);
      if (mClNoConnect == null) {
        break missingId;
      }
      // The included view is checked first here, so its binding is created before any other view
      // is looked up, and even when a later lookup then fails.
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

      id = R.id.m_tv_title;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws a
      // ClassCastException here.
      return new ActivityBindWaistBinding((ConstraintLayout) rootView, binding_mClNoConnect, mIvBack,
          mIvBleStatus, mLlBleStatus, mTvBleStatus, mTvTitle);
    }
    // id still holds the lookup that broke out. For example, when m_iv_back is missing, the
    // included layout has already been bound but the message names m_iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
