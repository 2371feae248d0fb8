/*
 * Binds food_list_left_item, a ConstraintLayout containing a TextView and a plain View, into a
 * holder. The root is exposed again as foodLeftCl. bind looks up only food_left_tv and
 * food_left_view, in that order, and throws naming the first one missing. Construction always goes
 * through bind, whether the tree comes from an inflate method or from the caller.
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

public final class FoodListLeftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, passed in by bind, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout foodLeftCl;

  @NonNull
  public final TextView foodLeftTv;

  /**
   * Typed only as View, so a view of any class with id food_left_view satisfies the lookup.
   */
  @NonNull
  public final View foodLeftView;

  private FoodListLeftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout foodLeftCl, @NonNull TextView foodLeftTv,
      @NonNull View foodLeftView) {
    this.rootView = rootView;
    this.foodLeftCl = foodLeftCl;
    this.foodLeftTv = foodLeftTv;
    this.foodLeftView = foodLeftView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodListLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodListLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_list_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodListLeftItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.food_left_tv;
      TextView foodLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (foodLeftTv == null) {
        break missingId;
      }

      // Reached only when food_left_tv was found; otherwise id still names food_left_tv for the
      // error.
      id = R.id.food_left_view;
      View foodLeftView = ViewBindings.findChildViewById(rootView, id);
      if (foodLeftView == null) {
        break missingId;
      }

      return new FoodListLeftItemBinding((ConstraintLayout) rootView, constraintLayout, foodLeftTv,
          foodLeftView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing text view yields "Missing required view with ID:
    // com.zenbeza.aiyou:id/food_left_tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
