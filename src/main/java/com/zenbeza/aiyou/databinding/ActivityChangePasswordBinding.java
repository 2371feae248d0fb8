/*
 * Binds the change-password screen: two password inputs of the app's own CustomizePasEditText
 * widget, an included title bar, and four text views. inflate builds the layout and passes the
 * root to bind, which looks up each view by ID in order and throws a NullPointerException naming
 * the first one missing. The title bar is wrapped in a nested LayoutTitleBinding, while the other
 * views are stored as found.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.CustomizePasEditText;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizePasEditText mEtNewPassword;

  @NonNull
  public final CustomizePasEditText mEtOldPassword;

  /**
   * A nested binding, not a view; its root is the included title view found in bind.
   */
  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final TextView mTv1;

  @NonNull
  public final TextView mTv2;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvHint;

  /**
   * Only bind calls this, with every view already checked for null.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizePasEditText mEtNewPassword, @NonNull CustomizePasEditText mEtOldPassword,
      @NonNull LayoutTitleBinding mIcTitle, @NonNull TextView mTv1, @NonNull TextView mTv2,
      @NonNull TextView mTvConfirm, @NonNull TextView mTvHint) {
    this.rootView = rootView;
    this.mEtNewPassword = mEtNewPassword;
    this.mEtOldPassword = mEtOldPassword;
    this.mIcTitle = mIcTitle;
    this.mTv1 = mTv1;
    this.mTv2 = mTv2;
    this.mTvConfirm = mTvConfirm;
    this.mTvHint = mTvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_et_new_password;
      // The new-password field is checked before the old one, matching the field order, so it is
      // reported first if both are absent.
      CustomizePasEditText mEtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (mEtNewPassword == null) {
        break missingId;
      }

      id = R.id.m_et_old_password;
      CustomizePasEditText mEtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (mEtOldPassword == null) {
        break missingId;
      }

      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // Built only after the null check, so LayoutTitleBinding.bind never receives a missing view.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.m_tv_1;
      TextView mTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mTv1 == null) {
        break missingId;
      }

      id = R.id.m_tv_2;
      TextView mTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mTv2 == null) {
        break missingId;
      }

      id = R.id.m_tv_confirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.m_tv_hint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      // mEtNewPassword and mEtOldPassword share a type, so swapping them here would compile yet
      // bind each field to the other input.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, mEtNewPassword,
          mEtOldPassword, binding_mIcTitle, mTv1, mTv2, mTvConfirm, mTvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing m_tv_hint, the message ends with that ID's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
