/*
 * Binds the fragment_grip layout, a LinearLayout root that contains a SmartRefreshLayout and two
 * included sections, each wrapped in its own binding. bind looks up the three ids in order, binds
 * each include as soon as it is found, and builds the instance only if all three are present;
 * otherwise it throws a NullPointerException that names the first missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file R.layout.fragment_grip.
 */
public final class FragmentGripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * mIcBind and mIcUnbind are both present in every returned binding; bind sets no visibility, so
   * which section is shown is left to the caller.
   */
  @NonNull
  public final LayoutGripBindBinding mIcBind;

  @NonNull
  public final LayoutGripUnbindBinding mIcUnbind;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentGripBinding(@NonNull LinearLayout rootView, @NonNull LayoutGripBindBinding mIcBind,
      @NonNull LayoutGripUnbindBinding mIcUnbind, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mIcBind = mIcBind;
    this.mIcUnbind = mIcUnbind;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the layout root; attaching, when requested, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_grip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGripBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.m_ic_bind;
      View mIcBind = ViewBindings.findChildViewById(rootView, id);
      if (mIcBind == null) {
        break missingId;
      }
      // Each include is bound right after its lookup, so LayoutGripBindBinding.bind runs before
      // m_ic_unbind is searched for.
      LayoutGripBindBinding binding_mIcBind = LayoutGripBindBinding.bind(mIcBind);

      id = R.id.m_ic_unbind;
      View mIcUnbind = ViewBindings.findChildViewById(rootView, id);
      if (mIcUnbind == null) {
        break missingId;
      }
      LayoutGripUnbindBinding binding_mIcUnbind = LayoutGripUnbindBinding.bind(mIcUnbind);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast to LinearLayout matches getRoot's return type; a tree with another root type
      // throws ClassCastException here.
      return new FragmentGripBinding((LinearLayout) rootView, binding_mIcBind, binding_mIcUnbind,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
