/*
 * Holds typed references to the shop_like_item layout: an RConstraintLayout root, also exposed as
 * likeItemCl, containing an ImageView and a TextView. inflate turns the layout into views and
 * passes the root to bind, and bind can also be used on a view inflated elsewhere. bind finds the
 * two children by id in order and throws NullPointerException naming the first absent one.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class ShopLikeItemBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root instead of looking this id up.
   */
  @NonNull
  public final RConstraintLayout likeItemCl;

  @NonNull
  public final ImageView likeItemIv;

  @NonNull
  public final TextView likeItemTv;

  private ShopLikeItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout likeItemCl, @NonNull ImageView likeItemIv,
      @NonNull TextView likeItemTv) {
    this.rootView = rootView;
    this.likeItemCl = likeItemCl;
    this.likeItemIv = likeItemIv;
    this.likeItemTv = likeItemTv;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopLikeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type fails with ClassCastException even if
      // both children exist.
      RConstraintLayout rConstraintLayout = (RConstraintLayout) rootView;

      id = R.id.like_item_iv;
      ImageView likeItemIv = ViewBindings.findChildViewById(rootView, id);
      if (likeItemIv == null) {
        break missingId;
      }

      id = R.id.like_item_tv;
      TextView likeItemTv = ViewBindings.findChildViewById(rootView, id);
      if (likeItemTv == null) {
        break missingId;
      }

      return new ShopLikeItemBinding((RConstraintLayout) rootView, rConstraintLayout, likeItemIv,
          likeItemTv);
    }
    // For example, a layout that has like_item_iv but no like_item_tv produces "Missing required
    // view with ID: com.zenbeza.aiyou:id/like_item_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
