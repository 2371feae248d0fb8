/*
 * Draws a two-sided pressure gauge: two 134 degree background arcs with a 2 degree gap at the top,
 * the left one from the default start of 135 and the right one from 271. Each side shows its
 * progress, from 0 to 100, as white radial ticks below 90 and as a solid white arc of half the
 * ring width from 90 on. setLeftProgress and setRightProgress store the raw value and request a
 * redraw, and draw clamps the value in place. The target fields are only stored and returned.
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

/**
 * 自定义进度条
 */
public class BandProgressDrawable extends Drawable {
    public static final String TAG = "BandProgressDrawable";
    public static final int PROGRESS_FACTOR = 360;

    public static final String LEFT_PROGRESS_PROPERTY = "leftProgress";
    public static final String RIGHT_PROGRESS_PROPERTY = "rightProgress";

    public static final String RING_COLOR_PROPERTY = "ringColor";
    public static final String CIRCLE_COLOR_PROPERTY = "centerColor";
    public static final String OUTLINE_COLOR_PROPERTY = "outlineColor";
    public static final String CIRCLE_SCALE_PROPERTY = "circleScale";


    protected final RectF arcElements;

    protected float circleScale;
    private float mLeftStartAngle = 135;/** 左边弧度 */
    private float mRightStartAngle = 270;/** 右边弧度 */
    private float mGapAngle = 2;/** 弧度之间的缝隙 */
    private Paint.Cap mPanitCap = Paint.Cap.ROUND;
    private final Paint paint;
    private final Paint dashPaint;
    private int bgColor;
    private int defaultLineColor;
    protected final int ringWidth;
    protected int leftProgress = 0;//左侧按键按压进度
    protected int rightProgress = 0;//右侧按键按压进度
    protected int rightProgressTarget;
    protected int leftProgressTarget;

    /**
     * draw sets the style and width of the arc paint; the tick paint has a fixed 5-pixel stroke.
     */
    BandProgressDrawable(int ringWidth,int bgColor,int defaultLineColor, float circleScale, int leftStartAngle, int sweepStartAngle) {
        this.bgColor = bgColor;
        this.defaultLineColor = defaultLineColor;
        paint = new Paint();
        paint.setAntiAlias(true);
        this.ringWidth = ringWidth;
        arcElements = new RectF();
        this.circleScale = circleScale;

        mLeftStartAngle = leftStartAngle;
        mRightStartAngle = sweepStartAngle;

        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(Color.WHITE);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(5);
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect bounds = getBounds();
        // Centres a square of side (radius - ringWidth/2)*2 and insets it by ringWidth/2: bounds
        // of 200x300 with ringWidth 20 give side 180, offsets 10 and 60, and the rectangle
        // 20,70,180,230, an arc of radius 80 whose stroke spans 70 to 90 from the centre.
        final int radius = Math.min(bounds.height(), bounds.width()) / 2;
        float circleMaxWidth = (radius - ringWidth / 2) * 2.0f;
        final float dx =(bounds.width() - circleMaxWidth) / 2.0f;
        final float dy =(bounds.height() - circleMaxWidth) / 2.0f;
        arcElements.set(dx+ringWidth/2, dy+ringWidth/2, dx+circleMaxWidth-ringWidth/2, dy+circleMaxWidth-ringWidth/2);

        // Reset on every draw because the solid-arc branches leave the width at ringWidth/2.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(bgColor);

        // With the default start the left arc runs from 135 to 269 degrees and the right arc from
        // 271 to 45, so the 90 degrees at the bottom stay empty.
        canvas.drawArc(arcElements, mLeftStartAngle, 134, false, paint);
        canvas.drawArc(arcElements, 271, 134, false, paint);

        // Below 90 the value is raised to at least 0 and shown as ticks over 132 degrees, starting
        // 3 degrees in: 50 gives 66 degrees, drawn as 22 ticks.
        if(leftProgress < 90) {
            if(leftProgress < 0){
                leftProgress = 0;
            }

            drawLeftPressure(canvas, radius, 3, (leftProgress * 132*1.0f) / 100);//压力刻度
        }else {
            // The cap to 100 is written back; 100 fills the whole 134 degree background.
            if(leftProgress > 100){
                leftProgress = 100;
            }
            paint.setColor(Color.argb(255, 255, 255, 255));paint.setStrokeWidth(ringWidth/2);
            canvas.drawArc(arcElements, mLeftStartAngle, (leftProgress * 134*1.0f) / 100, false, paint);
        }

        // The right side uses the same thresholds, but its ticks start at 42 and step
        // counterclockwise, while its solid arc runs clockwise from 271.
        if(rightProgress < 90) {
            if(rightProgress < 0){
                rightProgress = 0;
            }

            drawRightPressure(canvas, radius, 3, (rightProgress * 132*1.0f) / 100);// 当前压力刻度
        }else{
            if(rightProgress > 100){
                rightProgress = 100;
            }

            paint.setColor(Color.argb(255, 255, 255, 255));
            paint.setStrokeWidth(ringWidth/2);
            canvas.drawArc(arcElements,271, (rightProgress * 134*1.0f) / 100, false, paint);
        }
    }

