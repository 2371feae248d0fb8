/*
 * Binds the fragment_leaderboard layout, holding references to 15 views under a ConstraintLayout
 * root. These are text and image views grouped by the plain, two and three name prefixes, plus a
 * RelativeLayout, an androidx ViewPager and a Material TabLayout. inflate creates the tree and
 * hands its root to bind, which resolves every id in a fixed order. The binding is built only when
 * all lookups succeed. The first id not found is turned into its resource name and thrown as a
 * NullPointerException.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenbeza.aiyou.R;

/**
 * Instances come only from bind, so each public field holds a view from the same tree that getRoot
 * returns.
 */
public final class FragmentLeaderboardBinding implements ViewBinding {
  /**
   * Private root of the bound tree, returned by getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is bound to the id spelled as its name in snake case, e.g.
   * leaderboardTwoKcalTv to R.id.leaderboard_two_kcal_tv, and mTab to R.id.m_tab.
   */
  @NonNull
  public final TextView leaderboardKcalTv;

  @NonNull
  public final ImageView leaderboardNameIv;

  @NonNull
  public final ImageView leaderboardNameIv1;

  @NonNull
  public final TextView leaderboardNameTv;

  @NonNull
  public final RelativeLayout leaderboardRl;

  @NonNull
  public final ImageView leaderboardThreeIv;

  @NonNull
  public final ImageView leaderboardThreeIv1;

  @NonNull
  public final TextView leaderboardThreeKcalTv;

  @NonNull
  public final TextView leaderboardThreeNameTv;

  @NonNull
  public final ImageView leaderboardTwoIv;

  @NonNull
  public final ImageView leaderboardTwoIv1;

  @NonNull
  public final TextView leaderboardTwoKcalTv;

  @NonNull
  public final TextView leaderboardTwoNameTv;

  /**
   * Bound as the androidx ViewPager, not ViewPager2, so code that wires adapters to it must use
   * that class's API.
   */
  @NonNull
  public final ViewPager leaderboardViewpager;

  /**
   * A Material TabLayout; this binding only holds it and does not connect it to
   * leaderboardViewpager.
   */
  @NonNull
  public final TabLayout mTab;

  /**
   * Stores the views it receives without checking them; bind guarantees they are non-null before
   * calling it.
   */
  private FragmentLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leaderboardKcalTv, @NonNull ImageView leaderboardNameIv,
      @NonNull ImageView leaderboardNameIv1, @NonNull TextView leaderboardNameTv,
      @NonNull RelativeLayout leaderboardRl, @NonNull ImageView leaderboardThreeIv,
      @NonNull ImageView leaderboardThreeIv1, @NonNull TextView leaderboardThreeKcalTv,
      @NonNull TextView leaderboardThreeNameTv, @NonNull ImageView leaderboardTwoIv,
      @NonNull ImageView leaderboardTwoIv1, @NonNull TextView leaderboardTwoKcalTv,
      @NonNull TextView leaderboardTwoNameTv, @NonNull ViewPager leaderboardViewpager,
      @NonNull TabLayout mTab) {
    this.rootView = rootView;
    this.leaderboardKcalTv = leaderboardKcalTv;
    this.leaderboardNameIv = leaderboardNameIv;
    this.leaderboardNameIv1 = leaderboardNameIv1;
    this.leaderboardNameTv = leaderboardNameTv;
    this.leaderboardRl = leaderboardRl;
    this.leaderboardThreeIv = leaderboardThreeIv;
    this.leaderboardThreeIv1 = leaderboardThreeIv1;
    this.leaderboardThreeKcalTv = leaderboardThreeKcalTv;
    this.leaderboardThreeNameTv = leaderboardThreeNameTv;
    this.leaderboardTwoIv = leaderboardTwoIv;
    this.leaderboardTwoIv1 = leaderboardTwoIv1;
    this.leaderboardTwoKcalTv = leaderboardTwoKcalTv;
    this.leaderboardTwoNameTv = leaderboardTwoNameTv;
    this.leaderboardViewpager = leaderboardViewpager;
    this.mTab = mTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root itself. When attachToParent is true,
    // the root is added below instead, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to a typed local. A view of the wrong class under an id
   * therefore fails with ClassCastException at that line rather than being reported as missing.
   */
  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported. If leaderboard_rl and m_tab are both
      // absent, the checks stop at leaderboard_rl and m_tab is never reached.
      id = R.id.leaderboard_kcal_tv;
      TextView leaderboardKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardKcalTv == null) {
        break missingId;
      }

      id = R.id.leaderboard_name_iv;
      ImageView leaderboardNameIv = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardNameIv == null) {
        break missingId;
      }

      id = R.id.leaderboard_name_iv1;
      ImageView leaderboardNameIv1 = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardNameIv1 == null) {
        break missingId;
      }

      id = R.id.leaderboard_name_tv;
      TextView leaderboardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardNameTv == null) {
        break missingId;
      }

      id = R.id.leaderboard_rl;
      RelativeLayout leaderboardRl = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardRl == null) {
        break missingId;
      }

      id = R.id.leaderboard_three_iv;
      ImageView leaderboardThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardThreeIv == null) {
        break missingId;
      }

      id = R.id.leaderboard_three_iv1;
      ImageView leaderboardThreeIv1 = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardThreeIv1 == null) {
        break missingId;
      }

      id = R.id.leaderboard_three_kcal_tv;
      TextView leaderboardThreeKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardThreeKcalTv == null) {
        break missingId;
      }

      id = R.id.leaderboard_three_name_tv;
      TextView leaderboardThreeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardThreeNameTv == null) {
        break missingId;
      }

      id = R.id.leaderboard_two_iv;
      ImageView leaderboardTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardTwoIv == null) {
        break missingId;
      }

      id = R.id.leaderboard_two_iv1;
      ImageView leaderboardTwoIv1 = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardTwoIv1 == null) {
        break missingId;
      }

      id = R.id.leaderboard_two_kcal_tv;
      TextView leaderboardTwoKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardTwoKcalTv == null) {
        break missingId;
      }

      id = R.id.leaderboard_two_name_tv;
      TextView leaderboardTwoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardTwoNameTv == null) {
        break missingId;
      }

      id = R.id.leaderboard_viewpager;
      ViewPager leaderboardViewpager = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardViewpager == null) {
        break missingId;
      }

      id = R.id.m_tab;
      TabLayout mTab = ViewBindings.findChildViewById(rootView, id);
      if (mTab == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all 15 lookups pass, so a root of another
      // type still fails here with ClassCastException.
      return new FragmentLeaderboardBinding((ConstraintLayout) rootView, leaderboardKcalTv,
          leaderboardNameIv, leaderboardNameIv1, leaderboardNameTv, leaderboardRl,
          leaderboardThreeIv, leaderboardThreeIv1, leaderboardThreeKcalTv, leaderboardThreeNameTv,
          leaderboardTwoIv, leaderboardTwoIv1, leaderboardTwoKcalTv, leaderboardTwoNameTv,
          leaderboardViewpager, mTab);
    }
    // id still holds the value set before the failing lookup, e.g. R.id.leaderboard_viewpager when
    // only the ViewPager is missing. getResourceName yields its package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
