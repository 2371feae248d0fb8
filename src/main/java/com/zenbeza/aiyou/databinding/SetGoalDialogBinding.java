/*
 * Inflates or wraps the set_goal_dialog layout, whose root is an RConstraintLayout, and exposes
 * its single TextView. inflate creates the tree and passes it to bind. bind finds set_goal_tv and
 * either returns the holder or throws a NullPointerException carrying the ID's resource name.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class SetGoalDialogBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final TextView setGoalTv;

  private SetGoalDialogBinding(@NonNull RConstraintLayout rootView, @NonNull TextView setGoalTv) {
    this.rootView = rootView;
    this.setGoalTv = setGoalTv;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetGoalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetGoalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the layout's own top view for bind. addView below runs only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.set_goal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetGoalDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.set_goal_tv;
      TextView setGoalTv = ViewBindings.findChildViewById(rootView, id);
      if (setGoalTv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not an
      // RConstraintLayout.
      return new SetGoalDialogBinding((RConstraintLayout) rootView, setGoalTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
