/*
 * Gives typed access to the views of the layout_bar_marker layout: an inner LinearLayout llBg and
 * two text views, mTv and tvNum. inflate builds the tree and hands it to bind. bind looks the
 * views up in that order and throws on the first one missing. bind also works on a view inflated
 * elsewhere.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/**
 * ViewBinding 类，用于访问在 layout_bar_marker.xml 文件中声明的视图。
 */
public final class LayoutBarMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id, so it is a different view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final AppCompatTextView mTv;

  @NonNull
  public final AppCompatTextView tvNum;

  private LayoutBarMarkerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull AppCompatTextView mTv, @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.mTv = mTv;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached. A true attachToParent adds
    // it by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bar_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarMarkerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // If ll_bg and m_tv are found but tv_num is not, id holds R.id.tv_num at the break and the
    // error names tv_num.
    missingId: {
      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.m_tv;
      AppCompatTextView mTv = ViewBindings.findChildViewById(rootView, id);
      if (mTv == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new LayoutBarMarkerBinding((LinearLayout) rootView, llBg, mTv, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
