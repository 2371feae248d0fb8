/*
 * Ties the views of the layout_skip_bind layout to typed fields, so callers reach them without
 * their own lookups. Callers go through inflate, which builds the view tree and hands its root to
 * bind, or call bind directly on a tree that already exists. bind looks up each required id under
 * the root in a fixed order, stops at the first one not found, and throws naming that id. Only
 * when every lookup succeeds does it pass all views to the private constructor. The fields are
 * final and set once, so a binding stays tied to the tree it was made from.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.MyNoPaddingTextView;
import com.ruffian.library.widget.RConstraintLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Implements ViewBinding, with getRoot narrowed to the layout's actual root type.
 */
public final class LayoutSkipBindBinding implements ViewBinding {
  /**
   * Top-level view of the tree, the same object that was passed to bind and cast there to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView jumpRopeIv;

  @NonNull
  public final RelativeLayout leaderboardRl;

  @NonNull
  public final TextView leaderboardTv;

  /**
   * MPAndroidChart bar chart; like every field here it refers to the view in the tree itself, so
   * changes made through it show on screen.
   */
  @NonNull
  public final BarChart mBarChart;

  @NonNull
  public final ConstraintLayout mClData;

  @NonNull
  public final ConstraintLayout mClRecord;

  @NonNull
  public final AppCompatImageView mIcKcalArrow;

  @NonNull
  public final AppCompatImageView mIcNoData;

  @NonNull
  public final AppCompatImageView mIcNumberArrow;

  @NonNull
  public final AppCompatImageView mIcTableConsume;

  @NonNull
  public final AppCompatImageView mIcTableNumber;

  @NonNull
  public final AppCompatImageView mIcTimeArrow;

  @NonNull
  public final LineChart mLineChart;

  @NonNull
  public final LinearLayout mLlCountdown;

  @NonNull
  public final LinearLayout mLlDeviceRecommend;

  @NonNull
  public final LinearLayout mLlFreeJump;

  @NonNull
  public final LinearLayout mLlReciprocal;

  /**
   * SwipeRecyclerView from a library, separate from the plain RecyclerView fields skipActivityRv
   * and skipRv.
   */
  @NonNull
  public final SwipeRecyclerView mRvList;

  @NonNull
  public final MyNoPaddingTextView mTvExpendLabel;

  @NonNull
  public final MyNoPaddingTextView mTvExpendLabel1;

  @NonNull
  public final AppCompatTextView mTvHistoricalData;

  @NonNull
  public final MyNoPaddingTextView mTvKcal;

  @NonNull
  public final MyNoPaddingTextView mTvKcalContrast;

  @NonNull
  public final AppCompatTextView mTvNoData;

  @NonNull
  public final MyNoPaddingTextView mTvNumber;

  @NonNull
  public final MyNoPaddingTextView mTvNumberContrast;

  @NonNull
  public final MyNoPaddingTextView mTvNumberLabel;

  @NonNull
  public final AppCompatTextView mTvRecordTitle;

  @NonNull
  public final MyNoPaddingTextView mTvTableConsume;

  @NonNull
  public final MyNoPaddingTextView mTvTableNumber;

  @NonNull
  public final MyNoPaddingTextView mTvTime;

  @NonNull
  public final MyNoPaddingTextView mTvTimeContrast;

  @NonNull
  public final MyNoPaddingTextView mTvTimeLabel;

  @NonNull
  public final TextView paceTv;

  @NonNull
  public final TextView paceTv1;

  @NonNull
  public final RecyclerView skipActivityRv;

  @NonNull
  public final RConstraintLayout skipCl;

  @NonNull
  public final ConstraintLayout skipCl2;

  @NonNull
  public final TextView skipMoreTv;

  @NonNull
  public final RecyclerView skipRv;

  @NonNull
  public final AppCompatTextView skipTv;

  @NonNull
  public final ImageView skipYyIv;

  @NonNull
  public final TextView skipYyTv;

  /**
   * Holds a binding object for an included layout rather than a view; its own fields give the
   * views inside the include.
   */
  @NonNull
  public final SportsEventsItemBinding sportsEvents;

