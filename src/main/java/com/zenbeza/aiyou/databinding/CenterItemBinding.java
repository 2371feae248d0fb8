/*
 * Binds the center item layout and exposes its root twice, as rootView and again as centerItemCl,
 * alongside a rounded image view, three text views and an RRelativeLayout. bind takes the root as
 * centerItemCl first, then looks up the five other children in order and throws naming the first
 * one that is absent. The inflate overloads inflate center_item and hand its root to bind.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.RoundRectImageView;
import com.ruffian.library.widget.RRelativeLayout;

public final class CenterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout centerItemCl;

  @NonNull
  public final RoundRectImageView centerItemIv;

  @NonNull
  public final TextView centerItemJoinTv;

  @NonNull
  public final TextView centerItemNameTv;

  @NonNull
  public final RRelativeLayout centerItemRl;

  @NonNull
  public final TextView centerItemTimeTv;

  private CenterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout centerItemCl, @NonNull RoundRectImageView centerItemIv,
      @NonNull TextView centerItemJoinTv, @NonNull TextView centerItemNameTv,
      @NonNull RRelativeLayout centerItemRl, @NonNull TextView centerItemTimeTv) {
    this.rootView = rootView;
    this.centerItemCl = centerItemCl;
    this.centerItemIv = centerItemIv;
    this.centerItemJoinTv = centerItemJoinTv;
    this.centerItemNameTv = centerItemNameTv;
    this.centerItemRl = centerItemRl;
    this.centerItemTimeTv = centerItemTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is center_item's root; passing the parent still
    // gives that root layout parameters suited to the parent.
    View root = inflater.inflate(R.layout.center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      // The root's own ID is not looked up, because findChildViewById searches only below the
      // root, so the root is cast and reused instead. The cast comes before any lookup, so a root
      // that is not a ConstraintLayout throws ClassCastException and no missing-ID message is
      // built.
      ConstraintLayout centerItemCl = (ConstraintLayout) rootView;

      id = R.id.center_item_iv;
      RoundRectImageView centerItemIv = ViewBindings.findChildViewById(rootView, id);
      if (centerItemIv == null) {
        break missingId;
      }

      id = R.id.center_item_join_tv;
      TextView centerItemJoinTv = ViewBindings.findChildViewById(rootView, id);
      if (centerItemJoinTv == null) {
        break missingId;
      }

      id = R.id.center_item_name_tv;
      TextView centerItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (centerItemNameTv == null) {
        break missingId;
      }

      id = R.id.center_item_rl;
      RRelativeLayout centerItemRl = ViewBindings.findChildViewById(rootView, id);
      if (centerItemRl == null) {
        break missingId;
      }

      id = R.id.center_item_time_tv;
      TextView centerItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (centerItemTimeTv == null) {
        break missingId;
      }

      // Passes the same root twice, once as rootView and once as centerItemCl, so getRoot() and
      // centerItemCl return one view.
      return new CenterItemBinding((ConstraintLayout) rootView, centerItemCl, centerItemIv,
          centerItemJoinTv, centerItemNameTv, centerItemRl, centerItemTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
