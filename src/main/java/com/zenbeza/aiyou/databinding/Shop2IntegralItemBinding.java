/*
 * Inflates or wraps the shop2_integral_item layout, rooted at an RConstraintLayout, and holds
 * typed references to an image, a LabelsView and five text views. inflate builds the tree and
 * passes it to bind, which takes newItemCl straight from the root and then looks up seven children
 * by ID in a fixed order. The holder is built only when all seven are found. The first missing one
 * stops the search and is reported by resource name in a NullPointerException.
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

import com.donkingliang.labels.LabelsView;
import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class Shop2IntegralItemBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * Refers to the same RConstraintLayout as rootView, so changes made through either affect one
   * view.
   */
  @NonNull
  public final RConstraintLayout newItemCl;

  @NonNull
  public final ImageView newItemIv;

  @NonNull
  public final TextView newItemJgTv;

  /**
   * A LabelsView from an external library, found by ID like the platform views and typed through
   * the generic lookup.
   */
  @NonNull
  public final LabelsView newItemLab;

  @NonNull
  public final TextView newItemNameTv;

  @NonNull
  public final TextView newItemPTv;

  @NonNull
  public final TextView newItemTv;

  @NonNull
  public final TextView newItemTv1;

  private Shop2IntegralItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout newItemCl, @NonNull ImageView newItemIv,
      @NonNull TextView newItemJgTv, @NonNull LabelsView newItemLab,
      @NonNull TextView newItemNameTv, @NonNull TextView newItemPTv, @NonNull TextView newItemTv,
      @NonNull TextView newItemTv1) {
    this.rootView = rootView;
    this.newItemCl = newItemCl;
    this.newItemIv = newItemIv;
    this.newItemJgTv = newItemJgTv;
    this.newItemLab = newItemLab;
    this.newItemNameTv = newItemNameTv;
    this.newItemPTv = newItemPTv;
    this.newItemTv = newItemTv;
    this.newItemTv1 = newItemTv1;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Shop2IntegralItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Shop2IntegralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view. attachToParent true needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.shop2_integral_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Shop2IntegralItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before any
      // child is checked.
      RConstraintLayout newItemCl = (RConstraintLayout) rootView;

      id = R.id.new_item_iv;
      ImageView newItemIv = ViewBindings.findChildViewById(rootView, id);
      if (newItemIv == null) {
        break missingId;
      }

      id = R.id.new_item_jg_tv;
      TextView newItemJgTv = ViewBindings.findChildViewById(rootView, id);
      if (newItemJgTv == null) {
        break missingId;
      }

      id = R.id.new_item_lab;
      LabelsView newItemLab = ViewBindings.findChildViewById(rootView, id);
      if (newItemLab == null) {
        break missingId;
      }

      id = R.id.new_item_name_tv;
      TextView newItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (newItemNameTv == null) {
        break missingId;
      }

      id = R.id.new_item_p_tv;
      TextView newItemPTv = ViewBindings.findChildViewById(rootView, id);
      if (newItemPTv == null) {
        break missingId;
      }

      id = R.id.new_item_tv;
      TextView newItemTv = ViewBindings.findChildViewById(rootView, id);
      if (newItemTv == null) {
        break missingId;
      }

      id = R.id.new_item_tv1;
      TextView newItemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (newItemTv1 == null) {
        break missingId;
      }

      // All seven lookups have returned non-null by this point, so every field meets its @NonNull
      // annotation.
      return new Shop2IntegralItemBinding((RConstraintLayout) rootView, newItemCl, newItemIv,
          newItemJgTv, newItemLab, newItemNameTv, newItemPTv, newItemTv, newItemTv1);
    }
    // id was assigned just before the failed lookup, so the name matches the absent view; for
    // example, it is new_item_lab if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
