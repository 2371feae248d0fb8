/*
 * Inflates or wraps the device-recommendation detail screen. It resolves the title include,
 * wrapped in its own binding, plus an image view and text views for a name and an introduction.
 * The inflate overloads pass the new root to bind. bind checks the four ids in order and either
 * builds the binding around the root cast to LinearLayout or throws naming the first missing id.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/**
 * Holds only the resolved views and the root, so filling in the name, introduction and image is
 * left to the caller.
 */
public final class ActivityDeviceRecommendDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final AppCompatImageView mIv;

  @NonNull
  public final AppCompatTextView mTvIntroduce;

  @NonNull
  public final AppCompatTextView mTvName;

  private ActivityDeviceRecommendDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding mIcTitle, @NonNull AppCompatImageView mIv,
      @NonNull AppCompatTextView mTvIntroduce, @NonNull AppCompatTextView mTvName) {
    this.rootView = rootView;
    this.mIcTitle = mIcTitle;
    this.mIv = mIv;
    this.mTvIntroduce = mTvIntroduce;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceRecommendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceRecommendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_device_recommend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceRecommendDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Checks run as m_ic_title, m_iv, m_tv_introduce, m_tv_name. For example, if m_iv and
    // m_tv_name are both missing, only m_iv is reported.
    missingId: {
      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // The include's own binding is built before m_iv is searched, so an error inside the title
      // layout surfaces first.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.m_iv;
      AppCompatImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.m_tv_introduce;
      AppCompatTextView mTvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntroduce == null) {
        break missingId;
      }

      id = R.id.m_tv_name;
      AppCompatTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // The two AppCompatTextView arguments share a type, so mTvIntroduce and mTvName must stay in
      // the constructor's order to bind the right fields.
      return new ActivityDeviceRecommendDetailBinding((LinearLayout) rootView, binding_mIcTitle,
          mIv, mTvIntroduce, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
