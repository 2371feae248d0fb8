/*
 * Inflates wheel_picker_option1 and binds an ImageView, a label TextView and a WheelView under a
 * LinearLayout root. inflate defers to bind, which finds skip_mode_item_iv,
 * wheel_picker_option_label and wheel_picker_option_wheel in that order and throws a
 * NullPointerException naming the first missing one, so every returned binding holds all three.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.zenbeza.aiyou.R;

/**
 * Source file: {@code wheel_picker_option1.xml}
 * <p>
 * Target view type: {@link android.widget.LinearLayout}
 */
public final class WheelPickerOption1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after the id skip_mode_item_iv rather than the wheel_picker_option prefix of the other
   * two ids, so that is the id to look for in the layout.
   */
  @NonNull
  public final ImageView skipModeItemIv;

  @NonNull
  public final TextView wheelPickerOptionLabel;

  @NonNull
  public final WheelView wheelPickerOptionWheel;

  private WheelPickerOption1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView skipModeItemIv, @NonNull TextView wheelPickerOptionLabel,
      @NonNull WheelView wheelPickerOptionWheel) {
    this.rootView = rootView;
    this.skipModeItemIv = skipModeItemIv;
    this.wheelPickerOptionLabel = wheelPickerOptionLabel;
    this.wheelPickerOptionWheel = wheelPickerOptionWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPickerOption1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerOption1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the returned view is the layout root that bind expects; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.wheel_picker_option1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerOption1Binding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup; if the label and the wheel are both missing, the break
    // after the label leaves wheel_picker_option_label as the reported id.
    missingId: {
      id = R.id.skip_mode_item_iv;
      ImageView skipModeItemIv = ViewBindings.findChildViewById(rootView, id);
      if (skipModeItemIv == null) {
        break missingId;
      }

      id = R.id.wheel_picker_option_label;
      TextView wheelPickerOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerOptionLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_option_wheel;
      WheelView wheelPickerOptionWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerOptionWheel == null) {
        break missingId;
      }

      return new WheelPickerOption1Binding((LinearLayout) rootView, skipModeItemIv,
          wheelPickerOptionLabel, wheelPickerOptionWheel);
    }
    // Runs only after a break and turns the leftover numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
