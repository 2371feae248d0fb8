/*
 * Gives typed access to the fifteen views of the center screen layout, including a banner pager, a
 * recycler list and a pull-to-refresh container from third-party libraries. inflate builds the
 * layout and hands its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind resolves the views by ID one after another and gives up at the first missing one with a
 * NullPointerException naming it. Fields are final and only the private constructor fills them, so
 * each instance reflects one view tree.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot; a caller needs it to put this tree on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager centerBanner;

  @NonNull
  public final ConstraintLayout centerCl;

  @NonNull
  public final ConstraintLayout centerCl1;

  @NonNull
  public final ImageView centerIv1;

  @NonNull
  public final ImageView centerIv2;

  @NonNull
  public final ImageView centerIv3;

  @NonNull
  public final ConstraintLayout centerLeftCl;

  @NonNull
  public final TextView centerListIv;

  @NonNull
  public final LinearLayout centerLl;

  @NonNull
  public final ImageView centerReturnIv;

  @NonNull
  public final ConstraintLayout centerRightCl;

  @NonNull
  public final RecyclerView centerRv;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Reached only from bind once all fifteen lookups succeed, so every field is non-null.
   */
  private ActivityCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager centerBanner, @NonNull ConstraintLayout centerCl,
      @NonNull ConstraintLayout centerCl1, @NonNull ImageView centerIv1,
      @NonNull ImageView centerIv2, @NonNull ImageView centerIv3,
      @NonNull ConstraintLayout centerLeftCl, @NonNull TextView centerListIv,
      @NonNull LinearLayout centerLl, @NonNull ImageView centerReturnIv,
      @NonNull ConstraintLayout centerRightCl, @NonNull RecyclerView centerRv,
      @NonNull ImageView noDataIv, @NonNull TextView noDataTv,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.centerBanner = centerBanner;
    this.centerCl = centerCl;
    this.centerCl1 = centerCl1;
    this.centerIv1 = centerIv1;
    this.centerIv2 = centerIv2;
    this.centerIv3 = centerIv3;
    this.centerLeftCl = centerLeftCl;
    this.centerListIv = centerListIv;
    this.centerLl = centerLl;
    this.centerReturnIv = centerReturnIv;
    this.centerRightCl = centerRightCl;
    this.centerRv = centerRv;
    this.noDataIv = noDataIv;
    this.noDataTv = noDataTv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here; inflating with false keeps the return value the new
    // root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.activity_center, parent, false);
    // Requires a non-null parent in this branch, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCenterBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the throw below can name whichever view broke the chain.
    int id;
    // Every null check breaks to the code after this block; only a full pass reaches the return.
    missingId: {
      id = R.id.center_banner;
      // The lookup's type comes from the assignment, so a view with this ID but of another class
      // fails here with ClassCastException rather than null.
      BannerViewPager centerBanner = ViewBindings.findChildViewById(rootView, id);
      if (centerBanner == null) {
        break missingId;
      }

      id = R.id.center_cl;
      ConstraintLayout centerCl = ViewBindings.findChildViewById(rootView, id);
      if (centerCl == null) {
        break missingId;
      }

      id = R.id.center_cl1;
      ConstraintLayout centerCl1 = ViewBindings.findChildViewById(rootView, id);
      if (centerCl1 == null) {
        break missingId;
      }

      id = R.id.center_iv1;
      ImageView centerIv1 = ViewBindings.findChildViewById(rootView, id);
      if (centerIv1 == null) {
        break missingId;
      }

      id = R.id.center_iv2;
      ImageView centerIv2 = ViewBindings.findChildViewById(rootView, id);
      if (centerIv2 == null) {
        break missingId;
      }

      id = R.id.center_iv3;
      ImageView centerIv3 = ViewBindings.findChildViewById(rootView, id);
      if (centerIv3 == null) {
        break missingId;
      }

      id = R.id.center_left_cl;
      ConstraintLayout centerLeftCl = ViewBindings.findChildViewById(rootView, id);
      if (centerLeftCl == null) {
        break missingId;
      }

      id = R.id.center_list_iv;
      TextView centerListIv = ViewBindings.findChildViewById(rootView, id);
      if (centerListIv == null) {
        break missingId;
      }

      id = R.id.center_ll;
      LinearLayout centerLl = ViewBindings.findChildViewById(rootView, id);
      if (centerLl == null) {
        break missingId;
      }

      id = R.id.center_return_iv;
      ImageView centerReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (centerReturnIv == null) {
        break missingId;
      }

      id = R.id.center_right_cl;
      ConstraintLayout centerRightCl = ViewBindings.findChildViewById(rootView, id);
      if (centerRightCl == null) {
        break missingId;
      }

      id = R.id.center_rv;
      RecyclerView centerRv = ViewBindings.findChildViewById(rootView, id);
      if (centerRv == null) {
        break missingId;
      }

      // These no-data IDs are also used by the categories layout; the search is confined to this
      // rootView, so the shared IDs do not clash.
      id = R.id.no_data_iv;
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      // Unlike the others this ID is camel case, so the resource is named refreshLayout in the
      // layout file.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Argument order must follow the constructor; several adjacent parameters share a type, such
      // as centerIv1 to centerIv3, so a swap would still compile.
      return new ActivityCenterBinding((ConstraintLayout) rootView, centerBanner, centerCl,
          centerCl1, centerIv1, centerIv2, centerIv3, centerLeftCl, centerListIv, centerLl,
          centerReturnIv, centerRightCl, centerRv, noDataIv, noDataTv, refreshLayout);
    }
    // For example, "com.zenbeza.aiyou:id/center_rv" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // refreshLayout is checked last, so it is reported only when all fourteen earlier views are
    // present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
