/*
 * Wraps the inflated fragment_run layout, whose root is a NestedScrollView, and gives typed
 * references to 30 identified child views plus a nested binding for the included sports_events
 * layout. Callers either use inflate, which inflates the layout and then delegates to bind, or
 * call bind directly on a root that is already inflated. bind resolves every view in a fixed order
 * and constructs the binding only when all of them are present, so an instance never holds a null
 * view. The class keeps no state beyond these final references, which the private constructor
 * assigns once.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.github.mikephil.charting.charts.LineChart;
import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentRunBinding implements ViewBinding {
    /**
     * The inflated layout's root. It is kept private and exposed through getRoot with its concrete
     * NestedScrollView type, so callers get the scroll container without a cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Like every public view field here, this holds the child that bind found under the matching
     * id and is never reassigned. bind never constructs the binding with it null.
     */
    @NonNull
    public final TextView gripHistoryTv1;

    /**
     * Typed as the SwipeRecyclerView library class, so the view found under m_rv_list must be of
     * that class. Any other view class under that id fails the implicit cast in bind.
     */
    @NonNull
    public final SwipeRecyclerView mRvList;

    @NonNull
    public final MapView map;

    @NonNull
    public final ImageView mapiv;

    @NonNull
    public final TextView runBclcTv;

    @NonNull
    public final RecyclerView runCalendar;

    @NonNull
    public final RLinearLayout runCalendarLl;

    /**
     * A chart widget from the MPAndroidChart library. The binding only stores the reference and
     * does not configure it.
     */
    @NonNull
    public final LineChart runChart;

    @NonNull
    public final RConstraintLayout runCl;

    @NonNull
    public final TextView runGlTv1;

    @NonNull
    public final TextView runLessTv;

    @NonNull
    public final LinearLayout runLl;

    @NonNull
    public final LinearLayout runLl1;

    @NonNull
    public final ConstraintLayout runMapCl;

    @NonNull
    public final RConstraintLayout runMileageCl;

    @NonNull
    public final TextView runMileageTv;

    @NonNull
    public final TextView runMileageTv1;

    @NonNull
    public final ImageView runQsIv;

    @NonNull
    public final TextView runQsTv;

    @NonNull
    public final TextView runRankingTv;

    @NonNull
    public final TextView runRankingTv1;

    @NonNull
    public final ImageView runSettingIv;

    @NonNull
    public final RelativeLayout runSettingRl;

    @NonNull
    public final ConstraintLayout runStartCl;

    @NonNull
    public final ImageView runStartIv;

    @NonNull
    public final RelativeLayout runStartRl;

    @NonNull
    public final ImageView runTargetIv;

    @NonNull
    public final RelativeLayout runTargetRl;

    /**
     * Typed only as View, so any view class placed under run_view passes bind without a cast
     * failure.
     */
    @NonNull
    public final View runView;

    @NonNull
    public final TextView runYearMonth;

    /**
     * Not a view but a second binding, built in bind from the view found under sports_events. It
     * gives typed access to the included layout's own children.
     */
    @NonNull
    public final SportsEventsItemBinding sportsEvents;

    /**
     * Private, so instances come only from bind, which has already found every argument. Each
     * argument maps one-to-one onto the field of the same name.
     */
    private FragmentRunBinding(@NonNull NestedScrollView rootView,
        @NonNull TextView gripHistoryTv1, @NonNull SwipeRecyclerView mRvList, @NonNull MapView map,
        @NonNull ImageView mapiv, @NonNull TextView runBclcTv, @NonNull RecyclerView runCalendar,
        @NonNull RLinearLayout runCalendarLl, @NonNull LineChart runChart,
        @NonNull RConstraintLayout runCl, @NonNull TextView runGlTv1, @NonNull TextView runLessTv,
        @NonNull LinearLayout runLl, @NonNull LinearLayout runLl1,
        @NonNull ConstraintLayout runMapCl, @NonNull RConstraintLayout runMileageCl,
        @NonNull TextView runMileageTv, @NonNull TextView runMileageTv1, @NonNull ImageView runQsIv,
        @NonNull TextView runQsTv, @NonNull TextView runRankingTv, @NonNull TextView runRankingTv1,
        @NonNull ImageView runSettingIv, @NonNull RelativeLayout runSettingRl,
        @NonNull ConstraintLayout runStartCl, @NonNull ImageView runStartIv,
        @NonNull RelativeLayout runStartRl, @NonNull ImageView runTargetIv,
        @NonNull RelativeLayout runTargetRl, @NonNull View runView, @NonNull TextView runYearMonth,
        @NonNull SportsEventsItemBinding sportsEvents) {
        this.rootView = rootView;
        this.gripHistoryTv1 = gripHistoryTv1;
        this.mRvList = mRvList;
        this.map = map;
        this.mapiv = mapiv;
        this.runBclcTv = runBclcTv;
        this.runCalendar = runCalendar;
        this.runCalendarLl = runCalendarLl;
        this.runChart = runChart;
        this.runCl = runCl;
        this.runGlTv1 = runGlTv1;
        this.runLessTv = runLessTv;
        this.runLl = runLl;
        this.runLl1 = runLl1;
        this.runMapCl = runMapCl;
        this.runMileageCl = runMileageCl;
        this.runMileageTv = runMileageTv;
        this.runMileageTv1 = runMileageTv1;
        this.runQsIv = runQsIv;
        this.runQsTv = runQsTv;
        this.runRankingTv = runRankingTv;
        this.runRankingTv1 = runRankingTv1;
        this.runSettingIv = runSettingIv;
        this.runSettingRl = runSettingRl;
        this.runStartCl = runStartCl;
        this.runStartIv = runStartIv;
        this.runStartRl = runStartRl;
        this.runTargetIv = runTargetIv;
        this.runTargetRl = runTargetRl;
        this.runView = runView;
        this.runYearMonth = runYearMonth;
        this.sportsEvents = sportsEvents;
    }

    /**
     * Returns the same NestedScrollView that bind received, narrowing the ViewBinding return type.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the layout is inflated detached, so the returned root is
     * not attached to anything.
     */
    @NonNull
    public static FragmentRunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it with
     * addView after inflation.
     */
    @NonNull
    public static FragmentRunBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build the root's layout
        // params from the parent without attaching it. Because of this, inflate returns the
        // layout's own root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_run, parent, false);
        // Attaching by hand after inflation keeps the root handed to bind the layout's
        // NestedScrollView, even when it ends up inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be called directly on a root inflated from fragment_run by other means. That root
     * must be a NestedScrollView, or the cast at construction throws ClassCastException.
     */
    @NonNull
    public static FragmentRunBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup being tried, so after a failed lookup it identifies
        // exactly which view was missing.
        int id;
        // The labelled block acts as an early exit. Each failed lookup breaks out to the error
        // path below, skipping all later lookups and the constructor, so no binding is ever built
        // with a missing view.
        missingId: {
            id = R.id.grip_history_tv1;
            // Searches the views under rootView for the id and returns null when none matches. The
            // generic return casts the result to the declared type, so a view of another class
            // under this id throws ClassCastException instead of returning null.
            TextView gripHistoryTv1 = ViewBindings.findChildViewById(rootView, id);
            if (gripHistoryTv1 == null) {
                break missingId;
            }

            // The lookups run in a fixed order. If both grip_history_tv1 and m_rv_list were
            // absent, the break above fires first, and only grip_history_tv1 is reported.
            id = R.id.m_rv_list;
            SwipeRecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
            if (mRvList == null) {
                break missingId;
            }

            id = R.id.map;
            MapView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.mapiv;
            ImageView mapiv = ViewBindings.findChildViewById(rootView, id);
            if (mapiv == null) {
                break missingId;
            }

            id = R.id.run_bclc_tv;
            TextView runBclcTv = ViewBindings.findChildViewById(rootView, id);
            if (runBclcTv == null) {
                break missingId;
            }

            id = R.id.run_calendar;
            RecyclerView runCalendar = ViewBindings.findChildViewById(rootView, id);
            if (runCalendar == null) {
                break missingId;
            }

            id = R.id.run_calendar_ll;
            RLinearLayout runCalendarLl = ViewBindings.findChildViewById(rootView, id);
            if (runCalendarLl == null) {
                break missingId;
            }

            id = R.id.run_chart;
            // A view of a different class under run_chart fails here with ClassCastException, not
            // with the missing-view error below.
            LineChart runChart = ViewBindings.findChildViewById(rootView, id);
            if (runChart == null) {
                break missingId;
            }

            id = R.id.run_cl;
            RConstraintLayout runCl = ViewBindings.findChildViewById(rootView, id);
            if (runCl == null) {
                break missingId;
            }

            id = R.id.run_gl_tv1;
            TextView runGlTv1 = ViewBindings.findChildViewById(rootView, id);
            if (runGlTv1 == null) {
                break missingId;
            }

            id = R.id.run_less_tv;
            TextView runLessTv = ViewBindings.findChildViewById(rootView, id);
            if (runLessTv == null) {
                break missingId;
            }

            id = R.id.run_ll;
            LinearLayout runLl = ViewBindings.findChildViewById(rootView, id);
            if (runLl == null) {
                break missingId;
            }

            id = R.id.run_ll1;
            LinearLayout runLl1 = ViewBindings.findChildViewById(rootView, id);
            if (runLl1 == null) {
                break missingId;
            }

            id = R.id.run_map_cl;
            ConstraintLayout runMapCl = ViewBindings.findChildViewById(rootView, id);
            if (runMapCl == null) {
                break missingId;
            }

            id = R.id.run_mileage_cl;
            RConstraintLayout runMileageCl = ViewBindings.findChildViewById(rootView, id);
            if (runMileageCl == null) {
                break missingId;
            }

            id = R.id.run_mileage_tv;
            TextView runMileageTv = ViewBindings.findChildViewById(rootView, id);
            if (runMileageTv == null) {
                break missingId;
            }

            id = R.id.run_mileage_tv1;
            TextView runMileageTv1 = ViewBindings.findChildViewById(rootView, id);
            if (runMileageTv1 == null) {
                break missingId;
            }

            id = R.id.run_qs_iv;
            ImageView runQsIv = ViewBindings.findChildViewById(rootView, id);
            if (runQsIv == null) {
                break missingId;
            }

            id = R.id.run_qs_tv;
            TextView runQsTv = ViewBindings.findChildViewById(rootView, id);
            if (runQsTv == null) {
                break missingId;
            }

            id = R.id.run_ranking_tv;
            TextView runRankingTv = ViewBindings.findChildViewById(rootView, id);
            if (runRankingTv == null) {
                break missingId;
            }

            id = R.id.run_ranking_tv1;
            TextView runRankingTv1 = ViewBindings.findChildViewById(rootView, id);
            if (runRankingTv1 == null) {
                break missingId;
            }

            id = R.id.run_setting_iv;
            ImageView runSettingIv = ViewBindings.findChildViewById(rootView, id);
            if (runSettingIv == null) {
                break missingId;
            }

            id = R.id.run_setting_rl;
            RelativeLayout runSettingRl = ViewBindings.findChildViewById(rootView, id);
            if (runSettingRl == null) {
                break missingId;
            }

            id = R.id.run_start_cl;
            ConstraintLayout runStartCl = ViewBindings.findChildViewById(rootView, id);
            if (runStartCl == null) {
                break missingId;
            }

            id = R.id.run_start_iv;
            ImageView runStartIv = ViewBindings.findChildViewById(rootView, id);
            if (runStartIv == null) {
                break missingId;
            }

            id = R.id.run_start_rl;
            RelativeLayout runStartRl = ViewBindings.findChildViewById(rootView, id);
            if (runStartRl == null) {
                break missingId;
            }

            id = R.id.run_target_iv;
            ImageView runTargetIv = ViewBindings.findChildViewById(rootView, id);
            if (runTargetIv == null) {
                break missingId;
            }

            id = R.id.run_target_rl;
            RelativeLayout runTargetRl = ViewBindings.findChildViewById(rootView, id);
            if (runTargetRl == null) {
                break missingId;
            }

            id = R.id.run_view;
            // Looked up as a plain View, so only the absence of run_view can fail this check,
            // never its class.
            View runView = ViewBindings.findChildViewById(rootView, id);
            if (runView == null) {
                break missingId;
            }

            id = R.id.run_year_month;
            TextView runYearMonth = ViewBindings.findChildViewById(rootView, id);
            if (runYearMonth == null) {
                break missingId;
            }

            id = R.id.sports_events;
            // The included layout's root is fetched as a plain View under sports_events. If it is
            // absent, this fails the same way as any other view here.
            View sportsEvents = ViewBindings.findChildViewById(rootView, id);
            if (sportsEvents == null) {
                break missingId;
            }
            // Delegates to the included layout's own binding class, which resolves that layout's
            // children from this view. It runs only after every lookup above has succeeded.
            SportsEventsItemBinding binding_sportsEvents = SportsEventsItemBinding.bind(sportsEvents);

            // The cast narrows rootView for the private field. Arguments follow the constructor's
            // parameter order; swapping two of the same type, such as two TextViews, would still
            // compile but would bind the wrong views.
            return new FragmentRunBinding((NestedScrollView) rootView, gripHistoryTv1, mRvList, map,
                mapiv, runBclcTv, runCalendar, runCalendarLl, runChart, runCl, runGlTv1, runLessTv,
                runLl, runLl1, runMapCl, runMileageCl, runMileageTv, runMileageTv1, runQsIv,
                runQsTv, runRankingTv, runRankingTv1, runSettingIv, runSettingRl, runStartCl,
                runStartIv, runStartRl, runTargetIv, runTargetRl, runView, runYearMonth,
                binding_sportsEvents);
        }
        // Reached only through a break, while id still holds the failed lookup's id.
        // getResourceName turns it into a full name for the message, such as
        // com.zenbeza.aiyou:id/run_chart when run_chart was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException carrying that name, so the
        // failure shows up at bind time rather than later, when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
