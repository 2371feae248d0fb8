/*
 * TextView that animates its own integer text from half its value up to the full value. dance
 * reads the current text, and an ObjectAnimator drives the "number" property through setNumber,
 * which writes each rounded frame back as text.
 */
package com.obmevia.sdk.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

public class DancingNumberView extends TextView {

  private int duration;

  public DancingNumberView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void dance() {
    // The text must parse as an integer, or NumberFormatException is thrown.
    int number = Integer.valueOf(getText().toString().trim());

    // Integer division, so a text of 7 starts the animation at 3. duration is 0 unless setDuration
    // was called.
    ObjectAnimator animator = ObjectAnimator.ofFloat(this, "number", number / 2, number);
    animator.setDuration(duration);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.start();
  }

  private float number;

  public float getNumber() {
    return number;
  }

  public void setNumber(float number) {
    this.number = number;
    // Rounds to a whole number, using the default locale.
    setText(String.format("%.0f", number));
  }

  public int getDuration() {
    return duration;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }
}
