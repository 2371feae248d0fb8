/*
 * Binds the image upload screen, exposing a nested title binding, three image views and two text
 * views. inflate builds the tree and defers to bind. bind looks up each child in a fixed order,
 * wraps the included title view in its own binding, and only then calls the private constructor.
 * Any absent child ends the lookups with an exception naming that ID, so a returned binding holds
 * no null field.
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

public final class ActivityUploadImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included title layout as its own binding object, not a raw view; its children are reached
   * through this object.
   */
  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final ImageView uploadIv1;

  @NonNull
  public final ImageView uploadIv2;

  /**
   * Only three image IDs are bound: upload_iv1, upload_iv2 and upload_iv4.
   */
  @NonNull
  public final ImageView uploadIv4;

  @NonNull
  public final TextView uploadTv;

  @NonNull
  public final TextView uploadTv1;

  private ActivityUploadImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding mIcTitle, @NonNull ImageView uploadIv1,
      @NonNull ImageView uploadIv2, @NonNull ImageView uploadIv4, @NonNull TextView uploadTv,
      @NonNull TextView uploadTv1) {
    this.rootView = rootView;
    this.mIcTitle = mIcTitle;
    this.uploadIv1 = uploadIv1;
    this.uploadIv2 = uploadIv2;
    this.uploadIv4 = uploadIv4;
    this.uploadTv = uploadTv;
    this.uploadTv1 = uploadTv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and attachment is done by hand below, so parent only supplies
    // layout params unless attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and stop at the first null; if both upload_iv2 and upload_tv are
    // missing, the exception names upload_iv2 and upload_tv is never checked.
    missingId: {
      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check, and LayoutTitleBinding.bind
      // receives it as that binding's own root.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.upload_iv1;
      ImageView uploadIv1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadIv1 == null) {
        break missingId;
      }

      id = R.id.upload_iv2;
      ImageView uploadIv2 = ViewBindings.findChildViewById(rootView, id);
      if (uploadIv2 == null) {
        break missingId;
      }

      id = R.id.upload_iv4;
      ImageView uploadIv4 = ViewBindings.findChildViewById(rootView, id);
      if (uploadIv4 == null) {
        break missingId;
      }

      id = R.id.upload_tv;
      TextView uploadTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadTv == null) {
        break missingId;
      }

      id = R.id.upload_tv1;
      TextView uploadTv1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadTv1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, matching the type getRoot returns.
      return new ActivityUploadImageBinding((ConstraintLayout) rootView, binding_mIcTitle,
          uploadIv1, uploadIv2, uploadIv4, uploadTv, uploadTv1);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
