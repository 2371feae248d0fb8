/*
 * Binds the course_rv_item layout: a ConstraintLayout root that doubles as course_item_cl, holding
 * an AppCompat image view and text view. inflate builds the tree and hands the root to bind. bind
 * checks both children by id and builds the immutable binding, or throws naming the first absent
 * id. getRoot exposes the top view, for example to a list holder.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class CourseRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout courseItemCl;

  @NonNull
  public final AppCompatImageView courseItemIv;

  @NonNull
  public final AppCompatTextView courseItemTv;

  private CourseRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout courseItemCl, @NonNull AppCompatImageView courseItemIv,
      @NonNull AppCompatTextView courseItemTv) {
    this.rootView = rootView;
    this.courseItemCl = courseItemCl;
    this.courseItemIv = courseItemIv;
    this.courseItemTv = courseItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is attached afterwards,
    // and only when asked. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.course_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseRvItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id records the lookup in progress, so a break reports course_item_iv if that view is
    // missing, and course_item_tv only if the image was found.
    missingId: {
      // No search for the container: the root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException before any child check.
      ConstraintLayout courseItemCl = (ConstraintLayout) rootView;

      id = R.id.course_item_iv;
      AppCompatImageView courseItemIv = ViewBindings.findChildViewById(rootView, id);
      if (courseItemIv == null) {
        break missingId;
      }

      id = R.id.course_item_tv;
      AppCompatTextView courseItemTv = ViewBindings.findChildViewById(rootView, id);
      if (courseItemTv == null) {
        break missingId;
      }

      return new CourseRvItemBinding((ConstraintLayout) rootView, courseItemCl, courseItemIv,
          courseItemTv);
    }
    // getResourceName maps the id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
