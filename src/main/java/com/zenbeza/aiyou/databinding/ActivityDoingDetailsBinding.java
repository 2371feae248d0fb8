/*
 * Wraps the view tree of the activity_doing_details layout, giving typed, non-null access to
 * thirteen child views and the ConstraintLayout root. Callers get an instance through one of the
 * inflate overloads, which inflate the layout and pass the result to bind, or they call bind
 * directly on a tree inflated elsewhere. bind resolves every child by ID before building the
 * object, so a finished instance never holds a null view; if any lookup fails it throws instead.
 * The fields are final and set only in the private constructor, so the references stay fixed for
 * the life of the instance.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ActivityDoingDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout doingCl;

  @NonNull
  public final TextView doingComboTv;

  @NonNull
  public final RecyclerView doingContestantsRv;

  @NonNull
  public final ImageView doingIv;

  /**
   * doingLl and doingLl1 are RLinearLayout views from the com.ruffian widget library, so callers
   * get that class's API and not only LinearLayout's.
   */
  @NonNull
  public final RLinearLayout doingLl;

  @NonNull
  public final RLinearLayout doingLl1;

  @NonNull
  public final ImageView doingNextIv;

  @NonNull
  public final ImageView doingNextIv1;

  @NonNull
  public final ImageView doingProgressIv;

  @NonNull
  public final TextView doingProgressTv;

  @NonNull
  public final ImageView doingPunchIv;

  @NonNull
  public final ImageView doingReturnIv;

  /**
   * Declared as ProgressBar even though the ID is seekBar, so callers see only ProgressBar methods
   * through this field.
   */
  @NonNull
  public final ProgressBar seekBar;

  /**
   * Private, so bind is the only way in, and bind reaches this call only after every argument was
   * found.
   */
  private ActivityDoingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout doingCl, @NonNull TextView doingComboTv,
      @NonNull RecyclerView doingContestantsRv, @NonNull ImageView doingIv,
      @NonNull RLinearLayout doingLl, @NonNull RLinearLayout doingLl1,
      @NonNull ImageView doingNextIv, @NonNull ImageView doingNextIv1,
      @NonNull ImageView doingProgressIv, @NonNull TextView doingProgressTv,
      @NonNull ImageView doingPunchIv, @NonNull ImageView doingReturnIv,
      @NonNull ProgressBar seekBar) {
    this.rootView = rootView;
    this.doingCl = doingCl;
    this.doingComboTv = doingComboTv;
    this.doingContestantsRv = doingContestantsRv;
    this.doingIv = doingIv;
    this.doingLl = doingLl;
    this.doingLl1 = doingLl1;
    this.doingNextIv = doingNextIv;
    this.doingNextIv1 = doingNextIv1;
    this.doingProgressIv = doingProgressIv;
    this.doingProgressTv = doingProgressTv;
    this.doingPunchIv = doingPunchIv;
    this.doingReturnIv = doingReturnIv;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is created detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout params and attaching
    // happens separately below. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_doing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the thirteen views in a fixed order, and id always holds the ID of the current
   * lookup, so a null result leaves the labeled block with id naming that view. Example: if
   * doing_iv is absent, the first three lookups succeed and the break leaves id = R.id.doing_iv.
   * The message then reads "Missing required view with ID: " followed by its resource name. A view
   * that is found but has the wrong class fails with a ClassCastException at the assignment
   * instead.
   */
  @NonNull
  public static ActivityDoingDetailsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.doing_cl;
      ConstraintLayout doingCl = ViewBindings.findChildViewById(rootView, id);
      if (doingCl == null) {
        break missingId;
      }

      id = R.id.doing_combo_tv;
      TextView doingComboTv = ViewBindings.findChildViewById(rootView, id);
      if (doingComboTv == null) {
        break missingId;
      }

      id = R.id.doing_contestants_rv;
      RecyclerView doingContestantsRv = ViewBindings.findChildViewById(rootView, id);
      if (doingContestantsRv == null) {
        break missingId;
      }

      id = R.id.doing_iv;
      ImageView doingIv = ViewBindings.findChildViewById(rootView, id);
      if (doingIv == null) {
        break missingId;
      }

      id = R.id.doing_ll;
      RLinearLayout doingLl = ViewBindings.findChildViewById(rootView, id);
      if (doingLl == null) {
        break missingId;
      }

      id = R.id.doing_ll1;
      RLinearLayout doingLl1 = ViewBindings.findChildViewById(rootView, id);
      if (doingLl1 == null) {
        break missingId;
      }

      id = R.id.doing_next_iv;
      ImageView doingNextIv = ViewBindings.findChildViewById(rootView, id);
      if (doingNextIv == null) {
        break missingId;
      }

      id = R.id.doing_next_iv1;
      ImageView doingNextIv1 = ViewBindings.findChildViewById(rootView, id);
      if (doingNextIv1 == null) {
        break missingId;
      }

      id = R.id.doing_progress_iv;
      ImageView doingProgressIv = ViewBindings.findChildViewById(rootView, id);
      if (doingProgressIv == null) {
        break missingId;
      }

      id = R.id.doing_progress_tv;
      TextView doingProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (doingProgressTv == null) {
        break missingId;
      }

      id = R.id.doing_punch_iv;
      ImageView doingPunchIv = ViewBindings.findChildViewById(rootView, id);
      if (doingPunchIv == null) {
        break missingId;
      }

      id = R.id.doing_return_iv;
      ImageView doingReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (doingReturnIv == null) {
        break missingId;
      }

      id = R.id.seekBar;
      ProgressBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws a
      // ClassCastException here, after all children were found.
      return new ActivityDoingDetailsBinding((ConstraintLayout) rootView, doingCl, doingComboTv,
          doingContestantsRv, doingIv, doingLl, doingLl1, doingNextIv, doingNextIv1, doingProgressIv,
          doingProgressTv, doingPunchIv, doingReturnIv, seekBar);
    }
    // Reached only through a break; getResourceName turns the int ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
