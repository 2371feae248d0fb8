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

/**
 * Binding for skip_mode_dialog_item, whose root also serves as skipModeDilogCl.
 */
@SuppressWarnings("Unused")
public final class SkipModeDialogItemBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout skipModeDilogCl;

  @NonNull
  public final TextView skipModeDilogTv;

  private SkipModeDialogItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout skipModeDilogCl, @NonNull TextView skipModeDilogTv) {
    this.rootView = rootView;
    this.skipModeDilogCl = skipModeDilogCl;
    this.skipModeDilogTv = skipModeDilogTv;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipModeDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkipModeDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skip_mode_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkipModeDialogItemBinding bind(@NonNull View rootView) {
    // The root is taken by cast, not by lookup, because findChildViewById searches only below the
    // view it is given. skipModeDilogCl and getRoot() return the same object. A root that is not
    // an RConstraintLayout throws ClassCastException before the text view is checked.
    RConstraintLayout skipModeDilogCl = (RConstraintLayout) rootView;

    int id = R.id.skip_mode_dilog_tv;
    TextView skipModeDilogTv = ViewBindings.findChildViewById(rootView, id);
    if (skipModeDilogTv == null) {
      // Message example: "Missing required view with ID: com.zenbeza.aiyou:id/skip_mode_dilog_tv".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SkipModeDialogItemBinding((RConstraintLayout) rootView, skipModeDilogCl,
        skipModeDilogTv);
  }
}
