/*
 * Wraps the item_calendar layout, which has a LinearLayout root, an AppCompatCheckBox and an
 * AppCompatTextView. inflate creates the tree and passes it to bind. bind finds the check box and
 * then the text view by ID, and throws on the first one that is absent. Any returned holder
 * therefore has both fields non-null.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/**
 * Unlike the ConstraintLayout-rooted holders, this one exposes a LinearLayout root, so getRoot
 * returns LinearLayout.
 */
public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox mCb;

  @NonNull
  public final AppCompatTextView mTvName;

  private ItemCalendarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox mCb,
      @NonNull AppCompatTextView mTvName) {
    this.rootView = rootView;
    this.mCb = mCb;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // If m_cb is missing, id stays R.id.m_cb and m_tv_name is never looked up; the check box is
    // found first.
    missingId: {
      id = R.id.m_cb;
      AppCompatCheckBox mCb = ViewBindings.findChildViewById(rootView, id);
      if (mCb == null) {
        break missingId;
      }

      id = R.id.m_tv_name;
      AppCompatTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCalendarBinding((LinearLayout) rootView, mCb, mTvName);
    }
    // The exception message names the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
