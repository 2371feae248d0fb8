/*
 * Inflates target_popupview and binds its five required children (three TextViews, a TabLayout and
 * a ViewPager) to public final fields under an RConstraintLayout root. Both inflate overloads go
 * through bind, which checks the ids in a fixed order and throws on the first one absent, so a
 * returned binding has every field set. The binding only holds the tab strip and the pager;
 * nothing here connects one to the other.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenbeza.aiyou.R;

/**
 * Source file: {@code target_popupview.xml}
 * <p>
 * Target view type: {@link com.ruffian.library.widget.RConstraintLayout}
 */
public final class TargetPopupviewBinding implements ViewBinding {
  @NonNull
  private final com.ruffian.library.widget.RConstraintLayout rootView;

  @NonNull
  public final TextView targetCancelTv;

  @NonNull
  public final TextView targetOkTv;

  @NonNull
  public final TabLayout targetTab;

  @NonNull
  public final TextView targetTv;

  @NonNull
  public final ViewPager targetVp;

  private TargetPopupviewBinding(@NonNull com.ruffian.library.widget.RConstraintLayout rootView,
      @NonNull TextView targetCancelTv, @NonNull TextView targetOkTv,
      @NonNull TabLayout targetTab, @NonNull TextView targetTv, @NonNull ViewPager targetVp) {
    this.rootView = rootView;
    this.targetCancelTv = targetCancelTv;
    this.targetOkTv = targetOkTv;
    this.targetTab = targetTab;
    this.targetTv = targetTv;
    this.targetVp = targetVp;
  }

  @Override
  @NonNull
  public com.ruffian.library.widget.RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TargetPopupviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that gets no layout params from a parent, because the parent passed
    // on is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TargetPopupviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand below, so bind gets the layout root rather
    // than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.target_popupview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetPopupviewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view; with both
    // text views found but no tab strip, it is left at R.id.target_tab.
    missingId: {
      id = R.id.target_cancel_tv;
      TextView targetCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (targetCancelTv == null) {
        break missingId;
      }

      id = R.id.target_ok_tv;
      TextView targetOkTv = ViewBindings.findChildViewById(rootView, id);
      if (targetOkTv == null) {
        break missingId;
      }

      id = R.id.target_tab;
      TabLayout targetTab = ViewBindings.findChildViewById(rootView, id);
      if (targetTab == null) {
        break missingId;
      }

      id = R.id.target_tv;
      TextView targetTv = ViewBindings.findChildViewById(rootView, id);
      if (targetTv == null) {
        break missingId;
      }

      id = R.id.target_vp;
      ViewPager targetVp = ViewBindings.findChildViewById(rootView, id);
      if (targetVp == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the view passed to bind is not an
      // RConstraintLayout, even if all five children were found.
      return new TargetPopupviewBinding((com.ruffian.library.widget.RConstraintLayout) rootView,
          targetCancelTv, targetOkTv, targetTab, targetTv, targetVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
