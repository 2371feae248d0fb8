/*
 * Draws a step progress gauge: a background arc in the background colour, overlaid by radial ticks
 * every 3 degrees in proportion to the current step, or by a full arc in the ring colour once the
 * maximum is reached. setMaxSteps must run before setSteps, because setSteps clamps against
 * mMaxStepIndex, which starts at 0. setSteps tracks changes of direction. Moving forward after
 * moving back raises mMaxStepIndex to mTotalSteps past the step where the reversal happened, and
 * draw measures from that step. needFurther reports once per reversal whether the highest forward
 * step stayed below mMaxStepIndex.
 */
package com.obmevia.sdk.widget.motionview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;

/**
 * 自定义进度条
 */
public class AbWheelProgressDrawable extends Drawable {
    public static final int PROGRESS_FACTOR = 360;
    public static final String TAG = "AbWheelProgressDrawable";

    public static final String STEPS_PROPERTY = "steps";
    public static final String RING_COLOR_PROPERTY = "ringColor";
    public static final String CIRCLE_COLOR_PROPERTY = "centerColor";
    public static final String OUTLINE_COLOR_PROPERTY = "outlineColor";
    public static final String CIRCLE_SCALE_PROPERTY = "circleScale";


    /**
     * Arc rectangle, recomputed from the bounds in each draw.
     */
    protected final RectF arcElements;

    protected float circleScale;
    private float mLeftStartAngle = 135;/** 起始弧度 */
    private float mSweepAngle = 270;/** 扫过的角度 */
    private Paint.Cap mPanitCap = Paint.Cap.ROUND;
    private final Paint paint;
    private final Paint dashPaint;
    private int mBgColor;
    private int mRingColor;
    protected final int ringWidth;
    /**
     * Set by the first backward step after moving forward; cleared only by needFurther.
     */
    private boolean isBackPoint = false;//是否到达倒退点
    private int mSteps = 0;//当前步数
    /**
     * Sweep of the ticks last drawn; draw keeps it while moving forward and resets it to 0 near
     * the start.
     */
    private float mCurDrawAngle;// 当前绘制角度
    private boolean isBack;// 当前时倒退
    private int mTotalSteps;//（初始化时设置）最大进度的理论值（不一定是实际值）,多余的步数会倒流
    private int mMaxStepIndex;//(初始化时与mTotalSteps相同，遇到回流时加上最大值mTotalSteps)最大进度的实际值
    private int mMaxStepTmp;// 为达到最大步数,临时存储离最大步数最近的一个点


    /**
     * The arc paint strokes ringWidth wide, while the tick paint uses the ring colour with a fixed
     * 3-pixel stroke.
     */
    AbWheelProgressDrawable(int ringWidth, float circleScale,
                            int bgColor,int ringColor,int leftStartAngle,int sweepStartAngle) {
        mBgColor = bgColor;
        mRingColor = ringColor;
        this.ringWidth = ringWidth;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        arcElements = new RectF();
        this.circleScale = circleScale;

        mLeftStartAngle = leftStartAngle;
        mSweepAngle = sweepStartAngle;

        dashPaint =new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(mRingColor);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(3);
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect bounds = getBounds();
        // radius holds the shorter side, so the arc is centred at side/2: side 200 with ringWidth
        // 20 gives an arc of radius 80 whose stroke spans 70 to 90 from the centre.
        final int radius = Math.min(bounds.height(), bounds.width());
        arcElements.set(ringWidth, ringWidth, radius - ringWidth, radius - ringWidth);
        paint.setColor(mBgColor);
        canvas.drawArc(arcElements, mLeftStartAngle, mSweepAngle, false, paint);

        // distance is the step where the last reversal happened, and 0 before any; with total 100,
        // a reversal at 40 and the gauge now at 50, steps is 10.
        int distance = mMaxStepIndex -mTotalSteps;//最大步数的回流数
        int steps = Math.abs(mSteps-distance);//少走的步数
        Log.d(TAG,"minStepIndex:" +distance+" steps:"+ steps);

        // Float division because mSweepAngle is a float: 10 of 100 steps on a 270 degree sweep
        // gives 27 degrees.
        float curAngle = steps * mSweepAngle / mTotalSteps;/** 根据当前计算所得角度 */
        // Ticks never shrink while moving forward: if 108 degrees were shown at step 40, the 27
        // computed after the reversal leaves 108 on screen.
        if(isBack == false && curAngle < mCurDrawAngle){//前进
            drawScale(canvas, radius/2, 0, mCurDrawAngle);//恢复之前已经绘制的
            return;
        }
        // Within 5% of mTotalSteps only the background shows; with a total of 100, 5 steps or
        // fewer draw no ticks.
        if(steps <= (int)(mTotalSteps*0.05f)){//前进时为了防止在数据未清除时绘制误差,步数为0时,默认为0
            mCurDrawAngle = 0;
            return;
        }else {

            // Above mMaxStepIndex, which can happen only after setMaxSteps lowers it, only the
            // background is drawn.
            if(mSteps > mMaxStepIndex)return;//大于最大步数,没变化
        }


        if (mSteps<mMaxStepIndex) {//未达到最大步数
            mCurDrawAngle = curAngle;// 前进或者后退
            drawScale(canvas, radius/2, 0, mCurDrawAngle);
        }else{//达到最大步数
            // At mMaxStepIndex a solid arc in the ring colour covers the whole sweep instead of
            // ticks.
            mCurDrawAngle = mSweepAngle;// 前进或者后退
            paint.setColor(mRingColor);
            canvas.drawArc(arcElements, mLeftStartAngle, mSweepAngle, false, paint);
        }
    }

