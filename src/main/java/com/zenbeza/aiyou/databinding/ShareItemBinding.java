/*
 * Inflates or wraps the share_item layout, a RelativeLayout holding three TextViews, and keeps
 * them as final fields. inflate produces the view tree, and bind resolves the three children by ID
 * in the order kcal, time, type. The holder exists only if all three are present; otherwise a
 * NullPointerException names the first missing one.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ShareItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView shareItemKcalTv;

  @NonNull
  public final TextView shareItemTimeTv;

  @NonNull
  public final TextView shareItemTypeTv;

  private ShareItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView shareItemKcalTv,
      @NonNull TextView shareItemTimeTv, @NonNull TextView shareItemTypeTv) {
    this.rootView = rootView;
    this.shareItemKcalTv = shareItemKcalTv;
    this.shareItemTimeTv = shareItemTimeTv;
    this.shareItemTypeTv = shareItemTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own top view as root for bind, whereas true would return
    // the parent instead. The optional addView needs a non-null parent.
    View root = inflater.inflate(R.layout.share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // If share_item_kcal_tv and share_item_type_tv are both missing, only share_item_kcal_tv is
      // reported, because the search stops at the first null.
      id = R.id.share_item_kcal_tv;
      TextView shareItemKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (shareItemKcalTv == null) {
        break missingId;
      }

      id = R.id.share_item_time_tv;
      TextView shareItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (shareItemTimeTv == null) {
        break missingId;
      }

      id = R.id.share_item_type_tv;
      TextView shareItemTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (shareItemTypeTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after the lookups, so a wrong root type throws
      // ClassCastException only once every child has been found.
      return new ShareItemBinding((RelativeLayout) rootView, shareItemKcalTv, shareItemTimeTv,
          shareItemTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
