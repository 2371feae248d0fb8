/*
 * Binds the dialog_hint layout to a RelativeLayout root and three required text views, mBtnCancel,
 * mBtnConfirm and mTvContent. It uses the same inflate-then-bind path as the other bindings here.
 * Only bind calls the private constructor, so each instance holds views that were all found.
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

public final class DialogHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mBtnCancel;

  @NonNull
  public final TextView mBtnConfirm;

  @NonNull
  public final TextView mTvContent;

  private DialogHintBinding(@NonNull RelativeLayout rootView, @NonNull TextView mBtnCancel,
      @NonNull TextView mBtnConfirm, @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mBtnCancel = mBtnCancel;
    this.mBtnConfirm = mBtnConfirm;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The branch below adds the root to parent only on request, and
    // parent must not be null then.
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    int id;
    // If mBtnConfirm is missing, the break happens with id equal to R.id.mBtnConfirm, and
    // mTvContent is never looked up.
    missingId: {
      id = R.id.mBtnCancel;
      TextView mBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCancel == null) {
        break missingId;
      }

      id = R.id.mBtnConfirm;
      TextView mBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mBtnConfirm == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout. A root of another type throws ClassCastException
      // rather than NullPointerException.
      return new DialogHintBinding((RelativeLayout) rootView, mBtnCancel, mBtnConfirm, mTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
