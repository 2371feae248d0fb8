/*
 * Gives typed access to the views of the grip_activities_item layout, either by inflating it or by
 * binding an already inflated tree. bind looks up nine child views by id in a fixed order, then
 * passes them with the root to the private constructor. The first missing id aborts with an
 * exception that names it.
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
import com.zenbeza.aiyou.util.OvalImageView;

public final class GripActivitiesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant of the root, never the root itself, because findChildViewById skips the view it
   * starts from. This holds even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout activityCl;

  /**
   * Typed as the app's OvalImageView class, so the view with this id must be an instance of it;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OvalImageView activityIv;

  @NonNull
  public final TextView activityMoreTv;

  @NonNull
  public final TextView activityNameTv;

  @NonNull
  public final TextView activityParticipateTv;

  @NonNull
  public final TextView activitySignTv;

  @NonNull
  public final TextView activityTimeTv;

  @NonNull
  public final TextView activityTv;

  /**
   * Held as a plain View, so a view of any class with this id satisfies the lookup; bind only
   * checks that it is non-null.
   */
  @NonNull
  public final View activityView;

  private GripActivitiesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityCl, @NonNull OvalImageView activityIv,
      @NonNull TextView activityMoreTv, @NonNull TextView activityNameTv,
      @NonNull TextView activityParticipateTv, @NonNull TextView activitySignTv,
      @NonNull TextView activityTimeTv, @NonNull TextView activityTv, @NonNull View activityView) {
    this.rootView = rootView;
    this.activityCl = activityCl;
    this.activityIv = activityIv;
    this.activityMoreTv = activityMoreTv;
    this.activityNameTv = activityNameTv;
    this.activityParticipateTv = activityParticipateTv;
    this.activitySignTv = activitySignTv;
    this.activityTimeTv = activityTimeTv;
    this.activityTv = activityTv;
    this.activityView = activityView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GripActivitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GripActivitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout parameters for that parent
    // without adding it, for containers that add child views themselves. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.grip_activities_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GripActivitiesItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id set to the view it sought. For example, if only
    // activity_time_tv is missing, the six earlier lookups succeed and the exception names
    // activity_time_tv.
    missingId: {
      id = R.id.activity_cl;
      ConstraintLayout activityCl = ViewBindings.findChildViewById(rootView, id);
      if (activityCl == null) {
        break missingId;
      }

      id = R.id.activity_iv;
      OvalImageView activityIv = ViewBindings.findChildViewById(rootView, id);
      if (activityIv == null) {
        break missingId;
      }

      id = R.id.activity_more_tv;
      TextView activityMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMoreTv == null) {
        break missingId;
      }

      id = R.id.activity_name_tv;
      TextView activityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityNameTv == null) {
        break missingId;
      }

      id = R.id.activity_participate_tv;
      TextView activityParticipateTv = ViewBindings.findChildViewById(rootView, id);
      if (activityParticipateTv == null) {
        break missingId;
      }

      id = R.id.activity_sign_tv;
      TextView activitySignTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySignTv == null) {
        break missingId;
      }

      id = R.id.activity_time_tv;
      TextView activityTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTimeTv == null) {
        break missingId;
      }

      id = R.id.activity_tv;
      TextView activityTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTv == null) {
        break missingId;
      }

      id = R.id.activity_view;
      View activityView = ViewBindings.findChildViewById(rootView, id);
      if (activityView == null) {
        break missingId;
      }

      // Built only after all nine lookups have succeeded. The root is cast to ConstraintLayout
      // here, which throws ClassCastException if the layout's top view is of another class.
      return new GripActivitiesItemBinding((ConstraintLayout) rootView, activityCl, activityIv,
          activityMoreTv, activityNameTv, activityParticipateTv, activitySignTv, activityTimeTv,
          activityTv, activityView);
    }
    // Turns the numeric id left by the break into its full resource name, so the exception message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
