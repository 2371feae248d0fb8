/*
 * Wraps the views of the activity_add_address layout in one object, with a typed final field for
 * each of eighteen child views plus the root. The inflate overloads build the view tree,
 * optionally add it to a parent, and pass the root to bind. bind finds each child by ID in the
 * order its fields are declared, turns the included title into a LayoutTitleBinding, and either
 * returns a binding with every field set or throws a NullPointerException naming the first ID not
 * found.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.suke.widget.SwitchButton;

public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * Held so getRoot can return it; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout addAreaRl;

  @NonNull
  public final TextView addAreaTv;

  /**
   * Differs from addAreaTv by one letter and is bound to a separate ID, add_areas_tv; both must
   * exist in the layout.
   */
  @NonNull
  public final TextView addAreasTv;

  @NonNull
  public final RelativeLayout addDefaultRl;

  @NonNull
  public final TextView addDefaultTv;

  @NonNull
  public final LinearLayout addDeleteLl;

  @NonNull
  public final TextView addDeleteTv;

  @NonNull
  public final EditText addDetailedEt;

  @NonNull
  public final TextView addDetailedTv;

  @NonNull
  public final LinearLayout addLl;

  @NonNull
  public final EditText addNameEt;

  @NonNull
  public final TextView addNameTv;

  @NonNull
  public final EditText addPhoneEt;

  @NonNull
  public final TextView addPhoneTv;

  @NonNull
  public final TextView addSaveTv;

  /**
   * Comes from the com.suke.widget library but is found by ID like the platform views; the layout
   * must declare a SwitchButton at add_switch_button.
   */
  @NonNull
  public final SwitchButton addSwitchButton;

  /**
   * Holds a binding for the included title layout, not a plain view.
   */
  @NonNull
  public final LayoutTitleBinding mIcTitle;

  /**
   * A separate view from addSaveTv, with its own ID; both are required and both are checked in
   * bind.
   */
  @NonNull
  public final TextView saveTv;

  /**
   * Private, so a binding can only come from bind. The nineteen arguments are matched by position,
   * and many share the type TextView, so the call in bind must list them in exactly this order.
   */
  private ActivityAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addAreaRl, @NonNull TextView addAreaTv, @NonNull TextView addAreasTv,
      @NonNull RelativeLayout addDefaultRl, @NonNull TextView addDefaultTv,
      @NonNull LinearLayout addDeleteLl, @NonNull TextView addDeleteTv,
      @NonNull EditText addDetailedEt, @NonNull TextView addDetailedTv,
      @NonNull LinearLayout addLl, @NonNull EditText addNameEt, @NonNull TextView addNameTv,
      @NonNull EditText addPhoneEt, @NonNull TextView addPhoneTv, @NonNull TextView addSaveTv,
      @NonNull SwitchButton addSwitchButton, @NonNull LayoutTitleBinding mIcTitle,
      @NonNull TextView saveTv) {
    this.rootView = rootView;
    this.addAreaRl = addAreaRl;
    this.addAreaTv = addAreaTv;
    this.addAreasTv = addAreasTv;
    this.addDefaultRl = addDefaultRl;
    this.addDefaultTv = addDefaultTv;
    this.addDeleteLl = addDeleteLl;
    this.addDeleteTv = addDeleteTv;
    this.addDetailedEt = addDetailedEt;
    this.addDetailedTv = addDetailedTv;
    this.addLl = addLl;
    this.addNameEt = addNameEt;
    this.addNameTv = addNameTv;
    this.addPhoneEt = addPhoneEt;
    this.addPhoneTv = addPhoneTv;
    this.addSaveTv = addSaveTv;
    this.addSwitchButton = addSwitchButton;
    this.mIcTitle = mIcTitle;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params from the XML are not applied until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true the view is added
    // below by addView, and a null parent at that point throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is written before each lookup, so after a break it names the view that failed and the
    // checks after it are skipped.
    missingId: {
      id = R.id.add_area_rl;
      // findChildViewById searches rootView's children for the ID and returns null when there is
      // none, which is what each check below tests.
      RelativeLayout addAreaRl = ViewBindings.findChildViewById(rootView, id);
      if (addAreaRl == null) {
        break missingId;
      }

      id = R.id.add_area_tv;
      TextView addAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (addAreaTv == null) {
        break missingId;
      }

      // Example: a layout that has add_area_tv but not add_areas_tv leaves this block with id
      // equal to R.id.add_areas_tv, so the message names that ID even if later views are also
      // missing.
      id = R.id.add_areas_tv;
      TextView addAreasTv = ViewBindings.findChildViewById(rootView, id);
      if (addAreasTv == null) {
        break missingId;
      }

      id = R.id.add_default_rl;
      RelativeLayout addDefaultRl = ViewBindings.findChildViewById(rootView, id);
      if (addDefaultRl == null) {
        break missingId;
      }

      id = R.id.add_default_tv;
      TextView addDefaultTv = ViewBindings.findChildViewById(rootView, id);
      if (addDefaultTv == null) {
        break missingId;
      }

      id = R.id.add_delete_ll;
      LinearLayout addDeleteLl = ViewBindings.findChildViewById(rootView, id);
      if (addDeleteLl == null) {
        break missingId;
      }

      id = R.id.add_delete_tv;
      TextView addDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (addDeleteTv == null) {
        break missingId;
      }

      id = R.id.add_detailed_et;
      EditText addDetailedEt = ViewBindings.findChildViewById(rootView, id);
      if (addDetailedEt == null) {
        break missingId;
      }

      id = R.id.add_detailed_tv;
      TextView addDetailedTv = ViewBindings.findChildViewById(rootView, id);
      if (addDetailedTv == null) {
        break missingId;
      }

      id = R.id.add_ll;
      LinearLayout addLl = ViewBindings.findChildViewById(rootView, id);
      if (addLl == null) {
        break missingId;
      }

      id = R.id.add_name_et;
      EditText addNameEt = ViewBindings.findChildViewById(rootView, id);
      if (addNameEt == null) {
        break missingId;
      }

      id = R.id.add_name_tv;
      TextView addNameTv = ViewBindings.findChildViewById(rootView, id);
      if (addNameTv == null) {
        break missingId;
      }

      id = R.id.add_phone_et;
      EditText addPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneEt == null) {
        break missingId;
      }

      id = R.id.add_phone_tv;
      TextView addPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneTv == null) {
        break missingId;
      }

      id = R.id.add_save_tv;
      TextView addSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (addSaveTv == null) {
        break missingId;
      }

      id = R.id.add_switch_button;
      SwitchButton addSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (addSwitchButton == null) {
        break missingId;
      }

      id = R.id.m_ic_title;
      // The include is found as a plain View and its root is then bound by LayoutTitleBinding, so
      // a missing include is reported here by its own ID, m_ic_title.
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityAddAddressBinding((ConstraintLayout) rootView, addAreaRl, addAreaTv,
          addAreasTv, addDefaultRl, addDefaultTv, addDeleteLl, addDeleteTv, addDetailedEt,
          addDetailedTv, addLl, addNameEt, addNameTv, addPhoneEt, addPhoneTv, addSaveTv,
          addSwitchButton, binding_mIcTitle, saveTv);
    }
    // getResourceName returns the package:type/name form, for example
    // com.zenbeza.aiyou:id/add_area_rl, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
