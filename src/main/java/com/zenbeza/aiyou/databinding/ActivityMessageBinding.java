/*
 * Holds the message layout's ConstraintLayout root, six directly typed child views and two
 * included sub-layouts, each wrapped in its own binding type. Both inflate methods delegate to
 * bind, which finds every child by id in order. For the two includes it passes the found view to
 * NoDataBinding.bind or LayoutTitleBinding.bind and stores the returned binding instead of the raw
 * view. The first missing id ends the search and is reported in a NullPointerException; otherwise
 * the private constructor stores everything once.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built by NoDataBinding.bind from the view at footprint_no_data, not that
   * view itself.
   */
  @NonNull
  public final NoDataBinding footprintNoData;

  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final TextView messageAllTv;

  /**
   * Declared as a TextView, so bind requires the view at message_cancel_iv to be a TextView or a
   * subclass; message_delete_iv is typed the same way.
   */
  @NonNull
  public final TextView messageCancelIv;

  @NonNull
  public final TextView messageDeleteIv;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final RecyclerView messageRv;

  private ActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDataBinding footprintNoData, @NonNull LayoutTitleBinding mIcTitle,
      @NonNull TextView messageAllTv, @NonNull TextView messageCancelIv,
      @NonNull TextView messageDeleteIv, @NonNull ImageView messageIv,
      @NonNull RelativeLayout messageRl, @NonNull RecyclerView messageRv) {
    this.rootView = rootView;
    this.footprintNoData = footprintNoData;
    this.mIcTitle = mIcTitle;
    this.messageAllTv = messageAllTv;
    this.messageCancelIv = messageCancelIv;
    this.messageDeleteIv = messageDeleteIv;
    this.messageIv = messageIv;
    this.messageRl = messageRl;
    this.messageRv = messageRv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root comes back; attachToParent true needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.footprint_no_data;
      View footprintNoData = ViewBindings.findChildViewById(rootView, id);
      if (footprintNoData == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so any exception from
      // NoDataBinding.bind propagates before the later ids are searched.
      NoDataBinding binding_footprintNoData = NoDataBinding.bind(footprintNoData);

      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.message_all_tv;
      TextView messageAllTv = ViewBindings.findChildViewById(rootView, id);
      if (messageAllTv == null) {
        break missingId;
      }

      id = R.id.message_cancel_iv;
      TextView messageCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (messageCancelIv == null) {
        break missingId;
      }

      id = R.id.message_delete_iv;
      TextView messageDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (messageDeleteIv == null) {
        break missingId;
      }

      id = R.id.message_iv;
      ImageView messageIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.message_rl;
      RelativeLayout messageRl = ViewBindings.findChildViewById(rootView, id);
      if (messageRl == null) {
        break missingId;
      }

      id = R.id.message_rv;
      RecyclerView messageRv = ViewBindings.findChildViewById(rootView, id);
      if (messageRv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the two includes are passed as their
      // bindings, and the cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityMessageBinding((ConstraintLayout) rootView, binding_footprintNoData,
          binding_mIcTitle, messageAllTv, messageCancelIv, messageDeleteIv, messageIv, messageRl,
          messageRv);
    }
    // For example, with message_rl absent the message names message_rl and message_rv is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
