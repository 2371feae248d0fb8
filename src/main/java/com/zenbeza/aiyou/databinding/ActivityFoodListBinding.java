/*
 * Holds the views of the activity_food_list layout in final fields: a LabelsView, two
 * RecyclerViews, an ImageView, and a nested ConstraintLayout with an image and text. Both inflate
 * overloads end in bind, which searches the root's descendants id by id and either returns a
 * complete object or throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.zenbeza.aiyou.R;

public final class ActivityFoodListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelsView foodLab;

  @NonNull
  public final RecyclerView foodLeftRv;

  @NonNull
  public final ImageView foodReturnIv;

  @NonNull
  public final RecyclerView foodRightRv;

  /**
   * A ConstraintLayout nested below the root, separate from rootView; noDataIv and noDataTv are
   * looked up from the root, not from this group.
   */
  @NonNull
  public final ConstraintLayout noDataCl;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView noDataTv;

  private ActivityFoodListBinding(@NonNull ConstraintLayout rootView, @NonNull LabelsView foodLab,
      @NonNull RecyclerView foodLeftRv, @NonNull ImageView foodReturnIv,
      @NonNull RecyclerView foodRightRv, @NonNull ConstraintLayout noDataCl,
      @NonNull ImageView noDataIv, @NonNull TextView noDataTv) {
    this.rootView = rootView;
    this.foodLab = foodLab;
    this.foodLeftRv = foodLeftRv;
    this.foodReturnIv = foodReturnIv;
    this.foodRightRv = foodRightRv;
    this.noDataCl = noDataCl;
    this.noDataIv = noDataIv;
    this.noDataTv = noDataTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching, when asked,
    // happens next through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_food_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is set before its lookup, so a break carries the id that was not found to the throw
    // below.
    missingId: {
      id = R.id.food_lab;
      // The generic lookup casts to LabelsView at assignment, so a different view type under this
      // id throws ClassCastException instead of the missing-id error.
      LabelsView foodLab = ViewBindings.findChildViewById(rootView, id);
      if (foodLab == null) {
        break missingId;
      }

      id = R.id.food_left_rv;
      RecyclerView foodLeftRv = ViewBindings.findChildViewById(rootView, id);
      if (foodLeftRv == null) {
        break missingId;
      }

      id = R.id.food_return_iv;
      ImageView foodReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (foodReturnIv == null) {
        break missingId;
      }

      id = R.id.food_right_rv;
      RecyclerView foodRightRv = ViewBindings.findChildViewById(rootView, id);
      if (foodRightRv == null) {
        break missingId;
      }

      id = R.id.no_data_cl;
      ConstraintLayout noDataCl = ViewBindings.findChildViewById(rootView, id);
      if (noDataCl == null) {
        break missingId;
      }

      id = R.id.no_data_iv;
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast fails with ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new ActivityFoodListBinding((ConstraintLayout) rootView, foodLab, foodLeftRv,
          foodReturnIv, foodRightRv, noDataCl, noDataIv, noDataTv);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
