/*
 * Holds typed references to the shop2_spike_item layout: two RLinearLayout containers, a
 * RecyclerView and an ImageView under a ConstraintLayout root. inflate creates the views from the
 * layout and passes the root to bind, which resolves the four children by id and throws
 * NullPointerException naming the first one absent.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RLinearLayout;

public final class Shop2SpikeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RLinearLayout shop2SpikeLl;

  @NonNull
  public final RLinearLayout shop2SpikeLl1;

  @NonNull
  public final RecyclerView shop2SpikeRv;

  @NonNull
  public final ImageView spikeItemIv;

  private Shop2SpikeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RLinearLayout shop2SpikeLl, @NonNull RLinearLayout shop2SpikeLl1,
      @NonNull RecyclerView shop2SpikeRv, @NonNull ImageView spikeItemIv) {
    this.rootView = rootView;
    this.shop2SpikeLl = shop2SpikeLl;
    this.shop2SpikeLl1 = shop2SpikeLl1;
    this.shop2SpikeRv = shop2SpikeRv;
    this.spikeItemIv = spikeItemIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Shop2SpikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Shop2SpikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters only; the view is added to it below just if
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.shop2_spike_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Shop2SpikeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below, so when several ids are missing, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.shop2_spike_ll;
      RLinearLayout shop2SpikeLl = ViewBindings.findChildViewById(rootView, id);
      if (shop2SpikeLl == null) {
        break missingId;
      }

      id = R.id.shop2_spike_ll1;
      RLinearLayout shop2SpikeLl1 = ViewBindings.findChildViewById(rootView, id);
      if (shop2SpikeLl1 == null) {
        break missingId;
      }

      id = R.id.shop2_spike_rv;
      RecyclerView shop2SpikeRv = ViewBindings.findChildViewById(rootView, id);
      if (shop2SpikeRv == null) {
        break missingId;
      }

      // This id is also used by the ImageView in Shop2SpikeItem1Binding; the two bindings look it
      // up under different roots, so each finds the view in its own layout.
      id = R.id.spike_item_iv;
      ImageView spikeItemIv = ViewBindings.findChildViewById(rootView, id);
      if (spikeItemIv == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found; a root that is not a
      // ConstraintLayout then fails with ClassCastException.
      return new Shop2SpikeItemBinding((ConstraintLayout) rootView, shop2SpikeLl, shop2SpikeLl1,
          shop2SpikeRv, spikeItemIv);
    }
    // Turns the id of the missing view into its resource name for the message, such as
    // "com.zenbeza.aiyou:id/shop2_spike_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
