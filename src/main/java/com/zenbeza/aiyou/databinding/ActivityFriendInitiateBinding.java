/*
 * Binds nineteen required views into one object of final fields: RelativeLayout rows, TextViews,
 * EditTexts, ImageViews and two ConstraintLayout containers. inflate produces the tree and passes
 * it to bind, which resolves each id in a fixed order and constructs the holder only after all
 * nineteen succeed. The first absent id ends the scan and is reported by resource name in a
 * NullPointerException, so later ids are never checked. The holder has no setters and registers no
 * listeners; whatever the form shows lives in the views themselves.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenbeza.aiyou.R;

/** Binding for R.layout.activity_friend_initiate: the form of a friend contest (images, title, dates, rule, target, time limit). */
public final class ActivityFriendInitiateBinding implements ViewBinding {
  /**
   * Cast from the view bind receives; a root that is not a ConstraintLayout makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout friendAgingRl;

  @NonNull
  public final TextView friendAgingTv;

  @NonNull
  public final TextView friendCompetitionTv;

  @NonNull
  public final TextView friendDraftTv;

  @NonNull
  public final TextView friendFbTv;

  @NonNull
  public final ConstraintLayout friendsActivityCl;

  /**
   * friendsActivityEt, friendsRuleEt and friendsTitleEt are the only EditText fields. The binding
   * stores the views, not their text, so getText() always returns what the field currently holds.
   */
  @NonNull
  public final EditText friendsActivityEt;

  @NonNull
  public final ImageView friendsActivityIv;

  @NonNull
  public final ImageView friendsAddIv;

  @NonNull
  public final ConstraintLayout friendsCl1;

  /**
   * Declared RelativeLayout although its name ends like the ConstraintLayout fields. Code that
   * casts it or builds layout params for it must follow the declared type, not the name.
   */
  @NonNull
  public final RelativeLayout friendsCompetitionCl;

  @NonNull
  public final TextView friendsDraftBoxTv;

  @NonNull
  public final ImageView friendsReturnIv;

  @NonNull
  public final EditText friendsRuleEt;

  @NonNull
  public final RelativeLayout friendsSignRl;

  @NonNull
  public final TextView friendsSignTv;

  @NonNull
  public final EditText friendsTitleEt;

  @NonNull
  public final RelativeLayout friendTimeRl;

