/*
 * Binds the layout_body_fat_scale_bind screen: two ConstraintLayout sections, a
 * CircularProgressView, arrow and no-data images, a LineChart, two SwipeRecyclerViews, a run of
 * TextViews, and a nested SportsEventsItemBinding for the sports_events child. Callers obtain an
 * instance only through inflate or bind. bind resolves 29 ids in the order the fields are
 * declared, binds the nested layout last, and passes everything to the private constructor. A
 * single absent id aborts the whole binding with a NullPointerException naming it, so code using
 * the fields can treat all of them as present.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.LineChart;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.CircularProgressView;

/** Binding for layout_body_fat_scale_bind. */
public final class LayoutBodyFatScaleBindBinding implements ViewBinding {
  /**
   * Returned by getRoot, this is the inflated or passed-in view itself; mClData, mClRecord and
   * scaleCl1 are separate ConstraintLayouts found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClData;

  @NonNull
  public final ConstraintLayout mClRecord;

  /**
   * Typed as the app's own CircularProgressView. findChildViewById is generic, so a view with this
   * id but another class fails with ClassCastException at the assignment in bind, not with the
   * missing-id error.
   */
  @NonNull
  public final CircularProgressView mCpv;

  /**
   * By name this arrow pairs with mTvKcal and mTvKcalContrast, as the number and time arrows pair
   * with their two texts; each of these nine views is looked up independently.
   */
  @NonNull
  public final AppCompatImageView mIcKcalArrow;

  @NonNull
  public final AppCompatImageView mIcNumberArrow;

  @NonNull
  public final AppCompatImageView mIcTimeArrow;

  @NonNull
  public final AppCompatImageView mIvArrow;

  @NonNull
  public final AppCompatImageView mIvNoData;

  /**
   * A LineChart from the charting library imported above; the binding only holds the reference and
   * leaves data and styling to its users.
   */
  @NonNull
  public final LineChart mLineChart;

  @NonNull
  public final LinearLayout mLlBodyReport;

  @NonNull
  public final LinearLayout mLlUnfoldAll;

  /**
   * mRvData and mRvList are both SwipeRecyclerView and differ only in their ids; nothing in the
   * binding ties either to a particular adapter.
   */
  @NonNull
  public final SwipeRecyclerView mRvData;

  @NonNull
  public final SwipeRecyclerView mRvList;

  @NonNull
  public final TextView mTvExpendLabel1;

  @NonNull
  public final TextView mTvHistoricalData;

  @NonNull
  public final TextView mTvKcal;

  @NonNull
  public final TextView mTvKcalContrast;

  /**
   * mIvNoData and mTvNoData are required like every other field, so the layout must always contain
   * them even when data is shown; showing or hiding them is up to callers.
   */
  @NonNull
  public final TextView mTvNoData;

  @NonNull
  public final TextView mTvNumber;

  @NonNull
  public final TextView mTvNumberContrast;

  @NonNull
  public final TextView mTvReport;

  @NonNull
  public final TextView mTvScore;

  @NonNull
  public final TextView mTvTest;

  @NonNull
  public final TextView mTvTest1;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTimeContrast;

  @NonNull
  public final TextView mTvUnfoldAll;

  /**
   * Found by findChildViewById, which searches the root's descendants and never the root itself,
   * so this is an inner section distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout scaleCl1;

  /**
   * Holds a binding rather than a View: the nested layout's fields are reached as
   * sportsEvents.<field>, and it is built from the view found under sports_events.
   */
  @NonNull
  public final SportsEventsItemBinding sportsEvents;

