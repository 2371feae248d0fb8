/*
 * Wraps the item_body_fat_scale2 layout, which has one required ImageView under a ConstraintLayout
 * root. inflate creates the views and passes the root to bind. bind returns a holder only if
 * item_body_iv is found, and throws otherwise.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ItemBodyFatScale2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor and never null on a holder returned by bind.
   */
  @NonNull
  public final ImageView itemBodyIv;

  private ItemBodyFatScale2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemBodyIv) {
    this.rootView = rootView;
    this.itemBodyIv = itemBodyIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyFatScale2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyFatScale2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_body_fat_scale2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyFatScale2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // With a single lookup, the only path to the throw is a missing item_body_iv, so id always
    // equals R.id.item_body_iv there.
    missingId: {
      id = R.id.item_body_iv;
      ImageView itemBodyIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // the child was found.
      return new ItemBodyFatScale2Binding((ConstraintLayout) rootView, itemBodyIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
