/*
 * Binds the fragment_integral layout: a ConstraintLayout root holding a RecyclerView and a
 * SmartRefreshLayout. Either inflate overload reads the layout and passes its root to bind. bind
 * finds integral_rv and then refreshLayout, constructing the binding only when both exist.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView integralRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView integralRv, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.integralRv = integralRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done with addView below, so the value passed to bind is the
    // layout root and not the parent. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.integral_rv;
      RecyclerView integralRv = ViewBindings.findChildViewById(rootView, id);
      if (integralRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if bind is given a tree whose
      // root is another type.
      return new FragmentIntegralBinding((ConstraintLayout) rootView, integralRv, refreshLayout);
    }
    // With integral_rv present but refreshLayout absent, id holds R.id.refreshLayout here, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
