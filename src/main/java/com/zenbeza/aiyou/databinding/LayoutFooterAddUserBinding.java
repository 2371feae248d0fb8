/*
 * Binds the layout_footer_add_user layout, whose root is a RelativeLayout. The only exposed view,
 * mRl, is that same root, so bind performs no id lookups and can only fail on a null or wrongly
 * typed root.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenbeza.aiyou.R;

public final class LayoutFooterAddUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, not a child; changes made through mRl affect the whole footer.
   */
  @NonNull
  public final RelativeLayout mRl;

  private LayoutFooterAddUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mRl) {
    this.rootView = rootView;
    this.mRl = mRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_footer_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterAddUserBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as mRl instead of being looked up by id. A root that is not a
    // RelativeLayout throws ClassCastException at this cast.
    RelativeLayout mRl = (RelativeLayout) rootView;

    return new LayoutFooterAddUserBinding((RelativeLayout) rootView, mRl);
  }
}
