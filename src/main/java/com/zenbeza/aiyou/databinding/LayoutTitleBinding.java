/*
 * Gives typed access to the views of the layout_title layout: left and right FrameLayouts with
 * their ImageViews, a right-hand TextView and a title TextView, all under a RelativeLayout root.
 * Both inflate overloads build the tree and pass it to bind, and bind can also be called on a tree
 * that already exists. bind either fills every field or throws, so no instance ever holds a null
 * view.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mFlLeft;

  @NonNull
  public final FrameLayout mFlRight;

  @NonNull
  public final ImageView mImgLeft;

  @NonNull
  public final ImageView mImgRight;

  @NonNull
  public final RelativeLayout mRl;

  @NonNull
  public final TextView mTvRight;

  @NonNull
  public final TextView mTxtTitle;

  private LayoutTitleBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout mFlLeft,
      @NonNull FrameLayout mFlRight, @NonNull ImageView mImgLeft, @NonNull ImageView mImgRight,
      @NonNull RelativeLayout mRl, @NonNull TextView mTvRight, @NonNull TextView mTxtTitle) {
    this.rootView = rootView;
    this.mFlLeft = mFlLeft;
    this.mFlRight = mFlRight;
    this.mImgLeft = mImgLeft;
    this.mImgRight = mImgRight;
    this.mRl = mRl;
    this.mTvRight = mTvRight;
    this.mTxtTitle = mTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it while this method
    // does the attaching; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first view that
    // was not found.
    missingId: {
      id = R.id.mFlLeft;
      FrameLayout mFlLeft = ViewBindings.findChildViewById(rootView, id);
      if (mFlLeft == null) {
        break missingId;
      }

      id = R.id.mFlRight;
      FrameLayout mFlRight = ViewBindings.findChildViewById(rootView, id);
      if (mFlRight == null) {
        break missingId;
      }

      id = R.id.mImgLeft;
      ImageView mImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (mImgLeft == null) {
        break missingId;
      }

      id = R.id.mImgRight;
      ImageView mImgRight = ViewBindings.findChildViewById(rootView, id);
      if (mImgRight == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below
      // rootView; mRl and getRoot() are the same object.
      RelativeLayout mRl = (RelativeLayout) rootView;

      id = R.id.m_tv_right;
      TextView mTvRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvRight == null) {
        break missingId;
      }

      id = R.id.mTxtTitle;
      TextView mTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTxtTitle == null) {
        break missingId;
      }

      return new LayoutTitleBinding((RelativeLayout) rootView, mFlLeft, mFlRight, mImgLeft,
          mImgRight, mRl, mTvRight, mTxtTitle);
    }
    // For example, a tree that has both FrameLayouts and mImgLeft but lacks mImgRight reaches here
    // with id set to R.id.mImgRight, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
