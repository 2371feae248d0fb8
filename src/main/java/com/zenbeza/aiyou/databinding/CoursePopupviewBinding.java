/*
 * Binds the course_popupview layout, whose ConstraintLayout root must contain one RecyclerView
 * with id course_popupview_rv. inflate builds the tree and hands the root to bind. bind returns
 * the binding or throws, naming the id if that view is absent.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class CoursePopupviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView coursePopupviewRv;

  private CoursePopupviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView coursePopupviewRv) {
    this.rootView = rootView;
    this.coursePopupviewRv = coursePopupviewRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePopupviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePopupviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the parent only shapes layout params. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.course_popupview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePopupviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With a single lookup, a break can only mean course_popupview_rv was not found.
    missingId: {
      id = R.id.course_popupview_rv;
      RecyclerView coursePopupviewRv = ViewBindings.findChildViewById(rootView, id);
      if (coursePopupviewRv == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new CoursePopupviewBinding((ConstraintLayout) rootView, coursePopupviewRv);
    }
    // Converts the id into its package:id/entry name so the message reads course_popupview_rv
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
