/*
 * Inflates or wraps the select_left_item layout and holds typed references to its views. inflate
 * builds the view tree and hands it to bind, which checks the one required TextView and packs it
 * with the root into an immutable holder. seleceLeftCl is the root itself, so only one lookup can
 * fail. A missing view ends in a NullPointerException naming its resource.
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

public final class SelectLeftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout seleceLeftCl;

  @NonNull
  public final TextView seleceLeftTv;

  private SelectLeftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout seleceLeftCl, @NonNull TextView seleceLeftTv) {
    this.rootView = rootView;
    this.seleceLeftCl = seleceLeftCl;
    this.seleceLeftTv = seleceLeftTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view. Attaching
    // happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.select_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLeftItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout seleceLeftCl = (ConstraintLayout) rootView;

      id = R.id.selece_left_tv;
      TextView seleceLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (seleceLeftTv == null) {
        break missingId;
      }

      return new SelectLeftItemBinding((ConstraintLayout) rootView, seleceLeftCl, seleceLeftTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
