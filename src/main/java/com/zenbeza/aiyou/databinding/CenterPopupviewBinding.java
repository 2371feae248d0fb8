/*
 * Binds the center popup view layout, a ConstraintLayout root with one RecyclerView. Both inflate
 * overloads inflate center_popupview and pass its root to bind, which either returns the binding
 * or throws naming the missing RecyclerView ID.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class CenterPopupviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView popupviewRv;

  private CenterPopupviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView popupviewRv) {
    this.rootView = rootView;
    this.popupviewRv = popupviewRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterPopupviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterPopupviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_popupview, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already inside the parent before bind runs; the
    // lookup does not depend on that, since it searches from the root downward.
    return bind(root);
  }

  @NonNull
  public static CenterPopupviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      id = R.id.popupview_rv;
      RecyclerView popupviewRv = ViewBindings.findChildViewById(rootView, id);
      if (popupviewRv == null) {
        break missingId;
      }

      // popupviewRv is only located here; nothing in this binding gives it an adapter or layout
      // manager.
      return new CenterPopupviewBinding((ConstraintLayout) rootView, popupviewRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
