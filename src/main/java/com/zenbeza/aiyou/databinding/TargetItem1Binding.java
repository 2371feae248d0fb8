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

/**
 * Binding for target_item1. targetItemView is bound as a plain View, so any view type under that
 * id satisfies bind.
 */
@SuppressWarnings("Unused")
public final class TargetItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView targetItemTv;

  @NonNull
  public final View targetItemView;

  private TargetItem1Binding(@NonNull RelativeLayout rootView, @NonNull TextView targetItemTv,
      @NonNull View targetItemView) {
    this.rootView = rootView;
    this.targetItemTv = targetItemTv;
    this.targetItemView = targetItemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TargetItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TargetItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.target_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetItem1Binding bind(@NonNull View rootView) {
    // target_item_tv is looked up first. When it is missing, target_item_view is never checked and
    // only target_item_tv is named in the exception.
    int id;
    missingId: {
      id = R.id.target_item_tv;
      TextView targetItemTv = ViewBindings.findChildViewById(rootView, id);
      if (targetItemTv == null) {
        break missingId;
      }

      id = R.id.target_item_view;
      View targetItemView = ViewBindings.findChildViewById(rootView, id);
      if (targetItemView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException.
      return new TargetItem1Binding((RelativeLayout) rootView, targetItemTv, targetItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
