/*
 * Binds the exchange_record_item layout, with one ImageView and three TextViews under an
 * RConstraintLayout root, into a holder whose fields stay fixed once built. The two inflate
 * methods produce the view tree and route it through bind. bind finds record_item_iv, then the
 * name, price and time text views. It either returns the holder or throws naming the first id it
 * could not find.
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

public final class ExchangeRecordItemBinding implements ViewBinding {
  /**
   * Returned by getRoot: the same view that was passed to bind, cast to RConstraintLayout.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView recordItemIv;

  @NonNull
  public final TextView recordItemNameTv;

  @NonNull
  public final TextView recordItemPriceTv;

  @NonNull
  public final TextView recordItemTimeTv;

  private ExchangeRecordItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView recordItemIv, @NonNull TextView recordItemNameTv,
      @NonNull TextView recordItemPriceTv, @NonNull TextView recordItemTimeTv) {
    this.rootView = rootView;
    this.recordItemIv = recordItemIv;
    this.recordItemNameTv = recordItemNameTv;
    this.recordItemPriceTv = recordItemPriceTv;
    this.recordItemTimeTv = recordItemTimeTv;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exchange_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeRecordItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each null result jumps past the return to the throw below, leaving id on the failed lookup.
    // Only a full pass with every view found reaches the return inside the block.
    missingId: {
      id = R.id.record_item_iv;
      ImageView recordItemIv = ViewBindings.findChildViewById(rootView, id);
      if (recordItemIv == null) {
        break missingId;
      }

      id = R.id.record_item_name_tv;
      TextView recordItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (recordItemNameTv == null) {
        break missingId;
      }

      id = R.id.record_item_price_tv;
      TextView recordItemPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (recordItemPriceTv == null) {
        break missingId;
      }

      id = R.id.record_item_time_tv;
      TextView recordItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (recordItemTimeTv == null) {
        break missingId;
      }

      // The name, price and time views share the TextView type, so the order of these arguments,
      // not the compiler, keeps each field on the right view.
      return new ExchangeRecordItemBinding((RConstraintLayout) rootView, recordItemIv,
          recordItemNameTv, recordItemPriceTv, recordItemTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only the price view absent, the message reads "Missing required view with ID:
    // com.zenbeza.aiyou:id/record_item_price_tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
