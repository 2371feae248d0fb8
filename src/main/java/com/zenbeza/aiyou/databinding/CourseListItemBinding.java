/*
 * Binds the course_list_item layout to typed view fields. The inflate overloads build the view
 * tree and pass its root to bind, which finds each required child by id and either builds the
 * binding or throws, naming the first id it could not find. Every field is set once in the private
 * constructor, so instances come only from inflate or bind. getRoot hands back the top view for
 * the caller to show or attach.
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
import com.zenbeza.aiyou.ui.widget.RoundRectImageView;

public final class CourseListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout courseListCl;

  @NonNull
  public final ConstraintLayout courseListCl1;

  @NonNull
  public final TextView courseListContentTv;

  @NonNull
  public final RoundRectImageView courseListIv;

  @NonNull
  public final TextView courseListTitleTv;

  @NonNull
  public final TextView courseListTv;

  private CourseListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout courseListCl, @NonNull ConstraintLayout courseListCl1,
      @NonNull TextView courseListContentTv, @NonNull RoundRectImageView courseListIv,
      @NonNull TextView courseListTitleTv, @NonNull TextView courseListTv) {
    this.rootView = rootView;
    this.courseListCl = courseListCl;
    this.courseListCl1 = courseListCl1;
    this.courseListContentTv = courseListContentTv;
    this.courseListIv = courseListIv;
    this.courseListTitleTv = courseListTitleTv;
    this.courseListTv = courseListTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params are not applied and nothing is attached; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here, so the parent only supplies layout params; attaching happens
    // once below. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.course_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its resource id before the lookup, so a break leaves id holding the view
    // that failed. Lookups run in the order written, and only the first missing view is reported.
    missingId: {
      // The root itself is the course_list_cl container, so it is cast instead of looked up; a
      // root of any other type throws ClassCastException here.
      ConstraintLayout courseListCl = (ConstraintLayout) rootView;

      id = R.id.course_list_cl1;
      ConstraintLayout courseListCl1 = ViewBindings.findChildViewById(rootView, id);
      if (courseListCl1 == null) {
        break missingId;
      }

      id = R.id.course_list_content_tv;
      TextView courseListContentTv = ViewBindings.findChildViewById(rootView, id);
      if (courseListContentTv == null) {
        break missingId;
      }

      id = R.id.course_list_iv;
      RoundRectImageView courseListIv = ViewBindings.findChildViewById(rootView, id);
      if (courseListIv == null) {
        break missingId;
      }

      id = R.id.course_list_title_tv;
      TextView courseListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (courseListTitleTv == null) {
        break missingId;
      }

      id = R.id.course_list_tv;
      TextView courseListTv = ViewBindings.findChildViewById(rootView, id);
      if (courseListTv == null) {
        break missingId;
      }

      return new CourseListItemBinding((ConstraintLayout) rootView, courseListCl, courseListCl1,
          courseListContentTv, courseListIv, courseListTitleTv, courseListTv);
    }
    // getResourceName gives the package:id/entry form, e.g. a missing title view yields a message
    // ending in id/course_list_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
