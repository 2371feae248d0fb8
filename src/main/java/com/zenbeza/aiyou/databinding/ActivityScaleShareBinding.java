/*
 * Gives typed access to the views of the activity_scale_share layout, whose root is a
 * ConstraintLayout. inflate creates the view tree and hands it to bind, which looks up twenty-five
 * child views by id, each of a fixed class. The binding is constructed only when every one of them
 * is present. The first lookup that comes back null stops the search and becomes a
 * NullPointerException naming that id, so later views are not checked. The resulting object holds
 * only final references and does no work of its own after construction.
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

public final class ActivityScaleShareBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView scaleAllTv;

  @NonNull
  public final TextView scaleBmiTv;

  /**
   * scaleCl1 and shareCl are ConstraintLayouts nested below the root and found by their own ids.
   * The lookups in bind start from rootView's children, so neither of them can be the root itself.
   */
  @NonNull
  public final ConstraintLayout scaleCl1;

  @NonNull
  public final TextView scaleContinuousTv;

  @NonNull
  public final TextView scaleDayTv;

  @NonNull
  public final LinearLayout scaleFriendsLl;

  @NonNull
  public final ImageView scaleHeadIv;

  @NonNull
  public final ImageView scaleIv1;

  @NonNull
  public final ImageView scaleIv2;

  @NonNull
  public final ImageView scaleIv3;

  @NonNull
  public final LinearLayout scaleLl1;

  @NonNull
  public final LinearLayout scaleLocalLl;

  @NonNull
  public final TextView scaleNameTv;

  @NonNull
  public final ImageView scaleReturnIv;

  /**
   * The RecyclerView is only located here; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView scaleRv;

  @NonNull
  public final TextView scaleScoreTv;

  @NonNull
  public final TextView scaleTv1;

  @NonNull
  public final TextView scaleTv2;

  @NonNull
  public final LinearLayout scaleWechatLl;

  @NonNull
  public final ImageView scaleWeightIv;

  @NonNull
  public final TextView scaleWeightTv;

  @NonNull
  public final ConstraintLayout shareCl;

  @NonNull
  public final TextView shareMoonTv;

  @NonNull
  public final RelativeLayout shareRl;

  @NonNull
  public final TextView shareWeekTv;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   * The parameters follow the same order as the lookups.
   */
  private ActivityScaleShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView scaleAllTv, @NonNull TextView scaleBmiTv,
      @NonNull ConstraintLayout scaleCl1, @NonNull TextView scaleContinuousTv,
      @NonNull TextView scaleDayTv, @NonNull LinearLayout scaleFriendsLl,
      @NonNull ImageView scaleHeadIv, @NonNull ImageView scaleIv1, @NonNull ImageView scaleIv2,
      @NonNull ImageView scaleIv3, @NonNull LinearLayout scaleLl1,
      @NonNull LinearLayout scaleLocalLl, @NonNull TextView scaleNameTv,
      @NonNull ImageView scaleReturnIv, @NonNull RecyclerView scaleRv,
      @NonNull TextView scaleScoreTv, @NonNull TextView scaleTv1, @NonNull TextView scaleTv2,
      @NonNull LinearLayout scaleWechatLl, @NonNull ImageView scaleWeightIv,
      @NonNull TextView scaleWeightTv, @NonNull ConstraintLayout shareCl,
      @NonNull TextView shareMoonTv, @NonNull RelativeLayout shareRl,
      @NonNull TextView shareWeekTv) {
    this.rootView = rootView;
    this.scaleAllTv = scaleAllTv;
    this.scaleBmiTv = scaleBmiTv;
    this.scaleCl1 = scaleCl1;
    this.scaleContinuousTv = scaleContinuousTv;
    this.scaleDayTv = scaleDayTv;
    this.scaleFriendsLl = scaleFriendsLl;
    this.scaleHeadIv = scaleHeadIv;
    this.scaleIv1 = scaleIv1;
    this.scaleIv2 = scaleIv2;
    this.scaleIv3 = scaleIv3;
    this.scaleLl1 = scaleLl1;
    this.scaleLocalLl = scaleLocalLl;
    this.scaleNameTv = scaleNameTv;
    this.scaleReturnIv = scaleReturnIv;
    this.scaleRv = scaleRv;
    this.scaleScoreTv = scaleScoreTv;
    this.scaleTv1 = scaleTv1;
    this.scaleTv2 = scaleTv2;
    this.scaleWechatLl = scaleWechatLl;
    this.scaleWeightIv = scaleWeightIv;
    this.scaleWeightTv = scaleWeightTv;
    this.shareCl = shareCl;
    this.shareMoonTv = shareMoonTv;
    this.shareRl = shareRl;
    this.shareWeekTv = shareWeekTv;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type, so callers need no cast
   * to use the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScaleShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root's layout_* attributes then have no parent
    // to resolve against, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScaleShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes the root's layout params. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_scale_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after the root was added to parent, so a missing view throws while the tree
    // is already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityScaleShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters. If scale_bmi_tv and share_rl are
      // both absent, the exception names scale_bmi_tv, because the block exits at the first null.
      id = R.id.scale_all_tv;
      TextView scaleAllTv = ViewBindings.findChildViewById(rootView, id);
      if (scaleAllTv == null) {
        break missingId;
      }

      id = R.id.scale_bmi_tv;
      TextView scaleBmiTv = ViewBindings.findChildViewById(rootView, id);
      if (scaleBmiTv == null) {
        break missingId;
      }

      id = R.id.scale_cl1;
      ConstraintLayout scaleCl1 = ViewBindings.findChildViewById(rootView, id);
      if (scaleCl1 == null) {
        break missingId;
      }

      id = R.id.scale_continuous_tv;
      TextView scaleContinuousTv = ViewBindings.findChildViewById(rootView, id);
      if (scaleContinuousTv == null) {
        break missingId;
      }

      id = R.id.scale_day_tv;
      TextView scaleDayTv = ViewBindings.findChildViewById(rootView, id);
      if (scaleDayTv == null) {
        break missingId;
      }

      id = R.id.scale_friends_ll;
      LinearLayout scaleFriendsLl = ViewBindings.findChildViewById(rootView, id);
      if (scaleFriendsLl == null) {
        break missingId;
      }

      id = R.id.scale_head_iv;
      ImageView scaleHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (scaleHeadIv == null) {
        break missingId;
      }

      id = R.id.scale_iv1;
      ImageView scaleIv1 = ViewBindings.findChildViewById(rootView, id);
      if (scaleIv1 == null) {
        break missingId;
      }

      id = R.id.scale_iv2;
      ImageView scaleIv2 = ViewBindings.findChildViewById(rootView, id);
      if (scaleIv2 == null) {
        break missingId;
      }

      id = R.id.scale_iv3;
      ImageView scaleIv3 = ViewBindings.findChildViewById(rootView, id);
      if (scaleIv3 == null) {
        break missingId;
      }

      id = R.id.scale_ll1;
      LinearLayout scaleLl1 = ViewBindings.findChildViewById(rootView, id);
      if (scaleLl1 == null) {
        break missingId;
      }

      id = R.id.scale_local_ll;
      LinearLayout scaleLocalLl = ViewBindings.findChildViewById(rootView, id);
      if (scaleLocalLl == null) {
        break missingId;
      }

      id = R.id.scale_name_tv;
      TextView scaleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (scaleNameTv == null) {
        break missingId;
      }

      id = R.id.scale_return_iv;
      ImageView scaleReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (scaleReturnIv == null) {
        break missingId;
      }

      id = R.id.scale_rv;
      // findChildViewById's generic result is cast to the declared variable type. A view of an
      // unrelated class under this id would therefore fail with a ClassCastException, not come
      // back as null.
      RecyclerView scaleRv = ViewBindings.findChildViewById(rootView, id);
      if (scaleRv == null) {
        break missingId;
      }

      id = R.id.scale_score_tv;
      TextView scaleScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scaleScoreTv == null) {
        break missingId;
      }

      id = R.id.scale_tv1;
      TextView scaleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (scaleTv1 == null) {
        break missingId;
      }

      id = R.id.scale_tv2;
      TextView scaleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (scaleTv2 == null) {
        break missingId;
      }

      id = R.id.scale_wechat_ll;
      LinearLayout scaleWechatLl = ViewBindings.findChildViewById(rootView, id);
      if (scaleWechatLl == null) {
        break missingId;
      }

      id = R.id.scale_weight_iv;
      ImageView scaleWeightIv = ViewBindings.findChildViewById(rootView, id);
      if (scaleWeightIv == null) {
        break missingId;
      }

      id = R.id.scale_weight_tv;
      TextView scaleWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (scaleWeightTv == null) {
        break missingId;
      }

      id = R.id.share_cl;
      ConstraintLayout shareCl = ViewBindings.findChildViewById(rootView, id);
      if (shareCl == null) {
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

      // All twenty-five references are non-null at this point; casting rootView requires the
      // layout's root to be a ConstraintLayout.
      return new ActivityScaleShareBinding((ConstraintLayout) rootView, scaleAllTv, scaleBmiTv,
          scaleCl1, scaleContinuousTv, scaleDayTv, scaleFriendsLl, scaleHeadIv, scaleIv1, scaleIv2,
          scaleIv3, scaleLl1, scaleLocalLl, scaleNameTv, scaleReturnIv, scaleRv, scaleScoreTv,
          scaleTv1, scaleTv2, scaleWechatLl, scaleWeightIv, scaleWeightTv, shareCl, shareMoonTv,
          shareRl, shareWeekTv);
    }
    // Converts the numeric id left by the failed lookup into its full name, e.g. a missing
    // scale_rv yields <package>:id/scale_rv in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field can ever be returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
