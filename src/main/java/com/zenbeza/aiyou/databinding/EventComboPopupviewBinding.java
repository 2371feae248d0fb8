/*
 * Binds the event_combo_popupview layout to a cancel RTextView and a RecyclerView under an
 * RConstraintLayout root. The inflate overloads build the tree and pass it to bind. bind resolves
 * combo_cancel_tv and then combo_rv, and returns a holder only when both exist; otherwise it
 * throws with the resource name of the first id not found.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class EventComboPopupviewBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RTextView comboCancelTv;

  @NonNull
  public final RecyclerView comboRv;

  private EventComboPopupviewBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView comboCancelTv, @NonNull RecyclerView comboRv) {
    this.rootView = rootView;
    this.comboCancelTv = comboCancelTv;
    this.comboRv = comboRv;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventComboPopupviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-supplied layout params and is not attached anywhere;
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventComboPopupviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_combo_popupview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventComboPopupviewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id, so
    // the code after the block can name it.
    missingId: {
      id = R.id.combo_cancel_tv;
      RTextView comboCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (comboCancelTv == null) {
        break missingId;
      }

      id = R.id.combo_rv;
      RecyclerView comboRv = ViewBindings.findChildViewById(rootView, id);
      if (comboRv == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a root that is not an
      // RConstraintLayout fails here with ClassCastException.
      return new EventComboPopupviewBinding((RConstraintLayout) rootView, comboCancelTv, comboRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
