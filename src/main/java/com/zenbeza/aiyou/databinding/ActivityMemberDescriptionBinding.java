/*
 * Binds the activity_member_description layout: a WebView under descrip_wb and an included title
 * layout under m_ic_title, which is wrapped in a LayoutTitleBinding. inflate builds the tree and
 * calls bind. bind checks descrip_wb first, then the title, and builds the binding only when both
 * exist; otherwise it throws a NullPointerException naming the missing ID.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ActivityMemberDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Handed over as inflated; nothing here loads content or sets WebView options, so that is left
   * to the caller.
   */
  @NonNull
  public final WebView descripWb;

  @NonNull
  public final LayoutTitleBinding mIcTitle;

  private ActivityMemberDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView descripWb, @NonNull LayoutTitleBinding mIcTitle) {
    this.rootView = rootView;
    this.descripWb = descripWb;
    this.mIcTitle = mIcTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root comes back and attaching stays under this
    // method's control.
    View root = inflater.inflate(R.layout.activity_member_description, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set to the failed lookup.
    missingId: {
      id = R.id.descrip_wb;
      WebView descripWb = ViewBindings.findChildViewById(rootView, id);
      if (descripWb == null) {
        break missingId;
      }

      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // Wraps the included title's root in its own binding, which becomes the mIcTitle field.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      return new ActivityMemberDescriptionBinding((ConstraintLayout) rootView, descripWb,
          binding_mIcTitle);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
