/*
 * Draws one rating star as a grey star shape, filled left to right by a gradient bar: orange for
 * ordinary progress, with a blue one on top when blueStatus is set. onSizeChanged fixes the
 * centre, radii and gradients, and onDraw composites in an offscreen layer so each bar shows only
 * inside the star. setProgress animates the orange or blue fraction upward from its current value
 * and can pulse the parent compose through scaleAnim; setProgressWithoutAnim jumps straight to the
 * value, and reset zeroes both fractions. StarListView calls setParentView at inflation, because
 * scaleAnim acts on that view and not on this one.
 */
package com.obmevia.sdk.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class StarView extends View {

    private Point pointA;
    private Point pointB;
    private Point pointC;
    private Point pointD;
    private Point pointE;
    private Point pointF;
    private Point pointG;
    private Point pointH;
    private Point pointI;
    private Point pointK;

    private int centerX;
    private int centerY;

    private float radius;
    private float secondRadius;

    private Paint mPaint;

    /**
     * Orange fill fraction from 0 to 1; it sets the right edge of the orange bar as a share of the
     * view width.
     */
    private float progress;

    private float blueProgress;//蓝色动画的进度

    public static final int progressDuration = 250;//橙色的星星进度动画的时间
    public static final int blueProgressDuration = 500;//蓝色的星星进度动画的时间

    private boolean blueStatus;//是否显示蓝色背景

    public StarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The view that scaleAnim enlarges. In StarListView this is the compose holding this star and
     * its backing, so both grow together.
     */
    private View parentView;

    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    public StarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        mPaint = new Paint();
        mPaint.setColor(0xFFE2E1E1);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(10);

        progressPaint = new Paint();
        progressPaint.setColor(0xFFFDD955);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setStrokeWidth(10);

        blueProgressPaint = new Paint();
        blueProgressPaint.setColor(0xFF73B1FA);
        blueProgressPaint.setStyle(Paint.Style.FILL);
        blueProgressPaint.setStrokeWidth(10);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        //设置半径
        radius = (Math.min(width, height) / 2) * 0.95f;//设置半径
        secondRadius = radius / 2;
        centerX = width / 2;
        centerY = height / 2;
        // Each gradient spans x from 0 to the full width, so the bar's colour at any point depends
        // on x, not on progress.
        progressPaint.setShader(new LinearGradient(0, 0, centerX * 2, 0, Color.parseColor("#FAD961"), Color.parseColor("#F76B1C"), Shader.TileMode.MIRROR));
        blueProgressPaint.setShader(new LinearGradient(0, 0, centerX * 2, 0, Color.parseColor("#61F0FA"), Color.parseColor("#4776FB"), Shader.TileMode.MIRROR));

        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }

    /**
     * SRC_IN keeps a bar only where the layer already has star pixels, and uses the bar's colour
     * there.
     */
    private PorterDuffXfermode ModeSrcIn = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    private Paint progressPaint;
    private Paint blueProgressPaint;

    //绘制灰色背景
    private void drawStarBg(Canvas canvas) {
        Path path = new Path();
        pointA = new Point(centerX, centerY - radius);
        path.moveTo(pointA.x, pointA.y);
        pointF = new Point(centerX + ((float) Math.cos(Math.toRadians(-54))) * secondRadius, centerY + ((float) Math.sin(Math.toRadians(-54))) * secondRadius);
        path.lineTo(pointF.x, pointF.y);
        pointE = new Point(centerX + ((float) Math.cos(Math.toRadians(-18))) * radius, centerY + ((float) Math.sin(Math.toRadians(-18))) * radius);
        path.lineTo(pointE.x, pointE.y);
        pointG = new Point(centerX + ((float) Math.cos(Math.toRadians(18))) * secondRadius, centerY + ((float) Math.sin(Math.toRadians(18))) * secondRadius);
        path.lineTo(pointG.x, pointG.y);
        pointD = new Point(centerX + ((float) Math.cos(Math.toRadians(54))) * radius, centerY + ((float) Math.sin(Math.toRadians(54))) * radius);
        path.lineTo(pointD.x, pointD.y);
        pointH = new Point(centerX + ((float) Math.cos(Math.toRadians(90))) * secondRadius, centerY + ((float) Math.sin(Math.toRadians(90))) * secondRadius);
        path.lineTo(pointH.x, pointH.y);
        pointC = new Point(centerX + ((float) Math.cos(Math.toRadians(126))) * radius, centerY + ((float) Math.sin(Math.toRadians(126))) * radius);
        path.lineTo(pointC.x, pointC.y);
        pointI = new Point(centerX + ((float) Math.cos(Math.toRadians(162))) * secondRadius, centerY + ((float) Math.sin(Math.toRadians(162))) * secondRadius);
        path.lineTo(pointI.x, pointI.y);
        pointB = new Point(centerX + ((float) Math.cos(Math.toRadians(198))) * radius, centerY + ((float) Math.sin(Math.toRadians(198))) * radius);
        path.lineTo(pointB.x, pointB.y);
        pointK = new Point(centerX + ((float) Math.cos(Math.toRadians(234))) * secondRadius, centerY + ((float) Math.sin(Math.toRadians(234))) * secondRadius);
        path.lineTo(pointK.x, pointK.y);
        path.close();
        //绘制灰色五角星背景
        canvas.drawPath(path, mPaint);
    }

    private Rect progressRect = new Rect();
    private Rect blueProgressRect = new Rect();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制灰色背景
        int layer = canvas.saveLayer(0f, 0f, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        // The star is drawn into the offscreen layer saved just above, so SRC_IN below sees only
        // its pixels. Without the layer, the bars would mix with whatever the window already
        // holds.
        drawStarBg(canvas);

        //设置画笔为橘色
        progressPaint.setXfermode(ModeSrcIn);
        progressRect.left = 0;
        progressRect.top = 0;
        // Example: a width of 100 and progress 0.4 give a bar from x 0 to 40, filling the left 40
        // percent of the star.
        progressRect.right = (int) (centerX * 2 * progress);
        progressRect.bottom = centerY * 2;
        canvas.drawRect(progressRect, progressPaint);

        // The blue bar is drawn after the orange one, so blue wins wherever both cover the star.
        // Its extent follows blueProgress alone.
        if(blueStatus){
            //设置画笔为蓝色
            blueProgressPaint.setXfermode(ModeSrcIn);
            blueProgressRect.left = 0;
            blueProgressRect.top = 0;
            blueProgressRect.right = (int) (centerX * 2 * blueProgress);
            blueProgressRect.bottom = centerY * 2;
            canvas.drawRect(blueProgressRect, blueProgressPaint);
        }

        // The modes are cleared so both paints draw normally again, and restoring the layer then
        // composites the result onto the canvas.
        progressPaint.setXfermode(null);
        blueProgressPaint.setXfermode(null);
        canvas.restoreToCount(layer);
    }

    /**
     * 设置进度
     *
     * @param progress    0到100
     * @param blueStatus
     */

    public void setProgressWithoutAnim(int progress, boolean blueStatus) {
        // Only the fraction for the chosen colour is set; the other keeps its value, and a running
        // fill animation is not cancelled.
        this.blueStatus = blueStatus;
        float p = progress / 100f;
        if(blueStatus){
            this.blueProgress = p;
        }else{
            this.progress = p;
        }
        postInvalidate();
    }

    private ValueAnimator progressAnim;

    /**
     * 设置进度
     * @param progress    0到100
     * @param blueStatus
     * @param startDelay
     */

    public void setProgress(int progress, boolean blueStatus, long startDelay, Animator.AnimatorListener listener) {
        // The flag is stored before the early-return checks, so even an ignored call switches
        // whether the blue bar is drawn on the next pass.
        this.blueStatus = blueStatus;
        float p = progress / 100f;//换算往上0到1的的比例
        float originP;
        if(this.blueStatus){
            originP = blueProgress;
        }else{
            originP = this.progress;
        }
        // Fills only grow. With a current fraction of 0.4, progress 30 (0.3) returns at once,
        // while 80 animates from 0.4 to 0.8. A fraction already at 1 is not animated again until
        // reset.
        if (progress<=0 || originP >= p || originP == 1.0f) {
            return;
        }
        // Only one fill animation runs per star: a new target replaces the old animation, starting
        // from wherever its value had reached.
        cancelProgressAnim();
        progressAnim = ValueAnimator.ofFloat(originP, p);
        progressAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // This reads the method's blueStatus parameter, not the field, so the animation
                // keeps writing to the colour it was started for.
                if(blueStatus){
                    blueProgress = (float) animation.getAnimatedValue();
                }else{
                    StarView.this.progress = (float) animation.getAnimatedValue();
                }
                postInvalidate();//刷新整个画布
            }
        });
        progressAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // An orange fill that reaches full pulses the star by itself. A blue fill relies
                // on the caller, as StarListView does after its last star.
                if (p >= 1 && !blueStatus) {
                    scaleAnim();
                }
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (listener != null) {
                    listener.onAnimationCancel(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (listener != null) {
                    listener.onAnimationRepeat(animation);
                }
            }
        });

        // Blue fills take 500 ms and orange fills 250 ms, counted after the given delay.
        progressAnim.setDuration(blueStatus ? blueProgressDuration : progressDuration);//设置动画时长,小于1秒
        progressAnim.setStartDelay(startDelay);
        progressAnim.start();//启动动画
    }

    public void setProgress(int progress, boolean blueStatus, Animator.AnimatorListener listener) {
        setProgress(progress, blueStatus, 0, listener);
    }

    public void setProgress(int progress, boolean blueStatus) {
        setProgress(progress, blueStatus, null);
    }

    private ObjectAnimator scaleAnim;

    //整个星星的缩放动画
    public void scaleAnim() {
        cancelScaleAnim();
        // Without a parent view no pulse happens; any earlier pulse has already been cancelled
        // above.
        if (parentView == null) {
            return;
        }
        // Both axes go from 1 up to 2.5 and back over 500 ms, so the compose ends at its normal
        // size.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 2.5f, 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 2.5f, 1.0f);
        scaleAnim = ObjectAnimator.ofPropertyValuesHolder(parentView, scaleX, scaleY);
        scaleAnim.setDuration(500);//设置动画时长,小于1秒
        scaleAnim.start();//启动动画
    }

    private void cancelProgressAnim() {
        if (progressAnim != null) {
            progressAnim.cancel();
            progressAnim = null;
        }
    }

    //取消缩放动画
    private void cancelScaleAnim() {
        if (scaleAnim != null) {
            scaleAnim.cancel();
            scaleAnim = null;
        }
    }

    /**
     * Mutable coordinate pair in pixels, also used by StarBgView for its vertices.
     */
    public static class Point {

        public Point(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float x;

        public float y;
    }

    //清理点亮的进度回归初始状态
    public void reset() {
        // The scale pulse is not cancelled here, so a running pulse finishes while the fills drop
        // back to zero.
        cancelProgressAnim();
        blueStatus = false;
        progress = 0;
        blueProgress = 0;
        postInvalidate();
    }
}
