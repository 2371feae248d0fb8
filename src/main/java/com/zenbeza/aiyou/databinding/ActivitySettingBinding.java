/*
 * Binds the settings layout to typed fields: an included title layout wrapped as
 * LayoutTitleBinding, twelve MenuItemView rows, a TextView, an ImageView and a RelativeLayout. The
 * inflate overloads end in bind, which looks up sixteen ids in a fixed order. It breaks out on the
 * first missing id and reports that id by resource name. Only a full set reaches the private
 * constructor, so no field of a returned binding is null.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.MenuItemView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view found under m_ic_title; the title's own children are reached through this
   * nested binding.
   */
  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final MenuItemView mTvAccountSecurity;

  @NonNull
  public final MenuItemView mTvAddressManage;

  @NonNull
  public final TextView mTvLogout;

  @NonNull
  public final MenuItemView mTvMessage;

  @NonNull
  public final MenuItemView mTvPersonalData;

  /**
   * Despite the Iv suffix, this and the other setting...Iv fields are MenuItemView; settingIv is
   * the only ImageView among them.
   */
  @NonNull
  public final MenuItemView settingBbIv;

  @NonNull
  public final MenuItemView settingDsfIv;

  @NonNull
  public final MenuItemView settingGrxxIv;

  @NonNull
  public final MenuItemView settingGyIv;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final MenuItemView settingLxIv;

  @NonNull
  public final RelativeLayout settingRl;

  @NonNull
  public final MenuItemView settingYcIv;

  @NonNull
  public final MenuItemView settingYhIv;

  @NonNull
  public final MenuItemView settingYsIv;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding mIcTitle, @NonNull MenuItemView mTvAccountSecurity,
      @NonNull MenuItemView mTvAddressManage, @NonNull TextView mTvLogout,
      @NonNull MenuItemView mTvMessage, @NonNull MenuItemView mTvPersonalData,
      @NonNull MenuItemView settingBbIv, @NonNull MenuItemView settingDsfIv,
      @NonNull MenuItemView settingGrxxIv, @NonNull MenuItemView settingGyIv,
      @NonNull ImageView settingIv, @NonNull MenuItemView settingLxIv,
      @NonNull RelativeLayout settingRl, @NonNull MenuItemView settingYcIv,
      @NonNull MenuItemView settingYhIv, @NonNull MenuItemView settingYsIv) {
    this.rootView = rootView;
    this.mIcTitle = mIcTitle;
    this.mTvAccountSecurity = mTvAccountSecurity;
    this.mTvAddressManage = mTvAddressManage;
    this.mTvLogout = mTvLogout;
    this.mTvMessage = mTvMessage;
    this.mTvPersonalData = mTvPersonalData;
    this.settingBbIv = settingBbIv;
    this.settingDsfIv = settingDsfIv;
    this.settingGrxxIv = settingGrxxIv;
    this.settingGyIv = settingGyIv;
    this.settingIv = settingIv;
    this.settingLxIv = settingLxIv;
    this.settingRl = settingRl;
    this.settingYcIv = settingYcIv;
    this.settingYhIv = settingYhIv;
    this.settingYsIv = settingYsIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root directly, so callers can pass it to setContentView or add
    // it to a container without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root. The parent, when
    // given, only shapes its layout params until addView attaches it, and addView requires that
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this block, and id is left on the failing
    // lookup for the error message below.
    missingId: {
      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // The included view is bound only after its null check, before the other rows are looked up.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.m_tv_account_security;
      MenuItemView mTvAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccountSecurity == null) {
        break missingId;
      }

      id = R.id.m_tv_address_manage;
      MenuItemView mTvAddressManage = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddressManage == null) {
        break missingId;
      }

      id = R.id.m_tv_logout;
      TextView mTvLogout = ViewBindings.findChildViewById(rootView, id);
      if (mTvLogout == null) {
        break missingId;
      }

      id = R.id.m_tv_message;
      MenuItemView mTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (mTvMessage == null) {
        break missingId;
      }

      id = R.id.m_tv_personal_data;
      MenuItemView mTvPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (mTvPersonalData == null) {
        break missingId;
      }

      id = R.id.setting_bb_iv;
      MenuItemView settingBbIv = ViewBindings.findChildViewById(rootView, id);
      if (settingBbIv == null) {
        break missingId;
      }

      id = R.id.setting_dsf_iv;
      MenuItemView settingDsfIv = ViewBindings.findChildViewById(rootView, id);
      if (settingDsfIv == null) {
        break missingId;
      }

      id = R.id.setting_grxx_iv;
      MenuItemView settingGrxxIv = ViewBindings.findChildViewById(rootView, id);
      if (settingGrxxIv == null) {
        break missingId;
      }

      id = R.id.setting_gy_iv;
      MenuItemView settingGyIv = ViewBindings.findChildViewById(rootView, id);
      if (settingGyIv == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another type under this id fails at this
      // assignment with ClassCastException, not through the missing-id path.
      id = R.id.setting_iv;
      ImageView settingIv = ViewBindings.findChildViewById(rootView, id);
      if (settingIv == null) {
        break missingId;
      }

      id = R.id.setting_lx_iv;
      MenuItemView settingLxIv = ViewBindings.findChildViewById(rootView, id);
      if (settingLxIv == null) {
        break missingId;
      }

      id = R.id.setting_rl;
      RelativeLayout settingRl = ViewBindings.findChildViewById(rootView, id);
      if (settingRl == null) {
        break missingId;
      }

      id = R.id.setting_yc_iv;
      MenuItemView settingYcIv = ViewBindings.findChildViewById(rootView, id);
      if (settingYcIv == null) {
        break missingId;
      }

      id = R.id.setting_yh_iv;
      MenuItemView settingYhIv = ViewBindings.findChildViewById(rootView, id);
      if (settingYhIv == null) {
        break missingId;
      }

      id = R.id.setting_ys_iv;
      MenuItemView settingYsIv = ViewBindings.findChildViewById(rootView, id);
      if (settingYsIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given a child view instead of the root.
      return new ActivitySettingBinding((ConstraintLayout) rootView, binding_mIcTitle,
          mTvAccountSecurity, mTvAddressManage, mTvLogout, mTvMessage, mTvPersonalData, settingBbIv,
          settingDsfIv, settingGrxxIv, settingGyIv, settingIv, settingLxIv, settingRl, settingYcIv,
          settingYhIv, settingYsIv);
    }
    // Example: if m_tv_logout is missing, the earlier lookups succeed, id equals R.id.m_tv_logout
    // here, and the message carries that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
