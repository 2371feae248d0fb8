/*
 * Inflates weekly_item and binds two TextViews and a ProgressView, all found below a
 * RelativeLayout root, to public final fields. bind checks the three ids in order and throws on
 * the first absent one, so construction happens only once every lookup has returned a view.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.ProgressView;

/**
 * Source file: {@code weekly_item.xml}
 * <p>
 * Target view type: {@link android.widget.RelativeLayout}
 */
public final class WeeklyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView weekItemTimeTv;

  @NonNull
  public final TextView weekItemTv;

  /**
   * The lookup in bind casts to ProgressView, so a different widget under week_item_view throws a
   * ClassCastException there rather than a missing-view error.
   */
  @NonNull
  public final ProgressView weekItemView;

  private WeeklyItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView weekItemTimeTv,
      @NonNull TextView weekItemTv, @NonNull ProgressView weekItemView) {
    this.rootView = rootView;
    this.weekItemTimeTv = weekItemTimeTv;
    this.weekItemTv = weekItemTv;
    this.weekItemView = weekItemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand keeps the return value the layout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.weekly_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if only week_item_view is absent, the first two lookups
    // pass and the message names week_item_view.
    missingId: {
      id = R.id.week_item_time_tv;
      TextView weekItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (weekItemTimeTv == null) {
        break missingId;
      }

      id = R.id.week_item_tv;
      TextView weekItemTv = ViewBindings.findChildViewById(rootView, id);
      if (weekItemTv == null) {
        break missingId;
      }

      id = R.id.week_item_view;
      ProgressView weekItemView = ViewBindings.findChildViewById(rootView, id);
      if (weekItemView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view given to bind is not a RelativeLayout.
      return new WeeklyItemBinding((RelativeLayout) rootView, weekItemTimeTv, weekItemTv,
          weekItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
