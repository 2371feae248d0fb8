/*
 * Binds a LinearLayout root holding an AppCompatImageView mIvBack and an AppCompatTextView
 * mTvTitle. Both inflate overloads produce the tree and pass it to bind, which looks up m_iv_back
 * then m_tv_title and builds the object only if both exist.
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

public final class LayoutNewTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView mIvBack;

  @NonNull
  public final AppCompatTextView mTvTitle;

  /**
   * Private, so only bind can create an instance, after both views have been found.
   */
  private LayoutNewTitleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView mIvBack,
      @NonNull AppCompatTextView mTvTitle) {
    this.rootView = rootView;
    this.mIvBack = mIvBack;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for layout params. addView runs solely when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static LayoutNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The generic lookup returns whatever view sits under the id. If m_iv_back were not an
    // AppCompatImageView, assigning it would throw ClassCastException rather than breaking out.
    missingId: {
      id = R.id.m_iv_back;
      AppCompatImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.m_tv_title;
      AppCompatTextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new LayoutNewTitleBinding((LinearLayout) rootView, mIvBack, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
