/*
 * Inflates or wraps the fragment_home layout and keeps direct references to 23 child views under a
 * NestedScrollView root. Either inflate overload builds the tree from the layout and hands its
 * root to bind. bind looks up each required id in a fixed order and constructs the binding only
 * when every lookup succeeds. The first id that is not found is turned into its resource name and
 * thrown as a NullPointerException, so callers get either a complete binding or an exception,
 * never a partial one.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances come only from bind, so every public field is non-null and points into the same tree
 * that getRoot returns.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and exposed through getRoot with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field maps to the id spelled as its name in snake case, e.g. gripKcalTv to
   * R.id.grip_kcal_tv. Each is final and set once, so it is not refreshed if the tree changes
   * later.
   */
  @NonNull
  public final TextView gripKcalTv;

  @NonNull
  public final TextView gripMoreTv;

  @NonNull
  public final TextView gripTimeTv;

  @NonNull
  public final ImageView homeAddIv;

  /**
   * Held as the library BannerViewPager type. The generic lookup in bind casts on assignment, so a
   * different view class under home_banner fails there with ClassCastException rather than being
   * reported as missing.
   */
  @NonNull
  public final BannerViewPager homeBanner;

  @NonNull
  public final RConstraintLayout homeCl1;

  @NonNull
  public final ConstraintLayout homeCl2;

  @NonNull
  public final TextView homeConsumeTv;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final TextView homeNumTv;

  @NonNull
  public final TextView homeNumTv1;

  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final TextView homeTv1;

  @NonNull
  public final ImageView homeUserIv;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View homeView;

  @NonNull
  public final LinearLayout mLlDeviceRecommend;

  /**
   * A SwipeRecyclerView, held apart from homeRv, which is bound as a plain RecyclerView.
   */
  @NonNull
  public final SwipeRecyclerView mRvList;

  @NonNull
  public final ImageView sportsIv1;

  @NonNull
  public final ImageView sportsIv2;

  @NonNull
  public final ImageView sportsIv3;

  @NonNull
  public final ImageView sportsIv4;

  @NonNull
  public final ImageView sportsIv5;

  /**
   * Private, so bind is the only way to get an instance; it stores the views it is given and
   * checks nothing itself.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull TextView gripKcalTv,
      @NonNull TextView gripMoreTv, @NonNull TextView gripTimeTv, @NonNull ImageView homeAddIv,
      @NonNull BannerViewPager homeBanner, @NonNull RConstraintLayout homeCl1,
      @NonNull ConstraintLayout homeCl2, @NonNull TextView homeConsumeTv, @NonNull ImageView homeIv,
      @NonNull TextView homeNumTv, @NonNull TextView homeNumTv1, @NonNull RecyclerView homeRv,
      @NonNull TextView homeTv, @NonNull TextView homeTv1, @NonNull ImageView homeUserIv,
      @NonNull View homeView, @NonNull LinearLayout mLlDeviceRecommend,
      @NonNull SwipeRecyclerView mRvList, @NonNull ImageView sportsIv1, @NonNull ImageView sportsIv2,
      @NonNull ImageView sportsIv3, @NonNull ImageView sportsIv4, @NonNull ImageView sportsIv5) {
    this.rootView = rootView;
    this.gripKcalTv = gripKcalTv;
    this.gripMoreTv = gripMoreTv;
    this.gripTimeTv = gripTimeTv;
    this.homeAddIv = homeAddIv;
    this.homeBanner = homeBanner;
    this.homeCl1 = homeCl1;
    this.homeCl2 = homeCl2;
    this.homeConsumeTv = homeConsumeTv;
    this.homeIv = homeIv;
    this.homeNumTv = homeNumTv;
    this.homeNumTv1 = homeNumTv1;
    this.homeRv = homeRv;
    this.homeTv = homeTv;
    this.homeTv1 = homeTv1;
    this.homeUserIv = homeUserIv;
    this.homeView = homeView;
    this.mLlDeviceRecommend = mLlDeviceRecommend;
    this.mRvList = mRvList;
    this.sportsIv1 = sportsIv1;
    this.sportsIv2 = sportsIv2;
    this.sportsIv3 = sportsIv3;
    this.sportsIv4 = sportsIv4;
    this.sportsIv5 = sportsIv5;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll-view
   * methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and left detached;
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted, because inflating with attach set returns the
    // parent instead of the layout root that bind needs. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all 23 required views by id and builds the binding only if every one is found.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, with id updated before each one. If both grip_kcal_tv and
      // home_rv are absent, the exception names grip_kcal_tv.
      id = R.id.grip_kcal_tv;
      // A null result means no matching view was found and jumps straight past the constructor
      // call.
      TextView gripKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (gripKcalTv == null) {
        break missingId;
      }

      id = R.id.grip_more_tv;
      TextView gripMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (gripMoreTv == null) {
        break missingId;
      }

      id = R.id.grip_time_tv;
      TextView gripTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (gripTimeTv == null) {
        break missingId;
      }

      id = R.id.home_add_iv;
      ImageView homeAddIv = ViewBindings.findChildViewById(rootView, id);
      if (homeAddIv == null) {
        break missingId;
      }

      id = R.id.home_banner;
      BannerViewPager homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.home_cl1;
      RConstraintLayout homeCl1 = ViewBindings.findChildViewById(rootView, id);
      if (homeCl1 == null) {
        break missingId;
      }

      id = R.id.home_cl2;
      ConstraintLayout homeCl2 = ViewBindings.findChildViewById(rootView, id);
      if (homeCl2 == null) {
        break missingId;
      }

      id = R.id.home_consume_tv;
      TextView homeConsumeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeConsumeTv == null) {
        break missingId;
      }

      id = R.id.home_iv;
      ImageView homeIv = ViewBindings.findChildViewById(rootView, id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.home_num_tv;
      TextView homeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (homeNumTv == null) {
        break missingId;
      }

      id = R.id.home_num_tv1;
      TextView homeNumTv1 = ViewBindings.findChildViewById(rootView, id);
      if (homeNumTv1 == null) {
        break missingId;
      }

      id = R.id.home_rv;
      RecyclerView homeRv = ViewBindings.findChildViewById(rootView, id);
      if (homeRv == null) {
        break missingId;
      }

      id = R.id.home_tv;
      TextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.home_tv1;
      TextView homeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (homeTv1 == null) {
        break missingId;
      }

      id = R.id.home_user_iv;
      ImageView homeUserIv = ViewBindings.findChildViewById(rootView, id);
      if (homeUserIv == null) {
        break missingId;
      }

      id = R.id.home_view;
      View homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.m_ll_device_recommend;
      LinearLayout mLlDeviceRecommend = ViewBindings.findChildViewById(rootView, id);
      if (mLlDeviceRecommend == null) {
        break missingId;
      }

      id = R.id.m_rv_list;
      SwipeRecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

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

      id = R.id.sports_iv4;
      ImageView sportsIv4 = ViewBindings.findChildViewById(rootView, id);
      if (sportsIv4 == null) {
        break missingId;
      }

      id = R.id.sports_iv5;
      ImageView sportsIv5 = ViewBindings.findChildViewById(rootView, id);
      if (sportsIv5 == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, so a tree whose root is another type
      // passes every lookup and then fails with ClassCastException.
      return new FragmentHomeBinding((NestedScrollView) rootView, gripKcalTv, gripMoreTv, gripTimeTv,
          homeAddIv, homeBanner, homeCl1, homeCl2, homeConsumeTv, homeIv, homeNumTv, homeNumTv1,
          homeRv, homeTv, homeTv1, homeUserIv, homeView, mLlDeviceRecommend, mRvList, sportsIv1,
          sportsIv2, sportsIv3, sportsIv4, sportsIv5);
    }
    // getResourceName turns the numeric value held in id into its package:type/name text for the
    // message. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
