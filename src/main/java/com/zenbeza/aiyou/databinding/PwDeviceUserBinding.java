/*
 * Exposes the single SwipeRecyclerView of pw_device_user through mRvList. With only one id to
 * check, bind tests it directly instead of using a labelled block. It throws before construction
 * if the lookup fails, so mRvList is never null.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for pw_device_user, the device user pop-up: a LinearLayout holding the list of users.
 */
public final class PwDeviceUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView mRvList;

  private PwDeviceUserBinding(@NonNull LinearLayout rootView, @NonNull SwipeRecyclerView mRvList) {
    this.rootView = rootView;
    this.mRvList = mRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwDeviceUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwDeviceUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; otherwise the parent only supplies layout
    // params to the detached root.
    View root = inflater.inflate(R.layout.pw_device_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwDeviceUserBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's descendants, not the root, so m_rv_list must be an
    // inner view.
    int id = R.id.m_rv_list;
    SwipeRecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
    if (mRvList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Requires the root to be a LinearLayout; another class throws ClassCastException.
    return new PwDeviceUserBinding((LinearLayout) rootView, mRvList);
  }
}
