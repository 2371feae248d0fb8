/*
 * Binds the friendpk_item layout, whose RConstraintLayout root is itself one of the exposed views,
 * alongside a single RTextView child. inflate builds the view and optionally attaches it, then
 * bind casts the root and looks up the text view. If the text view is absent, bind throws with
 * that id's resource name.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class FriendpkItemBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * This is always the same object as rootView, because bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  public final RConstraintLayout friendItemCl;

  @NonNull
  public final RTextView friendItemTv;

  private FriendpkItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout friendItemCl, @NonNull RTextView friendItemTv) {
    this.rootView = rootView;
    this.friendItemCl = friendItemCl;
    this.friendItemTv = friendItemTv;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendpkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendpkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.friendpk_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendpkItemBinding bind(@NonNull View rootView) {
    // The root layout itself is the friendItemCl view.
    RConstraintLayout friendItemCl = (RConstraintLayout) rootView;

    // The root cast above runs before this id check. A root of the wrong type therefore fails with
    // ClassCastException even when friend_item_tv exists.
    int id;
    missingId: {
      id = R.id.friend_item_tv;
      RTextView friendItemTv = ViewBindings.findChildViewById(rootView, id);
      if (friendItemTv == null) {
        break missingId;
      }

      return new FriendpkItemBinding((RConstraintLayout) rootView, friendItemCl, friendItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
