/*
 * Binds the dialog_lottery_rules layout to a ConstraintLayout root and two required text views,
 * rulesTv1 and rulesTv2, through inflate and then bind. A missing id ends in a
 * NullPointerException naming that id, so a returned binding always has both fields set.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class DialogLotteryRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rulesTv1;

  @NonNull
  public final TextView rulesTv2;

  private DialogLotteryRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rulesTv1, @NonNull TextView rulesTv2) {
    this.rootView = rootView;
    this.rulesTv1 = rulesTv1;
    this.rulesTv2 = rulesTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView branch. parent only shapes layout params and must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lottery_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryRulesBinding bind(@NonNull View rootView) {
    int id;
    // rules_tv1 is searched before rules_tv2, and id tracks the current search, so the error names
    // whichever one failed first.
    missingId: {
      id = R.id.rules_tv1;
      TextView rulesTv1 = ViewBindings.findChildViewById(rootView, id);
      if (rulesTv1 == null) {
        break missingId;
      }

      id = R.id.rules_tv2;
      TextView rulesTv2 = ViewBindings.findChildViewById(rootView, id);
      if (rulesTv2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A layout whose root is another class throws
      // ClassCastException.
      return new DialogLotteryRulesBinding((ConstraintLayout) rootView, rulesTv1, rulesTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
