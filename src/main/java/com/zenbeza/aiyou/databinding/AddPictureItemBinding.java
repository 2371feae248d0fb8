/*
 * Binds a list row whose RelativeLayout root is also exposed as the addItemRl field, with an image
 * and a text view inside. bind looks up the two children and reuses the root for the third field,
 * so only those two lookups can fail with the missing-view exception.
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

public final class AddPictureItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addItemIv;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout addItemRl;

  @NonNull
  public final TextView addItemTv;

  private AddPictureItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addItemIv,
      @NonNull RelativeLayout addItemRl, @NonNull TextView addItemTv) {
    this.rootView = rootView;
    this.addItemIv = addItemIv;
    this.addItemRl = addItemRl;
    this.addItemTv = addItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false; when a parent is passed it supplies layout params, and the row
    // is added to it only if attachToParent is true.
    View root = inflater.inflate(R.layout.add_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPictureItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add_item_iv;
      ImageView addItemIv = ViewBindings.findChildViewById(rootView, id);
      if (addItemIv == null) {
        break missingId;
      }

      // Taken from the root itself, so there is no lookup or null check for this field.
      RelativeLayout addItemRl = (RelativeLayout) rootView;

      id = R.id.add_item_tv;
      TextView addItemTv = ViewBindings.findChildViewById(rootView, id);
      if (addItemTv == null) {
        break missingId;
      }

      // The root is cast twice to the same RelativeLayout and passed as both rootView and
      // addItemRl.
      return new AddPictureItemBinding((RelativeLayout) rootView, addItemIv, addItemRl, addItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the ID that failed, add_item_iv or add_item_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
