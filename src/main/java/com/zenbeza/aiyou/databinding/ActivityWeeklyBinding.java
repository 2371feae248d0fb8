/*
 * Binds the 49 views of the activity_weekly layout into final references, including a charting
 * LineChart, a RecyclerView, a row of share options and many paired text fields. Either inflate
 * overload leads straight into bind. bind walks the required ids one by one, aborts on the first
 * that cannot be found, and otherwise builds the binding through the private constructor. Only
 * references are stored: chart data, list contents, text and listeners all have to be supplied by
 * the caller, and none of the views is changed here.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.LineChart;
import com.zenbeza.aiyou.R;

/** Binding for R.layout.activity_weekly: the week's sport report (totals per device and mode, ranks, daily minutes, chart) and its share bar. */
public final class ActivityWeeklyBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout returned by getRoot. It is taken from the view given to bind by a
   * cast made only after all 49 lookups succeed, so a root of any other type fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A chart view from the charting library. It draws only its no-data state until the caller gives
   * it data, and inflating the layout needs that library on the classpath.
   */
  @NonNull
  public final LineChart mLineChart;

  /**
   * scaleFriendsLl, scaleLocalLl, scaleWechatLl and shareLl are plain LinearLayouts with no
   * listeners set here. Any tap handling or showing and hiding of this row is the caller's job.
   */
  @NonNull
  public final LinearLayout scaleFriendsLl;

  @NonNull
  public final LinearLayout scaleLocalLl;

  @NonNull
  public final LinearLayout scaleWechatLl;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final ImageView weeklyBackIv;

  /**
   * A ConstraintLayout nested inside the root and separate from rootView, so hiding or measuring
   * it affects only its own subtree.
   */
  @NonNull
  public final ConstraintLayout weeklyCl;

  @NonNull
  public final TextView weeklyContKcalTv;

  @NonNull
  public final TextView weeklyContTimeTv;

  @NonNull
  public final TextView weeklyDayTv;

  @NonNull
  public final TextView weeklyFreeKcalTv;

  @NonNull
  public final TextView weeklyFreeTimeTv;

  @NonNull
  public final TextView weeklyGripAllTv;

  @NonNull
  public final TextView weeklyGripNumTv;

  /**
   * Fields ending in 1 are separate views with their own ids, not second references to the
   * unsuffixed ones, and bind requires both of every pair.
   */
  @NonNull
  public final TextView weeklyGripNumTv1;

  @NonNull
  public final TextView weeklyGripRankingTv;

  @NonNull
  public final TextView weeklyGripRankingTv1;

  @NonNull
  public final TextView weeklyGripTimeTv;

  @NonNull
  public final TextView weeklyGripTimeTv1;

  /**
   * An ImageView into which the binding loads nothing; it shows the layout's drawable until the
   * caller sets an image.
   */
  @NonNull
  public final ImageView weeklyHeadIv;

  @NonNull
  public final TextView weeklyKcalTv;

  @NonNull
  public final TextView weeklyKcalTv1;

  @NonNull
  public final TextView weeklyNameTv;

  /**
   * The RelativeLayout fields keep the layout's numbering. bind looks them up in string order, so
   * weekly_rl11 to weekly_rl14 are checked between weekly_rl1 and weekly_rl2.
   */
  @NonNull
  public final RelativeLayout weeklyRl1;

  @NonNull
  public final RelativeLayout weeklyRl11;

  @NonNull
  public final RelativeLayout weeklyRl12;

  @NonNull
  public final RelativeLayout weeklyRl13;

  @NonNull
  public final RelativeLayout weeklyRl14;

  @NonNull
  public final RelativeLayout weeklyRl2;

  @NonNull
  public final RelativeLayout weeklyRl3;

  @NonNull
  public final RelativeLayout weeklyRl6;

  @NonNull
  public final RelativeLayout weeklyRl7;

  @NonNull
  public final RelativeLayout weeklyRl9;

  @NonNull
  public final TextView weeklyRunKcalTv;

  @NonNull
  public final TextView weeklyRunKcalTv1;

  @NonNull
  public final TextView weeklyRunRankingTv;

  @NonNull
  public final TextView weeklyRunRankingTv1;

  @NonNull
  public final TextView weeklyRunTimeTv;

  @NonNull
  public final TextView weeklyRunTimeTv1;

  /**
   * Stays empty until the caller sets an adapter and a layout manager; nothing in this class does.
   */
  @NonNull
  public final RecyclerView weeklyRv;

  @NonNull
  public final TextView weeklyTimeKcalTv;

  @NonNull
  public final TextView weeklyTimeTimeTv;

  @NonNull
  public final TextView weeklyTimeTv;

  @NonNull
  public final TextView weeklyTimeTv1;

  @NonNull
  public final TextView weeklyTsRankingTv;

  @NonNull
  public final TextView weeklyTsRankingTv1;

  @NonNull
  public final TextView weeklyYlAllTv;

  @NonNull
  public final TextView weeklyYlRankingTv;

  @NonNull
  public final TextView weeklyYlRankingTv1;

  private ActivityWeeklyBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart mLineChart, @NonNull LinearLayout scaleFriendsLl, @NonNull LinearLayout scaleLocalLl, @NonNull LinearLayout scaleWechatLl, @NonNull LinearLayout shareLl, @NonNull ImageView weeklyBackIv, @NonNull ConstraintLayout weeklyCl, @NonNull TextView weeklyContKcalTv, @NonNull TextView weeklyContTimeTv, @NonNull TextView weeklyDayTv, @NonNull TextView weeklyFreeKcalTv, @NonNull TextView weeklyFreeTimeTv, @NonNull TextView weeklyGripAllTv, @NonNull TextView weeklyGripNumTv, @NonNull TextView weeklyGripNumTv1, @NonNull TextView weeklyGripRankingTv, @NonNull TextView weeklyGripRankingTv1, @NonNull TextView weeklyGripTimeTv, @NonNull TextView weeklyGripTimeTv1, @NonNull ImageView weeklyHeadIv, @NonNull TextView weeklyKcalTv, @NonNull TextView weeklyKcalTv1, @NonNull TextView weeklyNameTv, @NonNull RelativeLayout weeklyRl1, @NonNull RelativeLayout weeklyRl11, @NonNull RelativeLayout weeklyRl12, @NonNull RelativeLayout weeklyRl13, @NonNull RelativeLayout weeklyRl14, @NonNull RelativeLayout weeklyRl2, @NonNull RelativeLayout weeklyRl3, @NonNull RelativeLayout weeklyRl6, @NonNull RelativeLayout weeklyRl7, @NonNull RelativeLayout weeklyRl9, @NonNull TextView weeklyRunKcalTv, @NonNull TextView weeklyRunKcalTv1, @NonNull TextView weeklyRunRankingTv, @NonNull TextView weeklyRunRankingTv1, @NonNull TextView weeklyRunTimeTv, @NonNull TextView weeklyRunTimeTv1, @NonNull RecyclerView weeklyRv, @NonNull TextView weeklyTimeKcalTv, @NonNull TextView weeklyTimeTimeTv, @NonNull TextView weeklyTimeTv, @NonNull TextView weeklyTimeTv1, @NonNull TextView weeklyTsRankingTv, @NonNull TextView weeklyTsRankingTv1, @NonNull TextView weeklyYlAllTv, @NonNull TextView weeklyYlRankingTv, @NonNull TextView weeklyYlRankingTv1) {
    this.rootView = rootView;
    this.mLineChart = mLineChart;
    this.scaleFriendsLl = scaleFriendsLl;
    this.scaleLocalLl = scaleLocalLl;
    this.scaleWechatLl = scaleWechatLl;
    this.shareLl = shareLl;
    this.weeklyBackIv = weeklyBackIv;
    this.weeklyCl = weeklyCl;
    this.weeklyContKcalTv = weeklyContKcalTv;
    this.weeklyContTimeTv = weeklyContTimeTv;
    this.weeklyDayTv = weeklyDayTv;
    this.weeklyFreeKcalTv = weeklyFreeKcalTv;
    this.weeklyFreeTimeTv = weeklyFreeTimeTv;
    this.weeklyGripAllTv = weeklyGripAllTv;
    this.weeklyGripNumTv = weeklyGripNumTv;
    this.weeklyGripNumTv1 = weeklyGripNumTv1;
    this.weeklyGripRankingTv = weeklyGripRankingTv;
    this.weeklyGripRankingTv1 = weeklyGripRankingTv1;
    this.weeklyGripTimeTv = weeklyGripTimeTv;
    this.weeklyGripTimeTv1 = weeklyGripTimeTv1;
    this.weeklyHeadIv = weeklyHeadIv;
    this.weeklyKcalTv = weeklyKcalTv;
    this.weeklyKcalTv1 = weeklyKcalTv1;
    this.weeklyNameTv = weeklyNameTv;
    this.weeklyRl1 = weeklyRl1;
    this.weeklyRl11 = weeklyRl11;
    this.weeklyRl12 = weeklyRl12;
    this.weeklyRl13 = weeklyRl13;
    this.weeklyRl14 = weeklyRl14;
    this.weeklyRl2 = weeklyRl2;
    this.weeklyRl3 = weeklyRl3;
    this.weeklyRl6 = weeklyRl6;
    this.weeklyRl7 = weeklyRl7;
    this.weeklyRl9 = weeklyRl9;
    this.weeklyRunKcalTv = weeklyRunKcalTv;
    this.weeklyRunKcalTv1 = weeklyRunKcalTv1;
    this.weeklyRunRankingTv = weeklyRunRankingTv;
    this.weeklyRunRankingTv1 = weeklyRunRankingTv1;
    this.weeklyRunTimeTv = weeklyRunTimeTv;
    this.weeklyRunTimeTv1 = weeklyRunTimeTv1;
    this.weeklyRv = weeklyRv;
    this.weeklyTimeKcalTv = weeklyTimeKcalTv;
    this.weeklyTimeTimeTv = weeklyTimeTimeTv;
    this.weeklyTimeTv = weeklyTimeTv;
    this.weeklyTimeTv1 = weeklyTimeTv1;
    this.weeklyTsRankingTv = weeklyTsRankingTv;
    this.weeklyTsRankingTv1 = weeklyTsRankingTv1;
    this.weeklyYlAllTv = weeklyYlAllTv;
    this.weeklyYlRankingTv = weeklyYlRankingTv;
    this.weeklyYlRankingTv1 = weeklyYlRankingTv1;
  }

  /**
   * Implements ViewBinding and always returns the same rootView instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach: the root gets no parent-derived layout
    // params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflate call; parent, if present, only provides layout
    // params. Because of the manual addView below, attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_weekly, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a view is missing the exception is thrown with
      // the root already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyBinding bind(@NonNull View rootView) {
    // Assigned before each lookup and left unchanged by a break, so after the block it holds the
    // id that failed.
    int id;
    // Labeled block: every null lookup breaks out of it, and only a run that passes all checks
    // reaches the return inside, so the lines after the block form the error path.
    missingId: {
      // First lookup. The ids are checked in alphabetical order of their names, which is why
      // m_line_chart comes before the scale_ and share_ views.
      id = R.id.m_line_chart;
      // The generic result is cast to LineChart at this assignment. A view with this id of another
      // type would throw ClassCastException rather than be reported as missing.
      LineChart mLineChart = ViewBindings.findChildViewById(rootView, id);
      // Null means no view under rootView carries this id, and that is the only condition that
      // counts as missing.
      if (mLineChart == null) {
        break missingId;
      }

      id = R.id.scale_friends_ll;
      LinearLayout scaleFriendsLl = ViewBindings.findChildViewById(rootView, id);
      if (scaleFriendsLl == null) {
        break missingId;
      }

      id = R.id.scale_local_ll;
      LinearLayout scaleLocalLl = ViewBindings.findChildViewById(rootView, id);
      if (scaleLocalLl == null) {
        break missingId;
      }

      id = R.id.scale_wechat_ll;
      LinearLayout scaleWechatLl = ViewBindings.findChildViewById(rootView, id);
      if (scaleWechatLl == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.weekly_back_iv;
      ImageView weeklyBackIv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyBackIv == null) {
        break missingId;
      }

      id = R.id.weekly_cl;
      ConstraintLayout weeklyCl = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCl == null) {
        break missingId;
      }

      id = R.id.weekly_cont_kcal_tv;
      TextView weeklyContKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyContKcalTv == null) {
        break missingId;
      }

      id = R.id.weekly_cont_time_tv;
      TextView weeklyContTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyContTimeTv == null) {
        break missingId;
      }

      id = R.id.weekly_day_tv;
      TextView weeklyDayTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyDayTv == null) {
        break missingId;
      }

      id = R.id.weekly_free_kcal_tv;
      TextView weeklyFreeKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyFreeKcalTv == null) {
        break missingId;
      }

      id = R.id.weekly_free_time_tv;
      TextView weeklyFreeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyFreeTimeTv == null) {
        break missingId;
      }

      id = R.id.weekly_grip_all_tv;
      TextView weeklyGripAllTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGripAllTv == null) {
        break missingId;
      }

      id = R.id.weekly_grip_num_tv;
      TextView weeklyGripNumTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGripNumTv == null) {
        break missingId;
      }

      id = R.id.weekly_grip_num_tv1;
      TextView weeklyGripNumTv1 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGripNumTv1 == null) {
        break missingId;
      }

      id = R.id.weekly_grip_ranking_tv;
      TextView weeklyGripRankingTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGripRankingTv == null) {
        break missingId;
      }

      id = R.id.weekly_grip_ranking_tv1;
      TextView weeklyGripRankingTv1 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGripRankingTv1 == null) {
        break missingId;
      }

      id = R.id.weekly_grip_time_tv;
      TextView weeklyGripTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGripTimeTv == null) {
        break missingId;
      }

      id = R.id.weekly_grip_time_tv1;
      TextView weeklyGripTimeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGripTimeTv1 == null) {
        break missingId;
      }

      id = R.id.weekly_head_iv;
      ImageView weeklyHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyHeadIv == null) {
        break missingId;
      }

      id = R.id.weekly_kcal_tv;
      TextView weeklyKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyKcalTv == null) {
        break missingId;
      }

      id = R.id.weekly_kcal_tv1;
      TextView weeklyKcalTv1 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyKcalTv1 == null) {
        break missingId;
      }

      id = R.id.weekly_name_tv;
      TextView weeklyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyNameTv == null) {
        break missingId;
      }

      id = R.id.weekly_rl1;
      // Worked order: if weekly_rl1 and weekly_rl2 were both absent, this lookup fails first,
      // every lookup after it is skipped, and only weekly_rl1 is reported.
      RelativeLayout weeklyRl1 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRl1 == null) {
        break missingId;
      }

      id = R.id.weekly_rl11;
      RelativeLayout weeklyRl11 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRl11 == null) {
        break missingId;
      }

      id = R.id.weekly_rl12;
      RelativeLayout weeklyRl12 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRl12 == null) {
        break missingId;
      }

      id = R.id.weekly_rl13;
      RelativeLayout weeklyRl13 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRl13 == null) {
        break missingId;
      }

      id = R.id.weekly_rl14;
      RelativeLayout weeklyRl14 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRl14 == null) {
        break missingId;
      }

      id = R.id.weekly_rl2;
      RelativeLayout weeklyRl2 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRl2 == null) {
        break missingId;
      }

      id = R.id.weekly_rl3;
      RelativeLayout weeklyRl3 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRl3 == null) {
        break missingId;
      }

      id = R.id.weekly_rl6;
      RelativeLayout weeklyRl6 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRl6 == null) {
        break missingId;
      }

      id = R.id.weekly_rl7;
      RelativeLayout weeklyRl7 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRl7 == null) {
        break missingId;
      }

      id = R.id.weekly_rl9;
      RelativeLayout weeklyRl9 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRl9 == null) {
        break missingId;
      }

      id = R.id.weekly_run_kcal_tv;
      TextView weeklyRunKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRunKcalTv == null) {
        break missingId;
      }

      id = R.id.weekly_run_kcal_tv1;
      TextView weeklyRunKcalTv1 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRunKcalTv1 == null) {
        break missingId;
      }

      id = R.id.weekly_run_ranking_tv;
      TextView weeklyRunRankingTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRunRankingTv == null) {
        break missingId;
      }

      id = R.id.weekly_run_ranking_tv1;
      TextView weeklyRunRankingTv1 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRunRankingTv1 == null) {
        break missingId;
      }

      id = R.id.weekly_run_time_tv;
      TextView weeklyRunTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRunTimeTv == null) {
        break missingId;
      }

      id = R.id.weekly_run_time_tv1;
      TextView weeklyRunTimeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRunTimeTv1 == null) {
        break missingId;
      }

      id = R.id.weekly_rv;
      // Example of the failure path: if weekly_rv were missing, the first 39 lookups succeed, this
      // one returns null, id stays R.id.weekly_rv, and the last nine are skipped.
      RecyclerView weeklyRv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRv == null) {
        break missingId;
      }

      id = R.id.weekly_time_kcal_tv;
      TextView weeklyTimeKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTimeKcalTv == null) {
        break missingId;
      }

      id = R.id.weekly_time_time_tv;
      TextView weeklyTimeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTimeTimeTv == null) {
        break missingId;
      }

      id = R.id.weekly_time_tv;
      TextView weeklyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTimeTv == null) {
        break missingId;
      }

      id = R.id.weekly_time_tv1;
      TextView weeklyTimeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTimeTv1 == null) {
        break missingId;
      }

      id = R.id.weekly_ts_ranking_tv;
      TextView weeklyTsRankingTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTsRankingTv == null) {
        break missingId;
      }

      id = R.id.weekly_ts_ranking_tv1;
      TextView weeklyTsRankingTv1 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTsRankingTv1 == null) {
        break missingId;
      }

      id = R.id.weekly_yl_all_tv;
      TextView weeklyYlAllTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyYlAllTv == null) {
        break missingId;
      }

      id = R.id.weekly_yl_ranking_tv;
      TextView weeklyYlRankingTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyYlRankingTv == null) {
        break missingId;
      }

      id = R.id.weekly_yl_ranking_tv1;
      // The final required view; getting past this check means all 49 were found.
      TextView weeklyYlRankingTv1 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyYlRankingTv1 == null) {
        break missingId;
      }

      // Reached only on full success. The cast of rootView is the last step, and the binding is
      // never returned half-filled.
      return new ActivityWeeklyBinding((ConstraintLayout) rootView, mLineChart, scaleFriendsLl, scaleLocalLl, scaleWechatLl, shareLl, weeklyBackIv, weeklyCl, weeklyContKcalTv, weeklyContTimeTv, weeklyDayTv, weeklyFreeKcalTv, weeklyFreeTimeTv, weeklyGripAllTv, weeklyGripNumTv, weeklyGripNumTv1, weeklyGripRankingTv, weeklyGripRankingTv1, weeklyGripTimeTv, weeklyGripTimeTv1, weeklyHeadIv, weeklyKcalTv, weeklyKcalTv1, weeklyNameTv, weeklyRl1, weeklyRl11, weeklyRl12, weeklyRl13, weeklyRl14, weeklyRl2, weeklyRl3, weeklyRl6, weeklyRl7, weeklyRl9, weeklyRunKcalTv, weeklyRunKcalTv1, weeklyRunRankingTv, weeklyRunRankingTv1, weeklyRunTimeTv, weeklyRunTimeTv1, weeklyRv, weeklyTimeKcalTv, weeklyTimeTimeTv, weeklyTimeTv, weeklyTimeTv1, weeklyTsRankingTv, weeklyTsRankingTv1, weeklyYlAllTv, weeklyYlRankingTv, weeklyYlRankingTv1);
    }
    // getResourceName maps the numeric id to its package-qualified name, so a missing weekly_rv
    // gives a message ending in id/weekly_rv. The String reuses the label's name, which Java
    // permits because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries only the first missing id in lookup order. Other absent ids
    // are not listed, so once that view is restored a later run may report the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
