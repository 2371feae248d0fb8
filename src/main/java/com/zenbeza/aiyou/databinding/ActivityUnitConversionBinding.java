/*
 * Wraps the unit conversion screen's view tree, holding typed references to its container, image,
 * list and two text views so callers skip repeated lookups. Callers either call inflate, which
 * builds the tree and hands it to bind, or call bind on a tree they already have. Both paths end
 * in the private constructor, so every field is set once and stays final. bind stops at the first
 * missing child and throws, so a binding exists only when all five children were found.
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

import com.zenbeza.aiyou.R;

public final class ActivityUnitConversionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; each other field is a descendant found under
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout unitCl;

  @NonNull
  public final ImageView unitIv;

  @NonNull
  public final RecyclerView unitRv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView unitTv1;

  private ActivityUnitConversionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout unitCl, @NonNull ImageView unitIv, @NonNull RecyclerView unitRv,
      @NonNull TextView unitTv, @NonNull TextView unitTv1) {
    this.rootView = rootView;
    this.unitCl = unitCl;
    this.unitIv = unitIv;
    this.unitRv = unitRv;
    this.unitTv = unitTv;
    this.unitTv1 = unitTv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and the root is added by hand below, so bind sees the same view
    // either way while parent can still supply layout params; a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_unit_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitConversionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed; if
    // unit_iv is absent, the block exits after the second lookup and the message names unit_iv.
    missingId: {
      id = R.id.unit_cl;
      ConstraintLayout unitCl = ViewBindings.findChildViewById(rootView, id);
      if (unitCl == null) {
        break missingId;
      }

      id = R.id.unit_iv;
      ImageView unitIv = ViewBindings.findChildViewById(rootView, id);
      if (unitIv == null) {
        break missingId;
      }

      id = R.id.unit_rv;
      RecyclerView unitRv = ViewBindings.findChildViewById(rootView, id);
      if (unitRv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.unit_tv1;
      TextView unitTv1 = ViewBindings.findChildViewById(rootView, id);
      if (unitTv1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new ActivityUnitConversionBinding((ConstraintLayout) rootView, unitCl, unitIv, unitRv,
          unitTv, unitTv1);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
