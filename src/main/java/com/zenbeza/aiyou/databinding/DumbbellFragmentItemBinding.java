/*
 * Binds the dumbbell_fragment_item layout to typed fields: the ConstraintLayout root, a
 * RoundRectImageView and a TextView. dumbbellItemCl is the root itself, so bind takes it by cast,
 * and only the image and the text need id lookups. A failed lookup ends in a NullPointerException
 * naming the missing id.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.RoundRectImageView;

public final class DumbbellFragmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView and getRoot(). Listeners or layout changes made through either
   * reference affect the one view.
   */
  @NonNull
  public final ConstraintLayout dumbbellItemCl;

  @NonNull
  public final RoundRectImageView dumbbellItemIv;

  @NonNull
  public final TextView dumbbellItemTv;

  private DumbbellFragmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dumbbellItemCl, @NonNull RoundRectImageView dumbbellItemIv,
      @NonNull TextView dumbbellItemTv) {
    this.rootView = rootView;
    this.dumbbellItemCl = dumbbellItemCl;
    this.dumbbellItemIv = dumbbellItemIv;
    this.dumbbellItemTv = dumbbellItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DumbbellFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DumbbellFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. addView below attaches only when asked, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dumbbell_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DumbbellFragmentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the item container
      ConstraintLayout dumbbellItemCl = (ConstraintLayout) rootView;

      // The root was already cast above, so a root of the wrong class throws ClassCastException
      // before any missing-id check. From here on, id tracks each search for the error message.
      id = R.id.dumbbell_item_iv;
      RoundRectImageView dumbbellItemIv = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellItemIv == null) {
        break missingId;
      }

      id = R.id.dumbbell_item_tv;
      TextView dumbbellItemTv = ViewBindings.findChildViewById(rootView, id);
      if (dumbbellItemTv == null) {
        break missingId;
      }

      // rootView is cast again for the root field. Both casts yield the same object as
      // dumbbellItemCl.
      return new DumbbellFragmentItemBinding((ConstraintLayout) rootView, dumbbellItemCl,
          dumbbellItemIv, dumbbellItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
