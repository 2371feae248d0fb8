/*
 * Looks up the children of the activity_product_list layout by id once and keeps them in final
 * fields, so callers reach the views without searching again. Either inflate overload builds the
 * view tree and passes its root to bind. bind fetches sixteen children in a fixed order and hands
 * them, with the root, to the private constructor. Because the constructor is reachable only from
 * bind after every lookup succeeds, each public field of a binding is non-null. The first missing
 * id stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ActivityProductListBinding implements ViewBinding {
  /**
   * Layout root; bind casts it to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final TextView productAllTv;

  @NonNull
  public final ConstraintLayout productCl1;

  @NonNull
  public final ImageView productJgIv;

  @NonNull
  public final LinearLayout productJgLl;

  @NonNull
  public final LinearLayout productLl;

  @NonNull
  public final LinearLayout productLl1;

  @NonNull
  public final ImageView productReturnIv;

  @NonNull
  public final RelativeLayout productRl;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final RecyclerView productRv1;

  @NonNull
  public final LinearLayout productSxLl;

  @NonNull
  public final ImageView productXlIv;

  @NonNull
  public final LinearLayout productXlLl;

  @NonNull
  public final EditText shop2Et;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private ActivityProductListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView noDataIv,
      @NonNull TextView noDataTv, @NonNull TextView productAllTv, @NonNull ConstraintLayout productCl1,
      @NonNull ImageView productJgIv, @NonNull LinearLayout productJgLl, @NonNull LinearLayout productLl,
      @NonNull LinearLayout productLl1, @NonNull ImageView productReturnIv,
      @NonNull RelativeLayout productRl, @NonNull RecyclerView productRv,
      @NonNull RecyclerView productRv1, @NonNull LinearLayout productSxLl,
      @NonNull ImageView productXlIv, @NonNull LinearLayout productXlLl,
      @NonNull EditText shop2Et) {
    this.rootView = rootView;
    this.noDataIv = noDataIv;
    this.noDataTv = noDataTv;
    this.productAllTv = productAllTv;
    this.productCl1 = productCl1;
    this.productJgIv = productJgIv;
    this.productJgLl = productJgLl;
    this.productLl = productLl;
    this.productLl1 = productLl1;
    this.productReturnIv = productReturnIv;
    this.productRl = productRl;
    this.productRv = productRv;
    this.productRv1 = productRv1;
    this.productSxLl = productSxLl;
    this.productXlIv = productXlIv;
    this.productXlLl = productXlLl;
    this.shop2Et = shop2Et;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, the view to hand to setContentView or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent. A
    // given parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through the same lookups as an externally supplied view.
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing child view for the error message.
    int id;
    // Labelled block: a failed lookup breaks out to the throw below with id still holding the
    // failing resource, while full success returns from inside the block.
    missingId: {
      // Lookups run in this order. If product_cl1 is absent, the first three succeed, id is left
      // at R.id.product_cl1, and nothing after it is searched.
      id = R.id.no_data_iv;
      // findChildViewById searches the views beneath rootView and yields null when none has the
      // id.
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.product_all_tv;
      TextView productAllTv = ViewBindings.findChildViewById(rootView, id);
      if (productAllTv == null) {
        break missingId;
      }

      id = R.id.product_cl1;
      ConstraintLayout productCl1 = ViewBindings.findChildViewById(rootView, id);
      if (productCl1 == null) {
        break missingId;
      }

      id = R.id.product_jg_iv;
      ImageView productJgIv = ViewBindings.findChildViewById(rootView, id);
      if (productJgIv == null) {
        break missingId;
      }

      id = R.id.product_jg_ll;
      LinearLayout productJgLl = ViewBindings.findChildViewById(rootView, id);
      if (productJgLl == null) {
        break missingId;
      }

      id = R.id.product_ll;
      LinearLayout productLl = ViewBindings.findChildViewById(rootView, id);
      if (productLl == null) {
        break missingId;
      }

      id = R.id.product_ll1;
      LinearLayout productLl1 = ViewBindings.findChildViewById(rootView, id);
      if (productLl1 == null) {
        break missingId;
      }

      id = R.id.product_return_iv;
      ImageView productReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (productReturnIv == null) {
        break missingId;
      }

      id = R.id.product_rl;
      RelativeLayout productRl = ViewBindings.findChildViewById(rootView, id);
      if (productRl == null) {
        break missingId;
      }

      id = R.id.product_rv;
      RecyclerView productRv = ViewBindings.findChildViewById(rootView, id);
      if (productRv == null) {
        break missingId;
      }

      id = R.id.product_rv1;
      RecyclerView productRv1 = ViewBindings.findChildViewById(rootView, id);
      if (productRv1 == null) {
        break missingId;
      }

      id = R.id.product_sx_ll;
      LinearLayout productSxLl = ViewBindings.findChildViewById(rootView, id);
      if (productSxLl == null) {
        break missingId;
      }

      id = R.id.product_xl_iv;
      ImageView productXlIv = ViewBindings.findChildViewById(rootView, id);
      if (productXlIv == null) {
        break missingId;
      }

      id = R.id.product_xl_ll;
      LinearLayout productXlLl = ViewBindings.findChildViewById(rootView, id);
      if (productXlLl == null) {
        break missingId;
      }

      id = R.id.shop2_et;
      EditText shop2Et = ViewBindings.findChildViewById(rootView, id);
      if (shop2Et == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top element isn't a ConstraintLayout fails with
      // ClassCastException even after all lookups succeed.
      return new ActivityProductListBinding((ConstraintLayout) rootView, noDataIv, noDataTv,
          productAllTv, productCl1, productJgIv, productJgLl, productLl, productLl1,
          productReturnIv, productRl, productRv, productRv1, productSxLl, productXlIv,
          productXlLl, shop2Et);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