  @NonNull
  public final TextView friendTimeTv;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private ActivityFriendInitiateBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout friendAgingRl, @NonNull TextView friendAgingTv, @NonNull TextView friendCompetitionTv, @NonNull TextView friendDraftTv, @NonNull TextView friendFbTv, @NonNull ConstraintLayout friendsActivityCl, @NonNull EditText friendsActivityEt, @NonNull ImageView friendsActivityIv, @NonNull ImageView friendsAddIv, @NonNull ConstraintLayout friendsCl1, @NonNull RelativeLayout friendsCompetitionCl, @NonNull TextView friendsDraftBoxTv, @NonNull ImageView friendsReturnIv, @NonNull EditText friendsRuleEt, @NonNull RelativeLayout friendsSignRl, @NonNull TextView friendsSignTv, @NonNull EditText friendsTitleEt, @NonNull RelativeLayout friendTimeRl, @NonNull TextView friendTimeTv) {
    this.rootView = rootView;
    this.friendAgingRl = friendAgingRl;
    this.friendAgingTv = friendAgingTv;
    this.friendCompetitionTv = friendCompetitionTv;
    this.friendDraftTv = friendDraftTv;
    this.friendFbTv = friendFbTv;
    this.friendsActivityCl = friendsActivityCl;
    this.friendsActivityEt = friendsActivityEt;
    this.friendsActivityIv = friendsActivityIv;
    this.friendsAddIv = friendsAddIv;
    this.friendsCl1 = friendsCl1;
    this.friendsCompetitionCl = friendsCompetitionCl;
    this.friendsDraftBoxTv = friendsDraftBoxTv;
    this.friendsReturnIv = friendsReturnIv;
    this.friendsRuleEt = friendsRuleEt;
    this.friendsSignRl = friendsSignRl;
    this.friendsSignTv = friendsSignTv;
    this.friendsTitleEt = friendsTitleEt;
    this.friendTimeRl = friendTimeRl;
    this.friendTimeTv = friendTimeTv;
  }

  /**
   * Return type narrowed from View to ConstraintLayout, so callers get the root's real type
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created with no parent and no
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityFriendInitiateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendInitiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, not parent.
    // Attaching, when asked, is the separate addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_friend_initiate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a ConstraintLayout holding
   * all nineteen ids. Each call repeats every lookup, so callers should keep the returned object
   * rather than bind again.
   */
  @NonNull
  public static ActivityFriendInitiateBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides what is reported: if friends_rule_et and friend_time_tv are both
    // absent, the exception names friends_rule_et because it is checked first.
    missingId: {
      id = R.id.friend_aging_rl;
      RelativeLayout friendAgingRl = ViewBindings.findChildViewById(rootView, id);
      if (friendAgingRl == null) {
        break missingId;
      }

      id = R.id.friend_aging_tv;
      TextView friendAgingTv = ViewBindings.findChildViewById(rootView, id);
      if (friendAgingTv == null) {
        break missingId;
      }

      id = R.id.friend_competition_tv;
      TextView friendCompetitionTv = ViewBindings.findChildViewById(rootView, id);
      if (friendCompetitionTv == null) {
        break missingId;
      }

      id = R.id.friend_draft_tv;
      TextView friendDraftTv = ViewBindings.findChildViewById(rootView, id);
      if (friendDraftTv == null) {
        break missingId;
      }

      id = R.id.friend_fb_tv;
      TextView friendFbTv = ViewBindings.findChildViewById(rootView, id);
      if (friendFbTv == null) {
        break missingId;
      }

      id = R.id.friends_activity_cl;
      ConstraintLayout friendsActivityCl = ViewBindings.findChildViewById(rootView, id);
      if (friendsActivityCl == null) {
        break missingId;
      }

      id = R.id.friends_activity_et;
      // The type comes from the assignment, so if friends_activity_et inflates as something that
      // is not an EditText, this line throws ClassCastException rather than breaking out.
      EditText friendsActivityEt = ViewBindings.findChildViewById(rootView, id);
      if (friendsActivityEt == null) {
        break missingId;
      }

      id = R.id.friends_activity_iv;
      ImageView friendsActivityIv = ViewBindings.findChildViewById(rootView, id);
      if (friendsActivityIv == null) {
        break missingId;
      }

      id = R.id.friends_add_iv;
      ImageView friendsAddIv = ViewBindings.findChildViewById(rootView, id);
      if (friendsAddIv == null) {
        break missingId;
      }

      id = R.id.friends_cl1;
      ConstraintLayout friendsCl1 = ViewBindings.findChildViewById(rootView, id);
      if (friendsCl1 == null) {
        break missingId;
      }

      id = R.id.friends_competition_cl;
      RelativeLayout friendsCompetitionCl = ViewBindings.findChildViewById(rootView, id);
      if (friendsCompetitionCl == null) {
        break missingId;
      }

      id = R.id.friends_draft_box_tv;
      TextView friendsDraftBoxTv = ViewBindings.findChildViewById(rootView, id);
      if (friendsDraftBoxTv == null) {
        break missingId;
      }

      id = R.id.friends_return_iv;
      ImageView friendsReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (friendsReturnIv == null) {
        break missingId;
      }

      id = R.id.friends_rule_et;
      EditText friendsRuleEt = ViewBindings.findChildViewById(rootView, id);
      if (friendsRuleEt == null) {
        break missingId;
      }

      id = R.id.friends_sign_rl;
      RelativeLayout friendsSignRl = ViewBindings.findChildViewById(rootView, id);
      if (friendsSignRl == null) {
        break missingId;
      }

      id = R.id.friends_sign_tv;
      TextView friendsSignTv = ViewBindings.findChildViewById(rootView, id);
      if (friendsSignTv == null) {
        break missingId;
      }

      id = R.id.friends_title_et;
      EditText friendsTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (friendsTitleEt == null) {
        break missingId;
      }

      id = R.id.friend_time_rl;
      RelativeLayout friendTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (friendTimeRl == null) {
        break missingId;
      }

      id = R.id.friend_time_tv;
      TextView friendTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (friendTimeTv == null) {
        break missingId;
      }

      return new ActivityFriendInitiateBinding((ConstraintLayout) rootView, friendAgingRl, friendAgingTv, friendCompetitionTv, friendDraftTv, friendFbTv, friendsActivityCl, friendsActivityEt, friendsActivityIv, friendsAddIv, friendsCl1, friendsCompetitionCl, friendsDraftBoxTv, friendsReturnIv, friendsRuleEt, friendsSignRl, friendsSignTv, friendsTitleEt, friendTimeRl, friendTimeTv);
    }
    // Only reached by break, so id holds the failing lookup's id. getResourceName converts it into
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
