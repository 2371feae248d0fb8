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

/**
 * Binding for tab_red_dot_layout, holding only tabTv beneath a ConstraintLayout root.
 */
@SuppressWarnings("Unused")
public final class TabRedDotLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabTv;

  private TabRedDotLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabTv) {
    this.rootView = rootView;
    this.tabTv = tabTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabRedDotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabRedDotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_red_dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabRedDotLayoutBinding bind(@NonNull View rootView) {
    // With a single required view no label is needed. A missing tab_tv throws at once, e.g.
    // "Missing required view with ID: com.zenbeza.aiyou:id/tab_tv".
    int id = R.id.tab_tv;
    TextView tabTv = ViewBindings.findChildViewById(rootView, id);
    if (tabTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast happens only after tabTv was found, so a wrong root type surfaces as
    // ClassCastException, not as the missing-view message.
    return new TabRedDotLayoutBinding((ConstraintLayout) rootView, tabTv);
  }
}
