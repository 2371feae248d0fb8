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

/**
 * Binding for sports_events_item with three image views. All three must exist or bind throws.
 */
@SuppressWarnings("Unused")
public final class SportsEventsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sportsIv1;

  @NonNull
  public final ImageView sportsIv2;

  @NonNull
  public final ImageView sportsIv3;

  private SportsEventsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sportsIv1, @NonNull ImageView sportsIv2, @NonNull ImageView sportsIv3) {
    this.rootView = rootView;
    this.sportsIv1 = sportsIv1;
    this.sportsIv2 = sportsIv2;
    this.sportsIv3 = sportsIv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsEventsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsEventsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sports_events_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsEventsItemBinding bind(@NonNull View rootView) {
    // Lookups stop at the first absent image, and id keeps that resource. With sports_iv2 and
    // sports_iv3 both missing, only sports_iv2 is named.
    int id;
    missingId: {
      id = R.id.sports_iv1;
      ImageView sportsIv1 = ViewBindings.findChildViewById(rootView, id);
      if (sportsIv1 == null) {
        break missingId;
      }

      id = R.id.sports_iv2;
      ImageView sportsIv2 = ViewBindings.findChildViewById(rootView, id);
      if (sportsIv2 == null) {
        break missingId;
      }

      id = R.id.sports_iv3;
      ImageView sportsIv3 = ViewBindings.findChildViewById(rootView, id);
      if (sportsIv3 == null) {
        break missingId;
      }

      return new SportsEventsItemBinding((ConstraintLayout) rootView, sportsIv1, sportsIv2,
          sportsIv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
