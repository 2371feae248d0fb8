/*
 * Binds a ConstraintLayout root holding an EditText, an arrow ImageView, a plain View and a
 * TextView, looked up in the order mEtRightName, mIvRightArrow, mLine, mTvName. The two inflate
 * overloads create the tree and pass it to bind. bind refuses to build the object until every
 * lookup succeeds, throwing NullPointerException with the first missing id's name instead.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class LayoutMenuItemEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText mEtRightName;

  @NonNull
  public final ImageView mIvRightArrow;

  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mTvName;

  private LayoutMenuItemEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText mEtRightName, @NonNull ImageView mIvRightArrow, @NonNull View mLine,
      @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mEtRightName = mEtRightName;
    this.mIvRightArrow = mIvRightArrow;
    this.mLine = mLine;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes addView throw NullPointerException. With a parent
   * and false, the root gets that parent's layout params but stays detached.
   */
  @NonNull
  public static LayoutMenuItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_menu_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuItemEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first null, so when several views are missing
    // only the earliest, starting with m_et_right_name, is reported.
    missingId: {
      id = R.id.m_et_right_name;
      EditText mEtRightName = ViewBindings.findChildViewById(rootView, id);
      if (mEtRightName == null) {
        break missingId;
      }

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

      // The root must really be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new LayoutMenuItemEditBinding((ConstraintLayout) rootView, mEtRightName, mIvRightArrow,
          mLine, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
