/*
 * Holds typed references to the seven children of the shop2_spike_item1 layout, among them an
 * RTextView and a NumberProgressBar, under a plain ConstraintLayout root. inflate builds the view
 * tree from the layout and hands its root to bind, and bind can also be called on a view inflated
 * elsewhere. No field here aliases the root, so callers reach it through getRoot. Each field is
 * final and set once in the private constructor, so a binding never changes which views it points
 * to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.NumberProgressBar;
import com.ruffian.library.widget.RTextView;

public final class Shop2SpikeItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView spikeItemIv;

  @NonNull
  public final TextView spikeItemJg1Tv;

  @NonNull
  public final TextView spikeItemJgTv;

  @NonNull
  public final TextView spikeItemJianTv;

  @NonNull
  public final RTextView spikeItemMsTv;

  @NonNull
  public final TextView spikeItemNameTv;

  @NonNull
  public final NumberProgressBar spikeItemPb;

  private Shop2SpikeItem1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView spikeItemIv,
      @NonNull TextView spikeItemJg1Tv, @NonNull TextView spikeItemJgTv,
      @NonNull TextView spikeItemJianTv, @NonNull RTextView spikeItemMsTv,
      @NonNull TextView spikeItemNameTv, @NonNull NumberProgressBar spikeItemPb) {
    this.rootView = rootView;
    this.spikeItemIv = spikeItemIv;
    this.spikeItemJg1Tv = spikeItemJg1Tv;
    this.spikeItemJgTv = spikeItemJgTv;
    this.spikeItemJianTv = spikeItemJianTv;
    this.spikeItemMsTv = spikeItemMsTv;
    this.spikeItemNameTv = spikeItemNameTv;
    this.spikeItemPb = spikeItemPb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Shop2SpikeItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Shop2SpikeItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; the real attach, if any, happens on the next
    // lines, which keeps root as the inflated view and not the parent.
    View root = inflater.inflate(R.layout.shop2_spike_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Shop2SpikeItem1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id before checking for null, so breaking out of this block
    // leaves id naming the view that was missing. For example, if spike_item_iv and
    // spike_item_jg1_tv are found but spike_item_jg_tv is not, the break at the third check skips
    // the remaining four lookups and the exception names spike_item_jg_tv.
    missingId: {
      id = R.id.spike_item_iv;
      ImageView spikeItemIv = ViewBindings.findChildViewById(rootView, id);
      if (spikeItemIv == null) {
        break missingId;
      }

      id = R.id.spike_item_jg1_tv;
      TextView spikeItemJg1Tv = ViewBindings.findChildViewById(rootView, id);
      if (spikeItemJg1Tv == null) {
        break missingId;
      }

      id = R.id.spike_item_jg_tv;
      TextView spikeItemJgTv = ViewBindings.findChildViewById(rootView, id);
      if (spikeItemJgTv == null) {
        break missingId;
      }

      id = R.id.spike_item_jian_tv;
      TextView spikeItemJianTv = ViewBindings.findChildViewById(rootView, id);
      if (spikeItemJianTv == null) {
        break missingId;
      }

      id = R.id.spike_item_ms_tv;
      RTextView spikeItemMsTv = ViewBindings.findChildViewById(rootView, id);
      if (spikeItemMsTv == null) {
        break missingId;
      }

      id = R.id.spike_item_name_tv;
      TextView spikeItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (spikeItemNameTv == null) {
        break missingId;
      }

      id = R.id.spike_item_pb;
      NumberProgressBar spikeItemPb = ViewBindings.findChildViewById(rootView, id);
      if (spikeItemPb == null) {
        break missingId;
      }

      // The root is cast only once every child has been found, so a missing child is reported
      // before a wrong root type would be.
      return new Shop2SpikeItem1Binding((ConstraintLayout) rootView, spikeItemIv, spikeItemJg1Tv,
          spikeItemJgTv, spikeItemJianTv, spikeItemMsTv, spikeItemNameTv, spikeItemPb);
    }
    // Resource name of the first missing view, for example "com.zenbeza.aiyou:id/spike_item_pb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
