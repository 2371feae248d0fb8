/*
 * Gives typed access to the child views of the layout_grip_bind layout, whose root must be a
 * NestedScrollView. The inflate overloads build the view tree from that layout and pass its root
 * to bind. bind looks up each required child by resource ID in a fixed order, stops at the first
 * one it cannot find, and throws a NullPointerException naming that ID. Only when every lookup
 * succeeds does bind call the private constructor, which copies each reference into a final field.
 * The child with ID sports_events is wrapped in its own SportsEventsItemBinding rather than stored
 * as a plain view.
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

import com.github.mikephil.charting.charts.LineChart;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.MyNoPaddingTextView;
import com.ruffian.library.widget.RConstraintLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances are immutable. Each one stays tied to the single view tree it was bound to, so a
 * layout inflated again needs a new binding from bind or inflate.
 */
public final class LayoutGripBindBinding implements ViewBinding {
  /**
   * The root view passed to bind, exposed only through getRoot. It is typed as NestedScrollView
   * because bind casts the root to that type before constructing.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout countModeLl;

  @NonNull
  public final LinearLayout freeModeLl;

  @NonNull
  public final RecyclerView gripActivityRv;

  @NonNull
  public final RecyclerView gripActivityRv1;

  @NonNull
  public final AppCompatImageView gripArrowIv;

  /**
   * Kept as the library's BannerViewPager type, not a generic view, so callers can use its own API
   * without a cast.
   */
  @NonNull
  public final BannerViewPager gripBanner;

  @NonNull
  public final RConstraintLayout gripCl;

  @NonNull
  public final ConstraintLayout gripCl1;

  @NonNull
  public final ConstraintLayout gripCl2;

  @NonNull
  public final ConstraintLayout gripCl3;

  @NonNull
  public final ConstraintLayout gripCl4;

  @NonNull
  public final MyNoPaddingTextView gripContrastTv;

  @NonNull
  public final AppCompatImageView gripHistoryIv;

  @NonNull
  public final TextView gripHistoryTv;

  @NonNull
  public final TextView gripHistoryTv1;

  @NonNull
  public final RelativeLayout gripLeaderboardRl;

  @NonNull
  public final TextView gripLeaderboardTv;

  @NonNull
  public final LinearLayout gripLl1;

  @NonNull
  public final TextView gripMoreTv;

  @NonNull
  public final MyNoPaddingTextView gripNumTv;

  @NonNull
  public final AppCompatImageView gripPaceArrowIv;

  @NonNull
  public final MyNoPaddingTextView gripPaceContrastTv;

  @NonNull
  public final MyNoPaddingTextView gripPaceTv;

  @NonNull
  public final AppCompatImageView gripTimeArrowIv;

  @NonNull
  public final MyNoPaddingTextView gripTimeContrastTv;

  @NonNull
  public final MyNoPaddingTextView gripTimeTv;

  @NonNull
  public final AppCompatTextView gripTv;

  @NonNull
  public final TextView gripTv1;

  @NonNull
  public final TextView gripTv2;

  @NonNull
  public final TextView gripTv3;

  @NonNull
  public final TextView gripTv4;

  @NonNull
  public final TextView gripTv5;

  @NonNull
  public final MyNoPaddingTextView gripTv6;

  @NonNull
  public final TextView gripTv7;

  @NonNull
  public final MyNoPaddingTextView gripTv8;

  @NonNull
  public final View gripView1;

  @NonNull
  public final View gripView2;

  @NonNull
  public final View gripView3;

  @NonNull
  public final View gripView4;

  @NonNull
  public final AppCompatImageView mIcNoData;

  @NonNull
  public final AppCompatImageView mIcTableConsume;

  /**
   * Stored as the charting library's LineChart so chart setup can be done directly on this field.
   */
  @NonNull
  public final LineChart mLineChart;

  @NonNull
  public final LinearLayout mLlDeviceRecommend;

  /**
   * Typed as SwipeRecyclerView rather than RecyclerView so its extra API beyond RecyclerView is
   * reachable without casting.
   */
  @NonNull
  public final SwipeRecyclerView mRvList;

  @NonNull
  public final MyNoPaddingTextView mTvTableConsume;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView skipRv;

  /**
   * Unlike the other fields, this holds a nested binding, not a view. Views inside the
   * sports_events child are reached through this binding's own fields.
   */
  @NonNull
  public final SportsEventsItemBinding sportsEvents;

