/*
 * Gathers the views of the activity_lottery layout into final fields. The root is a
 * ConstraintLayout holding a LuckyDrawConstraintView, three nested ConstraintLayouts, nine
 * ImageViews, a RecyclerView and three TextViews. inflate builds the tree from the layout and
 * passes its root to bind, which looks up the seventeen children in a fixed order and builds the
 * binding only when none is absent. The first missing child ends the call with a
 * NullPointerException naming its resource, so callers get either every field filled or no binding
 * at all.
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
import com.zenbeza.aiyou.ui.widget.LuckyDrawConstraintView;

/**
 * Each public field points into the same view tree that getRoot returns, so changes made through a
 * field show up in that tree.
 */
public final class ActivityLotteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The element under ldcv_bottom must be a LuckyDrawConstraintView for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final LuckyDrawConstraintView ldcvBottom;

  @NonNull
  public final ConstraintLayout lotteryCl;

  @NonNull
  public final ConstraintLayout lotteryCl1;

  @NonNull
  public final ConstraintLayout lotteryCl2;

  /**
   * lotteryIv through lotteryIv8 are nine separate ImageViews, which bind fills from lottery_iv,
   * then lottery_iv1 up to lottery_iv8, in that order.
   */
  @NonNull
  public final ImageView lotteryIv;

  @NonNull
  public final ImageView lotteryIv1;

  @NonNull
  public final ImageView lotteryIv2;

  @NonNull
  public final ImageView lotteryIv3;

  @NonNull
  public final ImageView lotteryIv4;

  @NonNull
  public final ImageView lotteryIv5;

  @NonNull
  public final ImageView lotteryIv6;

  @NonNull
  public final ImageView lotteryIv7;

  @NonNull
  public final ImageView lotteryIv8;

  /**
   * Handed over as inflated. Nothing here sets an adapter or layout manager, so the caller must
   * supply both before the list shows any items.
   */
  @NonNull
  public final RecyclerView lotteryRv;

  @NonNull
  public final TextView lotteryTv1;

  @NonNull
  public final TextView lotteryTv2;

  @NonNull
  public final TextView lotteryTv3;

  /**
   * Private, so bind is the only way to get an instance, and only after each lookup has returned
   * non-null.
   */
  private ActivityLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LuckyDrawConstraintView ldcvBottom, @NonNull ConstraintLayout lotteryCl,
      @NonNull ConstraintLayout lotteryCl1, @NonNull ConstraintLayout lotteryCl2,
      @NonNull ImageView lotteryIv, @NonNull ImageView lotteryIv1, @NonNull ImageView lotteryIv2,
      @NonNull ImageView lotteryIv3, @NonNull ImageView lotteryIv4, @NonNull ImageView lotteryIv5,
      @NonNull ImageView lotteryIv6, @NonNull ImageView lotteryIv7, @NonNull ImageView lotteryIv8,
      @NonNull RecyclerView lotteryRv, @NonNull TextView lotteryTv1, @NonNull TextView lotteryTv2,
      @NonNull TextView lotteryTv3) {
    this.rootView = rootView;
    this.ldcvBottom = ldcvBottom;
    this.lotteryCl = lotteryCl;
    this.lotteryCl1 = lotteryCl1;
    this.lotteryCl2 = lotteryCl2;
    this.lotteryIv = lotteryIv;
    this.lotteryIv1 = lotteryIv1;
    this.lotteryIv2 = lotteryIv2;
    this.lotteryIv3 = lotteryIv3;
    this.lotteryIv4 = lotteryIv4;
    this.lotteryIv5 = lotteryIv5;
    this.lotteryIv6 = lotteryIv6;
    this.lotteryIv7 = lotteryIv7;
    this.lotteryIv8 = lotteryIv8;
    this.lotteryRv = lotteryRv;
    this.lotteryTv1 = lotteryTv1;
    this.lotteryTv2 = lotteryTv2;
    this.lotteryTv3 = lotteryTv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither given container layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the root view is what comes back; attaching is done
    // explicitly on the next step.
    View root = inflater.inflate(R.layout.activity_lottery, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so once the block is left early it still holds the ID that
    // failed.
    int id;
    missingId: {
      // Lookups start here and stop at the first failure; if ldcv_bottom and lottery_rv are both
      // missing, the exception names ldcv_bottom.
      id = R.id.ldcv_bottom;
      LuckyDrawConstraintView ldcvBottom = ViewBindings.findChildViewById(rootView, id);
      if (ldcvBottom == null) {
        break missingId;
      }

      id = R.id.lottery_cl;
      ConstraintLayout lotteryCl = ViewBindings.findChildViewById(rootView, id);
      if (lotteryCl == null) {
        break missingId;
      }

      id = R.id.lottery_cl1;
      ConstraintLayout lotteryCl1 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryCl1 == null) {
        break missingId;
      }

      id = R.id.lottery_cl2;
      ConstraintLayout lotteryCl2 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryCl2 == null) {
        break missingId;
      }

      id = R.id.lottery_iv;
      ImageView lotteryIv = ViewBindings.findChildViewById(rootView, id);
      if (lotteryIv == null) {
        break missingId;
      }

      id = R.id.lottery_iv1;
      ImageView lotteryIv1 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryIv1 == null) {
        break missingId;
      }

      id = R.id.lottery_iv2;
      ImageView lotteryIv2 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryIv2 == null) {
        break missingId;
      }

      id = R.id.lottery_iv3;
      ImageView lotteryIv3 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryIv3 == null) {
        break missingId;
      }

      id = R.id.lottery_iv4;
      ImageView lotteryIv4 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryIv4 == null) {
        break missingId;
      }

      id = R.id.lottery_iv5;
      ImageView lotteryIv5 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryIv5 == null) {
        break missingId;
      }

      id = R.id.lottery_iv6;
      ImageView lotteryIv6 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryIv6 == null) {
        break missingId;
      }

      id = R.id.lottery_iv7;
      ImageView lotteryIv7 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryIv7 == null) {
        break missingId;
      }

      id = R.id.lottery_iv8;
      ImageView lotteryIv8 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryIv8 == null) {
        break missingId;
      }

      id = R.id.lottery_rv;
      // A view under lottery_rv that is not a RecyclerView fails this assignment with
      // ClassCastException instead of yielding null.
      RecyclerView lotteryRv = ViewBindings.findChildViewById(rootView, id);
      if (lotteryRv == null) {
        break missingId;
      }

      id = R.id.lottery_tv1;
      TextView lotteryTv1 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryTv1 == null) {
        break missingId;
      }

      id = R.id.lottery_tv2;
      TextView lotteryTv2 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryTv2 == null) {
        break missingId;
      }

      id = R.id.lottery_tv3;
      TextView lotteryTv3 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryTv3 == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups have succeeded; the cast requires the layout's root
      // to be a ConstraintLayout.
      return new ActivityLotteryBinding((ConstraintLayout) rootView, ldcvBottom, lotteryCl,
          lotteryCl1, lotteryCl2, lotteryIv, lotteryIv1, lotteryIv2, lotteryIv3, lotteryIv4,
          lotteryIv5, lotteryIv6, lotteryIv7, lotteryIv8, lotteryRv, lotteryTv1, lotteryTv2,
          lotteryTv3);
    }
    // Converts the failed numeric ID into its package:type/entry name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
