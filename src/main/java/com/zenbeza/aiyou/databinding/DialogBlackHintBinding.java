/*
 * Binds the dialog_black_hint layout, whose root is a RelativeLayout, to two required text views,
 * mTvTitle and mTvTitle1. inflate builds the tree and bind finds each view by id, throwing if
 * either one is absent.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class DialogBlackHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTitle1;

  private DialogBlackHintBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTvTitle,
      @NonNull TextView mTvTitle1) {
    this.rootView = rootView;
    this.mTvTitle = mTvTitle;
    this.mTvTitle1 = mTvTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlackHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlackHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; the addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_black_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlackHintBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, id still holds the id being searched. If both views are absent, the message names
    // mTvTitle, since it is checked first.
    missingId: {
      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitle1;
      TextView mTvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after both
      // children were found.
      return new DialogBlackHintBinding((RelativeLayout) rootView, mTvTitle, mTvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
