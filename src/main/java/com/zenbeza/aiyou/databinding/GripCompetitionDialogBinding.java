/*
 * Gives typed access to the two child image views and the ConstraintLayout root of the
 * grip_competition_dialog layout. Callers get it from inflate, which inflates the layout and calls
 * bind, or from bind directly. bind returns a binding only when both ids are found beneath the
 * root; otherwise it throws, naming the missing one.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class GripCompetitionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gripDeleteIv;

  @NonNull
  public final ImageView gripIv;

  private GripCompetitionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gripDeleteIv, @NonNull ImageView gripIv) {
    this.rootView = rootView;
    this.gripDeleteIv = gripDeleteIv;
    this.gripIv = gripIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GripCompetitionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GripCompetitionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grip_competition_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GripCompetitionDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // gripDeleteIv is checked first, so if both views are absent the error names grip_delete_iv.
    missingId: {
      id = R.id.grip_delete_iv;
      ImageView gripDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (gripDeleteIv == null) {
        break missingId;
      }

      id = R.id.grip_iv;
      ImageView gripIv = ViewBindings.findChildViewById(rootView, id);
      if (gripIv == null) {
        break missingId;
      }

      // Both lookups returned views; the cast still requires the root to be a ConstraintLayout.
      return new GripCompetitionDialogBinding((ConstraintLayout) rootView, gripDeleteIv, gripIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
