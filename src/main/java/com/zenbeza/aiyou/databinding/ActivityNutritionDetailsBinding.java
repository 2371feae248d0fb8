/*
 * Gives typed, non-null references to the 19 views of the activity_nutrition_details layout:
 * carbohydrate, fat and protein rows, each with a LinearLayout and a TextView, a collect row, name
 * and number texts, a RecyclerView and an RLinearLayout from the ruffian widget library. inflate
 * builds the layout and passes its root to bind; bind checks each id in declaration order and
 * either constructs the binding or throws with the resource name of the first id it could not
 * find. Fields are final and set once, so the binding always refers to the single tree it was
 * bound to.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ruffian.library.widget.RLinearLayout;
import com.zenbeza.aiyou.R;

/** Binding for activity_nutrition_details. */
public final class ActivityNutritionDetailsBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so the layout's top element must stay that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is non-null after construction, because bind builds the object only when all
   * nineteen lookups succeed.
   */
  @NonNull
  public final ImageView detailsNrvIv;

  @NonNull
  public final ImageView detailsNrvIv1;

  /**
   * Row containers and their texts are separate fields, so a caller can act on a whole row apart
   * from setting its text.
   */
  @NonNull
  public final LinearLayout nutritionCarbohydratesLl;

  @NonNull
  public final TextView nutritionCarbohydratesTv;

  /**
   * The collect image and its container are bound apart, so the icon can change while the
   * container keeps any handler set on it.
   */
  @NonNull
  public final ImageView nutritionCollectIv;

  @NonNull
  public final LinearLayout nutritionCollectLl;

  @NonNull
  public final LinearLayout nutritionFatLl;

  @NonNull
  public final TextView nutritionFatTv;

  @NonNull
  public final ImageView nutritionIv;

  /**
   * Typed as the library's RLinearLayout, so the view under nutrition_ll must be that class or a
   * subclass.
   */
  @NonNull
  public final RLinearLayout nutritionLl;

  @NonNull
  public final TextView nutritionNameTv;

  @NonNull
  public final TextView nutritionNameTv1;

  @NonNull
  public final TextView nutritionNumTv;

  @NonNull
  public final LinearLayout nutritionProteinLl;

  @NonNull
  public final TextView nutritionProteinTv;

  @NonNull
  public final ImageView nutritionReturnIv;

  /**
   * Bound bare: no adapter or layout manager is set here, and the list shows nothing until a
   * caller supplies both.
   */
  @NonNull
  public final RecyclerView nutritionRv;

  @NonNull
  public final TextView nutritionTv1;

  @NonNull
  public final TextView nutritionTv2;

  /**
   * Private; the arguments are matched only by position, and bind must pass them in exactly this
   * order.
   */
  private ActivityNutritionDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView detailsNrvIv, @NonNull ImageView detailsNrvIv1, @NonNull LinearLayout nutritionCarbohydratesLl, @NonNull TextView nutritionCarbohydratesTv, @NonNull ImageView nutritionCollectIv, @NonNull LinearLayout nutritionCollectLl, @NonNull LinearLayout nutritionFatLl, @NonNull TextView nutritionFatTv, @NonNull ImageView nutritionIv, @NonNull RLinearLayout nutritionLl, @NonNull TextView nutritionNameTv, @NonNull TextView nutritionNameTv1, @NonNull TextView nutritionNumTv, @NonNull LinearLayout nutritionProteinLl, @NonNull TextView nutritionProteinTv, @NonNull ImageView nutritionReturnIv, @NonNull RecyclerView nutritionRv, @NonNull TextView nutritionTv1, @NonNull TextView nutritionTv2) {
    this.rootView = rootView;
    this.detailsNrvIv = detailsNrvIv;
    this.detailsNrvIv1 = detailsNrvIv1;
    this.nutritionCarbohydratesLl = nutritionCarbohydratesLl;
    this.nutritionCarbohydratesTv = nutritionCarbohydratesTv;
    this.nutritionCollectIv = nutritionCollectIv;
    this.nutritionCollectLl = nutritionCollectLl;
    this.nutritionFatLl = nutritionFatLl;
    this.nutritionFatTv = nutritionFatTv;
    this.nutritionIv = nutritionIv;
    this.nutritionLl = nutritionLl;
    this.nutritionNameTv = nutritionNameTv;
    this.nutritionNameTv1 = nutritionNameTv1;
    this.nutritionNumTv = nutritionNumTv;
    this.nutritionProteinLl = nutritionProteinLl;
    this.nutritionProteinTv = nutritionProteinTv;
    this.nutritionReturnIv = nutritionReturnIv;
    this.nutritionRv = nutritionRv;
    this.nutritionTv1 = nutritionTv1;
    this.nutritionTv2 = nutritionTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNutritionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, not the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_nutrition_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the failing
    // resource id.
    int id;
    missingId: {
      // Each step sets id first, then searches the tree under rootView; the result type is
      // inferred from the variable, so a view of the wrong class throws ClassCastException rather
      // than breaking out.
      id = R.id.details_nrv_iv;
      ImageView detailsNrvIv = ViewBindings.findChildViewById(rootView, id);
      if (detailsNrvIv == null) {
        break missingId;
      }

      id = R.id.details_nrv_iv1;
      ImageView detailsNrvIv1 = ViewBindings.findChildViewById(rootView, id);
      if (detailsNrvIv1 == null) {
        break missingId;
      }

      id = R.id.nutrition_carbohydrates_ll;
      LinearLayout nutritionCarbohydratesLl = ViewBindings.findChildViewById(rootView, id);
      if (nutritionCarbohydratesLl == null) {
        break missingId;
      }

      id = R.id.nutrition_carbohydrates_tv;
      TextView nutritionCarbohydratesTv = ViewBindings.findChildViewById(rootView, id);
      if (nutritionCarbohydratesTv == null) {
        break missingId;
      }

      id = R.id.nutrition_collect_iv;
      ImageView nutritionCollectIv = ViewBindings.findChildViewById(rootView, id);
      if (nutritionCollectIv == null) {
        break missingId;
      }

      id = R.id.nutrition_collect_ll;
      LinearLayout nutritionCollectLl = ViewBindings.findChildViewById(rootView, id);
      if (nutritionCollectLl == null) {
        break missingId;
      }

      id = R.id.nutrition_fat_ll;
      LinearLayout nutritionFatLl = ViewBindings.findChildViewById(rootView, id);
      if (nutritionFatLl == null) {
        break missingId;
      }

      id = R.id.nutrition_fat_tv;
      TextView nutritionFatTv = ViewBindings.findChildViewById(rootView, id);
      if (nutritionFatTv == null) {
        break missingId;
      }

      id = R.id.nutrition_iv;
      ImageView nutritionIv = ViewBindings.findChildViewById(rootView, id);
      if (nutritionIv == null) {
        break missingId;
      }

      // The library class is checked here the same way as the platform widgets; a plain
      // LinearLayout under this id would fail the type check.
      id = R.id.nutrition_ll;
      RLinearLayout nutritionLl = ViewBindings.findChildViewById(rootView, id);
      if (nutritionLl == null) {
        break missingId;
      }

      id = R.id.nutrition_name_tv;
      TextView nutritionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nutritionNameTv == null) {
        break missingId;
      }

      id = R.id.nutrition_name_tv1;
      TextView nutritionNameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (nutritionNameTv1 == null) {
        break missingId;
      }

      id = R.id.nutrition_num_tv;
      TextView nutritionNumTv = ViewBindings.findChildViewById(rootView, id);
      if (nutritionNumTv == null) {
        break missingId;
      }

      id = R.id.nutrition_protein_ll;
      LinearLayout nutritionProteinLl = ViewBindings.findChildViewById(rootView, id);
      if (nutritionProteinLl == null) {
        break missingId;
      }

      id = R.id.nutrition_protein_tv;
      TextView nutritionProteinTv = ViewBindings.findChildViewById(rootView, id);
      if (nutritionProteinTv == null) {
        break missingId;
      }

      id = R.id.nutrition_return_iv;
      ImageView nutritionReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (nutritionReturnIv == null) {
        break missingId;
      }

      // Once found, the RecyclerView is kept exactly as the layout created it.
      id = R.id.nutrition_rv;
      RecyclerView nutritionRv = ViewBindings.findChildViewById(rootView, id);
      if (nutritionRv == null) {
        break missingId;
      }

      id = R.id.nutrition_tv1;
      TextView nutritionTv1 = ViewBindings.findChildViewById(rootView, id);
      if (nutritionTv1 == null) {
        break missingId;
      }

      id = R.id.nutrition_tv2;
      TextView nutritionTv2 = ViewBindings.findChildViewById(rootView, id);
      if (nutritionTv2 == null) {
        break missingId;
      }

      // Reached only when all nineteen views exist; the root cast comes last, so a wrong root type
      // shows up only after every child lookup passed.
      return new ActivityNutritionDetailsBinding((ConstraintLayout) rootView, detailsNrvIv, detailsNrvIv1, nutritionCarbohydratesLl, nutritionCarbohydratesTv, nutritionCollectIv, nutritionCollectLl, nutritionFatLl, nutritionFatTv, nutritionIv, nutritionLl, nutritionNameTv, nutritionNameTv1, nutritionNumTv, nutritionProteinLl, nutritionProteinTv, nutritionReturnIv, nutritionRv, nutritionTv1, nutritionTv2);
    }
    // If both nutrition_fat_tv and nutrition_rv were absent, the message names nutrition_fat_tv,
    // because the lookup stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
