/*
 * Holds typed references to the shop_hot_item layout: a RelativeLayout root, also exposed as
 * hotItemRl, with an OvalImageView from the app's util package and three TextViews. inflate turns
 * the layout into views and passes the root to bind. bind fetches each child by id in a fixed
 * order and stops at the first one missing, throwing NullPointerException with that id's resource
 * name.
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

public final class ShopHotItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hotItemDzTv;

  @NonNull
  public final OvalImageView hotItemIv;

  @NonNull
  public final RelativeLayout hotItemRl;

  @NonNull
  public final TextView hotItemTv;

  @NonNull
  public final TextView hotItemZjTv;

  private ShopHotItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView hotItemDzTv,
      @NonNull OvalImageView hotItemIv, @NonNull RelativeLayout hotItemRl,
      @NonNull TextView hotItemTv, @NonNull TextView hotItemZjTv) {
    this.rootView = rootView;
    this.hotItemDzTv = hotItemDzTv;
    this.hotItemIv = hotItemIv;
    this.hotItemRl = hotItemRl;
    this.hotItemTv = hotItemTv;
    this.hotItemZjTv = hotItemZjTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopHotItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, dz, iv, root, tv, zj; for example, if both hot_item_tv and
    // hot_item_zj_tv are missing, only hot_item_tv is reported.
    missingId: {
      id = R.id.hot_item_dz_tv;
      TextView hotItemDzTv = ViewBindings.findChildViewById(rootView, id);
      if (hotItemDzTv == null) {
        break missingId;
      }

      id = R.id.hot_item_iv;
      // The found view is converted to the declared OvalImageView type at this assignment, so a
      // view of another type under this id fails with ClassCastException.
      OvalImageView hotItemIv = ViewBindings.findChildViewById(rootView, id);
      if (hotItemIv == null) {
        break missingId;
      }

      // Cast after the first two lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view exception.
      RelativeLayout hotItemRl = (RelativeLayout) rootView;

      id = R.id.hot_item_tv;
      TextView hotItemTv = ViewBindings.findChildViewById(rootView, id);
      if (hotItemTv == null) {
        break missingId;
      }

      id = R.id.hot_item_zj_tv;
      TextView hotItemZjTv = ViewBindings.findChildViewById(rootView, id);
      if (hotItemZjTv == null) {
        break missingId;
      }

      return new ShopHotItemBinding((RelativeLayout) rootView, hotItemDzTv, hotItemIv, hotItemRl,
          hotItemTv, hotItemZjTv);
    }
    // For example "com.zenbeza.aiyou:id/hot_item_zj_tv" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
