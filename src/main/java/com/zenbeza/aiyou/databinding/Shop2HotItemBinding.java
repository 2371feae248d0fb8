/*
 * Inflates or wraps the shop2_hot_item layout and exposes two images, three text views and the
 * root ConstraintLayout under a second name. inflate creates the tree and calls bind, which
 * resolves five children by ID in a fixed order. shop2HotItem is taken from the root rather than
 * looked up, so it cannot be the missing view. Any failed lookup throws a NullPointerException
 * with that ID's resource name.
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

public final class Shop2HotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hotItemIv;

  @NonNull
  public final ImageView hotItemIv1;

  @NonNull
  public final TextView hotItemNumTv;

  @NonNull
  public final TextView hotItemPriceTv;

  @NonNull
  public final TextView hotItemTv;

  /**
   * Same object as rootView; unlike rootView, it is a public field.
   */
  @NonNull
  public final ConstraintLayout shop2HotItem;

  private Shop2HotItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hotItemIv,
      @NonNull ImageView hotItemIv1, @NonNull TextView hotItemNumTv,
      @NonNull TextView hotItemPriceTv, @NonNull TextView hotItemTv,
      @NonNull ConstraintLayout shop2HotItem) {
    this.rootView = rootView;
    this.hotItemIv = hotItemIv;
    this.hotItemIv1 = hotItemIv1;
    this.hotItemNumTv = hotItemNumTv;
    this.hotItemPriceTv = hotItemPriceTv;
    this.hotItemTv = hotItemTv;
    this.shop2HotItem = shop2HotItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Shop2HotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Shop2HotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps root as the layout's top view. When attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.shop2_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Shop2HotItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The order here decides which ID the error names: with hot_item_iv1 and hot_item_tv both
      // missing, hot_item_iv1 is reported.
      id = R.id.hot_item_iv;
      ImageView hotItemIv = ViewBindings.findChildViewById(rootView, id);
      if (hotItemIv == null) {
        break missingId;
      }

      id = R.id.hot_item_iv1;
      ImageView hotItemIv1 = ViewBindings.findChildViewById(rootView, id);
      if (hotItemIv1 == null) {
        break missingId;
      }

      id = R.id.hot_item_num_tv;
      TextView hotItemNumTv = ViewBindings.findChildViewById(rootView, id);
      if (hotItemNumTv == null) {
        break missingId;
      }

      id = R.id.hot_item_price_tv;
      TextView hotItemPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (hotItemPriceTv == null) {
        break missingId;
      }

      id = R.id.hot_item_tv;
      TextView hotItemTv = ViewBindings.findChildViewById(rootView, id);
      if (hotItemTv == null) {
        break missingId;
      }

      // Taken only after all five lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout shop2HotItem = (ConstraintLayout) rootView;

      return new Shop2HotItemBinding((ConstraintLayout) rootView, hotItemIv, hotItemIv1,
          hotItemNumTv, hotItemPriceTv, hotItemTv, shop2HotItem);
    }
    // id holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
