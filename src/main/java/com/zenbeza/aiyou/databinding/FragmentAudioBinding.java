/*
 * Holds typed references to the views of the fragment_audio layout, so callers reach them without
 * repeating id lookups. Both inflate overloads build the layout and hand its root to bind. bind
 * looks up each of the seventeen required child views by id, in a fixed order, and builds an
 * instance only when every one is found. The root and all child fields are final and are set once
 * in the private constructor.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class FragmentAudioBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed ConstraintLayout because bind casts the root to that class;
   * getRoot returns it so the caller can display or attach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioIv1;

  @NonNull
  public final ImageView audioIv2;

  @NonNull
  public final ImageView audioIv3;

  @NonNull
  public final ImageView audioIv4;

  @NonNull
  public final ImageView audioIv5;

  @NonNull
  public final ImageView audioIv6;

  @NonNull
  public final ImageView audioIv7;

  @NonNull
  public final ImageView audioIv8;

  @NonNull
  public final ImageView audioIv9;

  /**
   * The lookup result is assigned to a RelativeLayout variable, so a view of another class under
   * audio_ll2 makes bind fail with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RelativeLayout audioLl2;

  @NonNull
  public final TextView audioTv1;

  @NonNull
  public final TextView audioTv2;

  @NonNull
  public final TextView audioTv3;

  @NonNull
  public final TextView audioTv4;

  @NonNull
  public final TextView audioTv5;

  @NonNull
  public final TextView audioTv6;

  @NonNull
  public final TextView audioTv7;

  /**
   * Private, so instances come only from bind, and bind has already checked that each argument is
   * non-null.
   */
  private FragmentAudioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView audioIv1,
      @NonNull ImageView audioIv2, @NonNull ImageView audioIv3, @NonNull ImageView audioIv4,
      @NonNull ImageView audioIv5, @NonNull ImageView audioIv6, @NonNull ImageView audioIv7,
      @NonNull ImageView audioIv8, @NonNull ImageView audioIv9, @NonNull RelativeLayout audioLl2,
      @NonNull TextView audioTv1, @NonNull TextView audioTv2, @NonNull TextView audioTv3,
      @NonNull TextView audioTv4, @NonNull TextView audioTv5, @NonNull TextView audioTv6,
      @NonNull TextView audioTv7) {
    this.rootView = rootView;
    this.audioIv1 = audioIv1;
    this.audioIv2 = audioIv2;
    this.audioIv3 = audioIv3;
    this.audioIv4 = audioIv4;
    this.audioIv5 = audioIv5;
    this.audioIv6 = audioIv6;
    this.audioIv7 = audioIv7;
    this.audioIv8 = audioIv8;
    this.audioIv9 = audioIv9;
    this.audioLl2 = audioLl2;
    this.audioTv1 = audioTv1;
    this.audioTv2 = audioTv2;
    this.audioTv3 = audioTv3;
    this.audioTv4 = audioTv4;
    this.audioTv5 = audioTv5;
    this.audioTv6 = audioTv6;
    this.audioTv7 = audioTv7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into layout parameters,
   * and nothing is attached.
   */
  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true the inflater would
    // return parent instead of the layout root; parent here only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also binds a tree inflated elsewhere; rootView must be the ConstraintLayout root of
   * fragment_audio, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the first missing id. If
    // audio_iv1 through audio_iv9 exist but audio_ll2 does not, id ends as R.id.audio_ll2 and the
    // audio_tv lookups never run.
    missingId: {
      id = R.id.audio_iv1;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id.
      ImageView audioIv1 = ViewBindings.findChildViewById(rootView, id);
      if (audioIv1 == null) {
        break missingId;
      }

      id = R.id.audio_iv2;
      ImageView audioIv2 = ViewBindings.findChildViewById(rootView, id);
      if (audioIv2 == null) {
        break missingId;
      }

      id = R.id.audio_iv3;
      ImageView audioIv3 = ViewBindings.findChildViewById(rootView, id);
      if (audioIv3 == null) {
        break missingId;
      }

      id = R.id.audio_iv4;
      ImageView audioIv4 = ViewBindings.findChildViewById(rootView, id);
      if (audioIv4 == null) {
        break missingId;
      }

      id = R.id.audio_iv5;
      ImageView audioIv5 = ViewBindings.findChildViewById(rootView, id);
      if (audioIv5 == null) {
        break missingId;
      }

      id = R.id.audio_iv6;
      ImageView audioIv6 = ViewBindings.findChildViewById(rootView, id);
      if (audioIv6 == null) {
        break missingId;
      }

      id = R.id.audio_iv7;
      ImageView audioIv7 = ViewBindings.findChildViewById(rootView, id);
      if (audioIv7 == null) {
        break missingId;
      }

      id = R.id.audio_iv8;
      ImageView audioIv8 = ViewBindings.findChildViewById(rootView, id);
      if (audioIv8 == null) {
        break missingId;
      }

      id = R.id.audio_iv9;
      ImageView audioIv9 = ViewBindings.findChildViewById(rootView, id);
      if (audioIv9 == null) {
        break missingId;
      }

      id = R.id.audio_ll2;
      RelativeLayout audioLl2 = ViewBindings.findChildViewById(rootView, id);
      if (audioLl2 == null) {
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

      id = R.id.audio_tv3;
      TextView audioTv3 = ViewBindings.findChildViewById(rootView, id);
      if (audioTv3 == null) {
        break missingId;
      }

      id = R.id.audio_tv4;
      TextView audioTv4 = ViewBindings.findChildViewById(rootView, id);
      if (audioTv4 == null) {
        break missingId;
      }

      id = R.id.audio_tv5;
      TextView audioTv5 = ViewBindings.findChildViewById(rootView, id);
      if (audioTv5 == null) {
        break missingId;
      }

      id = R.id.audio_tv6;
      TextView audioTv6 = ViewBindings.findChildViewById(rootView, id);
      if (audioTv6 == null) {
        break missingId;
      }

      id = R.id.audio_tv7;
      TextView audioTv7 = ViewBindings.findChildViewById(rootView, id);
      if (audioTv7 == null) {
        break missingId;
      }

      return new FragmentAudioBinding((ConstraintLayout) rootView, audioIv1, audioIv2, audioIv3,
          audioIv4, audioIv5, audioIv6, audioIv7, audioIv8, audioIv9, audioLl2, audioTv1, audioTv2,
          audioTv3, audioTv4, audioTv5, audioTv6, audioTv7);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
