/*
 * Holds typed references to the views of the fragment_mine layout, whose root is a
 * NestedScrollView. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each of the 23 required child ids in a fixed order. It either returns a binding holding all of
 * them or throws, naming the first id that was not found. The single constructor is private, so
 * bind is the only way an instance is made, and every view field is fixed once set.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.MineItemView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

@SuppressWarnings("unchecked")
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind,
   * narrowed to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * MineItemView is this app's own widget. bind only requires that the view under activity_tv can
   * be assigned to this type.
   */
  @NonNull
  public final MineItemView activityTv;

  @NonNull
  public final MineItemView customerTv;

  @NonNull
  public final ImageView mIvAvatar;

  @NonNull
  public final ImageView mIvMessage;

  @NonNull
  public final ImageView mIvSetting;

  @NonNull
  public final LinearLayout mLlMenuBottom;

  @NonNull
  public final SwipeRecyclerView mRvMenu1;

  @NonNull
  public final SwipeRecyclerView mRvMenu2;

  /**
   * Typed as LinearLayout. Whatever the id suggests, the element under m_scan_iv must be a
   * LinearLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout mScanIv;

  @NonNull
  public final TextView mTvMessage;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final MineItemView memberDescriptionTv;

  @NonNull
  public final MineItemView memberIntegralTv;

  @NonNull
  public final ConstraintLayout mineCl;

  @NonNull
  public final ConstraintLayout mineGradeCl;

  @NonNull
  public final TextView mineIntegralTv;

  @NonNull
  public final ImageView mineIv;

  @NonNull
  public final TextView mineLabel1Tv;

  @NonNull
  public final TextView mineLabelTv;

  @NonNull
  public final LinearLayout mineLl;

  @NonNull
  public final RelativeLayout mineRl;

  @NonNull
  public final TextView mineSignTv;

  @NonNull
  public final TextView myLjktTv;

  /**
   * Private, so callers cannot pair arbitrary views. Arguments arrive in the same order bind looks
   * them up, and each has already passed a null check there.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull MineItemView activityTv,
      @NonNull MineItemView customerTv, @NonNull ImageView mIvAvatar, @NonNull ImageView mIvMessage,
      @NonNull ImageView mIvSetting, @NonNull LinearLayout mLlMenuBottom,
      @NonNull SwipeRecyclerView mRvMenu1, @NonNull SwipeRecyclerView mRvMenu2,
      @NonNull LinearLayout mScanIv, @NonNull TextView mTvMessage, @NonNull TextView mTvName,
      @NonNull MineItemView memberDescriptionTv, @NonNull MineItemView memberIntegralTv,
      @NonNull ConstraintLayout mineCl, @NonNull ConstraintLayout mineGradeCl,
      @NonNull TextView mineIntegralTv, @NonNull ImageView mineIv, @NonNull TextView mineLabel1Tv,
      @NonNull TextView mineLabelTv, @NonNull LinearLayout mineLl, @NonNull RelativeLayout mineRl,
      @NonNull TextView mineSignTv, @NonNull TextView myLjktTv) {
    this.rootView = rootView;
    this.activityTv = activityTv;
    this.customerTv = customerTv;
    this.mIvAvatar = mIvAvatar;
    this.mIvMessage = mIvMessage;
    this.mIvSetting = mIvSetting;
    this.mLlMenuBottom = mLlMenuBottom;
    this.mRvMenu1 = mRvMenu1;
    this.mRvMenu2 = mRvMenu2;
    this.mScanIv = mScanIv;
    this.mTvMessage = mTvMessage;
    this.mTvName = mTvName;
    this.memberDescriptionTv = memberDescriptionTv;
    this.memberIntegralTv = memberIntegralTv;
    this.mineCl = mineCl;
    this.mineGradeCl = mineGradeCl;
    this.mineIntegralTv = mineIntegralTv;
    this.mineIv = mineIv;
    this.mineLabel1Tv = mineLabel1Tv;
    this.mineLabelTv = mineLabelTv;
    this.mineLl = mineLl;
    this.mineRl = mineRl;
    this.mineSignTv = mineSignTv;
    this.myLjktTv = myLjktTv;
  }

  /**
   * Returns the layout's top view with its concrete NestedScrollView type, narrowing the View
   * return type that ViewBinding declares.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, while
    // a non-null parent still supplies layout params. Attaching is then done by hand, so bind
    // always receives that root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must itself be the layout's NestedScrollView root, since only its
   * descendants are searched for the ids.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.activity_tv;
      // ViewBindings.findChildViewById searches rootView's children and their descendants, not
      // rootView itself, and returns null when the id is absent. A view found under the id but of
      // another type makes this assignment throw ClassCastException instead of the missing-id
      // error.
      MineItemView activityTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTv == null) {
        break missingId;
      }

      id = R.id.customer_tv;
      MineItemView customerTv = ViewBindings.findChildViewById(rootView, id);
      if (customerTv == null) {
        break missingId;
      }

      id = R.id.m_iv_avatar;
      ImageView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.m_iv_message;
      ImageView mIvMessage = ViewBindings.findChildViewById(rootView, id);
      if (mIvMessage == null) {
        break missingId;
      }

      id = R.id.m_iv_setting;
      ImageView mIvSetting = ViewBindings.findChildViewById(rootView, id);
      if (mIvSetting == null) {
        break missingId;
      }

      id = R.id.m_ll_menu_bottom;
      LinearLayout mLlMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLlMenuBottom == null) {
        break missingId;
      }

      id = R.id.m_rv_menu_1;
      SwipeRecyclerView mRvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (mRvMenu1 == null) {
        break missingId;
      }

      id = R.id.m_rv_menu_2;
      SwipeRecyclerView mRvMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (mRvMenu2 == null) {
        break missingId;
      }

      id = R.id.m_scan_iv;
      LinearLayout mScanIv = ViewBindings.findChildViewById(rootView, id);
      if (mScanIv == null) {
        break missingId;
      }

      id = R.id.m_tv_message;
      TextView mTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (mTvMessage == null) {
        break missingId;
      }

      id = R.id.m_tv_name;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.member_description_tv;
      MineItemView memberDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (memberDescriptionTv == null) {
        break missingId;
      }

      id = R.id.member_integral_tv;
      MineItemView memberIntegralTv = ViewBindings.findChildViewById(rootView, id);
      if (memberIntegralTv == null) {
        break missingId;
      }

      id = R.id.mine_cl;
      ConstraintLayout mineCl = ViewBindings.findChildViewById(rootView, id);
      if (mineCl == null) {
        break missingId;
      }

      id = R.id.mine_grade_cl;
      ConstraintLayout mineGradeCl = ViewBindings.findChildViewById(rootView, id);
      if (mineGradeCl == null) {
        break missingId;
      }

      id = R.id.mine_integral_tv;
      TextView mineIntegralTv = ViewBindings.findChildViewById(rootView, id);
      if (mineIntegralTv == null) {
        break missingId;
      }

      id = R.id.mine_iv;
      ImageView mineIv = ViewBindings.findChildViewById(rootView, id);
      if (mineIv == null) {
        break missingId;
      }

      id = R.id.mine_label1_tv;
      TextView mineLabel1Tv = ViewBindings.findChildViewById(rootView, id);
      if (mineLabel1Tv == null) {
        break missingId;
      }

      id = R.id.mine_label_tv;
      TextView mineLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (mineLabelTv == null) {
        break missingId;
      }

      id = R.id.mine_ll;
      LinearLayout mineLl = ViewBindings.findChildViewById(rootView, id);
      if (mineLl == null) {
        break missingId;
      }

      id = R.id.mine_rl;
      RelativeLayout mineRl = ViewBindings.findChildViewById(rootView, id);
      if (mineRl == null) {
        break missingId;
      }

      id = R.id.mine_sign_tv;
      TextView mineSignTv = ViewBindings.findChildViewById(rootView, id);
      if (mineSignTv == null) {
        break missingId;
      }

      // Last check. Reaching the return below means all 23 lookups found a view.
      id = R.id.my_ljkt_tv;
      TextView myLjktTv = ViewBindings.findChildViewById(rootView, id);
      if (myLjktTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view that is not a
      // NestedScrollView, even when every child was found.
      return new FragmentMineBinding((NestedScrollView) rootView, activityTv, customerTv, mIvAvatar,
          mIvMessage, mIvSetting, mLlMenuBottom, mRvMenu1, mRvMenu2, mScanIv, mTvMessage, mTvName,
          memberDescriptionTv, memberIntegralTv, mineCl, mineGradeCl, mineIntegralTv, mineIv,
          mineLabel1Tv, mineLabelTv, mineLl, mineRl, mineSignTv, myLjktTv);
    }
    // Only reached through a break, so id still holds the first id whose lookup returned null.
    // getResourceName renders it as package:type/entry. For example, if activity_tv is found but
    // customer_tv is not, the message ends with com.zenbeza.aiyou:id/customer_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate overloads need no throws clause,
    // and a missing view surfaces as a runtime failure at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
