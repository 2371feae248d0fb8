/*
 * Gives typed access to the icon, the label and the root LinearLayout of the item_mine_menu
 * layout. inflate builds the tree and hands it to bind, which finds m_iv and then m_tv and throws
 * on the first one absent. mineLl and getRoot return the same root view.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/**
 * ViewBinding 类，用于访问在 item_mine_menu.xml 文件中声明的视图。
 */
public final class ItemMineMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView mIv;

  @NonNull
  public final TextView mTv;

  @NonNull
  public final LinearLayout mineLl;

  private ItemMineMenuBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView mIv,
      @NonNull TextView mTv, @NonNull LinearLayout mineLl) {
    this.rootView = rootView;
    this.mIv = mIv;
    this.mTv = mTv;
    this.mineLl = mineLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached. Attaching is done by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // If m_iv is found but m_tv is not, id is left at R.id.m_tv and the error names that view.
    missingId: {
      id = R.id.m_iv;
      AppCompatImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.m_tv;
      TextView mTv = ViewBindings.findChildViewById(rootView, id);
      if (mTv == null) {
        break missingId;
      }

      // This is the root itself, so no lookup is needed. The cast runs only after both lookups
      // succeed, so a missing child is reported before a wrong root type.
      LinearLayout mineLl = (LinearLayout) rootView;

      return new ItemMineMenuBinding((LinearLayout) rootView, mIv, mTv, mineLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
