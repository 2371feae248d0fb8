/*
 * Binds a historical-data row for the scale: month, weight, BMI and score texts under a
 * ConstraintLayout root. Callers inflate once and then write into the four TextView fields. bind
 * fails fast with a NullPointerException naming the first absent id rather than returning a
 * partial binding.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenbeza.aiyou.R;

/** Binding for item_historical_data_scale. */
public final class ItemHistoricalDataScaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by bind from m_tv_bmi and never null once the binding exists.
   */
  @NonNull
  public final TextView mTvBmi;

  @NonNull
  public final TextView mTvScore;

  @NonNull
  public final TextView mTvWeight;

  @NonNull
  public final TextView mTvYearMonth;

  private ItemHistoricalDataScaleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mTvBmi, @NonNull TextView mTvScore, @NonNull TextView mTvWeight, @NonNull TextView mTvYearMonth) {
    this.rootView = rootView;
    this.mTvBmi = mTvBmi;
    this.mTvScore = mTvScore;
    this.mTvWeight = mTvWeight;
    this.mTvYearMonth = mTvYearMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoricalDataScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricalDataScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent is used only for layout params;
    // the explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_historical_data_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoricalDataScaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run bmi, score, weight, year_month. If both weight and year_month are missing, the
      // message names m_tv_weight because it is checked first.
      id = R.id.m_tv_bmi;
      TextView mTvBmi = ViewBindings.findChildViewById(rootView, id);
      if (mTvBmi == null) {
        break missingId;
      }

      id = R.id.m_tv_score;
      TextView mTvScore = ViewBindings.findChildViewById(rootView, id);
      if (mTvScore == null) {
        break missingId;
      }

      id = R.id.m_tv_weight;
      TextView mTvWeight = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeight == null) {
        break missingId;
      }

      id = R.id.m_tv_year_month;
      TextView mTvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (mTvYearMonth == null) {
        break missingId;
      }

      return new ItemHistoricalDataScaleBinding((ConstraintLayout) rootView, mTvBmi, mTvScore, mTvWeight, mTvYearMonth);
    }
    // getResourceName gives the full package:type/entry name, so the message points directly at
    // the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
