/*
 * Gives typed access to the twelve views of the activity_bind_number layout: three EditTexts, a
 * CustomizePasEditText, an ImageView and seven TextViews. inflate builds the tree and passes its
 * root to bind. bind looks up each view by id under that root and hands all of them to the private
 * constructor. A single missing view makes bind throw, so no instance is built with a gap in its
 * fields. No included layout is bound here, so every field is a plain view rather than a nested
 * binding.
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

public final class ActivityBindNumberBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot; it is private, so callers reach it
   * only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText mEtCode;

  @NonNull
  public final EditText mEtMobile;

  /**
   * Declared as CustomizePasEditText, so the m_et_password view in the layout must be that class
   * or a subclass, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomizePasEditText mEtPassword;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final TextView mTv1;

  @NonNull
  public final TextView mTv3;

  @NonNull
  public final TextView mTv4;

  @NonNull
  public final TextView mTv5;

  @NonNull
  public final TextView mTv6;

  @NonNull
  public final TextView mTvRegister;

  @NonNull
  public final TextView mTvSendCode;

  @NonNull
  public final EditText yqmEt;

  private ActivityBindNumberBinding(@NonNull ConstraintLayout rootView, @NonNull EditText mEtCode,
      @NonNull EditText mEtMobile, @NonNull CustomizePasEditText mEtPassword,
      @NonNull ImageView mIvBack, @NonNull TextView mTv1, @NonNull TextView mTv3,
      @NonNull TextView mTv4, @NonNull TextView mTv5, @NonNull TextView mTv6,
      @NonNull TextView mTvRegister, @NonNull TextView mTvSendCode, @NonNull EditText yqmEt) {
    this.rootView = rootView;
    this.mEtCode = mEtCode;
    this.mEtMobile = mEtMobile;
    this.mEtPassword = mEtPassword;
    this.mIvBack = mIvBack;
    this.mTv1 = mTv1;
    this.mTv3 = mTv3;
    this.mTv4 = mTv4;
    this.mTv5 = mTv5;
    this.mTv6 = mTv6;
    this.mTvRegister = mTvRegister;
    this.mTvSendCode = mTvSendCode;
    this.yqmEt = yqmEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving it to the caller to decide where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here because attach is false. Attaching
    // happens separately below, which is why a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindNumberBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Each step sets id before searching, so a break at any step leaves id naming exactly the
      // view that came back null.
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

      // yqm_et is checked last, so it is reported only when all eleven earlier views were found.
      id = R.id.yqm_et;
      EditText yqmEt = ViewBindings.findChildViewById(rootView, id);
      if (yqmEt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws a
      // ClassCastException here.
      return new ActivityBindNumberBinding((ConstraintLayout) rootView, mEtCode, mEtMobile,
          mEtPassword, mIvBack, mTv1, mTv3, mTv4, mTv5, mTv6, mTvRegister, mTvSendCode, yqmEt);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
