/*
 * Binds the activity_product_details layout to 42 typed, non-null child fields plus its root.
 * inflate expands the layout resource, can attach it to a parent, and then defers to bind. bind
 * looks up each required child by id in a fixed order, wraps the m_ic_title view in a
 * LayoutTitleBinding, and passes all of them to the private constructor. The first id that cannot
 * be found ends binding with a NullPointerException, so bind never returns a partly built binding.
 * Callers reach the tree through getRoot and the public fields.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Every field is final and is assigned exactly once, in a private constructor that only bind
 * calls, so a built instance never changes which views it points to.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of LayoutTitleBinding.bind on the m_ic_title view, not the found view itself.
   */
  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final TextView productAddTv;

  /**
   * Typed as the third-party BannerViewPager, so the view with id product_banner must be that
   * class or a subclass. Any other class fails with ClassCastException at the assignment in bind,
   * not with the missing-view exception.
   */
  @NonNull
  public final BannerViewPager productBanner;

  @NonNull
  public final TextView productBuyTv;

  @NonNull
  public final ConstraintLayout productCollectCl;

  @NonNull
  public final ImageView productCollectIv;

  @NonNull
  public final LinearLayout productCollectLl;

  @NonNull
  public final ConstraintLayout productCommentCl;

  @NonNull
  public final ImageView productCommentIv;

  @NonNull
  public final RecyclerView productCommentRv;

  @NonNull
  public final TextView productCommentTv;

  @NonNull
  public final LinearLayout productConsultLl;

  @NonNull
  public final ConstraintLayout productCouponsCl;

  @NonNull
  public final RecyclerView productCouponsRv;

  @NonNull
  public final ImageView productDiscount1Iv;

  @NonNull
  public final TextView productDiscount1Tv;

  @NonNull
  public final TextView productDiscountTv;

  @NonNull
  public final ConstraintLayout productGiveawayCl;

  @NonNull
  public final TextView productGiveawayContentTv;

  @NonNull
  public final TextView productGiveawayTv;

  @NonNull
  public final LinearLayout productInformationLl;

  @NonNull
  public final RelativeLayout productInformationRl;

  @NonNull
  public final TextView productInformationTv;

  /**
   * Declared as plain View, so any widget carrying product_information_view is accepted without a
   * narrowing cast. bind checks only that it is present.
   */
  @NonNull
  public final View productInformationView;

  @NonNull
  public final ConstraintLayout productSelectedCl;

  @NonNull
  public final TextView productSelectedContentTv;

  @NonNull
  public final TextView productSelectedTv;

  @NonNull
  public final TextView productSellTv;

  @NonNull
  public final RelativeLayout productServingRl;

  @NonNull
  public final TextView productServingTv;

  @NonNull
  public final View productServingView;

  @NonNull
  public final ConstraintLayout productShipCl;

  @NonNull
  public final TextView productShipContentTv;

  @NonNull
  public final TextView productShipTv;

  @NonNull
  public final RelativeLayout productSpecificationsRl;

  @NonNull
  public final TextView productSpecificationsTv;

  @NonNull
  public final View productSpecificationsView;

  @NonNull
  public final TextView productTitleTv;

  /**
   * productView, productView1 and productView2 are also plain View fields, each bound to its own
   * id. The numeric suffixes come from the ids product_view1 and product_view2.
   */
  @NonNull
  public final View productView;

  @NonNull
  public final View productView1;

  @NonNull
  public final View productView2;

  /**
   * This is the last field and the last lookup in bind. Its WebView type means the product_web
   * view must be a WebView for binding to succeed.
   */
  @NonNull
  public final WebView productWeb;

  /**
   * The 43 parameters are positional, and many share a type, such as the sixteen TextViews.
   * Swapping two arguments in the call in bind would still compile and would silently bind fields
   * to the wrong views.
   */
  private ActivityProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding mIcTitle, @NonNull TextView productAddTv,
      @NonNull BannerViewPager productBanner, @NonNull TextView productBuyTv,
      @NonNull ConstraintLayout productCollectCl, @NonNull ImageView productCollectIv,
      @NonNull LinearLayout productCollectLl, @NonNull ConstraintLayout productCommentCl,
      @NonNull ImageView productCommentIv, @NonNull RecyclerView productCommentRv,
      @NonNull TextView productCommentTv, @NonNull LinearLayout productConsultLl,
      @NonNull ConstraintLayout productCouponsCl, @NonNull RecyclerView productCouponsRv,
      @NonNull ImageView productDiscount1Iv, @NonNull TextView productDiscount1Tv,
      @NonNull TextView productDiscountTv, @NonNull ConstraintLayout productGiveawayCl,
      @NonNull TextView productGiveawayContentTv, @NonNull TextView productGiveawayTv,
      @NonNull LinearLayout productInformationLl, @NonNull RelativeLayout productInformationRl,
      @NonNull TextView productInformationTv, @NonNull View productInformationView,
      @NonNull ConstraintLayout productSelectedCl, @NonNull TextView productSelectedContentTv,
      @NonNull TextView productSelectedTv, @NonNull TextView productSellTv,
      @NonNull RelativeLayout productServingRl, @NonNull TextView productServingTv,
      @NonNull View productServingView, @NonNull ConstraintLayout productShipCl,
      @NonNull TextView productShipContentTv, @NonNull TextView productShipTv,
      @NonNull RelativeLayout productSpecificationsRl, @NonNull TextView productSpecificationsTv,
      @NonNull View productSpecificationsView, @NonNull TextView productTitleTv,
      @NonNull View productView, @NonNull View productView1, @NonNull View productView2,
      @NonNull WebView productWeb) {
    this.rootView = rootView;
    this.mIcTitle = mIcTitle;
    this.productAddTv = productAddTv;
    this.productBanner = productBanner;
    this.productBuyTv = productBuyTv;
    this.productCollectCl = productCollectCl;
    this.productCollectIv = productCollectIv;
    this.productCollectLl = productCollectLl;
    this.productCommentCl = productCommentCl;
    this.productCommentIv = productCommentIv;
    this.productCommentRv = productCommentRv;
    this.productCommentTv = productCommentTv;
    this.productConsultLl = productConsultLl;
    this.productCouponsCl = productCouponsCl;
    this.productCouponsRv = productCouponsRv;
    this.productDiscount1Iv = productDiscount1Iv;
    this.productDiscount1Tv = productDiscount1Tv;
    this.productDiscountTv = productDiscountTv;
    this.productGiveawayCl = productGiveawayCl;
    this.productGiveawayContentTv = productGiveawayContentTv;
    this.productGiveawayTv = productGiveawayTv;
    this.productInformationLl = productInformationLl;
    this.productInformationRl = productInformationRl;
    this.productInformationTv = productInformationTv;
    this.productInformationView = productInformationView;
    this.productSelectedCl = productSelectedCl;
    this.productSelectedContentTv = productSelectedContentTv;
    this.productSelectedTv = productSelectedTv;
    this.productSellTv = productSellTv;
    this.productServingRl = productServingRl;
    this.productServingTv = productServingTv;
    this.productServingView = productServingView;
    this.productShipCl = productShipCl;
    this.productShipContentTv = productShipContentTv;
    this.productShipTv = productShipTv;
    this.productSpecificationsRl = productSpecificationsRl;
    this.productSpecificationsTv = productSpecificationsTv;
    this.productSpecificationsView = productSpecificationsView;
    this.productTitleTv = productTitleTv;
    this.productView = productView;
    this.productView1 = productView1;
    this.productView2 = productView2;
    this.productWeb = productWeb;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout because bind casts it to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. attachToParent true needs a non-null parent, because parent is
   * dereferenced to add the root.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so the inflater returns the
    // layout's own root rather than parent; binding parent would fail the cast and the lookups.
    // parent still supplies the root's layout params, and the add happens just below.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a view is missing, the exception is thrown when the
    // root is already in parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated. rootView must be a ConstraintLayout and must
   * contain every id looked up below.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // Each lookup either assigns a local or breaks out. Control cannot fall off the end of this
    // block, because its last statement returns.
    missingId: {
      // Lookups follow the ids in sorted text order. That is why product_discount1_iv and
      // product_discount1_tv come before product_discount_tv: the character 1 sorts before the
      // underscore.
      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // Built only after the null check above, so LayoutTitleBinding.bind always receives a found
      // view. The raw view is not kept.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.product_add_tv;
      // findChildViewById is generic, so its result is cast to the declared local type at this
      // assignment. A view that has this id but another class throws ClassCastException instead of
      // breaking out.
      TextView productAddTv = ViewBindings.findChildViewById(rootView, id);
      if (productAddTv == null) {
        break missingId;
      }

      id = R.id.product_banner;
      BannerViewPager productBanner = ViewBindings.findChildViewById(rootView, id);
      if (productBanner == null) {
        break missingId;
      }

      id = R.id.product_buy_tv;
      TextView productBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (productBuyTv == null) {
        break missingId;
      }

      id = R.id.product_collect_cl;
      // Like every id here, this one is searched from rootView and not from an enclosing
      // container, so how deeply the view is nested in the layout does not change the lookup.
      ConstraintLayout productCollectCl = ViewBindings.findChildViewById(rootView, id);
      if (productCollectCl == null) {
        break missingId;
      }

      id = R.id.product_collect_iv;
      // If both product_collect_iv and product_web are absent, binding stops here and the message
      // names only product_collect_iv. product_web is never searched.
      ImageView productCollectIv = ViewBindings.findChildViewById(rootView, id);
      if (productCollectIv == null) {
        break missingId;
      }

      id = R.id.product_collect_ll;
      LinearLayout productCollectLl = ViewBindings.findChildViewById(rootView, id);
      if (productCollectLl == null) {
        break missingId;
      }

      id = R.id.product_comment_cl;
      ConstraintLayout productCommentCl = ViewBindings.findChildViewById(rootView, id);
      if (productCommentCl == null) {
        break missingId;
      }

      id = R.id.product_comment_iv;
      ImageView productCommentIv = ViewBindings.findChildViewById(rootView, id);
      if (productCommentIv == null) {
        break missingId;
      }

      id = R.id.product_comment_rv;
      // The RecyclerView found here is stored as it is. Binding sets no adapter or layout manager.
      RecyclerView productCommentRv = ViewBindings.findChildViewById(rootView, id);
      if (productCommentRv == null) {
        break missingId;
      }

      id = R.id.product_comment_tv;
      TextView productCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (productCommentTv == null) {
        break missingId;
      }

      id = R.id.product_consult_ll;
      LinearLayout productConsultLl = ViewBindings.findChildViewById(rootView, id);
      if (productConsultLl == null) {
        break missingId;
      }

      id = R.id.product_coupons_cl;
      ConstraintLayout productCouponsCl = ViewBindings.findChildViewById(rootView, id);
      if (productCouponsCl == null) {
        break missingId;
      }

      id = R.id.product_coupons_rv;
      RecyclerView productCouponsRv = ViewBindings.findChildViewById(rootView, id);
      if (productCouponsRv == null) {
        break missingId;
      }

      id = R.id.product_discount1_iv;
      ImageView productDiscount1Iv = ViewBindings.findChildViewById(rootView, id);
      if (productDiscount1Iv == null) {
        break missingId;
      }

      id = R.id.product_discount1_tv;
      TextView productDiscount1Tv = ViewBindings.findChildViewById(rootView, id);
      if (productDiscount1Tv == null) {
        break missingId;
      }

      id = R.id.product_discount_tv;
      TextView productDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (productDiscountTv == null) {
        break missingId;
      }

      id = R.id.product_giveaway_cl;
      ConstraintLayout productGiveawayCl = ViewBindings.findChildViewById(rootView, id);
      if (productGiveawayCl == null) {
        break missingId;
      }

      id = R.id.product_giveaway_content_tv;
      TextView productGiveawayContentTv = ViewBindings.findChildViewById(rootView, id);
      if (productGiveawayContentTv == null) {
        break missingId;
      }

      id = R.id.product_giveaway_tv;
      TextView productGiveawayTv = ViewBindings.findChildViewById(rootView, id);
      if (productGiveawayTv == null) {
        break missingId;
      }

      id = R.id.product_information_ll;
      LinearLayout productInformationLl = ViewBindings.findChildViewById(rootView, id);
      if (productInformationLl == null) {
        break missingId;
      }

      id = R.id.product_information_rl;
      // The RelativeLayout type must match here too. The Rl, Ll, Cl, Iv, Rv and Tv endings in the
      // names follow the declared types in this class, but only the cast is enforced, not the
      // name.
      RelativeLayout productInformationRl = ViewBindings.findChildViewById(rootView, id);
      if (productInformationRl == null) {
        break missingId;
      }

      id = R.id.product_information_tv;
      TextView productInformationTv = ViewBindings.findChildViewById(rootView, id);
      if (productInformationTv == null) {
        break missingId;
      }

      id = R.id.product_information_view;
      View productInformationView = ViewBindings.findChildViewById(rootView, id);
      if (productInformationView == null) {
        break missingId;
      }

      id = R.id.product_selected_cl;
      ConstraintLayout productSelectedCl = ViewBindings.findChildViewById(rootView, id);
      if (productSelectedCl == null) {
        break missingId;
      }

      id = R.id.product_selected_content_tv;
      TextView productSelectedContentTv = ViewBindings.findChildViewById(rootView, id);
      if (productSelectedContentTv == null) {
        break missingId;
      }

      id = R.id.product_selected_tv;
      TextView productSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (productSelectedTv == null) {
        break missingId;
      }

      id = R.id.product_sell_tv;
      TextView productSellTv = ViewBindings.findChildViewById(rootView, id);
      if (productSellTv == null) {
        break missingId;
      }

      id = R.id.product_serving_rl;
      RelativeLayout productServingRl = ViewBindings.findChildViewById(rootView, id);
      if (productServingRl == null) {
        break missingId;
      }

      id = R.id.product_serving_tv;
      TextView productServingTv = ViewBindings.findChildViewById(rootView, id);
      if (productServingTv == null) {
        break missingId;
      }

      id = R.id.product_serving_view;
      View productServingView = ViewBindings.findChildViewById(rootView, id);
      if (productServingView == null) {
        break missingId;
      }

      id = R.id.product_ship_cl;
      ConstraintLayout productShipCl = ViewBindings.findChildViewById(rootView, id);
      if (productShipCl == null) {
        break missingId;
      }

      id = R.id.product_ship_content_tv;
      TextView productShipContentTv = ViewBindings.findChildViewById(rootView, id);
      if (productShipContentTv == null) {
        break missingId;
      }

      id = R.id.product_ship_tv;
      TextView productShipTv = ViewBindings.findChildViewById(rootView, id);
      if (productShipTv == null) {
        break missingId;
      }

      id = R.id.product_specifications_rl;
      RelativeLayout productSpecificationsRl = ViewBindings.findChildViewById(rootView, id);
      if (productSpecificationsRl == null) {
        break missingId;
      }

      id = R.id.product_specifications_tv;
      TextView productSpecificationsTv = ViewBindings.findChildViewById(rootView, id);
      if (productSpecificationsTv == null) {
        break missingId;
      }

      id = R.id.product_specifications_view;
      View productSpecificationsView = ViewBindings.findChildViewById(rootView, id);
      if (productSpecificationsView == null) {
        break missingId;
      }

      id = R.id.product_title_tv;
      // product_title_tv is an ordinary TextView field of this binding and is separate from the
      // mIcTitle binding looked up first.
      TextView productTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTv == null) {
        break missingId;
      }

      id = R.id.product_view;
      View productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }

      id = R.id.product_view1;
      View productView1 = ViewBindings.findChildViewById(rootView, id);
      if (productView1 == null) {
        break missingId;
      }

      id = R.id.product_view2;
      View productView2 = ViewBindings.findChildViewById(rootView, id);
      if (productView2 == null) {
        break missingId;
      }

      id = R.id.product_web;
      // This is the last check before construction. Reaching the return below means all 42
      // children were found.
      WebView productWeb = ViewBindings.findChildViewById(rootView, id);
      if (productWeb == null) {
        break missingId;
      }

      // The root cast is checked only here. A root that is not a ConstraintLayout fails with
      // ClassCastException only after all 42 lookups succeed, and never with the missing-view
      // message.
      return new ActivityProductDetailsBinding((ConstraintLayout) rootView, binding_mIcTitle,
          productAddTv, productBanner, productBuyTv, productCollectCl, productCollectIv,
          productCollectLl, productCommentCl, productCommentIv, productCommentRv, productCommentTv,
          productConsultLl, productCouponsCl, productCouponsRv, productDiscount1Iv,
          productDiscount1Tv, productDiscountTv, productGiveawayCl, productGiveawayContentTv,
          productGiveawayTv, productInformationLl, productInformationRl, productInformationTv,
          productInformationView, productSelectedCl, productSelectedContentTv, productSelectedTv,
          productSellTv, productServingRl, productServingTv, productServingView, productShipCl,
          productShipContentTv, productShipTv, productSpecificationsRl, productSpecificationsTv,
          productSpecificationsView, productTitleTv, productView, productView1, productView2,
          productWeb);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.zenbeza.aiyou:id/product_web", which makes the message identify the absent view directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing built before the failure, including the title binding, leaves bind. The caller gets
    // only this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
