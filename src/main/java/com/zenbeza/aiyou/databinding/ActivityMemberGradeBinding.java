/*
 * Builds a typed holder for the member grade layout, whose root is a NestedScrollView, and its
 * eleven child views found by id. Callers either inflate the layout with one of the two inflate
 * methods or pass an existing tree to bind. Both paths end in bind, which searches the ids in a
 * fixed order and hands the results to the private constructor. Every field is set once there and
 * nothing else is stored. A tree lacking any listed id makes bind throw instead of returning a
 * partly filled holder.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ActivityMemberGradeBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, which narrows the type so callers get a NestedScrollView
   * without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView gradeReturnIv;

  @NonNull
  public final TextView gradeTv;

  @NonNull
  public final ImageView memberIv;

  @NonNull
  public final LinearLayout memberLl;

  @NonNull
  public final LinearLayout memberLl1;

  @NonNull
  public final LinearLayout memberLl2;

  @NonNull
  public final LinearLayout memberLl3;

  @NonNull
  public final View memberView;

  @NonNull
  public final View memberView1;

  @NonNull
  public final View memberView2;

  @NonNull
  public final ProgressBar seekBar;

  private ActivityMemberGradeBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView gradeReturnIv, @NonNull TextView gradeTv, @NonNull ImageView memberIv,
      @NonNull LinearLayout memberLl, @NonNull LinearLayout memberLl1,
      @NonNull LinearLayout memberLl2, @NonNull LinearLayout memberLl3, @NonNull View memberView,
      @NonNull View memberView1, @NonNull View memberView2, @NonNull ProgressBar seekBar) {
    this.rootView = rootView;
    this.gradeReturnIv = gradeReturnIv;
    this.gradeTv = gradeTv;
    this.memberIv = memberIv;
    this.memberLl = memberLl;
    this.memberLl1 = memberLl1;
    this.memberLl2 = memberLl2;
    this.memberLl3 = memberLl3;
    this.memberView = memberView;
    this.memberView1 = memberView1;
    this.memberView2 = memberView2;
    this.seekBar = seekBar;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, and parent
    // only supplies layout parameters here. Attaching is done by addView afterwards, which means
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_member_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberGradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out and skips every later search, so only one id is ever
    // reported: with member_ll2 and seekBar both missing, the message names member_ll2.
    missingId: {
      id = R.id.grade_return_iv;
      ImageView gradeReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (gradeReturnIv == null) {
        break missingId;
      }

      id = R.id.grade_tv;
      TextView gradeTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTv == null) {
        break missingId;
      }

      id = R.id.member_iv;
      ImageView memberIv = ViewBindings.findChildViewById(rootView, id);
      if (memberIv == null) {
        break missingId;
      }

      id = R.id.member_ll;
      LinearLayout memberLl = ViewBindings.findChildViewById(rootView, id);
      if (memberLl == null) {
        break missingId;
      }

      id = R.id.member_ll1;
      LinearLayout memberLl1 = ViewBindings.findChildViewById(rootView, id);
      if (memberLl1 == null) {
        break missingId;
      }

      id = R.id.member_ll2;
      LinearLayout memberLl2 = ViewBindings.findChildViewById(rootView, id);
      if (memberLl2 == null) {
        break missingId;
      }

      id = R.id.member_ll3;
      LinearLayout memberLl3 = ViewBindings.findChildViewById(rootView, id);
      if (memberLl3 == null) {
        break missingId;
      }

      id = R.id.member_view;
      View memberView = ViewBindings.findChildViewById(rootView, id);
      if (memberView == null) {
        break missingId;
      }

      id = R.id.member_view1;
      View memberView1 = ViewBindings.findChildViewById(rootView, id);
      if (memberView1 == null) {
        break missingId;
      }

      id = R.id.member_view2;
      View memberView2 = ViewBindings.findChildViewById(rootView, id);
      if (memberView2 == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // findChildViewById returns whatever type the assignment asks for, so a view at this id that
      // is not a ProgressBar throws ClassCastException here instead of reaching the null check.
      ProgressBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the cast throws
      // ClassCastException if the tree passed to bind has a root other than a NestedScrollView.
      return new ActivityMemberGradeBinding((NestedScrollView) rootView, gradeReturnIv, gradeTv,
          memberIv, memberLl, memberLl1, memberLl2, memberLl3, memberView, memberView1, memberView2,
          seekBar);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing grade_tv is reported
    // as "Missing required view with ID: com.zenbeza.aiyou:id/grade_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
