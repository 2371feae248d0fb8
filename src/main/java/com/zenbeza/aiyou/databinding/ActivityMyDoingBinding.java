/*
 * Collects the activity_my_doing layout's ConstraintLayout root and six child views, a nested
 * ConstraintLayout, two TextViews, an ImageView, a TabLayout and a ViewPager, into one holder.
 * Either inflate overload ends in bind, which resolves the ids in declaration order and passes
 * them to the private constructor. The holder makes no call that links the TabLayout to the
 * ViewPager, so any such wiring is left to the code using it. A missing id gives a
 * NullPointerException, and a root other than a ConstraintLayout gives a ClassCastException.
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

public final class ActivityMyDoingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout doingCl;

  @NonNull
  public final TextView doingInitiateTv;

  @NonNull
  public final TextView doingParticipateTv;

  @NonNull
  public final ImageView doingReturnIv;

  /**
   * A material components TabLayout; bind requires the view at doing_tab to be that class or a
   * subclass.
   */
  @NonNull
  public final TabLayout doingTab;

  @NonNull
  public final ViewPager doingVp;

  private ActivityMyDoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout doingCl, @NonNull TextView doingInitiateTv,
      @NonNull TextView doingParticipateTv, @NonNull ImageView doingReturnIv,
      @NonNull TabLayout doingTab, @NonNull ViewPager doingVp) {
    this.rootView = rootView;
    this.doingCl = doingCl;
    this.doingInitiateTv = doingInitiateTv;
    this.doingParticipateTv = doingParticipateTv;
    this.doingReturnIv = doingReturnIv;
    this.doingTab = doingTab;
    this.doingVp = doingVp;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters; the root is attached by addView
    // afterwards, which throws NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_my_doing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDoingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view. For example,
    // a missing doing_tab gives "Missing required view with ID: com.zenbeza.aiyou:id/doing_tab".
    missingId: {
      id = R.id.doing_cl;
      ConstraintLayout doingCl = ViewBindings.findChildViewById(rootView, id);
      if (doingCl == null) {
        break missingId;
      }

      id = R.id.doing_initiate_tv;
      TextView doingInitiateTv = ViewBindings.findChildViewById(rootView, id);
      if (doingInitiateTv == null) {
        break missingId;
      }

      id = R.id.doing_participate_tv;
      TextView doingParticipateTv = ViewBindings.findChildViewById(rootView, id);
      if (doingParticipateTv == null) {
        break missingId;
      }

      id = R.id.doing_return_iv;
      ImageView doingReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (doingReturnIv == null) {
        break missingId;
      }

      id = R.id.doing_tab;
      TabLayout doingTab = ViewBindings.findChildViewById(rootView, id);
      if (doingTab == null) {
        break missingId;
      }

      id = R.id.doing_vp;
      // The ViewPager is the last lookup, so it is searched only after the five ids before it were
      // all found.
      ViewPager doingVp = ViewBindings.findChildViewById(rootView, id);
      if (doingVp == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the tree given to bind has a ConstraintLayout
      // root, even after all six children were found.
      return new ActivityMyDoingBinding((ConstraintLayout) rootView, doingCl, doingInitiateTv,
          doingParticipateTv, doingReturnIv, doingTab, doingVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
