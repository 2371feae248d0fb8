/*
 * Gives typed access to the views of the activity_bind_skip layout: an ImageView, two TextViews,
 * an RTextView, and the included title wrapped in a LayoutTitleBinding. inflate builds the tree
 * and passes its root to bind. bind checks each view in turn and constructs the object only when
 * all of them are present; otherwise it throws with the missing view's resource name.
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
import com.ruffian.library.widget.RTextView;

public final class ActivityBindSkipBinding implements ViewBinding {

  @NonNull public final ImageView bindSkipIv;

  @NonNull public final TextView bindSkipTv;

  @NonNull public final TextView bindSkipTv1;

  @NonNull public final LayoutTitleBinding mIcTitle;

  /**
   * Typed as RTextView, so the skip_bind_rtv view in the layout must be that class or a subclass,
   * or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull public final RTextView skipBindRtv;

  @NonNull private final ConstraintLayout rootView;

  private ActivityBindSkipBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView bindSkipIv, @NonNull TextView bindSkipTv,
      @NonNull TextView bindSkipTv1, @NonNull LayoutTitleBinding mIcTitle,
      @NonNull RTextView skipBindRtv) {
    this.rootView = rootView;
    this.bindSkipIv = bindSkipIv;
    this.bindSkipTv = bindSkipTv;
    this.bindSkipTv1 = bindSkipTv1;
    this.mIcTitle = mIcTitle;
    this.skipBindRtv = skipBindRtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params without adding the root.
    // The addView below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindSkipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.bind_skip_iv;
      ImageView bindSkipIv = ViewBindings.findChildViewById(rootView, id);
      if (bindSkipIv == null) {
        break missingId;
      }

      id = R.id.bind_skip_tv;
      TextView bindSkipTv = ViewBindings.findChildViewById(rootView, id);
      if (bindSkipTv == null) {
        break missingId;
      }

      id = R.id.bind_skip_tv1;
      TextView bindSkipTv1 = ViewBindings.findChildViewById(rootView, id);
      if (bindSkipTv1 == null) {
        break missingId;
      }

      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // The title view is wrapped in its binding as soon as it is found, before skip_bind_rtv is
      // checked.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.skip_bind_rtv;
      RTextView skipBindRtv = ViewBindings.findChildViewById(rootView, id);
      if (skipBindRtv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws a
      // ClassCastException here.
      return new ActivityBindSkipBinding((ConstraintLayout) rootView, bindSkipIv, bindSkipTv,
          bindSkipTv1, binding_mIcTitle, skipBindRtv);
    }
    // If only skip_bind_rtv is missing, the four earlier lookups succeed, the last one breaks out,
    // and the message names skip_bind_rtv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
