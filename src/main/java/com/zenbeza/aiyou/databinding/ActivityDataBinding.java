/*
 * Inflates or wraps the personal-data form layout and resolves its date-of-birth, height and
 * weight inputs, the nested title section, three radio groups with their buttons, and the labels
 * and action text into final public fields. The inflate overloads create the view tree and pass
 * its root to bind. bind searches for every required id in a fixed order and builds the instance
 * only when all of them are present. Otherwise it throws an exception that names the first missing
 * id. The title include is the one field that holds a nested binding instead of a plain view, and
 * that binding is built during the same pass.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/**
 * Holds exactly the 26 views that bind resolved, plus the root. It keeps no other state, so it can
 * be rebuilt at any time by calling bind on the same root.
 */
public final class ActivityDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText mEtDateOfBirth;

  @NonNull
  public final AppCompatEditText mEtHeight;

  @NonNull
  public final AppCompatEditText mEtWeight;

  /**
   * This is not a View but the title include's own binding, created from the view found at
   * m_ic_title. Reach the include's inner views through it.
   */
  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final ImageView mIvDateOfBirth;

  /**
   * The four current-choice buttons, three target buttons and the male/female pair are stored
   * apart from the RadioGroups. Each is looked up by its own id, so nothing here checks which
   * group a button sits in.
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
  public final RadioGroup mRgCurrent;

  @NonNull
  public final RadioGroup mRgSex;

  @NonNull
  public final RadioGroup mRgTarget;

  @NonNull
  public final TextView mTvBtn;

  @NonNull
  public final TextView mTvCurrent;

  @NonNull
  public final TextView mTvDateOfBirth;

  @NonNull
  public final TextView mTvHeight;

  @NonNull
  public final TextView mTvHeightUnit;

  @NonNull
  public final TextView mTvSex;

  @NonNull
  public final TextView mTvTarget;

  @NonNull
  public final TextView mTvWeight;

  @NonNull
  public final TextView mTvWeightUnit;

  /**
   * Private and called only from bind, after every argument has been resolved, so none of the
   * fields can be null.
   */
  private ActivityDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText mEtDateOfBirth, @NonNull AppCompatEditText mEtHeight,
      @NonNull AppCompatEditText mEtWeight, @NonNull LayoutTitleBinding mIcTitle,
      @NonNull ImageView mIvDateOfBirth, @NonNull RadioButton mRbCurrent1,
      @NonNull RadioButton mRbCurrent2, @NonNull RadioButton mRbCurrent3,
      @NonNull RadioButton mRbCurrent4, @NonNull RadioButton mRbFemale,
      @NonNull RadioButton mRbMale, @NonNull RadioButton mRbTarget1,
      @NonNull RadioButton mRbTarget2, @NonNull RadioButton mRbTarget3,
      @NonNull RadioGroup mRgCurrent, @NonNull RadioGroup mRgSex, @NonNull RadioGroup mRgTarget,
      @NonNull TextView mTvBtn, @NonNull TextView mTvCurrent, @NonNull TextView mTvDateOfBirth,
      @NonNull TextView mTvHeight, @NonNull TextView mTvHeightUnit, @NonNull TextView mTvSex,
      @NonNull TextView mTvTarget, @NonNull TextView mTvWeight, @NonNull TextView mTvWeightUnit) {
    this.rootView = rootView;
    this.mEtDateOfBirth = mEtDateOfBirth;
    this.mEtHeight = mEtHeight;
    this.mEtWeight = mEtWeight;
    this.mIcTitle = mIcTitle;
    this.mIvDateOfBirth = mIvDateOfBirth;
    this.mRbCurrent1 = mRbCurrent1;
    this.mRbCurrent2 = mRbCurrent2;
    this.mRbCurrent3 = mRbCurrent3;
    this.mRbCurrent4 = mRbCurrent4;
    this.mRbFemale = mRbFemale;
    this.mRbMale = mRbMale;
    this.mRbTarget1 = mRbTarget1;
    this.mRbTarget2 = mRbTarget2;
    this.mRbTarget3 = mRbTarget3;
    this.mRgCurrent = mRgCurrent;
    this.mRgSex = mRgSex;
    this.mRgTarget = mRgTarget;
    this.mTvBtn = mTvBtn;
    this.mTvCurrent = mTvCurrent;
    this.mTvDateOfBirth = mTvDateOfBirth;
    this.mTvHeight = mTvHeight;
    this.mTvHeightUnit = mTvHeightUnit;
    this.mTvSex = mTvSex;
    this.mTvTarget = mTvTarget;
    this.mTvWeight = mTvWeight;
    this.mTvWeightUnit = mTvWeightUnit;
  }

  /**
   * Returns the LinearLayout that bind received and cast, which is the view an activity would pass
   * to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: the parent is null and attachToParent is false.
   */
  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here. The parent only supplies layout params, and
    // attaching happens below. When attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree with these ids, not only on one created by inflate. The
   * lookup order below sets which missing id gets reported.
   */
  @NonNull
  public static ActivityDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block acts as a single exit for failure. Every null check breaks out to the
    // code after the block, and the only normal way out is the return at its end.
    missingId: {
      id = R.id.m_et_date_of_birth;
      AppCompatEditText mEtDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (mEtDateOfBirth == null) {
        break missingId;
      }

      id = R.id.m_et_height;
      AppCompatEditText mEtHeight = ViewBindings.findChildViewById(rootView, id);
      if (mEtHeight == null) {
        break missingId;
      }

      id = R.id.m_et_weight;
      AppCompatEditText mEtWeight = ViewBindings.findChildViewById(rootView, id);
      if (mEtWeight == null) {
        break missingId;
      }

      // The include is found as a plain View first, so that a missing include is reported under
      // m_ic_title, the same way as any other view.
      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // LayoutTitleBinding.bind checks the include's inner views itself. If it throws, that
      // exception propagates before m_iv_date_of_birth is searched.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.m_iv_date_of_birth;
      ImageView mIvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (mIvDateOfBirth == null) {
        break missingId;
      }

      // Worked case: when m_rb_current_3 is absent, current_1 and current_2 are found, id becomes
      // m_rb_current_3, the null check breaks out, and m_rb_current_4 and every later id are never
      // searched.
      id = R.id.m_rb_current_1;
      RadioButton mRbCurrent1 = ViewBindings.findChildViewById(rootView, id);
      if (mRbCurrent1 == null) {
        break missingId;
      }

      id = R.id.m_rb_current_2;
      RadioButton mRbCurrent2 = ViewBindings.findChildViewById(rootView, id);
      if (mRbCurrent2 == null) {
        break missingId;
      }

      id = R.id.m_rb_current_3;
      RadioButton mRbCurrent3 = ViewBindings.findChildViewById(rootView, id);
      if (mRbCurrent3 == null) {
        break missingId;
      }

      id = R.id.m_rb_current_4;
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

      id = R.id.m_rb_target_1;
      RadioButton mRbTarget1 = ViewBindings.findChildViewById(rootView, id);
      if (mRbTarget1 == null) {
        break missingId;
      }

      id = R.id.m_rb_target_2;
      RadioButton mRbTarget2 = ViewBindings.findChildViewById(rootView, id);
      if (mRbTarget2 == null) {
        break missingId;
      }

      id = R.id.m_rb_target_3;
      RadioButton mRbTarget3 = ViewBindings.findChildViewById(rootView, id);
      if (mRbTarget3 == null) {
        break missingId;
      }

      // The groups are searched after all their buttons, so a layout missing both a button and a
      // group reports the button.
      id = R.id.m_rg_current;
      RadioGroup mRgCurrent = ViewBindings.findChildViewById(rootView, id);
      if (mRgCurrent == null) {
        break missingId;
      }

      id = R.id.m_rg_sex;
      RadioGroup mRgSex = ViewBindings.findChildViewById(rootView, id);
      if (mRgSex == null) {
        break missingId;
      }

      id = R.id.m_rg_target;
      RadioGroup mRgTarget = ViewBindings.findChildViewById(rootView, id);
      if (mRgTarget == null) {
        break missingId;
      }

      id = R.id.m_tv_btn;
      TextView mTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTvBtn == null) {
        break missingId;
      }

      id = R.id.m_tv_current;
      TextView mTvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrent == null) {
        break missingId;
      }

      id = R.id.m_tv_date_of_birth;
      TextView mTvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (mTvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.m_tv_height;
      TextView mTvHeight = ViewBindings.findChildViewById(rootView, id);
      if (mTvHeight == null) {
        break missingId;
      }

      id = R.id.m_tv_height_unit;
      TextView mTvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvHeightUnit == null) {
        break missingId;
      }

      id = R.id.m_tv_sex;
      TextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
        break missingId;
      }

      id = R.id.m_tv_target;
      TextView mTvTarget = ViewBindings.findChildViewById(rootView, id);
      if (mTvTarget == null) {
        break missingId;
      }

      id = R.id.m_tv_weight;
      TextView mTvWeight = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeight == null) {
        break missingId;
      }

      id = R.id.m_tv_weight_unit;
      TextView mTvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeightUnit == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order: 26 values after the root, with the
      // title passed as its binding. Many of them share a type, so swapping two same-typed views
      // would still compile but bind the wrong fields.
      return new ActivityDataBinding((LinearLayout) rootView, mEtDateOfBirth, mEtHeight, mEtWeight,
          binding_mIcTitle, mIvDateOfBirth, mRbCurrent1, mRbCurrent2, mRbCurrent3, mRbCurrent4,
          mRbFemale, mRbMale, mRbTarget1, mRbTarget2, mRbTarget3, mRgCurrent, mRgSex, mRgTarget,
          mTvBtn, mTvCurrent, mTvDateOfBirth, mTvHeight, mTvHeightUnit, mTvSex, mTvTarget, mTvWeight,
          mTvWeightUnit);
    }
    // getResourceName turns the integer id left by the failed check into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
