/*
 * Gives typed, non-null references to the views of the activity_health layout so callers avoid
 * repeated findViewById calls and casts. A caller gets an instance from inflate, which builds the
 * layout and passes its root to bind, or calls bind directly on a root that is already inflated.
 * bind looks up every id in a fixed order and either builds the binding with all views present or
 * throws, naming the first id it could not find. All fields are final and set once, so an instance
 * always describes the one view tree it was bound to, and getRoot hands that tree back for
 * setContentView or for adding to a container.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenbeza.aiyou.R;

/** Binding for R.layout.activity_health: the older my-health page (body profile radios and sport totals). */
public final class ActivityHealthBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout only after every child lookup has succeeded, so
   * a layout whose top element is another type fails with ClassCastException at the very end.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once constructed, because bind returns only when all
   * nineteen lookups succeed; callers need no null checks.
   */
  @NonNull
  public final EditText mEtDateOfBirth;

  @NonNull
  public final EditText mEtHeight;

  @NonNull
  public final EditText mEtWeight;

  /**
   * Holds a nested binding, not a View, so the included title's own views are reached through this
   * field.
   */
  @NonNull
  public final LayoutTitleBinding mIcTitle;

  /**
   * The current, gender and target radio buttons are separate fields; whether checking one
   * unchecks another depends on how the layout groups them, not on anything in this class.
   */
  @NonNull
  public final RadioButton mRbCurrent1;

  @NonNull
  public final RadioButton mRbCurrent2;

  @NonNull
  public final RadioButton mRbCurrent3;

  @NonNull
  public final RadioButton mRbCurrent4;

  @NonNull
  public final RadioButton mRbFemale;

  @NonNull
  public final RadioButton mRbMale;

  @NonNull
  public final RadioButton mRbTarget1;

  @NonNull
  public final RadioButton mRbTarget2;

  @NonNull
  public final RadioButton mRbTarget3;

  @NonNull
  public final TextView mTvDumbbellKcal;

  @NonNull
  public final TextView mTvDumbbellTime;

  @NonNull
  public final TextView mTvKcal;

  @NonNull
  public final TextView mTvSkipKcal;

  @NonNull
  public final TextView mTvSkipNum;

  @NonNull
  public final TextView mTvTime;

  /**
   * Private, so instances come only from bind, which is what guarantees that every argument is
   * non-null.
   */
  private ActivityHealthBinding(@NonNull ConstraintLayout rootView, @NonNull EditText mEtDateOfBirth, @NonNull EditText mEtHeight, @NonNull EditText mEtWeight, @NonNull LayoutTitleBinding mIcTitle, @NonNull RadioButton mRbCurrent1, @NonNull RadioButton mRbCurrent2, @NonNull RadioButton mRbCurrent3, @NonNull RadioButton mRbCurrent4, @NonNull RadioButton mRbFemale, @NonNull RadioButton mRbMale, @NonNull RadioButton mRbTarget1, @NonNull RadioButton mRbTarget2, @NonNull RadioButton mRbTarget3, @NonNull TextView mTvDumbbellKcal, @NonNull TextView mTvDumbbellTime, @NonNull TextView mTvKcal, @NonNull TextView mTvSkipKcal, @NonNull TextView mTvSkipNum, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mEtDateOfBirth = mEtDateOfBirth;
    this.mEtHeight = mEtHeight;
    this.mEtWeight = mEtWeight;
    this.mIcTitle = mIcTitle;
    this.mRbCurrent1 = mRbCurrent1;
    this.mRbCurrent2 = mRbCurrent2;
    this.mRbCurrent3 = mRbCurrent3;
    this.mRbCurrent4 = mRbCurrent4;
    this.mRbFemale = mRbFemale;
    this.mRbMale = mRbMale;
    this.mRbTarget1 = mRbTarget1;
    this.mRbTarget2 = mRbTarget2;
    this.mRbTarget3 = mRbTarget3;
    this.mTvDumbbellKcal = mTvDumbbellKcal;
    this.mTvDumbbellTime = mTvDumbbellTime;
    this.mTvKcal = mTvKcal;
    this.mTvSkipKcal = mTvSkipKcal;
    this.mTvSkipNum = mTvSkipNum;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the view will sit inside a ViewGroup.
   */
  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the layout root itself, not the parent;
    // parent is still given so the root's layout params are generated for it. Binding the parent
    // instead would fail the ConstraintLayout cast or search the wrong tree.
    View root = inflater.inflate(R.layout.activity_health, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; passing attachToParent true with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the resource id of
    // the lookup that failed.
    int id;
    missingId: {
      // Each step sets id before its lookup; the lookup searches the tree under rootView, and its
      // result type comes from the variable, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      id = R.id.m_et_date_of_birth;
      EditText mEtDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (mEtDateOfBirth == null) {
        break missingId;
      }

      id = R.id.m_et_height;
      EditText mEtHeight = ViewBindings.findChildViewById(rootView, id);
      if (mEtHeight == null) {
        break missingId;
      }

      id = R.id.m_et_weight;
      EditText mEtWeight = ViewBindings.findChildViewById(rootView, id);
      if (mEtWeight == null) {
        break missingId;
      }

      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // The nested binding is built from the view just found, before any of the remaining lookups
      // run.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.m_rb_current1;
      RadioButton mRbCurrent1 = ViewBindings.findChildViewById(rootView, id);
      if (mRbCurrent1 == null) {
        break missingId;
      }

      id = R.id.m_rb_current2;
      RadioButton mRbCurrent2 = ViewBindings.findChildViewById(rootView, id);
      if (mRbCurrent2 == null) {
        break missingId;
      }

      id = R.id.m_rb_current3;
      RadioButton mRbCurrent3 = ViewBindings.findChildViewById(rootView, id);
      if (mRbCurrent3 == null) {
        break missingId;
      }

      id = R.id.m_rb_current4;
      RadioButton mRbCurrent4 = ViewBindings.findChildViewById(rootView, id);
      if (mRbCurrent4 == null) {
        break missingId;
      }

      id = R.id.m_rb_female;
      RadioButton mRbFemale = ViewBindings.findChildViewById(rootView, id);
      if (mRbFemale == null) {
        break missingId;
      }

      id = R.id.m_rb_male;
      RadioButton mRbMale = ViewBindings.findChildViewById(rootView, id);
      if (mRbMale == null) {
        break missingId;
      }

      id = R.id.m_rb_target1;
      RadioButton mRbTarget1 = ViewBindings.findChildViewById(rootView, id);
      if (mRbTarget1 == null) {
        break missingId;
      }

      id = R.id.m_rb_target2;
      RadioButton mRbTarget2 = ViewBindings.findChildViewById(rootView, id);
      if (mRbTarget2 == null) {
        break missingId;
      }

      id = R.id.m_rb_target3;
      RadioButton mRbTarget3 = ViewBindings.findChildViewById(rootView, id);
      if (mRbTarget3 == null) {
        break missingId;
      }

      id = R.id.m_tv_dumbbell_kcal;
      TextView mTvDumbbellKcal = ViewBindings.findChildViewById(rootView, id);
      if (mTvDumbbellKcal == null) {
        break missingId;
      }

      id = R.id.m_tv_dumbbell_time;
      TextView mTvDumbbellTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvDumbbellTime == null) {
        break missingId;
      }

      id = R.id.m_tv_kcal;
      TextView mTvKcal = ViewBindings.findChildViewById(rootView, id);
      if (mTvKcal == null) {
        break missingId;
      }

      id = R.id.m_tv_skip_kcal;
      TextView mTvSkipKcal = ViewBindings.findChildViewById(rootView, id);
      if (mTvSkipKcal == null) {
        break missingId;
      }

      id = R.id.m_tv_skip_num;
      TextView mTvSkipNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvSkipNum == null) {
        break missingId;
      }

      id = R.id.m_tv_time;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; arguments must follow the constructor's
      // parameter order exactly, because many share a type and a swap would still compile.
      return new ActivityHealthBinding((ConstraintLayout) rootView, mEtDateOfBirth, mEtHeight, mEtWeight, binding_mIcTitle, mRbCurrent1, mRbCurrent2, mRbCurrent3, mRbCurrent4, mRbFemale, mRbMale, mRbTarget1, mRbTarget2, mRbTarget3, mTvDumbbellKcal, mTvDumbbellTime, mTvKcal, mTvSkipKcal, mTvSkipNum, mTvTime);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so the
    // message shows the first missing id in lookup order even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
