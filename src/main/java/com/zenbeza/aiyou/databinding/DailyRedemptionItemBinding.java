/*
 * Binds the daily_redemption_item layout: a ConstraintLayout root that is also daily_item_cl, with
 * an image and three text views inside it. inflate builds the tree and passes the root to bind.
 * bind checks each child by id and builds the immutable binding, or throws naming the first one
 * absent. getRoot returns that root for display.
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

public final class DailyRedemptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dailyItemCl;

  @NonNull
  public final ImageView dailyItemIv;

  @NonNull
  public final TextView dailyItemJianTv;

  @NonNull
  public final TextView dailyItemNameTv;

  @NonNull
  public final TextView dailyItemPriceTv;

  private DailyRedemptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dailyItemCl, @NonNull ImageView dailyItemIv,
      @NonNull TextView dailyItemJianTv, @NonNull TextView dailyItemNameTv,
      @NonNull TextView dailyItemPriceTv) {
    this.rootView = rootView;
    this.dailyItemCl = dailyItemCl;
    this.dailyItemIv = dailyItemIv;
    this.dailyItemJianTv = dailyItemJianTv;
    this.dailyItemNameTv = dailyItemNameTv;
    this.dailyItemPriceTv = dailyItemPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyRedemptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller is left to add
    // getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyRedemptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separated from inflating so the view joins parent at most once; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.daily_redemption_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyRedemptionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id tracks the lookup in progress, so a break reports the first absent view in the order
    // daily_item_iv, daily_item_jian_tv, daily_item_name_tv, daily_item_price_tv.
    missingId: {
      // The root is cast up front as the container, so a wrong root type throws ClassCastException
      // before any child is checked.
      ConstraintLayout dailyItemCl = (ConstraintLayout) rootView;

      id = R.id.daily_item_iv;
      ImageView dailyItemIv = ViewBindings.findChildViewById(rootView, id);
      if (dailyItemIv == null) {
        break missingId;
      }

      id = R.id.daily_item_jian_tv;
      TextView dailyItemJianTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyItemJianTv == null) {
        break missingId;
      }

      id = R.id.daily_item_name_tv;
      TextView dailyItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyItemNameTv == null) {
        break missingId;
      }

      id = R.id.daily_item_price_tv;
      TextView dailyItemPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyItemPriceTv == null) {
        break missingId;
      }

      return new DailyRedemptionItemBinding((ConstraintLayout) rootView, dailyItemCl, dailyItemIv,
          dailyItemJianTv, dailyItemNameTv, dailyItemPriceTv);
    }
    // Maps the failing id to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
