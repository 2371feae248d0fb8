/*
 * Binds the network_error_dialog layout: a ConstraintLayout root holding an image view and a text
 * view, both required. inflate builds the tree and defers to bind, which throws a
 * NullPointerException naming whichever of network_iv or network_tv is absent, checking network_iv
 * first.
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

public final class NetworkErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView networkIv;

  @NonNull
  public final TextView networkTv;

  private NetworkErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView networkIv, @NonNull TextView networkTv) {
    this.rootView = rootView;
    this.networkIv = networkIv;
    this.networkTv = networkTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the layout root rather than parent; parent may
    // be null unless attachToParent is true.
    View root = inflater.inflate(R.layout.network_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorDialogBinding bind(@NonNull View rootView) {
    // Holds network_iv until that lookup passes, then network_tv, so the error message names
    // whichever view was missing.
    int id;
    missingId: {
      id = R.id.network_iv;
      ImageView networkIv = ViewBindings.findChildViewById(rootView, id);
      if (networkIv == null) {
        break missingId;
      }

      id = R.id.network_tv;
      TextView networkTv = ViewBindings.findChildViewById(rootView, id);
      if (networkTv == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout raises
      // ClassCastException only after both children were found.
      return new NetworkErrorDialogBinding((ConstraintLayout) rootView, networkIv, networkTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
