/*
 * Wraps an item_device_user row, an icon image and a name text under a ConstraintLayout root, so
 * callers skip findViewById. The single-argument inflate makes a detached view and the
 * three-argument one can add it to a parent. Both then call bind, which checks both ids and throws
 * if either is absent.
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
import com.zenbeza.aiyou.R;

/** Binding for item_device_user. */
public final class ItemDeviceUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final TextView mTvName;

  private ItemDeviceUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvIcon, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent makes addView throw NullPointerException,
    // so a parent is required in that case.
    View root = inflater.inflate(R.layout.item_device_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If m_iv_icon is missing, the m_tv_name check never runs and the error reports m_iv_icon.
      id = R.id.m_iv_icon;
      ImageView mIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.m_tv_name;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemDeviceUserBinding((ConstraintLayout) rootView, mIvIcon, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
