/*
 * Binds the body dialog layout, an RConstraintLayout root that holds three image views, two
 * LinearLayouts, three text views, a MyHorizontalScrollView and a RuleView. bind checks all ten
 * children in one labelled block, where each lookup either yields a typed view or breaks out with
 * the failing ID, and only a full set reaches the constructor. The inflate overloads inflate
 * body_dialog and feed the result to bind, so the same check guards every way of getting an
 * instance. The fields are final, so each binding keeps the views it was built with for its whole
 * life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.MyHorizontalScrollView;
import com.zenbeza.aiyou.ui.widget.RuleView;
import com.ruffian.library.widget.RConstraintLayout;

public final class BodyDialogBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView bodyDialogIv;

  @NonNull
  public final ImageView bodyDialogIv1;

  @NonNull
  public final ImageView bodyDialogIv2;

  @NonNull
  public final LinearLayout bodyDialogLl;

  @NonNull
  public final LinearLayout bodyDialogLl1;

  @NonNull
  public final TextView bodyDialogTv;

  @NonNull
  public final TextView bodyDialogTv1;

  @NonNull
  public final TextView bodyDialogTv2;

  @NonNull
  public final MyHorizontalScrollView horScrollview;

  @NonNull
  public final RuleView ruleView;

  /**
   * Takes the views in the same order in which bind finds them; each is assigned once and never
   * replaced.
   */
  private BodyDialogBinding(@NonNull RConstraintLayout rootView, @NonNull ImageView bodyDialogIv,
      @NonNull ImageView bodyDialogIv1, @NonNull ImageView bodyDialogIv2,
      @NonNull LinearLayout bodyDialogLl, @NonNull LinearLayout bodyDialogLl1,
      @NonNull TextView bodyDialogTv, @NonNull TextView bodyDialogTv1,
      @NonNull TextView bodyDialogTv2, @NonNull MyHorizontalScrollView horScrollview,
      @NonNull RuleView ruleView) {
    this.rootView = rootView;
    this.bodyDialogIv = bodyDialogIv;
    this.bodyDialogIv1 = bodyDialogIv1;
    this.bodyDialogIv2 = bodyDialogIv2;
    this.bodyDialogLl = bodyDialogLl;
    this.bodyDialogLl1 = bodyDialogLl1;
    this.bodyDialogTv = bodyDialogTv;
    this.bodyDialogTv1 = bodyDialogTv1;
    this.bodyDialogTv2 = bodyDialogTv2;
    this.horScrollview = horScrollview;
    this.ruleView = ruleView;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns body_dialog's own root, which is the view bind
    // expects, while a non-null parent still provides its layout parameters.
    View root = inflater.inflate(R.layout.body_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    // The ten lookups run in declaration order, and id is reassigned before each one, so the
    // message after a break names only the earliest missing child, for example body_dialog_ll when
    // the three image views exist but the first LinearLayout does not.
    missingId: {
      id = R.id.body_dialog_iv;
      ImageView bodyDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (bodyDialogIv == null) {
        break missingId;
      }

      id = R.id.body_dialog_iv1;
      ImageView bodyDialogIv1 = ViewBindings.findChildViewById(rootView, id);
      if (bodyDialogIv1 == null) {
        break missingId;
      }

      id = R.id.body_dialog_iv2;
      ImageView bodyDialogIv2 = ViewBindings.findChildViewById(rootView, id);
      if (bodyDialogIv2 == null) {
        break missingId;
      }

      id = R.id.body_dialog_ll;
      LinearLayout bodyDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (bodyDialogLl == null) {
        break missingId;
      }

      id = R.id.body_dialog_ll1;
      LinearLayout bodyDialogLl1 = ViewBindings.findChildViewById(rootView, id);
      if (bodyDialogLl1 == null) {
        break missingId;
      }

      id = R.id.body_dialog_tv;
      TextView bodyDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyDialogTv == null) {
        break missingId;
      }

      id = R.id.body_dialog_tv1;
      TextView bodyDialogTv1 = ViewBindings.findChildViewById(rootView, id);
      if (bodyDialogTv1 == null) {
        break missingId;
      }

      id = R.id.body_dialog_tv2;
      TextView bodyDialogTv2 = ViewBindings.findChildViewById(rootView, id);
      if (bodyDialogTv2 == null) {
        break missingId;
      }

      id = R.id.hor_scrollview;
      // The result is assigned as a MyHorizontalScrollView, so a view of an unrelated class
      // carrying this ID fails with ClassCastException at this assignment instead of being
      // reported as a missing ID.
      MyHorizontalScrollView horScrollview = ViewBindings.findChildViewById(rootView, id);
      if (horScrollview == null) {
        break missingId;
      }

      id = R.id.rule_view;
      RuleView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root cast then requires body_dialog's
      // root to be an RConstraintLayout.
      return new BodyDialogBinding((RConstraintLayout) rootView, bodyDialogIv, bodyDialogIv1,
          bodyDialogIv2, bodyDialogLl, bodyDialogLl1, bodyDialogTv, bodyDialogTv1, bodyDialogTv2,
          horScrollview, ruleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
