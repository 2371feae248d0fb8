/*
 * Binds the activity_eat layout, exposing a return image, a TabLayout, a ViewPager and a title
 * text as typed fields over a ConstraintLayout root. Both inflate methods end in bind, which looks
 * up the four children in order. If one is missing, bind throws naming the first missing ID
 * instead of returning a partial binding.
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

public final class ActivityEatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView eatReturnIv;

  @NonNull
  public final TabLayout eatTab;

  @NonNull
  public final ViewPager eatVp;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; instances come only from bind, after each argument has been checked for null.
   */
  private ActivityEatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView eatReturnIv,
      @NonNull TabLayout eatTab, @NonNull ViewPager eatVp, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.eatReturnIv = eatReturnIv;
    this.eatTab = eatTab;
    this.eatVp = eatVp;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters to the inflater. Adding the root to it
   * is done separately and only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityEatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_eat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEatBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID below.
    int id;
    // id is set before each lookup so that after a break it still names the view that was not
    // found. For example, it holds R.id.eat_vp if the return image and tab were found but the
    // pager was not.
    missingId: {
      id = R.id.eat_return_iv;
      ImageView eatReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (eatReturnIv == null) {
        break missingId;
      }

      id = R.id.eat_tab;
      TabLayout eatTab = ViewBindings.findChildViewById(rootView, id);
      if (eatTab == null) {
        break missingId;
      }

      id = R.id.eat_vp;
      ViewPager eatVp = ViewBindings.findChildViewById(rootView, id);
      if (eatVp == null) {
        break missingId;
      }

      // title_tv is the one ID here without the eat_ prefix, and it is looked up last.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEatBinding((ConstraintLayout) rootView, eatReturnIv, eatTab, eatVp,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
