package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RConstraintLayout;

/**
 * Binding for skip_mode_item. skipModeItemCl is the root itself, so it and getRoot() are one
 * object.
 */
@SuppressWarnings("Unused")
public final class SkipModeItemBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout skipModeItemCl;

  @NonNull
  public final ImageView skipModeItemIv;

  @NonNull
  public final ImageView skipModeItemIv1;

  @NonNull
  public final TextView skipModeItemTv;

  private SkipModeItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout skipModeItemCl, @NonNull ImageView skipModeItemIv,
      @NonNull ImageView skipModeItemIv1, @NonNull TextView skipModeItemTv) {
    this.rootView = rootView;
    this.skipModeItemCl = skipModeItemCl;
    this.skipModeItemIv = skipModeItemIv;
    this.skipModeItemIv1 = skipModeItemIv1;
    this.skipModeItemTv = skipModeItemTv;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkipModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens through addView. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.skip_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkipModeItemBinding bind(@NonNull View rootView) {
    // After a break, id names the first missing view in the order iv, iv1, tv, and that is the id
    // reported in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view message.
      RConstraintLayout skipModeItemCl = (RConstraintLayout) rootView;

      id = R.id.skip_mode_item_iv;
      ImageView skipModeItemIv = ViewBindings.findChildViewById(rootView, id);
      if (skipModeItemIv == null) {
        break missingId;
      }

      id = R.id.skip_mode_item_iv1;
      ImageView skipModeItemIv1 = ViewBindings.findChildViewById(rootView, id);
      if (skipModeItemIv1 == null) {
        break missingId;
      }

      id = R.id.skip_mode_item_tv;
      TextView skipModeItemTv = ViewBindings.findChildViewById(rootView, id);
      if (skipModeItemTv == null) {
        break missingId;
      }

      return new SkipModeItemBinding((RConstraintLayout) rootView, skipModeItemCl, skipModeItemIv,
          skipModeItemIv1, skipModeItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
