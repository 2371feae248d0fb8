/*
 * Gives typed access to the single TextView of the main_top_item layout under its RelativeLayout
 * root. Callers either inflate the layout or call bind on an existing tree, and bind throws if
 * that TextView is absent.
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

public final class MainTopItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTopItem;

  private MainTopItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTopItem) {
    this.rootView = rootView;
    this.tvTopItem = tvTopItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is built detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTopItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; when it is not found, id already holds R.id.tv_top_item for the
      // error message.
      id = R.id.tv_top_item;
      TextView tvTopItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTopItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MainTopItemBinding((RelativeLayout) rootView, tvTopItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
