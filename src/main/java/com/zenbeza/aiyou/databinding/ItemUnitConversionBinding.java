/*
 * Gives typed access to the icon and label of the item_unit_conversion layout, whose root is an
 * RConstraintLayout from the ruffian widget library. inflate builds the tree and passes it to
 * bind. bind finds item_unit_iv and then item_unit_tv, and creates the binding only when both
 * exist.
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
 * ViewBinding 类，用于访问在 item_unit_conversion.xml 文件中声明的视图。
 */
public final class ItemUnitConversionBinding implements ViewBinding {
  /**
   * Typed as RConstraintLayout so that getRoot returns that type without a cast at call sites.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView itemUnitIv;

  @NonNull
  public final TextView itemUnitTv;

  private ItemUnitConversionBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView itemUnitIv, @NonNull TextView itemUnitTv) {
    this.rootView = rootView;
    this.itemUnitIv = itemUnitIv;
    this.itemUnitTv = itemUnitTv;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached here. A true attachToParent adds
    // it by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_unit_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitConversionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // If item_unit_iv is missing, id stays R.id.item_unit_iv and item_unit_tv is never looked up.
    missingId: {
      id = R.id.item_unit_iv;
      ImageView itemUnitIv = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitIv == null) {
        break missingId;
      }

      id = R.id.item_unit_tv;
      TextView itemUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitTv == null) {
        break missingId;
      }

      // A root of any type other than RConstraintLayout throws ClassCastException at this cast.
      return new ItemUnitConversionBinding((RConstraintLayout) rootView, itemUnitIv, itemUnitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
