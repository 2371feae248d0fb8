/*
 * Binds the activity_redemption_details layout, holding nine children that include a
 * BannerViewPager, an RTextView and a WebView. Either inflate overload builds the tree and hands
 * the root to bind. bind searches each id in a fixed order and builds the binding through the
 * private constructor only after all are found. The first id that finds nothing is turned into its
 * resource name and thrown as a NullPointerException, so a binding never holds a null field.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RTextView;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityRedemptionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager redemptionBanner;

  @NonNull
  public final TextView redemptionJianTv;

  @NonNull
  public final TextView redemptionNameTv;

  @NonNull
  public final TextView redemptionPriceTv;

  @NonNull
  public final LinearLayout redemptionRedeemLl;

  @NonNull
  public final RTextView redemptionRedeemTv;

  @NonNull
  public final ImageView redemptionReturnIv;

  @NonNull
  public final ImageView redemptionShareIv;

  @NonNull
  public final WebView redemptionWb;

  /**
   * Private, so every instance comes from bind with all arguments already checked for null.
   */
  private ActivityRedemptionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager redemptionBanner, @NonNull TextView redemptionJianTv,
      @NonNull TextView redemptionNameTv, @NonNull TextView redemptionPriceTv,
      @NonNull LinearLayout redemptionRedeemLl, @NonNull RTextView redemptionRedeemTv,
      @NonNull ImageView redemptionReturnIv, @NonNull ImageView redemptionShareIv,
      @NonNull WebView redemptionWb) {
    this.rootView = rootView;
    this.redemptionBanner = redemptionBanner;
    this.redemptionJianTv = redemptionJianTv;
    this.redemptionNameTv = redemptionNameTv;
    this.redemptionPriceTv = redemptionPriceTv;
    this.redemptionRedeemLl = redemptionRedeemLl;
    this.redemptionRedeemTv = redemptionRedeemTv;
    this.redemptionReturnIv = redemptionReturnIv;
    this.redemptionShareIv = redemptionShareIv;
    this.redemptionWb = redemptionWb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind received, the view to hand to setContentView or add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityRedemptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedemptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of the parent. A given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_redemption_details, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedemptionDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing child view for the error message.
    int id;
    // Labelled block: each failed lookup breaks to the throw below with id still naming that
    // resource, and full success returns inside the block.
    missingId: {
      // Order matters for the error. If redemption_price_tv is absent, the banner and the two text
      // views before it are found, id stays at R.id.redemption_price_tv, and the six later ids are
      // never searched.
      id = R.id.redemption_banner;
      // The generic lookup casts to the variable's declared type, so a view with this id that is
      // not a BannerViewPager throws ClassCastException rather than being reported as missing.
      BannerViewPager redemptionBanner = ViewBindings.findChildViewById(rootView, id);
      if (redemptionBanner == null) {
        break missingId;
      }

      id = R.id.redemption_jian_tv;
      TextView redemptionJianTv = ViewBindings.findChildViewById(rootView, id);
      if (redemptionJianTv == null) {
        break missingId;
      }

      id = R.id.redemption_name_tv;
      TextView redemptionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (redemptionNameTv == null) {
        break missingId;
      }

      id = R.id.redemption_price_tv;
      TextView redemptionPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (redemptionPriceTv == null) {
        break missingId;
      }

      id = R.id.redemption_redeem_ll;
      LinearLayout redemptionRedeemLl = ViewBindings.findChildViewById(rootView, id);
      if (redemptionRedeemLl == null) {
        break missingId;
      }

      id = R.id.redemption_redeem_tv;
      RTextView redemptionRedeemTv = ViewBindings.findChildViewById(rootView, id);
      if (redemptionRedeemTv == null) {
        break missingId;
      }

      id = R.id.redemption_return_iv;
      ImageView redemptionReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (redemptionReturnIv == null) {
        break missingId;
      }

      id = R.id.redemption_share_iv;
      ImageView redemptionShareIv = ViewBindings.findChildViewById(rootView, id);
      if (redemptionShareIv == null) {
        break missingId;
      }

      id = R.id.redemption_wb;
      // Last lookup. Reaching the constructor below means all nine ids were found.
      WebView redemptionWb = ViewBindings.findChildViewById(rootView, id);
      if (redemptionWb == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top element isn't a ConstraintLayout fails with
      // ClassCastException.
      return new ActivityRedemptionDetailsBinding((ConstraintLayout) rootView, redemptionBanner,
          redemptionJianTv, redemptionNameTv, redemptionPriceTv, redemptionRedeemLl,
          redemptionRedeemTv, redemptionReturnIv, redemptionShareIv, redemptionWb);
    }
    // Turns the numeric id of the first failed lookup into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing child only. Fixing it can expose the next missing id on the
    // following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
