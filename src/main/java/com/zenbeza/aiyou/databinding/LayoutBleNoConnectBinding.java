/*
 * Gives typed access to the two image views of the layout_ble_no_connect layout, which has a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds m_iv_1 and then
 * m_iv_2, and builds the binding only when both exist. bind also accepts a view inflated
 * elsewhere.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/**
 * ViewBinding 类，用于访问在 layout_ble_no_connect.xml 文件中声明的视图。
 */
public final class LayoutBleNoConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mIv1;

  @NonNull
  public final AppCompatImageView mIv2;

  private LayoutBleNoConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mIv1, @NonNull AppCompatImageView mIv2) {
    this.rootView = rootView;
    this.mIv1 = mIv1;
    this.mIv2 = mIv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBleNoConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBleNoConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is not attached. Attaching is done below by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ble_no_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBleNoConnectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // A missing m_iv_1 breaks out at once with id set to it, so m_iv_2 is never looked up and the
    // error names m_iv_1.
    missingId: {
      id = R.id.m_iv_1;
      AppCompatImageView mIv1 = ViewBindings.findChildViewById(rootView, id);
      if (mIv1 == null) {
        break missingId;
      }

      id = R.id.m_iv_2;
      AppCompatImageView mIv2 = ViewBindings.findChildViewById(rootView, id);
      if (mIv2 == null) {
        break missingId;
      }

      return new LayoutBleNoConnectBinding((ConstraintLayout) rootView, mIv1, mIv2);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and it
    // runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
