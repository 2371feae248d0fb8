/*
 * Wraps the my_doing_item layout and holds typed references to its thirteen named views, so
 * callers reach them without their own id lookups. Both inflate overloads lead into bind, which
 * resolves every required child by id in a fixed order and builds the instance only when all of
 * them are found. The first absent id stops binding with a NullPointerException naming that id's
 * resource. The root appears twice, as getRoot and as doingItemCl, because bind takes doingItemCl
 * from the root itself rather than from a child lookup.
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
import com.zenbeza.aiyou.ui.widget.NumberProgressBar;
import com.zenbeza.aiyou.ui.widget.RoundRectImageView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RRelativeLayout;

public final class MyDoingItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree; returned by getRoot and the same object as doingItemCl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root view into this field, so it and rootView always refer
   * to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout doingItemCl;

  @NonNull
  public final TextView doingItemCompleteTv;

  @NonNull
  public final RoundRectImageView doingItemIv;

  @NonNull
  public final TextView doingItemNameTv;

  @NonNull
  public final RRelativeLayout doingItemRl;

  /**
   * The view under doing_item_seekBar must really be a NumberProgressBar, or the implicit cast in
   * bind throws ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final NumberProgressBar doingItemSeekBar;

  @NonNull
  public final RConstraintLayout doingItemSeekBarCl;

  @NonNull
  public final RConstraintLayout doingItemSeekBarCl1;

  @NonNull
  public final ImageView doingItemSeekBarIv;

  @NonNull
  public final ImageView doingItemSeekBarIv1;

  @NonNull
  public final TextView doingItemSeekBarTv;

  @NonNull
  public final TextView doingItemTimeTv;

  @NonNull
  public final TextView doingItemXmTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private MyDoingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout doingItemCl, @NonNull TextView doingItemCompleteTv,
      @NonNull RoundRectImageView doingItemIv, @NonNull TextView doingItemNameTv,
      @NonNull RRelativeLayout doingItemRl, @NonNull NumberProgressBar doingItemSeekBar,
      @NonNull RConstraintLayout doingItemSeekBarCl, @NonNull RConstraintLayout doingItemSeekBarCl1,
      @NonNull ImageView doingItemSeekBarIv, @NonNull ImageView doingItemSeekBarIv1,
      @NonNull TextView doingItemSeekBarTv, @NonNull TextView doingItemTimeTv,
      @NonNull TextView doingItemXmTv) {
    this.rootView = rootView;
    this.doingItemCl = doingItemCl;
    this.doingItemCompleteTv = doingItemCompleteTv;
    this.doingItemIv = doingItemIv;
    this.doingItemNameTv = doingItemNameTv;
    this.doingItemRl = doingItemRl;
    this.doingItemSeekBar = doingItemSeekBar;
    this.doingItemSeekBarCl = doingItemSeekBarCl;
    this.doingItemSeekBarCl1 = doingItemSeekBarCl1;
    this.doingItemSeekBarIv = doingItemSeekBarIv;
    this.doingItemSeekBarIv1 = doingItemSeekBarIv1;
    this.doingItemSeekBarTv = doingItemSeekBarTv;
    this.doingItemTimeTv = doingItemTimeTv;
    this.doingItemXmTv = doingItemXmTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDoingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the XML root are not resolved against any
    // container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDoingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root, which bind needs, rather
    // than parent; parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.my_doing_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDoingItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it holds exactly the id that was not
    // found.
    int id;
    // Labeled block: any break skips the constructor and falls through to the error path below;
    // only a full run of successful lookups reaches the return.
    missingId: {
      // Cast of the root itself, done before any child is checked; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout doingItemCl = (ConstraintLayout) rootView;

      id = R.id.doing_item_complete_tv;
      // Lookups run in this fixed order and stop at the first miss, so if both doing_item_iv and
      // doing_item_time_tv were absent, only doing_item_iv would be reported.
      TextView doingItemCompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (doingItemCompleteTv == null) {
        break missingId;
      }

      id = R.id.doing_item_iv;
      RoundRectImageView doingItemIv = ViewBindings.findChildViewById(rootView, id);
      if (doingItemIv == null) {
        break missingId;
      }

      id = R.id.doing_item_name_tv;
      TextView doingItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (doingItemNameTv == null) {
        break missingId;
      }

      id = R.id.doing_item_rl;
      RRelativeLayout doingItemRl = ViewBindings.findChildViewById(rootView, id);
      if (doingItemRl == null) {
        break missingId;
      }

      id = R.id.doing_item_seekBar;
      NumberProgressBar doingItemSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (doingItemSeekBar == null) {
        break missingId;
      }

      id = R.id.doing_item_seekBar_cl;
      RConstraintLayout doingItemSeekBarCl = ViewBindings.findChildViewById(rootView, id);
      if (doingItemSeekBarCl == null) {
        break missingId;
      }

      id = R.id.doing_item_seekBar_cl1;
      RConstraintLayout doingItemSeekBarCl1 = ViewBindings.findChildViewById(rootView, id);
      if (doingItemSeekBarCl1 == null) {
        break missingId;
      }

      id = R.id.doing_item_seekBar_iv;
      ImageView doingItemSeekBarIv = ViewBindings.findChildViewById(rootView, id);
      if (doingItemSeekBarIv == null) {
        break missingId;
      }

      id = R.id.doing_item_seekBar_iv1;
      ImageView doingItemSeekBarIv1 = ViewBindings.findChildViewById(rootView, id);
      if (doingItemSeekBarIv1 == null) {
        break missingId;
      }

      id = R.id.doing_item_seekBar_tv;
      TextView doingItemSeekBarTv = ViewBindings.findChildViewById(rootView, id);
      if (doingItemSeekBarTv == null) {
        break missingId;
      }

      id = R.id.doing_item_time_tv;
      TextView doingItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (doingItemTimeTv == null) {
        break missingId;
      }

      id = R.id.doing_item_xm_tv;
      TextView doingItemXmTv = ViewBindings.findChildViewById(rootView, id);
      if (doingItemXmTv == null) {
        break missingId;
      }

      return new MyDoingItemBinding((ConstraintLayout) rootView, doingItemCl, doingItemCompleteTv,
          doingItemIv, doingItemNameTv, doingItemRl, doingItemSeekBar, doingItemSeekBarCl,
          doingItemSeekBarCl1, doingItemSeekBarIv, doingItemSeekBarIv1, doingItemSeekBarTv,
          doingItemTimeTv, doingItemXmTv);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, for example
    // ending in id/doing_item_xm_tv when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an unchecked NullPointerException, so callers are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
