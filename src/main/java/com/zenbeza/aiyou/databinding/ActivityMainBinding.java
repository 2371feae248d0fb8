/*
 * Binds the activity_main layout: a ConstraintLayout root with a FrameLayout, a TabLayout, two
 * ImageViews and two RelativeLayouts. inflate turns the layout into views and passes the root to
 * bind. bind looks up each child by ID and builds the binding once all are present; otherwise it
 * throws a NullPointerException with the missing ID's name. Unlike the other fields, mainCl is not
 * looked up but is taken from the root view itself.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zenbeza.aiyou.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mFrameLayout;

  /**
   * The element under mTab must be a Material Components TabLayout, or the assignment in bind
   * fails.
   */
  @NonNull
  public final TabLayout mTab;

  /**
   * The same object as rootView, so mainCl and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final ImageView mainIv;

  @NonNull
  public final ImageView mainIv1;

  @NonNull
  public final RelativeLayout mainRl1;

  @NonNull
  public final RelativeLayout mainRl2;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mFrameLayout, @NonNull TabLayout mTab, @NonNull ConstraintLayout mainCl,
      @NonNull ImageView mainIv, @NonNull ImageView mainIv1, @NonNull RelativeLayout mainRl1,
      @NonNull RelativeLayout mainRl2) {
    this.rootView = rootView;
    this.mFrameLayout = mFrameLayout;
    this.mTab = mTab;
    this.mainCl = mainCl;
    this.mainIv = mainIv;
    this.mainIv1 = mainIv1;
    this.mainRl1 = mainRl1;
    this.mainRl2 = mainRl2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root view itself is returned; attaching, if asked,
    // follows.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for, which the throw below turns into a name.
    int id;
    missingId: {
      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mTab;
      TabLayout mTab = ViewBindings.findChildViewById(rootView, id);
      if (mTab == null) {
        break missingId;
      }

      // No lookup here: the root is cast to ConstraintLayout and reused, so this step cannot
      // report a missing view and leaves id unchanged.
      ConstraintLayout mainCl = (ConstraintLayout) rootView;

      id = R.id.main_iv;
      ImageView mainIv = ViewBindings.findChildViewById(rootView, id);
      if (mainIv == null) {
        break missingId;
      }

      id = R.id.main_iv1;
      ImageView mainIv1 = ViewBindings.findChildViewById(rootView, id);
      if (mainIv1 == null) {
        break missingId;
      }

      id = R.id.main_rl1;
      RelativeLayout mainRl1 = ViewBindings.findChildViewById(rootView, id);
      if (mainRl1 == null) {
        break missingId;
      }

      id = R.id.main_rl2;
      RelativeLayout mainRl2 = ViewBindings.findChildViewById(rootView, id);
      if (mainRl2 == null) {
        break missingId;
      }

      // Reached only when the five lookups and the root cast have all succeeded.
      return new ActivityMainBinding((ConstraintLayout) rootView, mFrameLayout, mTab, mainCl,
          mainIv, mainIv1, mainRl1, mainRl2);
    }
    // getResourceName gives the package:type/entry form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
