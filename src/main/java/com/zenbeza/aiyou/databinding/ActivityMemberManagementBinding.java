/*
 * Wraps the member management layout's ConstraintLayout root and five child views, among them a
 * RecyclerView and two TextViews, in one holder. Both inflate methods end in bind, which searches
 * the ids in declaration order and either builds the holder through the private constructor or
 * throws naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ActivityMemberManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout memberCl;

  @NonNull
  public final ImageView memberIv;

  @NonNull
  public final RecyclerView memberRv;

  @NonNull
  public final TextView memberTv;

  @NonNull
  public final TextView memberTv1;

  private ActivityMemberManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout memberCl, @NonNull ImageView memberIv,
      @NonNull RecyclerView memberRv, @NonNull TextView memberTv, @NonNull TextView memberTv1) {
    this.rootView = rootView;
    this.memberCl = memberCl;
    this.memberIv = memberIv;
    this.memberRv = memberRv;
    this.memberTv = memberTv;
    this.memberTv1 = memberTv1;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the container shape the root's layout parameters without
    // adding it; the root is added only when attachToParent is true, and then a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_member_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: with member_rv absent, member_cl and member_iv are found, the break fires at
    // member_rv, member_tv and member_tv1 are never searched, and the exception names member_rv.
    missingId: {
      id = R.id.member_cl;
      ConstraintLayout memberCl = ViewBindings.findChildViewById(rootView, id);
      if (memberCl == null) {
        break missingId;
      }

      id = R.id.member_iv;
      ImageView memberIv = ViewBindings.findChildViewById(rootView, id);
      if (memberIv == null) {
        break missingId;
      }

      id = R.id.member_rv;
      RecyclerView memberRv = ViewBindings.findChildViewById(rootView, id);
      if (memberRv == null) {
        break missingId;
      }

      id = R.id.member_tv;
      TextView memberTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTv == null) {
        break missingId;
      }

      id = R.id.member_tv1;
      TextView memberTv1 = ViewBindings.findChildViewById(rootView, id);
      if (memberTv1 == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded; the cast throws ClassCastException unless the
      // view given to bind is a ConstraintLayout.
      return new ActivityMemberManagementBinding((ConstraintLayout) rootView, memberCl, memberIv,
          memberRv, memberTv, memberTv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is an unchecked NullPointerException, so it propagates out of bind and either
    // inflate method to the caller unless caught there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
