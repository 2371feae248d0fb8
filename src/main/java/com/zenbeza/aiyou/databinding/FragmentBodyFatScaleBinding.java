/*
 * Binds the fragment_body_fat_scale layout, a LinearLayout that holds two included sub-layouts
 * under m_ic_bind and m_ic_unbind. bind finds each included root by id and wraps it in its own
 * binding class. The resulting nested bindings, rather than raw views, are exposed as fields. Both
 * sub-layouts are required, and a missing one is reported by id.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class FragmentBodyFatScaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding; its views are reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutBodyFatScaleBindBinding mIcBind;

  @NonNull
  public final LayoutBodyFatScaleUnbindBinding mIcUnbind;

  private FragmentBodyFatScaleBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBodyFatScaleBindBinding mIcBind,
      @NonNull LayoutBodyFatScaleUnbindBinding mIcUnbind) {
    this.rootView = rootView;
    this.mIcBind = mIcBind;
    this.mIcUnbind = mIcUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodyFatScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyFatScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_body_fat_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyFatScaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Uses the id given to the include element in this layout, which is the id its root view
      // carries after inflation.
      id = R.id.m_ic_bind;
      View mIcBind = ViewBindings.findChildViewById(rootView, id);
      if (mIcBind == null) {
        break missingId;
      }
      // The nested bind is called only after the include root has been found, so it never receives
      // null from this method.
      LayoutBodyFatScaleBindBinding binding_mIcBind = LayoutBodyFatScaleBindBinding.bind(mIcBind);

      // Searched only after the first nested binding exists; if m_ic_unbind is missing, that
      // binding is discarded and the exception names m_ic_unbind.
      id = R.id.m_ic_unbind;
      View mIcUnbind = ViewBindings.findChildViewById(rootView, id);
      if (mIcUnbind == null) {
        break missingId;
      }
      LayoutBodyFatScaleUnbindBinding binding_mIcUnbind = LayoutBodyFatScaleUnbindBinding.bind(mIcUnbind);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBodyFatScaleBinding((LinearLayout) rootView, binding_mIcBind,
          binding_mIcUnbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
