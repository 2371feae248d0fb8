/*
 * Inflates or wraps the device-list screen and resolves the new-style title include and a
 * SwipeRecyclerView into public fields. The inflate overloads pass the new root to bind. bind
 * checks the title first and then the list, and stops at the first missing id, which it names in a
 * NullPointerException.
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

public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutNewTitleBinding mIcNewTitle;

  @NonNull
  public final SwipeRecyclerView mRvList;

  private ActivityDeviceListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If both ids are missing, only m_ic_new_title is reported, because it is checked first.
    missingId: {
      id = R.id.m_ic_new_title;
      View mIcNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcNewTitle == null) {
        break missingId;
      }
      // This uses LayoutNewTitleBinding rather than LayoutTitleBinding, so the title's inner views
      // follow the new title layout.
      LayoutNewTitleBinding binding_mIcNewTitle = LayoutNewTitleBinding.bind(mIcNewTitle);

      id = R.id.m_rv_list;
      SwipeRecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityDeviceListBinding((LinearLayout) rootView, binding_mIcNewTitle, mRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
