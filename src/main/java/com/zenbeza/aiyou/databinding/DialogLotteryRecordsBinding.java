/*
 * Binds the dialog_lottery_records layout to its ConstraintLayout root and six required children:
 * two image views, a RecyclerView and three text views. inflate builds the tree and passes it to
 * bind, which checks the ids in field order. bind either returns a binding with every field set or
 * throws a NullPointerException naming the first missing id. The binding only hands out these
 * views and sets no content on any of them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class DialogLotteryRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogLotteryIv1;

  @NonNull
  public final ImageView dialogLotteryIv2;

  /**
   * The list widget itself is exposed; nothing in this binding sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView dialogLotteryRv;

  @NonNull
  public final TextView dialogLotteryTv1;

  @NonNull
  public final TextView dialogLotteryTv2;

  @NonNull
  public final TextView dialogLotteryTv3;

  private DialogLotteryRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogLotteryIv1, @NonNull ImageView dialogLotteryIv2,
      @NonNull RecyclerView dialogLotteryRv, @NonNull TextView dialogLotteryTv1,
      @NonNull TextView dialogLotteryTv2, @NonNull TextView dialogLotteryTv3) {
    this.rootView = rootView;
    this.dialogLotteryIv1 = dialogLotteryIv1;
    this.dialogLotteryIv2 = dialogLotteryIv2;
    this.dialogLotteryRv = dialogLotteryRv;
    this.dialogLotteryTv1 = dialogLotteryTv1;
    this.dialogLotteryTv2 = dialogLotteryTv2;
    this.dialogLotteryTv3 = dialogLotteryTv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false returns the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and the inflater never attaches. If attachToParent
    // is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_lottery_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryRecordsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is iv1, iv2, rv, tv1, tv2, tv3. With dialog_lottery_tv2 and
    // dialog_lottery_tv3 both absent, the break fires at tv2, and only tv2 appears in the message.
    missingId: {
      id = R.id.dialog_lottery_iv1;
      ImageView dialogLotteryIv1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLotteryIv1 == null) {
        break missingId;
      }

      id = R.id.dialog_lottery_iv2;
      ImageView dialogLotteryIv2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLotteryIv2 == null) {
        break missingId;
      }

      id = R.id.dialog_lottery_rv;
      // findChildViewById is generic, so the result is assigned without an explicit cast. A view
      // of another class under this id fails with ClassCastException at this assignment.
      RecyclerView dialogLotteryRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogLotteryRv == null) {
        break missingId;
      }

      id = R.id.dialog_lottery_tv1;
      TextView dialogLotteryTv1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLotteryTv1 == null) {
        break missingId;
      }

      id = R.id.dialog_lottery_tv2;
      TextView dialogLotteryTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLotteryTv2 == null) {
        break missingId;
      }

      id = R.id.dialog_lottery_tv3;
      TextView dialogLotteryTv3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLotteryTv3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found.
      return new DialogLotteryRecordsBinding((ConstraintLayout) rootView, dialogLotteryIv1,
          dialogLotteryIv2, dialogLotteryRv, dialogLotteryTv1, dialogLotteryTv2, dialogLotteryTv3);
    }
    // Gives a readable name such as "com.zenbeza.aiyou:id/dialog_lottery_rv" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
