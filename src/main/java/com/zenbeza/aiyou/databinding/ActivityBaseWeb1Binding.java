/*
 * Gives typed access to a layout with a button, an included title layout and one BridgeWebView
 * under a LinearLayout root. The inflate overloads create the layout and hand its root to bind.
 * bind finds each child by id and wraps the included title in its own LayoutTitleBinding before
 * building the instance through the private constructor.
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

public final class ActivityBaseWeb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * A nested binding rather than a view: bind finds the include's root by id and passes it to
   * LayoutTitleBinding.bind.
   */
  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final BridgeWebView webView1;

  private ActivityBaseWeb1Binding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LayoutTitleBinding mIcTitle, @NonNull BridgeWebView webView1) {
    this.rootView = rootView;
    this.button = button;
    this.mIcTitle = mIcTitle;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWeb1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWeb1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_base_web1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWeb1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.m_ic_title;
      // Looked up as a plain View, since only the nested binding's bind needs its concrete type.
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

      // The root must be a LinearLayout or this cast throws.
      return new ActivityBaseWeb1Binding((LinearLayout) rootView, button, binding_mIcTitle,
          webView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
