/*
 * Binds an editable user row: an icon, a name text, and edit and delete texts, under a
 * ConstraintLayout root. bind looks up the four ids in a fixed order inside a labelled block. Any
 * miss breaks out to one shared throw, and only a full set reaches the private constructor, so
 * every public field is non-null.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenbeza.aiyou.R;

/** Binding for item_edit_device_user. */
public final class ItemEditDeviceUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final TextView mTvDelete;

  @NonNull
  public final TextView mTvEdit;

  @NonNull
  public final TextView mTvName;

  /**
   * Private, so instances come only from bind, which guarantees that none of the arguments is
   * null.
   */
  private ItemEditDeviceUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvIcon, @NonNull TextView mTvDelete, @NonNull TextView mTvEdit, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mTvDelete = mTvDelete;
    this.mTvEdit = mTvEdit;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditDeviceUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditDeviceUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params here even when the view is not attached;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_edit_device_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditDeviceUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_iv_icon;
      ImageView mIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvIcon == null) {
        break missingId;
      }

      // id is overwritten before each lookup so the shared throw names the exact view that was
      // missing. For example, if m_tv_edit is absent, id holds R.id.m_tv_edit when the break
      // fires.
      id = R.id.m_tv_delete;
      TextView mTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mTvDelete == null) {
        break missingId;
      }

      id = R.id.m_tv_edit;
      TextView mTvEdit = ViewBindings.findChildViewById(rootView, id);
      if (mTvEdit == null) {
        break missingId;
      }

      id = R.id.m_tv_name;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      return new ItemEditDeviceUserBinding((ConstraintLayout) rootView, mIvIcon, mTvDelete, mTvEdit, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
