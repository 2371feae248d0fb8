/*
 * Gives typed access to the views of the game_share_dialog layout, either by inflating that layout
 * or by binding an existing tree. bind looks up six child views by id and takes the root itself as
 * shareCl. It then either constructs the binding or throws, naming the first missing id.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class GameShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shareAllIv;

  /**
   * Refers to the same object as rootView, because the constructor receives the root twice: once
   * as rootView and once as shareCl.
   */
  @NonNull
  public final ConstraintLayout shareCl;

  @NonNull
  public final ImageView shareCodeIv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final LinearLayout shareLlFriend;

  @NonNull
  public final LinearLayout shareLlSave;

  @NonNull
  public final LinearLayout shareLlWx;

  private GameShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView shareAllIv,
      @NonNull ConstraintLayout shareCl, @NonNull ImageView shareCodeIv,
      @NonNull ImageView shareIv, @NonNull LinearLayout shareLlFriend,
      @NonNull LinearLayout shareLlSave, @NonNull LinearLayout shareLlWx) {
    this.rootView = rootView;
    this.shareAllIv = shareAllIv;
    this.shareCl = shareCl;
    this.shareCodeIv = shareCodeIv;
    this.shareIv = shareIv;
    this.shareLlFriend = shareLlFriend;
    this.shareLlSave = shareLlSave;
    this.shareLlWx = shareLlWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view rather than the
    // parent. parent must be non-null whenever attachToParent is true, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.game_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameShareDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.share_all_iv;
      ImageView shareAllIv = ViewBindings.findChildViewById(rootView, id);
      if (shareAllIv == null) {
        break missingId;
      }

      // shareCl is the root view itself, so it is taken by casting rootView rather than by lookup;
      // findChildViewById skips the view it is called on and would never find it. No id check is
      // made here, and a root that is not a ConstraintLayout throws ClassCastException before the
      // remaining lookups run.
      ConstraintLayout shareCl = (ConstraintLayout) rootView;

      id = R.id.share_code_iv;
      ImageView shareCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (shareCodeIv == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.share_ll_friend;
      LinearLayout shareLlFriend = ViewBindings.findChildViewById(rootView, id);
      if (shareLlFriend == null) {
        break missingId;
      }

      id = R.id.share_ll_save;
      LinearLayout shareLlSave = ViewBindings.findChildViewById(rootView, id);
      if (shareLlSave == null) {
        break missingId;
      }

      id = R.id.share_ll_wx;
      LinearLayout shareLlWx = ViewBindings.findChildViewById(rootView, id);
      if (shareLlWx == null) {
        break missingId;
      }

      return new GameShareDialogBinding((ConstraintLayout) rootView, shareAllIv, shareCl,
          shareCodeIv, shareIv, shareLlFriend, shareLlSave, shareLlWx);
    }
    // Converts the failing id into its resource name for the message. It is never share_cl, since
    // that view is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
