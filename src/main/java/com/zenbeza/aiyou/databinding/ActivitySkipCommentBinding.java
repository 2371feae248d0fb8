/*
 * Binds the activity_skip_comment layout: an EditText, a RecyclerView and an included title layout
 * bound through LayoutTitleBinding. inflate builds the tree and calls bind, which checks the
 * children in order and throws naming the first id that is missing. The title is exposed as a
 * nested binding, not as a bare view.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ActivitySkipCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final RecyclerView commentRv;

  /**
   * Nested binding for the included layout; its views are reached through it, and getRoot is this
   * binding's own root, not the title's.
   */
  @NonNull
  public final LayoutTitleBinding mIcTitle;

  private ActivitySkipCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText commentEt, @NonNull RecyclerView commentRv,
      @NonNull LayoutTitleBinding mIcTitle) {
    this.rootView = rootView;
    // The EditText and RecyclerView fields point into the same tree as rootView.
    this.commentEt = commentEt;
    this.commentRv = commentRv;
    this.mIcTitle = mIcTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkipCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkipCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attachment to the line below, so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_skip_comment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkipCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.comment_et;
      EditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.comment_rv;
      RecyclerView commentRv = ViewBindings.findChildViewById(rootView, id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.m_ic_title;
      // Kept as a plain View, because it only needs to exist here and is handed to
      // LayoutTitleBinding.bind for typed access.
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // Runs only after this id is found, and anything bind throws for views inside the title
      // propagates uncaught instead of producing this class's message.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      return new ActivitySkipCommentBinding((ConstraintLayout) rootView, commentEt, commentRv,
          binding_mIcTitle);
    }
    // Names the first missing id of comment_et, comment_rv and m_ic_title, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
