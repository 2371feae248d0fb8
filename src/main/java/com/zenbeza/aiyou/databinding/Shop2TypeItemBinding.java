/*
 * Holds the single RecyclerView child of the shop2_type_item layout together with its
 * RelativeLayout root. inflate creates the views and passes the root to bind, which looks the
 * RecyclerView up by id and throws NullPointerException naming shop2_type_rv if the layout lacks
 * it.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class Shop2TypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView shop2TypeRv;

  private Shop2TypeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView shop2TypeRv) {
    this.rootView = rootView;
    this.shop2TypeRv = shop2TypeRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Shop2TypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Shop2TypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop2_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Shop2TypeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the break can leave id only as R.id.shop2_type_rv, so that is the one
    // name the exception can carry.
    missingId: {
      id = R.id.shop2_type_rv;
      RecyclerView shop2TypeRv = ViewBindings.findChildViewById(rootView, id);
      if (shop2TypeRv == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the lookup succeeds; a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new Shop2TypeItemBinding((RelativeLayout) rootView, shop2TypeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
