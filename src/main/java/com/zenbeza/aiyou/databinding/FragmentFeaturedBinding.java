/*
 * Wraps the fragment_featured layout, whose root is a NestedScrollView holding banners, image
 * views, linear layouts, recycler views and text views. Both inflate overloads build the view tree
 * and end in bind, which can also be called on a tree inflated elsewhere. bind looks up nineteen
 * required child views by id and passes them to the private constructor, so callers get one object
 * whose final fields point into that tree. The binding only holds references and changes none of
 * the views.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * A view binding class for the layout file R.layout.fragment_featured.
 */
public final class FragmentFeaturedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as NestedScrollView so
   * callers can use scroll methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is final and set once in the constructor, which only bind reaches after all
   * nineteen lookups succeed, so none is null on a returned binding.
   */
  @NonNull
  public final BannerViewPager featuredBanner1;

  @NonNull
  public final BannerViewPager featuredBanner2;

  @NonNull
  public final RConstraintLayout featuredCl1;

  @NonNull
  public final ImageView featuredIv;

  @NonNull
  public final ImageView featuredIv1;

  @NonNull
  public final ImageView featuredIv2;

  @NonNull
  public final ImageView featuredIv3;

  @NonNull
  public final ImageView featuredIv4;

  @NonNull
  public final LinearLayout featuredLl;

  @NonNull
  public final RLinearLayout featuredLl1;

  @NonNull
  public final RLinearLayout featuredLl2;

  @NonNull
  public final RLinearLayout featuredLl3;

  @NonNull
  public final RLinearLayout featuredLl4;

  @NonNull
  public final RecyclerView featuredRv;

  @NonNull
  public final RecyclerView featuredRv1;

  @NonNull
  public final RecyclerView featuredRv2;

  @NonNull
  public final TextView featuredTv;

  @NonNull
  public final TextView giftItemTv;

  @NonNull
  public final TextView giftItemTv1;

  /**
   * Private so bind is the only way to build an instance, which keeps the non-null guarantee; it
   * stores the references without checking them.
   */
  private FragmentFeaturedBinding(@NonNull NestedScrollView rootView,
      @NonNull BannerViewPager featuredBanner1, @NonNull BannerViewPager featuredBanner2,
      @NonNull RConstraintLayout featuredCl1, @NonNull ImageView featuredIv,
      @NonNull ImageView featuredIv1, @NonNull ImageView featuredIv2, @NonNull ImageView featuredIv3,
      @NonNull ImageView featuredIv4, @NonNull LinearLayout featuredLl,
      @NonNull RLinearLayout featuredLl1, @NonNull RLinearLayout featuredLl2,
      @NonNull RLinearLayout featuredLl3, @NonNull RLinearLayout featuredLl4,
      @NonNull RecyclerView featuredRv, @NonNull RecyclerView featuredRv1,
      @NonNull RecyclerView featuredRv2, @NonNull TextView featuredTv,
      @NonNull TextView giftItemTv, @NonNull TextView giftItemTv1) {
    this.rootView = rootView;
    this.featuredBanner1 = featuredBanner1;
    this.featuredBanner2 = featuredBanner2;
    this.featuredCl1 = featuredCl1;
    this.featuredIv = featuredIv;
    this.featuredIv1 = featuredIv1;
    this.featuredIv2 = featuredIv2;
    this.featuredIv3 = featuredIv3;
    this.featuredIv4 = featuredIv4;
    this.featuredLl = featuredLl;
    this.featuredLl1 = featuredLl1;
    this.featuredLl2 = featuredLl2;
    this.featuredLl3 = featuredLl3;
    this.featuredLl4 = featuredLl4;
    this.featuredRv = featuredRv;
    this.featuredRv1 = featuredRv1;
    this.featuredRv2 = featuredRv2;
    this.featuredTv = featuredTv;
    this.giftItemTv = giftItemTv;
    this.giftItemTv1 = giftItemTv1;
  }

  /**
   * Narrows the ViewBinding return type from View to NestedScrollView, matching the cast bind
   * applies to the root.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the tree comes back detached and the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; the parent is still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.fragment_featured, parent, false);
    // Attaching by hand keeps root pointing at the layout root; parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a NestedScrollView holding these ids; a root of another type
   * throws ClassCastException at the final cast even when every id is present.
   */
  @NonNull
  public static FragmentFeaturedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below with id still set;
    // the block cannot fall through because it ends in a return.
    missingId: {
      id = R.id.featured_banner1;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id; the result is cast to the declared type without a check, so a view of another class
      // under this id throws ClassCastException.
      BannerViewPager featuredBanner1 = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first miss, so if featured_banner1 and
      // featured_tv were both absent, only featured_banner1 would be reported.
      if (featuredBanner1 == null) {
        break missingId;
      }

      id = R.id.featured_banner2;
      BannerViewPager featuredBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (featuredBanner2 == null) {
        break missingId;
      }

      id = R.id.featured_cl1;
      RConstraintLayout featuredCl1 = ViewBindings.findChildViewById(rootView, id);
      if (featuredCl1 == null) {
        break missingId;
      }

      id = R.id.featured_iv;
      ImageView featuredIv = ViewBindings.findChildViewById(rootView, id);
      if (featuredIv == null) {
        break missingId;
      }

      id = R.id.featured_iv1;
      ImageView featuredIv1 = ViewBindings.findChildViewById(rootView, id);
      if (featuredIv1 == null) {
        break missingId;
      }

      id = R.id.featured_iv2;
      ImageView featuredIv2 = ViewBindings.findChildViewById(rootView, id);
      if (featuredIv2 == null) {
        break missingId;
      }

      id = R.id.featured_iv3;
      ImageView featuredIv3 = ViewBindings.findChildViewById(rootView, id);
      if (featuredIv3 == null) {
        break missingId;
      }

      id = R.id.featured_iv4;
      ImageView featuredIv4 = ViewBindings.findChildViewById(rootView, id);
      if (featuredIv4 == null) {
        break missingId;
      }

      id = R.id.featured_ll;
      LinearLayout featuredLl = ViewBindings.findChildViewById(rootView, id);
      if (featuredLl == null) {
        break missingId;
      }

      id = R.id.featured_ll1;
      RLinearLayout featuredLl1 = ViewBindings.findChildViewById(rootView, id);
      if (featuredLl1 == null) {
        break missingId;
      }

      id = R.id.featured_ll2;
      RLinearLayout featuredLl2 = ViewBindings.findChildViewById(rootView, id);
      if (featuredLl2 == null) {
        break missingId;
      }

      id = R.id.featured_ll3;
      RLinearLayout featuredLl3 = ViewBindings.findChildViewById(rootView, id);
      if (featuredLl3 == null) {
        break missingId;
      }

      id = R.id.featured_ll4;
      RLinearLayout featuredLl4 = ViewBindings.findChildViewById(rootView, id);
      if (featuredLl4 == null) {
        break missingId;
      }

      id = R.id.featured_rv;
      RecyclerView featuredRv = ViewBindings.findChildViewById(rootView, id);
      if (featuredRv == null) {
        break missingId;
      }

      id = R.id.featured_rv1;
      RecyclerView featuredRv1 = ViewBindings.findChildViewById(rootView, id);
      if (featuredRv1 == null) {
        break missingId;
      }

      id = R.id.featured_rv2;
      RecyclerView featuredRv2 = ViewBindings.findChildViewById(rootView, id);
      if (featuredRv2 == null) {
        break missingId;
      }

      id = R.id.featured_tv;
      TextView featuredTv = ViewBindings.findChildViewById(rootView, id);
      if (featuredTv == null) {
        break missingId;
      }

      id = R.id.gift_item_tv;
      TextView giftItemTv = ViewBindings.findChildViewById(rootView, id);
      if (giftItemTv == null) {
        break missingId;
      }

      id = R.id.gift_item_tv1;
      TextView giftItemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (giftItemTv1 == null) {
        break missingId;
      }

      return new FragmentFeaturedBinding((NestedScrollView) rootView, featuredBanner1,
          featuredBanner2, featuredCl1, featuredIv, featuredIv1, featuredIv2, featuredIv3,
          featuredIv4, featuredLl, featuredLl1, featuredLl2, featuredLl3, featuredLl4, featuredRv,
          featuredRv1, featuredRv2, featuredTv, giftItemTv, giftItemTv1);
    }
    // getResourceName turns the numeric id into its full name, package:id/entry, for example one
    // ending in id/featured_banner1 when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate methods never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