    private void drawLeftDefault(Canvas canvas,float centerx,float startAngle,float sweepAngle){
        // Draws grey ticks from mLeftStartAngle + startAngle clockwise in 3 degree steps, over the
        // middle half of the stroke band: centerx 100 with ringWidth 20 gives 75 to 85.
        dashPaint.setColor(0xff888888);
        canvas.save();
        // The ticks turn about (centerx, centerx), which is the arc centre when the bounds are
        // square.
        canvas.translate(centerx, centerx);
        canvas.rotate(mLeftStartAngle+startAngle);

        for(int i=0;i<sweepAngle;i+=3){
            if(i>0){
                canvas.rotate(3);
            }
            canvas.drawLine(centerx - ringWidth - ringWidth/2 + ringWidth/4, 0, centerx - ringWidth/2 - ringWidth/4, 0, dashPaint);
        }
        canvas.restore();
    }

    private void drawLeftPressure(Canvas canvas,float centerx,float startAngle,float sweepAngle){
        // The colour is set on each call because dashPaint is shared with the grey variants.
        dashPaint.setColor(0xffffffff);
        canvas.save();
        canvas.translate(centerx, centerx);
        canvas.rotate(mLeftStartAngle+startAngle);

        for(int i=0;i<sweepAngle;i+=3){
            if(i>0){
                canvas.rotate(3);
            }
            canvas.drawLine(centerx - ringWidth - ringWidth/2 + ringWidth/4, 0, centerx - ringWidth/2 - ringWidth/4, 0, dashPaint);
        }
        canvas.restore();
    }

    private void drawRightDefault(Canvas canvas,float centerx,float startAngle,float sweepAngle){
        // Mirrors the left ticks in grey, starting at 45 - startAngle and turning -3 degrees per
        // tick.
        dashPaint.setColor(0xff888888);
        canvas.save();
        canvas.translate(centerx, centerx);
        canvas.rotate(45-startAngle);

        for(int i=0;i<sweepAngle;i+=3){
            if(i>0){
                canvas.rotate(-3);
            }
            canvas.drawLine(centerx - ringWidth - ringWidth/2 + ringWidth/4, 0, centerx - ringWidth/2 - ringWidth/4, 0, dashPaint);
        }
        canvas.restore();
    }

    //绘制压力
    private void drawRightPressure(Canvas canvas, float centerx, float startAngle, float sweepAngle) {
        // White ticks drawn the same way as drawRightDefault, with sweepAngle from draw.
        dashPaint.setColor(0xffffffff);
        canvas.save();
        canvas.translate(centerx, centerx);
        canvas.rotate(45 - startAngle);

        for (int i = 0; i < sweepAngle; i += 3) {
            if (i > 0) {
                canvas.rotate(-3);
            }
            canvas.drawLine(centerx - ringWidth - ringWidth / 2 + ringWidth / 4, 0, centerx - ringWidth / 2 - ringWidth / 4, 0, dashPaint);
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        // Applies only to the arc paint, not to the ticks.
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

    public int getLeftProgress() {
        return leftProgress;
    }
    public void setLeftProgress(int progress) {
        // The value is not clamped here; draw limits it to 0..100 on its next pass.
        this.leftProgress = progress;
        invalidateSelf(); // 表示组件需要重新绘制
    }
    public int getRightProgress() {
        return rightProgress;
    }
    public void setRightProgress(int progress) {
        this.rightProgress = progress;
        invalidateSelf(); // 表示组件需要重新绘制
    }

    public int getRightProgressTarget() {
        return rightProgressTarget;
    }
    public void setRightProgressTarget(int progress) {
        // The targets are only stored and returned.
        this.rightProgressTarget = progress;
    }
    public int getLeftProgressTarget() {
        return leftProgressTarget;
    }
    public void setLeftProgressTarget(int progress) {
        this.leftProgressTarget = progress;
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

    /**
     * bgColor, defaultLineColor and ringWidth default to 0.
     */
    public static class Builder {
        int ringWidth;
        int bgColor;
        int defaultLineColor;
        float circleScale = 0;
        int leftStartAngle = 135;
        int sweepAngle = 270;
        public Builder setRingWidth(int ringWidth) {
            this.ringWidth = ringWidth;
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
        public Builder setSweepStartAngle(int sweepAngle) {
            this.sweepAngle = sweepAngle;
            return this;
        }
        public Builder setBgColor(int color){
            this.bgColor = color;
            return this;
        }
        public Builder setDefaultLineColor(int color){
            this.defaultLineColor = color;
            return this;
        }
        @SuppressWarnings("deprecation")
        public BandProgressDrawable create() {
            // sweepAngle fills the constructor's sweepStartAngle, which is stored as
            // mRightStartAngle.
            return new BandProgressDrawable(ringWidth,bgColor,defaultLineColor,circleScale,leftStartAngle,sweepAngle);
        }

    }
}