  @NonNull
  public final ConstraintLayout startSkipCl;

  @NonNull
  public final ImageView startSkipIv;

  @NonNull
  public final TextView tripWireTv;

  @NonNull
  public final TextView tripWireTv1;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private LayoutSkipBindBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView jumpRopeIv, @NonNull RelativeLayout leaderboardRl,
      @NonNull TextView leaderboardTv, @NonNull BarChart mBarChart,
      @NonNull ConstraintLayout mClData, @NonNull ConstraintLayout mClRecord,
      @NonNull AppCompatImageView mIcKcalArrow, @NonNull AppCompatImageView mIcNoData,
      @NonNull AppCompatImageView mIcNumberArrow, @NonNull AppCompatImageView mIcTableConsume,
      @NonNull AppCompatImageView mIcTableNumber, @NonNull AppCompatImageView mIcTimeArrow,
      @NonNull LineChart mLineChart, @NonNull LinearLayout mLlCountdown,
      @NonNull LinearLayout mLlDeviceRecommend, @NonNull LinearLayout mLlFreeJump,
      @NonNull LinearLayout mLlReciprocal, @NonNull SwipeRecyclerView mRvList,
      @NonNull MyNoPaddingTextView mTvExpendLabel, @NonNull MyNoPaddingTextView mTvExpendLabel1,
      @NonNull AppCompatTextView mTvHistoricalData, @NonNull MyNoPaddingTextView mTvKcal,
      @NonNull MyNoPaddingTextView mTvKcalContrast, @NonNull AppCompatTextView mTvNoData,
      @NonNull MyNoPaddingTextView mTvNumber, @NonNull MyNoPaddingTextView mTvNumberContrast,
      @NonNull MyNoPaddingTextView mTvNumberLabel, @NonNull AppCompatTextView mTvRecordTitle,
      @NonNull MyNoPaddingTextView mTvTableConsume, @NonNull MyNoPaddingTextView mTvTableNumber,
      @NonNull MyNoPaddingTextView mTvTime, @NonNull MyNoPaddingTextView mTvTimeContrast,
      @NonNull MyNoPaddingTextView mTvTimeLabel, @NonNull TextView paceTv,
      @NonNull TextView paceTv1, @NonNull RecyclerView skipActivityRv,
      @NonNull RConstraintLayout skipCl, @NonNull ConstraintLayout skipCl2,
      @NonNull TextView skipMoreTv, @NonNull RecyclerView skipRv, @NonNull AppCompatTextView skipTv,
      @NonNull ImageView skipYyIv, @NonNull TextView skipYyTv,
      @NonNull SportsEventsItemBinding sportsEvents, @NonNull ConstraintLayout startSkipCl,
      @NonNull ImageView startSkipIv, @NonNull TextView tripWireTv,
      @NonNull TextView tripWireTv1) {
    this.rootView = rootView;
    this.jumpRopeIv = jumpRopeIv;
    this.leaderboardRl = leaderboardRl;
    this.leaderboardTv = leaderboardTv;
    this.mBarChart = mBarChart;
    this.mClData = mClData;
    this.mClRecord = mClRecord;
    this.mIcKcalArrow = mIcKcalArrow;
    this.mIcNoData = mIcNoData;
    this.mIcNumberArrow = mIcNumberArrow;
    this.mIcTableConsume = mIcTableConsume;
    this.mIcTableNumber = mIcTableNumber;
    this.mIcTimeArrow = mIcTimeArrow;
    this.mLineChart = mLineChart;
    this.mLlCountdown = mLlCountdown;
    this.mLlDeviceRecommend = mLlDeviceRecommend;
    this.mLlFreeJump = mLlFreeJump;
    this.mLlReciprocal = mLlReciprocal;
    this.mRvList = mRvList;
    this.mTvExpendLabel = mTvExpendLabel;
    this.mTvExpendLabel1 = mTvExpendLabel1;
    this.mTvHistoricalData = mTvHistoricalData;
    this.mTvKcal = mTvKcal;
    this.mTvKcalContrast = mTvKcalContrast;
    this.mTvNoData = mTvNoData;
    this.mTvNumber = mTvNumber;
    this.mTvNumberContrast = mTvNumberContrast;
    this.mTvNumberLabel = mTvNumberLabel;
    this.mTvRecordTitle = mTvRecordTitle;
    this.mTvTableConsume = mTvTableConsume;
    this.mTvTableNumber = mTvTableNumber;
    this.mTvTime = mTvTime;
    this.mTvTimeContrast = mTvTimeContrast;
    this.mTvTimeLabel = mTvTimeLabel;
    this.paceTv = paceTv;
    this.paceTv1 = paceTv1;
    this.skipActivityRv = skipActivityRv;
    this.skipCl = skipCl;
    this.skipCl2 = skipCl2;
    this.skipMoreTv = skipMoreTv;
    this.skipRv = skipRv;
    this.skipTv = skipTv;
    this.skipYyIv = skipYyIv;
    this.skipYyTv = skipYyTv;
    this.sportsEvents = sportsEvents;
    this.startSkipCl = startSkipCl;
    this.startSkipIv = startSkipIv;
    this.tripWireTv = tripWireTv;
    this.tripWireTv1 = tripWireTv1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the stored root without any lookup, so it is cheap to call repeatedly.
    return rootView;
  }

  @NonNull
  public static LayoutSkipBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false; calling the three-argument form with null and true
    // instead would fail at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkipBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the parent only supplies LayoutParams for
    // the root here; passing true would make inflate return the parent instead of this layout's
    // root.
    View root = inflater.inflate(R.layout.layout_skip_bind, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      // Attachment happens before bind, so if bind throws, the view is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required id has no matching view under rootView, and
   * ClassCastException if rootView is not a NestedScrollView; rootView itself is never matched by
   * the lookups.
   */
  @NonNull
  public static LayoutSkipBindBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups follow the order of the fields, so with several ids absent the first one here is
      // reported; for example, if both skip_rv and trip_wire_tv are missing, the message names
      // skip_rv.
      id = R.id.jump_rope_iv;
      // findChildViewById walks the direct children of rootView and calls findViewById on each, so
      // any descendant can match but the root itself cannot; if rootView is not a ViewGroup, every
      // lookup returns null.
      AppCompatImageView jumpRopeIv = ViewBindings.findChildViewById(rootView, id);
      if (jumpRopeIv == null) {
        break missingId;
      }

      // Setting id before each lookup is what lets the code after the block report the right name;
      // moving the assignment after the check would report the previous id instead.
      id = R.id.leaderboard_rl;
      RelativeLayout leaderboardRl = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardRl == null) {
        break missingId;
      }

      id = R.id.leaderboard_tv;
      TextView leaderboardTv = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardTv == null) {
        break missingId;
      }

      id = R.id.m_bar_chart;
      // The type is inferred from the variable, so a view found under this id but of another class
      // fails here with ClassCastException rather than taking the missing-view path.
      BarChart mBarChart = ViewBindings.findChildViewById(rootView, id);
      if (mBarChart == null) {
        break missingId;
      }

      id = R.id.m_cl_data;
      ConstraintLayout mClData = ViewBindings.findChildViewById(rootView, id);
      if (mClData == null) {
        break missingId;
      }

      id = R.id.m_cl_record;
      ConstraintLayout mClRecord = ViewBindings.findChildViewById(rootView, id);
      if (mClRecord == null) {
        break missingId;
      }

      id = R.id.m_ic_kcal_arrow;
      AppCompatImageView mIcKcalArrow = ViewBindings.findChildViewById(rootView, id);
      if (mIcKcalArrow == null) {
        break missingId;
      }

      id = R.id.m_ic_no_data;
      AppCompatImageView mIcNoData = ViewBindings.findChildViewById(rootView, id);
      if (mIcNoData == null) {
        break missingId;
      }

      id = R.id.m_ic_number_arrow;
      AppCompatImageView mIcNumberArrow = ViewBindings.findChildViewById(rootView, id);
      if (mIcNumberArrow == null) {
        break missingId;
      }

      id = R.id.m_ic_table_consume;
      AppCompatImageView mIcTableConsume = ViewBindings.findChildViewById(rootView, id);
      if (mIcTableConsume == null) {
        break missingId;
      }

      id = R.id.m_ic_table_number;
      AppCompatImageView mIcTableNumber = ViewBindings.findChildViewById(rootView, id);
      if (mIcTableNumber == null) {
        break missingId;
      }

      id = R.id.m_ic_time_arrow;
      AppCompatImageView mIcTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (mIcTimeArrow == null) {
        break missingId;
      }

      id = R.id.m_line_chart;
      LineChart mLineChart = ViewBindings.findChildViewById(rootView, id);
      if (mLineChart == null) {
        break missingId;
      }

      id = R.id.m_ll_countdown;
      LinearLayout mLlCountdown = ViewBindings.findChildViewById(rootView, id);
      if (mLlCountdown == null) {
        break missingId;
      }

      id = R.id.m_ll_device_recommend;
      LinearLayout mLlDeviceRecommend = ViewBindings.findChildViewById(rootView, id);
      if (mLlDeviceRecommend == null) {
        break missingId;
      }

      id = R.id.m_ll_free_jump;
      LinearLayout mLlFreeJump = ViewBindings.findChildViewById(rootView, id);
      if (mLlFreeJump == null) {
        break missingId;
      }

      id = R.id.m_ll_reciprocal;
      LinearLayout mLlReciprocal = ViewBindings.findChildViewById(rootView, id);
      if (mLlReciprocal == null) {
        break missingId;
      }

      id = R.id.m_rv_list;
      SwipeRecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.m_tv_expend_label;
      MyNoPaddingTextView mTvExpendLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvExpendLabel == null) {
        break missingId;
      }

      id = R.id.m_tv_expend_label1;
      MyNoPaddingTextView mTvExpendLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvExpendLabel1 == null) {
        break missingId;
      }

      id = R.id.m_tv_historical_data;
      AppCompatTextView mTvHistoricalData = ViewBindings.findChildViewById(rootView, id);
      if (mTvHistoricalData == null) {
        break missingId;
      }

      id = R.id.m_tv_kcal;
      MyNoPaddingTextView mTvKcal = ViewBindings.findChildViewById(rootView, id);
      if (mTvKcal == null) {
        break missingId;
      }

      id = R.id.m_tv_kcal_contrast;
      MyNoPaddingTextView mTvKcalContrast = ViewBindings.findChildViewById(rootView, id);
      if (mTvKcalContrast == null) {
        break missingId;
      }

      id = R.id.m_tv_no_data;
      AppCompatTextView mTvNoData = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoData == null) {
        break missingId;
      }

      id = R.id.m_tv_number;
      MyNoPaddingTextView mTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumber == null) {
        break missingId;
      }

      id = R.id.m_tv_number_contrast;
      MyNoPaddingTextView mTvNumberContrast = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumberContrast == null) {
        break missingId;
      }

      id = R.id.m_tv_number_label;
      MyNoPaddingTextView mTvNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumberLabel == null) {
        break missingId;
      }

      id = R.id.m_tv_record_title;
      AppCompatTextView mTvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecordTitle == null) {
        break missingId;
      }

      id = R.id.m_tv_table_consume;
      MyNoPaddingTextView mTvTableConsume = ViewBindings.findChildViewById(rootView, id);
      if (mTvTableConsume == null) {
        break missingId;
      }

      id = R.id.m_tv_table_number;
      MyNoPaddingTextView mTvTableNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvTableNumber == null) {
        break missingId;
      }

      id = R.id.m_tv_time;
      MyNoPaddingTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.m_tv_time_contrast;
      MyNoPaddingTextView mTvTimeContrast = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimeContrast == null) {
        break missingId;
      }

      id = R.id.m_tv_time_label;
      MyNoPaddingTextView mTvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimeLabel == null) {
        break missingId;
      }

      id = R.id.pace_tv;
      TextView paceTv = ViewBindings.findChildViewById(rootView, id);
      if (paceTv == null) {
        break missingId;
      }

      id = R.id.pace_tv1;
      TextView paceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (paceTv1 == null) {
        break missingId;
      }

      id = R.id.skip_activity_rv;
      RecyclerView skipActivityRv = ViewBindings.findChildViewById(rootView, id);
      if (skipActivityRv == null) {
        break missingId;
      }

      id = R.id.skip_cl;
      RConstraintLayout skipCl = ViewBindings.findChildViewById(rootView, id);
      if (skipCl == null) {
        break missingId;
      }

      id = R.id.skip_cl2;
      ConstraintLayout skipCl2 = ViewBindings.findChildViewById(rootView, id);
      if (skipCl2 == null) {
        break missingId;
      }

      id = R.id.skip_more_tv;
      TextView skipMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (skipMoreTv == null) {
        break missingId;
      }

      id = R.id.skip_rv;
      // skip_rv and skip_activity_rv are separate ids looked up independently, so each must exist
      // under the root.
      RecyclerView skipRv = ViewBindings.findChildViewById(rootView, id);
      if (skipRv == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      AppCompatTextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.skip_yy_iv;
      ImageView skipYyIv = ViewBindings.findChildViewById(rootView, id);
      if (skipYyIv == null) {
        break missingId;
      }

      id = R.id.skip_yy_tv;
      TextView skipYyTv = ViewBindings.findChildViewById(rootView, id);
      if (skipYyTv == null) {
        break missingId;
      }

      id = R.id.sports_events;
      // Fetched as a plain View because this id marks an included layout whose inner views are
      // bound by the nested binding below.
      View sportsEvents = ViewBindings.findChildViewById(rootView, id);
      if (sportsEvents == null) {
        break missingId;
      }
      // Runs the included layout's own lookups on sportsEvents before the remaining ids here are
      // checked; if a later id is then missing, this nested binding is dropped along with
      // everything else.
      SportsEventsItemBinding binding_sportsEvents = SportsEventsItemBinding.bind(sportsEvents);

      id = R.id.start_skip_cl;
      ConstraintLayout startSkipCl = ViewBindings.findChildViewById(rootView, id);
      if (startSkipCl == null) {
        break missingId;
      }

      id = R.id.start_skip_iv;
      ImageView startSkipIv = ViewBindings.findChildViewById(rootView, id);
      if (startSkipIv == null) {
        break missingId;
      }

      id = R.id.trip_wire_tv;
      TextView tripWireTv = ViewBindings.findChildViewById(rootView, id);
      if (tripWireTv == null) {
        break missingId;
      }

      id = R.id.trip_wire_tv1;
      TextView tripWireTv1 = ViewBindings.findChildViewById(rootView, id);
      // Last lookup; getting past it means every required id was found.
      if (tripWireTv1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView, and binding_sportsEvents goes
      // where the constructor expects the included layout's binding.
      return new LayoutSkipBindBinding((NestedScrollView) rootView, jumpRopeIv, leaderboardRl,
          leaderboardTv, mBarChart, mClData, mClRecord, mIcKcalArrow, mIcNoData, mIcNumberArrow,
          mIcTableConsume, mIcTableNumber, mIcTimeArrow, mLineChart, mLlCountdown, mLlDeviceRecommend,
          mLlFreeJump, mLlReciprocal, mRvList, mTvExpendLabel, mTvExpendLabel1, mTvHistoricalData,
          mTvKcal, mTvKcalContrast, mTvNoData, mTvNumber, mTvNumberContrast, mTvNumberLabel,
          mTvRecordTitle, mTvTableConsume, mTvTableNumber, mTvTime, mTvTimeContrast, mTvTimeLabel,
          paceTv, paceTv1, skipActivityRv, skipCl, skipCl2, skipMoreTv, skipRv, skipTv, skipYyIv,
          skipYyTv, binding_sportsEvents, startSkipCl, startSkipIv, tripWireTv, tripWireTv1);
    }
    // Reached only through a break, with id holding the first absent view. The name comes out as
    // package:type/entry, e.g. com.zenbeza.aiyou:id/skip_rv.
    String missingId = rootView.getResources().getResourceName(id);
    // concat is called on the literal, so the message is that fixed prefix followed by the full
    // resource name; NullPointerException is unchecked, so it also passes out of both inflate
    // methods undeclared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
