/*
 * Binds the product_list_item layout to final public fields: a RelativeLayout root holding an
 * OvalImageView from the app's util package and three TextViews. The inflate overloads build the
 * layout and hand the root to bind, and bind also works on a root the caller supplies. Lookups run
 * dz_tv, iv, tv, zj_tv, and the root is cast to fill productItemRl between the second and third.
 * The first null result ends bind with a NullPointerException.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.util.OvalImageView;

public final class ProductListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView productItemDzTv;

  @NonNull
  public final OvalImageView productItemIv;

  /**
   * Same object as rootView. bind gets it with a cast rather than an ID search, since the child
   * lookup never tests the root.
   */
  @NonNull
  public final RelativeLayout productItemRl;

  @NonNull
  public final TextView productItemTv;

  @NonNull
  public final TextView productItemZjTv;

  private ProductListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView productItemDzTv, @NonNull OvalImageView productItemIv,
      @NonNull RelativeLayout productItemRl, @NonNull TextView productItemTv,
      @NonNull TextView productItemZjTv) {
    this.rootView = rootView;
    this.productItemDzTv = productItemDzTv;
    this.productItemIv = productItemIv;
    this.productItemRl = productItemRl;
    this.productItemTv = productItemTv;
    this.productItemZjTv = productItemZjTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only shapes layout params here. Adding to it happens next and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.product_item_dz_tv;
      TextView productItemDzTv = ViewBindings.findChildViewById(rootView, id);
      if (productItemDzTv == null) {
        break missingId;
      }

      id = R.id.product_item_iv;
      OvalImageView productItemIv = ViewBindings.findChildViewById(rootView, id);
      if (productItemIv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, but only after
      // product_item_dz_tv and product_item_iv have been found. If either is absent, the
      // NullPointerException below comes first.
      RelativeLayout productItemRl = (RelativeLayout) rootView;

      id = R.id.product_item_tv;
      TextView productItemTv = ViewBindings.findChildViewById(rootView, id);
      if (productItemTv == null) {
        break missingId;
      }

      id = R.id.product_item_zj_tv;
      TextView productItemZjTv = ViewBindings.findChildViewById(rootView, id);
      if (productItemZjTv == null) {
        break missingId;
      }

      return new ProductListItemBinding((RelativeLayout) rootView, productItemDzTv, productItemIv,
          productItemRl, productItemTv, productItemZjTv);
    }
    // Reached only by a break, so id is always the last one assigned, e.g.
    // "com.zenbeza.aiyou:id/product_item_zj_tv" if the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
