/*
 * Builds the view holder for the invite_friends_item layout. Both inflate overloads create the
 * view tree and pass its root to bind. bind finds six child views by ID and stores them, with the
 * root, in one object whose fields are all final. If any required child is missing, bind throws
 * instead of returning a partial object, so every public field is non-null on any instance that
 * exists. Callers can either inflate a new tree or call bind on a root they already hold; both
 * paths run the same checks.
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
import com.ruffian.library.widget.RLinearLayout;

/**
 * Only bind calls the private constructor, and only after all six lookups have succeeded, so a
 * caller never sees a half-filled holder.
 */
public final class InviteFriendsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView friendsItemDuiIv;

  @NonNull
  public final ImageView friendsItemIv;

  @NonNull
  public final ImageView friendsItemIv1;

  @NonNull
  public final RLinearLayout friendsItemLl;

  @NonNull
  public final TextView friendsItemNumberTv;

  @NonNull
  public final TextView friendsItemTv;

  private InviteFriendsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView friendsItemDuiIv, @NonNull ImageView friendsItemIv,
      @NonNull ImageView friendsItemIv1, @NonNull RLinearLayout friendsItemLl,
      @NonNull TextView friendsItemNumberTv, @NonNull TextView friendsItemTv) {
    this.rootView = rootView;
    this.friendsItemDuiIv = friendsItemDuiIv;
    this.friendsItemIv = friendsItemIv;
    this.friendsItemIv1 = friendsItemIv1;
    this.friendsItemLl = friendsItemLl;
    this.friendsItemNumberTv = friendsItemNumberTv;
    this.friendsItemTv = friendsItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invite_friends_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the ID
    // that was not found, and the later lookups are skipped. For example, if friends_item_iv is
    // absent, friends_item_dui_iv has already been found, id equals R.id.friends_item_iv, and
    // friends_item_iv1 through friends_item_tv are never searched.
    missingId: {
      id = R.id.friends_item_dui_iv;
      ImageView friendsItemDuiIv = ViewBindings.findChildViewById(rootView, id);
      if (friendsItemDuiIv == null) {
        break missingId;
      }

      id = R.id.friends_item_iv;
      ImageView friendsItemIv = ViewBindings.findChildViewById(rootView, id);
      if (friendsItemIv == null) {
        break missingId;
      }

      id = R.id.friends_item_iv1;
      ImageView friendsItemIv1 = ViewBindings.findChildViewById(rootView, id);
      if (friendsItemIv1 == null) {
        break missingId;
      }

      id = R.id.friends_item_ll;
      RLinearLayout friendsItemLl = ViewBindings.findChildViewById(rootView, id);
      if (friendsItemLl == null) {
        break missingId;
      }

      id = R.id.friends_item_number_tv;
      TextView friendsItemNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (friendsItemNumberTv == null) {
        break missingId;
      }

      id = R.id.friends_item_tv;
      TextView friendsItemTv = ViewBindings.findChildViewById(rootView, id);
      if (friendsItemTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new InviteFriendsItemBinding((ConstraintLayout) rootView, friendsItemDuiIv,
          friendsItemIv, friendsItemIv1, friendsItemLl, friendsItemNumberTv, friendsItemTv);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // names the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
