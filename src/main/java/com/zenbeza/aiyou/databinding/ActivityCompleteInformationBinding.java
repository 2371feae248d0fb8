/*
 * Binds the complete-information screen: ten views, including an RConstraintLayout, an
 * RLinearLayout and an RTextView from the ruffian widget library. inflate builds the layout and
 * hands its root to bind, which resolves each view by ID in a fixed order. The first missing view
 * stops bind with a NullPointerException naming it, so no partly filled binding is ever returned.
 * Every field is final and assigned only by the private constructor.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivityCompleteInformationBinding implements ViewBinding {
  /**
   * Kept private; callers obtain it through getRoot from the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout completeCl;

  /**
   * Declared as the library type, not plain ConstraintLayout, so callers can use that widget's own
   * methods without a cast.
   */
  @NonNull
  public final RConstraintLayout completeCl1;

  @NonNull
  public final TextView completeFsTv;

  @NonNull
  public final RLinearLayout completeLl;

  @NonNull
  public final RTextView completeRegisterTv;

  @NonNull
  public final ImageView completeReturnIv;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final TextView completeTv1;

  @NonNull
  public final TextView completeTv2;

  @NonNull
  public final TextView completeXmTv;

  /**
   * Called only by bind after all ten lookups succeed.
   */
  private ActivityCompleteInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout completeCl, @NonNull RConstraintLayout completeCl1,
      @NonNull TextView completeFsTv, @NonNull RLinearLayout completeLl,
      @NonNull RTextView completeRegisterTv, @NonNull ImageView completeReturnIv,
      @NonNull TextView completeTv, @NonNull TextView completeTv1, @NonNull TextView completeTv2,
      @NonNull TextView completeXmTv) {
    this.rootView = rootView;
    this.completeCl = completeCl;
    this.completeCl1 = completeCl1;
    this.completeFsTv = completeFsTv;
    this.completeLl = completeLl;
    this.completeRegisterTv = completeRegisterTv;
    this.completeReturnIv = completeReturnIv;
    this.completeTv = completeTv;
    this.completeTv1 = completeTv1;
    this.completeTv2 = completeTv2;
    this.completeXmTv = completeXmTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root for bind even when a parent is supplied; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_complete_information, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteInformationBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so that after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.complete_cl;
      // Searches below rootView only; a view with this ID but of another class fails here with
      // ClassCastException rather than null.
      ConstraintLayout completeCl = ViewBindings.findChildViewById(rootView, id);
      if (completeCl == null) {
        break missingId;
      }

      id = R.id.complete_cl1;
      // Typed as RConstraintLayout, so the layout must declare that class or a subclass for this
      // ID.
      RConstraintLayout completeCl1 = ViewBindings.findChildViewById(rootView, id);
      if (completeCl1 == null) {
        break missingId;
      }

      id = R.id.complete_fs_tv;
      TextView completeFsTv = ViewBindings.findChildViewById(rootView, id);
      if (completeFsTv == null) {
        break missingId;
      }

      id = R.id.complete_ll;
      RLinearLayout completeLl = ViewBindings.findChildViewById(rootView, id);
      if (completeLl == null) {
        break missingId;
      }

      id = R.id.complete_register_tv;
      RTextView completeRegisterTv = ViewBindings.findChildViewById(rootView, id);
      if (completeRegisterTv == null) {
        break missingId;
      }

      id = R.id.complete_return_iv;
      ImageView completeReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (completeReturnIv == null) {
        break missingId;
      }

      id = R.id.complete_tv;
      TextView completeTv = ViewBindings.findChildViewById(rootView, id);
      if (completeTv == null) {
        break missingId;
      }

      id = R.id.complete_tv1;
      TextView completeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (completeTv1 == null) {
        break missingId;
      }

      id = R.id.complete_tv2;
      TextView completeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (completeTv2 == null) {
        break missingId;
      }

      id = R.id.complete_xm_tv;
      TextView completeXmTv = ViewBindings.findChildViewById(rootView, id);
      if (completeXmTv == null) {
        break missingId;
      }

      // Several TextView arguments sit side by side, completeTv to completeTv2, so their order
      // must match the constructor; a swap still compiles.
      return new ActivityCompleteInformationBinding((ConstraintLayout) rootView, completeCl,
          completeCl1, completeFsTv, completeLl, completeRegisterTv, completeReturnIv, completeTv,
          completeTv1, completeTv2, completeXmTv);
    }
    // Gives the full resource name, for example "com.zenbeza.aiyou:id/complete_xm_tv", so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // If completeCl1 and completeXmTv are both absent, only completeCl1's ID appears, since it is
    // checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
