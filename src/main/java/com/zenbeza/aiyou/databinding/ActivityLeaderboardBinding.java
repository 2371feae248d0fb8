/*
 * Binds four views of the activity_leaderboard layout to typed fields: a TextView, a ViewPager, a
 * back ImageView and a TabLayout. The inflate overloads produce the view tree and call bind. bind
 * resolves the four ids in order and either builds the binding or throws an exception naming the
 * first missing id.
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

public final class ActivityLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leaderboardTv;

  @NonNull
  public final ViewPager leaderboardView;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final TabLayout mTab;

  /**
   * Called only by bind, once all four views are found.
   */
  private ActivityLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leaderboardTv, @NonNull ViewPager leaderboardView,
      @NonNull ImageView mIvBack, @NonNull TabLayout mTab) {
    this.rootView = rootView;
    this.leaderboardTv = leaderboardTv;
    this.leaderboardView = leaderboardView;
    this.mIvBack = mIvBack;
    this.mTab = mTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it unchecked.
   */
  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If m_iv_back and m_tab are both missing, the exception names m_iv_back, the earlier lookup.
   */
  @NonNull
  public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.leaderboard_tv;
      TextView leaderboardTv = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardTv == null) {
        break missingId;
      }

      id = R.id.leaderboard_view;
      ViewPager leaderboardView = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardView == null) {
        break missingId;
      }

      id = R.id.m_iv_back;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.m_tab;
      // The m_tab view must be a Material Components TabLayout in the layout, or this assignment
      // throws ClassCastException.
      TabLayout mTab = ViewBindings.findChildViewById(rootView, id);
      if (mTab == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ActivityLeaderboardBinding((ConstraintLayout) rootView, leaderboardTv,
          leaderboardView, mIvBack, mTab);
    }
    // getResourceName gives the package:id/entry form, so the message reads like "Missing required
    // view with ID: com.zenbeza.aiyou:id/m_tab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
