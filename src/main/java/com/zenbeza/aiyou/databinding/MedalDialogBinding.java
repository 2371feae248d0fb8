/*
 * Gives typed access to the medal_dialog layout: four ImageViews and a name TextView under a
 * ConstraintLayout root, which is also exposed as medalTitleCl. The inflate overloads build the
 * tree and pass it to bind. bind looks the children up one at a time and throws on the first one
 * it cannot find, so a returned instance always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class MedalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView medalAcceptIv;

  @NonNull
  public final ImageView medalDetailsIv;

  @NonNull
  public final TextView medalNameIv;

  /**
   * Refers to the same object as the root returned by getRoot(), not to a separate child.
   */
  @NonNull
  public final ConstraintLayout medalTitleCl;

  @NonNull
  public final ImageView medalTitleIv;

  @NonNull
  public final ImageView medalXzIv;

  private MedalDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView medalAcceptIv,
      @NonNull ImageView medalDetailsIv, @NonNull TextView medalNameIv,
      @NonNull ConstraintLayout medalTitleCl, @NonNull ImageView medalTitleIv,
      @NonNull ImageView medalXzIv) {
    this.rootView = rootView;
    this.medalAcceptIv = medalAcceptIv;
    this.medalDetailsIv = medalDetailsIv;
    this.medalNameIv = medalNameIv;
    this.medalTitleCl = medalTitleCl;
    this.medalTitleIv = medalTitleIv;
    this.medalXzIv = medalXzIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the dialog tree with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attachment here; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.medal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception below can name whichever view was
    // missing.
    missingId: {
      id = R.id.medal_accept_iv;
      ImageView medalAcceptIv = ViewBindings.findChildViewById(rootView, id);
      if (medalAcceptIv == null) {
        break missingId;
      }

      id = R.id.medal_details_iv;
      ImageView medalDetailsIv = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailsIv == null) {
        break missingId;
      }

      id = R.id.medal_name_iv;
      TextView medalNameIv = ViewBindings.findChildViewById(rootView, id);
      if (medalNameIv == null) {
        break missingId;
      }

      // This cast runs after three lookups; a missing medal_name_iv therefore gives the
      // missing-view exception, while a wrong root type with those three present gives
      // ClassCastException before medal_title_iv is checked.
      ConstraintLayout medalTitleCl = (ConstraintLayout) rootView;

      id = R.id.medal_title_iv;
      ImageView medalTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (medalTitleIv == null) {
        break missingId;
      }

      id = R.id.medal_xz_iv;
      ImageView medalXzIv = ViewBindings.findChildViewById(rootView, id);
      if (medalXzIv == null) {
        break missingId;
      }

      // getRoot() and medalTitleCl receive the same cast root.
      return new MedalDialogBinding((ConstraintLayout) rootView, medalAcceptIv, medalDetailsIv,
          medalNameIv, medalTitleCl, medalTitleIv, medalXzIv);
    }
    // If only medal_xz_iv is missing, id holds R.id.medal_xz_iv here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
