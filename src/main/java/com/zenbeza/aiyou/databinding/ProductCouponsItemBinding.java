/*
 * Wraps the product_coupons_item layout, a RelativeLayout root with two TextViews, in a holder
 * with final public fields. The inflate overloads create the views and pass the root to bind. bind
 * resolves the two text views by ID and reuses the root itself as couponsItemRl. If a text view is
 * missing, bind throws a NullPointerException rather than returning a partly filled holder.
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

public final class ProductCouponsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView couponsItemContentTv;

  /**
   * Refers to the same RelativeLayout as rootView. bind fills it with a cast, not an ID search,
   * since the child lookup never tests the root.
   */
  @NonNull
  public final RelativeLayout couponsItemRl;

  @NonNull
  public final TextView couponsItemTv;

  private ProductCouponsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView couponsItemContentTv, @NonNull RelativeLayout couponsItemRl,
      @NonNull TextView couponsItemTv) {
    this.rootView = rootView;
    this.couponsItemContentTv = couponsItemContentTv;
    this.couponsItemRl = couponsItemRl;
    this.couponsItemTv = couponsItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCouponsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the root take layout params from that
    // parent without being added to it. Attaching follows only when asked for, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.product_coupons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCouponsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.coupons_item_content_tv;
      TextView couponsItemContentTv = ViewBindings.findChildViewById(rootView, id);
      if (couponsItemContentTv == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after coupons_item_content_tv has been found.
      RelativeLayout couponsItemRl = (RelativeLayout) rootView;

      id = R.id.coupons_item_tv;
      TextView couponsItemTv = ViewBindings.findChildViewById(rootView, id);
      if (couponsItemTv == null) {
        break missingId;
      }

      return new ProductCouponsItemBinding((RelativeLayout) rootView, couponsItemContentTv,
          couponsItemRl, couponsItemTv);
    }
    // Reached only through a break, so id names the first missing view, e.g.
    // "com.zenbeza.aiyou:id/coupons_item_tv" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
