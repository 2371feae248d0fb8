/*
 * Draws a push-up indicator as a gapped ring. It draws a background arc, then four outlined slots
 * (lower left, upper left, upper right, lower right) separated by radial tick lines, and finally a
 * colored fill over either the two upper or the two lower slots, depending on the current STATE.
 * All slot angles are derived once in the constructor from the start angle and the two gap fields.
 * draw reuses those angles for outlines, ticks and fill so they line up. Instances come from
 * Builder.create because the constructor is package-private; setState switches the fill and
 * requests a redraw, and setAlpha fades only the fill.
 */
package com.obmevia.sdk.widget.motionview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * 俯卧撑环形进度条
 *  背景圆环颜色为bgColor，宽度为ringWidth
 *  圆环被分为左下、右下、左上、右上四块包裹区域，根据状态填充上方或下方区域
 * <p/>
 */
public class PushUpProgressDrawable extends Drawable {

    public static final String TAG = "PushUpProgressDrawable";
    /**
     * Matches the setAlpha/getAlpha pair, which act on the fill paint only.
     */
    public static final String ALPHA_PROPERTY = "alpha";


    /**
     * 环形进度条最外圈起始弧度
     */
    private float mLeftStartAngle = 135f;

    /**
     * 环形进度条最外圈滑动弧度
     */
    private float mSweepAngle = 270f;

    //左下角包裹起始角度
    private float mLeftBottomStartAngle = 0f;
    //左下角包裹滑动角度
    private float mLeftBottomSweepAngle = 0f;
    //右下角包裹起始角度
    private float mRightBottomStartAngle = 0f;
    //右下角包裹滑动角度
    private float mRightBottomSweepAngle = 0f;
    //左上角包裹起始角度
    private float mTopLeftStartAngle = 0f;
    //左上角包裹滑动角度
    private float mTopLeftSweepAngle = 0f;
    //右上角包裹起始角度
    private float mTopRightStartAngle = 0f;
    //右上角包裹滑动角度
    private float mTopRightSweepAngle = 0f;
    //上方中间空出的角度
    private float mTopGapAngle = 5f;
    //上方左右两侧空出的角度
    private float mLeftRightGapAngle = 10f;
    /**
     * 带起身：向上
     * 放下身体：向下
     */
    public enum STATE{
        /**
         * NOTHING draws outlines only, UP fills the two upper slots, and any other state fills the
         * two lower slots.
         */
        NOTHING,UP,DOWN
    }
    private STATE mState =STATE. NOTHING;


    //绘制背景圆环和包裹边框
    private final Paint paint ;
    //填充圆环
    private final Paint fillPaint;

    //进度条初始弧度位置
    protected final RectF arcElements ;
    protected final RectF arcBorderInnerElements ;
    protected final RectF arcBorderOuterElements;
    /**
     * 外圈圆环宽度
     * */
    protected final float ringWidth ;
    /**
     * 填充圆环宽度
     */
    protected final float innerRingWidth;



    /**
     * 圆形进度条内圈占外圈的比例
     * */
    protected float circleScale;

    /**
     * 背景圆环颜色
     * */
    private int mCircleBgColor;

    private int  mAreaFullColor;

    private int mAreaBorderColor;

    /**
     * Stroke width of the slot outlines and tick lines, fixed at 2 in the constructor; it also
     * sets the offsets that place the outline ovals against the fill band.
     */
    protected final float borderWidth;


    /**
     * Unset fields keep their defaults: 0 for ringWidth and both colors (a 0 color is fully
     * transparent), 0.6 for the scale, and a 135° start with a 270° sweep; create passes them to
     * the constructor unchanged.
     */
    public static class Builder{
        //外圈宽度
        int ringWidth ;
        //内圈宽度：外圈宽度*circleScale
        float circleScale= 0.6f;
        //非主体区域的背景颜色
        int bgColor;
        //填充颜色
        int fullColor;

        //左侧开始角度
        int leftStartAngle=135;
        //扫过的角度大小
        int sweepAngle=270;

        public Builder setRingWidth(int ringWidth)  {
            this.ringWidth = ringWidth;
            return this;
        }

        public Builder setBgColor(int bgColor)  {
            this.bgColor = bgColor;
            return this;
        }


        public Builder setFullColor(int fullColor)  {
            this.fullColor = fullColor;
            return this;
        }

        public Builder setInnerCircleScale(float circleScale){
            this.circleScale = circleScale;
            return this;
        }

        public Builder setLeftStartAngle(int leftStartAngle)  {
            this.leftStartAngle = leftStartAngle;
            return this;
        }

