/*
 * Wraps the item_device_list layout in a holder with an ImageView, three text views and a
 * ConstraintLayout root. inflate creates the tree and always passes it to bind. bind finds m_iv,
 * m_tv_bind, m_tv_cancel and m_tv_name in that order. It returns a holder only when all four are
 * present, and otherwise throws, naming the first missing ID.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ItemDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIv;

  @NonNull
  public final TextView mTvBind;

  /**
   * mTvCancel is typed as AppCompatTextView while mTvBind and mTvName are plain TextView, so the
   * view with ID m_tv_cancel must be an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView mTvCancel;

  @NonNull
  public final TextView mTvName;

  private ItemDeviceListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIv,
      @NonNull TextView mTvBind, @NonNull AppCompatTextView mTvCancel,
      @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIv = mIv;
    this.mTvBind = mTvBind;
    this.mTvCancel = mTvCancel;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each miss exits to the throw with id on the failing view; if m_tv_cancel is absent, m_iv and
    // m_tv_bind are already found and m_tv_name is skipped.
    missingId: {
      id = R.id.m_iv;
      ImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.m_tv_bind;
      TextView mTvBind = ViewBindings.findChildViewById(rootView, id);
      if (mTvBind == null) {
        break missingId;
      }

      id = R.id.m_tv_cancel;
      // If a view with this ID exists but is not an AppCompatTextView, the generic cast throws
      // ClassCastException here instead of returning null.
      AppCompatTextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.m_tv_name;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDeviceListBinding((ConstraintLayout) rootView, mIv, mTvBind, mTvCancel,
          mTvName);
    }
    // The exception message names the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
