/*
 * Holds typed references to the views of the activity_pk_result layout, so callers do not need
 * repeated findViewById calls. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up every required id, stops at the first one it cannot find, and only then
 * builds the binding through the private constructor. The binding keeps no state beyond these
 * final references, and nothing here sets text, images or listeners.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenbeza.aiyou.R;

/** Binding for R.layout.activity_pk_result: the two sides of a finished PK and the result rows. */
public final class ActivityPkResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView targetOneIv;

  /**
   * targetOneIv1 and targetTwoIv1 are separate views with their own ids, not second references to
   * the unsuffixed fields, and bind requires both.
   */
  @NonNull
  public final ImageView targetOneIv1;

  @NonNull
  public final RelativeLayout targetOneRl;

  @NonNull
  public final TextView targetOneTv;

  @NonNull
  public final ImageView targetPkReturnIv;

  /**
   * Shows nothing until the caller gives it an adapter and a layout manager; the binding sets
   * neither.
   */
  @NonNull
  public final RecyclerView targetPkRv;

  @NonNull
  public final ImageView targetTwoIv;

  @NonNull
  public final ImageView targetTwoIv1;

  @NonNull
  public final RelativeLayout targetTwoRl;

  @NonNull
  public final TextView targetTwoTv;

  /**
   * Private, so every instance comes from bind, which guarantees that no argument is null; it only
   * copies the references.
   */
  private ActivityPkResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView targetOneIv, @NonNull ImageView targetOneIv1, @NonNull RelativeLayout targetOneRl, @NonNull TextView targetOneTv, @NonNull ImageView targetPkReturnIv, @NonNull RecyclerView targetPkRv, @NonNull ImageView targetTwoIv, @NonNull ImageView targetTwoIv1, @NonNull RelativeLayout targetTwoRl, @NonNull TextView targetTwoTv) {
    this.rootView = rootView;
    this.targetOneIv = targetOneIv;
    this.targetOneIv1 = targetOneIv1;
    this.targetOneRl = targetOneRl;
    this.targetOneTv = targetOneTv;
    this.targetPkReturnIv = targetPkReturnIv;
    this.targetPkRv = targetPkRv;
    this.targetTwoIv = targetTwoIv;
    this.targetTwoIv1 = targetTwoIv1;
    this.targetTwoRl = targetTwoRl;
    this.targetTwoTv = targetTwoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params derived from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the inflater only uses parent to build layout params. The
    // real attach happens below, so parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pk_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPkResultBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup breaks out of the block, it still names the
    // view that failed.
    int id;
    // Labeled block: any missing view jumps to the code after it, and only a full run reaches the
    // return. The label shares its name with the later String, which Java allows because labels
    // live in a separate namespace.
    missingId: {
      id = R.id.target_one_iv;
      // Searches the views below rootView for the id. A null result is the only condition treated
      // as missing.
      ImageView targetOneIv = ViewBindings.findChildViewById(rootView, id);
      if (targetOneIv == null) {
        break missingId;
      }

      id = R.id.target_one_iv1;
      ImageView targetOneIv1 = ViewBindings.findChildViewById(rootView, id);
      if (targetOneIv1 == null) {
        break missingId;
      }

      id = R.id.target_one_rl;
      RelativeLayout targetOneRl = ViewBindings.findChildViewById(rootView, id);
      if (targetOneRl == null) {
        break missingId;
      }

      id = R.id.target_one_tv;
      TextView targetOneTv = ViewBindings.findChildViewById(rootView, id);
      if (targetOneTv == null) {
        break missingId;
      }

      id = R.id.target_pk_return_iv;
      ImageView targetPkReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (targetPkReturnIv == null) {
        break missingId;
      }

      id = R.id.target_pk_rv;
      RecyclerView targetPkRv = ViewBindings.findChildViewById(rootView, id);
      if (targetPkRv == null) {
        break missingId;
      }

      id = R.id.target_two_iv;
      ImageView targetTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (targetTwoIv == null) {
        break missingId;
      }

      id = R.id.target_two_iv1;
      ImageView targetTwoIv1 = ViewBindings.findChildViewById(rootView, id);
      if (targetTwoIv1 == null) {
        break missingId;
      }

      id = R.id.target_two_rl;
      RelativeLayout targetTwoRl = ViewBindings.findChildViewById(rootView, id);
      if (targetTwoRl == null) {
        break missingId;
      }

      id = R.id.target_two_tv;
      TextView targetTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (targetTwoTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast of rootView is the last step.
      return new ActivityPkResultBinding((ConstraintLayout) rootView, targetOneIv, targetOneIv1, targetOneRl, targetOneTv, targetPkReturnIv, targetPkRv, targetTwoIv, targetTwoIv1, targetTwoRl, targetTwoTv);
    }
    // For example, if target_pk_rv were absent, the sixth lookup breaks with id still holding
    // R.id.target_pk_rv. getResourceName then gives the package-qualified name ending in
    // id/target_pk_rv, and that becomes the message. Only the first missing id in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
