/*
 * Wraps the my_order_item layout, exposing its root and twelve typed child views. inflate creates
 * the view tree and hands it to bind. bind looks up each required id in turn, stops at the first
 * missing one, and throws a NullPointerException that names it. orderItemCl is the root itself,
 * taken by a cast partway through bind rather than found by a search.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.RoundRectImageView;

public final class MyOrderItemBinding implements ViewBinding {
  /**
   * Also reachable as orderItemCl; both fields hold the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderItemActualTv;

  @NonNull
  public final TextView orderItemAllTv;

  @NonNull
  public final TextView orderItemCancelTv;

  /**
   * Assigned in bind by casting the root view, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout orderItemCl;

  @NonNull
  public final RoundRectImageView orderItemIv;

  @NonNull
  public final TextView orderItemNameTv;

  @NonNull
  public final TextView orderItemNumTv;

  @NonNull
  public final TextView orderItemPayTv;

  @NonNull
  public final TextView orderItemPriceTv;

  @NonNull
  public final TextView orderItemReturnTv;

  @NonNull
  public final TextView orderItemSkuTv;

  @NonNull
  public final TextView orderItemTypeTv;

  /**
   * Only bind calls this, after every reference has been confirmed non-null.
   */
  private MyOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView orderItemActualTv,
      @NonNull TextView orderItemAllTv, @NonNull TextView orderItemCancelTv,
      @NonNull ConstraintLayout orderItemCl, @NonNull RoundRectImageView orderItemIv,
      @NonNull TextView orderItemNameTv, @NonNull TextView orderItemNumTv,
      @NonNull TextView orderItemPayTv, @NonNull TextView orderItemPriceTv,
      @NonNull TextView orderItemReturnTv, @NonNull TextView orderItemSkuTv,
      @NonNull TextView orderItemTypeTv) {
    this.rootView = rootView;
    this.orderItemActualTv = orderItemActualTv;
    this.orderItemAllTv = orderItemAllTv;
    this.orderItemCancelTv = orderItemCancelTv;
    this.orderItemCl = orderItemCl;
    this.orderItemIv = orderItemIv;
    this.orderItemNameTv = orderItemNameTv;
    this.orderItemNumTv = orderItemNumTv;
    this.orderItemPayTv = orderItemPayTv;
    this.orderItemPriceTv = orderItemPriceTv;
    this.orderItemReturnTv = orderItemReturnTv;
    this.orderItemSkuTv = orderItemSkuTv;
    this.orderItemTypeTv = orderItemTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; without a parent, the root's XML
    // layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false regardless of attachToParent, so the returned view is the layout root that bind
    // expects; attaching is handled separately below.
    View root = inflater.inflate(R.layout.my_order_item, parent, false);
    if (attachToParent) {
      // Throws here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name the view that was missing.
    int id;
    // A break from this block means a child was missing; reaching its return means all of them
    // were found.
    missingId: {
      id = R.id.order_item_actual_tv;
      TextView orderItemActualTv = ViewBindings.findChildViewById(rootView, id);
      if (orderItemActualTv == null) {
        break missingId;
      }

      id = R.id.order_item_all_tv;
      TextView orderItemAllTv = ViewBindings.findChildViewById(rootView, id);
      if (orderItemAllTv == null) {
        break missingId;
      }

      id = R.id.order_item_cancel_tv;
      TextView orderItemCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (orderItemCancelTv == null) {
        break missingId;
      }

      // This cast comes after three lookups, so a missing order_item_actual_tv is reported before
      // a root of the wrong type would raise ClassCastException.
      ConstraintLayout orderItemCl = (ConstraintLayout) rootView;

      id = R.id.order_item_iv;
      RoundRectImageView orderItemIv = ViewBindings.findChildViewById(rootView, id);
      if (orderItemIv == null) {
        break missingId;
      }

      id = R.id.order_item_name_tv;
      TextView orderItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orderItemNameTv == null) {
        break missingId;
      }

      id = R.id.order_item_num_tv;
      TextView orderItemNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderItemNumTv == null) {
        break missingId;
      }

      id = R.id.order_item_pay_tv;
      TextView orderItemPayTv = ViewBindings.findChildViewById(rootView, id);
      if (orderItemPayTv == null) {
        break missingId;
      }

      id = R.id.order_item_price_tv;
      TextView orderItemPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderItemPriceTv == null) {
        break missingId;
      }

      id = R.id.order_item_return_tv;
      TextView orderItemReturnTv = ViewBindings.findChildViewById(rootView, id);
      if (orderItemReturnTv == null) {
        break missingId;
      }

      id = R.id.order_item_sku_tv;
      TextView orderItemSkuTv = ViewBindings.findChildViewById(rootView, id);
      if (orderItemSkuTv == null) {
        break missingId;
      }

      id = R.id.order_item_type_tv;
      TextView orderItemTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTypeTv == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field; it is the same object as orderItemCl.
      return new MyOrderItemBinding((ConstraintLayout) rootView, orderItemActualTv, orderItemAllTv,
          orderItemCancelTv, orderItemCl, orderItemIv, orderItemNameTv, orderItemNumTv,
          orderItemPayTv, orderItemPriceTv, orderItemReturnTv, orderItemSkuTv, orderItemTypeTv);
    }
    // Reached only through a break, when id names the failed lookup; for example,
    // order_item_sku_tv if every earlier id was found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
