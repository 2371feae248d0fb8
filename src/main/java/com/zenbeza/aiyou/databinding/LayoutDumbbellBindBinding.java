/*
 * Holds typed references to the views of the layout_dumbbell_bind layout, whose root is a
 * NestedScrollView. Callers get an instance either from inflate, which inflates the layout
 * unattached, optionally adds it to the parent and then calls bind, or by calling bind directly on
 * a tree they already inflated. bind looks up each required child by id in a fixed order and wraps
 * the view found under sports_events in its own SportsEventsItemBinding. It then passes everything
 * to the private constructor. If any lookup comes back null, bind throws a NullPointerException
 * naming the first missing id, so the layout file and this class must keep the same set of ids.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.MyNoPaddingTextView;
import com.ruffian.library.widget.RConstraintLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * All fields are final and assigned once, so an instance reflects the view tree as it was when
 * bind ran; it does not see views added or replaced later.
 */
public final class LayoutDumbbellBindBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView dumbbellActivityRv;

  @NonNull
  public final LineChart dumbbellChart;

  @NonNull
  public final RConstraintLayout dumbbellCl;

  @NonNull
  public final MyNoPaddingTextView dumbbellConsume;

  @NonNull
  public final LinearLayout dumbbellDeviceRecommend;

  @NonNull
  public final TextView dumbbellMoreTv;

  @NonNull
  public final RelativeLayout dumbbellRl;

  @NonNull
  public final RecyclerView dumbbellRv;

  /**
   * Unlike dumbbellActivityRv and dumbbellRv, this list is the swipe-capable RecyclerView subclass
   * from the yanzhenjie library, so its swipe-menu API is available without a cast.
   */
  @NonNull
  public final SwipeRecyclerView dumbbellRvList;

  @NonNull
  public final AppCompatImageView dumbbellTableConsume;

  @NonNull
  public final AppCompatTextView dumbbellTv;

  @NonNull
  public final TextView dumbbellTv1;

  @NonNull
  public final TextView dumbbellTv2;

  @NonNull
  public final RelativeLayout leaderboardRl;

  @NonNull
  public final TextView leaderboardTv;

  @NonNull
  public final ConstraintLayout mClData;

  @NonNull
  public final ConstraintLayout mClRecord;

  @NonNull
  public final AppCompatImageView mIcKcalArrow;

  @NonNull
  public final AppCompatImageView mIcNoData;

  @NonNull
  public final AppCompatImageView mIcTimeArrow;

  /**
   * Bound to the id m_iv_ (with the trailing underscore), not to m_iv.
   */
  @NonNull
  public final AppCompatImageView mIv;

  /**
   * Bound to the id m_iv; the field names and ids are paired crosswise with mIv, so check bind
   * before renaming either.
   */
  @NonNull
  public final AppCompatImageView mIv1;

  @NonNull
  public final LinearLayout mLlLabel;

  @NonNull
  public final MyNoPaddingTextView mTvExpendLabel;

  @NonNull
  public final AppCompatTextView mTvHistoricalData;

  @NonNull
  public final AppCompatTextView mTvHistoryData;

  @NonNull
  public final MyNoPaddingTextView mTvKcal;

  @NonNull
  public final MyNoPaddingTextView mTvKcalContrast;

  @NonNull
  public final MyNoPaddingTextView mTvKcalLabel;

  @NonNull
  public final AppCompatTextView mTvNoData;

  @NonNull
  public final AppCompatTextView mTvRecordTitle;

  @NonNull
  public final MyNoPaddingTextView mTvTime;

  @NonNull
  public final MyNoPaddingTextView mTvTimeContrast;

  @NonNull
  public final MyNoPaddingTextView mTvTimeLabel;

  @NonNull
  public final MyNoPaddingTextView mTvTimeLabel1;

  /**
   * A nested binding rather than a View. Reach the included layout's children through this
   * object's own fields.
   */
  @NonNull
  public final SportsEventsItemBinding sportsEvents;

  private LayoutDumbbellBindBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView dumbbellActivityRv, @NonNull LineChart dumbbellChart,
      @NonNull RConstraintLayout dumbbellCl, @NonNull MyNoPaddingTextView dumbbellConsume,
      @NonNull LinearLayout dumbbellDeviceRecommend, @NonNull TextView dumbbellMoreTv,
      @NonNull RelativeLayout dumbbellRl, @NonNull RecyclerView dumbbellRv,
      @NonNull SwipeRecyclerView dumbbellRvList, @NonNull AppCompatImageView dumbbellTableConsume,
      @NonNull AppCompatTextView dumbbellTv, @NonNull TextView dumbbellTv1,
      @NonNull TextView dumbbellTv2, @NonNull RelativeLayout leaderboardRl,
      @NonNull TextView leaderboardTv, @NonNull ConstraintLayout mClData,
      @NonNull ConstraintLayout mClRecord, @NonNull AppCompatImageView mIcKcalArrow,
      @NonNull AppCompatImageView mIcNoData, @NonNull AppCompatImageView mIcTimeArrow,
      @NonNull AppCompatImageView mIv, @NonNull AppCompatImageView mIv1,
      @NonNull LinearLayout mLlLabel, @NonNull MyNoPaddingTextView mTvExpendLabel,
      @NonNull AppCompatTextView mTvHistoricalData, @NonNull AppCompatTextView mTvHistoryData,
      @NonNull MyNoPaddingTextView mTvKcal, @NonNull MyNoPaddingTextView mTvKcalContrast,
      @NonNull MyNoPaddingTextView mTvKcalLabel, @NonNull AppCompatTextView mTvNoData,
      @NonNull AppCompatTextView mTvRecordTitle, @NonNull MyNoPaddingTextView mTvTime,
      @NonNull MyNoPaddingTextView mTvTimeContrast, @NonNull MyNoPaddingTextView mTvTimeLabel,
      @NonNull MyNoPaddingTextView mTvTimeLabel1,
      @NonNull SportsEventsItemBinding sportsEvents) {
    this.rootView = rootView;
    this.dumbbellActivityRv = dumbbellActivityRv;
    this.dumbbellChart = dumbbellChart;
    this.dumbbellCl = dumbbellCl;
    this.dumbbellConsume = dumbbellConsume;
    this.dumbbellDeviceRecommend = dumbbellDeviceRecommend;
    this.dumbbellMoreTv = dumbbellMoreTv;
    this.dumbbellRl = dumbbellRl;
    this.dumbbellRv = dumbbellRv;
    this.dumbbellRvList = dumbbellRvList;
    this.dumbbellTableConsume = dumbbellTableConsume;
    this.dumbbellTv = dumbbellTv;
    this.dumbbellTv1 = dumbbellTv1;
    this.dumbbellTv2 = dumbbellTv2;
    this.leaderboardRl = leaderboardRl;
    this.leaderboardTv = leaderboardTv;
    this.mClData = mClData;
    this.mClRecord = mClRecord;
    this.mIcKcalArrow = mIcKcalArrow;
    this.mIcNoData = mIcNoData;
    this.mIcTimeArrow = mIcTimeArrow;
    this.mIv = mIv;
    this.mIv1 = mIv1;
    this.mLlLabel = mLlLabel;
    this.mTvExpendLabel = mTvExpendLabel;
    this.mTvHistoricalData = mTvHistoricalData;
    this.mTvHistoryData = mTvHistoryData;
    this.mTvKcal = mTvKcal;
    this.mTvKcalContrast = mTvKcalContrast;
    this.mTvKcalLabel = mTvKcalLabel;
    this.mTvNoData = mTvNoData;
    this.mTvRecordTitle = mTvRecordTitle;
    this.mTvTime = mTvTime;
    this.mTvTimeContrast = mTvTimeContrast;
    this.mTvTimeLabel = mTvTimeLabel;
    this.mTvTimeLabel1 = mTvTimeLabel1;
    this.sportsEvents = sportsEvents;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDumbbellBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent from which to build layout params for
    // the root; use the three-argument form when the root's XML layout attributes must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDumbbellBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false, so the parent is used only to build layout
    // params, and adds the view by hand afterwards. When attachToParent is true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.layout_dumbbell_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is attached, so a lookup failure leaves the inflated view
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDumbbellBindBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // On success, the labeled block returns from inside itself. A break leaves id holding the id
    // that failed, and only that path reaches the code after the block.
    missingId: {
      id = R.id.dumbbell_activity_rv;
      // findChildViewById searches the descendants of rootView. The result is cast to the local's
      // declared type, so a view of another class under this id throws ClassCastException instead
      // of the missing-view error.
      RecyclerView dumbbellActivityRv = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellActivityRv == null) {
        break missingId;
      }

      id = R.id.dumbbell_chart;
      LineChart dumbbellChart = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellChart == null) {
        break missingId;
      }

      id = R.id.dumbbell_cl;
      RConstraintLayout dumbbellCl = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellCl == null) {
        break missingId;
      }

      id = R.id.dumbbell_consume;
      MyNoPaddingTextView dumbbellConsume = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellConsume == null) {
        break missingId;
      }

      id = R.id.dumbbell_device_recommend;
      LinearLayout dumbbellDeviceRecommend = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellDeviceRecommend == null) {
        break missingId;
      }

      id = R.id.dumbbell_more_tv;
      TextView dumbbellMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellMoreTv == null) {
        break missingId;
      }

      id = R.id.dumbbell_rl;
      RelativeLayout dumbbellRl = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellRl == null) {
        break missingId;
      }

      id = R.id.dumbbell_rv;
      RecyclerView dumbbellRv = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellRv == null) {
        break missingId;
      }

      id = R.id.dumbbell_rv_list;
      SwipeRecyclerView dumbbellRvList = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellRvList == null) {
        break missingId;
      }

      id = R.id.dumbbell_table_consume;
      AppCompatImageView dumbbellTableConsume = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellTableConsume == null) {
        break missingId;
      }

      id = R.id.dumbbell_tv;
      AppCompatTextView dumbbellTv = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellTv == null) {
        break missingId;
      }

      id = R.id.dumbbell_tv1;
      TextView dumbbellTv1 = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellTv1 == null) {
        break missingId;
      }

      id = R.id.dumbbell_tv2;
      TextView dumbbellTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellTv2 == null) {
        break missingId;
      }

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

      id = R.id.m_ic_time_arrow;
      AppCompatImageView mIcTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (mIcTimeArrow == null) {
        break missingId;
      }

      // The id really ends in an underscore; it is distinct from m_iv, which is looked up next.
      id = R.id.m_iv_;
      AppCompatImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.m_iv;
      AppCompatImageView mIv1 = ViewBindings.findChildViewById(rootView, id);
      if (mIv1 == null) {
        break missingId;
      }

      id = R.id.m_ll_label;
      LinearLayout mLlLabel = ViewBindings.findChildViewById(rootView, id);
      if (mLlLabel == null) {
        break missingId;
      }

      id = R.id.m_tv_expend_label;
      MyNoPaddingTextView mTvExpendLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvExpendLabel == null) {
        break missingId;
      }

      id = R.id.m_tv_historical_data;
      AppCompatTextView mTvHistoricalData = ViewBindings.findChildViewById(rootView, id);
      if (mTvHistoricalData == null) {
        break missingId;
      }

      id = R.id.m_tv_history_data;
      AppCompatTextView mTvHistoryData = ViewBindings.findChildViewById(rootView, id);
      if (mTvHistoryData == null) {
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

      id = R.id.m_tv_kcal_label;
      MyNoPaddingTextView mTvKcalLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvKcalLabel == null) {
        break missingId;
      }

      id = R.id.m_tv_no_data;
      AppCompatTextView mTvNoData = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoData == null) {
        break missingId;
      }

      id = R.id.m_tv_record_title;
      AppCompatTextView mTvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecordTitle == null) {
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

      id = R.id.m_tv_time_label1;
      MyNoPaddingTextView mTvTimeLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimeLabel1 == null) {
        break missingId;
      }

      id = R.id.sports_events;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // resolved by SportsEventsItemBinding.bind below.
      View sportsEvents = ViewBindings.findChildViewById(rootView, id);
      if (sportsEvents == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      SportsEventsItemBinding binding_sportsEvents = SportsEventsItemBinding.bind(sportsEvents);

      // The cast to NestedScrollView happens only after every child lookup succeeds. Passing a
      // tree whose root is another type therefore fails here with ClassCastException, not with the
      // missing-view message.
      return new LayoutDumbbellBindBinding((NestedScrollView) rootView, dumbbellActivityRv,
          dumbbellChart, dumbbellCl, dumbbellConsume, dumbbellDeviceRecommend, dumbbellMoreTv,
          dumbbellRl, dumbbellRv, dumbbellRvList, dumbbellTableConsume, dumbbellTv, dumbbellTv1,
          dumbbellTv2, leaderboardRl, leaderboardTv, mClData, mClRecord, mIcKcalArrow, mIcNoData,
          mIcTimeArrow, mIv, mIv1, mLlLabel, mTvExpendLabel, mTvHistoricalData, mTvHistoryData,
          mTvKcal, mTvKcalContrast, mTvKcalLabel, mTvNoData, mTvRecordTitle, mTvTime,
          mTvTimeContrast, mTvTimeLabel, mTvTimeLabel1, binding_sportsEvents);
    }
    // Turns the numeric id into its resource name (package:type/entry form) so the message names
    // the view. This resolves the last id assigned, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException so a missing view fails the same way a null @NonNull reference
    // would.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
