/*
 * Binds a LinearLayout root holding an ImageView btShow and an EditText etView. bind finds btShow
 * first and etView second, and only when both exist does the private constructor store them with
 * the root; both inflate overloads end in bind.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class LayoutPpasswordEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btShow;

  @NonNull
  public final EditText etView;

  private LayoutPpasswordEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btShow, @NonNull EditText etView) {
    this.rootView = rootView;
    this.btShow = btShow;
    this.etView = etView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root; to place it, add getRoot to a container or use the three-argument
   * overload.
   */
  @NonNull
  public static LayoutPpasswordEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPpasswordEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ppassword_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPpasswordEdittextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A missing bt_show stops the search before et_view is tried, so the error names bt_show even
    // if both are absent.
    missingId: {
      id = R.id.bt_show;
      ImageView btShow = ViewBindings.findChildViewById(rootView, id);
      if (btShow == null) {
        break missingId;
      }

      id = R.id.et_view;
      EditText etView = ViewBindings.findChildViewById(rootView, id);
      if (etView == null) {
        break missingId;
      }

      return new LayoutPpasswordEdittextBinding((LinearLayout) rootView, btShow, etView);
    }
    // getResourceName converts the integer id into its package:type/name form for the message; the
    // exception thrown is NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
