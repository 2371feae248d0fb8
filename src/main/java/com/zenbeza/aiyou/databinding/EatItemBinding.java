/*
 * Binds the eat_item layout to its ConstraintLayout root, also exposed as eatCl, and two required
 * children, eatIv and eatTv. inflate creates the tree and bind resolves the children by id,
 * throwing a NullPointerException that names the first id it misses.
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

public final class EatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself, so eatCl and getRoot() return the same view
   * for every instance.
   */
  @NonNull
  public final ConstraintLayout eatCl;

  @NonNull
  public final ImageView eatIv;

  @NonNull
  public final TextView eatTv;

  private EatItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout eatCl,
      @NonNull ImageView eatIv, @NonNull TextView eatTv) {
    this.rootView = rootView;
    this.eatCl = eatCl;
    this.eatIv = eatIv;
    this.eatTv = eatTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params. The addView branch attaches, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.eat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the item container
      ConstraintLayout eatCl = (ConstraintLayout) rootView;

      // Only two ids are checked. A layout with eat_iv present but eat_tv missing fails with a
      // message naming eat_tv.
      id = R.id.eat_iv;
      ImageView eatIv = ViewBindings.findChildViewById(rootView, id);
      if (eatIv == null) {
        break missingId;
      }

      id = R.id.eat_tv;
      TextView eatTv = ViewBindings.findChildViewById(rootView, id);
      if (eatTv == null) {
        break missingId;
      }

      // Reached only after both lookups found their views.
      return new EatItemBinding((ConstraintLayout) rootView, eatCl, eatIv, eatTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
