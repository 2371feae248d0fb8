package com.zenbeza.aiyou.util;

import android.content.Context;
import android.util.AttributeSet;

import com.zenbeza.aiyou.ui.widget.RoundRectImageView;

/**
 * Product and activity picture with well rounded (quarter-oval) corners.
 */
public class OvalImageView extends RoundRectImageView {
    public OvalImageView(Context context) {
        this(context, null);
    }

    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * getResources().getDisplayMetrics().density;
    }
}