    //绘制刻度圆环
    private void drawScale(Canvas canvas,float centerx,float startAngle,float sweepAngle){
        // Draws one tick per 3 degrees, ceil(sweepAngle/3) in all: 270 gives 90 ticks. Each tick
        // runs from centerx - 1.5 ringWidth to centerx - ringWidth/2, the band the background
        // stroke covers. restore undoes the rotations.
        canvas.save();
        canvas.translate(centerx, centerx);
        canvas.rotate(mLeftStartAngle+startAngle);

        for(int i=0;i<sweepAngle;i+=3){
            if(i>0){
                canvas.rotate(3);
            }
            canvas.drawLine(centerx - ringWidth - ringWidth/2, 0, centerx - ringWidth/2, 0, dashPaint);
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        // Applies only to the arc paint; the ticks drawn with dashPaint are unaffected.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public int getSteps() {
        return mSteps;
    }

    public void setSteps(int steps) {
        // Clamped to 0..mMaxStepIndex, so every value becomes 0 until setMaxSteps has run.
        if(steps > mMaxStepIndex){
            steps = mMaxStepIndex;
        }else if(steps < 0){
            steps = 0;
        }
        Log.d(TAG, "setSteps  step:"+steps+" mSteps:"+mSteps+" mMaxStepTmp:"+mMaxStepTmp);
        if(steps > mSteps){//前进了
            if(isBack){//以前是后退状态
                mMaxStepTmp = 0;// 为达到最大步数,临时存储离最大步数最近的一个点
                // The old mSteps is the lowest point reached, so with a total of 100 and a
                // reversal at 40 the limit becomes 140, a full sweep past that point.
                mMaxStepIndex = mTotalSteps + mSteps;
                Log.e(TAG, "---change MaxStepIndex---mSteps:"+mSteps+"  mMaxStepIndex:"+mMaxStepIndex);
            }else if(steps>mMaxStepTmp){//记录最接近最大步数的步数,以便在需要再次刷新时
                // The highest forward step is kept for needFurther.
                mMaxStepTmp = steps;
            }
            isBack = false;
            Log.d(TAG, "---isForward:"+isBack+"  mMaxStepTmp:"+mMaxStepTmp+" mMaxStepIndex:"+mMaxStepIndex);
        }else if(steps < mSteps){//后退了
            Log.d(TAG, "--22-isBack:"+isBack+"  mMaxStepTmp:"+mMaxStepTmp+" step:"+steps);
            // Only the first backward step marks the back point.
            if(isBack == false){//以前不是后退状态
                isBackPoint = true;//到达了后退点
            }
            isBack = true;
        }
        // An equal value changes no direction state but still triggers a redraw.
        mSteps = steps;
        invalidateSelf(); // 表示组件需要重新绘制
    }

    public void setMaxSteps(int maxSteps) {
        // Discards any extension left by an earlier reversal.
        mMaxStepIndex = mTotalSteps = maxSteps;
    }

    public int getMaxSteps() {
        return mMaxStepIndex;
    }

    public float getCircleScale() {
        return this.circleScale;
    }

    public void setCircleScale(float scale) {
        this.circleScale = scale;
        invalidateSelf();
    }


    public void setPaintCap(Paint.Cap cap){
        mPanitCap = cap;
        invalidateSelf();
    }

    public boolean isBackPoint(){
        return isBackPoint;
    }

    /**
     * 返回到达了后退点,是否还需要回流到最大步数口
     * @return true:进行了回流,需要重新开启一轮针对mMaxStepIndex的动画
     */
    public boolean needFurther(){
        Log.d(TAG, "---isBackPoint:"+isBackPoint+"  mMaxStepTmp:"+mMaxStepTmp+" mMaxStepIndex:"+mMaxStepIndex);
        // Clearing the flag makes this true at most once per back point: a peak of 60 against a
        // limit of 100 returns true.
        boolean isRefurther = isBackPoint && (mMaxStepTmp < mMaxStepIndex);
        if(isBackPoint){
            isBackPoint = false;
        }
        return isRefurther;
    }
    /**
     * By default the ring is white over a 270 degree sweep from 135; bgColor and ringWidth stay 0
     * unless set.
     */
    public static class Builder {
        int ringWidth;
        int bgColor;
        int ringColor = Color.WHITE;
        float circleScale = 0;
        int leftStartAngle = 135;
        int sweepAngle = 270;
        public Builder setRingWidth(int ringWidth) {
            this.ringWidth = ringWidth;
            return this;
        }
        public Builder setBgColor(int color){
            this.bgColor = color;
            return this;
        }
        public Builder setRingColor(int color){
            this.ringColor = color;
            return this;
        }
        public Builder setInnerCircleScale(float scale) {
            this.circleScale = scale;
            return this;
        }
        public Builder setLeftStartAngle(int startAngle) {
            this.leftStartAngle = startAngle;
            return this;
        }
        /**
         * Sets the sweep length.
         */
        public Builder setSweepStartAngle(int sweepAngle) {
            this.sweepAngle = sweepAngle;
            return this;
        }
        @SuppressWarnings("deprecation")
        public AbWheelProgressDrawable create() {
            return new AbWheelProgressDrawable(ringWidth, circleScale,bgColor,
                    ringColor,leftStartAngle,sweepAngle);
        }

    }
}
