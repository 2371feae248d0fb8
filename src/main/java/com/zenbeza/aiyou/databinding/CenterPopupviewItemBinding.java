/*
 * Binds one item of the center popup view list: a ConstraintLayout root, also exposed as
 * popupviewItemCl, and a text view. bind finds the text view by ID and then reuses the root for
 * the layout field.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class CenterPopupviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView centerItemTv;

  @NonNull
  public final ConstraintLayout popupviewItemCl;

  /**
   * rootView and popupviewItemCl receive the same object from bind.
   */
  private CenterPopupviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView centerItemTv, @NonNull ConstraintLayout popupviewItemCl) {
    this.rootView = rootView;
    this.centerItemTv = centerItemTv;
    this.popupviewItemCl = popupviewItemCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterPopupviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterPopupviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root stays detached unless the next step
    // adds it.
    View root = inflater.inflate(R.layout.center_popupview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterPopupviewItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      id = R.id.center_item_tv;
      TextView centerItemTv = ViewBindings.findChildViewById(rootView, id);
      if (centerItemTv == null) {
        break missingId;
      }

      // The root's ID cannot be found by findChildViewById, which looks only below the root, so
      // the root is cast directly. Because this cast runs after the text view lookup, a missing
      // text view is reported before a wrong root type.
      ConstraintLayout popupviewItemCl = (ConstraintLayout) rootView;

      return new CenterPopupviewItemBinding((ConstraintLayout) rootView, centerItemTv,
          popupviewItemCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
