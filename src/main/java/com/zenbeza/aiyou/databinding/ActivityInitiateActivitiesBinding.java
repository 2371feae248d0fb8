/*
 * Gives typed references to the six image views of the activity_initiate_activities layout: the
 * one under initiate_gk_iv, the four numbered initiate_hy images and the return image. inflate
 * builds the layout and passes its root to bind; bind checks each id in declaration order and
 * either returns a binding holding all six views or throws, naming the first id it could not find.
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

/** Binding for R.layout.activity_initiate_activities: the public-contest tile and four friend-PK tiles. */
public final class ActivityInitiateActivitiesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top element must
   * stay that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null after construction, because bind builds the object only when all six lookups succeed.
   */
  @NonNull
  public final ImageView initiateGkIv;

  @NonNull
  public final ImageView initiateHyIv1;

  @NonNull
  public final ImageView initiateHyIv2;

  @NonNull
  public final ImageView initiateHyIv3;

  @NonNull
  public final ImageView initiateHyIv4;

  @NonNull
  public final ImageView initiateReturnIv;

  private ActivityInitiateActivitiesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView initiateGkIv, @NonNull ImageView initiateHyIv1, @NonNull ImageView initiateHyIv2, @NonNull ImageView initiateHyIv3, @NonNull ImageView initiateHyIv4, @NonNull ImageView initiateReturnIv) {
    this.rootView = rootView;
    this.initiateGkIv = initiateGkIv;
    this.initiateHyIv1 = initiateHyIv1;
    this.initiateHyIv2 = initiateHyIv2;
    this.initiateHyIv3 = initiateHyIv3;
    this.initiateHyIv4 = initiateHyIv4;
    this.initiateReturnIv = initiateReturnIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitiateActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitiateActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_initiate_activities, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitiateActivitiesBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path knows which lookup failed.
    int id;
    missingId: {
      id = R.id.initiate_gk_iv;
      ImageView initiateGkIv = ViewBindings.findChildViewById(rootView, id);
      if (initiateGkIv == null) {
        break missingId;
      }

      id = R.id.initiate_hy_iv1;
      ImageView initiateHyIv1 = ViewBindings.findChildViewById(rootView, id);
      if (initiateHyIv1 == null) {
        break missingId;
      }

      id = R.id.initiate_hy_iv2;
      ImageView initiateHyIv2 = ViewBindings.findChildViewById(rootView, id);
      if (initiateHyIv2 == null) {
        break missingId;
      }

      id = R.id.initiate_hy_iv3;
      ImageView initiateHyIv3 = ViewBindings.findChildViewById(rootView, id);
      if (initiateHyIv3 == null) {
        break missingId;
      }

      id = R.id.initiate_hy_iv4;
      ImageView initiateHyIv4 = ViewBindings.findChildViewById(rootView, id);
      if (initiateHyIv4 == null) {
        break missingId;
      }

      id = R.id.initiate_return_iv;
      ImageView initiateReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (initiateReturnIv == null) {
        break missingId;
      }

      // If, say, initiate_hy_iv3 were missing, the break at its check skips this line, and
      // initiate_hy_iv4 and the return image are never looked up.
      return new ActivityInitiateActivitiesBinding((ConstraintLayout) rootView, initiateGkIv, initiateHyIv1, initiateHyIv2, initiateHyIv3, initiateHyIv4, initiateReturnIv);
    }
    // Converts the failing id to its resource name so the exception message is readable instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
