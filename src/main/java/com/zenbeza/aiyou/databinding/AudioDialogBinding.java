/*
 * Binds the audio dialog layout, whose RConstraintLayout root holds one image view that the
 * binding exposes. Inflating and binding both lead into bind, which either returns a complete
 * binding or throws naming the absent view.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class AudioDialogBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView audioDialogIv;

  private AudioDialogBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView audioDialogIv) {
    this.rootView = rootView;
    this.audioDialogIv = audioDialogIv;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which is the view bind
    // needs; attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.audio_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      id = R.id.audio_dialog_iv;
      ImageView audioDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (audioDialogIv == null) {
        break missingId;
      }

      // The cast assumes the layout root is an RConstraintLayout; a root of another type fails
      // here with ClassCastException, after the child lookup has already succeeded.
      return new AudioDialogBinding((RConstraintLayout) rootView, audioDialogIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
