/*
 * Collects the nineteen child views of the activity_forgot_password layout into final fields: two
 * ImageViews, two EditTexts, two CustomizePasEditText fields and thirteen TextViews. The screen's
 * code then reads and wires them without its own lookups. Both inflate overloads end in bind,
 * which checks the ids one by one in field order. It either returns a fully populated object or
 * throws a NullPointerException naming the first id it could not find. getRoot returns the top
 * ConstraintLayout that all nineteen views sit under.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView forgotSelect;

  @NonNull
  public final EditText mEtCode;

  @NonNull
  public final EditText mEtMobile;

  /**
   * Held as CustomizePasEditText, so the lookup in bind casts to that class; a plain EditText
   * under this id throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final CustomizePasEditText mEtPassword;

  @NonNull
  public final CustomizePasEditText mEtRepeatPassword;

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
  public final TextView mTvAgreement1;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvLogin;

  @NonNull
  public final TextView mTvSendCode;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView textLogin2;

  /**
   * Private and reached only from bind. The twenty parameters are positional and many share a
   * type, so swapping two TextView arguments would still compile yet put views in the wrong
   * fields.
   */
  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView forgotSelect, @NonNull EditText mEtCode, @NonNull EditText mEtMobile,
      @NonNull CustomizePasEditText mEtPassword, @NonNull CustomizePasEditText mEtRepeatPassword,
      @NonNull ImageView mIvBack, @NonNull TextView mTv1, @NonNull TextView mTv2,
      @NonNull TextView mTv3, @NonNull TextView mTv4, @NonNull TextView mTv5,
      @NonNull TextView mTv6, @NonNull TextView mTvAgreement, @NonNull TextView mTvAgreement1,
      @NonNull TextView mTvConfirm, @NonNull TextView mTvLogin, @NonNull TextView mTvSendCode,
      @NonNull TextView textLogin, @NonNull TextView textLogin2) {
    this.rootView = rootView;
    this.forgotSelect = forgotSelect;
    this.mEtCode = mEtCode;
    this.mEtMobile = mEtMobile;
    this.mEtPassword = mEtPassword;
    this.mEtRepeatPassword = mEtRepeatPassword;
    this.mIvBack = mIvBack;
    this.mTv1 = mTv1;
    this.mTv2 = mTv2;
    this.mTv3 = mTv3;
    this.mTv4 = mTv4;
    this.mTv5 = mTv5;
    this.mTv6 = mTv6;
    this.mTvAgreement = mTvAgreement;
    this.mTvAgreement1 = mTvAgreement1;
    this.mTvConfirm = mTvConfirm;
    this.mTvLogin = mTvLogin;
    this.mTvSendCode = mTvSendCode;
    this.textLogin = textLogin;
    this.textLogin2 = textLogin2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's XML layout params are not applied, so the
    // caller sets them when placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the result is the layout root that bind expects;
    // attaching follows through addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Block labeled for early exit: id is assigned right before each lookup. When a lookup returns
    // null, the break leaves id holding that view's id, and the code after the block runs only on
    // that path.
    missingId: {
      // Order decides only what gets reported: with both forgot_select and m_tv_3 absent, the
      // message names forgot_select.
      id = R.id.forgot_select;
      ImageView forgotSelect = ViewBindings.findChildViewById(rootView, id);
      if (forgotSelect == null) {
        break missingId;
      }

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

      id = R.id.m_et_repeat_password;
      CustomizePasEditText mEtRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (mEtRepeatPassword == null) {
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

      // Unlike most of its neighbours, this id is written in camel case in R.id, so the constant
      // named here must match the layout's spelling exactly.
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

      id = R.id.m_tv_confirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.m_tv_login;
      TextView mTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (mTvLogin == null) {
        break missingId;
      }

      id = R.id.m_tv_send_code;
      TextView mTvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendCode == null) {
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

      // All nineteen lookups passed; the cast to ConstraintLayout throws ClassCastException if the
      // root given to bind is another type.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, forgotSelect, mEtCode,
          mEtMobile, mEtPassword, mEtRepeatPassword, mIvBack, mTv1, mTv2, mTv3, mTv4, mTv5, mTv6,
          mTvAgreement, mTvAgreement1, mTvConfirm, mTvLogin, mTvSendCode, textLogin, textLogin2);
    }
    // getResourceName gives the full package:type/entry name of the failed id, and the message is
    // the only report of which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
