/*
 * Holds typed references to the shop_first_item layout: an ImageView and a TextView inside a
 * RelativeLayout root that is also exposed as shopFirstItemRl. inflate turns the layout into views
 * and passes the root to bind. bind finds the two children by id in order and throws
 * NullPointerException naming the first absent one.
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

public final class ShopFirstItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shopFirstItemIv;

  /**
   * Same object as rootView; bind casts the root for this field rather than searching for it.
   */
  @NonNull
  public final RelativeLayout shopFirstItemRl;

  @NonNull
  public final TextView shopFirstItemTv;

  private ShopFirstItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView shopFirstItemIv,
      @NonNull RelativeLayout shopFirstItemRl, @NonNull TextView shopFirstItemTv) {
    this.rootView = rootView;
    this.shopFirstItemIv = shopFirstItemIv;
    this.shopFirstItemRl = shopFirstItemRl;
    this.shopFirstItemTv = shopFirstItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFirstItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.shop_first_item_iv;
      ImageView shopFirstItemIv = ViewBindings.findChildViewById(rootView, id);
      if (shopFirstItemIv == null) {
        break missingId;
      }

      // Placed between the two lookups, this cast runs only if shop_first_item_iv was found, so a
      // missing image view is reported before a wrong root type would be.
      RelativeLayout shopFirstItemRl = (RelativeLayout) rootView;

      // If this TextView is absent, id holds shop_first_item_tv when the break happens, and the
      // message names "com.zenbeza.aiyou:id/shop_first_item_tv".
      id = R.id.shop_first_item_tv;
      TextView shopFirstItemTv = ViewBindings.findChildViewById(rootView, id);
      if (shopFirstItemTv == null) {
        break missingId;
      }

      return new ShopFirstItemBinding((RelativeLayout) rootView, shopFirstItemIv, shopFirstItemRl,
          shopFirstItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
