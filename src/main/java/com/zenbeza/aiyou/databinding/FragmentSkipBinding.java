/*
 * Holds typed references to the views of the fragment_skip layout: a LinearLayout root, two
 * included sub-layouts wrapped in their own bindings, and a SmartRefreshLayout. Both inflate
 * overloads lead into bind, which resolves every required child by id and stops with a
 * NullPointerException naming the first one absent. An instance that is returned therefore always
 * has every field set.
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

public final class FragmentSkipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view with id m_ic_bind, and that view's own children are reached through this nested
   * binding rather than through this class.
   */
  @NonNull
  public final LayoutSkipBindBinding mIcBind;

  @NonNull
  public final LayoutSkipUnbindBinding mIcUnbind;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentSkipBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSkipBindBinding mIcBind, @NonNull LayoutSkipUnbindBinding mIcUnbind,
      @NonNull SmartRefreshLayout refreshLayout) {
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
  public static FragmentSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. Any attaching is
    // done by the explicit addView below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkipBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.m_ic_bind;
      View mIcBind = ViewBindings.findChildViewById(rootView, id);
      if (mIcBind == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found. Any failure inside
      // LayoutSkipBindBinding.bind therefore surfaces before m_ic_unbind and refreshLayout are
      // checked.
      LayoutSkipBindBinding binding_mIcBind = LayoutSkipBindBinding.bind(mIcBind);

      id = R.id.m_ic_unbind;
      View mIcUnbind = ViewBindings.findChildViewById(rootView, id);
      if (mIcUnbind == null) {
        break missingId;
      }
      LayoutSkipUnbindBinding binding_mIcUnbind = LayoutSkipUnbindBinding.bind(mIcUnbind);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentSkipBinding((LinearLayout) rootView, binding_mIcBind, binding_mIcUnbind,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
