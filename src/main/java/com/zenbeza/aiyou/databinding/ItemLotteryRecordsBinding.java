/*
 * Gives typed access to the two text views of the item_lottery_records layout. Both inflate
 * overloads create the view tree and pass it to bind, which finds each child by id and builds the
 * binding only when all are present. bind also works on a view that was inflated elsewhere.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/**
 * ViewBinding 类，用于访问在 item_lottery_records.xml 文件中声明的视图。
 */
public final class ItemLotteryRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recordsTv1;

  @NonNull
  public final TextView recordsTv2;

  private ItemLotteryRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recordsTv1, @NonNull TextView recordsTv2) {
    this.rootView = rootView;
    this.recordsTv1 = recordsTv1;
    this.recordsTv2 = recordsTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it. Attaching
    // is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lottery_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryRecordsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // The first lookup that returns null breaks out with id set to that view, so a layout missing
    // only records_tv2 reports records_tv2 in the error.
    missingId: {
      id = R.id.records_tv1;
      TextView recordsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (recordsTv1 == null) {
        break missingId;
      }

      id = R.id.records_tv2;
      TextView recordsTv2 = ViewBindings.findChildViewById(rootView, id);
      if (recordsTv2 == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new ItemLotteryRecordsBinding((ConstraintLayout) rootView, recordsTv1, recordsTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
