/*
 * Wraps the view tree of the activity_dumbbell_share layout in one object whose public fields give
 * typed access to 28 child views. Callers either inflate the layout through one of the two inflate
 * methods or hand an already inflated root to bind. Both paths end in bind, which looks up each
 * child by its ID in a fixed order and builds the object only once every lookup has succeeded. The
 * root itself stays private and is reached through getRoot. If any child is missing, bind throws
 * instead of returning a partly filled binding, naming the first ID it could not find.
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

import com.zenbeza.aiyou.R;

public final class ActivityDumbbellShareBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the given root to that
   * type before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once by the constructor from a lookup that bind has
   * already checked for null, so none of them is null on a constructed binding.
   */
  @NonNull
  public final TextView dumbbellAllTv;

  @NonNull
  public final ConstraintLayout dumbbellCl1;

  @NonNull
  public final TextView dumbbellDayTv;

  @NonNull
  public final TextView dumbbellDaysTv;

  @NonNull
  public final LinearLayout dumbbellFriendsLl;

  @NonNull
  public final ImageView dumbbellHeadIv;

  @NonNull
  public final ImageView dumbbellIv1;

  @NonNull
  public final ImageView dumbbellIv2;

  @NonNull
  public final ImageView dumbbellIv3;

  @NonNull
  public final TextView dumbbellKcalTv;

  @NonNull
  public final LinearLayout dumbbellLl1;

  @NonNull
  public final LinearLayout dumbbellLl2;

  @NonNull
  public final LinearLayout dumbbellLocalLl;

  @NonNull
  public final TextView dumbbellMoonTv;

  @NonNull
  public final TextView dumbbellNameTv;

  @NonNull
  public final TextView dumbbellNumberTv;

  @NonNull
  public final ImageView dumbbellReturnIv;

  /**
   * dumbbellRv and dumbbellRv1 are two separate RecyclerViews bound from the distinct IDs
   * dumbbell_rv and dumbbell_rv1.
   */
  @NonNull
  public final RecyclerView dumbbellRv;

  @NonNull
  public final RecyclerView dumbbellRv1;

  @NonNull
  public final TextView dumbbellTimeTv;

  @NonNull
  public final TextView dumbbellTv1;

  @NonNull
  public final TextView dumbbellTv2;

  @NonNull
  public final LinearLayout dumbbellWechatLl;

  @NonNull
  public final TextView dumbbellWeekTv;

  @NonNull
  public final ImageView dumbbellWeightIv;

  @NonNull
  public final TextView dumbbellWeightTv;

  /**
   * The last two fields come from the IDs share_cl and share_rl, which lack the dumbbell prefix
   * the other IDs share.
   */
  @NonNull
  public final ConstraintLayout shareCl;

  @NonNull
  public final RelativeLayout shareRl;

  /**
   * Private, so instances exist only through bind. The argument order must match the order in
   * which bind passes its locals, since many neighbouring parameters share a type and a swap would
   * still compile.
   */
  private ActivityDumbbellShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dumbbellAllTv, @NonNull ConstraintLayout dumbbellCl1,
      @NonNull TextView dumbbellDayTv, @NonNull TextView dumbbellDaysTv,
      @NonNull LinearLayout dumbbellFriendsLl, @NonNull ImageView dumbbellHeadIv,
      @NonNull ImageView dumbbellIv1, @NonNull ImageView dumbbellIv2, @NonNull ImageView dumbbellIv3,
      @NonNull TextView dumbbellKcalTv, @NonNull LinearLayout dumbbellLl1,
      @NonNull LinearLayout dumbbellLl2, @NonNull LinearLayout dumbbellLocalLl,
      @NonNull TextView dumbbellMoonTv, @NonNull TextView dumbbellNameTv,
      @NonNull TextView dumbbellNumberTv, @NonNull ImageView dumbbellReturnIv,
      @NonNull RecyclerView dumbbellRv, @NonNull RecyclerView dumbbellRv1,
      @NonNull TextView dumbbellTimeTv, @NonNull TextView dumbbellTv1, @NonNull TextView dumbbellTv2,
      @NonNull LinearLayout dumbbellWechatLl, @NonNull TextView dumbbellWeekTv,
      @NonNull ImageView dumbbellWeightIv, @NonNull TextView dumbbellWeightTv,
      @NonNull ConstraintLayout shareCl, @NonNull RelativeLayout shareRl) {
    this.rootView = rootView;
    this.dumbbellAllTv = dumbbellAllTv;
    this.dumbbellCl1 = dumbbellCl1;
    this.dumbbellDayTv = dumbbellDayTv;
    this.dumbbellDaysTv = dumbbellDaysTv;
    this.dumbbellFriendsLl = dumbbellFriendsLl;
    this.dumbbellHeadIv = dumbbellHeadIv;
    this.dumbbellIv1 = dumbbellIv1;
    this.dumbbellIv2 = dumbbellIv2;
    this.dumbbellIv3 = dumbbellIv3;
    this.dumbbellKcalTv = dumbbellKcalTv;
    this.dumbbellLl1 = dumbbellLl1;
    this.dumbbellLl2 = dumbbellLl2;
    this.dumbbellLocalLl = dumbbellLocalLl;
    this.dumbbellMoonTv = dumbbellMoonTv;
    this.dumbbellNameTv = dumbbellNameTv;
    this.dumbbellNumberTv = dumbbellNumberTv;
    this.dumbbellReturnIv = dumbbellReturnIv;
    this.dumbbellRv = dumbbellRv;
    this.dumbbellRv1 = dumbbellRv1;
    this.dumbbellTimeTv = dumbbellTimeTv;
    this.dumbbellTv1 = dumbbellTv1;
    this.dumbbellTv2 = dumbbellTv2;
    this.dumbbellWechatLl = dumbbellWechatLl;
    this.dumbbellWeekTv = dumbbellWeekTv;
    this.dumbbellWeightIv = dumbbellWeightIv;
    this.dumbbellWeightTv = dumbbellWeightTv;
    this.shareCl = shareCl;
    this.shareRl = shareRl;
  }

  /**
   * Returns the root stored by the constructor, which is the same View that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a root with no parent: the layout is inflated without a parent's layout
   * parameters and left unattached.
   */
  @NonNull
  public static ActivityDumbbellShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build the root's layout parameters. Passing
   * false there and calling addView separately keeps attaching under the control of
   * attachToParent. A true attachToParent requires a non-null parent, because parent is
   * dereferenced.
   */
  @NonNull
  public static ActivityDumbbellShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dumbbell_share, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing child still throws after the root has already
      // been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root of this layout, whether it was just inflated or is already in the hierarchy.
   * rootView must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityDumbbellShareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID below.
    int id;
    // Each step stores the ID in id before looking it up. When a lookup returns null, the break
    // therefore leaves id naming exactly that view for the message below.
    missingId: {
      id = R.id.dumbbell_all_tv;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees for
      // the ID, so a view is found even when it is nested inside another child layout.
      TextView dumbbellAllTv = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellAllTv == null) {
        break missingId;
      }

      id = R.id.dumbbell_cl1;
      ConstraintLayout dumbbellCl1 = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellCl1 == null) {
        break missingId;
      }

      id = R.id.dumbbell_day_tv;
      TextView dumbbellDayTv = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellDayTv == null) {
        break missingId;
      }

      id = R.id.dumbbell_days_tv;
      TextView dumbbellDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellDaysTv == null) {
        break missingId;
      }

      id = R.id.dumbbell_friends_ll;
      LinearLayout dumbbellFriendsLl = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellFriendsLl == null) {
        break missingId;
      }

      id = R.id.dumbbell_head_iv;
      ImageView dumbbellHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellHeadIv == null) {
        break missingId;
      }

      id = R.id.dumbbell_iv1;
      ImageView dumbbellIv1 = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellIv1 == null) {
        break missingId;
      }

      id = R.id.dumbbell_iv2;
      ImageView dumbbellIv2 = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellIv2 == null) {
        break missingId;
      }

      id = R.id.dumbbell_iv3;
      ImageView dumbbellIv3 = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellIv3 == null) {
        break missingId;
      }

      id = R.id.dumbbell_kcal_tv;
      TextView dumbbellKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellKcalTv == null) {
        break missingId;
      }

      id = R.id.dumbbell_ll1;
      LinearLayout dumbbellLl1 = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellLl1 == null) {
        break missingId;
      }

      id = R.id.dumbbell_ll2;
      LinearLayout dumbbellLl2 = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellLl2 == null) {
        break missingId;
      }

      id = R.id.dumbbell_local_ll;
      LinearLayout dumbbellLocalLl = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellLocalLl == null) {
        break missingId;
      }

      id = R.id.dumbbell_moon_tv;
      TextView dumbbellMoonTv = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellMoonTv == null) {
        break missingId;
      }

      id = R.id.dumbbell_name_tv;
      TextView dumbbellNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellNameTv == null) {
        break missingId;
      }

      id = R.id.dumbbell_number_tv;
      TextView dumbbellNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellNumberTv == null) {
        break missingId;
      }

      id = R.id.dumbbell_return_iv;
      ImageView dumbbellReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellReturnIv == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first failure, so each call reports only one
      // missing ID. A later missing view shows up only once the earlier ones are present.
      id = R.id.dumbbell_rv;
      RecyclerView dumbbellRv = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellRv == null) {
        break missingId;
      }

      id = R.id.dumbbell_rv1;
      RecyclerView dumbbellRv1 = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellRv1 == null) {
        break missingId;
      }

      id = R.id.dumbbell_time_tv;
      TextView dumbbellTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellTimeTv == null) {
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

      id = R.id.dumbbell_wechat_ll;
      LinearLayout dumbbellWechatLl = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellWechatLl == null) {
        break missingId;
      }

      id = R.id.dumbbell_week_tv;
      TextView dumbbellWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellWeekTv == null) {
        break missingId;
      }

      id = R.id.dumbbell_weight_iv;
      ImageView dumbbellWeightIv = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellWeightIv == null) {
        break missingId;
      }

      id = R.id.dumbbell_weight_tv;
      TextView dumbbellWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellWeightTv == null) {
        break missingId;
      }

      // Example: if every dumbbell_ view is found but share_cl is not, id holds R.id.share_cl when
      // the break runs, and the thrown message ends with the resource name of share_cl.
      id = R.id.share_cl;
      ConstraintLayout shareCl = ViewBindings.findChildViewById(rootView, id);
      if (shareCl == null) {
        break missingId;
      }

      id = R.id.share_rl;
      RelativeLayout shareRl = ViewBindings.findChildViewById(rootView, id);
      if (shareRl == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null views. The cast of rootView here is
      // what ties the binding to a ConstraintLayout root.
      return new ActivityDumbbellShareBinding((ConstraintLayout) rootView, dumbbellAllTv,
          dumbbellCl1, dumbbellDayTv, dumbbellDaysTv, dumbbellFriendsLl, dumbbellHeadIv,
          dumbbellIv1, dumbbellIv2, dumbbellIv3, dumbbellKcalTv, dumbbellLl1, dumbbellLl2,
          dumbbellLocalLl, dumbbellMoonTv, dumbbellNameTv, dumbbellNumberTv, dumbbellReturnIv,
          dumbbellRv, dumbbellRv1, dumbbellTimeTv, dumbbellTv1, dumbbellTv2, dumbbellWechatLl,
          dumbbellWeekTv, dumbbellWeightIv, dumbbellWeightTv, shareCl, shareRl);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form, so the message
    // names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers of bind and
    // inflate never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
