/*
 * Binds the dialog_hint1 layout to its RelativeLayout root and three required text views:
 * mBtnCancel, mBtnConfirm and mTvContent. inflate creates the tree and hands it to bind, which
 * resolves each id in turn and fails with a NullPointerException naming the first view that is
 * absent. Its fields and lookup order match DialogHintBinding; only the inflated layout resource
 * differs.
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

public final class DialogHint1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mBtnCancel;

  @NonNull
  public final TextView mBtnConfirm;

  @NonNull
  public final TextView mTvContent;

  private DialogHint1Binding(@NonNull RelativeLayout rootView, @NonNull TextView mBtnCancel,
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
  public static DialogHint1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHint1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching. Only the addView branch attaches, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hint1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHint1Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the throw after this block reports the exact missing
    // view. The order is mBtnCancel, then mBtnConfirm, then mTvContent.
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

      // The binding is built only after all three children were found, and only here.
      return new DialogHint1Binding((RelativeLayout) rootView, mBtnCancel, mBtnConfirm, mTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
