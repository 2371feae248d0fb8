/*
 * Binds the course_search_hot_item layout, a ConstraintLayout root holding one RTextView with id
 * search_hot_item_tv. inflate builds the tree and passes the root to bind, which wraps it, or
 * throws if that view is absent. getRoot returns the top view.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RTextView;

public final class CourseSearchHotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView searchHotItemTv;

  private CourseSearchHotItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView searchHotItemTv) {
    this.rootView = rootView;
    this.searchHotItemTv = searchHotItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSearchHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSearchHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below does, and it requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.course_search_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseSearchHotItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // There is one lookup, so the only way out of this block by break is a missing
    // search_hot_item_tv.
    missingId: {
      id = R.id.search_hot_item_tv;
      RTextView searchHotItemTv = ViewBindings.findChildViewById(rootView, id);
      if (searchHotItemTv == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a wrong root type surfaces as ClassCastException
      // only once the child exists.
      return new CourseSearchHotItemBinding((ConstraintLayout) rootView, searchHotItemTv);
    }
    // The message uses the resource name instead of the integer id, so the failing view can be
    // found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
