/*
 * Binds the add-picture dialog: a root RConstraintLayout with cancel and confirm text views, a
 * list and a plain view. inflate builds the tree and binds it. bind checks the four children in
 * order and throws naming the first one absent. getRoot returns the RConstraintLayout type, so
 * callers can use that class's methods without a cast.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class AddPictureDialogBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final TextView addCancelTv;

  @NonNull
  public final RecyclerView addRv;

  @NonNull
  public final TextView addSureTv;

  /**
   * Typed only as View, so bind accepts any widget that carries add_view.
   */
  @NonNull
  public final View addView;

  private AddPictureDialogBinding(@NonNull RConstraintLayout rootView,
      @NonNull TextView addCancelTv, @NonNull RecyclerView addRv, @NonNull TextView addSureTv,
      @NonNull View addView) {
    this.rootView = rootView;
    this.addCancelTv = addCancelTv;
    this.addRv = addRv;
    this.addSureTv = addSureTv;
    this.addView = addView;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPictureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPictureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and the root is attached below only on request, so bind sees the
    // same unattached-or-attached view either way.
    View root = inflater.inflate(R.layout.add_picture_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPictureDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups in fixed order; if add_rv and add_view are both missing, the message names
    // add_rv because the block exits there.
    missingId: {
      id = R.id.add_cancel_tv;
      TextView addCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (addCancelTv == null) {
        break missingId;
      }

      id = R.id.add_rv;
      RecyclerView addRv = ViewBindings.findChildViewById(rootView, id);
      if (addRv == null) {
        break missingId;
      }

      id = R.id.add_sure_tv;
      TextView addSureTv = ViewBindings.findChildViewById(rootView, id);
      if (addSureTv == null) {
        break missingId;
      }

      id = R.id.add_view;
      View addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      // The root must be an RConstraintLayout or this cast throws ClassCastException.
      return new AddPictureDialogBinding((RConstraintLayout) rootView, addCancelTv, addRv,
          addSureTv, addView);
    }
    // id still holds the ID whose lookup returned null when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
