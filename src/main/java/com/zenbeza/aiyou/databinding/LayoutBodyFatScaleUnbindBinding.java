/*
 * Binds the layout_body_fat_scale_unbind view, a ConstraintLayout root exposing one unbind text
 * button. inflate builds the tree and delegates to bind, which requires m_tv_btn_unbind. If that
 * id is absent, bind throws NullPointerException with its resource name; otherwise the binding
 * wraps the root and that one view.
 */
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

/** Binding for layout_body_fat_scale_unbind. */
public final class LayoutBodyFatScaleUnbindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvBtnUnbind;

  private LayoutBodyFatScaleUnbindBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mTvBtnUnbind) {
    this.rootView = rootView;
    this.mTvBtnUnbind = mTvBtnUnbind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyFatScaleUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyFatScaleUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so the root gets the parent's layout params.
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_body_fat_scale_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyFatScaleUnbindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_tv_btn_unbind;
      TextView mTvBtnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (mTvBtnUnbind == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even though the button was found.
      return new LayoutBodyFatScaleUnbindBinding((ConstraintLayout) rootView, mTvBtnUnbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
