/*
 * Binds the web page screen: a LinearLayout holding an included title bar and a WebView. bind
 * finds the title view and wraps it in LayoutTitleBinding, then finds the WebView. If either is
 * missing, it throws with that ID's resource name instead of returning.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding mIcTitle;

  /**
   * The WebView from the inflated tree; configuring it and loading pages is left to the caller.
   */
  @NonNull
  public final WebView mWebView;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding mIcTitle, @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.mIcTitle = mIcTitle;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and attachment happens below, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Two lookups in order; id records the one being tried so the thrown message names it.
    missingId: {
      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.m_web_view;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's narrowed return type.
      return new ActivityWebviewBinding((LinearLayout) rootView, binding_mIcTitle, mWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
