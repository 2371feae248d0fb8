/*
 * Binds a historical-data row whose root is a LinearLayout holding month, count, time and kcal
 * texts. The inflate overloads only create the view tree and delegate to bind. bind resolves the
 * four ids in order and either builds the binding or throws, so a caller never sees a binding with
 * a missing view.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenbeza.aiyou.R;

/** Holds the id'd views of item_historical_data_skip.xml. */
public final class ItemHistoricalDataSkipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvYearMonth;

  @NonNull
  public final TextView mTvNumber;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvKcal;

  private ItemHistoricalDataSkipBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvYearMonth, @NonNull TextView mTvNumber, @NonNull TextView mTvTime, @NonNull TextView mTvKcal) {
    this.rootView = rootView;
    this.mTvYearMonth = mTvYearMonth;
    this.mTvNumber = mTvNumber;
    this.mTvTime = mTvTime;
    this.mTvKcal = mTvKcal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoricalDataSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricalDataSkipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent must not be true with a null parent, because addView would then be called on
    // null.
    View root = inflater.inflate(R.layout.item_historical_data_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoricalDataSkipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error, which reports the first id not found in the sequence
      // year_month, number, time, kcal.
      id = R.id.m_tv_year_month;
      TextView mTvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (mTvYearMonth == null) {
        break missingId;
      }

      id = R.id.m_tv_number;
      TextView mTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumber == null) {
        break missingId;
      }

      id = R.id.m_tv_time;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.m_tv_kcal;
      TextView mTvKcal = ViewBindings.findChildViewById(rootView, id);
      if (mTvKcal == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted rows, this cast requires the inflated root to be a
      // LinearLayout; any other class throws ClassCastException.
      return new ItemHistoricalDataSkipBinding((LinearLayout) rootView, mTvYearMonth, mTvNumber, mTvTime, mTvKcal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