  @NonNull
  public final LinearLayout timekeepingModeLl;

  /**
   * Private so the only way to get an instance is bind, which guarantees every argument is
   * non-null. Parameters follow the same order as the field declarations and the argument list in
   * bind, so adding a view means changing all three together.
   */
  private LayoutGripBindBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout countModeLl, @NonNull LinearLayout freeModeLl,
      @NonNull RecyclerView gripActivityRv, @NonNull RecyclerView gripActivityRv1,
      @NonNull AppCompatImageView gripArrowIv, @NonNull BannerViewPager gripBanner,
      @NonNull RConstraintLayout gripCl, @NonNull ConstraintLayout gripCl1,
      @NonNull ConstraintLayout gripCl2, @NonNull ConstraintLayout gripCl3,
      @NonNull ConstraintLayout gripCl4, @NonNull MyNoPaddingTextView gripContrastTv,
      @NonNull AppCompatImageView gripHistoryIv, @NonNull TextView gripHistoryTv,
      @NonNull TextView gripHistoryTv1, @NonNull RelativeLayout gripLeaderboardRl,
      @NonNull TextView gripLeaderboardTv, @NonNull LinearLayout gripLl1,
      @NonNull TextView gripMoreTv, @NonNull MyNoPaddingTextView gripNumTv,
      @NonNull AppCompatImageView gripPaceArrowIv, @NonNull MyNoPaddingTextView gripPaceContrastTv,
      @NonNull MyNoPaddingTextView gripPaceTv, @NonNull AppCompatImageView gripTimeArrowIv,
      @NonNull MyNoPaddingTextView gripTimeContrastTv, @NonNull MyNoPaddingTextView gripTimeTv,
      @NonNull AppCompatTextView gripTv, @NonNull TextView gripTv1, @NonNull TextView gripTv2,
      @NonNull TextView gripTv3, @NonNull TextView gripTv4, @NonNull TextView gripTv5,
      @NonNull MyNoPaddingTextView gripTv6, @NonNull TextView gripTv7,
      @NonNull MyNoPaddingTextView gripTv8, @NonNull View gripView1, @NonNull View gripView2,
      @NonNull View gripView3, @NonNull View gripView4, @NonNull AppCompatImageView mIcNoData,
      @NonNull AppCompatImageView mIcTableConsume, @NonNull LineChart mLineChart,
      @NonNull LinearLayout mLlDeviceRecommend, @NonNull SwipeRecyclerView mRvList,
      @NonNull MyNoPaddingTextView mTvTableConsume, @NonNull ImageView noDataIv,
      @NonNull TextView noDataTv, @NonNull RecyclerView skipRv,
      @NonNull SportsEventsItemBinding sportsEvents, @NonNull LinearLayout timekeepingModeLl) {
    this.rootView = rootView;
    this.countModeLl = countModeLl;
    this.freeModeLl = freeModeLl;
    this.gripActivityRv = gripActivityRv;
    this.gripActivityRv1 = gripActivityRv1;
    this.gripArrowIv = gripArrowIv;
    this.gripBanner = gripBanner;
    this.gripCl = gripCl;
    this.gripCl1 = gripCl1;
    this.gripCl2 = gripCl2;
    this.gripCl3 = gripCl3;
    this.gripCl4 = gripCl4;
    this.gripContrastTv = gripContrastTv;
    this.gripHistoryIv = gripHistoryIv;
    this.gripHistoryTv = gripHistoryTv;
    this.gripHistoryTv1 = gripHistoryTv1;
    this.gripLeaderboardRl = gripLeaderboardRl;
    this.gripLeaderboardTv = gripLeaderboardTv;
    this.gripLl1 = gripLl1;
    this.gripMoreTv = gripMoreTv;
    this.gripNumTv = gripNumTv;
    this.gripPaceArrowIv = gripPaceArrowIv;
    this.gripPaceContrastTv = gripPaceContrastTv;
    this.gripPaceTv = gripPaceTv;
    this.gripTimeArrowIv = gripTimeArrowIv;
    this.gripTimeContrastTv = gripTimeContrastTv;
    this.gripTimeTv = gripTimeTv;
    this.gripTv = gripTv;
    this.gripTv1 = gripTv1;
    this.gripTv2 = gripTv2;
    this.gripTv3 = gripTv3;
    this.gripTv4 = gripTv4;
    this.gripTv5 = gripTv5;
    this.gripTv6 = gripTv6;
    this.gripTv7 = gripTv7;
    this.gripTv8 = gripTv8;
    this.gripView1 = gripView1;
    this.gripView2 = gripView2;
    this.gripView3 = gripView3;
    this.gripView4 = gripView4;
    this.mIcNoData = mIcNoData;
    this.mIcTableConsume = mIcTableConsume;
    this.mLineChart = mLineChart;
    this.mLlDeviceRecommend = mLlDeviceRecommend;
    this.mRvList = mRvList;
    this.mTvTableConsume = mTvTableConsume;
    this.noDataIv = noDataIv;
    this.noDataTv = noDataTv;
    this.skipRv = skipRv;
    this.sportsEvents = sportsEvents;
    this.timekeepingModeLl = timekeepingModeLl;
  }

  /**
   * Returns the exact view given to bind. For the inflate overloads this is the freshly inflated
   * layout root, whether or not it was also added to a parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater cannot create
   * layout params for the root, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutGripBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   * When attachToParent is false, parent is used only by the inflater to create the root's layout
   * params.
   */
  @NonNull
  public static LayoutGripBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so the inflater returns the layout root itself, not the
    // parent. bind needs that root, and attaching is handled separately below.
    View root = inflater.inflate(R.layout.layout_grip_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the root may already belong to the parent by the time the
    // lookups happen; the lookups search only below the root either way.
    return bind(root);
  }

  /**
   * The lookups search the descendants of rootView for each ID. The cast to NestedScrollView
   * happens only after all of them succeed, so a wrong root type surfaces as a ClassCastException,
   * while a missing child surfaces as the NullPointerException below.
   */
  @NonNull
  public static LayoutGripBindBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the exception can name exactly
    // which view was not found.
    int id;
    // Labeled block: each failed lookup breaks out, skipping the constructor call and falling
    // through to the throw. The return inside is the only normal exit. For example, if
    // count_mode_ll is found but free_mode_ll is not, id equals R.id.free_mode_ll at the break,
    // the message names free_mode_ll, and no later IDs are searched.
    missingId: {
      // Lookups go in alphabetical order of field name. The order affects only which missing ID
      // gets reported when several are absent at once.
      id = R.id.count_mode_ll;
      LinearLayout countModeLl = ViewBindings.findChildViewById(rootView, id);
      if (countModeLl == null) {
        break missingId;
      }

      id = R.id.free_mode_ll;
      LinearLayout freeModeLl = ViewBindings.findChildViewById(rootView, id);
      if (freeModeLl == null) {
        break missingId;
      }

      id = R.id.grip_activity_rv;
      RecyclerView gripActivityRv = ViewBindings.findChildViewById(rootView, id);
      if (gripActivityRv == null) {
        break missingId;
      }

      id = R.id.grip_activity_rv1;
      RecyclerView gripActivityRv1 = ViewBindings.findChildViewById(rootView, id);
      if (gripActivityRv1 == null) {
        break missingId;
      }

      id = R.id.grip_arrow_iv;
      AppCompatImageView gripArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (gripArrowIv == null) {
        break missingId;
      }

      id = R.id.grip_banner;
      BannerViewPager gripBanner = ViewBindings.findChildViewById(rootView, id);
      if (gripBanner == null) {
        break missingId;
      }

      id = R.id.grip_cl;
      RConstraintLayout gripCl = ViewBindings.findChildViewById(rootView, id);
      if (gripCl == null) {
        break missingId;
      }

      id = R.id.grip_cl1;
      ConstraintLayout gripCl1 = ViewBindings.findChildViewById(rootView, id);
      if (gripCl1 == null) {
        break missingId;
      }

      id = R.id.grip_cl2;
      ConstraintLayout gripCl2 = ViewBindings.findChildViewById(rootView, id);
      if (gripCl2 == null) {
        break missingId;
      }

      id = R.id.grip_cl3;
      ConstraintLayout gripCl3 = ViewBindings.findChildViewById(rootView, id);
      if (gripCl3 == null) {
        break missingId;
      }

      id = R.id.grip_cl4;
      ConstraintLayout gripCl4 = ViewBindings.findChildViewById(rootView, id);
      if (gripCl4 == null) {
        break missingId;
      }

      id = R.id.grip_contrast_tv;
      MyNoPaddingTextView gripContrastTv = ViewBindings.findChildViewById(rootView, id);
      if (gripContrastTv == null) {
        break missingId;
      }

      id = R.id.grip_history_iv;
      AppCompatImageView gripHistoryIv = ViewBindings.findChildViewById(rootView, id);
      if (gripHistoryIv == null) {
        break missingId;
      }

      id = R.id.grip_history_tv;
      TextView gripHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (gripHistoryTv == null) {
        break missingId;
      }

      id = R.id.grip_history_tv1;
      TextView gripHistoryTv1 = ViewBindings.findChildViewById(rootView, id);
      if (gripHistoryTv1 == null) {
        break missingId;
      }

      id = R.id.grip_leaderboard_rl;
      RelativeLayout gripLeaderboardRl = ViewBindings.findChildViewById(rootView, id);
      if (gripLeaderboardRl == null) {
        break missingId;
      }

      id = R.id.grip_leaderboard_tv;
      TextView gripLeaderboardTv = ViewBindings.findChildViewById(rootView, id);
      if (gripLeaderboardTv == null) {
        break missingId;
      }

      id = R.id.grip_ll1;
      LinearLayout gripLl1 = ViewBindings.findChildViewById(rootView, id);
      if (gripLl1 == null) {
        break missingId;
      }

      id = R.id.grip_more_tv;
      TextView gripMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (gripMoreTv == null) {
        break missingId;
      }

      id = R.id.grip_num_tv;
      MyNoPaddingTextView gripNumTv = ViewBindings.findChildViewById(rootView, id);
      if (gripNumTv == null) {
        break missingId;
      }

      id = R.id.grip_pace_arrow_iv;
      AppCompatImageView gripPaceArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (gripPaceArrowIv == null) {
        break missingId;
      }

      id = R.id.grip_pace_contrast_tv;
      MyNoPaddingTextView gripPaceContrastTv = ViewBindings.findChildViewById(rootView, id);
      if (gripPaceContrastTv == null) {
        break missingId;
      }

      id = R.id.grip_pace_tv;
      MyNoPaddingTextView gripPaceTv = ViewBindings.findChildViewById(rootView, id);
      if (gripPaceTv == null) {
        break missingId;
      }

      id = R.id.grip_time_arrow_iv;
      AppCompatImageView gripTimeArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (gripTimeArrowIv == null) {
        break missingId;
      }

      id = R.id.grip_time_contrast_tv;
      MyNoPaddingTextView gripTimeContrastTv = ViewBindings.findChildViewById(rootView, id);
      if (gripTimeContrastTv == null) {
        break missingId;
      }

      id = R.id.grip_time_tv;
      MyNoPaddingTextView gripTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (gripTimeTv == null) {
        break missingId;
      }

      id = R.id.grip_tv;
      AppCompatTextView gripTv = ViewBindings.findChildViewById(rootView, id);
      if (gripTv == null) {
        break missingId;
      }

      id = R.id.grip_tv1;
      TextView gripTv1 = ViewBindings.findChildViewById(rootView, id);
      if (gripTv1 == null) {
        break missingId;
      }

      id = R.id.grip_tv2;
      TextView gripTv2 = ViewBindings.findChildViewById(rootView, id);
      if (gripTv2 == null) {
        break missingId;
      }

      id = R.id.grip_tv3;
      TextView gripTv3 = ViewBindings.findChildViewById(rootView, id);
      if (gripTv3 == null) {
        break missingId;
      }

      id = R.id.grip_tv4;
      TextView gripTv4 = ViewBindings.findChildViewById(rootView, id);
      if (gripTv4 == null) {
        break missingId;
      }

      id = R.id.grip_tv5;
      TextView gripTv5 = ViewBindings.findChildViewById(rootView, id);
      if (gripTv5 == null) {
        break missingId;
      }

      id = R.id.grip_tv6;
      MyNoPaddingTextView gripTv6 = ViewBindings.findChildViewById(rootView, id);
      if (gripTv6 == null) {
        break missingId;
      }

      id = R.id.grip_tv7;
      TextView gripTv7 = ViewBindings.findChildViewById(rootView, id);
      if (gripTv7 == null) {
        break missingId;
      }

      id = R.id.grip_tv8;
      MyNoPaddingTextView gripTv8 = ViewBindings.findChildViewById(rootView, id);
      if (gripTv8 == null) {
        break missingId;
      }

      id = R.id.grip_view1;
      View gripView1 = ViewBindings.findChildViewById(rootView, id);
      if (gripView1 == null) {
        break missingId;
      }

      id = R.id.grip_view2;
      View gripView2 = ViewBindings.findChildViewById(rootView, id);
      if (gripView2 == null) {
        break missingId;
      }

      id = R.id.grip_view3;
      View gripView3 = ViewBindings.findChildViewById(rootView, id);
      if (gripView3 == null) {
        break missingId;
      }

      id = R.id.grip_view4;
      View gripView4 = ViewBindings.findChildViewById(rootView, id);
      if (gripView4 == null) {
        break missingId;
      }

      id = R.id.m_ic_no_data;
      AppCompatImageView mIcNoData = ViewBindings.findChildViewById(rootView, id);
      if (mIcNoData == null) {
        break missingId;
      }

      id = R.id.m_ic_table_consume;
      AppCompatImageView mIcTableConsume = ViewBindings.findChildViewById(rootView, id);
      if (mIcTableConsume == null) {
        break missingId;
      }

      id = R.id.m_line_chart;
      LineChart mLineChart = ViewBindings.findChildViewById(rootView, id);
      if (mLineChart == null) {
        break missingId;
      }

      id = R.id.m_ll_device_recommend;
      LinearLayout mLlDeviceRecommend = ViewBindings.findChildViewById(rootView, id);
      if (mLlDeviceRecommend == null) {
        break missingId;
      }

      id = R.id.m_rv_list;
      SwipeRecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.m_tv_table_consume;
      MyNoPaddingTextView mTvTableConsume = ViewBindings.findChildViewById(rootView, id);
      if (mTvTableConsume == null) {
        break missingId;
      }

      id = R.id.no_data_iv;
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.skip_rv;
      RecyclerView skipRv = ViewBindings.findChildViewById(rootView, id);
      if (skipRv == null) {
        break missingId;
      }

      // Found as a plain View because the field stores a binding built from it, not the view
      // itself.
      id = R.id.sports_events;
      View sportsEvents = ViewBindings.findChildViewById(rootView, id);
      if (sportsEvents == null) {
        break missingId;
      }
      // SportsEventsItemBinding.bind does its own lookups inside this subtree. Anything it throws
      // propagates straight out of this method instead of going through the missingId path below.
      SportsEventsItemBinding binding_sportsEvents = SportsEventsItemBinding.bind(sportsEvents);

      // Still inside the labeled block, so a failure here reports timekeeping_mode_ll even though
      // sports_events was already bound.
      id = R.id.timekeeping_mode_ll;
      LinearLayout timekeepingModeLl = ViewBindings.findChildViewById(rootView, id);
      if (timekeepingModeLl == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView. A root of any other type passes
      // all the child lookups and then fails here.
      return new LayoutGripBindBinding((NestedScrollView) rootView, countModeLl, freeModeLl,
          gripActivityRv, gripActivityRv1, gripArrowIv, gripBanner, gripCl, gripCl1, gripCl2,
          gripCl3, gripCl4, gripContrastTv, gripHistoryIv, gripHistoryTv, gripHistoryTv1,
          gripLeaderboardRl, gripLeaderboardTv, gripLl1, gripMoreTv, gripNumTv, gripPaceArrowIv,
          gripPaceContrastTv, gripPaceTv, gripTimeArrowIv, gripTimeContrastTv, gripTimeTv, gripTv,
          gripTv1, gripTv2, gripTv3, gripTv4, gripTv5, gripTv6, gripTv7, gripTv8, gripView1,
          gripView2, gripView3, gripView4, mIcNoData, mIcTableConsume, mLineChart,
          mLlDeviceRecommend, mRvList, mTvTableConsume, noDataIv, noDataTv, skipRv,
          binding_sportsEvents, timekeepingModeLl);
    }
    // Reached only by a break, so id is the first ID that was not found. getResourceName gives the
    // full "package:type/entry" form, and it throws Resources.NotFoundException if the ID is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing grip_tv3 the message reads "Missing required view with ID:
    // com.zenbeza.aiyou:id/grip_tv3". It is a NullPointerException even though no null was
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
