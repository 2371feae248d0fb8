/*
 * Binds the event_details_item layout, which holds a CircularProgressView, an ImageView and a
 * TextView under a ConstraintLayout root. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing view straight to bind. Both paths end in bind, which checks
 * the three ids in order and fails on the first one that is absent. Each call yields a new holder
 * over the views of the given root.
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
import com.zenbeza.aiyou.ui.widget.CircularProgressView;

public final class EventDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircularProgressView: if a view with this id has another class, the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CircularProgressView detailsItemCp;

  @NonNull
  public final ImageView detailsItemIv;

  @NonNull
  public final TextView detailsItemTv;

  private EventDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressView detailsItemCp, @NonNull ImageView detailsItemIv,
      @NonNull TextView detailsItemTv) {
    this.rootView = rootView;
    this.detailsItemCp = detailsItemCp;
    this.detailsItemIv = detailsItemIv;
    this.detailsItemTv = detailsItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_details_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null, since nothing
      // checks parent first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailsItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run progress view, image and then text, so if several are missing, details_item_cp
    // is reported ahead of the others.
    missingId: {
      id = R.id.details_item_cp;
      CircularProgressView detailsItemCp = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemCp == null) {
        break missingId;
      }

      id = R.id.details_item_iv;
      ImageView detailsItemIv = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemIv == null) {
        break missingId;
      }

      id = R.id.details_item_tv;
      TextView detailsItemTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemTv == null) {
        break missingId;
      }

      return new EventDetailsItemBinding((ConstraintLayout) rootView, detailsItemCp, detailsItemIv,
          detailsItemTv);
    }
    // getResourceName gives the full name, so a missing text view yields "Missing required view
    // with ID: com.zenbeza.aiyou:id/details_item_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
