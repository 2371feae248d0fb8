/*
 * Binds the search layout to typed fields: an EditText, two LabelsView widgets, several TextViews,
 * a cancel ConstraintLayout, a LinearLayout, a RecyclerView and an included layout wrapped as
 * NoDataBinding. The inflate overloads end in bind, which resolves ten ids in a fixed order and
 * throws on the first one that is absent, so a returned binding has every field set. The included
 * layout is bound as soon as it is found, before the remaining lookups run.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.zenbeza.aiyou.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included layout found under footprint_no_data, stored instead of the raw view.
   */
  @NonNull
  public final NoDataBinding footprintNoData;

  @NonNull
  public final ConstraintLayout searchCancelCl;

  @NonNull
  public final TextView searchCancelTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LabelsView searchHistoryLab;

  @NonNull
  public final TextView searchHistoryTv;

  @NonNull
  public final LabelsView searchHotLab;

  @NonNull
  public final TextView searchHotTv;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final RecyclerView searchRv;

  /**
   * Only bind calls this, after all ten lookups have succeeded.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDataBinding footprintNoData, @NonNull ConstraintLayout searchCancelCl,
      @NonNull TextView searchCancelTv, @NonNull EditText searchEt,
      @NonNull LabelsView searchHistoryLab, @NonNull TextView searchHistoryTv,
      @NonNull LabelsView searchHotLab, @NonNull TextView searchHotTv,
      @NonNull LinearLayout searchLl, @NonNull RecyclerView searchRv) {
    this.rootView = rootView;
    this.footprintNoData = footprintNoData;
    this.searchCancelCl = searchCancelCl;
    this.searchCancelTv = searchCancelTv;
    this.searchEt = searchEt;
    this.searchHistoryLab = searchHistoryLab;
    this.searchHistoryTv = searchHistoryTv;
    this.searchHotLab = searchHotLab;
    this.searchHotTv = searchHotTv;
    this.searchLl = searchLl;
    this.searchRv = searchRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root's layout params be created for that
    // parent while the returned view stays the layout's root. Attachment is then done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the exception path; reaching the return means every view exists.
    missingId: {
      id = R.id.footprint_no_data;
      View footprintNoData = ViewBindings.findChildViewById(rootView, id);
      if (footprintNoData == null) {
        break missingId;
      }
      // Bound right after the null check; if a later lookup fails, this child binding is dropped
      // along with everything else.
      NoDataBinding binding_footprintNoData = NoDataBinding.bind(footprintNoData);

      id = R.id.search_cancel_cl;
      ConstraintLayout searchCancelCl = ViewBindings.findChildViewById(rootView, id);
      if (searchCancelCl == null) {
        break missingId;
      }

      id = R.id.search_cancel_tv;
      TextView searchCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (searchCancelTv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_history_lab;
      LabelsView searchHistoryLab = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLab == null) {
        break missingId;
      }

      id = R.id.search_history_tv;
      TextView searchHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTv == null) {
        break missingId;
      }

      id = R.id.search_hot_lab;
      LabelsView searchHotLab = ViewBindings.findChildViewById(rootView, id);
      if (searchHotLab == null) {
        break missingId;
      }

      id = R.id.search_hot_tv;
      TextView searchHotTv = ViewBindings.findChildViewById(rootView, id);
      if (searchHotTv == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.search_rv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's ConstraintLayout root; any other view type
      // raises ClassCastException.
      return new ActivitySearchBinding((ConstraintLayout) rootView, binding_footprintNoData,
          searchCancelCl, searchCancelTv, searchEt, searchHistoryLab, searchHistoryTv, searchHotLab,
          searchHotTv, searchLl, searchRv);
    }
    // Example: with search_et absent, id equals R.id.search_et here, and getResourceName turns it
    // into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
