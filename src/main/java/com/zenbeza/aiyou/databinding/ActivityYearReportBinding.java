/*
 * Wraps one inflated activity_year_report tree and hands out typed references to 65 of its views
 * plus the root. Either inflate overload creates the tree and passes it to bind, or bind is called
 * directly on a tree inflated elsewhere. bind looks up each id in a fixed alphabetical order and
 * stops at the first one it cannot find, throwing NullPointerException with that id's resource
 * name. Only when every lookup succeeds does it call the private constructor, which stores each
 * reference in a final field. No view is changed here: text, images, adapters and click listeners
 * are all left to the caller.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/**
 * Binds activity_year_report: the annual sport report (report_cl, with one card per device kind and
 * the check-in grid) and the share bar under it.
 */
public final class ActivityYearReportBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the view it is given to LinearLayout,
   * so a layout whose root is another type fails with ClassCastException before any binding
   * exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held; no adapter or layout manager is set here, so the caller must
   * supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView checkInRv;

  /**
   * One of three dumbbel* views (kcal, ranking, time). Like every public field, it is final and
   * never null, because bind aborts before the constructor when any lookup fails.
   */
  @NonNull
  public final TextView dumbbelKcalTv;

  @NonNull
  public final TextView dumbbelRankingTv;

  @NonNull
  public final TextView dumbbelTimeTv;

  /**
   * The grip* group has four views, adding num to the kcal, ranking and time trio used by the
   * dumbbel*, overall* and skip* groups. Code that fills these groups in one loop has to handle
   * that extra slot.
   */
  @NonNull
  public final TextView gripKcalTv;

  @NonNull
  public final TextView gripNumTv;

  @NonNull
  public final TextView gripRankingTv;

  @NonNull
  public final TextView gripTimeTv;

  /**
   * hbTv, hbbTv1, hgTv, hgTv1, ncTv and ncTv1 are all plain TextViews. The binding gives no
   * meaning to them beyond their ids.
   */
  @NonNull
  public final TextView hbTv;

  @NonNull
  public final TextView hbbTv1;

  @NonNull
  public final TextView hgTv;

  @NonNull
  public final TextView hgTv1;

  @NonNull
  public final TextView ncTv;

  @NonNull
  public final TextView ncTv1;

  /**
   * overall* follows the same kcal, ranking, time pattern as the dumbbel* and skip* groups.
   */
  @NonNull
  public final TextView overallKcalTv;

  @NonNull
  public final TextView overallRankingTv;

  @NonNull
  public final TextView overallTimeTv;

  /**
   * reportBg4* holds three kcal/time pairs, with suffixes none, 1 and 3. There is no suffix 2, so
   * index-based access must skip it.
   */
  @NonNull
  public final TextView reportBg4KcalTv;

  @NonNull
  public final TextView reportBg4KcalTv1;

  @NonNull
  public final TextView reportBg4KcalTv3;

  @NonNull
  public final TextView reportBg4TimeTv;

  @NonNull
  public final TextView reportBg4TimeTv1;

  @NonNull
  public final TextView reportBg4TimeTv3;

  /**
   * The four reportBgCl* fields and reportCl are typed LinearLayout, so only LinearLayout or View
   * methods apply to them, whatever their ids suggest.
   */
  @NonNull
  public final LinearLayout reportBgCl10;

  @NonNull
  public final LinearLayout reportBgCl7;

  @NonNull
  public final LinearLayout reportBgCl8;

  @NonNull
  public final LinearLayout reportBgCl9;

  @NonNull
  public final LinearLayout reportCl;

  @NonNull
  public final TextView reportConsumeTv;

  @NonNull
  public final TextView reportDateTv;

  @NonNull
  public final TextView reportDayTv;

  @NonNull
  public final TextView reportDumbbelDayTv;

  @NonNull
  public final TextView reportDumbbelNumTv;

  @NonNull
  public final TextView reportDumbbelTv2;

  @NonNull
  public final TextView reportDumbbelTv3;

  @NonNull
  public final TextView reportEarliestTv;

  /**
   * reportFriendsLl, reportLocalLl and reportWechatLl are LinearLayout containers. No listener is
   * attached to them here.
   */
  @NonNull
  public final LinearLayout reportFriendsLl;

  @NonNull
  public final TextView reportGripDayTv;

  @NonNull
  public final TextView reportGripNumTv;

  @NonNull
  public final TextView reportGripTv2;

  /**
   * reportHeadIv and reportHeadIv1 are the only ImageViews in the binding; every other leaf view
   * is a TextView.
   */
  @NonNull
  public final ImageView reportHeadIv;

  @NonNull
  public final ImageView reportHeadIv1;

  @NonNull
  public final TextView reportHeadTv;

  @NonNull
  public final TextView reportHighestTv;

  @NonNull
  public final LinearLayout reportLocalLl;

  @NonNull
  public final TextView reportLongestTv;

  @NonNull
  public final TextView reportMorningTv;

  /**
   * Declared as TextView, not ImageView, despite its suffix, so it takes setText and not image
   * setters.
   */
  @NonNull
  public final TextView reportNameIv1;

  @NonNull
  public final TextView reportNightTv;

  @NonNull
  public final TextView reportQkTv;

  @NonNull
  public final TextView reportScaleDayTv;

  @NonNull
  public final TextView reportScaleNumTv;

  @NonNull
  public final TextView reportScaleTv2;

  @NonNull
  public final TextView reportScaleTv3;

  @NonNull
  public final TextView reportSkipDayTv;

  @NonNull
  public final TextView reportSkipNumTv;

  @NonNull
  public final TextView reportSkipTv2;

  @NonNull
  public final TextView reportSkipTv3;

  @NonNull
  public final LinearLayout reportWechatLl;

  @NonNull
  public final TextView reportYuanTv;

  /**
   * skip* repeats the kcal, ranking, time pattern and adds num, the same four-view shape as grip*.
   */
  @NonNull
  public final TextView skipKcalTv;

  @NonNull
  public final TextView skipNumTv;

  @NonNull
  public final TextView skipRankingTv;

  @NonNull
  public final TextView skipTimeTv;

  /**
   * Last field. Its position must stay the same in the field list, the constructor parameters and
   * the argument list in bind.
   */
  @NonNull
  public final TextView totalKcalTv;

  /**
   * Private, so bind is the only path that creates an instance. Arguments are matched by position,
   * not by name or type alone. Swapping two TextView arguments in bind would still compile but
   * would bind the wrong views, so a new view needs matching edits in the field list, this
   * parameter list and the call in bind.
   */
  private ActivityYearReportBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView checkInRv, @NonNull TextView dumbbelKcalTv, @NonNull TextView dumbbelRankingTv, @NonNull TextView dumbbelTimeTv, @NonNull TextView gripKcalTv, @NonNull TextView gripNumTv, @NonNull TextView gripRankingTv, @NonNull TextView gripTimeTv, @NonNull TextView hbTv, @NonNull TextView hbbTv1, @NonNull TextView hgTv, @NonNull TextView hgTv1, @NonNull TextView ncTv, @NonNull TextView ncTv1, @NonNull TextView overallKcalTv, @NonNull TextView overallRankingTv, @NonNull TextView overallTimeTv, @NonNull TextView reportBg4KcalTv, @NonNull TextView reportBg4KcalTv1, @NonNull TextView reportBg4KcalTv3, @NonNull TextView reportBg4TimeTv, @NonNull TextView reportBg4TimeTv1, @NonNull TextView reportBg4TimeTv3, @NonNull LinearLayout reportBgCl10, @NonNull LinearLayout reportBgCl7, @NonNull LinearLayout reportBgCl8, @NonNull LinearLayout reportBgCl9, @NonNull LinearLayout reportCl, @NonNull TextView reportConsumeTv, @NonNull TextView reportDateTv, @NonNull TextView reportDayTv, @NonNull TextView reportDumbbelDayTv, @NonNull TextView reportDumbbelNumTv, @NonNull TextView reportDumbbelTv2, @NonNull TextView reportDumbbelTv3, @NonNull TextView reportEarliestTv, @NonNull LinearLayout reportFriendsLl, @NonNull TextView reportGripDayTv, @NonNull TextView reportGripNumTv, @NonNull TextView reportGripTv2, @NonNull ImageView reportHeadIv, @NonNull ImageView reportHeadIv1, @NonNull TextView reportHeadTv, @NonNull TextView reportHighestTv, @NonNull LinearLayout reportLocalLl, @NonNull TextView reportLongestTv, @NonNull TextView reportMorningTv, @NonNull TextView reportNameIv1, @NonNull TextView reportNightTv, @NonNull TextView reportQkTv, @NonNull TextView reportScaleDayTv, @NonNull TextView reportScaleNumTv, @NonNull TextView reportScaleTv2, @NonNull TextView reportScaleTv3, @NonNull TextView reportSkipDayTv, @NonNull TextView reportSkipNumTv, @NonNull TextView reportSkipTv2, @NonNull TextView reportSkipTv3, @NonNull LinearLayout reportWechatLl, @NonNull TextView reportYuanTv, @NonNull TextView skipKcalTv, @NonNull TextView skipNumTv, @NonNull TextView skipRankingTv, @NonNull TextView skipTimeTv, @NonNull TextView totalKcalTv) {
    this.rootView = rootView;
    this.checkInRv = checkInRv;
    this.dumbbelKcalTv = dumbbelKcalTv;
    this.dumbbelRankingTv = dumbbelRankingTv;
    this.dumbbelTimeTv = dumbbelTimeTv;
    this.gripKcalTv = gripKcalTv;
    this.gripNumTv = gripNumTv;
    this.gripRankingTv = gripRankingTv;
    this.gripTimeTv = gripTimeTv;
    this.hbTv = hbTv;
    this.hbbTv1 = hbbTv1;
    this.hgTv = hgTv;
    this.hgTv1 = hgTv1;
    this.ncTv = ncTv;
    this.ncTv1 = ncTv1;
    this.overallKcalTv = overallKcalTv;
    this.overallRankingTv = overallRankingTv;
    this.overallTimeTv = overallTimeTv;
    this.reportBg4KcalTv = reportBg4KcalTv;
    this.reportBg4KcalTv1 = reportBg4KcalTv1;
    this.reportBg4KcalTv3 = reportBg4KcalTv3;
    this.reportBg4TimeTv = reportBg4TimeTv;
    this.reportBg4TimeTv1 = reportBg4TimeTv1;
    this.reportBg4TimeTv3 = reportBg4TimeTv3;
    this.reportBgCl10 = reportBgCl10;
    this.reportBgCl7 = reportBgCl7;
    this.reportBgCl8 = reportBgCl8;
    this.reportBgCl9 = reportBgCl9;
    this.reportCl = reportCl;
    this.reportConsumeTv = reportConsumeTv;
    this.reportDateTv = reportDateTv;
    this.reportDayTv = reportDayTv;
    this.reportDumbbelDayTv = reportDumbbelDayTv;
    this.reportDumbbelNumTv = reportDumbbelNumTv;
    this.reportDumbbelTv2 = reportDumbbelTv2;
    this.reportDumbbelTv3 = reportDumbbelTv3;
    this.reportEarliestTv = reportEarliestTv;
    this.reportFriendsLl = reportFriendsLl;
    this.reportGripDayTv = reportGripDayTv;
    this.reportGripNumTv = reportGripNumTv;
    this.reportGripTv2 = reportGripTv2;
    this.reportHeadIv = reportHeadIv;
    this.reportHeadIv1 = reportHeadIv1;
    this.reportHeadTv = reportHeadTv;
    this.reportHighestTv = reportHighestTv;
    this.reportLocalLl = reportLocalLl;
    this.reportLongestTv = reportLongestTv;
    this.reportMorningTv = reportMorningTv;
    this.reportNameIv1 = reportNameIv1;
    this.reportNightTv = reportNightTv;
    this.reportQkTv = reportQkTv;
    this.reportScaleDayTv = reportScaleDayTv;
    this.reportScaleNumTv = reportScaleNumTv;
    this.reportScaleTv2 = reportScaleTv2;
    this.reportScaleTv3 = reportScaleTv3;
    this.reportSkipDayTv = reportSkipDayTv;
    this.reportSkipNumTv = reportSkipNumTv;
    this.reportSkipTv2 = reportSkipTv2;
    this.reportSkipTv3 = reportSkipTv3;
    this.reportWechatLl = reportWechatLl;
    this.reportYuanTv = reportYuanTv;
    this.skipKcalTv = skipKcalTv;
    this.skipNumTv = skipNumTv;
    this.skipRankingTv = skipRankingTv;
    this.skipTimeTv = skipTimeTv;
    this.totalKcalTv = totalKcalTv;
  }

  /**
   * Returns the same root on every call, with the narrower LinearLayout type allowed by the
   * ViewBinding contract. This is the view to pass to setContentView or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root is inflated without a parent, so any layout_*
   * attributes on it are not turned into layout params until it is added somewhere.
   */
  @NonNull
  public static ActivityYearReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. If attachToParent is true, parent must not be null, since
   * parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityYearReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so it returns the inflated root itself rather than
    // the parent. Passing parent still lets the inflater build layout params from the root's
    // layout_* attributes. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_year_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through bind, so a layout missing a required id fails
    // here, at creation, rather than at a later field access.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all 65 ids. ViewBindings.findChildViewById searches
   * below rootView, not rootView itself. Each result is assigned to a typed local, so a view found
   * under the right id but of the wrong class fails with ClassCastException, not the missing-view
   * error.
   */
  @NonNull
  public static ActivityYearReportBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still holds the id that was not
    // found. The error message is built from it.
    int id;
    // Labeled block: every failed lookup breaks out to the error path below, and the success path
    // returns from inside the block. Code after the block therefore runs only when a view is
    // missing.
    missingId: {
      // First of 65 lookups. They run in alphabetical order of resource name, not in layout order,
      // and only the first missing id is ever reported, even when several are absent.
      id = R.id.check_in_rv;
      RecyclerView checkInRv = ViewBindings.findChildViewById(rootView, id);
      if (checkInRv == null) {
        break missingId;
      }

      id = R.id.dumbbel_kcal_tv;
      TextView dumbbelKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (dumbbelKcalTv == null) {
        break missingId;
      }

      id = R.id.dumbbel_ranking_tv;
      TextView dumbbelRankingTv = ViewBindings.findChildViewById(rootView, id);
      if (dumbbelRankingTv == null) {
        break missingId;
      }

      id = R.id.dumbbel_time_tv;
      TextView dumbbelTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dumbbelTimeTv == null) {
        break missingId;
      }

      id = R.id.grip_kcal_tv;
      TextView gripKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (gripKcalTv == null) {
        break missingId;
      }

      id = R.id.grip_num_tv;
      TextView gripNumTv = ViewBindings.findChildViewById(rootView, id);
      if (gripNumTv == null) {
        break missingId;
      }

      id = R.id.grip_ranking_tv;
      TextView gripRankingTv = ViewBindings.findChildViewById(rootView, id);
      if (gripRankingTv == null) {
        break missingId;
      }

      id = R.id.grip_time_tv;
      TextView gripTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (gripTimeTv == null) {
        break missingId;
      }

      id = R.id.hb_tv;
      TextView hbTv = ViewBindings.findChildViewById(rootView, id);
      if (hbTv == null) {
        break missingId;
      }

      id = R.id.hbb_tv1;
      TextView hbbTv1 = ViewBindings.findChildViewById(rootView, id);
      if (hbbTv1 == null) {
        break missingId;
      }

      id = R.id.hg_tv;
      TextView hgTv = ViewBindings.findChildViewById(rootView, id);
      if (hgTv == null) {
        break missingId;
      }

      id = R.id.hg_tv1;
      TextView hgTv1 = ViewBindings.findChildViewById(rootView, id);
      if (hgTv1 == null) {
        break missingId;
      }

      id = R.id.nc_tv;
      TextView ncTv = ViewBindings.findChildViewById(rootView, id);
      if (ncTv == null) {
        break missingId;
      }

      id = R.id.nc_tv1;
      TextView ncTv1 = ViewBindings.findChildViewById(rootView, id);
      if (ncTv1 == null) {
        break missingId;
      }

      id = R.id.overall_kcal_tv;
      TextView overallKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (overallKcalTv == null) {
        break missingId;
      }

      id = R.id.overall_ranking_tv;
      TextView overallRankingTv = ViewBindings.findChildViewById(rootView, id);
      if (overallRankingTv == null) {
        break missingId;
      }

      id = R.id.overall_time_tv;
      TextView overallTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (overallTimeTv == null) {
        break missingId;
      }

      // The bg4 lookups run in string order of their names: kcal_tv, kcal_tv1, kcal_tv3, then
      // time_tv, time_tv1, time_tv3.
      id = R.id.report_bg4_kcal_tv;
      TextView reportBg4KcalTv = ViewBindings.findChildViewById(rootView, id);
      if (reportBg4KcalTv == null) {
        break missingId;
      }

      id = R.id.report_bg4_kcal_tv1;
      TextView reportBg4KcalTv1 = ViewBindings.findChildViewById(rootView, id);
      if (reportBg4KcalTv1 == null) {
        break missingId;
      }

      id = R.id.report_bg4_kcal_tv3;
      TextView reportBg4KcalTv3 = ViewBindings.findChildViewById(rootView, id);
      if (reportBg4KcalTv3 == null) {
        break missingId;
      }

      id = R.id.report_bg4_time_tv;
      TextView reportBg4TimeTv = ViewBindings.findChildViewById(rootView, id);
      if (reportBg4TimeTv == null) {
        break missingId;
      }

      id = R.id.report_bg4_time_tv1;
      TextView reportBg4TimeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (reportBg4TimeTv1 == null) {
        break missingId;
      }

      id = R.id.report_bg4_time_tv3;
      TextView reportBg4TimeTv3 = ViewBindings.findChildViewById(rootView, id);
      if (reportBg4TimeTv3 == null) {
        break missingId;
      }

      // String ordering places report_bg_cl10 before report_bg_cl7, because the character 1 sorts
      // before 7.
      id = R.id.report_bg_cl10;
      LinearLayout reportBgCl10 = ViewBindings.findChildViewById(rootView, id);
      if (reportBgCl10 == null) {
        break missingId;
      }

      id = R.id.report_bg_cl7;
      LinearLayout reportBgCl7 = ViewBindings.findChildViewById(rootView, id);
      if (reportBgCl7 == null) {
        break missingId;
      }

      id = R.id.report_bg_cl8;
      LinearLayout reportBgCl8 = ViewBindings.findChildViewById(rootView, id);
      if (reportBgCl8 == null) {
        break missingId;
      }

      id = R.id.report_bg_cl9;
      LinearLayout reportBgCl9 = ViewBindings.findChildViewById(rootView, id);
      if (reportBgCl9 == null) {
        break missingId;
      }

      // Example: if report_cl were absent from the layout, the 27 lookups before it would succeed,
      // id would be left as R.id.report_cl, the break would skip the remaining 37, and the
      // exception would name a resource of the form package:id/report_cl.
      id = R.id.report_cl;
      LinearLayout reportCl = ViewBindings.findChildViewById(rootView, id);
      if (reportCl == null) {
        break missingId;
      }

      id = R.id.report_consume_tv;
      TextView reportConsumeTv = ViewBindings.findChildViewById(rootView, id);
      if (reportConsumeTv == null) {
        break missingId;
      }

      id = R.id.report_date_tv;
      TextView reportDateTv = ViewBindings.findChildViewById(rootView, id);
      if (reportDateTv == null) {
        break missingId;
      }

      id = R.id.report_day_tv;
      TextView reportDayTv = ViewBindings.findChildViewById(rootView, id);
      if (reportDayTv == null) {
        break missingId;
      }

      id = R.id.report_dumbbel_day_tv;
      TextView reportDumbbelDayTv = ViewBindings.findChildViewById(rootView, id);
      if (reportDumbbelDayTv == null) {
        break missingId;
      }

      id = R.id.report_dumbbel_num_tv;
      TextView reportDumbbelNumTv = ViewBindings.findChildViewById(rootView, id);
      if (reportDumbbelNumTv == null) {
        break missingId;
      }

      id = R.id.report_dumbbel_tv2;
      TextView reportDumbbelTv2 = ViewBindings.findChildViewById(rootView, id);
      if (reportDumbbelTv2 == null) {
        break missingId;
      }

      id = R.id.report_dumbbel_tv3;
      TextView reportDumbbelTv3 = ViewBindings.findChildViewById(rootView, id);
      if (reportDumbbelTv3 == null) {
        break missingId;
      }

      id = R.id.report_earliest_tv;
      TextView reportEarliestTv = ViewBindings.findChildViewById(rootView, id);
      if (reportEarliestTv == null) {
        break missingId;
      }

      id = R.id.report_friends_ll;
      LinearLayout reportFriendsLl = ViewBindings.findChildViewById(rootView, id);
      if (reportFriendsLl == null) {
        break missingId;
      }

      id = R.id.report_grip_day_tv;
      TextView reportGripDayTv = ViewBindings.findChildViewById(rootView, id);
      if (reportGripDayTv == null) {
        break missingId;
      }

      id = R.id.report_grip_num_tv;
      TextView reportGripNumTv = ViewBindings.findChildViewById(rootView, id);
      if (reportGripNumTv == null) {
        break missingId;
      }

      id = R.id.report_grip_tv2;
      TextView reportGripTv2 = ViewBindings.findChildViewById(rootView, id);
      if (reportGripTv2 == null) {
        break missingId;
      }

      // Typed as ImageView, so an id matched to a TextView or another view class fails here with
      // ClassCastException.
      id = R.id.report_head_iv;
      ImageView reportHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (reportHeadIv == null) {
        break missingId;
      }

      id = R.id.report_head_iv1;
      ImageView reportHeadIv1 = ViewBindings.findChildViewById(rootView, id);
      if (reportHeadIv1 == null) {
        break missingId;
      }

      id = R.id.report_head_tv;
      TextView reportHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (reportHeadTv == null) {
        break missingId;
      }

      id = R.id.report_highest_tv;
      TextView reportHighestTv = ViewBindings.findChildViewById(rootView, id);
      if (reportHighestTv == null) {
        break missingId;
      }

      id = R.id.report_local_ll;
      LinearLayout reportLocalLl = ViewBindings.findChildViewById(rootView, id);
      if (reportLocalLl == null) {
        break missingId;
      }

      id = R.id.report_longest_tv;
      TextView reportLongestTv = ViewBindings.findChildViewById(rootView, id);
      if (reportLongestTv == null) {
        break missingId;
      }

      id = R.id.report_morning_tv;
      TextView reportMorningTv = ViewBindings.findChildViewById(rootView, id);
      if (reportMorningTv == null) {
        break missingId;
      }

      // Looked up as a TextView, matching its field's type. A layout that makes this view an
      // ImageView would fail with ClassCastException at this assignment.
      id = R.id.report_name_iv1;
      TextView reportNameIv1 = ViewBindings.findChildViewById(rootView, id);
      if (reportNameIv1 == null) {
        break missingId;
      }

      id = R.id.report_night_tv;
      TextView reportNightTv = ViewBindings.findChildViewById(rootView, id);
      if (reportNightTv == null) {
        break missingId;
      }

      id = R.id.report_qk_tv;
      TextView reportQkTv = ViewBindings.findChildViewById(rootView, id);
      if (reportQkTv == null) {
        break missingId;
      }

      id = R.id.report_scale_day_tv;
      TextView reportScaleDayTv = ViewBindings.findChildViewById(rootView, id);
      if (reportScaleDayTv == null) {
        break missingId;
      }

      id = R.id.report_scale_num_tv;
      TextView reportScaleNumTv = ViewBindings.findChildViewById(rootView, id);
      if (reportScaleNumTv == null) {
        break missingId;
      }

      id = R.id.report_scale_tv2;
      TextView reportScaleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (reportScaleTv2 == null) {
        break missingId;
      }

      id = R.id.report_scale_tv3;
      TextView reportScaleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (reportScaleTv3 == null) {
        break missingId;
      }

      id = R.id.report_skip_day_tv;
      TextView reportSkipDayTv = ViewBindings.findChildViewById(rootView, id);
      if (reportSkipDayTv == null) {
        break missingId;
      }

      id = R.id.report_skip_num_tv;
      TextView reportSkipNumTv = ViewBindings.findChildViewById(rootView, id);
      if (reportSkipNumTv == null) {
        break missingId;
      }

      id = R.id.report_skip_tv2;
      TextView reportSkipTv2 = ViewBindings.findChildViewById(rootView, id);
      if (reportSkipTv2 == null) {
        break missingId;
      }

      id = R.id.report_skip_tv3;
      TextView reportSkipTv3 = ViewBindings.findChildViewById(rootView, id);
      if (reportSkipTv3 == null) {
        break missingId;
      }

      id = R.id.report_wechat_ll;
      LinearLayout reportWechatLl = ViewBindings.findChildViewById(rootView, id);
      if (reportWechatLl == null) {
        break missingId;
      }

      id = R.id.report_yuan_tv;
      TextView reportYuanTv = ViewBindings.findChildViewById(rootView, id);
      if (reportYuanTv == null) {
        break missingId;
      }

      id = R.id.skip_kcal_tv;
      TextView skipKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (skipKcalTv == null) {
        break missingId;
      }

      id = R.id.skip_num_tv;
      TextView skipNumTv = ViewBindings.findChildViewById(rootView, id);
      if (skipNumTv == null) {
        break missingId;
      }

      id = R.id.skip_ranking_tv;
      TextView skipRankingTv = ViewBindings.findChildViewById(rootView, id);
      if (skipRankingTv == null) {
        break missingId;
      }

      id = R.id.skip_time_tv;
      TextView skipTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTimeTv == null) {
        break missingId;
      }

      // Last lookup. Passing this check means all 65 child views exist with the expected types.
      id = R.id.total_kcal_tv;
      TextView totalKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalKcalTv == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root; all other arguments are the locals
      // filled above, in field order.
      return new ActivityYearReportBinding((LinearLayout) rootView, checkInRv, dumbbelKcalTv, dumbbelRankingTv, dumbbelTimeTv, gripKcalTv, gripNumTv, gripRankingTv, gripTimeTv, hbTv, hbbTv1, hgTv, hgTv1, ncTv, ncTv1, overallKcalTv, overallRankingTv, overallTimeTv, reportBg4KcalTv, reportBg4KcalTv1, reportBg4KcalTv3, reportBg4TimeTv, reportBg4TimeTv1, reportBg4TimeTv3, reportBgCl10, reportBgCl7, reportBgCl8, reportBgCl9, reportCl, reportConsumeTv, reportDateTv, reportDayTv, reportDumbbelDayTv, reportDumbbelNumTv, reportDumbbelTv2, reportDumbbelTv3, reportEarliestTv, reportFriendsLl, reportGripDayTv, reportGripNumTv, reportGripTv2, reportHeadIv, reportHeadIv1, reportHeadTv, reportHighestTv, reportLocalLl, reportLongestTv, reportMorningTv, reportNameIv1, reportNightTv, reportQkTv, reportScaleDayTv, reportScaleNumTv, reportScaleTv2, reportScaleTv3, reportSkipDayTv, reportSkipNumTv, reportSkipTv2, reportSkipTv3, reportWechatLl, reportYuanTv, skipKcalTv, skipNumTv, skipRankingTv, skipTimeTv, totalKcalTv);
    }
    // Only reached after a break. getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate are not forced to catch
    // it. A layout without a required view fails at once, where it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
