/*
 * Inflates or wraps the shop2_gift_item2 layout, rooted at an RConstraintLayout, and exposes an
 * ImageView and two TextViews. inflate creates the tree and passes it to bind. bind resolves
 * gift_item_iv, gift_item_tv and gift_item_tv1 in that order and builds the holder only when none
 * is missing.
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

/**
 * Shares the gift_item_iv and gift_item_tv IDs with Shop2GiftItemBinding. Each binding searches
 * only under its own root, so the IDs do not clash.
 */
public final class Shop2GiftItem2Binding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView giftItemIv;

  @NonNull
  public final TextView giftItemTv;

  @NonNull
  public final TextView giftItemTv1;

  private Shop2GiftItem2Binding(@NonNull RConstraintLayout rootView, @NonNull ImageView giftItemIv,
      @NonNull TextView giftItemTv, @NonNull TextView giftItemTv1) {
    this.rootView = rootView;
    this.giftItemIv = giftItemIv;
    this.giftItemTv = giftItemTv;
    this.giftItemTv1 = giftItemTv1;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Shop2GiftItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Shop2GiftItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own RConstraintLayout. Attaching
    // happens afterwards only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.shop2_gift_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Shop2GiftItem2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.gift_item_iv;
      ImageView giftItemIv = ViewBindings.findChildViewById(rootView, id);
      if (giftItemIv == null) {
        break missingId;
      }

      id = R.id.gift_item_tv;
      TextView giftItemTv = ViewBindings.findChildViewById(rootView, id);
      if (giftItemTv == null) {
        break missingId;
      }

      id = R.id.gift_item_tv1;
      TextView giftItemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (giftItemTv1 == null) {
        break missingId;
      }

      return new Shop2GiftItem2Binding((RConstraintLayout) rootView, giftItemIv, giftItemTv,
          giftItemTv1);
    }
    // The numeric ID is turned into its resource name so the message identifies the missing view,
    // and the NullPointerException ends the bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
