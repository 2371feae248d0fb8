/*
 * Gives typed access to the four TextViews of the privacy_agreement_dialog layout, including
 * mBtnConfirm and mBtnReject, which are typed as TextView rather than Button. Either inflate
 * overload builds the layout and calls bind, and bind can also be used on its own with a root that
 * already exists. Lookups run in the order agreement_tv, login_tv, mBtnConfirm, mBtnReject. The
 * first lookup that returns null ends the search with a NullPointerException.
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

public final class PrivacyAgreementDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView mBtnConfirm;

  @NonNull
  public final TextView mBtnReject;

  private PrivacyAgreementDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementTv, @NonNull TextView loginTv, @NonNull TextView mBtnConfirm,
      @NonNull TextView mBtnReject) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.loginTv = loginTv;
    this.mBtnConfirm = mBtnConfirm;
    this.mBtnReject = mBtnReject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and the view is returned
    // unattached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_agreement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyAgreementDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.mBtnConfirm;
      TextView mBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mBtnConfirm == null) {
        break missingId;
      }

      id = R.id.mBtnReject;
      TextView mBtnReject = ViewBindings.findChildViewById(rootView, id);
      if (mBtnReject == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout is the last step, so a wrong root type is reported
      // only when all four children exist.
      return new PrivacyAgreementDialogBinding((ConstraintLayout) rootView, agreementTv, loginTv,
          mBtnConfirm, mBtnReject);
    }
    // For example, with login_tv and mBtnReject both absent, the message names login_tv, because
    // the block exits at the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
