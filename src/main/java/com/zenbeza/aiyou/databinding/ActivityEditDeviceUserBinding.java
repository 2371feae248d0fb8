/*
 * Binds the activity_edit_device_user layout over a LinearLayout root: an included title layout,
 * exposed as its own nested binding, and a SwipeRecyclerView list. bind finds the included root by
 * ID and hands it to LayoutNewTitleBinding.bind before looking up the list. It builds this binding
 * only when both are present.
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

public final class ActivityEditDeviceUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the included title's children are reached
   * through the fields of mIcNewTitle.
   */
  @NonNull
  public final LayoutNewTitleBinding mIcNewTitle;

  @NonNull
  public final SwipeRecyclerView mRvList;

  private ActivityEditDeviceUserBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNewTitleBinding mIcNewTitle, @NonNull SwipeRecyclerView mRvList) {
    this.rootView = rootView;
    this.mIcNewTitle = mIcNewTitle;
    this.mRvList = mRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDeviceUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDeviceUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_device_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDeviceUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.m_ic_new_title;
      // Looked up as a plain View because its concrete type is left to the included layout's
      // binding class.
      View mIcNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcNewTitle == null) {
        break missingId;
      }
      // Called before the list lookup, so the title layout is bound even if m_rv_list turns out to
      // be missing and bind then throws.
      LayoutNewTitleBinding binding_mIcNewTitle = LayoutNewTitleBinding.bind(mIcNewTitle);

      id = R.id.m_rv_list;
      SwipeRecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityEditDeviceUserBinding((LinearLayout) rootView, binding_mIcNewTitle,
          mRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
