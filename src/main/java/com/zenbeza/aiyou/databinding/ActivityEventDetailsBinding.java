/*
 * Binds the activity_event_details layout, whose ConstraintLayout root holds two included layouts,
 * not_registered and yes_registered, each wrapped in its own binding class. bind finds each
 * included root by ID and passes it to that class's bind. It constructs this binding only when
 * both are found; otherwise it throws naming the first missing ID.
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

public final class ActivityEventDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both fields are nested bindings, so views inside the included layouts are reached through
   * their own fields rather than through this class.
   */
  @NonNull
  public final NotRegisteredBinding notRegistered;

  @NonNull
  public final YesRegisteredBinding yesRegistered;

  private ActivityEventDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotRegisteredBinding notRegistered, @NonNull YesRegisteredBinding yesRegistered) {
    this.rootView = rootView;
    this.notRegistered = notRegistered;
    this.yesRegistered = yesRegistered;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.not_registered;
      // Found as a plain View; its concrete type is left to NotRegisteredBinding.bind.
      View notRegistered = ViewBindings.findChildViewById(rootView, id);
      if (notRegistered == null) {
        break missingId;
      }
      NotRegisteredBinding binding_notRegistered = NotRegisteredBinding.bind(notRegistered);

      // Example: if not_registered is found and bound but yes_registered is absent, id is
      // R.id.yes_registered at the break, and that name appears in the thrown message.
      id = R.id.yes_registered;
      View yesRegistered = ViewBindings.findChildViewById(rootView, id);
      if (yesRegistered == null) {
        break missingId;
      }
      YesRegisteredBinding binding_yesRegistered = YesRegisteredBinding.bind(yesRegistered);

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityEventDetailsBinding((ConstraintLayout) rootView, binding_notRegistered,
          binding_yesRegistered);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
