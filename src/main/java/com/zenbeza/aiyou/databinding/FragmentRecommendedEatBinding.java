/*
 * Gives typed references to the fragment_recommended_eat layout: two RecyclerViews, a plain View
 * and a TextView, all found by id under a ConstraintLayout root. Either inflate overload inflates
 * the layout without attaching it, adds it to the parent only on request, and hands the root to
 * bind. bind either builds the binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class FragmentRecommendedEatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView eatRv;

  @NonNull
  public final RecyclerView eatRv1;

  /**
   * Kept as a plain View, so any widget carrying the id eat_view satisfies the lookup.
   */
  @NonNull
  public final View eatView;

  @NonNull
  public final TextView noDataTv;

  private FragmentRecommendedEatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView eatRv, @NonNull RecyclerView eatRv1, @NonNull View eatView,
      @NonNull TextView noDataTv) {
    this.rootView = rootView;
    this.eatRv = eatRv;
    this.eatRv1 = eatRv1;
    this.eatView = eatView;
    this.noDataTv = noDataTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedEatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedEatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. Passing attachToParent true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_recommended_eat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendedEatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // eat_rv is checked before eat_rv1, so when both are missing the message names eat_rv.
    missingId: {
      id = R.id.eat_rv;
      RecyclerView eatRv = ViewBindings.findChildViewById(rootView, id);
      if (eatRv == null) {
        break missingId;
      }

      id = R.id.eat_rv1;
      RecyclerView eatRv1 = ViewBindings.findChildViewById(rootView, id);
      if (eatRv1 == null) {
        break missingId;
      }

      id = R.id.eat_view;
      View eatView = ViewBindings.findChildViewById(rootView, id);
      if (eatView == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all four lookups pass.
      return new FragmentRecommendedEatBinding((ConstraintLayout) rootView, eatRv, eatRv1, eatView,
          noDataTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
