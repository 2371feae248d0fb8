/*
 * Gives typed access to the views of the activity_test_scale layout, including a nested binding
 * for the layout included under the id m_cl_no_connect. Either inflate overload inflates
 * activity_test_scale and passes the root to bind. bind resolves 18 entries by id in a fixed
 * order. It then either builds an instance holding them with the root, or throws naming the first
 * id it could not find. The included layout is bound by LayoutBleNoConnectBinding.bind partway
 * through that sequence, so its binding is part of binding this screen.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.MyNoPaddingTextView;
import com.zenbeza.aiyou.ui.widget.RadarView;

public final class ActivityTestScaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a binding object built from the included view, not the view itself. bind
   * creates it from the view found under m_cl_no_connect.
   */
  @NonNull
  public final LayoutBleNoConnectBinding mClNoConnect;

  @NonNull
  public final ConstraintLayout mClRadar;

  @NonNull
  public final ConstraintLayout mClTest;

  @NonNull
  public final AppCompatImageView mIv;

  @NonNull
  public final AppCompatImageView mIv1;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final AppCompatImageView mIvBleStatus;

  @NonNull
  public final LinearLayout mLlBleStatus;

  @NonNull
  public final RadarView mRadar;

  @NonNull
  public final AppCompatTextView mTv4;

  @NonNull
  public final TextView mTv5;

  @NonNull
  public final AppCompatTextView mTvBleStatus;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final MyNoPaddingTextView mTvWeight;

  @NonNull
  public final MyNoPaddingTextView mTvWeight1;

  @NonNull
  public final ConstraintLayout testCl;

  @NonNull
  public final TextView testTv;

  @NonNull
  public final TextView testTv1;

  private ActivityTestScaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBleNoConnectBinding mClNoConnect, @NonNull ConstraintLayout mClRadar,
      @NonNull ConstraintLayout mClTest, @NonNull AppCompatImageView mIv,
      @NonNull AppCompatImageView mIv1, @NonNull ImageView mIvBack,
      @NonNull AppCompatImageView mIvBleStatus, @NonNull LinearLayout mLlBleStatus,
      @NonNull RadarView mRadar, @NonNull AppCompatTextView mTv4, @NonNull TextView mTv5,
      @NonNull AppCompatTextView mTvBleStatus, @NonNull TextView mTvTitle,
      @NonNull MyNoPaddingTextView mTvWeight, @NonNull MyNoPaddingTextView mTvWeight1,
      @NonNull ConstraintLayout testCl, @NonNull TextView testTv, @NonNull TextView testTv1) {
    this.rootView = rootView;
    this.mClNoConnect = mClNoConnect;
    this.mClRadar = mClRadar;
    this.mClTest = mClTest;
    this.mIv = mIv;
    this.mIv1 = mIv1;
    this.mIvBack = mIvBack;
    this.mIvBleStatus = mIvBleStatus;
    this.mLlBleStatus = mLlBleStatus;
    this.mRadar = mRadar;
    this.mTv4 = mTv4;
    this.mTv5 = mTv5;
    this.mTvBleStatus = mTvBleStatus;
    this.mTvTitle = mTvTitle;
    this.mTvWeight = mTvWeight;
    this.mTvWeight1 = mTvWeight1;
    this.testCl = testCl;
    this.testTv = testTv;
    this.testTv1 = testTv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the activity_test_scale root. The
    // parent, when given, only shapes its LayoutParams before addView attaches it below.
    View root = inflater.inflate(R.layout.activity_test_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestScaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id left at the failing value, which skips the
    // constructor call. Only the two lines after the block can follow.
    missingId: {
      id = R.id.m_cl_no_connect;
      // This lookup uses a plain View because only the view's presence is checked here. Its
      // content is handed to the nested bind two lines below.
      View mClNoConnect = ViewBindings.findChildViewById(rootView, id);
      if (mClNoConnect == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method at once, before m_cl_radar and
      // later ids are checked. Such an exception does not pass through this method's missing-id
      // message.
      LayoutBleNoConnectBinding binding_mClNoConnect = LayoutBleNoConnectBinding.bind(mClNoConnect);

      id = R.id.m_cl_radar;
      ConstraintLayout mClRadar = ViewBindings.findChildViewById(rootView, id);
      if (mClRadar == null) {
        break missingId;
      }

      id = R.id.m_cl_test;
      ConstraintLayout mClTest = ViewBindings.findChildViewById(rootView, id);
      if (mClTest == null) {
        break missingId;
      }

      // Several fields use AppCompat widget types. The layout must declare them as those classes
      // or subclasses, because a plain ImageView under m_iv would fail the cast at this
      // assignment.
      id = R.id.m_iv;
      AppCompatImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.m_iv_1;
      AppCompatImageView mIv1 = ViewBindings.findChildViewById(rootView, id);
      if (mIv1 == null) {
        break missingId;
      }

      id = R.id.m_iv_back;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.m_iv_ble_status;
      AppCompatImageView mIvBleStatus = ViewBindings.findChildViewById(rootView, id);
      if (mIvBleStatus == null) {
        break missingId;
      }

      id = R.id.m_ll_ble_status;
      LinearLayout mLlBleStatus = ViewBindings.findChildViewById(rootView, id);
      if (mLlBleStatus == null) {
        break missingId;
      }

      id = R.id.m_radar;
      RadarView mRadar = ViewBindings.findChildViewById(rootView, id);
      if (mRadar == null) {
        break missingId;
      }

      id = R.id.m_tv_4;
      AppCompatTextView mTv4 = ViewBindings.findChildViewById(rootView, id);
      if (mTv4 == null) {
        break missingId;
      }

      id = R.id.m_tv_5;
      TextView mTv5 = ViewBindings.findChildViewById(rootView, id);
      if (mTv5 == null) {
        break missingId;
      }

      id = R.id.m_tv_ble_status;
      AppCompatTextView mTvBleStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvBleStatus == null) {
        break missingId;
      }

      id = R.id.m_tv_title;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.m_tv_weight;
      MyNoPaddingTextView mTvWeight = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeight == null) {
        break missingId;
      }

      // If m_tv_weight is found but m_tv_weight1 is not, id holds R.id.m_tv_weight1 at the break.
      // test_cl and the two later text views are then never looked up.
      id = R.id.m_tv_weight1;
      MyNoPaddingTextView mTvWeight1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeight1 == null) {
        break missingId;
      }

      id = R.id.test_cl;
      ConstraintLayout testCl = ViewBindings.findChildViewById(rootView, id);
      if (testCl == null) {
        break missingId;
      }

      id = R.id.test_tv;
      TextView testTv = ViewBindings.findChildViewById(rootView, id);
      if (testTv == null) {
        break missingId;
      }

      id = R.id.test_tv1;
      TextView testTv1 = ViewBindings.findChildViewById(rootView, id);
      if (testTv1 == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw m_cl_no_connect view. The
      // argument order must follow the constructor's parameter list.
      return new ActivityTestScaleBinding((ConstraintLayout) rootView, binding_mClNoConnect, mClRadar,
          mClTest, mIv, mIv1, mIvBack, mIvBleStatus, mLlBleStatus, mRadar, mTv4, mTv5, mTvBleStatus,
          mTvTitle, mTvWeight, mTvWeight1, testCl, testTv, testTv1);
    }
    // This resolves the int id to a name such as com.zenbeza.aiyou:id/m_tv_weight1 for the case
    // above, so the exception shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
