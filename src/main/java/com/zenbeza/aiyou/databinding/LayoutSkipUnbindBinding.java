/*
 * Ties the two views of the layout_skip_unbind layout to typed fields. inflate builds the tree and
 * hands its root to bind, which looks up both ids in order, stops at the first missing one and
 * throws naming it. Otherwise it passes the root, cast to LinearLayout, with both views to the
 * private constructor.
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

public final class LayoutSkipUnbindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvUnbind;

  @NonNull
  public final AppCompatTextView mTvBtnUnbind;

  private LayoutSkipUnbindBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvUnbind,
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
  public static LayoutSkipUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkipUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by hand, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_skip_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkipUnbindBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // m_iv_unbind is checked first, so if both ids are absent the message names it.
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

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-view error.
      return new LayoutSkipUnbindBinding((LinearLayout) rootView, mIvUnbind, mTvBtnUnbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
