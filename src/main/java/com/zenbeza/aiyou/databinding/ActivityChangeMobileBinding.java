/*
 * Binds the change-mobile screen, whose only required view is an included title bar wrapped in its
 * own LayoutTitleBinding. inflate builds the layout and hands the root to bind, which throws a
 * NullPointerException naming the ID if the title is absent.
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

public final class ActivityChangeMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding mIcTitle;

  private ActivityChangeMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding mIcTitle) {
    this.rootView = rootView;
    this.mIcTitle = mIcTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMobileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_ic_title;
      // Typed as View because the included layout gets its own binding below.
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // The nested binding is built from the included view, so its fields come from that subtree
      // rather than from rootView.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      return new ActivityChangeMobileBinding((ConstraintLayout) rootView, binding_mIcTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With one lookup, the reported name can only be that of m_ic_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
