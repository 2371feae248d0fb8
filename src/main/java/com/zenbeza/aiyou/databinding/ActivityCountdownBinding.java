/*
 * Binds the activity_countdown layout. Its ConstraintLayout root holds a CircularProgressView from
 * this app's widget package, an included title layout, two LinearLayout groups and seven
 * TextViews. inflate builds the tree and defers to bind, which resolves eleven ids one by one and
 * wraps the included title in its own binding. The object is constructed only once every id has
 * been found. A missing id stops the sequence and is reported by its resource name in a
 * NullPointerException.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.CircularProgressView;

public final class ActivityCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the found view to this custom type, so the layout must declare a
   * CircularProgressView at m_cpv, or a ClassCastException follows.
   */
  @NonNull
  public final CircularProgressView mCpv;

  /**
   * This is a nested binding. The title's inner views are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final LinearLayout mLlKcal;

  @NonNull
  public final LinearLayout mLlTime;

  @NonNull
  public final TextView mTvEnd;

  @NonNull
  public final TextView mTvKcal;

  @NonNull
  public final TextView mTvNumber;

  @NonNull
  public final TextView mTvStart;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTimeLabel;

  @NonNull
  public final TextView mTvTitle;

  private ActivityCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressView mCpv, @NonNull LayoutTitleBinding mIcTitle,
      @NonNull LinearLayout mLlKcal, @NonNull LinearLayout mLlTime, @NonNull TextView mTvEnd,
      @NonNull TextView mTvKcal, @NonNull TextView mTvNumber, @NonNull TextView mTvStart,
      @NonNull TextView mTvTime, @NonNull TextView mTvTimeLabel, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mCpv = mCpv;
    this.mIcTitle = mIcTitle;
    this.mLlKcal = mLlKcal;
    this.mLlTime = mLlTime;
    this.mTvEnd = mTvEnd;
    this.mTvKcal = mTvKcal;
    this.mTvNumber = mTvNumber;
    this.mTvStart = mTvStart;
    this.mTvTime = mTvTime;
    this.mTvTimeLabel = mTvTimeLabel;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attachment, so the root's layout_
    // attributes are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated root is returned rather than the parent, which is the tree bind
    // must search. The parent is added to afterwards only on request, and must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.activity_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.m_cpv;
      CircularProgressView mCpv = ViewBindings.findChildViewById(rootView, id);
      if (mCpv == null) {
        break missingId;
      }

      id = R.id.m_ic_title;
      // The include is fetched as a plain View because only its id is known at this level.
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // The nested bind resolves the views inside the include before the remaining ids here are
      // checked.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.m_ll_kcal;
      LinearLayout mLlKcal = ViewBindings.findChildViewById(rootView, id);
      if (mLlKcal == null) {
        break missingId;
      }

      id = R.id.m_ll_time;
      LinearLayout mLlTime = ViewBindings.findChildViewById(rootView, id);
      if (mLlTime == null) {
        break missingId;
      }

      id = R.id.m_tv_end;
      TextView mTvEnd = ViewBindings.findChildViewById(rootView, id);
      if (mTvEnd == null) {
        break missingId;
      }

      id = R.id.m_tv_kcal;
      TextView mTvKcal = ViewBindings.findChildViewById(rootView, id);
      if (mTvKcal == null) {
        break missingId;
      }

      id = R.id.m_tv_number;
      TextView mTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumber == null) {
        break missingId;
      }

      id = R.id.m_tv_start;
      TextView mTvStart = ViewBindings.findChildViewById(rootView, id);
      if (mTvStart == null) {
        break missingId;
      }

      id = R.id.m_tv_time;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.m_tv_time_label;
      TextView mTvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimeLabel == null) {
        break missingId;
      }

      id = R.id.m_tv_title;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The argument order must match the private constructor. Seven of the parameters are
      // TextViews, so two swapped arguments would still compile but bind the wrong views.
      return new ActivityCountdownBinding((ConstraintLayout) rootView, mCpv, binding_mIcTitle,
          mLlKcal, mLlTime, mTvEnd, mTvKcal, mTvNumber, mTvStart, mTvTime, mTvTimeLabel, mTvTitle);
    }
    // Example: if the layout lacks m_tv_number, the seven earlier lookups succeed and id is left
    // at R.id.m_tv_number. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
