/*
 * Inflates or wraps the activity_register layout and collects its 16 required child views into
 * typed public fields. Both inflate overloads funnel into bind. bind checks each id in a fixed
 * order and throws on the first one that is absent. On success, it passes the references to a
 * private constructor, and getRoot later returns the same root that bind received.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.CustomizePasEditText;

/**
 * Every instance comes out of bind, so all fields are set to views found beneath the root.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText mEtCode;

  @NonNull
  public final EditText mEtMobile;

  /**
   * Typed as the app's CustomizePasEditText, so the m_et_password view must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomizePasEditText mEtPassword;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final TextView mTv1;

  @NonNull
  public final TextView mTv2;

  @NonNull
  public final TextView mTv3;

  @NonNull
  public final TextView mTv4;

  @NonNull
  public final TextView mTv5;

  @NonNull
  public final TextView mTv6;

  @NonNull
  public final TextView mTvAgreement;

  @NonNull
  public final TextView mTvLogin;

  @NonNull
  public final TextView mTvRegister;

  @NonNull
  public final TextView mTvSendCode;

  @NonNull
  public final ImageView registerSelect;

  @NonNull
  public final EditText yqmEt;

  /**
   * Private, so bind is the only way to create an instance; it stores the arguments without
   * checking them.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull EditText mEtCode,
      @NonNull EditText mEtMobile, @NonNull CustomizePasEditText mEtPassword,
      @NonNull ImageView mIvBack, @NonNull TextView mTv1, @NonNull TextView mTv2,
      @NonNull TextView mTv3, @NonNull TextView mTv4, @NonNull TextView mTv5,
      @NonNull TextView mTv6, @NonNull TextView mTvAgreement, @NonNull TextView mTvLogin,
      @NonNull TextView mTvRegister, @NonNull TextView mTvSendCode,
      @NonNull ImageView registerSelect, @NonNull EditText yqmEt) {
    this.rootView = rootView;
    this.mEtCode = mEtCode;
    this.mEtMobile = mEtMobile;
    this.mEtPassword = mEtPassword;
    this.mIvBack = mIvBack;
    this.mTv1 = mTv1;
    this.mTv2 = mTv2;
    this.mTv3 = mTv3;
    this.mTv4 = mTv4;
    this.mTv5 = mTv5;
    this.mTv6 = mTv6;
    this.mTvAgreement = mTvAgreement;
    this.mTvLogin = mTvLogin;
    this.mTvRegister = mTvRegister;
    this.mTvSendCode = mTvSendCode;
    this.registerSelect = registerSelect;
    this.yqmEt = yqmEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent passed but attach set to false, parent only shapes root's layout params; adding
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The view is added before bind
      // runs, so it stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are checked in the order written. For example, if both m_et_mobile and yqm_et are
    // absent, the error names m_et_mobile.
    missingId: {
      id = R.id.m_et_code;
      EditText mEtCode = ViewBindings.findChildViewById(rootView, id);
      if (mEtCode == null) {
        break missingId;
      }

      id = R.id.m_et_mobile;
      EditText mEtMobile = ViewBindings.findChildViewById(rootView, id);
      if (mEtMobile == null) {
        break missingId;
      }

      id = R.id.m_et_password;
      CustomizePasEditText mEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (mEtPassword == null) {
        break missingId;
      }

      id = R.id.m_iv_back;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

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

      id = R.id.m_tv_3;
      TextView mTv3 = ViewBindings.findChildViewById(rootView, id);
      if (mTv3 == null) {
        break missingId;
      }

      id = R.id.m_tv_4;
      TextView mTv4 = ViewBindings.findChildViewById(rootView, id);
      if (mTv4 == null) {
        break missingId;
      }

      id = R.id.m_tv_5;
      TextView mTv5 = ViewBindings.findChildViewById(rootView, id);
      if (mTv5 == null) {
        break missingId;
      }

      id = R.id.m_tv_6;
      TextView mTv6 = ViewBindings.findChildViewById(rootView, id);
      if (mTv6 == null) {
        break missingId;
      }

      // This resource id is written as mTvAgreement, unlike the underscore ids around it, so it
      // must match that exact id in the layout.
      id = R.id.mTvAgreement;
      TextView mTvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mTvAgreement == null) {
        break missingId;
      }

      id = R.id.m_tv_login;
      TextView mTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (mTvLogin == null) {
        break missingId;
      }

      id = R.id.m_tv_register;
      TextView mTvRegister = ViewBindings.findChildViewById(rootView, id);
      if (mTvRegister == null) {
        break missingId;
      }

      id = R.id.m_tv_send_code;
      TextView mTvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendCode == null) {
        break missingId;
      }

      id = R.id.register_select;
      ImageView registerSelect = ViewBindings.findChildViewById(rootView, id);
      if (registerSelect == null) {
        break missingId;
      }

      id = R.id.yqm_et;
      EditText yqmEt = ViewBindings.findChildViewById(rootView, id);
      if (yqmEt == null) {
        break missingId;
      }

      // Reached only after all 16 lookups pass. The cast throws ClassCastException if the layout's
      // top-level view is not a ConstraintLayout.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, mEtCode, mEtMobile,
          mEtPassword, mIvBack, mTv1, mTv2, mTv3, mTv4, mTv5, mTv6, mTvAgreement, mTvLogin,
          mTvRegister, mTvSendCode, registerSelect, yqmEt);
    }
    // The message carries the full resource name, for example "com.zenbeza.aiyou:id/yqm_et".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException that propagates out of bind
    // and, through it, out of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
