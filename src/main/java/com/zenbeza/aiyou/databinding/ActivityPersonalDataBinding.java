/*
 * Binds the views of activity_personal_data, a ConstraintLayout tree of text views, EditTexts and
 * RelativeLayout rows, into final fields. inflate builds the tree and hands its root to bind. bind
 * resolves fourteen required children in a fixed order, wraps the included title in
 * LayoutTitleBinding, and constructs the instance only when every lookup succeeded. The first
 * missing id stops binding with a NullPointerException naming it, so a returned binding holds no
 * null view.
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

/** Binding for R.layout.activity_personal_data: avatar, names, sex, birthday, phone, self-description and save. */
public final class ActivityPersonalDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dataDayTv;

  /**
   * EditText fields expose user-edited text; this binding only holds them, so reading the input is
   * left to the caller.
   */
  @NonNull
  public final EditText dataNameEt;

  @NonNull
  public final EditText dataNikenameEt;

  /**
   * Row containers are bound as RelativeLayout; changing their class in the layout also requires
   * changing the field, parameter and lookup types here.
   */
  @NonNull
  public final RelativeLayout dataNikenameRl;

  @NonNull
  public final EditText dataPersonalEt;

  @NonNull
  public final TextView dataPhoneTv;

  @NonNull
  public final RelativeLayout dataRl;

  @NonNull
  public final RelativeLayout dataSexRl;

  @NonNull
  public final TextView dataSexTv;

  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final ImageView myIv;

  @NonNull
  public final TextView mySaveTv;

  @NonNull
  public final RelativeLayout personalRl;

  /**
   * personal_rl1 is a separate id from personal_rl, and bind requires both.
   */
  @NonNull
  public final RelativeLayout personalRl1;

  /**
   * Only bind calls this constructor, so each argument is already known to be non-null. The
   * parameter order must match bind's return statement.
   */
  private ActivityPersonalDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dataDayTv, @NonNull EditText dataNameEt, @NonNull EditText dataNikenameEt, @NonNull RelativeLayout dataNikenameRl, @NonNull EditText dataPersonalEt, @NonNull TextView dataPhoneTv, @NonNull RelativeLayout dataRl, @NonNull RelativeLayout dataSexRl, @NonNull TextView dataSexTv, @NonNull LayoutTitleBinding mIcTitle, @NonNull ImageView myIv, @NonNull TextView mySaveTv, @NonNull RelativeLayout personalRl, @NonNull RelativeLayout personalRl1) {
    this.rootView = rootView;
    this.dataDayTv = dataDayTv;
    this.dataNameEt = dataNameEt;
    this.dataNikenameEt = dataNikenameEt;
    this.dataNikenameRl = dataNikenameRl;
    this.dataPersonalEt = dataPersonalEt;
    this.dataPhoneTv = dataPhoneTv;
    this.dataRl = dataRl;
    this.dataSexRl = dataSexRl;
    this.dataSexTv = dataSexTv;
    this.mIcTitle = mIcTitle;
    this.myIv = myIv;
    this.mySaveTv = mySaveTv;
    this.personalRl = personalRl;
    this.personalRl1 = personalRl1;
  }

  /**
   * Returns the stored root, typed as ConstraintLayout to match the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachToRoot false keeps the returned view
    // the inflated root that bind expects.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    // Attaching is done here, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it holds the missing view's id.
    int id;
    missingId: {
      id = R.id.data_day_tv;
      TextView dataDayTv = ViewBindings.findChildViewById(rootView, id);
      if (dataDayTv == null) {
        break missingId;
      }

      id = R.id.data_name_et;
      EditText dataNameEt = ViewBindings.findChildViewById(rootView, id);
      if (dataNameEt == null) {
        break missingId;
      }

      id = R.id.data_nikename_et;
      EditText dataNikenameEt = ViewBindings.findChildViewById(rootView, id);
      if (dataNikenameEt == null) {
        break missingId;
      }

      id = R.id.data_nikename_rl;
      RelativeLayout dataNikenameRl = ViewBindings.findChildViewById(rootView, id);
      if (dataNikenameRl == null) {
        break missingId;
      }

      id = R.id.data_personal_et;
      EditText dataPersonalEt = ViewBindings.findChildViewById(rootView, id);
      if (dataPersonalEt == null) {
        break missingId;
      }

      id = R.id.data_phone_tv;
      TextView dataPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (dataPhoneTv == null) {
        break missingId;
      }

      id = R.id.data_rl;
      RelativeLayout dataRl = ViewBindings.findChildViewById(rootView, id);
      if (dataRl == null) {
        break missingId;
      }

      id = R.id.data_sex_rl;
      RelativeLayout dataSexRl = ViewBindings.findChildViewById(rootView, id);
      if (dataSexRl == null) {
        break missingId;
      }

      id = R.id.data_sex_tv;
      TextView dataSexTv = ViewBindings.findChildViewById(rootView, id);
      if (dataSexTv == null) {
        break missingId;
      }

      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // Wrapped in its own binding before the lookups that follow; the constructor receives the
      // wrapper, not the raw title view.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.my_iv;
      ImageView myIv = ViewBindings.findChildViewById(rootView, id);
      if (myIv == null) {
        break missingId;
      }

      id = R.id.my_save_tv;
      TextView mySaveTv = ViewBindings.findChildViewById(rootView, id);
      if (mySaveTv == null) {
        break missingId;
      }

      id = R.id.personal_rl;
      RelativeLayout personalRl = ViewBindings.findChildViewById(rootView, id);
      if (personalRl == null) {
        break missingId;
      }

      // Last check; reaching the return below means all fourteen ids were found.
      id = R.id.personal_rl1;
      RelativeLayout personalRl1 = ViewBindings.findChildViewById(rootView, id);
      if (personalRl1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ActivityPersonalDataBinding((ConstraintLayout) rootView, dataDayTv, dataNameEt, dataNikenameEt, dataNikenameRl, dataPersonalEt, dataPhoneTv, dataRl, dataSexRl, dataSexTv, binding_mIcTitle, myIv, mySaveTv, personalRl, personalRl1);
    }
    // For example, without data_sex_tv the message ends in a name of the form
    // package:id/data_sex_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
