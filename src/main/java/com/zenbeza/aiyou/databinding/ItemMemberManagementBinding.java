/*
 * Gives typed access to the root and six child views of the item_member_management layout. Both
 * inflate overloads build the tree and pass it to bind. bind checks the four image views and then
 * the two text views in order, and throws on the first one that is absent. bind also accepts a
 * view inflated elsewhere. The root is exposed twice, through getRoot and through itemMemberCl.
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

/**
 * ViewBinding 类，用于访问在 item_member_management.xml 文件中声明的视图。
 */
public final class ItemMemberManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  /**
   * 会员项的根布局。
   */
  public final ConstraintLayout itemMemberCl;

  @NonNull
  public final ImageView itemMemberIv;

  @NonNull
  public final ImageView itemMemberIv1;

  @NonNull
  public final ImageView itemMemberIv2;

  @NonNull
  public final ImageView itemMemberIv3;

  @NonNull
  public final TextView itemMemberTv;

  @NonNull
  public final TextView itemMemberTv1;

  private ItemMemberManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemMemberCl, @NonNull ImageView itemMemberIv,
      @NonNull ImageView itemMemberIv1, @NonNull ImageView itemMemberIv2,
      @NonNull ImageView itemMemberIv3, @NonNull TextView itemMemberTv,
      @NonNull TextView itemMemberTv1) {
    this.rootView = rootView;
    this.itemMemberCl = itemMemberCl;
    this.itemMemberIv = itemMemberIv;
    this.itemMemberIv1 = itemMemberIv1;
    this.itemMemberIv2 = itemMemberIv2;
    this.itemMemberIv3 = itemMemberIv3;
    this.itemMemberTv = itemMemberTv;
    this.itemMemberTv1 = itemMemberTv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it. A true
    // attachToParent then adds the root by hand, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_member_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberManagementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each failed lookup breaks out with id naming that view. For example, if item_member_iv and
    // item_member_iv1 are found but item_member_iv2 is not, the exception reports item_member_iv2
    // and the later ids are never checked.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout itemMemberCl = (ConstraintLayout) rootView;

      id = R.id.item_member_iv;
      ImageView itemMemberIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberIv == null) {
        break missingId;
      }

      id = R.id.item_member_iv1;
      ImageView itemMemberIv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberIv1 == null) {
        break missingId;
      }

      id = R.id.item_member_iv2;
      ImageView itemMemberIv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberIv2 == null) {
        break missingId;
      }

      id = R.id.item_member_iv3;
      ImageView itemMemberIv3 = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberIv3 == null) {
        break missingId;
      }

      id = R.id.item_member_tv;
      TextView itemMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberTv == null) {
        break missingId;
      }

      id = R.id.item_member_tv1;
      TextView itemMemberTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberTv1 == null) {
        break missingId;
      }

      return new ItemMemberManagementBinding((ConstraintLayout) rootView, itemMemberCl,
          itemMemberIv, itemMemberIv1, itemMemberIv2, itemMemberIv3, itemMemberTv, itemMemberTv1);
    }
    // getResourceName gives the full package:type/entry name of the id, and that name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
