/*
 * Draws a skip-rope indicator: a round-capped background arc along a fixed track, plus a short
 * segment in ringColor placed somewhere along that track. setProgress takes a percentage, stores
 * it as degrees along the sweep and requests a redraw. draw then turns those degrees into the
 * segment's start angle. Instances come from Builder.create because the constructor is
 * package-private.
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
 * 跳绳环形进度条
 *  outLineColor和ringWidth定义轮廓
 *  颜色为ringColor的一段圆弧随progress沿轮廓移动
 * <p/>
 */
public class SkipRopeProgressDrawable extends Drawable {

    public static final String TAG = "SkipRopeProgressDrawable";
    /**
     * CIRCLE_SCALE_PROPERTY and PROGRESS_PROPERTY match the getCircleScale/setCircleScale and
     * getProgress/setProgress pairs.
     */
    public static final String CIRCLE_SCALE_PROPERTY = "circleScale";
    public static final String CIRCLE_COLOR_PROPERTY = "centerColor";
    public static final String RING_COLOR_PROPERTY = "ringColor";
    public static final String OUTLINE_COLOR_PROPERTY = "outlineColor";
    public static final String PROGRESS_PROPERTY = "progress";

    /**
     * Degrees in a full turn; used with Math.abs to derive mRightStartAngle.
     */
    public static final int PROGRESS_FACTOR = 360;


    /**
     * 环形进度条最外圈起始弧度
     */
    private float mLeftStartAngle = 135f;

    /**
     * 环形进度条最外圈滑动弧度
     */
    private float mSweepAngle = 270f;

    //右侧起始角度
    private float mRightStartAngle = 45f;

    /**
     * Round caps extend each arc end past its angle by half the stroke width.
     */
    private Paint.Cap mPanitCap = Paint.Cap.ROUND;




    private final Paint paint ;

    //进度条初始弧度位置
    protected final RectF arcElements ;
    /**
     * 进度条宽度
     * */
    protected final int ringWidth ;


    /**
     * 圆形进度条内圈占外圈的比例
     * */
    protected float circleScale;

    /**
     * 边框颜色
     * */
    protected int outlineColor;

    protected int centerColor;

    protected int ringColor;


    /**
     * Position along the track in degrees from the start angle, not a percentage; at 0 no segment
     * is drawn.
     */
    protected float progress = 0f;


    /**
     * Unset colors stay 0 (fully transparent), ringWidth stays 0, and the start and sweep default
     * to 135 and 270.
     */
    public static class Builder{
        //外圈宽度
        int ringWidth ;
        //内圈占外圈的比例
        float circleScale= 0f;
        //中心颜色
        int centerColor;
        //边框颜色
        int outlineColor;
        //进度圆弧颜色
        int ringColor;

        //左侧开始角度
        int leftStartAngle=135;
        //扫过的角度大小
        int sweepAngle=270;

        public Builder setRingWidth(int ringWidth)  {
            this.ringWidth = ringWidth;
            return this;
        }

        public Builder setOutlineColor(int outlineColor)  {
            this.outlineColor = outlineColor;
            return this;
        }


        public Builder setRingColor(int ringColor)  {
            this.ringColor = ringColor;
            return this;
        }

        public Builder setCenterColor(int centerColor)  {
            this.centerColor = centerColor;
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

        public Builder setSweepStartAngle(int sweepAngle){
            this.sweepAngle = sweepAngle;
            return this;
        }

        public SkipRopeProgressDrawable create(){
            return new SkipRopeProgressDrawable(ringWidth,circleScale,outlineColor,ringColor,centerColor,leftStartAngle,sweepAngle);
        }
    }

    SkipRopeProgressDrawable(int ringWidth, float circleScale, int outlineColor, int ringColor, int centerColor, int leftStartAngle,int sweepAngle) {
        this.outlineColor = outlineColor;
        this.ringColor = ringColor;
        this.centerColor = centerColor;
        paint = new Paint();
        paint.setAntiAlias(true);

        this.ringWidth = ringWidth;
        arcElements = new RectF();
        this.circleScale = circleScale;

        mLeftStartAngle = leftStartAngle;
        mSweepAngle = sweepAngle;

        // The defaults give |360 - 135 - 270| = 45, where the track ends.
        mRightStartAngle = Math.abs(PROGRESS_FACTOR - leftStartAngle - sweepAngle);

    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int size =  Math.min(bounds.height(), bounds.width());
        // Integer arithmetic: size/2 and ringWidth/2 are each truncated before the subtraction.
        float circleRadius =  size/2 - ringWidth/2;
        // Centres the circle's square inside the bounds; e.g. bounds of 200x300 with ringWidth 20
        // give radius 90, left 10 and top 60.
        float left = (bounds.width() - circleRadius * 2F) / 2F;
        float top = (bounds.height() - circleRadius * 2F) / 2F;
        float e = ringWidth / 2;
        paint.setStyle(Paint.Style.STROKE);

        paint.setStrokeWidth(ringWidth);

        paint.setStrokeCap(mPanitCap);
        // Insets the oval by half the stroke so the stroke's outer edge stays on the circle; in
        // the example the oval spans 20..180 by 70..230, centred at (100, 150).
        arcElements.set(left + e, top + e, left + circleRadius * 2F - e, top + circleRadius * 2F - e);

        paint.setColor(outlineColor);
        canvas.drawArc(arcElements, mLeftStartAngle, mSweepAngle, false, paint);
        paint.setColor(ringColor);
        if(progress > 0){
            int sweepAngle = 0;
            // The segment is 20° wide and shrinks so it ends at the track end. With sweep 270,
            // progress 255 gives a 15° segment, and from progress 260 on nothing is drawn.
            if(progress + 10 < mSweepAngle){
                sweepAngle = 20;
                if(progress + 20 > mSweepAngle){
                    sweepAngle = (int) (mSweepAngle - progress);
                }
                canvas.drawArc(arcElements, mLeftStartAngle + progress, sweepAngle, false, paint);
            }


        }

    }

    @Override
    public void setAlpha(int alpha) {
        // Affects both the outline and the segment; no redraw is requested here.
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



    public float getProgress() {
        // Converts stored degrees back to a percentage, e.g. 135 of 270 gives 50.
        return (progress*100)/mSweepAngle;
    }
    public void setProgress(float progress) {
        // Converts a percentage to degrees along the track: 50 with sweep 270 stores 135.
        this.progress = (progress*1F*mSweepAngle)/100F;
        invalidateSelf();
    }

    public float getCircleScale() {
        return circleScale;
    }

    public void setCircleScale(float circleScale) {
        this.circleScale = circleScale;
        invalidateSelf();
    }


}
