/*
 * Inflates the target_pk_item layout, looks up its 28 required child views by id and holds them in
 * public final fields, so callers reach each view without their own findViewById calls. Both
 * inflate overloads lead into bind, which checks every id in a fixed order before the private
 * constructor runs, so an instance only exists with all fields non-null. The RConstraintLayout
 * root is kept privately and handed out through getRoot. A layout missing any of these ids makes
 * bind throw rather than return a partial binding.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/**
 * Source file: {@code target_pk_item.xml}
 * <p>
 * Target view type: {@link com.ruffian.library.widget.RConstraintLayout}
 */
public final class TargetPkItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object bind received, cast to
   * RConstraintLayout.
   */
  @NonNull
  private final com.ruffian.library.widget.RConstraintLayout rootView;

  @NonNull
  public final TextView targetItemBsTv;

  @NonNull
  public final TextView targetItemFTv;

  @NonNull
  public final ImageView targetItemIv;

  @NonNull
  public final ImageView targetItemIv2;

  @NonNull
  public final TextView targetItemNameTv;

  @NonNull
  public final TextView targetItemNameTv2;

  /**
   * targetItemNoeBsTv, NoeNumTv, NoePsTv and NoeQkTv match the four targetItemTwo* TextViews below
   * and the unprefixed BsTv, NumTv, PsTv and QkTv; each set is looked up by ids with the same
   * suffixes.
   */
  @NonNull
  public final TextView targetItemNoeBsTv;

  @NonNull
  public final TextView targetItemNoeNumTv;

  @NonNull
  public final TextView targetItemNoePsTv;

  @NonNull
  public final TextView targetItemNoeQkTv;

  @NonNull
  public final TextView targetItemNumTv;

  @NonNull
  public final TextView targetItemOneTv;

  @NonNull
  public final TextView targetItemPsTv;

  @NonNull
  public final TextView targetItemQkTv;

  @NonNull
  public final TextView targetItemRankingTv;

  @NonNull
  public final RelativeLayout targetItemRl;

  @NonNull
  public final RelativeLayout targetItemRl2;

  @NonNull
  public final TextView targetItemTimeTv;

  @NonNull
  public final TextView targetItemTv;

  @NonNull
  public final TextView targetItemTv1;

  @NonNull
  public final TextView targetItemTwoBsTv;

  @NonNull
  public final TextView targetItemTwoNumTv;

  @NonNull
  public final TextView targetItemTwoPsTv;

  @NonNull
  public final TextView targetItemTwoQkTv;

  @NonNull
  public final TextView targetItemTwoTv;

  /**
   * Bound only as a plain View, so callers who need anything beyond View methods must cast it
   * themselves.
   */
  @NonNull
  public final View targetItemView;

  @NonNull
  public final View targetItemView1;

  @NonNull
  public final TextView targetItemXhTv;

  /**
   * Private so that only bind, after every lookup has succeeded, can build an instance; it stores
   * the 29 references and does no checking of its own.
   */
  private TargetPkItemBinding(
      @NonNull com.ruffian.library.widget.RConstraintLayout rootView,
      @NonNull TextView targetItemBsTv, @NonNull TextView targetItemFTv,
      @NonNull ImageView targetItemIv, @NonNull ImageView targetItemIv2,
      @NonNull TextView targetItemNameTv, @NonNull TextView targetItemNameTv2,
      @NonNull TextView targetItemNoeBsTv, @NonNull TextView targetItemNoeNumTv,
      @NonNull TextView targetItemNoePsTv, @NonNull TextView targetItemNoeQkTv,
      @NonNull TextView targetItemNumTv, @NonNull TextView targetItemOneTv,
      @NonNull TextView targetItemPsTv, @NonNull TextView targetItemQkTv,
      @NonNull TextView targetItemRankingTv, @NonNull RelativeLayout targetItemRl,
      @NonNull RelativeLayout targetItemRl2, @NonNull TextView targetItemTimeTv,
      @NonNull TextView targetItemTv, @NonNull TextView targetItemTv1,
      @NonNull TextView targetItemTwoBsTv, @NonNull TextView targetItemTwoNumTv,
      @NonNull TextView targetItemTwoPsTv, @NonNull TextView targetItemTwoQkTv,
      @NonNull TextView targetItemTwoTv, @NonNull View targetItemView, @NonNull View targetItemView1,
      @NonNull TextView targetItemXhTv) {
    this.rootView = rootView;
    this.targetItemBsTv = targetItemBsTv;
    this.targetItemFTv = targetItemFTv;
    this.targetItemIv = targetItemIv;
    this.targetItemIv2 = targetItemIv2;
    this.targetItemNameTv = targetItemNameTv;
    this.targetItemNameTv2 = targetItemNameTv2;
    this.targetItemNoeBsTv = targetItemNoeBsTv;
    this.targetItemNoeNumTv = targetItemNoeNumTv;
    this.targetItemNoePsTv = targetItemNoePsTv;
    this.targetItemNoeQkTv = targetItemNoeQkTv;
    this.targetItemNumTv = targetItemNumTv;
    this.targetItemOneTv = targetItemOneTv;
    this.targetItemPsTv = targetItemPsTv;
    this.targetItemQkTv = targetItemQkTv;
    this.targetItemRankingTv = targetItemRankingTv;
    this.targetItemRl = targetItemRl;
    this.targetItemRl2 = targetItemRl2;
    this.targetItemTimeTv = targetItemTimeTv;
    this.targetItemTv = targetItemTv;
    this.targetItemTv1 = targetItemTv1;
    this.targetItemTwoBsTv = targetItemTwoBsTv;
    this.targetItemTwoNumTv = targetItemTwoNumTv;
    this.targetItemTwoPsTv = targetItemTwoPsTv;
    this.targetItemTwoQkTv = targetItemTwoQkTv;
    this.targetItemTwoTv = targetItemTwoTv;
    this.targetItemView = targetItemView;
    this.targetItemView1 = targetItemView1;
    this.targetItemXhTv = targetItemXhTv;
  }

  /**
   * Narrows the ViewBinding return type to RConstraintLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public com.ruffian.library.widget.RConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view comes back detached; with no parent the inflater
   * has no ViewGroup to turn the root's layout_ attributes into layout params, and whoever adds
   * the root later must supply them.
   */
  @NonNull
  public static TargetPkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException after inflation.
   */
  @NonNull
  public static TargetPkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false lets the parent supply layout params while holding
    // off the attach; had the inflater attached, it would return parent instead of the layout
    // root, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.target_pk_item, parent, false);
    if (attachToParent) {
      // The attach happens before binding, so if bind then throws over a missing id, the view has
      // already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetPkItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the message after the block reports.
    int id;
    // Each lookup sets id first and breaks on null, so the first missing view in this order
    // decides the error; if target_item_iv and target_item_iv2 are both absent, id stays
    // R.id.target_item_iv and only that name is reported.
    missingId: {
      id = R.id.target_item_bs_tv;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches, which is what sends control to the break.
      TextView targetItemBsTv = ViewBindings.findChildViewById(rootView, id);
      if (targetItemBsTv == null) {
        break missingId;
      }

      id = R.id.target_item_f_tv;
      TextView targetItemFTv = ViewBindings.findChildViewById(rootView, id);
      if (targetItemFTv == null) {
        break missingId;
      }

      id = R.id.target_item_iv;
      ImageView targetItemIv = ViewBindings.findChildViewById(rootView, id);
      if (targetItemIv == null) {
        break missingId;
      }

      id = R.id.target_item_iv2;
      ImageView targetItemIv2 = ViewBindings.findChildViewById(rootView, id);
      if (targetItemIv2 == null) {
        break missingId;
      }

      id = R.id.target_item_name_tv;
      TextView targetItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (targetItemNameTv == null) {
        break missingId;
      }

      id = R.id.target_item_name_tv2;
      TextView targetItemNameTv2 = ViewBindings.findChildViewById(rootView, id);
      if (targetItemNameTv2 == null) {
        break missingId;
      }

      id = R.id.target_item_noe_bs_tv;
      TextView targetItemNoeBsTv = ViewBindings.findChildViewById(rootView, id);
      if (targetItemNoeBsTv == null) {
        break missingId;
      }

      id = R.id.target_item_noe_num_tv;
      TextView targetItemNoeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (targetItemNoeNumTv == null) {
        break missingId;
      }

      id = R.id.target_item_noe_ps_tv;
      TextView targetItemNoePsTv = ViewBindings.findChildViewById(rootView, id);
      if (targetItemNoePsTv == null) {
        break missingId;
      }

      id = R.id.target_item_noe_qk_tv;
      TextView targetItemNoeQkTv = ViewBindings.findChildViewById(rootView, id);
      if (targetItemNoeQkTv == null) {
        break missingId;
      }

      id = R.id.target_item_num_tv;
      TextView targetItemNumTv = ViewBindings.findChildViewById(rootView, id);
      if (targetItemNumTv == null) {
        break missingId;
      }

      id = R.id.target_item_one_tv;
      TextView targetItemOneTv = ViewBindings.findChildViewById(rootView, id);
      if (targetItemOneTv == null) {
        break missingId;
      }

      id = R.id.target_item_ps_tv;
      TextView targetItemPsTv = ViewBindings.findChildViewById(rootView, id);
      if (targetItemPsTv == null) {
        break missingId;
      }

      id = R.id.target_item_qk_tv;
      TextView targetItemQkTv = ViewBindings.findChildViewById(rootView, id);
      if (targetItemQkTv == null) {
        break missingId;
      }

      id = R.id.target_item_ranking_tv;
      TextView targetItemRankingTv = ViewBindings.findChildViewById(rootView, id);
      if (targetItemRankingTv == null) {
        break missingId;
      }

      id = R.id.target_item_rl;
      // The generic lookup casts to the declared type at this assignment, so a view with this id
      // that is not a RelativeLayout throws a ClassCastException here rather than taking the
      // break.
      RelativeLayout targetItemRl = ViewBindings.findChildViewById(rootView, id);
      if (targetItemRl == null) {
        break missingId;
      }

      id = R.id.target_item_rl2;
      RelativeLayout targetItemRl2 = ViewBindings.findChildViewById(rootView, id);
      if (targetItemRl2 == null) {
        break missingId;
      }

      id = R.id.target_item_time_tv;
      TextView targetItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (targetItemTimeTv == null) {
        break missingId;
      }

      id = R.id.target_item_tv;
      TextView targetItemTv = ViewBindings.findChildViewById(rootView, id);
      if (targetItemTv == null) {
        break missingId;
      }

      id = R.id.target_item_tv1;
      TextView targetItemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (targetItemTv1 == null) {
        break missingId;
      }

      id = R.id.target_item_two_bs_tv;
      TextView targetItemTwoBsTv = ViewBindings.findChildViewById(rootView, id);
      if (targetItemTwoBsTv == null) {
        break missingId;
      }

      id = R.id.target_item_two_num_tv;
      TextView targetItemTwoNumTv = ViewBindings.findChildViewById(rootView, id);
      if (targetItemTwoNumTv == null) {
        break missingId;
      }

      id = R.id.target_item_two_ps_tv;
      TextView targetItemTwoPsTv = ViewBindings.findChildViewById(rootView, id);
      if (targetItemTwoPsTv == null) {
        break missingId;
      }

      id = R.id.target_item_two_qk_tv;
      TextView targetItemTwoQkTv = ViewBindings.findChildViewById(rootView, id);
      if (targetItemTwoQkTv == null) {
        break missingId;
      }

      id = R.id.target_item_two_tv;
      TextView targetItemTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (targetItemTwoTv == null) {
        break missingId;
      }

      id = R.id.target_item_view;
      // Looked up as a plain View, so any widget carrying target_item_view passes this check.
      View targetItemView = ViewBindings.findChildViewById(rootView, id);
      if (targetItemView == null) {
        break missingId;
      }

      id = R.id.target_item_view1;
      View targetItemView1 = ViewBindings.findChildViewById(rootView, id);
      if (targetItemView1 == null) {
        break missingId;
      }

      id = R.id.target_item_xh_tv;
      TextView targetItemXhTv = ViewBindings.findChildViewById(rootView, id);
      if (targetItemXhTv == null) {
        break missingId;
      }

      // Reached only when all 28 lookups have succeeded; the cast still throws a
      // ClassCastException if the view passed to bind is not an RConstraintLayout.
      return new TargetPkItemBinding((com.ruffian.library.widget.RConstraintLayout) rootView,
          targetItemBsTv, targetItemFTv, targetItemIv, targetItemIv2, targetItemNameTv,
          targetItemNameTv2, targetItemNoeBsTv, targetItemNoeNumTv, targetItemNoePsTv,
          targetItemNoeQkTv, targetItemNumTv, targetItemOneTv, targetItemPsTv, targetItemQkTv,
          targetItemRankingTv, targetItemRl, targetItemRl2, targetItemTimeTv, targetItemTv,
          targetItemTv1, targetItemTwoBsTv, targetItemTwoNumTv, targetItemTwoPsTv, targetItemTwoQkTv,
          targetItemTwoTv, targetItemView, targetItemView1, targetItemXhTv);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its full
    // resource name, for example text ending in id/target_item_xh_tv when only the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by throwing, never by returning null, so callers of bind and
    // inflate never hold a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
