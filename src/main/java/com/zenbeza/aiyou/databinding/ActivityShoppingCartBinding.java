/*
 * Binds the views of the activity_shopping_cart layout to typed final fields. Either inflate
 * overload builds the view tree from that layout and passes its root to bind. bind looks up eleven
 * children by id in a fixed order and stops at the first one absent; otherwise it hands them, with
 * the root, to the private constructor. Here shoppingCl is searched for like any other child, and
 * the root is kept only for getRoot. shoppingRv and shoppingRv1 come from distinct ids, so the
 * layout must hold both RecyclerViews.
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

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityShoppingCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout shoppingCl;

  @NonNull
  public final TextView shoppingDiscountTv;

  @NonNull
  public final TextView shoppingEditTv;

  @NonNull
  public final ImageView shoppingIv;

  @NonNull
  public final TextView shoppingLikeTv;

  @NonNull
  public final LinearLayout shoppingLl;

  @NonNull
  public final TextView shoppingPriceTv;

  @NonNull
  public final ImageView shoppingReturnIv;

  @NonNull
  public final RecyclerView shoppingRv;

  @NonNull
  public final RecyclerView shoppingRv1;

  @NonNull
  public final RTextView shoppingTv;

  /**
   * Private, so instances come only from bind, which must supply the arguments in exactly this
   * order.
   */
  private ActivityShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout shoppingCl, @NonNull TextView shoppingDiscountTv,
      @NonNull TextView shoppingEditTv, @NonNull ImageView shoppingIv,
      @NonNull TextView shoppingLikeTv, @NonNull LinearLayout shoppingLl,
      @NonNull TextView shoppingPriceTv, @NonNull ImageView shoppingReturnIv,
      @NonNull RecyclerView shoppingRv, @NonNull RecyclerView shoppingRv1,
      @NonNull RTextView shoppingTv) {
    this.rootView = rootView;
    this.shoppingCl = shoppingCl;
    this.shoppingDiscountTv = shoppingDiscountTv;
    this.shoppingEditTv = shoppingEditTv;
    this.shoppingIv = shoppingIv;
    this.shoppingLikeTv = shoppingLikeTv;
    this.shoppingLl = shoppingLl;
    this.shoppingPriceTv = shoppingPriceTv;
    this.shoppingReturnIv = shoppingReturnIv;
    this.shoppingRv = shoppingRv;
    this.shoppingRv1 = shoppingRv1;
    this.shoppingTv = shoppingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached; the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root rather than
    // the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Any failed lookup breaks here with its id in "id"; falling through the block is impossible
    // on success because the block ends in a return.
    missingId: {
      // shoppingCl is found among the children, not taken from the root, so the root and
      // shoppingCl are separate views.
      id = R.id.shopping_cl;
      // The generic lookup is cast to ConstraintLayout on assignment; a view with this id of
      // another class throws ClassCastException rather than breaking out.
      ConstraintLayout shoppingCl = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCl == null) {
        break missingId;
      }

      id = R.id.shopping_discount_tv;
      TextView shoppingDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingDiscountTv == null) {
        break missingId;
      }

      id = R.id.shopping_edit_tv;
      TextView shoppingEditTv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingEditTv == null) {
        break missingId;
      }

      id = R.id.shopping_iv;
      ImageView shoppingIv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingIv == null) {
        break missingId;
      }

      id = R.id.shopping_like_tv;
      TextView shoppingLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingLikeTv == null) {
        break missingId;
      }

      id = R.id.shopping_ll;
      LinearLayout shoppingLl = ViewBindings.findChildViewById(rootView, id);
      if (shoppingLl == null) {
        break missingId;
      }

      id = R.id.shopping_price_tv;
      TextView shoppingPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingPriceTv == null) {
        break missingId;
      }

      id = R.id.shopping_return_iv;
      ImageView shoppingReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingReturnIv == null) {
        break missingId;
      }

      id = R.id.shopping_rv;
      RecyclerView shoppingRv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingRv == null) {
        break missingId;
      }

      id = R.id.shopping_rv1;
      // Checked separately from shopping_rv, so the reported id tells which of the two
      // RecyclerViews is absent.
      RecyclerView shoppingRv1 = ViewBindings.findChildViewById(rootView, id);
      if (shoppingRv1 == null) {
        break missingId;
      }

      id = R.id.shopping_tv;
      RTextView shoppingTv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingTv == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a non-ConstraintLayout root
      // fails with ClassCastException only when all eleven children exist.
      return new ActivityShoppingCartBinding((ConstraintLayout) rootView, shoppingCl,
          shoppingDiscountTv, shoppingEditTv, shoppingIv, shoppingLikeTv, shoppingLl,
          shoppingPriceTv, shoppingReturnIv, shoppingRv, shoppingRv1, shoppingTv);
    }
    // Builds the message from the full resource name, e.g. "com.zenbeza.aiyou:id/shopping_rv1"
    // when only that RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
