/*
 * Gives typed access to the single RTextView of the kd_enet_tab_item layout, which has a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind finds the text view by id
 * and fails at once if it is absent.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RTextView;

/**
 * ViewBinding 类，用于访问在 kd_enet_tab_item.xml 文件中声明的视图。
 */
public final class KdEnetTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  /**
   * 显示 Tab 项文本的控件
   */
  public final RTextView tabItemTextview;

  private KdEnetTabItemBinding(@NonNull LinearLayout rootView, @NonNull RTextView tabItemTextview) {
    this.rootView = rootView;
    this.tabItemTextview = tabItemTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KdEnetTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdEnetTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached. attachToParent true adds it
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.kd_enet_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdEnetTabItemBinding bind(@NonNull View rootView) {
    // With only one child to find, no labelled block or id variable is needed, and the error
    // resolves R.id.tab_item_textview directly.
    RTextView tabItemTextview = ViewBindings.findChildViewById(rootView, R.id.tab_item_textview);
    if (tabItemTextview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tab_item_textview)
      ));
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new KdEnetTabItemBinding((LinearLayout) rootView, tabItemTextview);
  }
}
