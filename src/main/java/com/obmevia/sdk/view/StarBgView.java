/*
 * Draws a filled five-pointed star centred in the view, with a drop shadow, as the backing shape
 * behind a StarView. onSizeChanged stores the centre and the two radii, and onDraw rebuilds the
 * path from them on every pass, so the shape always follows the current size. init sets the
 * default paint and shadow. setShadowPara can later replace the stroke width and shadow, and
 * StarListView calls it right after inflation when its shadow attributes are set.
 */
package com.obmevia.sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.obmevia.sdk.utils.ScreenUtils;

public class StarBgView extends View {

    private StarView.Point pointA;
    private StarView.Point pointB;
    private StarView.Point pointC;
    private StarView.Point pointD;
    private StarView.Point pointE;
    private StarView.Point pointF;
    private StarView.Point pointG;
    private StarView.Point pointH;
    private StarView.Point pointI;
    private StarView.Point pointK;

    private int centerX;
    private int centerY;

    /**
     * Distance from the centre to each outer tip; secondRadius, half of it, is where the inner
     * corners sit.
     */
    private float radius;
    private float secondRadius;

    private Paint mPaint;

    public StarBgView(Context context) {
        this(context, null);
    }

    public StarBgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * @param shadowPaintSize 阴影画笔的大小
     * @param shadowRadius    阴影范围大小
     * @param shadowX         阴影位移X
     * @param shadowY         阴影位移Y
     */
    public void setShadowPara(int shadowPaintSize, float shadowRadius, float shadowX, float shadowY) {
        // Radius and offsets are given in pixels, as StarListView reads them with getDimension,
        // and the stroke width is used as given. This replaces the default shadow from init with a
        // darker 0x33 alpha instead of 0x26.
        mPaint.setStrokeWidth(shadowPaintSize);
        mPaint.setShadowLayer(shadowRadius, shadowX, shadowY, 0x33000000);
    }


    public StarBgView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    private void init(Context context) {

        mPaint = new Paint();
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(10);
        // Order is blur radius, then x offset, then y offset, then colour; the x offset comes from
        // dip2px of 1 and the y offset from dip2px of 3.
        mPaint.setShadowLayer(ScreenUtils.dip2px(context, 3), ScreenUtils.dip2px(context, 1),
                ScreenUtils.dip2px(context, 3), 0x26000000);

    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {

        // The halving is integer division, done before scaling. For a 100x81 view, min is 81, 81 /
        // 2 is 40, and the radius becomes 38.0, leaving 5% of the half-size free around the tips.
        radius = (Math.min(width, height) / 2) * 0.95f;//设置半径
        secondRadius = radius / 2;
        // The centre is also integer-divided, so an odd size puts it half a pixel up or left.
        centerX = width / 2;
        centerY = height / 2;

        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }

    //绘制背景
    private void drawStarBg(Canvas canvas) {
        // Screen y grows downward, so angles run clockwise from the positive x axis. A, at -90
        // degrees, is the top tip, and each next vertex is 36 degrees further on, alternating
        // between radius and secondRadius.
        Path path = new Path();
        pointA = new StarView.Point(centerX, centerY - radius);
        path.moveTo(pointA.x, pointA.y);
        // Worked point: with centre (50, 40) and secondRadius 19, F is about (50 + 0.588*19, 40 -
        // 0.809*19) = (61.2, 24.6).
        pointF = new StarView.Point(centerX + ((float) Math.cos(Math.toRadians(-54))) * secondRadius, centerY + ((float) Math.sin(Math.toRadians(-54))) * secondRadius);
        path.lineTo(pointF.x, pointF.y);
        pointE = new StarView.Point(centerX + ((float) Math.cos(Math.toRadians(-18))) * radius, centerY + ((float) Math.sin(Math.toRadians(-18))) * radius);
        path.lineTo(pointE.x, pointE.y);
        pointG = new StarView.Point(centerX + ((float) Math.cos(Math.toRadians(18))) * secondRadius, centerY + ((float) Math.sin(Math.toRadians(18))) * secondRadius);
        path.lineTo(pointG.x, pointG.y);
        pointD = new StarView.Point(centerX + ((float) Math.cos(Math.toRadians(54))) * radius, centerY + ((float) Math.sin(Math.toRadians(54))) * radius);
        path.lineTo(pointD.x, pointD.y);
        pointH = new StarView.Point(centerX + ((float) Math.cos(Math.toRadians(90))) * secondRadius, centerY + ((float) Math.sin(Math.toRadians(90))) * secondRadius);
        path.lineTo(pointH.x, pointH.y);
        pointC = new StarView.Point(centerX + ((float) Math.cos(Math.toRadians(126))) * radius, centerY + ((float) Math.sin(Math.toRadians(126))) * radius);
        path.lineTo(pointC.x, pointC.y);
        pointI = new StarView.Point(centerX + ((float) Math.cos(Math.toRadians(162))) * secondRadius, centerY + ((float) Math.sin(Math.toRadians(162))) * secondRadius);
        path.lineTo(pointI.x, pointI.y);
        pointB = new StarView.Point(centerX + ((float) Math.cos(Math.toRadians(198))) * radius, centerY + ((float) Math.sin(Math.toRadians(198))) * radius);
        path.lineTo(pointB.x, pointB.y);
        pointK = new StarView.Point(centerX + ((float) Math.cos(Math.toRadians(234))) * secondRadius, centerY + ((float) Math.sin(Math.toRadians(234))) * secondRadius);
        path.lineTo(pointK.x, pointK.y);
        // Closing joins K back to A, completing the ten-edge outline before the fill.
        path.close();
        //绘制白色五角星背景
        canvas.drawPath(path, mPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制背景
        drawStarBg(canvas);
    }

    public static class Point {

        public Point(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float x;

        public float y;
    }
}
