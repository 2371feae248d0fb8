/*
 * Binds the views of the activity_initiate layout to typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each required child id in a fixed order, and only when all thirty-six are found does it call
 * the private constructor, so every public field of a finished binding holds a view. If any lookup
 * fails, no binding is built and a NullPointerException naming the missing resource is thrown
 * instead.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Instances only hold references: every field is final and assigned once, and the constructor is
 * private, so code outside this class can only obtain one through bind or inflate, which
 * guarantees that all lookups succeeded first.
 */
public final class ActivityInitiateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it was given to ConstraintLayout
   * before storing it, so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView centerReturnIv;

  @NonNull
  public final EditText initiateActivityEt;

  @NonNull
  public final TextView initiateActivityTv;

  @NonNull
  public final ImageView initiateAddIv;

  @NonNull
  public final TextView initiateAddTv;

  @NonNull
  public final EditText initiateAwardEt;

  @NonNull
  public final TextView initiateAwardTv;

  @NonNull
  public final ConstraintLayout initiateCl;

  @NonNull
  public final RConstraintLayout initiateCl1;

  @NonNull
  public final RConstraintLayout initiateCl2;

  /**
   * Declared as RLinearLayout despite the layout-style suffix in its name; the local in bind has
   * this same type, so changing the element type in the layout means changing this field and that
   * local together.
   */
  @NonNull
  public final RLinearLayout initiateCl3;

  @NonNull
  public final RConstraintLayout initiateCl4;

  @NonNull
  public final RRelativeLayout initiateCompetitionCl;

  @NonNull
  public final ImageView initiateCompetitionIv;

  @NonNull
  public final TextView initiateCompetitionTv;

  @NonNull
  public final TextView initiateDraftBoxTv;

  @NonNull
  public final RTextView initiateDraftTv;

  @NonNull
  public final RLinearLayout initiateLl;

  @NonNull
  public final RRelativeLayout initiateModeCl;

  @NonNull
  public final ImageView initiateModeIv;

  @NonNull
  public final TextView initiateModeTv;

  @NonNull
  public final TextView initiatePrizeTv;

  @NonNull
  public final RTextView initiateReleaseTv;

  @NonNull
  public final EditText initiateRuleEt;

  @NonNull
  public final TextView initiateRuleTv;

  @NonNull
  public final ImageView initiateSignIv;

  @NonNull
  public final RRelativeLayout initiateSignRl;

  @NonNull
  public final TextView initiateSignTv;

  @NonNull
  public final ImageView initiateTimeIv;

  @NonNull
  public final RRelativeLayout initiateTimeRl;

  @NonNull
  public final TextView initiateTimeTv;

  @NonNull
  public final EditText initiateTitleEt;

  /**
   * Typed as plain View, so any element carrying this id satisfies the matching lookup in bind;
   * only its presence is checked, never its class.
   */
  @NonNull
  public final View initiateView;

  @NonNull
  public final ImageView integralActivityIv;

  @NonNull
  public final RConstraintLayout integralActivityRl;

  @NonNull
  public final TextView integralActivityTv;

  /**
   * Only stores the references and does no lookups or null checks itself; it relies on bind to
   * pass views it has already confirmed are present, and on bind's cast for the root.
   */
  private ActivityInitiateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView centerReturnIv, @NonNull EditText initiateActivityEt,
      @NonNull TextView initiateActivityTv, @NonNull ImageView initiateAddIv,
      @NonNull TextView initiateAddTv, @NonNull EditText initiateAwardEt,
      @NonNull TextView initiateAwardTv, @NonNull ConstraintLayout initiateCl,
      @NonNull RConstraintLayout initiateCl1, @NonNull RConstraintLayout initiateCl2,
      @NonNull RLinearLayout initiateCl3, @NonNull RConstraintLayout initiateCl4,
      @NonNull RRelativeLayout initiateCompetitionCl, @NonNull ImageView initiateCompetitionIv,
      @NonNull TextView initiateCompetitionTv, @NonNull TextView initiateDraftBoxTv,
      @NonNull RTextView initiateDraftTv, @NonNull RLinearLayout initiateLl,
      @NonNull RRelativeLayout initiateModeCl, @NonNull ImageView initiateModeIv,
      @NonNull TextView initiateModeTv, @NonNull TextView initiatePrizeTv,
      @NonNull RTextView initiateReleaseTv, @NonNull EditText initiateRuleEt,
      @NonNull TextView initiateRuleTv, @NonNull ImageView initiateSignIv,
      @NonNull RRelativeLayout initiateSignRl, @NonNull TextView initiateSignTv,
      @NonNull ImageView initiateTimeIv, @NonNull RRelativeLayout initiateTimeRl,
      @NonNull TextView initiateTimeTv, @NonNull EditText initiateTitleEt, @NonNull View initiateView,
      @NonNull ImageView integralActivityIv, @NonNull RConstraintLayout integralActivityRl,
      @NonNull TextView integralActivityTv) {
    this.rootView = rootView;
    this.centerReturnIv = centerReturnIv;
    this.initiateActivityEt = initiateActivityEt;
    this.initiateActivityTv = initiateActivityTv;
    this.initiateAddIv = initiateAddIv;
    this.initiateAddTv = initiateAddTv;
    this.initiateAwardEt = initiateAwardEt;
    this.initiateAwardTv = initiateAwardTv;
    this.initiateCl = initiateCl;
    this.initiateCl1 = initiateCl1;
    this.initiateCl2 = initiateCl2;
    this.initiateCl3 = initiateCl3;
    this.initiateCl4 = initiateCl4;
    this.initiateCompetitionCl = initiateCompetitionCl;
    this.initiateCompetitionIv = initiateCompetitionIv;
    this.initiateCompetitionTv = initiateCompetitionTv;
    this.initiateDraftBoxTv = initiateDraftBoxTv;
    this.initiateDraftTv = initiateDraftTv;
    this.initiateLl = initiateLl;
    this.initiateModeCl = initiateModeCl;
    this.initiateModeIv = initiateModeIv;
    this.initiateModeTv = initiateModeTv;
    this.initiatePrizeTv = initiatePrizeTv;
    this.initiateReleaseTv = initiateReleaseTv;
    this.initiateRuleEt = initiateRuleEt;
    this.initiateRuleTv = initiateRuleTv;
    this.initiateSignIv = initiateSignIv;
    this.initiateSignRl = initiateSignRl;
    this.initiateSignTv = initiateSignTv;
    this.initiateTimeIv = initiateTimeIv;
    this.initiateTimeRl = initiateTimeRl;
    this.initiateTimeTv = initiateTimeTv;
    this.initiateTitleEt = initiateTitleEt;
    this.initiateView = initiateView;
    this.integralActivityIv = integralActivityIv;
    this.integralActivityRl = integralActivityRl;
    this.integralActivityTv = integralActivityTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, not a new inflation, so repeated calls give the same
    // instance that the fields' views live under.
    return rootView;
  }

  @NonNull
  public static ActivityInitiateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step below calls
   * parent.addView directly; with a non-null parent the inflater can still build suitable layout
   * params even though it does not attach.
   */
  @NonNull
  public static ActivityInitiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; bind then gets the inflated root in both cases, which it needs for its lookups and
    // its cast.
    View root = inflater.inflate(R.layout.activity_initiate, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the attach optional while the returned view stays
      // the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any hierarchy already inflated from this layout. Each lookup searches below rootView
   * and assigns the result to a typed local, so an element whose class does not match its field
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityInitiateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // throw below, with id still holding the id just tried. Example: if center_return_iv and
    // initiate_activity_et are found but initiate_activity_tv is not, the break happens while id
    // is R.id.initiate_activity_tv, and that is the name reported.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this order is reported; reordering these steps changes which name appears in the error.
      id = R.id.center_return_iv;
      ImageView centerReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (centerReturnIv == null) {
        break missingId;
      }

      id = R.id.initiate_activity_et;
      EditText initiateActivityEt = ViewBindings.findChildViewById(rootView, id);
      if (initiateActivityEt == null) {
        break missingId;
      }

      id = R.id.initiate_activity_tv;
      TextView initiateActivityTv = ViewBindings.findChildViewById(rootView, id);
      if (initiateActivityTv == null) {
        break missingId;
      }

      id = R.id.initiate_add_iv;
      ImageView initiateAddIv = ViewBindings.findChildViewById(rootView, id);
      if (initiateAddIv == null) {
        break missingId;
      }

      id = R.id.initiate_add_tv;
      TextView initiateAddTv = ViewBindings.findChildViewById(rootView, id);
      if (initiateAddTv == null) {
        break missingId;
      }

      id = R.id.initiate_award_et;
      EditText initiateAwardEt = ViewBindings.findChildViewById(rootView, id);
      if (initiateAwardEt == null) {
        break missingId;
      }

      id = R.id.initiate_award_tv;
      TextView initiateAwardTv = ViewBindings.findChildViewById(rootView, id);
      if (initiateAwardTv == null) {
        break missingId;
      }

      id = R.id.initiate_cl;
      ConstraintLayout initiateCl = ViewBindings.findChildViewById(rootView, id);
      if (initiateCl == null) {
        break missingId;
      }

      id = R.id.initiate_cl1;
      RConstraintLayout initiateCl1 = ViewBindings.findChildViewById(rootView, id);
      if (initiateCl1 == null) {
        break missingId;
      }

      id = R.id.initiate_cl2;
      RConstraintLayout initiateCl2 = ViewBindings.findChildViewById(rootView, id);
      if (initiateCl2 == null) {
        break missingId;
      }

      id = R.id.initiate_cl3;
      RLinearLayout initiateCl3 = ViewBindings.findChildViewById(rootView, id);
      if (initiateCl3 == null) {
        break missingId;
      }

      id = R.id.initiate_cl4;
      RConstraintLayout initiateCl4 = ViewBindings.findChildViewById(rootView, id);
      if (initiateCl4 == null) {
        break missingId;
      }

      id = R.id.initiate_competition_cl;
      RRelativeLayout initiateCompetitionCl = ViewBindings.findChildViewById(rootView, id);
      if (initiateCompetitionCl == null) {
        break missingId;
      }

      id = R.id.initiate_competition_iv;
      ImageView initiateCompetitionIv = ViewBindings.findChildViewById(rootView, id);
      if (initiateCompetitionIv == null) {
        break missingId;
      }

      id = R.id.initiate_competition_tv;
      TextView initiateCompetitionTv = ViewBindings.findChildViewById(rootView, id);
      if (initiateCompetitionTv == null) {
        break missingId;
      }

      id = R.id.initiate_draft_box_tv;
      TextView initiateDraftBoxTv = ViewBindings.findChildViewById(rootView, id);
      if (initiateDraftBoxTv == null) {
        break missingId;
      }

      id = R.id.initiate_draft_tv;
      RTextView initiateDraftTv = ViewBindings.findChildViewById(rootView, id);
      if (initiateDraftTv == null) {
        break missingId;
      }

      id = R.id.initiate_ll;
      RLinearLayout initiateLl = ViewBindings.findChildViewById(rootView, id);
      if (initiateLl == null) {
        break missingId;
      }

      id = R.id.initiate_mode_cl;
      RRelativeLayout initiateModeCl = ViewBindings.findChildViewById(rootView, id);
      if (initiateModeCl == null) {
        break missingId;
      }

      id = R.id.initiate_mode_iv;
      ImageView initiateModeIv = ViewBindings.findChildViewById(rootView, id);
      if (initiateModeIv == null) {
        break missingId;
      }

      id = R.id.initiate_mode_tv;
      TextView initiateModeTv = ViewBindings.findChildViewById(rootView, id);
      if (initiateModeTv == null) {
        break missingId;
      }

      id = R.id.initiate_prize_tv;
      TextView initiatePrizeTv = ViewBindings.findChildViewById(rootView, id);
      if (initiatePrizeTv == null) {
        break missingId;
      }

      id = R.id.initiate_release_tv;
      RTextView initiateReleaseTv = ViewBindings.findChildViewById(rootView, id);
      if (initiateReleaseTv == null) {
        break missingId;
      }

      id = R.id.initiate_rule_et;
      EditText initiateRuleEt = ViewBindings.findChildViewById(rootView, id);
      if (initiateRuleEt == null) {
        break missingId;
      }

      id = R.id.initiate_rule_tv;
      TextView initiateRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (initiateRuleTv == null) {
        break missingId;
      }

      id = R.id.initiate_sign_iv;
      ImageView initiateSignIv = ViewBindings.findChildViewById(rootView, id);
      if (initiateSignIv == null) {
        break missingId;
      }

      id = R.id.initiate_sign_rl;
      RRelativeLayout initiateSignRl = ViewBindings.findChildViewById(rootView, id);
      if (initiateSignRl == null) {
        break missingId;
      }

      id = R.id.initiate_sign_tv;
      TextView initiateSignTv = ViewBindings.findChildViewById(rootView, id);
      if (initiateSignTv == null) {
        break missingId;
      }

      id = R.id.initiate_time_iv;
      ImageView initiateTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (initiateTimeIv == null) {
        break missingId;
      }

      id = R.id.initiate_time_rl;
      RRelativeLayout initiateTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (initiateTimeRl == null) {
        break missingId;
      }

      id = R.id.initiate_time_tv;
      TextView initiateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (initiateTimeTv == null) {
        break missingId;
      }

      id = R.id.initiate_title_et;
      EditText initiateTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (initiateTitleEt == null) {
        break missingId;
      }

      id = R.id.initiate_view;
      // Assigned to plain View, so this lookup checks only that the id exists somewhere under
      // rootView.
      View initiateView = ViewBindings.findChildViewById(rootView, id);
      if (initiateView == null) {
        break missingId;
      }

      id = R.id.integral_activity_iv;
      ImageView integralActivityIv = ViewBindings.findChildViewById(rootView, id);
      if (integralActivityIv == null) {
        break missingId;
      }

      id = R.id.integral_activity_rl;
      RConstraintLayout integralActivityRl = ViewBindings.findChildViewById(rootView, id);
      if (integralActivityRl == null) {
        break missingId;
      }

      id = R.id.integral_activity_tv;
      TextView integralActivityTv = ViewBindings.findChildViewById(rootView, id);
      if (integralActivityTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView is checked here, after all
      // the id checks, so a root of another type still passes them and then fails with
      // ClassCastException instead of the missing-view error.
      return new ActivityInitiateBinding((ConstraintLayout) rootView, centerReturnIv,
          initiateActivityEt, initiateActivityTv, initiateAddIv, initiateAddTv, initiateAwardEt,
          initiateAwardTv, initiateCl, initiateCl1, initiateCl2, initiateCl3, initiateCl4,
          initiateCompetitionCl, initiateCompetitionIv, initiateCompetitionTv, initiateDraftBoxTv,
          initiateDraftTv, initiateLl, initiateModeCl, initiateModeIv, initiateModeTv,
          initiatePrizeTv, initiateReleaseTv, initiateRuleEt, initiateRuleTv, initiateSignIv,
          initiateSignRl, initiateSignTv, initiateTimeIv, initiateTimeRl, initiateTimeTv,
          initiateTitleEt, initiateView, integralActivityIv, integralActivityRl, integralActivityTv);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // view; for an id these resources do not know it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists once this runs; callers that catch it get nothing partially bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
