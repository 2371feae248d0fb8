/*
 * Binds the pk_result_item layout, whose root is an RConstraintLayout from a third-party widget
 * library, to two typed TextView fields. The inflate overloads build the layout and delegate to
 * bind. bind looks up the time view and then the title view, and throws a NullPointerException
 * naming the first ID it cannot find.
 */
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

public final class PkResultItemBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final TextView resultTimeTv;

  @NonNull
  public final TextView resultTitleTv;

  private PkResultItemBinding(@NonNull RConstraintLayout rootView, @NonNull TextView resultTimeTv,
      @NonNull TextView resultTitleTv) {
    this.rootView = rootView;
    this.resultTimeTv = resultTimeTv;
    this.resultTitleTv = resultTitleTv;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens afterwards through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pk_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkResultItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.result_time_tv;
      TextView resultTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTimeTv == null) {
        break missingId;
      }

      id = R.id.result_title_tv;
      TextView resultTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTitleTv == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException at this cast, but only after both
      // lookups have succeeded.
      return new PkResultItemBinding((RConstraintLayout) rootView, resultTimeTv, resultTitleTv);
    }
    // For example, if result_time_tv is absent, id still holds that ID and result_title_tv is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
