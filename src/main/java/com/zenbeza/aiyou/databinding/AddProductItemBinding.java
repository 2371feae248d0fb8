/*
 * Binds an item layout whose RConstraintLayout root is also exposed as productCl1, holding a list,
 * a text view and a plain view. inflate builds the tree and passes it to bind. bind casts the root
 * first, then looks up the three children in order, throwing with the first missing ID; only a
 * fully found set reaches the private constructor.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class AddProductItemBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final RConstraintLayout productCl1;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final TextView productTv;

  /**
   * Typed only as View, so any widget carrying product_view is accepted.
   */
  @NonNull
  public final View productView;

  private AddProductItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout productCl1, @NonNull RecyclerView productRv,
      @NonNull TextView productTv, @NonNull View productView) {
    this.rootView = rootView;
    this.productCl1 = productCl1;
    this.productRv = productRv;
    this.productTv = productTv;
    this.productView = productView;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and the root is added below only on request; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.add_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProductItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing child is reported.
      RConstraintLayout productCl1 = (RConstraintLayout) rootView;

      id = R.id.product_rv;
      RecyclerView productRv = ViewBindings.findChildViewById(rootView, id);
      if (productRv == null) {
        break missingId;
      }

      // Reached only if product_rv was found; a missing product_rv ends the block before this ID
      // is tried.
      id = R.id.product_tv;
      TextView productTv = ViewBindings.findChildViewById(rootView, id);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.product_view;
      View productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }

      return new AddProductItemBinding((RConstraintLayout) rootView, productCl1, productRv,
          productTv, productView);
    }
    // id holds the ID whose lookup returned null when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
