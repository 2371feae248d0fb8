/*
 * Binds the layout_dumbbell_unbind layout, whose root is a LinearLayout holding an ImageView and
 * an AppCompatTextView. inflate inflates the layout unattached, adds it to the parent only when
 * asked, and then calls bind. bind looks up m_iv_unbind and then m_tv_btn_unbind, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class LayoutDumbbellUnbindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvUnbind;

  @NonNull
  public final AppCompatTextView mTvBtnUnbind;

  private LayoutDumbbellUnbindBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvUnbind,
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
  public static LayoutDumbbellUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDumbbellUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dumbbell_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDumbbellUnbindBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block by break means id holds the id of the view that was not found. On
    // success, the block returns.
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

      // The LinearLayout cast runs only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new LayoutDumbbellUnbindBinding((LinearLayout) rootView, mIvUnbind, mTvBtnUnbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
