/*
 * Binds the course_vertical_item layout. Its ConstraintLayout root contains a separate course_cl
 * container, two image views, a title and a RecyclerView. inflate builds the tree and passes the
 * root to bind. bind finds all five by id and builds the immutable binding, or throws naming the
 * first that is absent. getRoot returns the outer view, not courseCl.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class CourseVerticalItemBinding implements ViewBinding {
  /**
   * The outer view from inflation; it is distinct from courseCl, which is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout courseCl;

  @NonNull
  public final ImageView courseIv;

  @NonNull
  public final ImageView courseIv1;

  @NonNull
  public final TextView courseTitleTv;

  @NonNull
  public final RecyclerView verticalRv;

  private CourseVerticalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout courseCl, @NonNull ImageView courseIv, @NonNull ImageView courseIv1,
      @NonNull TextView courseTitleTv, @NonNull RecyclerView verticalRv) {
    this.rootView = rootView;
    this.courseCl = courseCl;
    this.courseIv = courseIv;
    this.courseIv1 = courseIv1;
    this.courseTitleTv = courseTitleTv;
    this.verticalRv = verticalRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView applies the parent's layout params
    // exactly once; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.course_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVerticalItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order course_cl, course_iv, course_iv1, course_title_tv, vertical_rv decides which id is
    // reported when several are absent, because id holds the most recent lookup at the break.
    missingId: {
      // Here course_cl is searched among descendants rather than taken from the root, so the
      // layout needs a nested element with this id.
      id = R.id.course_cl;
      ConstraintLayout courseCl = ViewBindings.findChildViewById(rootView, id);
      if (courseCl == null) {
        break missingId;
      }

      id = R.id.course_iv;
      ImageView courseIv = ViewBindings.findChildViewById(rootView, id);
      if (courseIv == null) {
        break missingId;
      }

      id = R.id.course_iv1;
      ImageView courseIv1 = ViewBindings.findChildViewById(rootView, id);
      if (courseIv1 == null) {
        break missingId;
      }

      id = R.id.course_title_tv;
      TextView courseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleTv == null) {
        break missingId;
      }

      id = R.id.vertical_rv;
      RecyclerView verticalRv = ViewBindings.findChildViewById(rootView, id);
      if (verticalRv == null) {
        break missingId;
      }

      // The cast of the root comes after all lookups, so any missing child is reported before a
      // wrong root type causes a ClassCastException.
      return new CourseVerticalItemBinding((ConstraintLayout) rootView, courseCl, courseIv,
          courseIv1, courseTitleTv, verticalRv);
    }
    // The numeric id becomes a resource name so the message identifies the absent view by its
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
