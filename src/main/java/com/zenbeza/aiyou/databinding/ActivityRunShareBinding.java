/*
 * Binds the activity_run_share layout's required child views to typed, final fields so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each of the 42 children by id in a fixed order. Only if every one is
 * found does it call the private constructor that stores them. A missing child ends binding with a
 * NullPointerException naming its id, so no instance ever holds a null field.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/**
 * Instances come only from bind, since the constructor is private, and each public field is
 * assigned once there and never changes afterwards.
 */
public final class ActivityRunShareBinding implements ViewBinding {

    /**
     * countNumTy, countTimeTy and countTypeTy form one trio of TextViews; the free and timing
     * fields below repeat the same Num, Time and Type pattern.
     */
    public final TextView countNumTy;
    public final TextView countTimeTy;
    public final TextView countTypeTy;

    public final TextView freeNumTy;
    public final TextView freeTimeTy;
    public final TextView freeTypeTy;
    /**
     * A nested ConstraintLayout inside the root, separate from rootView even though both have the
     * same type.
     */
    public final ConstraintLayout runCl1;

    public final TextView runDayTv;

    public final TextView runFastestTv;

    public final LinearLayout runFriendsLl;

    public final ImageView runHeadIv;

    public final ImageView runIv1;

    public final ImageView runIv2;

    public final ImageView runIv3;

    public final LinearLayout runLl1;

    public final LinearLayout runLl2;

    public final LinearLayout runLl3;

    public final LinearLayout runLocalLl;

    public final TextView runMaximumTv;

    public final TextView runNameTv;

    public final TextView runNumTv;

    public final TextView runNumberTv;

    public final ImageView runReturnIv;

    public final RelativeLayout runRl;

    /**
     * Only the reference is stored here; nothing in this class sets an adapter or layout manager
     * on it.
     */
    public final RecyclerView runRv;

    public final TextView runSpeedsTv;

    public final TextView runTimeTv;

    public final TextView runTimesTv;

    public final TextView runTv1;

    public final TextView runTv2;

    public final LinearLayout runWechatLl;

    public final ImageView runWeightIv;
    public final TextView runXhTv;

    public final TextView shareAllTv;

    public final ConstraintLayout shareCl;

    public final TextView shareDayTv;

    public final TextView shareMoonTv;

    public final RelativeLayout shareRl;

    public final TextView shareWeekTv;
    public final TextView timingNumTy;
    public final TextView timingTimeTy;
    public final TextView timingTypeTy;
    /**
     * Typed as ConstraintLayout because bind casts the inflated root to that type before
     * constructing, and getRoot hands this exact object back.
     */
    private final ConstraintLayout rootView;

    /**
     * Called only from bind after every lookup has returned non-null. Many parameters share the
     * type TextView, so the argument order in bind must match this list exactly; swapping two
     * would still compile but wire the wrong views to fields.
     */
    private ActivityRunShareBinding(ConstraintLayout rootView, TextView countNumTy,
            TextView countTimeTy, TextView countTypeTy, TextView freeNumTy, TextView freeTimeTy,
            TextView freeTypeTy, ConstraintLayout runCl1, TextView runDayTv, TextView runFastestTv,
            LinearLayout runFriendsLl, ImageView runHeadIv, ImageView runIv1, ImageView runIv2,
            ImageView runIv3, LinearLayout runLl1, LinearLayout runLl2, LinearLayout runLl3,
            LinearLayout runLocalLl, TextView runMaximumTv, TextView runNameTv, TextView runNumTv,
            TextView runNumberTv, ImageView runReturnIv, RelativeLayout runRl, RecyclerView runRv,
            TextView runSpeedsTv, TextView runTimeTv, TextView runTimesTv, TextView runTv1,
            TextView runTv2, LinearLayout runWechatLl, ImageView runWeightIv, TextView runXhTv,
            TextView shareAllTv, ConstraintLayout shareCl, TextView shareDayTv,
            TextView shareMoonTv, RelativeLayout shareRl, TextView shareWeekTv,
            TextView timingNumTy, TextView timingTimeTy, TextView timingTypeTy) {
        this.rootView = rootView;
        this.countNumTy = countNumTy;
        this.countTimeTy = countTimeTy;
        this.countTypeTy = countTypeTy;
        this.freeNumTy = freeNumTy;
        this.freeTimeTy = freeTimeTy;
        this.freeTypeTy = freeTypeTy;
        this.runCl1 = runCl1;
        this.runDayTv = runDayTv;
        this.runFastestTv = runFastestTv;
        this.runFriendsLl = runFriendsLl;
        this.runHeadIv = runHeadIv;
        this.runIv1 = runIv1;
        this.runIv2 = runIv2;
        this.runIv3 = runIv3;
        this.runLl1 = runLl1;
        this.runLl2 = runLl2;
        this.runLl3 = runLl3;
        this.runLocalLl = runLocalLl;
        this.runMaximumTv = runMaximumTv;
        this.runNameTv = runNameTv;
        this.runNumTv = runNumTv;
        this.runNumberTv = runNumberTv;
        this.runReturnIv = runReturnIv;
        this.runRl = runRl;
        this.runRv = runRv;
        this.runSpeedsTv = runSpeedsTv;
        this.runTimeTv = runTimeTv;
        this.runTimesTv = runTimesTv;
        this.runTv1 = runTv1;
        this.runTv2 = runTv2;
        this.runWechatLl = runWechatLl;
        this.runWeightIv = runWeightIv;
        this.runXhTv = runXhTv;
        this.shareAllTv = shareAllTv;
        this.shareCl = shareCl;
        this.shareDayTv = shareDayTv;
        this.shareMoonTv = shareMoonTv;
        this.shareRl = shareRl;
        this.shareWeekTv = shareWeekTv;
        this.timingNumTy = timingNumTy;
        this.timingTimeTy = timingTimeTy;
        this.timingTypeTy = timingTypeTy;
    }

