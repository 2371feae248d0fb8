/*
 * Binds the right-hand item layout of the course list: a ConstraintLayout root, also exposed as
 * allItemCl, holding a styled text view, a styled image view, a styled linear layout and two plain
 * text views. inflate builds the tree and passes it to bind. bind reuses the root, looks up the
 * five children in a fixed order and throws naming the first one absent, so the constructor only
 * receives found views.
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
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class AllCourseRightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allItemCl;

  /**
   * Declared as RTextView, so the view at all_item_ff_tv must be that class; findChildViewById
   * returns a generic type, and assigning it here casts it, throwing ClassCastException for a
   * plain TextView.
   */
  @NonNull
  public final RTextView allItemFfTv;

  @NonNull
  public final RImageView allItemIv;

  @NonNull
  public final RLinearLayout allItemLl;

  @NonNull
  public final TextView allItemNameTv;

  @NonNull
  public final TextView allItemTextTv;

  private AllCourseRightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allItemCl, @NonNull RTextView allItemFfTv,
      @NonNull RImageView allItemIv, @NonNull RLinearLayout allItemLl,
      @NonNull TextView allItemNameTv, @NonNull TextView allItemTextTv) {
    this.rootView = rootView;
    this.allItemCl = allItemCl;
    this.allItemFfTv = allItemFfTv;
    this.allItemIv = allItemIv;
    this.allItemLl = allItemLl;
    this.allItemNameTv = allItemNameTv;
    this.allItemTextTv = allItemTextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllCourseRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllCourseRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and the root is attached below only on request, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.all_course_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCourseRightItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root itself, so there is no lookup or null check for allItemCl.
      ConstraintLayout allItemCl = (ConstraintLayout) rootView;

      // Five lookups run in this order; if all_item_iv and all_item_name_tv are both missing, the
      // block exits at all_item_iv and the message names it.
      id = R.id.all_item_ff_tv;
      RTextView allItemFfTv = ViewBindings.findChildViewById(rootView, id);
      if (allItemFfTv == null) {
        break missingId;
      }

      id = R.id.all_item_iv;
      RImageView allItemIv = ViewBindings.findChildViewById(rootView, id);
      if (allItemIv == null) {
        break missingId;
      }

      id = R.id.all_item_ll;
      RLinearLayout allItemLl = ViewBindings.findChildViewById(rootView, id);
      if (allItemLl == null) {
        break missingId;
      }

      id = R.id.all_item_name_tv;
      TextView allItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (allItemNameTv == null) {
        break missingId;
      }

      id = R.id.all_item_text_tv;
      TextView allItemTextTv = ViewBindings.findChildViewById(rootView, id);
      if (allItemTextTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, and it is passed as both rootView and
      // allItemCl.
      return new AllCourseRightItemBinding((ConstraintLayout) rootView, allItemCl, allItemFfTv,
          allItemIv, allItemLl, allItemNameTv, allItemTextTv);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
