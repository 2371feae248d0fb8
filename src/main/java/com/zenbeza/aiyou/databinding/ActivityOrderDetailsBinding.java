/*
 * Gives typed, final access to every view of activity_order_details, so screen code fills the
 * order fields without repeated lookups. Either inflate overload inflates the layout and calls
 * bind. bind checks nineteen ids one after another, turns the included title into a
 * LayoutTitleBinding, and calls the private constructor only when all are found. Any missing id
 * aborts binding with a NullPointerException that names it, so every field of a returned instance
 * is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/** Binding for R.layout.activity_order_details: order state, address, the first product line, amounts and the two action buttons. */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, the same class as detailsConsultLl; only this one is returned by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsAdressTv;

  @NonNull
  public final TextView detailsCancelTv;

  /**
   * The only layout-typed child field here; the others are text and image views.
   */
  @NonNull
  public final LinearLayout detailsConsultLl;

  @NonNull
  public final TextView detailsCouponTv;

  @NonNull
  public final TextView detailsIntegralTv;

  @NonNull
  public final TextView detailsNameTv;

  @NonNull
  public final TextView detailsNumberTv;

  @NonNull
  public final TextView detailsOrderTv;

  @NonNull
  public final TextView detailsPayTv;

  @NonNull
  public final ImageView detailsShopIv;

  @NonNull
  public final TextView detailsShopNameTv;

  @NonNull
  public final TextView detailsShopNumTv;

  @NonNull
  public final TextView detailsShopPriceTv;

  @NonNull
  public final TextView detailsShopSkuTv;

  @NonNull
  public final TextView detailsShopTypeTv;

  @NonNull
  public final TextView detailsTimeTv;

  @NonNull
  public final TextView detailsTypeTv;

  @NonNull
  public final TextView detailsZfTv;

  /**
   * Declared last, matching bind, which looks up m_ic_title after all the details_ views.
   */
  @NonNull
  public final LayoutTitleBinding mIcTitle;

  /**
   * Private, so instances come only from bind after every lookup has passed. The parameter order,
   * with mIcTitle last, must match the argument order in bind's return statement.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView detailsAdressTv, @NonNull TextView detailsCancelTv, @NonNull LinearLayout detailsConsultLl, @NonNull TextView detailsCouponTv, @NonNull TextView detailsIntegralTv, @NonNull TextView detailsNameTv, @NonNull TextView detailsNumberTv, @NonNull TextView detailsOrderTv, @NonNull TextView detailsPayTv, @NonNull ImageView detailsShopIv, @NonNull TextView detailsShopNameTv, @NonNull TextView detailsShopNumTv, @NonNull TextView detailsShopPriceTv, @NonNull TextView detailsShopSkuTv, @NonNull TextView detailsShopTypeTv, @NonNull TextView detailsTimeTv, @NonNull TextView detailsTypeTv, @NonNull TextView detailsZfTv, @NonNull LayoutTitleBinding mIcTitle) {
    this.rootView = rootView;
    this.detailsAdressTv = detailsAdressTv;
    this.detailsCancelTv = detailsCancelTv;
    this.detailsConsultLl = detailsConsultLl;
    this.detailsCouponTv = detailsCouponTv;
    this.detailsIntegralTv = detailsIntegralTv;
    this.detailsNameTv = detailsNameTv;
    this.detailsNumberTv = detailsNumberTv;
    this.detailsOrderTv = detailsOrderTv;
    this.detailsPayTv = detailsPayTv;
    this.detailsShopIv = detailsShopIv;
    this.detailsShopNameTv = detailsShopNameTv;
    this.detailsShopNumTv = detailsShopNumTv;
    this.detailsShopPriceTv = detailsShopPriceTv;
    this.detailsShopSkuTv = detailsShopSkuTv;
    this.detailsShopTypeTv = detailsShopTypeTv;
    this.detailsTimeTv = detailsTimeTv;
    this.detailsTypeTv = detailsTypeTv;
    this.detailsZfTv = detailsZfTv;
    this.mIcTitle = mIcTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root are not applied as layout
    // params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so the inflater returns the
    // inflated view rather than the parent, and bind gets the tree it expects.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // Attaching happens here instead; a true flag with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the code after the block knows which id was missing.
    int id;
    // All nineteen checks share this block; a break skips construction and jumps to the exception.
    missingId: {
      // Ids are checked in alphabetical order of their names, so when several views are missing
      // only the first in that order is reported.
      id = R.id.details_adress_tv;
      TextView detailsAdressTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsAdressTv == null) {
        break missingId;
      }

      id = R.id.details_cancel_tv;
      TextView detailsCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsCancelTv == null) {
        break missingId;
      }

      id = R.id.details_consult_ll;
      LinearLayout detailsConsultLl = ViewBindings.findChildViewById(rootView, id);
      if (detailsConsultLl == null) {
        break missingId;
      }

      id = R.id.details_coupon_tv;
      TextView detailsCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsCouponTv == null) {
        break missingId;
      }

      id = R.id.details_integral_tv;
      TextView detailsIntegralTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsIntegralTv == null) {
        break missingId;
      }

      id = R.id.details_name_tv;
      TextView detailsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsNameTv == null) {
        break missingId;
      }

      id = R.id.details_number_tv;
      TextView detailsNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsNumberTv == null) {
        break missingId;
      }

      id = R.id.details_order_tv;
      TextView detailsOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsOrderTv == null) {
        break missingId;
      }

      id = R.id.details_pay_tv;
      TextView detailsPayTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsPayTv == null) {
        break missingId;
      }

      id = R.id.details_shop_iv;
      ImageView detailsShopIv = ViewBindings.findChildViewById(rootView, id);
      if (detailsShopIv == null) {
        break missingId;
      }

      id = R.id.details_shop_name_tv;
      TextView detailsShopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsShopNameTv == null) {
        break missingId;
      }

      id = R.id.details_shop_num_tv;
      TextView detailsShopNumTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsShopNumTv == null) {
        break missingId;
      }

      id = R.id.details_shop_price_tv;
      TextView detailsShopPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsShopPriceTv == null) {
        break missingId;
      }

      id = R.id.details_shop_sku_tv;
      TextView detailsShopSkuTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsShopSkuTv == null) {
        break missingId;
      }

      id = R.id.details_shop_type_tv;
      TextView detailsShopTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsShopTypeTv == null) {
        break missingId;
      }

      id = R.id.details_time_tv;
      TextView detailsTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTimeTv == null) {
        break missingId;
      }

      id = R.id.details_type_tv;
      TextView detailsTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTypeTv == null) {
        break missingId;
      }

      id = R.id.details_zf_tv;
      TextView detailsZfTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsZfTv == null) {
        break missingId;
      }

      // The title is checked last: a layout missing both details_adress_tv and m_ic_title reports
      // only details_adress_tv.
      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // The found view is wrapped, and the wrapper rather than the view is stored.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      // The cast assumes bind got the layout's root; any other view class here throws
      // ClassCastException.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, detailsAdressTv, detailsCancelTv, detailsConsultLl, detailsCouponTv, detailsIntegralTv, detailsNameTv, detailsNumberTv, detailsOrderTv, detailsPayTv, detailsShopIv, detailsShopNameTv, detailsShopNumTv, detailsShopPriceTv, detailsShopSkuTv, detailsShopTypeTv, detailsTimeTv, detailsTypeTv, detailsZfTv, binding_mIcTitle);
    }
    // Reached only by a break; for example, without details_pay_tv the message ends with a name of
    // the form package:id/details_pay_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
