/*
 * Gathers the views of the activity_login layout into one object of final fields, so callers can
 * use them without looking them up by ID. Both inflate methods build the view tree and pass its
 * root to bind. bind finds each required child by ID in a fixed order and calls the private
 * constructor only once every child is found. If a child is missing, bind stops there and throws a
 * NullPointerException naming that ID, so a finished binding never holds a null field.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.CustomizePasEditText;

/**
 * Instances exist only after bind has found every required view, because the constructor is
 * private.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to RelativeLayout,
   * so a layout with any other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView loginSelect;

  @NonNull
  public final CheckBox mCbRemember;

  @NonNull
  public final EditText mEtMobile;

  /**
   * The element under mEtPassword must be CustomizePasEditText or a subclass, or the assignment in
   * bind fails.
   */
  @NonNull
  public final CustomizePasEditText mEtPassword;

  @NonNull
  public final TextView mTvAgreement;

  @NonNull
  public final TextView mTvAgreement1;

  @NonNull
  public final TextView mTvForgotPassword;

  @NonNull
  public final TextView mTvLogin;

  @NonNull
  public final TextView mTvOther;

  @NonNull
  public final TextView mTvRegister;

  @NonNull
  public final TextView mTvTourist;

  @NonNull
  public final TextView mTvWeiXin;

  /**
   * Declared as plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView textLogin2;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llTop, @NonNull ImageView loginSelect, @NonNull CheckBox mCbRemember,
      @NonNull EditText mEtMobile, @NonNull CustomizePasEditText mEtPassword,
      @NonNull TextView mTvAgreement, @NonNull TextView mTvAgreement1,
      @NonNull TextView mTvForgotPassword, @NonNull TextView mTvLogin, @NonNull TextView mTvOther,
      @NonNull TextView mTvRegister, @NonNull TextView mTvTourist, @NonNull TextView mTvWeiXin,
      @NonNull View mView, @NonNull RelativeLayout rlAgreement, @NonNull TextView textLogin,
      @NonNull TextView textLogin2) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llTop = llTop;
    this.loginSelect = loginSelect;
    this.mCbRemember = mCbRemember;
    this.mEtMobile = mEtMobile;
    this.mEtPassword = mEtPassword;
    this.mTvAgreement = mTvAgreement;
    this.mTvAgreement1 = mTvAgreement1;
    this.mTvForgotPassword = mTvForgotPassword;
    this.mTvLogin = mTvLogin;
    this.mTvOther = mTvOther;
    this.mTvRegister = mTvRegister;
    this.mTvTourist = mTvTourist;
    this.mTvWeiXin = mTvWeiXin;
    this.mView = mView;
    this.rlAgreement = rlAgreement;
    this.textLogin = textLogin;
    this.textLogin2 = textLogin2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent still supplies layout parameters
    // while the root itself, not the parent, comes back; attaching happens below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // A null lookup breaks out of this labeled block and reaches the throw below; the success path
    // returns from inside the block.
    missingId: {
      // Checks run top to bottom, so if both iv_logo and mTvLogin are absent, only iv_logo is
      // reported.
      id = R.id.iv_logo;
      // The generic result takes the variable's type, so a view of another class under this ID
      // fails with ClassCastException rather than returning null.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.login_select;
      ImageView loginSelect = ViewBindings.findChildViewById(rootView, id);
      if (loginSelect == null) {
        break missingId;
      }

      id = R.id.mCbRemember;
      CheckBox mCbRemember = ViewBindings.findChildViewById(rootView, id);
      if (mCbRemember == null) {
        break missingId;
      }

      id = R.id.mEtMobile;
      EditText mEtMobile = ViewBindings.findChildViewById(rootView, id);
      if (mEtMobile == null) {
        break missingId;
      }

      id = R.id.mEtPassword;
      CustomizePasEditText mEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (mEtPassword == null) {
        break missingId;
      }

      id = R.id.mTvAgreement;
      TextView mTvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mTvAgreement == null) {
        break missingId;
      }

      id = R.id.mTvAgreement1;
      TextView mTvAgreement1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvAgreement1 == null) {
        break missingId;
      }

      id = R.id.mTvForgotPassword;
      TextView mTvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (mTvForgotPassword == null) {
        break missingId;
      }

      id = R.id.mTvLogin;
      TextView mTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (mTvLogin == null) {
        break missingId;
      }

      id = R.id.mTvOther;
      TextView mTvOther = ViewBindings.findChildViewById(rootView, id);
      if (mTvOther == null) {
        break missingId;
      }

      id = R.id.mTvRegister;
      TextView mTvRegister = ViewBindings.findChildViewById(rootView, id);
      if (mTvRegister == null) {
        break missingId;
      }

      id = R.id.mTvTourist;
      TextView mTvTourist = ViewBindings.findChildViewById(rootView, id);
      if (mTvTourist == null) {
        break missingId;
      }

      id = R.id.mTvWeiXin;
      TextView mTvWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeiXin == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.rl_Agreement;
      RelativeLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.text_login;
      TextView textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      id = R.id.text_login2;
      TextView textLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (textLogin2 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded.
      return new ActivityLoginBinding((RelativeLayout) rootView, ivLogo, llTop, loginSelect,
          mCbRemember, mEtMobile, mEtPassword, mTvAgreement, mTvAgreement1, mTvForgotPassword,
          mTvLogin, mTvOther, mTvRegister, mTvTourist, mTvWeiXin, mView, rlAgreement, textLogin,
          textLogin2);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing mTvLogin
    // is reported as Missing required view with ID: <package>:id/mTvLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
