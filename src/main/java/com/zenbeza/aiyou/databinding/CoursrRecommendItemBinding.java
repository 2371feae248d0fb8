/*
 * Binds the coursr_recommend_item layout. Its ConstraintLayout root holds a RecyclerView, an
 * image, a LinearLayout, a RelativeLayout and a text view. inflate creates the tree and hands its
 * root to bind, which resolves each child by id and builds the immutable binding, or throws naming
 * the first absent id. getRoot supplies the top view to whatever hosts this item.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class CoursrRecommendItemBinding implements ViewBinding {
  /**
   * Held only for getRoot; no public field shares it, since all five children are found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recommendItemRv;

  @NonNull
  public final ImageView recommendIv;

  @NonNull
  public final LinearLayout recommendLl;

  @NonNull
  public final RelativeLayout recommendRl;

  @NonNull
  public final TextView recommendTv;

  private CoursrRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recommendItemRv, @NonNull ImageView recommendIv,
      @NonNull LinearLayout recommendLl, @NonNull RelativeLayout recommendRl,
      @NonNull TextView recommendTv) {
    this.rootView = rootView;
    this.recommendItemRv = recommendItemRv;
    this.recommendIv = recommendIv;
    this.recommendLl = recommendLl;
    this.recommendRl = recommendRl;
    this.recommendTv = recommendTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursrRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursrRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params during inflation but is not attached to. If
    // attachToParent is true, parent must be non-null or the addView call below throws.
    View root = inflater.inflate(R.layout.coursr_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursrRecommendItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is written before its lookup, so the exception names the earliest missing view in
    // the order recommend_item_rv, recommend_iv, recommend_ll, recommend_rl, recommend_tv. For
    // example, with recommend_ll and recommend_tv both absent, only recommend_ll is named.
    missingId: {
      id = R.id.recommend_item_rv;
      RecyclerView recommendItemRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendItemRv == null) {
        break missingId;
      }

      id = R.id.recommend_iv;
      ImageView recommendIv = ViewBindings.findChildViewById(rootView, id);
      if (recommendIv == null) {
        break missingId;
      }

      id = R.id.recommend_ll;
      LinearLayout recommendLl = ViewBindings.findChildViewById(rootView, id);
      if (recommendLl == null) {
        break missingId;
      }

      id = R.id.recommend_rl;
      RelativeLayout recommendRl = ViewBindings.findChildViewById(rootView, id);
      if (recommendRl == null) {
        break missingId;
      }

      id = R.id.recommend_tv;
      TextView recommendTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new CoursrRecommendItemBinding((ConstraintLayout) rootView, recommendItemRv,
          recommendIv, recommendLl, recommendRl, recommendTv);
    }
    // getResourceName yields the package:id/entry string used in the exception, instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
