/*
 * Binds featured_item, a ConstraintLayout holding an ImageView and two TextViews, into a holder.
 * The root is also exposed as featuredItemCl, so bind looks up only three ids. The inflate methods
 * build the tree and delegate to bind, which throws on the first missing child and otherwise
 * returns a new holder.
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

public final class FeaturedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the root for both, so no lookup by id happens for this
   * field.
   */
  @NonNull
  public final ConstraintLayout featuredItemCl;

  @NonNull
  public final ImageView featuredItemIv;

  @NonNull
  public final TextView featuredItemTv;

  /**
   * A separate view from featuredItemTv with its own id, featured_item_tv1; bind requires both.
   */
  @NonNull
  public final TextView featuredItemTv1;

  private FeaturedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout featuredItemCl, @NonNull ImageView featuredItemIv,
      @NonNull TextView featuredItemTv, @NonNull TextView featuredItemTv1) {
    this.rootView = rootView;
    this.featuredItemCl = featuredItemCl;
    this.featuredItemIv = featuredItemIv;
    this.featuredItemTv = featuredItemTv;
    this.featuredItemTv1 = featuredItemTv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.featured_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.featured_item_iv;
      ImageView featuredItemIv = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemIv == null) {
        break missingId;
      }

      id = R.id.featured_item_tv;
      TextView featuredItemTv = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemTv == null) {
        break missingId;
      }

      id = R.id.featured_item_tv1;
      TextView featuredItemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemTv1 == null) {
        break missingId;
      }

      // (ConstraintLayout) rootView and constraintLayout are the same reference, which makes
      // getRoot() and featuredItemCl identical.
      return new FeaturedItemBinding((ConstraintLayout) rootView, constraintLayout, featuredItemIv,
          featuredItemTv, featuredItemTv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent id; with featured_item_iv missing, neither text view is
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
