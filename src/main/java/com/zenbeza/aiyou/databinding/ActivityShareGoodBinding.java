/*
 * Binds the views of the activity_share_good layout to typed final fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds each required child by id, stops at the first one that is
 * absent, and otherwise passes them all to the private constructor. The root itself fills both
 * rootView and shareCl, so those two fields hold the same ConstraintLayout. Every field is set
 * once, so a binding stays tied to the tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;

public final class ActivityShareGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout shareCl;

  @NonNull
  public final RConstraintLayout shareCl1;

  @NonNull
  public final ImageView shareCloseIv;

  @NonNull
  public final LinearLayout shareFriendsLl;

  @NonNull
  public final RImageView shareIv;

  @NonNull
  public final ImageView shareIv1;

  @NonNull
  public final LabelsView shareLab;

  @NonNull
  public final LinearLayout shareLocalLl;

  @NonNull
  public final TextView shareNameTv;

  @NonNull
  public final ImageView shareReturnIv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final LinearLayout shareWechatLl;

  /**
   * Private, so bind is the only place an instance is made, and its argument order must match this
   * parameter order exactly.
   */
  private ActivityShareGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout shareCl, @NonNull RConstraintLayout shareCl1,
      @NonNull ImageView shareCloseIv, @NonNull LinearLayout shareFriendsLl,
      @NonNull RImageView shareIv, @NonNull ImageView shareIv1, @NonNull LabelsView shareLab,
      @NonNull LinearLayout shareLocalLl, @NonNull TextView shareNameTv,
      @NonNull ImageView shareReturnIv, @NonNull TextView shareTv,
      @NonNull LinearLayout shareWechatLl) {
    this.rootView = rootView;
    this.shareCl = shareCl;
    this.shareCl1 = shareCl1;
    this.shareCloseIv = shareCloseIv;
    this.shareFriendsLl = shareFriendsLl;
    this.shareIv = shareIv;
    this.shareIv1 = shareIv1;
    this.shareLab = shareLab;
    this.shareLocalLl = shareLocalLl;
    this.shareNameTv = shareNameTv;
    this.shareReturnIv = shareReturnIv;
    this.shareTv = shareTv;
    this.shareWechatLl = shareWechatLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, which here is also the object held in
    // shareCl.
    return rootView;
  }

  @NonNull
  public static ActivityShareGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and is attached nowhere; the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root and returning the parent instead. A
    // given parent only supplies layout params, so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.activity_share_good, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareGoodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The layout's root is itself the view bound as shareCl, so it is cast rather than looked
      // up; a root of another type throws ClassCastException before any child is checked.
      ConstraintLayout shareCl = (ConstraintLayout) rootView;

      // Each step stores its id before searching, so a break leaves the id of the first view in
      // this order that was not found; later views are not checked.
      id = R.id.share_cl1;
      // The generic result is cast to the declared type at assignment, so a view with this id but
      // of another class throws ClassCastException instead of breaking out.
      RConstraintLayout shareCl1 = ViewBindings.findChildViewById(rootView, id);
      if (shareCl1 == null) {
        break missingId;
      }

      id = R.id.share_close_iv;
      ImageView shareCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (shareCloseIv == null) {
        break missingId;
      }

      id = R.id.share_friends_ll;
      LinearLayout shareFriendsLl = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendsLl == null) {
        break missingId;
      }

      id = R.id.share_iv;
      RImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.share_iv1;
      ImageView shareIv1 = ViewBindings.findChildViewById(rootView, id);
      if (shareIv1 == null) {
        break missingId;
      }

      id = R.id.share_lab;
      LabelsView shareLab = ViewBindings.findChildViewById(rootView, id);
      if (shareLab == null) {
        break missingId;
      }

      id = R.id.share_local_ll;
      LinearLayout shareLocalLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLocalLl == null) {
        break missingId;
      }

      id = R.id.share_name_tv;
      TextView shareNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shareNameTv == null) {
        break missingId;
      }

      id = R.id.share_return_iv;
      ImageView shareReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (shareReturnIv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.share_wechat_ll;
      LinearLayout shareWechatLl = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatLl == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded; the cast root is passed as rootView
      // and again as shareCl.
      return new ActivityShareGoodBinding((ConstraintLayout) rootView, shareCl, shareCl1,
          shareCloseIv, shareFriendsLl, shareIv, shareIv1, shareLab, shareLocalLl, shareNameTv,
          shareReturnIv, shareTv, shareWechatLl);
    }
    // getResourceName gives the full resource name, so a layout without share_tv yields "Missing
    // required view with ID: com.zenbeza.aiyou:id/share_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
