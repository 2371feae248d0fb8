/*
 * Wraps the views of the activity_account_security layout in one object with a typed final field
 * per view. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * only when asked, and then hand the root to bind. bind looks up each required child by ID in a
 * fixed order, wraps the included title in a LayoutTitleBinding, and throws a NullPointerException
 * naming the first ID it cannot find. A binding is returned only after every lookup in bind has
 * found its view.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.MenuItemEditView;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout accountRl;

  @NonNull
  public final TextView closureMv;

  @NonNull
  public final TextView logoutGb;

  @NonNull
  public final TextView logoutMv;

  /**
   * A nested binding rather than a view, so the title's own children are reached through this
   * field.
   */
  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final ImageView mIvRightArrow;

  @NonNull
  public final MenuItemEditView mMiMobile;

  @NonNull
  public final MenuItemEditView mMiPassword;

  /**
   * Only bind calls this, after every lookup has succeeded. The arguments are positional and
   * several share a type, so swapping two TextViews would still compile but wire the wrong views.
   */
  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountRl, @NonNull TextView closureMv, @NonNull TextView logoutGb,
      @NonNull TextView logoutMv, @NonNull LayoutTitleBinding mIcTitle,
      @NonNull ImageView mIvRightArrow, @NonNull MenuItemEditView mMiMobile,
      @NonNull MenuItemEditView mMiPassword) {
    this.rootView = rootView;
    this.accountRl = accountRl;
    this.closureMv = closureMv;
    this.logoutGb = logoutGb;
    this.logoutMv = logoutMv;
    this.mIcTitle = mIcTitle;
    this.mIvRightArrow = mIvRightArrow;
    this.mMiMobile = mMiMobile;
    this.mMiPassword = mMiPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so a non-null parent only supplies layout params here;
    // addView below does the attaching. attachToParent true with a null parent fails at
    // parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Example: if account_rl exists but closure_mv does not, id holds R.id.closure_mv when the
    // block is left, and the views after it are never looked up.
    missingId: {
      id = R.id.account_rl;
      RelativeLayout accountRl = ViewBindings.findChildViewById(rootView, id);
      if (accountRl == null) {
        break missingId;
      }

      id = R.id.closure_mv;
      TextView closureMv = ViewBindings.findChildViewById(rootView, id);
      if (closureMv == null) {
        break missingId;
      }

      id = R.id.logout_gb;
      TextView logoutGb = ViewBindings.findChildViewById(rootView, id);
      if (logoutGb == null) {
        break missingId;
      }

      id = R.id.logout_mv;
      TextView logoutMv = ViewBindings.findChildViewById(rootView, id);
      if (logoutMv == null) {
        break missingId;
      }

      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.m_iv_right_arrow;
      ImageView mIvRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightArrow == null) {
        break missingId;
      }

      id = R.id.m_mi_mobile;
      MenuItemEditView mMiMobile = ViewBindings.findChildViewById(rootView, id);
      if (mMiMobile == null) {
        break missingId;
      }

      id = R.id.m_mi_password;
      MenuItemEditView mMiPassword = ViewBindings.findChildViewById(rootView, id);
      if (mMiPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a LinearLayout.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, accountRl, closureMv,
          logoutGb, logoutMv, binding_mIcTitle, mIvRightArrow, mMiMobile, mMiPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
