package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RConstraintLayout;

/**
 * Binding for target_item2. Its root is an RConstraintLayout that is also exposed as targetItemCl.
 */
@SuppressWarnings("Unused")
public final class TargetItem2Binding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout targetItemCl;

  @NonNull
  public final TextView targetItemTv;

  private TargetItem2Binding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout targetItemCl, @NonNull TextView targetItemTv) {
    this.rootView = rootView;
    this.targetItemCl = targetItemCl;
    this.targetItemTv = targetItemTv;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TargetItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TargetItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.target_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetItem2Binding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, since findChildViewById searches only descendants. A
    // root of another type throws ClassCastException before the text view is checked.
    RConstraintLayout targetItemCl = (RConstraintLayout) rootView;

    int id = R.id.target_item_tv;
    TextView targetItemTv = ViewBindings.findChildViewById(rootView, id);
    // Message example: "Missing required view with ID: com.zenbeza.aiyou:id/target_item_tv".
    if (targetItemTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TargetItem2Binding((RConstraintLayout) rootView, targetItemCl, targetItemTv);
  }
}
