/*
 * Gives typed access to the five child views of the bind-audio layout: two linear layouts and
 * three text views under a ConstraintLayout root. Instances come from inflate, which builds the
 * layout and forwards its root, or from bind on an existing tree. bind resolves each child by id
 * and calls the private constructor only when all are present.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ActivityBindAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout audioLl;

  @NonNull
  public final LinearLayout audioLl3;

  @NonNull
  public final TextView audioTv;

  @NonNull
  public final TextView audioTv1;

  @NonNull
  public final TextView audioTv2;

  /**
   * Private: bind is its only caller, so every field it sets has passed a null check.
   */
  private ActivityBindAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout audioLl, @NonNull LinearLayout audioLl3, @NonNull TextView audioTv,
      @NonNull TextView audioTv1, @NonNull TextView audioTv2) {
    this.rootView = rootView;
    this.audioLl = audioLl;
    this.audioLl3 = audioLl3;
    this.audioTv = audioTv;
    this.audioTv1 = audioTv1;
    this.audioTv2 = audioTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is detached and the root's layout params have no container to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. The parent, when given, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.activity_bind_audio, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.audio_ll;
      LinearLayout audioLl = ViewBindings.findChildViewById(rootView, id);
      if (audioLl == null) {
        break missingId;
      }

      id = R.id.audio_ll3;
      LinearLayout audioLl3 = ViewBindings.findChildViewById(rootView, id);
      if (audioLl3 == null) {
        break missingId;
      }

      id = R.id.audio_tv;
      TextView audioTv = ViewBindings.findChildViewById(rootView, id);
      if (audioTv == null) {
        break missingId;
      }

      id = R.id.audio_tv1;
      TextView audioTv1 = ViewBindings.findChildViewById(rootView, id);
      if (audioTv1 == null) {
        break missingId;
      }

      id = R.id.audio_tv2;
      TextView audioTv2 = ViewBindings.findChildViewById(rootView, id);
      if (audioTv2 == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; anything else throws ClassCastException after all
      // lookups succeed.
      return new ActivityBindAudioBinding((ConstraintLayout) rootView, audioLl, audioLl3, audioTv,
          audioTv1, audioTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
