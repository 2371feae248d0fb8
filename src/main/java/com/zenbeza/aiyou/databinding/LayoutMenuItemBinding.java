/*
 * Binds a ConstraintLayout root with an arrow ImageView, a plain View mLine and two TextViews,
 * mTvName and mTvRightName. bind finds them by id in that order, stops at the first missing one,
 * and builds the object only once all four are present; both inflate overloads end in bind.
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

public final class LayoutMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvRightArrow;

  /**
   * Typed as plain View, so a view of any class under the mLine id satisfies the lookup.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvRightName;

  private LayoutMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvRightArrow, @NonNull View mLine, @NonNull TextView mTvName,
      @NonNull TextView mTvRightName) {
    this.rootView = rootView;
    this.mIvRightArrow = mIvRightArrow;
    this.mLine = mLine;
    this.mTvName = mTvName;
    this.mTvRightName = mTvRightName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent; the caller attaches getRoot where it needs it.
   */
  @NonNull
  public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The ids mix styles: mLine and mTvName alongside m_iv_right_arrow and m_tv_right_name. Each
    // reference must match the layout's id exactly, or its lookup comes back null and bind throws
    // NullPointerException naming it.
    missingId: {
      id = R.id.m_iv_right_arrow;
      ImageView mIvRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightArrow == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.m_tv_right_name;
      TextView mTvRightName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRightName == null) {
        break missingId;
      }

      return new LayoutMenuItemBinding((ConstraintLayout) rootView, mIvRightArrow, mLine, mTvName,
          mTvRightName);
    }
    // Only reached via break, so id is the first lookup that failed; for example, a missing
    // m_tv_right_name yields a message ending in :id/m_tv_right_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
