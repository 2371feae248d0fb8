/*
 * Gives typed access to a layout holding a button, an included title layout and three
 * BridgeWebView instances under a LinearLayout root. The inflate overloads create the layout and
 * pass its root to bind. bind finds the children by id in declaration order and wraps the included
 * title in a LayoutTitleBinding. Only then does it call the private constructor, so each field is
 * set and non-null. The first id that cannot be found ends binding with an exception naming it.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zenbeza.aiyou.R;

public final class ActivityBaseWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Holds the nested binding, not the included view; its root is the view found under m_ic_title.
   */
  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final BridgeWebView webView1;

  @NonNull
  public final BridgeWebView webView2;

  @NonNull
  public final BridgeWebView webView3;

  private ActivityBaseWebBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LayoutTitleBinding mIcTitle, @NonNull BridgeWebView webView1,
      @NonNull BridgeWebView webView2, @NonNull BridgeWebView webView3) {
    this.rootView = rootView;
    this.button = button;
    this.mIcTitle = mIcTitle;
    this.webView1 = webView1;
    this.webView2 = webView2;
    this.webView3 = webView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.activity_base_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.webView1;
      BridgeWebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      id = R.id.webView2;
      BridgeWebView webView2 = ViewBindings.findChildViewById(rootView, id);
      if (webView2 == null) {
        break missingId;
      }

      id = R.id.webView3;
      // All three web views must exist. A layout that provides fewer fails here with the name of
      // the first absent one.
      BridgeWebView webView3 = ViewBindings.findChildViewById(rootView, id);
      if (webView3 == null) {
        break missingId;
      }

      return new ActivityBaseWebBinding((LinearLayout) rootView, button, binding_mIcTitle, webView1,
          webView2, webView3);
    }
    // id holds the lookup that failed, and getResourceName renders it as a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
