/*
 * Binds the views of the activity_exchange_order layout to typed final fields. inflate turns the
 * layout into views, bind looks up each required id under the root, and the private constructor
 * stores the results. A missing id makes bind throw, so a binding never has null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/** Binding for R.layout.activity_exchange_order: the redeem form (address, item, points, pay button) and the success panel shown instead of it. */
public final class ActivityExchangeOrderBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to LinearLayout, so the layout root must stay one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the layout ids in camel case, so order_add_tv becomes orderAddTv. Each field's
   * type is the class bind expects for that id.
   */
  @NonNull
  public final TextView orderAddTv;

  @NonNull
  public final ConstraintLayout orderAdressCl;

  @NonNull
  public final ImageView orderAdressIv;

  @NonNull
  public final ConstraintLayout orderCl;

  @NonNull
  public final ConstraintLayout orderCl1;

  @NonNull
  public final TextView orderCloseTv;

  @NonNull
  public final TextView orderContinueTv;

  @NonNull
  public final TextView orderDefaultTv;

  @NonNull
  public final TextView orderDetailsTv;

  @NonNull
  public final TextView orderIntegralTv1;

  @NonNull
  public final TextView orderIntegralTv4;

  @NonNull
  public final ImageView orderIv;

  @NonNull
  public final ImageView orderIv1;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final LinearLayout orderLl1;

  @NonNull
  public final TextView orderLookTv;

  @NonNull
  public final TextView orderNameTv;

  @NonNull
  public final TextView orderPayTv;

  @NonNull
  public final TextView orderPhoneTv;

  @NonNull
  public final TextView orderPriceTv5;

  @NonNull
  public final ImageView orderReturnIv;

  @NonNull
  public final TextView orderShopIntegralTv;

  @NonNull
  public final TextView orderShopIntegralTv1;

  @NonNull
  public final TextView orderShopNameTv;

  @NonNull
  public final TextView orderShopNameTv1;

  @NonNull
  public final TextView orderTimeTv3;

  @NonNull
  public final TextView redemptionRedeemTv;

  /**
   * Private, so only bind constructs it, and only after every lookup has succeeded; all arguments
   * are therefore non-null.
   */
  private ActivityExchangeOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView orderAddTv, @NonNull ConstraintLayout orderAdressCl, @NonNull ImageView orderAdressIv, @NonNull ConstraintLayout orderCl, @NonNull ConstraintLayout orderCl1, @NonNull TextView orderCloseTv, @NonNull TextView orderContinueTv, @NonNull TextView orderDefaultTv, @NonNull TextView orderDetailsTv, @NonNull TextView orderIntegralTv1, @NonNull TextView orderIntegralTv4, @NonNull ImageView orderIv, @NonNull ImageView orderIv1, @NonNull LinearLayout orderLl, @NonNull LinearLayout orderLl1, @NonNull TextView orderLookTv, @NonNull TextView orderNameTv, @NonNull TextView orderPayTv, @NonNull TextView orderPhoneTv, @NonNull TextView orderPriceTv5, @NonNull ImageView orderReturnIv, @NonNull TextView orderShopIntegralTv, @NonNull TextView orderShopIntegralTv1, @NonNull TextView orderShopNameTv, @NonNull TextView orderShopNameTv1, @NonNull TextView orderTimeTv3, @NonNull TextView redemptionRedeemTv) {
    this.rootView = rootView;
    this.orderAddTv = orderAddTv;
    this.orderAdressCl = orderAdressCl;
    this.orderAdressIv = orderAdressIv;
    this.orderCl = orderCl;
    this.orderCl1 = orderCl1;
    this.orderCloseTv = orderCloseTv;
    this.orderContinueTv = orderContinueTv;
    this.orderDefaultTv = orderDefaultTv;
    this.orderDetailsTv = orderDetailsTv;
    this.orderIntegralTv1 = orderIntegralTv1;
    this.orderIntegralTv4 = orderIntegralTv4;
    this.orderIv = orderIv;
    this.orderIv1 = orderIv1;
    this.orderLl = orderLl;
    this.orderLl1 = orderLl1;
    this.orderLookTv = orderLookTv;
    this.orderNameTv = orderNameTv;
    this.orderPayTv = orderPayTv;
    this.orderPhoneTv = orderPhoneTv;
    this.orderPriceTv5 = orderPriceTv5;
    this.orderReturnIv = orderReturnIv;
    this.orderShopIntegralTv = orderShopIntegralTv;
    this.orderShopIntegralTv1 = orderShopIntegralTv1;
    this.orderShopNameTv = orderShopNameTv;
    this.orderShopNameTv1 = orderShopNameTv1;
    this.orderTimeTv3 = orderTimeTv3;
    this.redemptionRedeemTv = redemptionRedeemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, for setContentView or adding to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityExchangeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height have nothing to build
    // LayoutParams from. They take effect only once a container gives the root its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding by hand keeps root as the layout's own top view,
    // which bind needs. Inflating with attach true would return the parent instead. Passing the
    // parent still lets the inflater create matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_exchange_order, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so after a break it still holds the id of the view that
    // wasn't found.
    int id;
    // Each lookup breaks out of this block on null, which skips the return below and reaches the
    // error.
    missingId: {
      id = R.id.order_add_tv;
      // findChildViewById searches the root's descendants. The assignment casts the result, so a
      // view of another class with this id fails with ClassCastException rather than with the
      // missing-id error.
      TextView orderAddTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAddTv == null) {
        break missingId;
      }

      id = R.id.order_adress_cl;
      ConstraintLayout orderAdressCl = ViewBindings.findChildViewById(rootView, id);
      if (orderAdressCl == null) {
        break missingId;
      }

      id = R.id.order_adress_iv;
      // ImageView lookups follow the same rule: the id must belong to an ImageView or a subclass
      // of it.
      ImageView orderAdressIv = ViewBindings.findChildViewById(rootView, id);
      if (orderAdressIv == null) {
        break missingId;
      }

      id = R.id.order_cl;
      // orderCl and orderCl1 must be ConstraintLayouts; changing either view's class in the layout
      // means changing the field type as well.
      ConstraintLayout orderCl = ViewBindings.findChildViewById(rootView, id);
      if (orderCl == null) {
        break missingId;
      }

      id = R.id.order_cl1;
      ConstraintLayout orderCl1 = ViewBindings.findChildViewById(rootView, id);
      if (orderCl1 == null) {
        break missingId;
      }

      id = R.id.order_close_tv;
      TextView orderCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCloseTv == null) {
        break missingId;
      }

      id = R.id.order_continue_tv;
      TextView orderContinueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderContinueTv == null) {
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

      id = R.id.order_integral_tv1;
      TextView orderIntegralTv1 = ViewBindings.findChildViewById(rootView, id);
      if (orderIntegralTv1 == null) {
        break missingId;
      }

      id = R.id.order_integral_tv4;
      TextView orderIntegralTv4 = ViewBindings.findChildViewById(rootView, id);
      if (orderIntegralTv4 == null) {
        break missingId;
      }

      id = R.id.order_iv;
      ImageView orderIv = ViewBindings.findChildViewById(rootView, id);
      if (orderIv == null) {
        break missingId;
      }

      id = R.id.order_iv1;
      ImageView orderIv1 = ViewBindings.findChildViewById(rootView, id);
      if (orderIv1 == null) {
        break missingId;
      }

      id = R.id.order_ll;
      // orderLl and orderLl1 are the nested LinearLayouts and follow the same type rule.
      LinearLayout orderLl = ViewBindings.findChildViewById(rootView, id);
      if (orderLl == null) {
        break missingId;
      }

      id = R.id.order_ll1;
      LinearLayout orderLl1 = ViewBindings.findChildViewById(rootView, id);
      if (orderLl1 == null) {
        break missingId;
      }

      id = R.id.order_look_tv;
      TextView orderLookTv = ViewBindings.findChildViewById(rootView, id);
      if (orderLookTv == null) {
        break missingId;
      }

      id = R.id.order_name_tv;
      TextView orderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNameTv == null) {
        break missingId;
      }

      id = R.id.order_pay_tv;
      TextView orderPayTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTv == null) {
        break missingId;
      }

      id = R.id.order_phone_tv;
      TextView orderPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPhoneTv == null) {
        break missingId;
      }

      id = R.id.order_price_tv5;
      TextView orderPriceTv5 = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTv5 == null) {
        break missingId;
      }

      id = R.id.order_return_iv;
      ImageView orderReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (orderReturnIv == null) {
        break missingId;
      }

      id = R.id.order_shop_integral_tv;
      TextView orderShopIntegralTv = ViewBindings.findChildViewById(rootView, id);
      if (orderShopIntegralTv == null) {
        break missingId;
      }

      id = R.id.order_shop_integral_tv1;
      TextView orderShopIntegralTv1 = ViewBindings.findChildViewById(rootView, id);
      if (orderShopIntegralTv1 == null) {
        break missingId;
      }

      id = R.id.order_shop_name_tv;
      TextView orderShopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orderShopNameTv == null) {
        break missingId;
      }

      id = R.id.order_shop_name_tv1;
      TextView orderShopNameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (orderShopNameTv1 == null) {
        break missingId;
      }

      id = R.id.order_time_tv3;
      TextView orderTimeTv3 = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv3 == null) {
        break missingId;
      }

      // The last required id. The binding is built only after all lookups succeed.
      id = R.id.redemption_redeem_tv;
      TextView redemptionRedeemTv = ViewBindings.findChildViewById(rootView, id);
      if (redemptionRedeemTv == null) {
        break missingId;
      }

      // Casting the root here fails with ClassCastException if the layout's top view isn't a
      // LinearLayout.
      return new ActivityExchangeOrderBinding((LinearLayout) rootView, orderAddTv, orderAdressCl, orderAdressIv, orderCl, orderCl1, orderCloseTv, orderContinueTv, orderDefaultTv, orderDetailsTv, orderIntegralTv1, orderIntegralTv4, orderIv, orderIv1, orderLl, orderLl1, orderLookTv, orderNameTv, orderPayTv, orderPhoneTv, orderPriceTv5, orderReturnIv, orderShopIntegralTv, orderShopIntegralTv1, orderShopNameTv, orderShopNameTv1, orderTimeTv3, redemptionRedeemTv);
    }
    // getResourceName returns the full package:id/name form, so the message names the exact view
    // the layout lacks. Only the first missing id, in lookup order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
