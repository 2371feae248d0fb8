/*
 * Gives typed access to the my_adress_item layout: a default-marker TextView, an edit ImageView,
 * and address, name and phone TextViews, under a ConstraintLayout root that is also exposed as
 * adressCl. The inflate overloads build the tree and pass it to bind. bind returns a fully
 * populated instance or throws an exception that names the missing id.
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

public final class MyAdressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout adressCl;

  @NonNull
  public final TextView adressDefaultTv;

  @NonNull
  public final ImageView adressEditIv;

  @NonNull
  public final TextView adressTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  private MyAdressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adressCl, @NonNull TextView adressDefaultTv,
      @NonNull ImageView adressEditIv, @NonNull TextView adressTv, @NonNull TextView nameTv,
      @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.adressCl = adressCl;
    this.adressDefaultTv = adressDefaultTv;
    this.adressEditIv = adressEditIv;
    this.adressTv = adressTv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAdressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAdressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.my_adress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAdressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when child views are also missing.
      ConstraintLayout adressCl = (ConstraintLayout) rootView;

      // From here on, id is set before each search, so a break reports the first missing child.
      id = R.id.adress_default_tv;
      TextView adressDefaultTv = ViewBindings.findChildViewById(rootView, id);
      if (adressDefaultTv == null) {
        break missingId;
      }

      id = R.id.adress_edit_iv;
      ImageView adressEditIv = ViewBindings.findChildViewById(rootView, id);
      if (adressEditIv == null) {
        break missingId;
      }

      id = R.id.adress_tv;
      TextView adressTv = ViewBindings.findChildViewById(rootView, id);
      if (adressTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as adressCl.
      return new MyAdressItemBinding((ConstraintLayout) rootView, adressCl, adressDefaultTv,
          adressEditIv, adressTv, nameTv, phoneTv);
    }
    // For example, if name_tv is absent but the three views before it are found, id holds
    // R.id.name_tv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
