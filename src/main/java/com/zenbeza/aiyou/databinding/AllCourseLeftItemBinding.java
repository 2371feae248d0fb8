/*
 * Binds the left-hand item layout of the course list: a ConstraintLayout root, also exposed as
 * courseLeftCl, with an image and a text view inside. inflate builds the tree and defers to bind.
 * bind reuses the root for courseLeftCl, then looks up the two children and throws naming the
 * first one absent.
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

public final class AllCourseLeftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout courseLeftCl;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView leftTv;

  private AllCourseLeftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout courseLeftCl, @NonNull ImageView leftIv, @NonNull TextView leftTv) {
    this.rootView = rootView;
    this.courseLeftCl = courseLeftCl;
    this.leftIv = leftIv;
    this.leftTv = leftTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllCourseLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllCourseLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false; when a parent is passed it supplies layout params, and the row
    // is added only if attachToParent is true.
    View root = inflater.inflate(R.layout.all_course_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCourseLeftItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root of the wrong type fails with
      // ClassCastException before missing children are checked.
      ConstraintLayout courseLeftCl = (ConstraintLayout) rootView;

      id = R.id.left_iv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      // Reached only after left_iv was found, so the message names left_iv when both are missing.
      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as courseLeftCl.
      return new AllCourseLeftItemBinding((ConstraintLayout) rootView, courseLeftCl, leftIv,
          leftTv);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
