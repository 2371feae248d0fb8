/*
 * Collects typed references to a back image, a TabLayout and a ViewPager from one inflated layout
 * so callers read fields instead of repeating lookups. Both inflate overloads end in bind, which
 * looks the three children up by id in a fixed order and builds the holder only if all of them
 * exist. Otherwise it throws, naming the first id it could not find.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.zenbeza.aiyou.R;

/** Binding for R.layout.activity_exchange_record2: back button, status tabs and their pages. */
public final class ActivityExchangeRecord2Binding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout whose root is any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exchangeReturnIv;

  @NonNull
  public final TabLayout exchangeTab;

  @NonNull
  public final ViewPager exchangeVp;

  private ActivityExchangeRecord2Binding(@NonNull LinearLayout rootView, @NonNull ImageView exchangeReturnIv, @NonNull TabLayout exchangeTab, @NonNull ViewPager exchangeVp) {
    this.rootView = rootView;
    this.exchangeReturnIv = exchangeReturnIv;
    this.exchangeTab = exchangeTab;
    this.exchangeVp = exchangeVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so parent only supplies layout params and the
   * inflater returns the layout's own root instead of parent. Attaching is then done by addView,
   * which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityExchangeRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRecord2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this labeled block with id still set to that lookup's id, which is
    // why id is declared outside the block.
    missingId: {
      id = R.id.exchange_return_iv;
      ImageView exchangeReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeReturnIv == null) {
        break missingId;
      }

      id = R.id.exchange_tab;
      TabLayout exchangeTab = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTab == null) {
        break missingId;
      }

      id = R.id.exchange_vp;
      ViewPager exchangeVp = ViewBindings.findChildViewById(rootView, id);
      if (exchangeVp == null) {
        break missingId;
      }

      return new ActivityExchangeRecord2Binding((LinearLayout) rootView, exchangeReturnIv, exchangeTab, exchangeVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
