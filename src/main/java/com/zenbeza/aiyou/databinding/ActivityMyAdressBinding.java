/*
 * Binds the address layout's ConstraintLayout root to a RecyclerView, a TextView and the binding
 * of an included title layout. Both inflate methods route to bind, which searches address_rv,
 * address_tv and m_ic_title in that order and either builds the holder or throws naming the first
 * id not found.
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

public final class ActivityMyAdressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final TextView addressTv;

  /**
   * Stores the LayoutTitleBinding made from the view at m_ic_title rather than the view itself.
   */
  @NonNull
  public final LayoutTitleBinding mIcTitle;

  private ActivityMyAdressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressRv, @NonNull TextView addressTv,
      @NonNull LayoutTitleBinding mIcTitle) {
    this.rootView = rootView;
    this.addressRv = addressRv;
    this.addressTv = addressTv;
    this.mIcTitle = mIcTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAdressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the layout's own root is returned; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_adress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAdressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the first two ids are found but m_ic_title is not, the break happens on the last step,
    // LayoutTitleBinding.bind is never called, and the message names m_ic_title.
    missingId: {
      id = R.id.address_rv;
      RecyclerView addressRv = ViewBindings.findChildViewById(rootView, id);
      if (addressRv == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      // The root cast throws ClassCastException unless the view passed to bind is a
      // ConstraintLayout.
      return new ActivityMyAdressBinding((ConstraintLayout) rootView, addressRv, addressTv,
          binding_mIcTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
