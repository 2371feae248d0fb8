/*
 * Inflates version_dialog and binds its image, three text views and a WebView to public final
 * fields under a ConstraintLayout root. Both inflate overloads end in bind, which resolves the
 * five ids in a fixed order and throws a NullPointerException naming the first missing one, so a
 * returned binding never has a null field.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/**
 * Source file: {@code version_dialog.xml}
 * <p>
 * Target view type: {@link androidx.constraintlayout.widget.ConstraintLayout}
 */
public final class VersionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView versionIv;

  @NonNull
  public final TextView versionRenewTv;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final TextView versionTv1;

  /**
   * The WebView is only looked up and stored; the binding applies no settings or content to it.
   */
  @NonNull
  public final WebView versionWv;

  private VersionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView versionIv,
      @NonNull TextView versionRenewTv, @NonNull TextView versionTv, @NonNull TextView versionTv1,
      @NonNull WebView versionWv) {
    this.rootView = rootView;
    this.versionIv = versionIv;
    this.versionRenewTv = versionRenewTv;
    this.versionTv = versionTv;
    this.versionTv1 = versionTv1;
    this.versionWv = versionWv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the returned root is detached and has no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned view as the layout
    // root; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.version_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup leaves the failing one behind after a break; if version_tv and
    // version_tv1 were both missing, version_tv is reported because it is checked first.
    missingId: {
      id = R.id.version_iv;
      ImageView versionIv = ViewBindings.findChildViewById(rootView, id);
      if (versionIv == null) {
        break missingId;
      }

      id = R.id.version_renew_tv;
      TextView versionRenewTv = ViewBindings.findChildViewById(rootView, id);
      if (versionRenewTv == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.version_tv1;
      TextView versionTv1 = ViewBindings.findChildViewById(rootView, id);
      if (versionTv1 == null) {
        break missingId;
      }

      id = R.id.version_wv;
      WebView versionWv = ViewBindings.findChildViewById(rootView, id);
      if (versionWv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when bind is handed a root that is not a
      // ConstraintLayout.
      return new VersionDialogBinding((ConstraintLayout) rootView, versionIv, versionRenewTv,
          versionTv, versionTv1, versionWv);
    }
    // getResourceName converts the numeric id into its resource name, so the message shows text
    // such as one ending in id/version_wv instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
