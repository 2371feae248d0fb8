/*
 * Binds the fragment_waist_machine layout: a ConstraintLayout root with two included sub-layouts,
 * exposed as a LayoutGripBindBinding and a LayoutGripUnbindBinding. inflate creates the root and
 * defers to bind, which resolves the ids in a fixed order. bind builds each nested binding right
 * after finding its container, and only then constructs this holder.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class FragmentWaistMachineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names match those in the skip fragment's binding, but the types differ: these wrap
   * the grip sub-layouts.
   */
  @NonNull
  public final LayoutGripBindBinding mIcBind;

  @NonNull
  public final LayoutGripUnbindBinding mIcUnbind;

  private FragmentWaistMachineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutGripBindBinding mIcBind, @NonNull LayoutGripUnbindBinding mIcUnbind) {
    this.rootView = rootView;
    this.mIcBind = mIcBind;
    this.mIcUnbind = mIcUnbind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaistMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaistMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_waist_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaistMachineBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.m_ic_bind;
      View mIcBind = ViewBindings.findChildViewById(rootView, id);
      if (mIcBind == null) {
        break missingId;
      }
      LayoutGripBindBinding binding_mIcBind = LayoutGripBindBinding.bind(mIcBind);

      id = R.id.m_ic_unbind;
      // This lookup is reached only after the first nested binding was built. If both ids are
      // absent, the error names m_ic_bind, because it is checked first.
      View mIcUnbind = ViewBindings.findChildViewById(rootView, id);
      if (mIcUnbind == null) {
        break missingId;
      }
      LayoutGripUnbindBinding binding_mIcUnbind = LayoutGripUnbindBinding.bind(mIcUnbind);

      return new FragmentWaistMachineBinding((ConstraintLayout) rootView, binding_mIcBind,
          binding_mIcUnbind);
    }
    // id still holds the last value assigned before the break, which is exactly the id that was
    // not found. getResourceName turns it into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