  /**
   * Thirty parameters, many of the same TextView type. The call at the end of bind must list them
   * in exactly this order, since swapping two same-typed arguments still compiles but wires the
   * wrong view to a field.
   */
  private LayoutBodyFatScaleBindBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mClData, @NonNull ConstraintLayout mClRecord, @NonNull CircularProgressView mCpv, @NonNull AppCompatImageView mIcKcalArrow, @NonNull AppCompatImageView mIcNumberArrow, @NonNull AppCompatImageView mIcTimeArrow, @NonNull AppCompatImageView mIvArrow, @NonNull AppCompatImageView mIvNoData, @NonNull LineChart mLineChart, @NonNull LinearLayout mLlBodyReport, @NonNull LinearLayout mLlUnfoldAll, @NonNull SwipeRecyclerView mRvData, @NonNull SwipeRecyclerView mRvList, @NonNull TextView mTvExpendLabel1, @NonNull TextView mTvHistoricalData, @NonNull TextView mTvKcal, @NonNull TextView mTvKcalContrast, @NonNull TextView mTvNoData, @NonNull TextView mTvNumber, @NonNull TextView mTvNumberContrast, @NonNull TextView mTvReport, @NonNull TextView mTvScore, @NonNull TextView mTvTest, @NonNull TextView mTvTest1, @NonNull TextView mTvTime, @NonNull TextView mTvTimeContrast, @NonNull TextView mTvUnfoldAll, @NonNull ConstraintLayout scaleCl1, @NonNull SportsEventsItemBinding sportsEvents) {
    this.rootView = rootView;
    this.mClData = mClData;
    this.mClRecord = mClRecord;
    this.mCpv = mCpv;
    this.mIcKcalArrow = mIcKcalArrow;
    this.mIcNumberArrow = mIcNumberArrow;
    this.mIcTimeArrow = mIcTimeArrow;
    this.mIvArrow = mIvArrow;
    this.mIvNoData = mIvNoData;
    this.mLineChart = mLineChart;
    this.mLlBodyReport = mLlBodyReport;
    this.mLlUnfoldAll = mLlUnfoldAll;
    this.mRvData = mRvData;
    this.mRvList = mRvList;
    this.mTvExpendLabel1 = mTvExpendLabel1;
    this.mTvHistoricalData = mTvHistoricalData;
    this.mTvKcal = mTvKcal;
    this.mTvKcalContrast = mTvKcalContrast;
    this.mTvNoData = mTvNoData;
    this.mTvNumber = mTvNumber;
    this.mTvNumberContrast = mTvNumberContrast;
    this.mTvReport = mTvReport;
    this.mTvScore = mTvScore;
    this.mTvTest = mTvTest;
    this.mTvTest1 = mTvTest1;
    this.mTvTime = mTvTime;
    this.mTvTimeContrast = mTvTimeContrast;
    this.mTvUnfoldAll = mTvUnfoldAll;
    this.scaleCl1 = scaleCl1;
    this.sportsEvents = sportsEvents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyFatScaleBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyFatScaleBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. When attachToParent is
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_body_fat_scale_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyFatScaleBindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, then breaks out on null. For example, if m_line_chart is
      // absent, the eight lookups before it pass and id is left as R.id.m_line_chart. The break
      // skips the remaining twenty lookups and the nested bind, and the thrown message names
      // m_line_chart.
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

      id = R.id.m_cpv;
      CircularProgressView mCpv = ViewBindings.findChildViewById(rootView, id);
      if (mCpv == null) {
        break missingId;
      }

      id = R.id.m_ic_kcal_arrow;
      AppCompatImageView mIcKcalArrow = ViewBindings.findChildViewById(rootView, id);
      if (mIcKcalArrow == null) {
        break missingId;
      }

      id = R.id.m_ic_number_arrow;
      AppCompatImageView mIcNumberArrow = ViewBindings.findChildViewById(rootView, id);
      if (mIcNumberArrow == null) {
        break missingId;
      }

      id = R.id.m_ic_time_arrow;
      AppCompatImageView mIcTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (mIcTimeArrow == null) {
        break missingId;
      }

      id = R.id.m_iv_arrow;
      AppCompatImageView mIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (mIvArrow == null) {
        break missingId;
      }

      id = R.id.m_iv_no_data;
      AppCompatImageView mIvNoData = ViewBindings.findChildViewById(rootView, id);
      if (mIvNoData == null) {
        break missingId;
      }

      id = R.id.m_line_chart;
      LineChart mLineChart = ViewBindings.findChildViewById(rootView, id);
      if (mLineChart == null) {
        break missingId;
      }

      id = R.id.m_ll_body_report;
      LinearLayout mLlBodyReport = ViewBindings.findChildViewById(rootView, id);
      if (mLlBodyReport == null) {
        break missingId;
      }

      id = R.id.m_ll_unfold_all;
      LinearLayout mLlUnfoldAll = ViewBindings.findChildViewById(rootView, id);
      if (mLlUnfoldAll == null) {
        break missingId;
      }

      id = R.id.m_rv_data;
      SwipeRecyclerView mRvData = ViewBindings.findChildViewById(rootView, id);
      if (mRvData == null) {
        break missingId;
      }

      id = R.id.m_rv_list;
      SwipeRecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.m_tv_expend_label1;
      TextView mTvExpendLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvExpendLabel1 == null) {
        break missingId;
      }

      id = R.id.m_tv_historical_data;
      TextView mTvHistoricalData = ViewBindings.findChildViewById(rootView, id);
      if (mTvHistoricalData == null) {
        break missingId;
      }

      id = R.id.m_tv_kcal;
      TextView mTvKcal = ViewBindings.findChildViewById(rootView, id);
      if (mTvKcal == null) {
        break missingId;
      }

      id = R.id.m_tv_kcal_contrast;
      TextView mTvKcalContrast = ViewBindings.findChildViewById(rootView, id);
      if (mTvKcalContrast == null) {
        break missingId;
      }

      id = R.id.m_tv_no_data;
      TextView mTvNoData = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoData == null) {
        break missingId;
      }

      id = R.id.m_tv_number;
      TextView mTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumber == null) {
        break missingId;
      }

      id = R.id.m_tv_number_contrast;
      TextView mTvNumberContrast = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumberContrast == null) {
        break missingId;
      }

      id = R.id.m_tv_report;
      TextView mTvReport = ViewBindings.findChildViewById(rootView, id);
      if (mTvReport == null) {
        break missingId;
      }

      id = R.id.m_tv_score;
      TextView mTvScore = ViewBindings.findChildViewById(rootView, id);
      if (mTvScore == null) {
        break missingId;
      }

      id = R.id.m_tv_test;
      TextView mTvTest = ViewBindings.findChildViewById(rootView, id);
      if (mTvTest == null) {
        break missingId;
      }

      id = R.id.m_tv_test1;
      TextView mTvTest1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTest1 == null) {
        break missingId;
      }

      id = R.id.m_tv_time;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.m_tv_time_contrast;
      TextView mTvTimeContrast = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimeContrast == null) {
        break missingId;
      }

      id = R.id.m_tv_unfold_all;
      TextView mTvUnfoldAll = ViewBindings.findChildViewById(rootView, id);
      if (mTvUnfoldAll == null) {
        break missingId;
      }

      id = R.id.scale_cl1;
      ConstraintLayout scaleCl1 = ViewBindings.findChildViewById(rootView, id);
      if (scaleCl1 == null) {
        break missingId;
      }

      // Fetched as a plain View and handed whole to SportsEventsItemBinding.bind, which takes a
      // View like the other bind methods here.
      id = R.id.sports_events;
      View sportsEvents = ViewBindings.findChildViewById(rootView, id);
      if (sportsEvents == null) {
        break missingId;
      }
      // Runs only after every id in this layout has been found, so a gap in this layout is always
      // reported before anything inside sports_events is examined.
      SportsEventsItemBinding binding_sportsEvents = SportsEventsItemBinding.bind(sportsEvents);

      // The root must be a ConstraintLayout; a root of another class throws ClassCastException
      // here even though every child was found.
      return new LayoutBodyFatScaleBindBinding((ConstraintLayout) rootView, mClData, mClRecord, mCpv, mIcKcalArrow, mIcNumberArrow, mIcTimeArrow, mIvArrow, mIvNoData, mLineChart, mLlBodyReport, mLlUnfoldAll, mRvData, mRvList, mTvExpendLabel1, mTvHistoricalData, mTvKcal, mTvKcalContrast, mTvNoData, mTvNumber, mTvNumberContrast, mTvReport, mTvScore, mTvTest, mTvTest1, mTvTime, mTvTimeContrast, mTvUnfoldAll, scaleCl1, binding_sportsEvents);
    }
    // Reached only by a break; getResourceName turns the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
