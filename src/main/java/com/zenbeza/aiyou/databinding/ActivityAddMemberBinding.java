/*
 * Wraps the twenty-six child views of the activity_add_member layout in one object with a typed
 * final field each: six ConstraintLayouts, one EditText, eight ImageViews, one RTextView and ten
 * TextViews. The inflate overloads build the tree, attach it only on request, and pass the root to
 * bind. bind checks every ID in field order, stops at the first one it cannot find and throws a
 * NullPointerException naming it; otherwise it builds the binding through the private constructor.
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
import com.ruffian.library.widget.RTextView;

public final class ActivityAddMemberBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of six ConstraintLayout fields, addCl and addCl1 to addCl5, each tied to its own ID and
   * all required.
   */
  @NonNull
  public final ConstraintLayout addCl;

  @NonNull
  public final ConstraintLayout addCl1;

  @NonNull
  public final ConstraintLayout addCl2;

  @NonNull
  public final ConstraintLayout addCl3;

  @NonNull
  public final ConstraintLayout addCl4;

  @NonNull
  public final ConstraintLayout addCl5;

  @NonNull
  public final EditText addEt;

  /**
   * One of eight ImageView fields, addIv and addIv1 to addIv7; all eight must be present for bind
   * to succeed.
   */
  @NonNull
  public final ImageView addIv;

  @NonNull
  public final ImageView addIv1;

  @NonNull
  public final ImageView addIv2;

  @NonNull
  public final ImageView addIv3;

  @NonNull
  public final ImageView addIv4;

  @NonNull
  public final ImageView addIv5;

  @NonNull
  public final ImageView addIv6;

  @NonNull
  public final ImageView addIv7;

  /**
   * An RTextView from the com.ruffian library, bound by ID like the platform widgets; the layout
   * must declare that type at add_rtv.
   */
  @NonNull
  public final RTextView addRtv;

  @NonNull
  public final TextView addTv;

  /**
   * Field order follows the character order of the names, so addTv10 sits between addTv and addTv2
   * rather than after addTv9.
   */
  @NonNull
  public final TextView addTv10;

  @NonNull
  public final TextView addTv2;

  @NonNull
  public final TextView addTv3;

  @NonNull
  public final TextView addTv4;

  @NonNull
  public final TextView addTv5;

  @NonNull
  public final TextView addTv6;

  @NonNull
  public final TextView addTv7;

  @NonNull
  public final TextView addTv8;

  @NonNull
  public final TextView addTv9;

  /**
   * Private, so bind is the only way in. The twenty-six arguments are matched by position and most
   * share a type, so a swapped pair such as addTv2 and addTv10 would still compile but point each
   * field at the other view.
   */
  private ActivityAddMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addCl, @NonNull ConstraintLayout addCl1,
      @NonNull ConstraintLayout addCl2, @NonNull ConstraintLayout addCl3,
      @NonNull ConstraintLayout addCl4, @NonNull ConstraintLayout addCl5, @NonNull EditText addEt,
      @NonNull ImageView addIv, @NonNull ImageView addIv1, @NonNull ImageView addIv2,
      @NonNull ImageView addIv3, @NonNull ImageView addIv4, @NonNull ImageView addIv5,
      @NonNull ImageView addIv6, @NonNull ImageView addIv7, @NonNull RTextView addRtv,
      @NonNull TextView addTv, @NonNull TextView addTv10, @NonNull TextView addTv2,
      @NonNull TextView addTv3, @NonNull TextView addTv4, @NonNull TextView addTv5,
      @NonNull TextView addTv6, @NonNull TextView addTv7, @NonNull TextView addTv8,
      @NonNull TextView addTv9) {
    this.rootView = rootView;
    this.addCl = addCl;
    this.addCl1 = addCl1;
    this.addCl2 = addCl2;
    this.addCl3 = addCl3;
    this.addCl4 = addCl4;
    this.addCl5 = addCl5;
    this.addEt = addEt;
    this.addIv = addIv;
    this.addIv1 = addIv1;
    this.addIv2 = addIv2;
    this.addIv3 = addIv3;
    this.addIv4 = addIv4;
    this.addIv5 = addIv5;
    this.addIv6 = addIv6;
    this.addIv7 = addIv7;
    this.addRtv = addRtv;
    this.addTv = addTv;
    this.addTv10 = addTv10;
    this.addTv2 = addTv2;
    this.addTv3 = addTv3;
    this.addTv4 = addTv4;
    this.addTv5 = addTv5;
    this.addTv6 = addTv6;
    this.addTv7 = addTv7;
    this.addTv8 = addTv8;
    this.addTv9 = addTv9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the XML are not applied until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the view is added by
    // addView below, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID of the check that
    // failed and every later check is skipped.
    missingId: {
      id = R.id.add_cl;
      ConstraintLayout addCl = ViewBindings.findChildViewById(rootView, id);
      if (addCl == null) {
        break missingId;
      }

      id = R.id.add_cl1;
      ConstraintLayout addCl1 = ViewBindings.findChildViewById(rootView, id);
      if (addCl1 == null) {
        break missingId;
      }

      id = R.id.add_cl2;
      ConstraintLayout addCl2 = ViewBindings.findChildViewById(rootView, id);
      if (addCl2 == null) {
        break missingId;
      }

      id = R.id.add_cl3;
      ConstraintLayout addCl3 = ViewBindings.findChildViewById(rootView, id);
      if (addCl3 == null) {
        break missingId;
      }

      id = R.id.add_cl4;
      ConstraintLayout addCl4 = ViewBindings.findChildViewById(rootView, id);
      if (addCl4 == null) {
        break missingId;
      }

      id = R.id.add_cl5;
      ConstraintLayout addCl5 = ViewBindings.findChildViewById(rootView, id);
      if (addCl5 == null) {
        break missingId;
      }

      // The only editable view in this binding; it is found by ID like the others and must be an
      // EditText.
      id = R.id.add_et;
      EditText addEt = ViewBindings.findChildViewById(rootView, id);
      if (addEt == null) {
        break missingId;
      }

      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.add_iv1;
      ImageView addIv1 = ViewBindings.findChildViewById(rootView, id);
      if (addIv1 == null) {
        break missingId;
      }

      id = R.id.add_iv2;
      ImageView addIv2 = ViewBindings.findChildViewById(rootView, id);
      if (addIv2 == null) {
        break missingId;
      }

      id = R.id.add_iv3;
      ImageView addIv3 = ViewBindings.findChildViewById(rootView, id);
      if (addIv3 == null) {
        break missingId;
      }

      id = R.id.add_iv4;
      ImageView addIv4 = ViewBindings.findChildViewById(rootView, id);
      if (addIv4 == null) {
        break missingId;
      }

      id = R.id.add_iv5;
      ImageView addIv5 = ViewBindings.findChildViewById(rootView, id);
      if (addIv5 == null) {
        break missingId;
      }

      id = R.id.add_iv6;
      ImageView addIv6 = ViewBindings.findChildViewById(rootView, id);
      if (addIv6 == null) {
        break missingId;
      }

      id = R.id.add_iv7;
      ImageView addIv7 = ViewBindings.findChildViewById(rootView, id);
      if (addIv7 == null) {
        break missingId;
      }

      // If add_rtv resolves to a view that is not an RTextView, the assignment fails with a
      // ClassCastException instead of reaching the null check.
      id = R.id.add_rtv;
      RTextView addRtv = ViewBindings.findChildViewById(rootView, id);
      if (addRtv == null) {
        break missingId;
      }

      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      // Checked before add_tv2 because the order follows the names. Example: with both add_tv2 and
      // add_tv10 missing, the block is left here and the message names add_tv10.
      id = R.id.add_tv10;
      TextView addTv10 = ViewBindings.findChildViewById(rootView, id);
      if (addTv10 == null) {
        break missingId;
      }

      id = R.id.add_tv2;
      TextView addTv2 = ViewBindings.findChildViewById(rootView, id);
      if (addTv2 == null) {
        break missingId;
      }

      id = R.id.add_tv3;
      TextView addTv3 = ViewBindings.findChildViewById(rootView, id);
      if (addTv3 == null) {
        break missingId;
      }

      id = R.id.add_tv4;
      TextView addTv4 = ViewBindings.findChildViewById(rootView, id);
      if (addTv4 == null) {
        break missingId;
      }

      id = R.id.add_tv5;
      TextView addTv5 = ViewBindings.findChildViewById(rootView, id);
      if (addTv5 == null) {
        break missingId;
      }

      id = R.id.add_tv6;
      TextView addTv6 = ViewBindings.findChildViewById(rootView, id);
      if (addTv6 == null) {
        break missingId;
      }

      id = R.id.add_tv7;
      TextView addTv7 = ViewBindings.findChildViewById(rootView, id);
      if (addTv7 == null) {
        break missingId;
      }

      id = R.id.add_tv8;
      TextView addTv8 = ViewBindings.findChildViewById(rootView, id);
      if (addTv8 == null) {
        break missingId;
      }

      id = R.id.add_tv9;
      TextView addTv9 = ViewBindings.findChildViewById(rootView, id);
      if (addTv9 == null) {
        break missingId;
      }

      // The argument order here must match the constructor exactly, including addTv10 before
      // addTv2.
      return new ActivityAddMemberBinding((ConstraintLayout) rootView, addCl, addCl1, addCl2,
          addCl3, addCl4, addCl5, addEt, addIv, addIv1, addIv2, addIv3, addIv4, addIv5, addIv6,
          addIv7, addRtv, addTv, addTv10, addTv2, addTv3, addTv4, addTv5, addTv6, addTv7, addTv8,
          addTv9);
    }
    // Only reached after a break, so id is the first missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example com.zenbeza.aiyou:id/add_tv9, so the
    // first missing view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
