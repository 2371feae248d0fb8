/*
 * Inflates or wraps the set_skip_mode_dialog layout and holds typed references to its eight child
 * views, among them a RecyclerView, an REditText input and an RTextView. Both inflate paths build
 * the tree from the layout resource and hand it to bind, which looks up each child by ID in a
 * fixed order. The holder is built only when every lookup succeeds. The first missing view stops
 * the search, and its resource name goes into a NullPointerException. Unlike the other fields,
 * rootView stays private and is reached through getRoot.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public final class SetSkipModeDialogBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot so the caller can add the whole tree to a
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout skipModeCl;

  @NonNull
  public final RTextView skipModeConfirmsTv;

  @NonNull
  public final REditText skipModeDialogEt;

  @NonNull
  public final LinearLayout skipModeDialogLl;

  @NonNull
  public final TextView skipModeKcalTv;

  @NonNull
  public final RelativeLayout skipModeRl;

  @NonNull
  public final RecyclerView skipModeRv;

  @NonNull
  public final TextView skipModeTv;

  private SetSkipModeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout skipModeCl, @NonNull RTextView skipModeConfirmsTv,
      @NonNull REditText skipModeDialogEt, @NonNull LinearLayout skipModeDialogLl,
      @NonNull TextView skipModeKcalTv, @NonNull RelativeLayout skipModeRl,
      @NonNull RecyclerView skipModeRv, @NonNull TextView skipModeTv) {
    this.rootView = rootView;
    this.skipModeCl = skipModeCl;
    this.skipModeConfirmsTv = skipModeConfirmsTv;
    this.skipModeDialogEt = skipModeDialogEt;
    this.skipModeDialogLl = skipModeDialogLl;
    this.skipModeKcalTv = skipModeKcalTv;
    this.skipModeRl = skipModeRl;
    this.skipModeRv = skipModeRv;
    this.skipModeTv = skipModeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetSkipModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout parameters and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetSkipModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added below instead,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.set_skip_mode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetSkipModeDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // skipModeCl is found by ID like the other children rather than taken from the root, even
      // though both are ConstraintLayouts.
      id = R.id.skip_mode_cl;
      ConstraintLayout skipModeCl = ViewBindings.findChildViewById(rootView, id);
      if (skipModeCl == null) {
        break missingId;
      }

      id = R.id.skip_mode_confirms_tv;
      RTextView skipModeConfirmsTv = ViewBindings.findChildViewById(rootView, id);
      if (skipModeConfirmsTv == null) {
        break missingId;
      }

      id = R.id.skip_mode_dialog_et;
      REditText skipModeDialogEt = ViewBindings.findChildViewById(rootView, id);
      if (skipModeDialogEt == null) {
        break missingId;
      }

      id = R.id.skip_mode_dialog_ll;
      LinearLayout skipModeDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (skipModeDialogLl == null) {
        break missingId;
      }

      id = R.id.skip_mode_kcal_tv;
      TextView skipModeKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (skipModeKcalTv == null) {
        break missingId;
      }

      id = R.id.skip_mode_rl;
      RelativeLayout skipModeRl = ViewBindings.findChildViewById(rootView, id);
      if (skipModeRl == null) {
        break missingId;
      }

      id = R.id.skip_mode_rv;
      RecyclerView skipModeRv = ViewBindings.findChildViewById(rootView, id);
      if (skipModeRv == null) {
        break missingId;
      }

      id = R.id.skip_mode_tv;
      TextView skipModeTv = ViewBindings.findChildViewById(rootView, id);
      if (skipModeTv == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups returned non-null, which is what the @NonNull
      // fields promise. The root cast can still throw ClassCastException.
      return new SetSkipModeDialogBinding((ConstraintLayout) rootView, skipModeCl,
          skipModeConfirmsTv, skipModeDialogEt, skipModeDialogLl, skipModeKcalTv, skipModeRl,
          skipModeRv, skipModeTv);
    }
    // id still holds the ID of the lookup that failed, since each ID is assigned just before its
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
