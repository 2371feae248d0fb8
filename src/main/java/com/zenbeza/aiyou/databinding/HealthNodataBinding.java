/*
 * Inflates or wraps the health_nodata layout and hands back its root plus the one inner
 * ConstraintLayout it finds by id. Both inflate overloads end in bind, which does the lookup, so
 * every path fails the same way when that view is absent.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenbeza.aiyou.R;

/** Binding for health_nodata. */
public final class HealthNodataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout healthNodataCl;

  private HealthNodataBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout healthNodataCl) {
    this.rootView = rootView;
    this.healthNodataCl = healthNodataCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the parent supply the root's layout params.
    // Because the view is then added by hand, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.health_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthNodataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.health_nodata_cl;
      ConstraintLayout healthNodataCl = ViewBindings.findChildViewById(rootView, id);
      if (healthNodataCl == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other class throws
      // ClassCastException here.
      return new HealthNodataBinding((ConstraintLayout) rootView, healthNodataCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
