/*
 * Gives typed access to the eight child views of the badge layout: a tab strip, a view pager, a
 * return image, two text views, a container and a no-data image and text pair. Instances come from
 * the inflate overloads, which create the layout and forward its root, or from bind on an existing
 * tree. bind checks every child by id before calling the private constructor, so no field is ever
 * null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenbeza.aiyou.R;

public final class ActivityBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout badgeCl;

  @NonNull
  public final ImageView badgeReturnIv;

  /**
   * Material TabLayout. Its lookup casts to that type, so the layout must hold it or a subclass
   * under this id.
   */
  @NonNull
  public final TabLayout badgeTab;

  @NonNull
  public final TextView badgeTv;

  @NonNull
  public final TextView badgeTv1;

  /**
   * The androidx.viewpager ViewPager class. bind's assignment casts to it, so a different pager
   * class under this id throws ClassCastException.
   */
  @NonNull
  public final ViewPager badgeVp;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView noDataTv;

  /**
   * Private and reached only from bind, after each argument has passed its null check.
   */
  private ActivityBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout badgeCl, @NonNull ImageView badgeReturnIv,
      @NonNull TabLayout badgeTab, @NonNull TextView badgeTv, @NonNull TextView badgeTv1,
      @NonNull ViewPager badgeVp, @NonNull ImageView noDataIv, @NonNull TextView noDataTv) {
    this.rootView = rootView;
    this.badgeCl = badgeCl;
    this.badgeReturnIv = badgeReturnIv;
    this.badgeTab = badgeTab;
    this.badgeTv = badgeTv;
    this.badgeTv1 = badgeTv1;
    this.badgeVp = badgeVp;
    this.noDataIv = noDataIv;
    this.noDataTv = noDataTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs. A given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_badge, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; a true flag with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to it and skips the later lookups, so
    // only one missing view is named per failure.
    missingId: {
      id = R.id.badge_cl;
      ConstraintLayout badgeCl = ViewBindings.findChildViewById(rootView, id);
      if (badgeCl == null) {
        break missingId;
      }

      id = R.id.badge_return_iv;
      ImageView badgeReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (badgeReturnIv == null) {
        break missingId;
      }

      id = R.id.badge_tab;
      TabLayout badgeTab = ViewBindings.findChildViewById(rootView, id);
      if (badgeTab == null) {
        break missingId;
      }

      id = R.id.badge_tv;
      TextView badgeTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeTv == null) {
        break missingId;
      }

      id = R.id.badge_tv1;
      TextView badgeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (badgeTv1 == null) {
        break missingId;
      }

      id = R.id.badge_vp;
      ViewPager badgeVp = ViewBindings.findChildViewById(rootView, id);
      if (badgeVp == null) {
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

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityBadgeBinding((ConstraintLayout) rootView, badgeCl, badgeReturnIv, badgeTab,
          badgeTv, badgeTv1, badgeVp, noDataIv, noDataTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
