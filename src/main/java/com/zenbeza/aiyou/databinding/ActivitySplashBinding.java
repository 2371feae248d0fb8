/*
 * Holds typed references to the three views of the activity_splash layout; either inflate overload
 * passes the new tree to bind. bind looks up the image id and the two RTextView ids in order and
 * hands the views to the private constructor. The first absent id makes it throw
 * NullPointerException with that id's resource name.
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
import com.ruffian.library.widget.RTextView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView splashIv;

  @NonNull
  public final RTextView splashTv;

  @NonNull
  public final RTextView splashTv1;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView splashIv,
      @NonNull RTextView splashTv, @NonNull RTextView splashTv1) {
    this.rootView = rootView;
    this.splashIv = splashIv;
    this.splashTv = splashTv;
    this.splashTv1 = splashTv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params; attaching, which needs a non-null parent, is
    // done below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // id is set before each lookup. So when splash_iv is present but splash_tv is missing, the
    // message names splash_tv and splash_tv1 is never searched.
    missingId: {
      id = R.id.splash_iv;
      ImageView splashIv = ViewBindings.findChildViewById(rootView, id);
      if (splashIv == null) {
        break missingId;
      }

      id = R.id.splash_tv;
      RTextView splashTv = ViewBindings.findChildViewById(rootView, id);
      if (splashTv == null) {
        break missingId;
      }

      id = R.id.splash_tv1;
      RTextView splashTv1 = ViewBindings.findChildViewById(rootView, id);
      if (splashTv1 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, splashIv, splashTv, splashTv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
