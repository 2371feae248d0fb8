/*
 * Holds typed references to the views of the shop2_new_item layout, whose RConstraintLayout root
 * contains an image view, a LabelsView and four text views. Callers get an instance from inflate,
 * which inflates the layout and passes the new root to bind, or by calling bind on a view they
 * already have. bind looks up each child by resource id in a fixed order. It either builds the
 * binding or throws on the first id it cannot find. The root is stored twice, once for getRoot and
 * once as newItemCl.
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

public final class Shop2NewItemBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root rather than searching for it, so the layout's
   * root itself carries this id.
   */
  @NonNull
  public final RConstraintLayout newItemCl;

  @NonNull
  public final ImageView newItemIv;

  @NonNull
  public final TextView newItemJgTv;

  @NonNull
  public final LabelsView newItemLab;

  @NonNull
  public final TextView newItemNameTv;

  @NonNull
  public final TextView newItemPTv;

  @NonNull
  public final TextView newItemTv;

  private Shop2NewItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout newItemCl, @NonNull ImageView newItemIv,
      @NonNull TextView newItemJgTv, @NonNull LabelsView newItemLab,
      @NonNull TextView newItemNameTv, @NonNull TextView newItemPTv, @NonNull TextView newItemTv) {
    this.rootView = rootView;
    this.newItemCl = newItemCl;
    this.newItemIv = newItemIv;
    this.newItemJgTv = newItemJgTv;
    this.newItemLab = newItemLab;
    this.newItemNameTv = newItemNameTv;
    this.newItemPTv = newItemPTv;
    this.newItemTv = newItemTv;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Shop2NewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Shop2NewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout parameters while root
    // stays the inflated layout instead of becoming the parent; attaching, when asked, happens
    // separately below.
    View root = inflater.inflate(R.layout.shop2_new_item, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument inflate always passes
    // false, so its result is left unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Shop2NewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not an RConstraintLayout fails here with
      // ClassCastException instead of reaching the missing-id path.
      RConstraintLayout rConstraintLayout = (RConstraintLayout) rootView;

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

      return new Shop2NewItemBinding((RConstraintLayout) rootView, rConstraintLayout, newItemIv,
          newItemJgTv, newItemLab, newItemNameTv, newItemPTv, newItemTv);
    }
    // Turns the numeric id into its full name, such as "com.zenbeza.aiyou:id/new_item_lab", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
