/*
 * Exposes the return icon, list and text of activity_other_lists as final fields on a
 * ConstraintLayout root. inflate inflates and optionally attaches the layout. bind then looks up
 * the three ids in order and builds the instance, or throws naming the first id it could not find.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenbeza.aiyou.R;

/** Binding for activity_other_lists. */
public final class ActivityOtherListsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView otherListReturnIv;

  @NonNull
  public final RecyclerView otherListRv;

  @NonNull
  public final TextView otherListTv;

  private ActivityOtherListsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView otherListReturnIv, @NonNull RecyclerView otherListRv, @NonNull TextView otherListTv) {
    this.rootView = rootView;
    this.otherListReturnIv = otherListReturnIv;
    this.otherListRv = otherListRv;
    this.otherListTv = otherListTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_other_lists, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherListsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any of the three checks skips the constructor, with id left at the lookup that
    // failed.
    missingId: {
      id = R.id.other_list_return_iv;
      ImageView otherListReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (otherListReturnIv == null) {
        break missingId;
      }

      id = R.id.other_list_rv;
      RecyclerView otherListRv = ViewBindings.findChildViewById(rootView, id);
      if (otherListRv == null) {
        break missingId;
      }

      id = R.id.other_list_tv;
      TextView otherListTv = ViewBindings.findChildViewById(rootView, id);
      if (otherListTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if bind receives a root of another
      // class.
      return new ActivityOtherListsBinding((ConstraintLayout) rootView, otherListReturnIv, otherListRv, otherListTv);
    }
    // For example, without other_list_rv the message ends with a name of the form
    // package:id/other_list_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
