/*
 * Wraps the activity_reciprocal layout, whose root is a ConstraintLayout, in a binding that
 * exposes only that root. inflate builds the tree, optionally adds it to a parent, and hands it to
 * bind, which checks the root for null and casts it.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenbeza.aiyou.R;

public final class ActivityReciprocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityReciprocalBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReciprocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReciprocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_reciprocal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReciprocalBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type fails with ClassCastException.
    return new ActivityReciprocalBinding((ConstraintLayout) rootView);
  }
}
