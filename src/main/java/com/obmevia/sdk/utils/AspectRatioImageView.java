/*
 * An image view whose height follows its width: on measure it divides the width from the spec by
 * the aspect ratio. The ratio comes from the ariAspectRatio XML attribute, with the literal in the
 * constructor used when the attribute is absent.
 */
package com.obmevia.sdk.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.obmevia.sdk.R;

public class AspectRatioImageView extends AppCompatImageView {
    private float mAspectRatio = 16 / 9f;

    public AspectRatioImageView(Context context) {
        this(context, null);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioImageView(Context context,
                                AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
        if (null != ta){
            mAspectRatio = ta.getFloat(R.styleable.AspectRatioImageView_ariAspectRatio,
                    2.347826F);
            ta.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // Truncated toward zero: a width of 720 with a ratio of 2 gives 360. The height spec is
        // ignored, so the parent's height limits do not apply.
        int mHeight = (int) (mWidth / mAspectRatio);
        setMeasuredDimension(mWidth, mHeight);
    }
}
