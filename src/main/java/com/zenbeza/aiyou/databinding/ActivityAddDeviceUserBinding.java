/*
 * Wraps the four child views of the activity_add_device_user layout, including an included title,
 * in one object with a final field per view. inflate builds the tree and passes the root to bind,
 * which checks each ID in turn and throws a NullPointerException naming the first that is missing,
 * so a binding is only returned with all fields set.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ActivityAddDeviceUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText mEtName;

  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final ImageView mIvAvatar;

  @NonNull
  public final TextView mTvBtn;

  /**
   * Private and positional; bind is the only caller and passes the views in this order.
   */
  private ActivityAddDeviceUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText mEtName, @NonNull LayoutTitleBinding mIcTitle,
      @NonNull ImageView mIvAvatar, @NonNull TextView mTvBtn) {
    this.rootView = rootView;
    this.mEtName = mEtName;
    this.mIcTitle = mIcTitle;
    this.mIvAvatar = mIvAvatar;
    this.mTvBtn = mTvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a requested attach happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_device_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceUserBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Example: with m_et_name present but m_ic_title absent, id is R.id.m_ic_title at the break
    // and m_iv_avatar and m_tv_btn are not looked up.
    missingId: {
      id = R.id.m_et_name;
      AppCompatEditText mEtName = ViewBindings.findChildViewById(rootView, id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.m_ic_title;
      // The title include is found as a plain View and then wrapped by LayoutTitleBinding.bind.
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.m_iv_avatar;
      ImageView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.m_tv_btn;
      TextView mTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTvBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityAddDeviceUserBinding((LinearLayout) rootView, mEtName, binding_mIcTitle,
          mIvAvatar, mTvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
