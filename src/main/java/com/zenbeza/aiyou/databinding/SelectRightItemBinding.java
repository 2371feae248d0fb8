/*
 * Inflates or wraps the select_right_item layout and exposes its two images, its text and its
 * inner RelativeLayout as final fields. Both inflate overloads funnel into bind, which looks up
 * the four child views in a fixed order and builds the holder only if all are found. selectItemRl
 * is the root cast to RelativeLayout rather than a lookup.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class SelectRightItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView selectItemIv;

  @NonNull
  public final RelativeLayout selectItemRl;

  @NonNull
  public final RelativeLayout selectItemRl1;

  @NonNull
  public final TextView selectItemTv;

  @NonNull
  public final ImageView selectRightIv;

  private SelectRightItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView selectItemIv,
      @NonNull RelativeLayout selectItemRl, @NonNull RelativeLayout selectItemRl1,
      @NonNull TextView selectItemTv, @NonNull ImageView selectRightIv) {
    this.rootView = rootView;
    this.selectItemIv = selectItemIv;
    this.selectItemRl = selectItemRl;
    this.selectItemRl1 = selectItemRl1;
    this.selectItemTv = selectItemTv;
    this.selectRightIv = selectRightIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind sees the layout's own root and not the parent.
    // With attachToParent true the caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.select_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectRightItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several IDs are missing the error names the first one
      // here; for example, select_item_iv is reported before select_item_tv.
      id = R.id.select_item_iv;
      ImageView selectItemIv = ViewBindings.findChildViewById(rootView, id);
      if (selectItemIv == null) {
        break missingId;
      }

      // selectItemRl and rootView are the same object, and this cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      RelativeLayout selectItemRl = (RelativeLayout) rootView;

      id = R.id.select_item_rl1;
      RelativeLayout selectItemRl1 = ViewBindings.findChildViewById(rootView, id);
      if (selectItemRl1 == null) {
        break missingId;
      }

      id = R.id.select_item_tv;
      TextView selectItemTv = ViewBindings.findChildViewById(rootView, id);
      if (selectItemTv == null) {
        break missingId;
      }

      id = R.id.select_right_iv;
      ImageView selectRightIv = ViewBindings.findChildViewById(rootView, id);
      if (selectRightIv == null) {
        break missingId;
      }

      return new SelectRightItemBinding((RelativeLayout) rootView, selectItemIv, selectItemRl,
          selectItemRl1, selectItemTv, selectRightIv);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
