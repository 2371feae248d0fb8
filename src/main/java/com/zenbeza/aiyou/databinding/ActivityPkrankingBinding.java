/*
 * Gives typed access to the 41 views of the activity_pkranking layout. The inflate overloads
 * create the view tree and pass its root to bind. bind looks each required id up under that root,
 * stops at the first one it cannot find, and otherwise hands all references to the private
 * constructor. The result is a set of final references that never change for the life of the
 * binding, while the views they point to stay mutable. Filling in text, images, list data or click
 * handling is left to the caller, since nothing here does it.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenbeza.aiyou.R;

/** Binding for R.layout.activity_pkranking: podium of the first three, column heads, own rank and the full ranking. */
public final class ActivityPkrankingBinding implements ViewBinding {
  /**
   * The only private reference, exposed through getRoot. bind obtains it by casting the view it
   * was given, so a layout whose top element is not a ConstraintLayout fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pkBsTv;

  /**
   * A ConstraintLayout nested inside the root and distinct from rootView, so changing its
   * visibility affects only its own subtree, not the whole screen.
   */
  @NonNull
  public final ConstraintLayout pkCl1;

  @NonNull
  public final TextView pkFenTv;

  @NonNull
  public final TextView pkGsTv;

  @NonNull
  public final TextView pkOneBsTv;

  /**
   * Each field with a 1 suffix is a separate view with its own id, not an alias of the field
   * without it; bind requires both of every such pair.
   */
  @NonNull
  public final TextView pkOneBsTv1;

  /**
   * A plain ImageView into which the binding loads no picture, so it shows whatever the layout
   * declares until the caller sets one.
   */
  @NonNull
  public final ImageView pkOneIv;

  @NonNull
  public final TextView pkOneNameTv;

  @NonNull
  public final TextView pkOneNumTv;

  @NonNull
  public final TextView pkOnePsTv;

  @NonNull
  public final TextView pkOnePsTv1;

  @NonNull
  public final TextView pkOneTv;

  @NonNull
  public final TextView pkOneXhTv;

  @NonNull
  public final TextView pkOneXhTv1;

  @NonNull
  public final TextView pkPmTv;

  @NonNull
  public final TextView pkPsTv;

  @NonNull
  public final TextView pkQkTv;

  /**
   * This class attaches no click listener here; any behaviour on tap must be added by the caller.
   */
  @NonNull
  public final ImageView pkReturnIv;

  /**
   * Stays empty until the caller supplies both an adapter and a layout manager; the binding sets
   * neither.
   */
  @NonNull
  public final RecyclerView pkRv;

  @NonNull
  public final TextView pkThreeBsTv;

  @NonNull
  public final TextView pkThreeBsTv1;

  @NonNull
  public final ImageView pkThreeIv;

  @NonNull
  public final TextView pkThreeNameTv;

  @NonNull
  public final TextView pkThreeNumTv;

  @NonNull
  public final TextView pkThreePsTv;

  @NonNull
  public final TextView pkThreePsTv1;

  @NonNull
  public final TextView pkThreeTv;

  @NonNull
  public final TextView pkThreeXhTv;

  @NonNull
  public final TextView pkThreeXhTv1;

  @NonNull
  public final TextView pkTimeTv;

  @NonNull
  public final TextView pkTwoBsTv;

  @NonNull
  public final TextView pkTwoBsTv1;

  @NonNull
  public final ImageView pkTwoIv;

  @NonNull
  public final TextView pkTwoNameTv;

  @NonNull
  public final TextView pkTwoNumTv;

  @NonNull
  public final TextView pkTwoPsTv;

  @NonNull
  public final TextView pkTwoPsTv1;

  @NonNull
  public final TextView pkTwoTv;

  @NonNull
  public final TextView pkTwoXhTv;

  @NonNull
  public final TextView pkTwoXhTv1;

  @NonNull
  public final TextView pkXhTv;

