/*
 * Gives typed access to the views of the run leaderboard screen. inflate builds
 * R.layout.activity_run_leaderboard and passes its root to bind. bind resolves each required child
 * id in a fixed order and constructs the binding only when all of them exist, otherwise it throws
 * with the resource name of the first one missing. The root must be a ConstraintLayout, because
 * bind casts it. Three groups of fields, prefixed one, two and three, each hold a container, two
 * images, a name text and a mileage text.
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
import com.ruffian.library.widget.RConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds a final reference per view id. An instance only exists after bind has found all 22 child
 * views, so callers can use any field without a null check.
 */
public final class ActivityRunLeaderboardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the concrete ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView leaderboardRv;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final RConstraintLayout oneCl;

  @NonNull
  public final ImageView oneIv;

  @NonNull
  public final ImageView oneIv1;

  @NonNull
  public final TextView oneMileageTv;

  @NonNull
  public final TextView oneNameTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout runCl;

  @NonNull
  public final ImageView runIv1;

  @NonNull
  public final ImageView runIv2;

  @NonNull
  public final ImageView runIv3;

  @NonNull
  public final RConstraintLayout threeCl;

  @NonNull
  public final ImageView threeIv;

  @NonNull
  public final ImageView threeIv1;

  @NonNull
  public final TextView threeMileageTv;

  @NonNull
  public final TextView threeNameTv;

  @NonNull
  public final RConstraintLayout twoCl;

  @NonNull
  public final ImageView twoIv;

  @NonNull
  public final ImageView twoIv1;

  @NonNull
  public final TextView twoMileageTv;

  @NonNull
  public final TextView twoNameTv;

  /**
   * Private; bind is the single caller, and it only gets here after every lookup has succeeded.
   */
  private ActivityRunLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView leaderboardRv, @NonNull ImageView mIvBack,
      @NonNull RConstraintLayout oneCl, @NonNull ImageView oneIv, @NonNull ImageView oneIv1,
      @NonNull TextView oneMileageTv, @NonNull TextView oneNameTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout runCl,
      @NonNull ImageView runIv1, @NonNull ImageView runIv2, @NonNull ImageView runIv3,
      @NonNull RConstraintLayout threeCl, @NonNull ImageView threeIv, @NonNull ImageView threeIv1,
      @NonNull TextView threeMileageTv, @NonNull TextView threeNameTv,
      @NonNull RConstraintLayout twoCl, @NonNull ImageView twoIv, @NonNull ImageView twoIv1,
      @NonNull TextView twoMileageTv, @NonNull TextView twoNameTv) {
    this.rootView = rootView;
    this.leaderboardRv = leaderboardRv;
    this.mIvBack = mIvBack;
    this.oneCl = oneCl;
    this.oneIv = oneIv;
    this.oneIv1 = oneIv1;
    this.oneMileageTv = oneMileageTv;
    this.oneNameTv = oneNameTv;
    this.refreshLayout = refreshLayout;
    this.runCl = runCl;
    this.runIv1 = runIv1;
    this.runIv2 = runIv2;
    this.runIv3 = runIv3;
    this.threeCl = threeCl;
    this.threeIv = threeIv;
    this.threeIv1 = threeIv1;
    this.threeMileageTv = threeMileageTv;
    this.threeNameTv = threeNameTv;
    this.twoCl = twoCl;
    this.twoIv = twoIv;
    this.twoIv1 = twoIv1;
    this.twoMileageTv = twoMileageTv;
    this.twoNameTv = twoNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root passed to bind, narrowed from View to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRunLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and must be added to a hierarchy
    // by the caller, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; the parent is only used to derive layout params.
    // Attaching happens below, so a true flag with a null parent fails with a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_run_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate path, so a required view missing from the layout surfaces here
    // and not later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityRunLeaderboardBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failure path after it can still report the id that
    // was being looked up.
    int id;
    // Any break leaves this block early and skips the return. Reaching the constructor requires
    // every lookup to succeed.
    missingId: {
      // The first id in this sequence that has no matching view is the one reported. If both
      // leaderboard_rv and two_name_tv were absent, the message would name leaderboard_rv.
      id = R.id.leaderboard_rv;
      RecyclerView leaderboardRv = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardRv == null) {
        break missingId;
      }

      // The same id constant, for example m_iv_back or refreshLayout, may appear in other layouts.
      // Each lookup only searches under this rootView, so it can only return views from this tree.
      id = R.id.m_iv_back;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.one_cl;
      RConstraintLayout oneCl = ViewBindings.findChildViewById(rootView, id);
      if (oneCl == null) {
        break missingId;
      }

      id = R.id.one_iv;
      ImageView oneIv = ViewBindings.findChildViewById(rootView, id);
      if (oneIv == null) {
        break missingId;
      }

      id = R.id.one_iv1;
      ImageView oneIv1 = ViewBindings.findChildViewById(rootView, id);
      if (oneIv1 == null) {
        break missingId;
      }

      id = R.id.one_mileage_tv;
      TextView oneMileageTv = ViewBindings.findChildViewById(rootView, id);
      if (oneMileageTv == null) {
        break missingId;
      }

      id = R.id.one_name_tv;
      TextView oneNameTv = ViewBindings.findChildViewById(rootView, id);
      if (oneNameTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.run_cl;
      ConstraintLayout runCl = ViewBindings.findChildViewById(rootView, id);
      if (runCl == null) {
        break missingId;
      }

      id = R.id.run_iv1;
      ImageView runIv1 = ViewBindings.findChildViewById(rootView, id);
      if (runIv1 == null) {
        break missingId;
      }

      id = R.id.run_iv2;
      ImageView runIv2 = ViewBindings.findChildViewById(rootView, id);
      if (runIv2 == null) {
        break missingId;
      }

      id = R.id.run_iv3;
      ImageView runIv3 = ViewBindings.findChildViewById(rootView, id);
      if (runIv3 == null) {
        break missingId;
      }

      id = R.id.three_cl;
      RConstraintLayout threeCl = ViewBindings.findChildViewById(rootView, id);
      if (threeCl == null) {
        break missingId;
      }

      id = R.id.three_iv;
      ImageView threeIv = ViewBindings.findChildViewById(rootView, id);
      if (threeIv == null) {
        break missingId;
      }

      id = R.id.three_iv1;
      ImageView threeIv1 = ViewBindings.findChildViewById(rootView, id);
      if (threeIv1 == null) {
        break missingId;
      }

      id = R.id.three_mileage_tv;
      TextView threeMileageTv = ViewBindings.findChildViewById(rootView, id);
      if (threeMileageTv == null) {
        break missingId;
      }

      id = R.id.three_name_tv;
      TextView threeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (threeNameTv == null) {
        break missingId;
      }

      id = R.id.two_cl;
      RConstraintLayout twoCl = ViewBindings.findChildViewById(rootView, id);
      if (twoCl == null) {
        break missingId;
      }

      id = R.id.two_iv;
      ImageView twoIv = ViewBindings.findChildViewById(rootView, id);
      if (twoIv == null) {
        break missingId;
      }

      id = R.id.two_iv1;
      ImageView twoIv1 = ViewBindings.findChildViewById(rootView, id);
      if (twoIv1 == null) {
        break missingId;
      }

      id = R.id.two_mileage_tv;
      TextView twoMileageTv = ViewBindings.findChildViewById(rootView, id);
      if (twoMileageTv == null) {
        break missingId;
      }

      id = R.id.two_name_tv;
      TextView twoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (twoNameTv == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout, even when every child
      // id resolved.
      return new ActivityRunLeaderboardBinding((ConstraintLayout) rootView, leaderboardRv, mIvBack,
          oneCl, oneIv, oneIv1, oneMileageTv, oneNameTv, refreshLayout, runCl, runIv1, runIv2,
          runIv3, threeCl, threeIv, threeIv1, threeMileageTv, threeNameTv, twoCl, twoIv, twoIv1,
          twoMileageTv, twoNameTv);
    }
    // Turns the numeric id into its full "package:type/entry" resource name, so the exception
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null guarantees that no caller ever holds a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
