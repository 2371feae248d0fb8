/*
 * Binds the views of the layout_scale_month_report_3 layout (a top image, a swipeable list and two
 * time labels) as final fields. inflate builds the tree and passes it to bind. bind resolves each
 * child by id in turn and either returns the binding or throws, naming the first missing id.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class LayoutScaleMonthReport3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mIvTop;

  @NonNull
  public final SwipeRecyclerView mRvList;

  @NonNull
  public final AppCompatTextView mTvTimeLeft;

  @NonNull
  public final AppCompatTextView mTvTimeRight;

  private LayoutScaleMonthReport3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mIvTop, @NonNull SwipeRecyclerView mRvList,
      @NonNull AppCompatTextView mTvTimeLeft, @NonNull AppCompatTextView mTvTimeRight) {
    this.rootView = rootView;
    this.mIvTop = mIvTop;
    this.mRvList = mRvList;
    this.mTvTimeLeft = mTvTimeLeft;
    this.mTvTimeRight = mTvTimeRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScaleMonthReport3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScaleMonthReport3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView after inflation, never by the inflater itself, and
    // it requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_scale_month_report_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScaleMonthReport3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the missing view. For example, if
    // m_rv_list is absent, mIvTop is found, then the break leaves id as R.id.m_rv_list for the
    // message.
    missingId: {
      id = R.id.m_iv_top;
      AppCompatImageView mIvTop = ViewBindings.findChildViewById(rootView, id);
      if (mIvTop == null) {
        break missingId;
      }

      id = R.id.m_rv_list;
      SwipeRecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.m_tv_time_left;
      AppCompatTextView mTvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimeLeft == null) {
        break missingId;
      }

      id = R.id.m_tv_time_right;
      AppCompatTextView mTvTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimeRight == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutScaleMonthReport3Binding((ConstraintLayout) rootView, mIvTop, mRvList,
          mTvTimeLeft, mTvTimeRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
