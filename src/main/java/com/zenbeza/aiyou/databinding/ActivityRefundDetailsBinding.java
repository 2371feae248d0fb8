/*
 * Inflates or wraps the activity_refund_details layout and gathers its 23 required child views,
 * plus one nested title binding, into typed public fields. Both inflate overloads end in bind.
 * bind looks up each id in a fixed order and stops at the first one it cannot find, then throws
 * with that id's resource name. When every lookup succeeds, bind hands all references to the
 * private constructor. From then on, the instance only holds references, and getRoot returns the
 * same root view that bind received.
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
import com.zenbeza.aiyou.ui.widget.RoundRectImageView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

/**
 * Instances exist only through bind, so any object a caller holds has passed every lookup below
 * and has a non-null value in every field.
 */
public final class ActivityRefundDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the incoming root to that class;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a binding for an included layout rather than a view. Views inside that layout
   * are reached through it, not through fields of this class.
   */
  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final ConstraintLayout refundCl;

  @NonNull
  public final ConstraintLayout refundCl1;

  @NonNull
  public final ConstraintLayout refundCl2;

  @NonNull
  public final ConstraintLayout refundCl3;

  @NonNull
  public final REditText refundEt;

  @NonNull
  public final ImageView refundIv;

  @NonNull
  public final ImageView refundIv1;

  @NonNull
  public final ImageView refundIv2;

  @NonNull
  public final TextView refundPriceTv;

  @NonNull
  public final TextView refundSelectTv;

  /**
   * Typed as the app's RoundRectImageView, so the lookup in bind only succeeds when the
   * refund_shop_iv view in the layout is of that class.
   */
  @NonNull
  public final RoundRectImageView refundShopIv;

  @NonNull
  public final TextView refundShopNameTv;

  @NonNull
  public final TextView refundShopNumTv;

  @NonNull
  public final TextView refundShopPriceTv;

  @NonNull
  public final TextView refundShopSkuTv;

  @NonNull
  public final TextView refundShopTypeTv;

  @NonNull
  public final RTextView refundSubmitTv;

  @NonNull
  public final TextView refundTv;

  @NonNull
  public final TextView refundTv1;

  @NonNull
  public final TextView refundTv2;

  @NonNull
  public final TextView refundTv3;

  @NonNull
  public final TextView refundTv4;

  /**
   * Declared as a plain View, so any view class carrying the refund_view id satisfies the lookup.
   */
  @NonNull
  public final View refundView;

  /**
   * Private so that bind is the single entry point; the constructor itself checks nothing and just
   * stores what bind found.
   */
  private ActivityRefundDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding mIcTitle, @NonNull ConstraintLayout refundCl,
      @NonNull ConstraintLayout refundCl1, @NonNull ConstraintLayout refundCl2,
      @NonNull ConstraintLayout refundCl3, @NonNull REditText refundEt,
      @NonNull ImageView refundIv, @NonNull ImageView refundIv1, @NonNull ImageView refundIv2,
      @NonNull TextView refundPriceTv, @NonNull TextView refundSelectTv,
      @NonNull RoundRectImageView refundShopIv, @NonNull TextView refundShopNameTv,
      @NonNull TextView refundShopNumTv, @NonNull TextView refundShopPriceTv,
      @NonNull TextView refundShopSkuTv, @NonNull TextView refundShopTypeTv,
      @NonNull RTextView refundSubmitTv, @NonNull TextView refundTv, @NonNull TextView refundTv1,
      @NonNull TextView refundTv2, @NonNull TextView refundTv3, @NonNull TextView refundTv4,
      @NonNull View refundView) {
    this.rootView = rootView;
    this.mIcTitle = mIcTitle;
    this.refundCl = refundCl;
    this.refundCl1 = refundCl1;
    this.refundCl2 = refundCl2;
    this.refundCl3 = refundCl3;
    this.refundEt = refundEt;
    this.refundIv = refundIv;
    this.refundIv1 = refundIv1;
    this.refundIv2 = refundIv2;
    this.refundPriceTv = refundPriceTv;
    this.refundSelectTv = refundSelectTv;
    this.refundShopIv = refundShopIv;
    this.refundShopNameTv = refundShopNameTv;
    this.refundShopNumTv = refundShopNumTv;
    this.refundShopPriceTv = refundShopPriceTv;
    this.refundShopSkuTv = refundShopSkuTv;
    this.refundShopTypeTv = refundShopTypeTv;
    this.refundSubmitTv = refundSubmitTv;
    this.refundTv = refundTv;
    this.refundTv1 = refundTv1;
    this.refundTv2 = refundTv2;
    this.refundTv3 = refundTv3;
    this.refundTv4 = refundTv4;
    this.refundView = refundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, unchanged; when created through inflate, this is the view
    // inflated from activity_refund_details.
    return rootView;
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // root. The add happens separately on the next lines.
    View root = inflater.inflate(R.layout.activity_refund_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here. Because the add
      // comes before bind, a later missing-view failure still leaves root attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookup order decides what the error names: if refund_cl1 and refund_et are both absent,
    // refund_cl1 is checked first, so it is the one reported.
    missingId: {
      id = R.id.m_ic_title;
      // findChildViewById searches beneath rootView and returns null when no view with the id is
      // found, which is the only case that leaves the block.
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // The nested title binding is built at this point, before any of the later ids are looked
      // up.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.refund_cl;
      // The found view is assigned to the declared type, so a view with this id but another class
      // throws ClassCastException instead of taking the missing-id path.
      ConstraintLayout refundCl = ViewBindings.findChildViewById(rootView, id);
      if (refundCl == null) {
        break missingId;
      }

      id = R.id.refund_cl1;
      ConstraintLayout refundCl1 = ViewBindings.findChildViewById(rootView, id);
      if (refundCl1 == null) {
        break missingId;
      }

      id = R.id.refund_cl2;
      ConstraintLayout refundCl2 = ViewBindings.findChildViewById(rootView, id);
      if (refundCl2 == null) {
        break missingId;
      }

      id = R.id.refund_cl3;
      ConstraintLayout refundCl3 = ViewBindings.findChildViewById(rootView, id);
      if (refundCl3 == null) {
        break missingId;
      }

      id = R.id.refund_et;
      REditText refundEt = ViewBindings.findChildViewById(rootView, id);
      if (refundEt == null) {
        break missingId;
      }

      id = R.id.refund_iv;
      ImageView refundIv = ViewBindings.findChildViewById(rootView, id);
      if (refundIv == null) {
        break missingId;
      }

      id = R.id.refund_iv1;
      ImageView refundIv1 = ViewBindings.findChildViewById(rootView, id);
      if (refundIv1 == null) {
        break missingId;
      }

      id = R.id.refund_iv2;
      ImageView refundIv2 = ViewBindings.findChildViewById(rootView, id);
      if (refundIv2 == null) {
        break missingId;
      }

      id = R.id.refund_price_tv;
      TextView refundPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (refundPriceTv == null) {
        break missingId;
      }

      id = R.id.refund_select_tv;
      TextView refundSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (refundSelectTv == null) {
        break missingId;
      }

      id = R.id.refund_shop_iv;
      RoundRectImageView refundShopIv = ViewBindings.findChildViewById(rootView, id);
      if (refundShopIv == null) {
        break missingId;
      }

      id = R.id.refund_shop_name_tv;
      TextView refundShopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (refundShopNameTv == null) {
        break missingId;
      }

      id = R.id.refund_shop_num_tv;
      TextView refundShopNumTv = ViewBindings.findChildViewById(rootView, id);
      if (refundShopNumTv == null) {
        break missingId;
      }

      id = R.id.refund_shop_price_tv;
      TextView refundShopPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (refundShopPriceTv == null) {
        break missingId;
      }

      id = R.id.refund_shop_sku_tv;
      TextView refundShopSkuTv = ViewBindings.findChildViewById(rootView, id);
      if (refundShopSkuTv == null) {
        break missingId;
      }

      id = R.id.refund_shop_type_tv;
      TextView refundShopTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (refundShopTypeTv == null) {
        break missingId;
      }

      id = R.id.refund_submit_tv;
      RTextView refundSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (refundSubmitTv == null) {
        break missingId;
      }

      id = R.id.refund_tv;
      TextView refundTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTv == null) {
        break missingId;
      }

      id = R.id.refund_tv1;
      TextView refundTv1 = ViewBindings.findChildViewById(rootView, id);
      if (refundTv1 == null) {
        break missingId;
      }

      id = R.id.refund_tv2;
      TextView refundTv2 = ViewBindings.findChildViewById(rootView, id);
      if (refundTv2 == null) {
        break missingId;
      }

      id = R.id.refund_tv3;
      TextView refundTv3 = ViewBindings.findChildViewById(rootView, id);
      if (refundTv3 == null) {
        break missingId;
      }

      id = R.id.refund_tv4;
      TextView refundTv4 = ViewBindings.findChildViewById(rootView, id);
      if (refundTv4 == null) {
        break missingId;
      }

      id = R.id.refund_view;
      View refundView = ViewBindings.findChildViewById(rootView, id);
      if (refundView == null) {
        break missingId;
      }

      // The root itself is cast only after all lookups pass. A layout whose top-level view is not
      // a ConstraintLayout fails here with ClassCastException, not with the message below.
      return new ActivityRefundDetailsBinding((ConstraintLayout) rootView, binding_mIcTitle,
          refundCl, refundCl1, refundCl2, refundCl3, refundEt, refundIv, refundIv1, refundIv2,
          refundPriceTv, refundSelectTv, refundShopIv, refundShopNameTv, refundShopNumTv,
          refundShopPriceTv, refundShopSkuTv, refundShopTypeTv, refundSubmitTv, refundTv, refundTv1,
          refundTv2, refundTv3, refundTv4, refundView);
    }
    // getResourceName returns the full package:type/entry name, for example
    // "com.zenbeza.aiyou:id/refund_et", so the message points at the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, not a checked exception, so callers of
    // inflate and bind are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
