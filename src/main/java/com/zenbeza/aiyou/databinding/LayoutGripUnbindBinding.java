/*
 * Gives typed access to the two child views of the layout_grip_unbind layout, whose root must be a
 * LinearLayout. inflate builds that layout and hands the root to bind. bind finds m_iv_unbind and
 * then m_tv_btn_unbind, throwing a NullPointerException naming the first one missing, and
 * constructs the binding only when both are present.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class LayoutGripUnbindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvUnbind;

  @NonNull
  public final AppCompatTextView mTvBtnUnbind;

  private LayoutGripUnbindBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvUnbind,
      @NonNull AppCompatTextView mTvBtnUnbind) {
    this.rootView = rootView;
    this.mIvUnbind = mIvUnbind;
    this.mTvBtnUnbind = mTvBtnUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGripUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent. Inflation itself never attaches, so
   * bind always receives the layout root.
   */
  @NonNull
  public static LayoutGripUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_grip_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGripUnbindBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to the missing view's ID. If both
    // views are absent, only m_iv_unbind is reported.
    missingId: {
      id = R.id.m_iv_unbind;
      ImageView mIvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (mIvUnbind == null) {
        break missingId;
      }

      id = R.id.m_tv_btn_unbind;
      AppCompatTextView mTvBtnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (mTvBtnUnbind == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after both lookups have succeeded.
      return new LayoutGripUnbindBinding((LinearLayout) rootView, mIvUnbind, mTvBtnUnbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
