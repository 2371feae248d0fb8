/*
 * Binds the seven child views of the activity_invite_friends layout to typed fields, including two
 * RecyclerViews and two ImageViews. The inflate overloads create the tree and call bind. bind
 * checks the ids in order and either constructs the binding with all seven views or throws an
 * exception naming the first missing id. Instances hold only these view references and the root,
 * which getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout friendsCl;

  @NonNull
  public final TextView friendsLeaveTv;

  @NonNull
  public final RecyclerView friendsLeftRv;

  @NonNull
  public final TextView friendsNumberTv;

  @NonNull
  public final ImageView friendsReturnIv;

  @NonNull
  public final RecyclerView friendsRightRv;

  @NonNull
  public final ImageView friendsVsIv;

  /**
   * Private, and called only by bind after each of the seven views was found.
   */
  private ActivityInviteFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout friendsCl, @NonNull TextView friendsLeaveTv,
      @NonNull RecyclerView friendsLeftRv, @NonNull TextView friendsNumberTv,
      @NonNull ImageView friendsReturnIv, @NonNull RecyclerView friendsRightRv,
      @NonNull ImageView friendsVsIv) {
    this.rootView = rootView;
    this.friendsCl = friendsCl;
    this.friendsLeaveTv = friendsLeaveTv;
    this.friendsLeftRv = friendsLeftRv;
    this.friendsNumberTv = friendsNumberTv;
    this.friendsReturnIv = friendsReturnIv;
    this.friendsRightRv = friendsRightRv;
    this.friendsVsIv = friendsVsIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as this layout's root; a given parent only decides the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters only for the error: with friends_left_rv and friends_vs_iv both missing,
   * friends_left_rv is reported because its check comes first.
   */
  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.friends_cl;
      ConstraintLayout friendsCl = ViewBindings.findChildViewById(rootView, id);
      if (friendsCl == null) {
        break missingId;
      }

      id = R.id.friends_leave_tv;
      TextView friendsLeaveTv = ViewBindings.findChildViewById(rootView, id);
      if (friendsLeaveTv == null) {
        break missingId;
      }

      id = R.id.friends_left_rv;
      // The two RecyclerViews are found by separate ids of the same type, so swapping those ids in
      // the layout would swap which field each list lands in without any error.
      RecyclerView friendsLeftRv = ViewBindings.findChildViewById(rootView, id);
      if (friendsLeftRv == null) {
        break missingId;
      }

      id = R.id.friends_number_tv;
      TextView friendsNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (friendsNumberTv == null) {
        break missingId;
      }

      id = R.id.friends_return_iv;
      ImageView friendsReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (friendsReturnIv == null) {
        break missingId;
      }

      id = R.id.friends_right_rv;
      RecyclerView friendsRightRv = ViewBindings.findChildViewById(rootView, id);
      if (friendsRightRv == null) {
        break missingId;
      }

      id = R.id.friends_vs_iv;
      ImageView friendsVsIv = ViewBindings.findChildViewById(rootView, id);
      if (friendsVsIv == null) {
        break missingId;
      }

      // The cast requires the top view of the tree to be a ConstraintLayout; another root type
      // throws ClassCastException after all lookups succeed.
      return new ActivityInviteFriendsBinding((ConstraintLayout) rootView, friendsCl,
          friendsLeaveTv, friendsLeftRv, friendsNumberTv, friendsReturnIv, friendsRightRv,
          friendsVsIv);
    }
    // The message names the resource as package:id/entry, e.g.
    // "com.zenbeza.aiyou:id/friends_left_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