  private ActivityPkrankingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pkBsTv, @NonNull ConstraintLayout pkCl1, @NonNull TextView pkFenTv, @NonNull TextView pkGsTv, @NonNull TextView pkOneBsTv, @NonNull TextView pkOneBsTv1, @NonNull ImageView pkOneIv, @NonNull TextView pkOneNameTv, @NonNull TextView pkOneNumTv, @NonNull TextView pkOnePsTv, @NonNull TextView pkOnePsTv1, @NonNull TextView pkOneTv, @NonNull TextView pkOneXhTv, @NonNull TextView pkOneXhTv1, @NonNull TextView pkPmTv, @NonNull TextView pkPsTv, @NonNull TextView pkQkTv, @NonNull ImageView pkReturnIv, @NonNull RecyclerView pkRv, @NonNull TextView pkThreeBsTv, @NonNull TextView pkThreeBsTv1, @NonNull ImageView pkThreeIv, @NonNull TextView pkThreeNameTv, @NonNull TextView pkThreeNumTv, @NonNull TextView pkThreePsTv, @NonNull TextView pkThreePsTv1, @NonNull TextView pkThreeTv, @NonNull TextView pkThreeXhTv, @NonNull TextView pkThreeXhTv1, @NonNull TextView pkTimeTv, @NonNull TextView pkTwoBsTv, @NonNull TextView pkTwoBsTv1, @NonNull ImageView pkTwoIv, @NonNull TextView pkTwoNameTv, @NonNull TextView pkTwoNumTv, @NonNull TextView pkTwoPsTv, @NonNull TextView pkTwoPsTv1, @NonNull TextView pkTwoTv, @NonNull TextView pkTwoXhTv, @NonNull TextView pkTwoXhTv1, @NonNull TextView pkXhTv) {
    this.rootView = rootView;
    this.pkBsTv = pkBsTv;
    this.pkCl1 = pkCl1;
    this.pkFenTv = pkFenTv;
    this.pkGsTv = pkGsTv;
    this.pkOneBsTv = pkOneBsTv;
    this.pkOneBsTv1 = pkOneBsTv1;
    this.pkOneIv = pkOneIv;
    this.pkOneNameTv = pkOneNameTv;
    this.pkOneNumTv = pkOneNumTv;
    this.pkOnePsTv = pkOnePsTv;
    this.pkOnePsTv1 = pkOnePsTv1;
    this.pkOneTv = pkOneTv;
    this.pkOneXhTv = pkOneXhTv;
    this.pkOneXhTv1 = pkOneXhTv1;
    this.pkPmTv = pkPmTv;
    this.pkPsTv = pkPsTv;
    this.pkQkTv = pkQkTv;
    this.pkReturnIv = pkReturnIv;
    this.pkRv = pkRv;
    this.pkThreeBsTv = pkThreeBsTv;
    this.pkThreeBsTv1 = pkThreeBsTv1;
    this.pkThreeIv = pkThreeIv;
    this.pkThreeNameTv = pkThreeNameTv;
    this.pkThreeNumTv = pkThreeNumTv;
    this.pkThreePsTv = pkThreePsTv;
    this.pkThreePsTv1 = pkThreePsTv1;
    this.pkThreeTv = pkThreeTv;
    this.pkThreeXhTv = pkThreeXhTv;
    this.pkThreeXhTv1 = pkThreeXhTv1;
    this.pkTimeTv = pkTimeTv;
    this.pkTwoBsTv = pkTwoBsTv;
    this.pkTwoBsTv1 = pkTwoBsTv1;
    this.pkTwoIv = pkTwoIv;
    this.pkTwoNameTv = pkTwoNameTv;
    this.pkTwoNumTv = pkTwoNumTv;
    this.pkTwoPsTv = pkTwoPsTv;
    this.pkTwoPsTv1 = pkTwoPsTv1;
    this.pkTwoTv = pkTwoTv;
    this.pkTwoXhTv = pkTwoXhTv;
    this.pkTwoXhTv1 = pkTwoXhTv1;
    this.pkXhTv = pkXhTv;
  }

  /**
   * Satisfies ViewBinding and returns the same ConstraintLayout instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkrankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent-based layout
    // params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkrankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here; parent, when non-null, only supplies layout params.
    // Attaching is done by hand below, so attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_pkranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so if a required view is missing the exception comes with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPkrankingBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names exactly the id that failed.
    int id;
    // Any lookup that returns null breaks out of this block. Falling through to the return only
    // happens on success, so the code after the block is purely the error path.
    missingId: {
      // Lookups run in alphabetical order of the id names, which decides which id is reported when
      // several are missing. With pk_bs_tv and pk_xh_tv both absent, only pk_bs_tv is named.
      id = R.id.pk_bs_tv;
      // Searches the views beneath rootView for this id; a null result is the only condition
      // treated as missing.
      TextView pkBsTv = ViewBindings.findChildViewById(rootView, id);
      if (pkBsTv == null) {
        break missingId;
      }

      id = R.id.pk_cl1;
      // The generic lookup is cast to ConstraintLayout at this assignment. A view with this id of
      // another type would throw ClassCastException instead of breaking out.
      ConstraintLayout pkCl1 = ViewBindings.findChildViewById(rootView, id);
      if (pkCl1 == null) {
        break missingId;
      }

      id = R.id.pk_fen_tv;
      TextView pkFenTv = ViewBindings.findChildViewById(rootView, id);
      if (pkFenTv == null) {
        break missingId;
      }

      id = R.id.pk_gs_tv;
      TextView pkGsTv = ViewBindings.findChildViewById(rootView, id);
      if (pkGsTv == null) {
        break missingId;
      }

      id = R.id.pk_one_bs_tv;
      TextView pkOneBsTv = ViewBindings.findChildViewById(rootView, id);
      if (pkOneBsTv == null) {
        break missingId;
      }

      id = R.id.pk_one_bs_tv1;
      TextView pkOneBsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (pkOneBsTv1 == null) {
        break missingId;
      }

      id = R.id.pk_one_iv;
      ImageView pkOneIv = ViewBindings.findChildViewById(rootView, id);
      if (pkOneIv == null) {
        break missingId;
      }

      id = R.id.pk_one_name_tv;
      TextView pkOneNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pkOneNameTv == null) {
        break missingId;
      }

      id = R.id.pk_one_num_tv;
      TextView pkOneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (pkOneNumTv == null) {
        break missingId;
      }

      id = R.id.pk_one_ps_tv;
      TextView pkOnePsTv = ViewBindings.findChildViewById(rootView, id);
      if (pkOnePsTv == null) {
        break missingId;
      }

      id = R.id.pk_one_ps_tv1;
      TextView pkOnePsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (pkOnePsTv1 == null) {
        break missingId;
      }

      id = R.id.pk_one_tv;
      TextView pkOneTv = ViewBindings.findChildViewById(rootView, id);
      if (pkOneTv == null) {
        break missingId;
      }

      id = R.id.pk_one_xh_tv;
      TextView pkOneXhTv = ViewBindings.findChildViewById(rootView, id);
      if (pkOneXhTv == null) {
        break missingId;
      }

      id = R.id.pk_one_xh_tv1;
      TextView pkOneXhTv1 = ViewBindings.findChildViewById(rootView, id);
      if (pkOneXhTv1 == null) {
        break missingId;
      }

      id = R.id.pk_pm_tv;
      TextView pkPmTv = ViewBindings.findChildViewById(rootView, id);
      if (pkPmTv == null) {
        break missingId;
      }

      id = R.id.pk_ps_tv;
      TextView pkPsTv = ViewBindings.findChildViewById(rootView, id);
      if (pkPsTv == null) {
        break missingId;
      }

      id = R.id.pk_qk_tv;
      TextView pkQkTv = ViewBindings.findChildViewById(rootView, id);
      if (pkQkTv == null) {
        break missingId;
      }

      id = R.id.pk_return_iv;
      ImageView pkReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (pkReturnIv == null) {
        break missingId;
      }

      id = R.id.pk_rv;
      // Example of the failure path: if pk_rv were missing, the first 18 lookups succeed, this one
      // returns null, id keeps R.id.pk_rv, and the remaining 22 lookups never run.
      RecyclerView pkRv = ViewBindings.findChildViewById(rootView, id);
      if (pkRv == null) {
        break missingId;
      }

      id = R.id.pk_three_bs_tv;
      TextView pkThreeBsTv = ViewBindings.findChildViewById(rootView, id);
      if (pkThreeBsTv == null) {
        break missingId;
      }

      id = R.id.pk_three_bs_tv1;
      TextView pkThreeBsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (pkThreeBsTv1 == null) {
        break missingId;
      }

      id = R.id.pk_three_iv;
      ImageView pkThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (pkThreeIv == null) {
        break missingId;
      }

      id = R.id.pk_three_name_tv;
      TextView pkThreeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pkThreeNameTv == null) {
        break missingId;
      }

      id = R.id.pk_three_num_tv;
      TextView pkThreeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (pkThreeNumTv == null) {
        break missingId;
      }

      id = R.id.pk_three_ps_tv;
      TextView pkThreePsTv = ViewBindings.findChildViewById(rootView, id);
      if (pkThreePsTv == null) {
        break missingId;
      }

      id = R.id.pk_three_ps_tv1;
      TextView pkThreePsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (pkThreePsTv1 == null) {
        break missingId;
      }

      id = R.id.pk_three_tv;
      TextView pkThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (pkThreeTv == null) {
        break missingId;
      }

      id = R.id.pk_three_xh_tv;
      TextView pkThreeXhTv = ViewBindings.findChildViewById(rootView, id);
      if (pkThreeXhTv == null) {
        break missingId;
      }

      id = R.id.pk_three_xh_tv1;
      TextView pkThreeXhTv1 = ViewBindings.findChildViewById(rootView, id);
      if (pkThreeXhTv1 == null) {
        break missingId;
      }

      id = R.id.pk_time_tv;
      TextView pkTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (pkTimeTv == null) {
        break missingId;
      }

      id = R.id.pk_two_bs_tv;
      TextView pkTwoBsTv = ViewBindings.findChildViewById(rootView, id);
      if (pkTwoBsTv == null) {
        break missingId;
      }

      id = R.id.pk_two_bs_tv1;
      TextView pkTwoBsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (pkTwoBsTv1 == null) {
        break missingId;
      }

      id = R.id.pk_two_iv;
      ImageView pkTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (pkTwoIv == null) {
        break missingId;
      }

      id = R.id.pk_two_name_tv;
      TextView pkTwoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pkTwoNameTv == null) {
        break missingId;
      }

      id = R.id.pk_two_num_tv;
      TextView pkTwoNumTv = ViewBindings.findChildViewById(rootView, id);
      if (pkTwoNumTv == null) {
        break missingId;
      }

      id = R.id.pk_two_ps_tv;
      TextView pkTwoPsTv = ViewBindings.findChildViewById(rootView, id);
      if (pkTwoPsTv == null) {
        break missingId;
      }

      id = R.id.pk_two_ps_tv1;
      TextView pkTwoPsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (pkTwoPsTv1 == null) {
        break missingId;
      }

      id = R.id.pk_two_tv;
      TextView pkTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (pkTwoTv == null) {
        break missingId;
      }

      id = R.id.pk_two_xh_tv;
      TextView pkTwoXhTv = ViewBindings.findChildViewById(rootView, id);
      if (pkTwoXhTv == null) {
        break missingId;
      }

      id = R.id.pk_two_xh_tv1;
      TextView pkTwoXhTv1 = ViewBindings.findChildViewById(rootView, id);
      if (pkTwoXhTv1 == null) {
        break missingId;
      }

      id = R.id.pk_xh_tv;
      // The last required view; passing this check means all 41 were found.
      TextView pkXhTv = ViewBindings.findChildViewById(rootView, id);
      if (pkXhTv == null) {
        break missingId;
      }

      // The cast of rootView is done only here, after every child lookup has passed.
      return new ActivityPkrankingBinding((ConstraintLayout) rootView, pkBsTv, pkCl1, pkFenTv, pkGsTv, pkOneBsTv, pkOneBsTv1, pkOneIv, pkOneNameTv, pkOneNumTv, pkOnePsTv, pkOnePsTv1, pkOneTv, pkOneXhTv, pkOneXhTv1, pkPmTv, pkPsTv, pkQkTv, pkReturnIv, pkRv, pkThreeBsTv, pkThreeBsTv1, pkThreeIv, pkThreeNameTv, pkThreeNumTv, pkThreePsTv, pkThreePsTv1, pkThreeTv, pkThreeXhTv, pkThreeXhTv1, pkTimeTv, pkTwoBsTv, pkTwoBsTv1, pkTwoIv, pkTwoNameTv, pkTwoNumTv, pkTwoPsTv, pkTwoPsTv1, pkTwoTv, pkTwoXhTv, pkTwoXhTv1, pkXhTv);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message shows
    // the layout's id name rather than a number. The local variable may share the label's name
    // because labels use a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException naming only the first missing id; no partially filled binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
