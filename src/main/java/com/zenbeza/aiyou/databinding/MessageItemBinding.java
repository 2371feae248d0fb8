/*
 * Gives typed access to the message_item layout: an ImageView, a LinearLayout and two TextViews,
 * one of them for a time, under a RelativeLayout root. The inflate overloads build the tree and
 * pass it to bind. bind returns an instance only when all four children are found, and otherwise
 * throws with the resource name of the first one missing.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class MessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final LinearLayout messageLl;

  @NonNull
  public final TextView messageTimeTv;

  @NonNull
  public final TextView messageTv;

  private MessageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView messageIv,
      @NonNull LinearLayout messageLl, @NonNull TextView messageTimeTv,
      @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.messageIv = messageIv;
    this.messageLl = messageLl;
    this.messageTimeTv = messageTimeTv;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item view is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params be built for it; adding the view is left to the check
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id naming the view that failed.
    missingId: {
      id = R.id.message_iv;
      ImageView messageIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.message_ll;
      LinearLayout messageLl = ViewBindings.findChildViewById(rootView, id);
      if (messageLl == null) {
        break missingId;
      }

      id = R.id.message_time_tv;
      TextView messageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeTv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all four children exist; any other root type
      // throws ClassCastException.
      return new MessageItemBinding((RelativeLayout) rootView, messageIv, messageLl, messageTimeTv,
          messageTv);
    }
    // For example, if message_iv and message_ll are found but message_time_tv is not, id holds
    // R.id.message_time_tv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
