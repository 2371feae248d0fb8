/*
 * Wraps the fragment_badge layout, whose only required child is the RecyclerView badge_rv. inflate
 * builds the tree and bind resolves that single view or throws NullPointerException naming it.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/**
 * The root is a ConstraintLayout, and badgeRv is the one child view exposed.
 */
public final class FragmentBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView badgeRv;

  private FragmentBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView badgeRv) {
    this.rootView = rootView;
    this.badgeRv = badgeRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent, when given,
    // supplies only layout parameters until addView below.
    View root = inflater.inflate(R.layout.fragment_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break here always means badge_rv is absent, so the message names
    // that id.
    missingId: {
      id = R.id.badge_rv;
      RecyclerView badgeRv = ViewBindings.findChildViewById(rootView, id);
      if (badgeRv == null) {
        break missingId;
      }

      return new FragmentBadgeBinding((ConstraintLayout) rootView, badgeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
