/*
 * Binds the event_combo_item layout to typed references for one ImageView and two TextViews under
 * an RConstraintLayout root. Both inflate methods build the view tree and hand it to bind. bind
 * looks up each child by id in a fixed order, and either builds the holder or throws naming the
 * first id it could not find. The root also serves as comboItemCl, so getRoot and that field
 * return the same object.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class EventComboItemBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills this field with the root view itself.
   */
  @NonNull
  public final RConstraintLayout comboItemCl;

  @NonNull
  public final ImageView comboItemIv;

  @NonNull
  public final TextView comboItemTv;

  @NonNull
  public final TextView comboItemTypeTv;

  private EventComboItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout comboItemCl, @NonNull ImageView comboItemIv,
      @NonNull TextView comboItemTv, @NonNull TextView comboItemTypeTv) {
    this.rootView = rootView;
    this.comboItemCl = comboItemCl;
    this.comboItemIv = comboItemIv;
    this.comboItemTv = comboItemTv;
    this.comboItemTypeTv = comboItemTypeTv;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventComboItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventComboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here, because the inflater is told not to
    // attach. The addView below attaches only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.event_combo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventComboItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    RConstraintLayout rConstraintLayout = (RConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.combo_item_iv;
      ImageView comboItemIv = ViewBindings.findChildViewById(rootView, id);
      if (comboItemIv == null) {
        break missingId;
      }

      id = R.id.combo_item_tv;
      TextView comboItemTv = ViewBindings.findChildViewById(rootView, id);
      if (comboItemTv == null) {
        break missingId;
      }

      id = R.id.combo_item_type_tv;
      TextView comboItemTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (comboItemTypeTv == null) {
        break missingId;
      }

      return new EventComboItemBinding((RConstraintLayout) rootView, rConstraintLayout, comboItemIv,
          comboItemTv, comboItemTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported: with combo_item_iv and combo_item_tv both absent, the
    // message names combo_item_iv alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
