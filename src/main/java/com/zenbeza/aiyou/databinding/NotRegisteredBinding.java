/*
 * Binds the not_registered layout and holds typed references to its twenty child views, several of
 * which are RConstraintLayout and RTextView widgets. inflate builds the view tree and passes it to
 * bind, which looks up all twenty ids in a fixed order and constructs the binding only when every
 * one is present. The first missing id stops the process with a NullPointerException carrying that
 * id's resource name. None of the public fields is the root itself: eventCl is found as a child,
 * and the root is reached only through getRoot.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class NotRegisteredBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the view passed to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ceventReturnIv;

  @NonNull
  public final ImageView eventAwardIv;

  @NonNull
  public final TextView eventAwardTv;

  @NonNull
  public final TextView eventAwardTv1;

  /**
   * Found by the id event_cl under the root, so this is a nested ConstraintLayout, not rootView.
   */
  @NonNull
  public final ConstraintLayout eventCl;

  /**
   * The view under event_cl1 must be an RConstraintLayout, or the implicit cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RConstraintLayout eventCl1;

  @NonNull
  public final RConstraintLayout eventCl2;

  @NonNull
  public final ConstraintLayout eventCl3;

  @NonNull
  public final RTextView eventComboTv;

  @NonNull
  public final TextView eventDescriptionTv;

  @NonNull
  public final TextView eventDirectionsTv;

  @NonNull
  public final ImageView eventIv;

  @NonNull
  public final TextView eventNameTv;

  @NonNull
  public final TextView eventNumberTv;

  @NonNull
  public final TextView eventPlayTv;

  @NonNull
  public final RTextView eventShareTv;

  @NonNull
  public final TextView eventTargetTv;

  @NonNull
  public final TextView eventTime1Tv;

  @NonNull
  public final TextView eventTimeTv;

  @NonNull
  public final ImageView eventXqIv;

  /**
   * Private; its only caller is bind, after each of the twenty arguments has been found non-null.
   */
  private NotRegisteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ceventReturnIv, @NonNull ImageView eventAwardIv,
      @NonNull TextView eventAwardTv, @NonNull TextView eventAwardTv1,
      @NonNull ConstraintLayout eventCl, @NonNull RConstraintLayout eventCl1,
      @NonNull RConstraintLayout eventCl2, @NonNull ConstraintLayout eventCl3,
      @NonNull RTextView eventComboTv, @NonNull TextView eventDescriptionTv,
      @NonNull TextView eventDirectionsTv, @NonNull ImageView eventIv,
      @NonNull TextView eventNameTv, @NonNull TextView eventNumberTv,
      @NonNull TextView eventPlayTv, @NonNull RTextView eventShareTv,
      @NonNull TextView eventTargetTv, @NonNull TextView eventTime1Tv,
      @NonNull TextView eventTimeTv, @NonNull ImageView eventXqIv) {
    this.rootView = rootView;
    this.ceventReturnIv = ceventReturnIv;
    this.eventAwardIv = eventAwardIv;
    this.eventAwardTv = eventAwardTv;
    this.eventAwardTv1 = eventAwardTv1;
    this.eventCl = eventCl;
    this.eventCl1 = eventCl1;
    this.eventCl2 = eventCl2;
    this.eventCl3 = eventCl3;
    this.eventComboTv = eventComboTv;
    this.eventDescriptionTv = eventDescriptionTv;
    this.eventDirectionsTv = eventDirectionsTv;
    this.eventIv = eventIv;
    this.eventNameTv = eventNameTv;
    this.eventNumberTv = eventNumberTv;
    this.eventPlayTv = eventPlayTv;
    this.eventShareTv = eventShareTv;
    this.eventTargetTv = eventTargetTv;
    this.eventTime1Tv = eventTime1Tv;
    this.eventTimeTv = eventTimeTv;
    this.eventXqIv = eventXqIv;
  }

  /**
   * Returns the root the binding was built from, as ViewBinding requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied; prefer the
    // three-argument form when a container exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the not_registered root itself, which bind then
    // casts; attaching, if requested, is done by hand below.
    View root = inflater.inflate(R.layout.not_registered, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotRegisteredBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; after a break, it identifies the view that was missing.
    int id;
    // Breaking out of this labeled block is the only route to the error below, because the block
    // otherwise ends in a return.
    missingId: {
      id = R.id.cevent_return_iv;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class under this id throws ClassCastException instead of breaking.
      ImageView ceventReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (ceventReturnIv == null) {
        break missingId;
      }

      id = R.id.event_award_iv;
      ImageView eventAwardIv = ViewBindings.findChildViewById(rootView, id);
      if (eventAwardIv == null) {
        break missingId;
      }

      id = R.id.event_award_tv;
      TextView eventAwardTv = ViewBindings.findChildViewById(rootView, id);
      if (eventAwardTv == null) {
        break missingId;
      }

      id = R.id.event_award_tv1;
      TextView eventAwardTv1 = ViewBindings.findChildViewById(rootView, id);
      if (eventAwardTv1 == null) {
        break missingId;
      }

      id = R.id.event_cl;
      ConstraintLayout eventCl = ViewBindings.findChildViewById(rootView, id);
      if (eventCl == null) {
        break missingId;
      }

      id = R.id.event_cl1;
      RConstraintLayout eventCl1 = ViewBindings.findChildViewById(rootView, id);
      if (eventCl1 == null) {
        break missingId;
      }

      id = R.id.event_cl2;
      RConstraintLayout eventCl2 = ViewBindings.findChildViewById(rootView, id);
      if (eventCl2 == null) {
        break missingId;
      }

      id = R.id.event_cl3;
      ConstraintLayout eventCl3 = ViewBindings.findChildViewById(rootView, id);
      if (eventCl3 == null) {
        break missingId;
      }

      id = R.id.event_combo_tv;
      RTextView eventComboTv = ViewBindings.findChildViewById(rootView, id);
      if (eventComboTv == null) {
        break missingId;
      }

      id = R.id.event_description_tv;
      TextView eventDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDescriptionTv == null) {
        break missingId;
      }

      id = R.id.event_directions_tv;
      TextView eventDirectionsTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDirectionsTv == null) {
        break missingId;
      }

      id = R.id.event_iv;
      ImageView eventIv = ViewBindings.findChildViewById(rootView, id);
      if (eventIv == null) {
        break missingId;
      }

      id = R.id.event_name_tv;
      TextView eventNameTv = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTv == null) {
        break missingId;
      }

      id = R.id.event_number_tv;
      TextView eventNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (eventNumberTv == null) {
        break missingId;
      }

      id = R.id.event_play_tv;
      TextView eventPlayTv = ViewBindings.findChildViewById(rootView, id);
      if (eventPlayTv == null) {
        break missingId;
      }

      id = R.id.event_share_tv;
      RTextView eventShareTv = ViewBindings.findChildViewById(rootView, id);
      if (eventShareTv == null) {
        break missingId;
      }

      id = R.id.event_target_tv;
      TextView eventTargetTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTargetTv == null) {
        break missingId;
      }

      id = R.id.event_time1_tv;
      TextView eventTime1Tv = ViewBindings.findChildViewById(rootView, id);
      if (eventTime1Tv == null) {
        break missingId;
      }

      id = R.id.event_time_tv;
      TextView eventTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeTv == null) {
        break missingId;
      }

      id = R.id.event_xq_iv;
      ImageView eventXqIv = ViewBindings.findChildViewById(rootView, id);
      if (eventXqIv == null) {
        break missingId;
      }

      // The root cast happens last, after all twenty children were found; a root that is not a
      // ConstraintLayout fails here.
      return new NotRegisteredBinding((ConstraintLayout) rootView, ceventReturnIv, eventAwardIv,
          eventAwardTv, eventAwardTv1, eventCl, eventCl1, eventCl2, eventCl3, eventComboTv,
          eventDescriptionTv, eventDirectionsTv, eventIv, eventNameTv, eventNumberTv, eventPlayTv,
          eventShareTv, eventTargetTv, eventTime1Tv, eventTimeTv, eventXqIv);
    }
    // For example, if event_combo_tv is absent while the eight ids checked before it exist, id
    // still equals R.id.event_combo_tv and the message ends with id/event_combo_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
