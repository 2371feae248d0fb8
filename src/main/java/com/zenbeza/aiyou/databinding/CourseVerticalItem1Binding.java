/*
 * Binds the course_vertical_item1 layout to five typed child views under a ConstraintLayout root.
 * inflate builds the tree and hands its root to bind. bind looks up each child by id in a fixed
 * order and builds the immutable binding, or throws naming the first one that is absent. getRoot
 * exposes the top view.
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
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class CourseVerticalItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView verticalItemTv;

  @NonNull
  public final RImageView verticalIv;

  @NonNull
  public final TextView verticalNameTv;

  @NonNull
  public final ImageView verticalScIv;

  @NonNull
  public final TextView verticalTextTv;

  private CourseVerticalItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView verticalItemTv, @NonNull RImageView verticalIv,
      @NonNull TextView verticalNameTv, @NonNull ImageView verticalScIv,
      @NonNull TextView verticalTextTv) {
    this.rootView = rootView;
    this.verticalItemTv = verticalItemTv;
    this.verticalIv = verticalIv;
    this.verticalNameTv = verticalNameTv;
    this.verticalScIv = verticalScIv;
    this.verticalTextTv = verticalTextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVerticalItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVerticalItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; attaching is a separate step, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.course_vertical_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVerticalItem1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set just before each search, so the exception names the first failure in order:
    // vertical_item_tv, vertical_iv, vertical_name_tv, vertical_sc_iv, then vertical_text_tv. If
    // both vertical_iv and vertical_text_tv were missing, only vertical_iv would be reported.
    missingId: {
      id = R.id.vertical_item_tv;
      RTextView verticalItemTv = ViewBindings.findChildViewById(rootView, id);
      if (verticalItemTv == null) {
        break missingId;
      }

      // The ruffian library's RImageView class is required here; the variable's type decides the
      // cast applied to the found view.
      id = R.id.vertical_iv;
      RImageView verticalIv = ViewBindings.findChildViewById(rootView, id);
      if (verticalIv == null) {
        break missingId;
      }

      id = R.id.vertical_name_tv;
      TextView verticalNameTv = ViewBindings.findChildViewById(rootView, id);
      if (verticalNameTv == null) {
        break missingId;
      }

      id = R.id.vertical_sc_iv;
      ImageView verticalScIv = ViewBindings.findChildViewById(rootView, id);
      if (verticalScIv == null) {
        break missingId;
      }

      id = R.id.vertical_text_tv;
      TextView verticalTextTv = ViewBindings.findChildViewById(rootView, id);
      if (verticalTextTv == null) {
        break missingId;
      }

      // The root cast happens last, after every child was found, so a non-ConstraintLayout root
      // throws ClassCastException here.
      return new CourseVerticalItem1Binding((ConstraintLayout) rootView, verticalItemTv, verticalIv,
          verticalNameTv, verticalScIv, verticalTextTv);
    }
    // Resolves the failing id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
