/*
 * Holds typed references to the views of activity_order_confirmation2 so screen code can fill them
 * without repeated findViewById calls. inflate creates the view tree and forwards its root to
 * bind. bind looks up all thirteen required children by id, wraps the included title in
 * LayoutTitleBinding, and only then calls the private constructor, so a returned instance never
 * holds a null view. A tree whose root is not a LinearLayout, or that lacks any of these ids,
 * cannot be bound.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/** Binding for R.layout.activity_order_confirmation2: address, the cart lines being ordered, coupon and totals. */
public final class ActivityOrderConfirmation2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponTv;

  /**
   * Nested binding of the included title bar; its inner views are fields of that object, not of
   * this one.
   */
  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final TextView orderAddTv;

  @NonNull
  public final TextView orderAllPriceTv;

  @NonNull
  public final ConstraintLayout orderAdressCl;

  @NonNull
  public final ImageView orderAdressIv;

  @NonNull
  public final TextView orderDefaultTv;

  @NonNull
  public final TextView orderDetailsTv;

  @NonNull
  public final TextView orderNameTv;

  @NonNull
  public final TextView orderPhoneTv;

  /**
   * Only located here; the adapter and layout manager are set by whoever uses this binding.
   */
  @NonNull
  public final RecyclerView orderShopRv;

  @NonNull
  public final TextView orderSubmitTv;

  @NonNull
  public final TextView totalOrderTv;

  /**
   * Private so that bind is the only way to get an instance, which ensures every argument was
   * found. The parameter order must match bind's return statement.
   */
  private ActivityOrderConfirmation2Binding(@NonNull LinearLayout rootView, @NonNull TextView couponTv, @NonNull LayoutTitleBinding mIcTitle, @NonNull TextView orderAddTv, @NonNull TextView orderAllPriceTv, @NonNull ConstraintLayout orderAdressCl, @NonNull ImageView orderAdressIv, @NonNull TextView orderDefaultTv, @NonNull TextView orderDetailsTv, @NonNull TextView orderNameTv, @NonNull TextView orderPhoneTv, @NonNull RecyclerView orderShopRv, @NonNull TextView orderSubmitTv, @NonNull TextView totalOrderTv) {
    this.rootView = rootView;
    this.couponTv = couponTv;
    this.mIcTitle = mIcTitle;
    this.orderAddTv = orderAddTv;
    this.orderAllPriceTv = orderAllPriceTv;
    this.orderAdressCl = orderAdressCl;
    this.orderAdressIv = orderAdressIv;
    this.orderDefaultTv = orderDefaultTv;
    this.orderDetailsTv = orderDetailsTv;
    this.orderNameTv = orderNameTv;
    this.orderPhoneTv = orderPhoneTv;
    this.orderShopRv = orderShopRv;
    this.orderSubmitTv = orderSubmitTv;
    this.totalOrderTv = totalOrderTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root. Had the inflater attached it,
    // the parent would come back, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_order_confirmation2, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmation2Binding bind(@NonNull View rootView) {
    // Holds the id currently being resolved, so the code after the block can name the one that
    // failed.
    int id;
    // Every failed check breaks out of this block, skipping construction.
    missingId: {
      id = R.id.coupon_tv;
      TextView couponTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // The wrapper, not the raw title view, is what the constructor receives.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.order_add_tv;
      TextView orderAddTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAddTv == null) {
        break missingId;
      }

      id = R.id.order_all_price_tv;
      TextView orderAllPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAllPriceTv == null) {
        break missingId;
      }

      id = R.id.order_adress_cl;
      ConstraintLayout orderAdressCl = ViewBindings.findChildViewById(rootView, id);
      if (orderAdressCl == null) {
        break missingId;
      }

      id = R.id.order_adress_iv;
      ImageView orderAdressIv = ViewBindings.findChildViewById(rootView, id);
      if (orderAdressIv == null) {
        break missingId;
      }

      id = R.id.order_default_tv;
      TextView orderDefaultTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDefaultTv == null) {
        break missingId;
      }

      id = R.id.order_details_tv;
      TextView orderDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsTv == null) {
        break missingId;
      }

      id = R.id.order_name_tv;
      TextView orderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNameTv == null) {
        break missingId;
      }

      id = R.id.order_phone_tv;
      TextView orderPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPhoneTv == null) {
        break missingId;
      }

      id = R.id.order_shop_rv;
      RecyclerView orderShopRv = ViewBindings.findChildViewById(rootView, id);
      if (orderShopRv == null) {
        break missingId;
      }

      id = R.id.order_submit_tv;
      TextView orderSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (orderSubmitTv == null) {
        break missingId;
      }

      id = R.id.total_order_tv;
      TextView totalOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // bind got a root of another class.
      return new ActivityOrderConfirmation2Binding((LinearLayout) rootView, couponTv, binding_mIcTitle, orderAddTv, orderAllPriceTv, orderAdressCl, orderAdressIv, orderDefaultTv, orderDetailsTv, orderNameTv, orderPhoneTv, orderShopRv, orderSubmitTv, totalOrderTv);
    }
    // Control arrives here only by a break; for example, with no order_shop_rv, id is
    // R.id.order_shop_rv and the message ends in a name of the form package:id/order_shop_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
