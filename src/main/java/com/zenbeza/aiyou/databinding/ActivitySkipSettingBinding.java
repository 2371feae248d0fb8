/*
 * Holds typed references to the seven child views of the activity_skip_setting layout under its
 * LinearLayout root, among them a WheelView from the gzuliyujiang wheelview library. Inflation and
 * binding follow the same path as the month report binding: inflate adds the root to a parent only
 * on request, then bind looks up each id in order. It returns a binding when every id is found and
 * otherwise throws, naming the first one missing.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.zenbeza.aiyou.R;

public final class ActivitySkipSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvCustomize;

  @NonNull
  public final TextView mTvExpect;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvTitle;

  /**
   * The only field typed to a library widget class, so the layout must declare m_wheel_view as
   * that class or a subclass of it, or bind fails with ClassCastException.
   */
  @NonNull
  public final WheelView mWheelView;

  /**
   * Private, so instances come only from bind, after all seven lookups have returned non-null
   * views.
   */
  private ActivitySkipSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvBack,
      @NonNull TextView mTvConfirm, @NonNull TextView mTvCustomize, @NonNull TextView mTvExpect,
      @NonNull TextView mTvHint, @NonNull TextView mTvTitle, @NonNull WheelView mWheelView) {
    this.rootView = rootView;
    this.mIvBack = mIvBack;
    this.mTvConfirm = mTvConfirm;
    this.mTvCustomize = mTvCustomize;
    this.mTvExpect = mTvExpect;
    this.mTvHint = mTvHint;
    this.mTvTitle = mTvTitle;
    this.mWheelView = mWheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkipSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkipSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the view is not attached, so bind receives
    // the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_skip_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkipSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The first null lookup breaks out with id holding that id. For example, a layout lacking
    // m_tv_hint gets past four lookups, and the exception names m_tv_hint.
    missingId: {
      id = R.id.m_iv_back;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.m_tv_confirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.m_tv_customize;
      TextView mTvCustomize = ViewBindings.findChildViewById(rootView, id);
      if (mTvCustomize == null) {
        break missingId;
      }

      id = R.id.m_tv_expect;
      TextView mTvExpect = ViewBindings.findChildViewById(rootView, id);
      if (mTvExpect == null) {
        break missingId;
      }

      id = R.id.m_tv_hint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.m_tv_title;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.m_wheel_view;
      WheelView mWheelView = ViewBindings.findChildViewById(rootView, id);
      if (mWheelView == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivitySkipSettingBinding((LinearLayout) rootView, mIvBack, mTvConfirm,
          mTvCustomize, mTvExpect, mTvHint, mTvTitle, mWheelView);
    }
    // Resolves the failing numeric id to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