        /**
         * Sets the sweep of the background track; the slot angles are derived without it.
         */
        public Builder setSweepStartAngle(int sweepAngle){
            this.sweepAngle = sweepAngle;
            return this;
        }

        public PushUpProgressDrawable create(){
            return new PushUpProgressDrawable(ringWidth,circleScale,bgColor,fullColor,leftStartAngle,sweepAngle);
        }
    }

    /**
     * With the default start of 135, the slots come out as follows: lower left runs 135 to 180
     * (sweep 180 minus start); upper left starts at 190 with a sweep of (180 - 2*10 - 5)/2 = 77.5;
     * upper right starts at 190 + 77.5 + 5 = 272.5 with the same sweep; lower right runs 0 to 45,
     * mirroring the lower-left sweep. Angles run clockwise from 3 o'clock as in Canvas.drawArc,
     * which leaves 10° gaps at 180 and 350 and a 5° gap at the top.
     */
    PushUpProgressDrawable(int ringWidth, float circleScale,  int bgColor, int filledColor, int leftStartAngle,int sweepAngle) {
        //region
        paint = new Paint();
        paint.setAntiAlias(true);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        // The fill is stroked along the same oval as the background ring, so it forms a band
        // innerRingWidth wide, centred in the ring.
        fillPaint.setStyle(Paint.Style.STROKE);
        //endregion

        this.ringWidth = ringWidth;
        arcElements = new RectF();
        this.circleScale = circleScale;
        mLeftStartAngle =leftStartAngle;
        mSweepAngle=sweepAngle;
        mLeftBottomStartAngle =leftStartAngle;
        mLeftBottomSweepAngle = 180- mLeftBottomStartAngle;
        mTopLeftStartAngle = 180 + mLeftRightGapAngle;
        mTopLeftSweepAngle = (180- mLeftRightGapAngle *2 - mTopGapAngle)/2;
        mTopRightStartAngle = mTopLeftStartAngle+ mTopLeftSweepAngle + mTopGapAngle;
        mTopRightSweepAngle = mTopLeftSweepAngle;

        mRightBottomStartAngle = 0;
        mRightBottomSweepAngle = mLeftBottomSweepAngle;

        mCircleBgColor = bgColor;
        mAreaFullColor = filledColor;

        // Outlines and ticks share the fill color.
        mAreaBorderColor = filledColor;
        arcBorderInnerElements = new RectF();
        arcBorderOuterElements = new RectF();

        // For example, ringWidth 20 with scale 0.6 gives a 12-pixel fill band.
        innerRingWidth = this.ringWidth * circleScale;
        borderWidth = 2;

        fillPaint.setColor(mAreaFullColor);
        fillPaint.setStrokeWidth(innerRingWidth);
    }

