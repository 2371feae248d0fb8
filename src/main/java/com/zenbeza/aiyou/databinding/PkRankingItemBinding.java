/*
 * Holds typed references to the eight views of the pk_ranking_item layout so callers can reach
 * them without repeated findViewById calls. Either inflate overload builds the layout and hands
 * its root to bind, and bind can also be called directly on a root the caller already has. bind
 * checks seven child IDs in a fixed order and stops with a NullPointerException at the first one
 * that is absent. The eighth reference is the root itself, and all fields are final once the
 * constructor sets them.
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

public final class PkRankingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rankingItemBsTv;

  /**
   * Same object as rootView. bind fills it with a cast instead of an ID search, because
   * findChildViewById only looks through the root's children and their descendants and never
   * matches the root itself.
   */
  @NonNull
  public final ConstraintLayout rankingItemCl;

  @NonNull
  public final TextView rankingItemGsTv;

  @NonNull
  public final ImageView rankingItemIv;

  @NonNull
  public final TextView rankingItemNameTv;

  @NonNull
  public final TextView rankingItemPsTv;

  @NonNull
  public final TextView rankingItemTv;

  @NonNull
  public final TextView rankingItemXhTv;

  private PkRankingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rankingItemBsTv, @NonNull ConstraintLayout rankingItemCl,
      @NonNull TextView rankingItemGsTv, @NonNull ImageView rankingItemIv,
      @NonNull TextView rankingItemNameTv, @NonNull TextView rankingItemPsTv,
      @NonNull TextView rankingItemTv, @NonNull TextView rankingItemXhTv) {
    this.rootView = rootView;
    this.rankingItemBsTv = rankingItemBsTv;
    this.rankingItemCl = rankingItemCl;
    this.rankingItemGsTv = rankingItemGsTv;
    this.rankingItemIv = rankingItemIv;
    this.rankingItemNameTv = rankingItemNameTv;
    this.rankingItemPsTv = rankingItemPsTv;
    this.rankingItemTv = rankingItemTv;
    this.rankingItemXhTv = rankingItemXhTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root element's XML layout params are dropped and the view comes
    // back detached; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root and not the
    // parent, while a given parent still shapes the root's layout params. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pk_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkRankingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.ranking_item_bs_tv;
      TextView rankingItemBsTv = ViewBindings.findChildViewById(rootView, id);
      if (rankingItemBsTv == null) {
        break missingId;
      }

      // This cast runs after the first lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException only if ranking_item_bs_tv was found; if that view is missing, the
      // NullPointerException below comes first.
      ConstraintLayout rankingItemCl = (ConstraintLayout) rootView;

      id = R.id.ranking_item_gs_tv;
      TextView rankingItemGsTv = ViewBindings.findChildViewById(rootView, id);
      if (rankingItemGsTv == null) {
        break missingId;
      }

      id = R.id.ranking_item_iv;
      ImageView rankingItemIv = ViewBindings.findChildViewById(rootView, id);
      if (rankingItemIv == null) {
        break missingId;
      }

      id = R.id.ranking_item_name_tv;
      TextView rankingItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (rankingItemNameTv == null) {
        break missingId;
      }

      id = R.id.ranking_item_ps_tv;
      TextView rankingItemPsTv = ViewBindings.findChildViewById(rootView, id);
      if (rankingItemPsTv == null) {
        break missingId;
      }

      id = R.id.ranking_item_tv;
      TextView rankingItemTv = ViewBindings.findChildViewById(rootView, id);
      if (rankingItemTv == null) {
        break missingId;
      }

      id = R.id.ranking_item_xh_tv;
      TextView rankingItemXhTv = ViewBindings.findChildViewById(rootView, id);
      if (rankingItemXhTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root is passed twice, once as
      // rootView and once as rankingItemCl.
      return new PkRankingItemBinding((ConstraintLayout) rootView, rankingItemBsTv, rankingItemCl,
          rankingItemGsTv, rankingItemIv, rankingItemNameTv, rankingItemPsTv, rankingItemTv,
          rankingItemXhTv);
    }
    // Turns the int id into a readable name, for example "com.zenbeza.aiyou:id/ranking_item_gs_tv"
    // when that view is absent. If several views are absent, only the first in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
