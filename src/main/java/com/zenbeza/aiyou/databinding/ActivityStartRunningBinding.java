/*
 * Gives typed access to the views of the activity_start_running layout. Either inflate overload
 * builds the layout and passes its root to bind, or a caller passes an existing root to bind
 * directly. bind then finds 25 descendant views by id and stops at the first one that is absent.
 * Otherwise it stores them all, with the root, in final fields of a new instance. The layout file
 * and this class must keep the same ids and view types, or binding fails at runtime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.SemicircleProgressBar;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;

public final class ActivityStartRunningBinding implements ViewBinding {
  /**
   * This is the layout root, exposed through getRoot. bind casts it to ConstraintLayout, so the
   * layout's root element must be that class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SemicircleProgressBar searchView;

  @NonNull
  public final ConstraintLayout startCl;

  @NonNull
  public final RConstraintLayout startCl1;

  @NonNull
  public final ImageView startEndIv;

  @NonNull
  public final TextView startGlTv;

  @NonNull
  public final TextView startHeatTv;

  @NonNull
  public final TextView startHeatTv1;

  @NonNull
  public final TextView startHotTv;

  @NonNull
  public final RLinearLayout startLl;

  @NonNull
  public final RLinearLayout startLl1;

  @NonNull
  public final ImageView startLocationIv;

  /**
   * Only a reference to the map view is kept here. Nothing in this class calls its lifecycle
   * methods, so any such calls must come from the code that holds the binding.
   */
  @NonNull
  public final MapView startMap;

  @NonNull
  public final ConstraintLayout startMapCl;

  @NonNull
  public final ImageView startReturnIv;

  @NonNull
  public final LinearLayout startReturnLl;

  @NonNull
  public final ImageView startSettingIv;

  @NonNull
  public final RConstraintLayout startShareCl;

  @NonNull
  public final LinearLayout startShareLl;

  @NonNull
  public final TextView startSportsTv;

  @NonNull
  public final ImageView startStartIv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView startTimeTv1;

  @NonNull
  public final TextView startTv;

  /**
   * This field is declared as a plain View, so whatever view class the layout uses for start_view
   * passes the lookup in bind.
   */
  @NonNull
  public final View startView;

  @NonNull
  public final TextView startYpglTv;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every field is
   * non-null once an object exists. The parameter order must match the call at the end of bind.
   */
  private ActivityStartRunningBinding(@NonNull ConstraintLayout rootView,
      @NonNull SemicircleProgressBar searchView, @NonNull ConstraintLayout startCl,
      @NonNull RConstraintLayout startCl1, @NonNull ImageView startEndIv,
      @NonNull TextView startGlTv, @NonNull TextView startHeatTv, @NonNull TextView startHeatTv1,
      @NonNull TextView startHotTv, @NonNull RLinearLayout startLl, @NonNull RLinearLayout startLl1,
      @NonNull ImageView startLocationIv, @NonNull MapView startMap,
      @NonNull ConstraintLayout startMapCl, @NonNull ImageView startReturnIv,
      @NonNull LinearLayout startReturnLl, @NonNull ImageView startSettingIv,
      @NonNull RConstraintLayout startShareCl, @NonNull LinearLayout startShareLl,
      @NonNull TextView startSportsTv, @NonNull ImageView startStartIv,
      @NonNull TextView startTimeTv, @NonNull TextView startTimeTv1, @NonNull TextView startTv,
      @NonNull View startView, @NonNull TextView startYpglTv) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.startCl = startCl;
    this.startCl1 = startCl1;
    this.startEndIv = startEndIv;
    this.startGlTv = startGlTv;
    this.startHeatTv = startHeatTv;
    this.startHeatTv1 = startHeatTv1;
    this.startHotTv = startHotTv;
    this.startLl = startLl;
    this.startLl1 = startLl1;
    this.startLocationIv = startLocationIv;
    this.startMap = startMap;
    this.startMapCl = startMapCl;
    this.startReturnIv = startReturnIv;
    this.startReturnLl = startReturnLl;
    this.startSettingIv = startSettingIv;
    this.startShareCl = startShareCl;
    this.startShareLl = startShareLl;
    this.startSportsTv = startSportsTv;
    this.startStartIv = startStartIv;
    this.startTimeTv = startTimeTv;
    this.startTimeTv1 = startTimeTv1;
    this.startTv = startTv;
    this.startView = startView;
    this.startYpglTv = startYpglTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates without a parent. The root's layout attributes are therefore not turned
   * into LayoutParams until the view is added somewhere, for example by setContentView.
   */
  @NonNull
  public static ActivityStartRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives the new root through
   * addView. When it is false, parent only supplies LayoutParams for the root and may be null.
   */
  @NonNull
  public static ActivityStartRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. With false, inflate returns the layout root
    // itself; with true it would return parent, which is not the tree bind expects. The addView
    // below does the attaching instead.
    View root = inflater.inflate(R.layout.activity_start_running, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any view whose subtree holds the required ids. If the root is not a
   * ConstraintLayout, the lookups can still pass, and the cast at the end then throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityStartRunningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labelled block lets each failed lookup jump past the return with id still holding the
    // failing value. Leaving the block this way is the only path to the exception below.
    missingId: {
      id = R.id.searchView;
      // findChildViewById searches only the descendants of rootView, not rootView itself. Because
      // its return type is generic, a view of the wrong class under this id throws
      // ClassCastException at this assignment instead of producing null.
      SemicircleProgressBar searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.start_cl;
      ConstraintLayout startCl = ViewBindings.findChildViewById(rootView, id);
      if (startCl == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first gap. If start_cl is found but start_cl1
      // is not, id equals R.id.start_cl1 at the break, and only that id is reported even when
      // later ones are also missing.
      id = R.id.start_cl1;
      RConstraintLayout startCl1 = ViewBindings.findChildViewById(rootView, id);
      if (startCl1 == null) {
        break missingId;
      }

      id = R.id.start_end_iv;
      ImageView startEndIv = ViewBindings.findChildViewById(rootView, id);
      if (startEndIv == null) {
        break missingId;
      }

      id = R.id.start_gl_tv;
      TextView startGlTv = ViewBindings.findChildViewById(rootView, id);
      if (startGlTv == null) {
        break missingId;
      }

      id = R.id.start_heat_tv;
      TextView startHeatTv = ViewBindings.findChildViewById(rootView, id);
      if (startHeatTv == null) {
        break missingId;
      }

      id = R.id.start_heat_tv1;
      TextView startHeatTv1 = ViewBindings.findChildViewById(rootView, id);
      if (startHeatTv1 == null) {
        break missingId;
      }

      id = R.id.start_hot_tv;
      TextView startHotTv = ViewBindings.findChildViewById(rootView, id);
      if (startHotTv == null) {
        break missingId;
      }

      id = R.id.start_ll;
      RLinearLayout startLl = ViewBindings.findChildViewById(rootView, id);
      if (startLl == null) {
        break missingId;
      }

      id = R.id.start_ll1;
      RLinearLayout startLl1 = ViewBindings.findChildViewById(rootView, id);
      if (startLl1 == null) {
        break missingId;
      }

      id = R.id.start_location_iv;
      ImageView startLocationIv = ViewBindings.findChildViewById(rootView, id);
      if (startLocationIv == null) {
        break missingId;
      }

      id = R.id.start_map;
      MapView startMap = ViewBindings.findChildViewById(rootView, id);
      if (startMap == null) {
        break missingId;
      }

      id = R.id.start_map_cl;
      ConstraintLayout startMapCl = ViewBindings.findChildViewById(rootView, id);
      if (startMapCl == null) {
        break missingId;
      }

      id = R.id.start_return_iv;
      ImageView startReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (startReturnIv == null) {
        break missingId;
      }

      id = R.id.start_return_ll;
      LinearLayout startReturnLl = ViewBindings.findChildViewById(rootView, id);
      if (startReturnLl == null) {
        break missingId;
      }

      id = R.id.start_setting_iv;
      ImageView startSettingIv = ViewBindings.findChildViewById(rootView, id);
      if (startSettingIv == null) {
        break missingId;
      }

      id = R.id.start_share_cl;
      RConstraintLayout startShareCl = ViewBindings.findChildViewById(rootView, id);
      if (startShareCl == null) {
        break missingId;
      }

      id = R.id.start_share_ll;
      LinearLayout startShareLl = ViewBindings.findChildViewById(rootView, id);
      if (startShareLl == null) {
        break missingId;
      }

      id = R.id.start_sports_tv;
      TextView startSportsTv = ViewBindings.findChildViewById(rootView, id);
      if (startSportsTv == null) {
        break missingId;
      }

      id = R.id.start_start_iv;
      ImageView startStartIv = ViewBindings.findChildViewById(rootView, id);
      if (startStartIv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv1;
      TextView startTimeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv1 == null) {
        break missingId;
      }

      id = R.id.start_tv;
      TextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.start_view;
      View startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.start_ypgl_tv;
      TextView startYpglTv = ViewBindings.findChildViewById(rootView, id);
      if (startYpglTv == null) {
        break missingId;
      }

      // The view passed in becomes the root field, not one of its children.
      return new ActivityStartRunningBinding((ConstraintLayout) rootView, searchView, startCl,
          startCl1, startEndIv, startGlTv, startHeatTv, startHeatTv1, startHotTv, startLl, startLl1,
          startLocationIv, startMap, startMapCl, startReturnIv, startReturnLl, startSettingIv,
          startShareCl, startShareLl, startSportsTv, startStartIv, startTimeTv, startTimeTv1,
          startTv, startView, startYpglTv);
    }
    // getResourceName turns the stored int back into a full name of the form package:type/entry.
    // For the example above, that gives com.zenbeza.aiyou:id/start_cl1.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a mismatched layout ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
