/*
 * Relative layout whose height always follows its width through a fixed width-to-height ratio. The
 * ratio is read from attributes once in the constructor and defaults to 16:9. onMeasure turns both
 * dimensions into exact sizes before the normal relative layout pass runs.
 */
package com.obmevia.sdk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.obmevia.sdk.R;

public class AspectRatioRelativeLayout extends RelativeLayout {

  /**
   * Width divided by height; larger values give a flatter layout.
   */
  private float mAspectRatio = 16f / 9f;

  public AspectRatioRelativeLayout(final Context context, final AttributeSet attrs,
      final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray attributes =
        context.obtainStyledAttributes(attrs, R.styleable.AspectRatioRelativeLayout);

    if (attributes != null) {
      if (attributes.hasValue(R.styleable.AspectRatioRelativeLayout_arrAspectRatio)) {
        mAspectRatio = attributes.getFloat(R.styleable.AspectRatioRelativeLayout_arrAspectRatio,
            16f / 9f);
      }

      // When both width and height are given, they override arrAspectRatio because they are
      // applied afterwards; for example, 4 and 3 give 1.333.
      if (attributes.hasValue(R.styleable.AspectRatioRelativeLayout_arrHeight) && attributes.hasValue(
          R.styleable.AspectRatioRelativeLayout_arrWidth)) {
        mAspectRatio =
            attributes.getFloat(R.styleable.AspectRatioRelativeLayout_arrWidth, 16f) / attributes.getFloat(
                R.styleable.AspectRatioRelativeLayout_arrHeight, 9f);
      }

      attributes.recycle();
    }
  }

  public AspectRatioRelativeLayout(final Context context) {
    this(context, null);
  }

  public AspectRatioRelativeLayout(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    // The size is taken whatever the width mode is, and the parent's height spec is ignored
    // completely.
    int finalWidth = View.MeasureSpec.getSize(widthMeasureSpec);
    // The cast truncates: a width of 1080 at 16:9 gives 1080 / 1.7778 = 607.5, so 607.
    int finalHeight = (int) (finalWidth / mAspectRatio);
    super.onMeasure(View.MeasureSpec.makeMeasureSpec(finalWidth, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(finalHeight, View.MeasureSpec.EXACTLY));
  }
}