    /**
     * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the layout
     * type without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and no attaching, LayoutInflater has no parent from which to generate
     * layout params, so the root's layout_ attributes from XML take effect only when the view is
     * later added to a container.
     */
    public static ActivityRunShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    public static ActivityRunShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater returns the parent instead of
        // the inflated layout when attaching. bind would then receive and cast the parent. Passing
        // parent still lets the root's layout params be generated for it.
        View root = inflater.inflate(R.layout.activity_run_share, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflation, so the returned root is the layout's own
            // root in both cases.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated activity_run_share tree, not only ones made by inflate.
     * rootView must be a ConstraintLayout, but that cast is reached only after all lookups
     * succeed. So a missing child reports a NullPointerException first, and a wrong root type with
     * all children present throws ClassCastException.
     */
    public static ActivityRunShareBinding bind(View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // id is declared outside this labeled block so that after any break it still holds the id
        // whose lookup failed, which the code after the block turns into the error message.
        missingId:
        {
            // Example: if count_num_ty is absent, the break leaves id equal to R.id.count_num_ty
            // and none of the later 41 ids are checked.
            id = R.id.count_num_ty;
            // findChildViewById returns null when no matching view is found, which is the only
            // case the checks below handle.
            TextView countNumTy = ViewBindings.findChildViewById(rootView, id);
            if (countNumTy == null) {
                break missingId;
            }

            id = R.id.count_time_ty;
            TextView countTimeTy = ViewBindings.findChildViewById(rootView, id);
            if (countTimeTy == null) {
                break missingId;
            }

            id = R.id.count_type_ty;
            TextView countTypeTy = ViewBindings.findChildViewById(rootView, id);
            if (countTypeTy == null) {
                break missingId;
            }

            id = R.id.free_num_ty;
            TextView freeNumTy = ViewBindings.findChildViewById(rootView, id);
            if (freeNumTy == null) {
                break missingId;
            }

            id = R.id.free_time_ty;
            TextView freeTimeTy = ViewBindings.findChildViewById(rootView, id);
            if (freeTimeTy == null) {
                break missingId;
            }

            id = R.id.free_type_ty;
            TextView freeTypeTy = ViewBindings.findChildViewById(rootView, id);
            if (freeTypeTy == null) {
                break missingId;
            }

            id = R.id.run_cl1;
            // The generic result is cast to the variable's type on assignment, so a view with this
            // id of some other class throws ClassCastException here rather than returning null.
            ConstraintLayout runCl1 = ViewBindings.findChildViewById(rootView, id);
            if (runCl1 == null) {
                break missingId;
            }

            id = R.id.run_day_tv;
            TextView runDayTv = ViewBindings.findChildViewById(rootView, id);
            if (runDayTv == null) {
                break missingId;
            }

            id = R.id.run_fastest_tv;
            TextView runFastestTv = ViewBindings.findChildViewById(rootView, id);
            if (runFastestTv == null) {
                break missingId;
            }

            id = R.id.run_friends_ll;
            LinearLayout runFriendsLl = ViewBindings.findChildViewById(rootView, id);
            if (runFriendsLl == null) {
                break missingId;
            }

            id = R.id.run_head_iv;
            ImageView runHeadIv = ViewBindings.findChildViewById(rootView, id);
            if (runHeadIv == null) {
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

            id = R.id.run_ll1;
            LinearLayout runLl1 = ViewBindings.findChildViewById(rootView, id);
            if (runLl1 == null) {
                break missingId;
            }

            id = R.id.run_ll2;
            LinearLayout runLl2 = ViewBindings.findChildViewById(rootView, id);
            if (runLl2 == null) {
                break missingId;
            }

            id = R.id.run_ll3;
            LinearLayout runLl3 = ViewBindings.findChildViewById(rootView, id);
            if (runLl3 == null) {
                break missingId;
            }

            id = R.id.run_local_ll;
            LinearLayout runLocalLl = ViewBindings.findChildViewById(rootView, id);
            if (runLocalLl == null) {
                break missingId;
            }

            id = R.id.run_maximum_tv;
            TextView runMaximumTv = ViewBindings.findChildViewById(rootView, id);
            if (runMaximumTv == null) {
                break missingId;
            }

            id = R.id.run_name_tv;
            TextView runNameTv = ViewBindings.findChildViewById(rootView, id);
            if (runNameTv == null) {
                break missingId;
            }

            id = R.id.run_num_tv;
            TextView runNumTv = ViewBindings.findChildViewById(rootView, id);
            if (runNumTv == null) {
                break missingId;
            }

            id = R.id.run_number_tv;
            TextView runNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (runNumberTv == null) {
                break missingId;
            }

            id = R.id.run_return_iv;
            ImageView runReturnIv = ViewBindings.findChildViewById(rootView, id);
            if (runReturnIv == null) {
                break missingId;
            }

            id = R.id.run_rl;
            RelativeLayout runRl = ViewBindings.findChildViewById(rootView, id);
            if (runRl == null) {
                break missingId;
            }

            id = R.id.run_rv;
            // Same null check as the others; a RecyclerView is treated no differently from a plain
            // TextView in the lookup.
            RecyclerView runRv = ViewBindings.findChildViewById(rootView, id);
            if (runRv == null) {
                break missingId;
            }

            id = R.id.run_speeds_tv;
            TextView runSpeedsTv = ViewBindings.findChildViewById(rootView, id);
            if (runSpeedsTv == null) {
                break missingId;
            }

            id = R.id.run_time_tv;
            TextView runTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (runTimeTv == null) {
                break missingId;
            }

            id = R.id.run_times_tv;
            TextView runTimesTv = ViewBindings.findChildViewById(rootView, id);
            if (runTimesTv == null) {
                break missingId;
            }

            id = R.id.run_tv1;
            TextView runTv1 = ViewBindings.findChildViewById(rootView, id);
            if (runTv1 == null) {
                break missingId;
            }

            id = R.id.run_tv2;
            TextView runTv2 = ViewBindings.findChildViewById(rootView, id);
            if (runTv2 == null) {
                break missingId;
            }

            id = R.id.run_wechat_ll;
            LinearLayout runWechatLl = ViewBindings.findChildViewById(rootView, id);
            if (runWechatLl == null) {
                break missingId;
            }

            id = R.id.run_weight_iv;
            ImageView runWeightIv = ViewBindings.findChildViewById(rootView, id);
            if (runWeightIv == null) {
                break missingId;
            }

            id = R.id.run_xh_tv;
            TextView runXhTv = ViewBindings.findChildViewById(rootView, id);
            if (runXhTv == null) {
                break missingId;
            }

            // The share-prefixed lookups follow the run-prefixed ones, so when several views are
            // missing, any run view is reported before any share view.
            id = R.id.share_all_tv;
            TextView shareAllTv = ViewBindings.findChildViewById(rootView, id);
            if (shareAllTv == null) {
                break missingId;
            }

            id = R.id.share_cl;
            ConstraintLayout shareCl = ViewBindings.findChildViewById(rootView, id);
            if (shareCl == null) {
                break missingId;
            }

            id = R.id.share_day_tv;
            TextView shareDayTv = ViewBindings.findChildViewById(rootView, id);
            if (shareDayTv == null) {
                break missingId;
            }

            id = R.id.share_moon_tv;
            TextView shareMoonTv = ViewBindings.findChildViewById(rootView, id);
            if (shareMoonTv == null) {
                break missingId;
            }

            id = R.id.share_rl;
            RelativeLayout shareRl = ViewBindings.findChildViewById(rootView, id);
            if (shareRl == null) {
                break missingId;
            }

            id = R.id.share_week_tv;
            TextView shareWeekTv = ViewBindings.findChildViewById(rootView, id);
            if (shareWeekTv == null) {
                break missingId;
            }

            id = R.id.timing_num_ty;
            TextView timingNumTy = ViewBindings.findChildViewById(rootView, id);
            if (timingNumTy == null) {
                break missingId;
            }

            id = R.id.timing_time_ty;
            TextView timingTimeTy = ViewBindings.findChildViewById(rootView, id);
            if (timingTimeTy == null) {
                break missingId;
            }

            // Last lookup; reaching past this check means every required child was found.
            id = R.id.timing_type_ty;
            TextView timingTypeTy = ViewBindings.findChildViewById(rootView, id);
            if (timingTypeTy == null) {
                break missingId;
            }

            // The cast is unchecked until this point; every earlier failure exits through the
            // break instead.
            return new ActivityRunShareBinding((ConstraintLayout) rootView, countNumTy,
                    countTimeTy, countTypeTy, freeNumTy, freeTimeTy, freeTypeTy, runCl1,
                    runDayTv, runFastestTv, runFriendsLl, runHeadIv, runIv1,
                    runIv2, runIv3, runLl1, runLl2, runLl3,
                    runLocalLl, runMaximumTv, runNameTv, runNumTv,
                    runNumberTv, runReturnIv, runRl, runRv,
                    runSpeedsTv, runTimeTv, runTimesTv, runTv1,
                    runTv2, runWechatLl, runWeightIv, runXhTv,
                    shareAllTv, shareCl, shareDayTv, shareMoonTv,
                    shareRl, shareWeekTv, timingNumTy, timingTimeTy,
                    timingTypeTy);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name of
        // the form package:id/entry. For example, a missing run_rv yields a name ending in
        // id/run_rv.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps callers from ever holding a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
