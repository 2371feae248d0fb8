/*
 * Binds food_list_right_item, a ConstraintLayout with an ImageView and a TextView, into a holder
 * whose foodRightCl field is the root itself. The inflate methods build the tree and pass it to
 * bind. bind checks food_right_iv and then food_right_tv, and either returns the holder or throws
 * with the resource name of the first missing id.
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

public final class FoodListRightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout foodRightCl;

  @NonNull
  public final ImageView foodRightIv;

  @NonNull
  public final TextView foodRightTv;

  private FoodListRightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout foodRightCl, @NonNull ImageView foodRightIv,
      @NonNull TextView foodRightTv) {
    this.rootView = rootView;
    this.foodRightCl = foodRightCl;
    this.foodRightIv = foodRightIv;
    this.foodRightTv = foodRightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodListRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodListRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point; attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.food_list_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodListRightItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.food_right_iv;
      ImageView foodRightIv = ViewBindings.findChildViewById(rootView, id);
      if (foodRightIv == null) {
        break missingId;
      }

      // Skipped when food_right_iv is missing; in that case id still holds food_right_iv, and that
      // id is what the message names.
      id = R.id.food_right_tv;
      TextView foodRightTv = ViewBindings.findChildViewById(rootView, id);
      if (foodRightTv == null) {
        break missingId;
      }

      return new FoodListRightItemBinding((ConstraintLayout) rootView, constraintLayout,
          foodRightIv, foodRightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example
    // com.zenbeza.aiyou:id/food_right_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
