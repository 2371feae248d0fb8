/*
 * Forces a fixed 1080:600 aspect ratio: whatever height the parent offers, the measured height is
 * recomputed from the measured width.
 */
package com.obmevia.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class PlanDetailImageView extends ImageView {
    public PlanDetailImageView(Context context) {
        super(context);
    }

    public PlanDetailImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlanDetailImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the size part of the width spec is used, so under UNSPECIFIED the width can be 0
        // and the height then becomes 0 too.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Multiplying before dividing keeps integer precision, e.g. width 720 gives 600*720/1080 =
        // 400, width 1080 gives 600.
        int height = 600 * width / 1080;
        setMeasuredDimension(width, height);
    }
}
