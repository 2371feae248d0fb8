/*
 * Binds the fragment_new_course2 layout: a ConstraintLayout root holding a content area, a
 * RecyclerView and an empty-state image and text. Unlike the neighbouring list layouts, it has no
 * refresh layout. The inflate overloads build the root and defer to bind. bind checks course_cl1,
 * course_rv, no_data_iv and no_data_tv in order, and either returns the four views together or
 * throws naming the first missing id.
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

@SuppressWarnings("unchecked")
public final class FragmentNewCourse2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child under course_cl1, distinct from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout courseCl1;

  @NonNull
  public final RecyclerView courseRv;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView noDataTv;

  /**
   * Private, so the four views always come from one successful bind call, in that call's lookup
   * order.
   */
  private FragmentNewCourse2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout courseCl1, @NonNull RecyclerView courseRv,
      @NonNull ImageView noDataIv, @NonNull TextView noDataTv) {
    this.rootView = rootView;
    this.courseCl1 = courseCl1;
    this.courseRv = courseRv;
    this.noDataIv = noDataIv;
    this.noDataTv = noDataTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCourse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned. A non-null parent only
    // shapes layout params, and attachToParent true requires one for addView.
    View root = inflater.inflate(R.layout.fragment_new_course2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout; only its descendants are searched.
   */
  @NonNull
  public static FragmentNewCourse2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.course_cl1;
      // Null means the id is absent below the root. A view of another type under the id throws
      // ClassCastException here instead.
      ConstraintLayout courseCl1 = ViewBindings.findChildViewById(rootView, id);
      if (courseCl1 == null) {
        break missingId;
      }

      id = R.id.course_rv;
      RecyclerView courseRv = ViewBindings.findChildViewById(rootView, id);
      if (courseRv == null) {
        break missingId;
      }

      id = R.id.no_data_iv;
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new FragmentNewCourse2Binding((ConstraintLayout) rootView, courseCl1, courseRv,
          noDataIv, noDataTv);
    }
    // For example, with course_cl1 present and course_rv absent, id is course_rv, and the message
    // names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
