/*
 * A video texture view that can set its height from its width using an aspect ratio read from XML.
 * The ratio defaults to 16:9, and the sizing is on unless needAspect is false. It releases the
 * inherited player before each open, and releases both player and surface when detached. setLoop
 * stores -1 or 0 in the inherited loop count.
 */
package com.obmevia.sdk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;

public class MyVideoTextureView extends VideoTextureView {

    private float mAspectRatio;

    private boolean mNeedAspect;

    public MyVideoTextureView(Context context) {
        this(context, null);
    }

    public MyVideoTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyVideoTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray arr = context.obtainStyledAttributes(attrs, com.obmevia.sdk.R.styleable.AspectRatioTextureView);
        if (arr != null) {
            mAspectRatio = arr.getFloat(com.obmevia.sdk.R.styleable.AspectRatioTextureView_videoAspectRatio, 16 / 9f);
            mNeedAspect = arr.getBoolean(com.obmevia.sdk.R.styleable.AspectRatioTextureView_needAspect, true);
            arr.recycle();
        } else {
            mNeedAspect = true;
            mAspectRatio = 16 / 9f;
        }
    }

    /**
     * The new ratio takes effect at the next measure pass.
     */
    public void setAspectRatio(float aspectRatio){
        Log.e("xing", "setAspectRatio mAspectRatio = " + aspectRatio);
        mAspectRatio = aspectRatio;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mNeedAspect) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height ignores the height spec. With a 16/9 ratio, a width of 1080 gives 607
            // after truncation. A ratio of 0 makes the division infinite, which the cast turns
            // into Integer.MAX_VALUE.
            int height = (int) (width / mAspectRatio);

            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void openVideo(){
        // Any previous player is released first so it does not stay alive alongside the one the
        // base class opens.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.openVideo();
    }

    @Override
    protected void onDetachedFromWindow(){
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }

        if (mSurface != null){
            mSurface.release();
            mSurface = null;
        }
        super.onDetachedFromWindow();
    }

    public void setLoop(boolean loop){
        if (loop){
            loopCount = -1;
        }else{
            loopCount = 0;
        }
    }
}
