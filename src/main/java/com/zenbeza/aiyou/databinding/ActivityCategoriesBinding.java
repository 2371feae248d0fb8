/*
 * Gives typed access to the nine views of the categories screen layout, so callers avoid repeated
 * lookups. A caller either calls inflate, which builds the layout and passes its root to bind, or
 * calls bind with a root it already has. bind looks up each required view by ID in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that carries its
 * resource name. All fields are final and set once, so a binding stays tied to one view tree.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ActivityCategoriesBinding implements ViewBinding {
  /**
   * Private, so the tree is reached only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText categoriesEt;

  @NonNull
  public final RecyclerView categoriesLeftRv;

  @NonNull
  public final LinearLayout categoriesLl;

  @NonNull
  public final ImageView categoriesReturnIv;

  @NonNull
  public final RecyclerView categoriesRightRv;

  @NonNull
  public final TextView categoriesRightTv;

  @NonNull
  public final ConstraintLayout noDataCl;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView noDataTv;

  /**
   * Only bind calls this, after checking that each view was found, so no field is ever null.
   */
  private ActivityCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText categoriesEt, @NonNull RecyclerView categoriesLeftRv,
      @NonNull LinearLayout categoriesLl, @NonNull ImageView categoriesReturnIv,
      @NonNull RecyclerView categoriesRightRv, @NonNull TextView categoriesRightTv,
      @NonNull ConstraintLayout noDataCl, @NonNull ImageView noDataIv, @NonNull TextView noDataTv) {
    this.rootView = rootView;
    this.categoriesEt = categoriesEt;
    this.categoriesLeftRv = categoriesLeftRv;
    this.categoriesLl = categoriesLl;
    this.categoriesReturnIv = categoriesReturnIv;
    this.categoriesRightRv = categoriesRightRv;
    this.categoriesRightTv = categoriesRightTv;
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
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent while still
    // returning the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_categories, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoriesBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID that was not found.
    int id;
    // A failed lookup breaks out of this labeled block to the throw; reaching the return means all
    // nine views exist.
    missingId: {
      id = R.id.categories_et;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no view has the ID.
      EditText categoriesEt = ViewBindings.findChildViewById(rootView, id);
      if (categoriesEt == null) {
        break missingId;
      }

      id = R.id.categories_left_rv;
      RecyclerView categoriesLeftRv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLeftRv == null) {
        break missingId;
      }

      id = R.id.categories_ll;
      LinearLayout categoriesLl = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLl == null) {
        break missingId;
      }

      id = R.id.categories_return_iv;
      ImageView categoriesReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesReturnIv == null) {
        break missingId;
      }

      id = R.id.categories_right_rv;
      RecyclerView categoriesRightRv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRightRv == null) {
        break missingId;
      }

      id = R.id.categories_right_tv;
      TextView categoriesRightTv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRightTv == null) {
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityCategoriesBinding((ConstraintLayout) rootView, categoriesEt,
          categoriesLeftRv, categoriesLl, categoriesReturnIv, categoriesRightRv, categoriesRightTv,
          noDataCl, noDataIv, noDataTv);
    }
    // Resolves to a full name such as "com.zenbeza.aiyou:id/categories_et" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so if both categories_et and no_data_tv are absent, only
    // categories_et is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
