/*
 * Exposes a ConstraintLayout root's inner container, two TextViews, a back image and a
 * RecyclerView as final fields. inflate hands the new tree to bind. bind fetches the five ids in
 * order and either returns the holder or throws, naming the first missing id.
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

/** Binding for R.layout.activity_friend_pk: two-person / many-person switch and the list of PK kinds. */
public final class ActivityFriendPkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout friendCl1;

  /**
   * friendFreeTv and friendPkTv are both plain TextViews, and nothing in the binding links them,
   * so any coupling between the two is up to the caller.
   */
  @NonNull
  public final TextView friendFreeTv;

  @NonNull
  public final TextView friendPkTv;

  @NonNull
  public final ImageView friendReturnIv;

  @NonNull
  public final RecyclerView friendRv;

  private ActivityFriendPkBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout friendCl1, @NonNull TextView friendFreeTv, @NonNull TextView friendPkTv, @NonNull ImageView friendReturnIv, @NonNull RecyclerView friendRv) {
    this.rootView = rootView;
    this.friendCl1 = friendCl1;
    this.friendFreeTv = friendFreeTv;
    this.friendPkTv = friendPkTv;
    this.friendReturnIv = friendReturnIv;
    this.friendRv = friendRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned root is the layout itself. With attachToParent true, a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityFriendPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendPkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // friend_cl1 is checked first, so a layout lacking both friend_cl1 and friend_rv reports
      // friend_cl1 and never reaches the later lookups.
      id = R.id.friend_cl1;
      ConstraintLayout friendCl1 = ViewBindings.findChildViewById(rootView, id);
      if (friendCl1 == null) {
        break missingId;
      }

      id = R.id.friend_free_tv;
      TextView friendFreeTv = ViewBindings.findChildViewById(rootView, id);
      if (friendFreeTv == null) {
        break missingId;
      }

      id = R.id.friend_pk_tv;
      TextView friendPkTv = ViewBindings.findChildViewById(rootView, id);
      if (friendPkTv == null) {
        break missingId;
      }

      id = R.id.friend_return_iv;
      ImageView friendReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (friendReturnIv == null) {
        break missingId;
      }

      id = R.id.friend_rv;
      RecyclerView friendRv = ViewBindings.findChildViewById(rootView, id);
      if (friendRv == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all five children were found.
      return new ActivityFriendPkBinding((ConstraintLayout) rootView, friendCl1, friendFreeTv, friendPkTv, friendReturnIv, friendRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name; for example, it ends in friend_rv when only that view
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
