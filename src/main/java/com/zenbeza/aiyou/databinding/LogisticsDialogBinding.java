/*
 * Gives typed access to the four TextViews of the logistics_dialog layout, whose root is an
 * RConstraintLayout from the ruffian widget library. The inflate overloads build the tree and pass
 * it to bind, which returns an instance only when all four TextViews are found and otherwise
 * throws with the missing id's name.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class LogisticsDialogBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final TextView logisticsTv;

  @NonNull
  public final TextView logisticsTv1;

  @NonNull
  public final TextView logisticsTv2;

  @NonNull
  public final TextView logisticsTv3;

  private LogisticsDialogBinding(@NonNull RConstraintLayout rootView,
      @NonNull TextView logisticsTv, @NonNull TextView logisticsTv1, @NonNull TextView logisticsTv2,
      @NonNull TextView logisticsTv3) {
    this.rootView = rootView;
    this.logisticsTv = logisticsTv;
    this.logisticsTv1 = logisticsTv1;
    this.logisticsTv2 = logisticsTv2;
    this.logisticsTv3 = logisticsTv3;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView rather than by the inflater; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.logistics_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, with each id stored first, so only the first missing TextView is
    // reported.
    missingId: {
      id = R.id.logistics_tv;
      TextView logisticsTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsTv == null) {
        break missingId;
      }

      id = R.id.logistics_tv1;
      TextView logisticsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (logisticsTv1 == null) {
        break missingId;
      }

      id = R.id.logistics_tv2;
      TextView logisticsTv2 = ViewBindings.findChildViewById(rootView, id);
      if (logisticsTv2 == null) {
        break missingId;
      }

      id = R.id.logistics_tv3;
      TextView logisticsTv3 = ViewBindings.findChildViewById(rootView, id);
      if (logisticsTv3 == null) {
        break missingId;
      }

      // The root is cast to RConstraintLayout only after every lookup succeeds; a different root
      // type throws ClassCastException here.
      return new LogisticsDialogBinding((RConstraintLayout) rootView, logisticsTv, logisticsTv1,
          logisticsTv2, logisticsTv3);
    }
    // When logistics_tv2 is missing, for example, id still holds R.id.logistics_tv2, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
