/*
 * Holds typed references to every required view in the game_over_dialog layout, so callers can
 * read and set them without repeated id lookups. A binding is created only through the static
 * inflate or bind methods. inflate builds the view tree from the layout resource and hands its
 * root to bind. bind looks up each of the thirty-seven required child views by id, then either
 * passes them all to the private constructor or throws, naming the first one it could not find.
 * Once built, the instance holds no other state and only exposes these views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class GameOverDialogBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is the view passed to bind, cast to
   * ConstraintLayout, and is not one of the children looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor. bind constructs only after every
   * lookup has succeeded, so each field is non-null for the life of the binding.
   */
  @NonNull
  public final ImageView overAgainIv;

  @NonNull
  public final ImageView overBarIv;

  @NonNull
  public final ImageView overBarIv1;

  /**
   * Typed as RConstraintLayout from the imported widget library, so callers get that class's
   * methods without a cast. A view with this id of another class would throw ClassCastException
   * when bind assigns the lookup result.
   */
  @NonNull
  public final RConstraintLayout overCl;

  @NonNull
  public final ImageView overHeadBgIv;

  @NonNull
  public final ImageView overHeadBgIv1;

  @NonNull
  public final ImageView overHeadBgIv3;

  @NonNull
  public final ImageView overHeadBgIv4;

  @NonNull
  public final ImageView overHeadIv;

  @NonNull
  public final ImageView overHeadIv1;

  @NonNull
  public final ImageView overHeadIv3;

  @NonNull
  public final ImageView overHeadIv4;

  @NonNull
  public final ConstraintLayout overLeftRl;

  @NonNull
  public final ConstraintLayout overLeftRl1;

  @NonNull
  public final ImageView overLightIv;

  @NonNull
  public final LinearLayout overLl;

  @NonNull
  public final LinearLayout overLl1;

  @NonNull
  public final TextView overNameTv;

  @NonNull
  public final TextView overNameTv1;

  @NonNull
  public final TextView overNumTv;

  @NonNull
  public final TextView overNumTv1;

  @NonNull
  public final ConstraintLayout overRightRl;

  @NonNull
  public final ConstraintLayout overRightRl1;

  @NonNull
  public final RelativeLayout overRl;

  @NonNull
  public final RelativeLayout overRl2;

  @NonNull
  public final RelativeLayout overRl3;

  @NonNull
  public final ImageView overShareIv;

  @NonNull
  public final ImageView overStateIv;

  @NonNull
  public final ImageView overVsIv;

  @NonNull
  public final ImageView user1Iv;

  @NonNull
  public final TextView user1NameTv;

  @NonNull
  public final TextView user1NumTv;

  @NonNull
  public final TextView user1PaceTv;

  @NonNull
  public final ImageView user2Iv;

  @NonNull
  public final TextView user2NameTv;

  @NonNull
  public final TextView user2NumTv;

  @NonNull
  public final TextView user2PaceTv;

  /**
   * Private, so bind is the only way to create an instance. It copies each argument into its field
   * with no checks, relying on bind to have already rejected missing views.
   */
  private GameOverDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView overAgainIv,
      @NonNull ImageView overBarIv, @NonNull ImageView overBarIv1,
      @NonNull RConstraintLayout overCl, @NonNull ImageView overHeadBgIv,
      @NonNull ImageView overHeadBgIv1, @NonNull ImageView overHeadBgIv3,
      @NonNull ImageView overHeadBgIv4, @NonNull ImageView overHeadIv,
      @NonNull ImageView overHeadIv1, @NonNull ImageView overHeadIv3,
      @NonNull ImageView overHeadIv4, @NonNull ConstraintLayout overLeftRl,
      @NonNull ConstraintLayout overLeftRl1, @NonNull ImageView overLightIv,
      @NonNull LinearLayout overLl, @NonNull LinearLayout overLl1, @NonNull TextView overNameTv,
      @NonNull TextView overNameTv1, @NonNull TextView overNumTv, @NonNull TextView overNumTv1,
      @NonNull ConstraintLayout overRightRl, @NonNull ConstraintLayout overRightRl1,
      @NonNull RelativeLayout overRl, @NonNull RelativeLayout overRl2,
      @NonNull RelativeLayout overRl3, @NonNull ImageView overShareIv,
      @NonNull ImageView overStateIv, @NonNull ImageView overVsIv, @NonNull ImageView user1Iv,
      @NonNull TextView user1NameTv, @NonNull TextView user1NumTv, @NonNull TextView user1PaceTv,
      @NonNull ImageView user2Iv, @NonNull TextView user2NameTv, @NonNull TextView user2NumTv,
      @NonNull TextView user2PaceTv) {
    this.rootView = rootView;
    this.overAgainIv = overAgainIv;
    this.overBarIv = overBarIv;
    this.overBarIv1 = overBarIv1;
    this.overCl = overCl;
    this.overHeadBgIv = overHeadBgIv;
    this.overHeadBgIv1 = overHeadBgIv1;
    this.overHeadBgIv3 = overHeadBgIv3;
    this.overHeadBgIv4 = overHeadBgIv4;
    this.overHeadIv = overHeadIv;
    this.overHeadIv1 = overHeadIv1;
    this.overHeadIv3 = overHeadIv3;
    this.overHeadIv4 = overHeadIv4;
    this.overLeftRl = overLeftRl;
    this.overLeftRl1 = overLeftRl1;
    this.overLightIv = overLightIv;
    this.overLl = overLl;
    this.overLl1 = overLl1;
    this.overNameTv = overNameTv;
    this.overNameTv1 = overNameTv1;
    this.overNumTv = overNumTv;
    this.overNumTv1 = overNumTv1;
    this.overRightRl = overRightRl;
    this.overRightRl1 = overRightRl1;
    this.overRl = overRl;
    this.overRl2 = overRl2;
    this.overRl3 = overRl3;
    this.overShareIv = overShareIv;
    this.overStateIv = overStateIv;
    this.overVsIv = overVsIv;
    this.user1Iv = user1Iv;
    this.user1NameTv = user1NameTv;
    this.user1NumTv = user1NumTv;
    this.user1PaceTv = user1PaceTv;
    this.user2Iv = user2Iv;
    this.user2NameTv = user2NameTv;
    this.user2NumTv = user2NumTv;
    this.user2PaceTv = user2PaceTv;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can
   * use layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the root's layout parameters from
   * the XML are not resolved against any container, so the caller must supply them when adding the
   * root somewhere.
   */
  @NonNull
  public static GameOverDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static GameOverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent, which LayoutInflater would return for true. Passing parent
    // still lets the root's layout parameters be generated for that parent's type, and attaching
    // is then done by hand with addView.
    View root = inflater.inflate(R.layout.game_over_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // An exception from here means the inflated layout lacks one of the ids this class requires.
    return bind(root);
  }

  /**
   * Can also be called on a view tree inflated elsewhere, as long as that tree contains every
   * required id. rootView must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static GameOverDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block gives every failure one exit. Any null lookup breaks out, skipping the
    // return, and the code after the block reports id.
    missingId: {
      // id is assigned before each lookup, not only on failure, so whenever the block is left by
      // break it already holds the failing id. Lookups run in this fixed order and stop at the
      // first miss. For example, if over_cl and user2_iv were both absent, only over_cl would be
      // reported.
      id = R.id.over_again_iv;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when nothing matches. Its generic result is cast to the declared type on
      // assignment.
      ImageView overAgainIv = ViewBindings.findChildViewById(rootView, id);
      if (overAgainIv == null) {
        break missingId;
      }

      id = R.id.over_bar_iv;
      ImageView overBarIv = ViewBindings.findChildViewById(rootView, id);
      if (overBarIv == null) {
        break missingId;
      }

      id = R.id.over_bar_iv1;
      ImageView overBarIv1 = ViewBindings.findChildViewById(rootView, id);
      if (overBarIv1 == null) {
        break missingId;
      }

      id = R.id.over_cl;
      RConstraintLayout overCl = ViewBindings.findChildViewById(rootView, id);
      if (overCl == null) {
        break missingId;
      }

      id = R.id.over_head_bg_iv;
      ImageView overHeadBgIv = ViewBindings.findChildViewById(rootView, id);
      if (overHeadBgIv == null) {
        break missingId;
      }

      id = R.id.over_head_bg_iv1;
      ImageView overHeadBgIv1 = ViewBindings.findChildViewById(rootView, id);
      if (overHeadBgIv1 == null) {
        break missingId;
      }

      id = R.id.over_head_bg_iv3;
      ImageView overHeadBgIv3 = ViewBindings.findChildViewById(rootView, id);
      if (overHeadBgIv3 == null) {
        break missingId;
      }

      id = R.id.over_head_bg_iv4;
      ImageView overHeadBgIv4 = ViewBindings.findChildViewById(rootView, id);
      if (overHeadBgIv4 == null) {
        break missingId;
      }

      id = R.id.over_head_iv;
      ImageView overHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (overHeadIv == null) {
        break missingId;
      }

      id = R.id.over_head_iv1;
      ImageView overHeadIv1 = ViewBindings.findChildViewById(rootView, id);
      if (overHeadIv1 == null) {
        break missingId;
      }

      id = R.id.over_head_iv3;
      ImageView overHeadIv3 = ViewBindings.findChildViewById(rootView, id);
      if (overHeadIv3 == null) {
        break missingId;
      }

      id = R.id.over_head_iv4;
      ImageView overHeadIv4 = ViewBindings.findChildViewById(rootView, id);
      if (overHeadIv4 == null) {
        break missingId;
      }

      id = R.id.over_left_rl;
      ConstraintLayout overLeftRl = ViewBindings.findChildViewById(rootView, id);
      if (overLeftRl == null) {
        break missingId;
      }

      id = R.id.over_left_rl1;
      ConstraintLayout overLeftRl1 = ViewBindings.findChildViewById(rootView, id);
      if (overLeftRl1 == null) {
        break missingId;
      }

      id = R.id.over_light_iv;
      ImageView overLightIv = ViewBindings.findChildViewById(rootView, id);
      if (overLightIv == null) {
        break missingId;
      }

      id = R.id.over_ll;
      LinearLayout overLl = ViewBindings.findChildViewById(rootView, id);
      if (overLl == null) {
        break missingId;
      }

      id = R.id.over_ll1;
      LinearLayout overLl1 = ViewBindings.findChildViewById(rootView, id);
      if (overLl1 == null) {
        break missingId;
      }

      id = R.id.over_name_tv;
      TextView overNameTv = ViewBindings.findChildViewById(rootView, id);
      if (overNameTv == null) {
        break missingId;
      }

      id = R.id.over_name_tv1;
      TextView overNameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (overNameTv1 == null) {
        break missingId;
      }

      id = R.id.over_num_tv;
      TextView overNumTv = ViewBindings.findChildViewById(rootView, id);
      if (overNumTv == null) {
        break missingId;
      }

      id = R.id.over_num_tv1;
      TextView overNumTv1 = ViewBindings.findChildViewById(rootView, id);
      if (overNumTv1 == null) {
        break missingId;
      }

      id = R.id.over_right_rl;
      ConstraintLayout overRightRl = ViewBindings.findChildViewById(rootView, id);
      if (overRightRl == null) {
        break missingId;
      }

      id = R.id.over_right_rl1;
      ConstraintLayout overRightRl1 = ViewBindings.findChildViewById(rootView, id);
      if (overRightRl1 == null) {
        break missingId;
      }

      id = R.id.over_rl;
      RelativeLayout overRl = ViewBindings.findChildViewById(rootView, id);
      if (overRl == null) {
        break missingId;
      }

      id = R.id.over_rl2;
      RelativeLayout overRl2 = ViewBindings.findChildViewById(rootView, id);
      if (overRl2 == null) {
        break missingId;
      }

      id = R.id.over_rl3;
      RelativeLayout overRl3 = ViewBindings.findChildViewById(rootView, id);
      if (overRl3 == null) {
        break missingId;
      }

      id = R.id.over_share_iv;
      ImageView overShareIv = ViewBindings.findChildViewById(rootView, id);
      if (overShareIv == null) {
        break missingId;
      }

      id = R.id.over_state_iv;
      ImageView overStateIv = ViewBindings.findChildViewById(rootView, id);
      if (overStateIv == null) {
        break missingId;
      }

      id = R.id.over_vs_iv;
      ImageView overVsIv = ViewBindings.findChildViewById(rootView, id);
      if (overVsIv == null) {
        break missingId;
      }

      id = R.id.user1_iv;
      ImageView user1Iv = ViewBindings.findChildViewById(rootView, id);
      if (user1Iv == null) {
        break missingId;
      }

      id = R.id.user1_name_tv;
      TextView user1NameTv = ViewBindings.findChildViewById(rootView, id);
      if (user1NameTv == null) {
        break missingId;
      }

      id = R.id.user1_num_tv;
      TextView user1NumTv = ViewBindings.findChildViewById(rootView, id);
      if (user1NumTv == null) {
        break missingId;
      }

      id = R.id.user1_pace_tv;
      TextView user1PaceTv = ViewBindings.findChildViewById(rootView, id);
      if (user1PaceTv == null) {
        break missingId;
      }

      id = R.id.user2_iv;
      ImageView user2Iv = ViewBindings.findChildViewById(rootView, id);
      if (user2Iv == null) {
        break missingId;
      }

      id = R.id.user2_name_tv;
      TextView user2NameTv = ViewBindings.findChildViewById(rootView, id);
      if (user2NameTv == null) {
        break missingId;
      }

      id = R.id.user2_num_tv;
      TextView user2NumTv = ViewBindings.findChildViewById(rootView, id);
      if (user2NumTv == null) {
        break missingId;
      }

      id = R.id.user2_pace_tv;
      TextView user2PaceTv = ViewBindings.findChildViewById(rootView, id);
      if (user2PaceTv == null) {
        break missingId;
      }

      // Reached only after all thirty-seven lookups returned views, which is what makes the
      // @NonNull fields hold. Arguments must follow the constructor's parameter order exactly:
      // many neighbouring parameters share a type, so a swap would still compile but bind the
      // wrong views.
      return new GameOverDialogBinding((ConstraintLayout) rootView, overAgainIv, overBarIv,
          overBarIv1, overCl, overHeadBgIv, overHeadBgIv1, overHeadBgIv3, overHeadBgIv4, overHeadIv,
          overHeadIv1, overHeadIv3, overHeadIv4, overLeftRl, overLeftRl1, overLightIv, overLl,
          overLl1, overNameTv, overNameTv1, overNumTv, overNumTv1, overRightRl, overRightRl1,
          overRl, overRl2, overRl3, overShareIv, overStateIv, overVsIv, user1Iv, user1NameTv,
          user1NumTv, user1PaceTv, user2Iv, user2NameTv, user2NumTv, user2PaceTv);
    }
    // Reached only through break. getResourceName turns the numeric id into its full resource name
    // so the message is readable. It throws Resources.NotFoundException instead if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at bind time as a NullPointerException carrying the resolved
    // name, rather than surfacing later as a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