    @Override
    public void draw(Canvas canvas) {
        //region
        Rect bounds = getBounds();
        // Side of the largest square that fits; all positions are measured from the canvas origin,
        // not from bounds.left/top.
        int size =  Math.min(bounds.height(), bounds.width());
        //crete the arc bounds elements
        float realRadius = size-this.ringWidth;
        arcElements.set(this.ringWidth, this.ringWidth, realRadius, realRadius);
        // Moves the outer outline outward by half the band less one pixel; with the 12-pixel band
        // the offset is -5, giving radius 85, so the 2-pixel stroke covers 84 to 86 at the band's
        // outer edge.
        float borderOffset = (borderWidth/2 - innerRingWidth/2);
        arcBorderOuterElements.set(this.ringWidth+borderOffset, this.ringWidth+borderOffset,
                realRadius-borderOffset, realRadius-borderOffset);
        // Moves the inner outline inward by half the band plus one pixel, to radius 73, so its
        // stroke covers 72 to 74 and meets the band's inner edge at 74.
        float bordeInnerOffset = (innerRingWidth/2 + borderWidth/2);
        arcBorderInnerElements.set(this.ringWidth+bordeInnerOffset, this.ringWidth+bordeInnerOffset,
                realRadius-bordeInnerOffset, realRadius-bordeInnerOffset);
        //draw the ring
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(mCircleBgColor);
        paint.setStrokeWidth( this.ringWidth);
        // Background track from the start angle for the full sweep, e.g. 135 round to 405 (45).
        canvas.drawArc(arcElements, mLeftStartAngle, mSweepAngle, false, paint);
        //endregion
        paint.setStrokeWidth(borderWidth);
        //画左下包裹
        paint.setColor(mAreaBorderColor);
        canvas.drawArc(arcBorderOuterElements, mLeftBottomStartAngle, mLeftBottomSweepAngle, false, paint);
        //上方左包裹
        canvas.drawArc(arcBorderOuterElements, mTopLeftStartAngle, mTopLeftSweepAngle, false, paint);
        //上方右包裹
        canvas.drawArc(arcBorderOuterElements, mTopRightStartAngle, mTopRightSweepAngle, false, paint);
        //画右下包裹
        canvas.drawArc(arcBorderOuterElements, mRightBottomStartAngle, mRightBottomSweepAngle, false, paint);
        //左下内圈包裹
        canvas.drawArc(arcBorderInnerElements, mLeftBottomStartAngle, mLeftBottomSweepAngle, false, paint);
        //上方左内圈包裹
        canvas.drawArc(arcBorderInnerElements, mTopLeftStartAngle, mTopLeftSweepAngle, false, paint);
        //上方右内圈包裹
        canvas.drawArc(arcBorderInnerElements, mTopRightStartAngle, mTopRightSweepAngle, false, paint);

        //右内圈包裹
        canvas.drawArc(arcBorderInnerElements, mRightBottomStartAngle, mRightBottomSweepAngle, false, paint);


        //region 绘制包裹

        //画左侧竖条
        float  sc =  (int) arcBorderInnerElements.width() / 2;
        // Each tick is a radial segment along the x-axis, drawn after rotating about the centre;
        // it runs from half the inner outline's width (truncated to int first, 73 in the example)
        // outward by the band width, to 85.
        float startX = sc ;
        float stopX = sc+innerRingWidth;
        float startY = 0;
        float stopY = 0;
        canvas.save();
        canvas.translate(size/2,size/2);
        // Rotations accumulate, so each later rotate adds only the step to the next boundary,
        // visiting 135, 180, 190, 267.5, 272.5 and 350 with the defaults.
        canvas.rotate(mLeftBottomStartAngle);
        //画左下包裹起始间隔线
        canvas.drawLine(startX,startY,stopX,stopY,paint);
        canvas.rotate(mLeftBottomSweepAngle);
        //画左下包裹结束间隔线
        canvas.drawLine(startX,startY,stopX,stopY,paint);
        // Step from the end of the lower-left slot to the start of the upper-left slot: 190 - 135
        // - 45 = 10.
        canvas.rotate(mTopLeftStartAngle - mLeftBottomStartAngle-mLeftBottomSweepAngle);
        //画左上间隔线
        canvas.drawLine(startX,startY,stopX,stopY,paint);
        canvas.rotate(mTopLeftSweepAngle);
        //画上中间间隔线
        canvas.drawLine(startX,startY,stopX,stopY,paint);
        canvas.rotate(mTopGapAngle);
        //画右上间隔线
        canvas.drawLine(startX,startY,stopX,stopY,paint);
        canvas.rotate(mTopRightSweepAngle);
        //画右上间隔线
        canvas.drawLine(startX,startY,stopX,stopY,paint);

        // Restoring clears the accumulated rotation, so the right-hand ticks start again from 0.
        canvas.restore();
        //绘制右侧竖条
        canvas.save();
        canvas.translate(size/2,size/2);
        // Ticks at 0 and 45 bound the lower-right slot.
        canvas.rotate(mRightBottomStartAngle);
        //画右下包裹起始间隔线
        canvas.drawLine(startX,startY,stopX,stopY,paint);
        canvas.rotate(mRightBottomSweepAngle);
        //画右下包裹结束间隔线
        canvas.drawLine(startX,startY,stopX,stopY,paint);
        canvas.restore();
        //endregion

        if(mState.equals(STATE.NOTHING))//什么动作都没有的时候不填充
            return;
        // The fill is drawn last, on top of the outlines and ticks.
        if(mState.equals(STATE.UP)){ //带起身体，填充上方区域
            canvas.drawArc(arcElements, mTopLeftStartAngle, mTopLeftSweepAngle, false, fillPaint);
            canvas.drawArc(arcElements, mTopRightStartAngle, mTopRightSweepAngle, false, fillPaint);
        }else{ //放下身体，填充下方区域
            canvas.drawArc(arcElements, mLeftBottomStartAngle, mLeftBottomSweepAngle, false, fillPaint);
            canvas.drawArc(arcElements, mRightBottomStartAngle, mRightBottomSweepAngle, false, fillPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the fill fades; the background ring and outlines keep their opacity.
        fillPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return fillPaint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // Applies to the fill only and does not request a redraw.
        fillPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }


    public void setState(STATE state){
        // Resets the fill to opaque, so a fade applied through setAlpha does not carry over into
        // the new state.
        fillPaint.setAlpha(255);

        this.mState = state;
        invalidateSelf();
    }

    public STATE getCurState(){
        return mState;
    }



}
