/*
 * Binds the course_list_items layout to typed fields. inflate builds the tree and hands the root
 * to bind. bind uses the root as the list_name_cl container, looks up four text views by id, and
 * throws if any one is absent. The result is immutable and exposes the top view through getRoot.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class CourseListItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout listNameCl;

  @NonNull
  public final TextView listNameTv;

  @NonNull
  public final TextView listNumTv;

  @NonNull
  public final TextView listTimeTv;

  @NonNull
  public final TextView listTv;

  private CourseListItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout listNameCl, @NonNull TextView listNameTv,
      @NonNull TextView listNumTv, @NonNull TextView listTimeTv, @NonNull TextView listTv) {
    this.rootView = rootView;
    this.listNameCl = listNameCl;
    this.listNameTv = listNameTv;
    this.listNumTv = listNumTv;
    this.listTimeTv = listTimeTv;
    this.listTv = listTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment, so the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout params without
    // attaching twice. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.course_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseListItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is overwritten before every lookup, so after a break it names the first missing view in
    // the order list_name_tv, list_num_tv, list_time_tv, list_tv.
    missingId: {
      // The root is cast rather than searched, so the layout's top element must be a
      // ConstraintLayout or a ClassCastException is thrown.
      ConstraintLayout listNameCl = (ConstraintLayout) rootView;

      id = R.id.list_name_tv;
      TextView listNameTv = ViewBindings.findChildViewById(rootView, id);
      if (listNameTv == null) {
        break missingId;
      }

      id = R.id.list_num_tv;
      TextView listNumTv = ViewBindings.findChildViewById(rootView, id);
      if (listNumTv == null) {
        break missingId;
      }

      id = R.id.list_time_tv;
      TextView listTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (listTimeTv == null) {
        break missingId;
      }

      id = R.id.list_tv;
      TextView listTv = ViewBindings.findChildViewById(rootView, id);
      if (listTv == null) {
        break missingId;
      }

      return new CourseListItemsBinding((ConstraintLayout) rootView, listNameCl, listNameTv,
          listNumTv, listTimeTv, listTv);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
