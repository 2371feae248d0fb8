/*
 * Binds the eat_item1 layout to its ConstraintLayout root, which is also exposed as eatCl, plus an
 * image view, a LabelsView and a text view found by id. It matches EatItemBinding except for the
 * extra LabelsView, which is looked up between the image and the text. bind throws a
 * NullPointerException naming the first id it cannot find.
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

import com.donkingliang.labels.LabelsView;
import com.zenbeza.aiyou.R;

public final class EatItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout eatCl;

  @NonNull
  public final ImageView eatIv;

  /**
   * A view from the imported labels library. This binding only exposes it and sets no labels.
   */
  @NonNull
  public final LabelsView eatLab;

  @NonNull
  public final TextView eatTv;

  private EatItem1Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout eatCl,
      @NonNull ImageView eatIv, @NonNull LabelsView eatLab, @NonNull TextView eatTv) {
    this.rootView = rootView;
    this.eatCl = eatCl;
    this.eatIv = eatIv;
    this.eatLab = eatLab;
    this.eatTv = eatTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EatItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches. The branch below does so on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.eat_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatItem1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the item container
      ConstraintLayout eatCl = (ConstraintLayout) rootView;

      // Lookups run eat_iv, eat_lab, eat_tv. If eat_lab is absent, id equals R.id.eat_lab at the
      // break and eat_tv is never searched.
      id = R.id.eat_iv;
      ImageView eatIv = ViewBindings.findChildViewById(rootView, id);
      if (eatIv == null) {
        break missingId;
      }

      id = R.id.eat_lab;
      LabelsView eatLab = ViewBindings.findChildViewById(rootView, id);
      if (eatLab == null) {
        break missingId;
      }

      id = R.id.eat_tv;
      TextView eatTv = ViewBindings.findChildViewById(rootView, id);
      if (eatTv == null) {
        break missingId;
      }

      // eatCl and the root argument are the same view, cast twice.
      return new EatItem1Binding((ConstraintLayout) rootView, eatCl, eatIv, eatLab, eatTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
