/*
 * Draws a horizontal bar split into equal coloured segments, with a dashed divider and a label
 * above each inner boundary, a label under each segment, and a round marker at a fractional
 * position along the bar. Pass the colours, labels and position to reset. reset sets the divider
 * count to one less than the number of colours, and onDraw reads all the arrays on every pass. So
 * topText needs at least that many entries and bottomText one more. The position is clamped to
 * 0..1 while drawing, and the clamped value is stored back in the field.
 */
package com.zenbeza.aiyou.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MulticolourSeekBar extends View {
    private Paint mMulticlourPaint;// 色块与文字画笔
    private int mMulticlourCount = 4;//分割线数量
    private int mMulticlourWidth = 2;//虚线宽度

    private Paint dottedLinePaint;//虚线画笔
    private Integer[] colors = {Color.parseColor("#FF7070"), Color.parseColor("#FF937B"), Color.parseColor("#FFAB5E"), Color.parseColor("#55F1A6"), Color.parseColor("#8BC0FF")};
    private int circleColor1 = Color.parseColor("#FF9457");
    private int circleColor2 = Color.WHITE;
    private int textColor = Color.parseColor("#668EBE");
    private int textSize = 30;
    private String[] topText = {"60分", "70分", "80分", "90分"};
    private String[] bottomText = {"隐患", "亚健康", "一般", "良好", "非常好"};
    private float value = 0;

    public MulticolourSeekBar(Context context) {
        super(context);
        init();
    }

    public MulticolourSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MulticolourSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void reset(Integer[] colors, String[] topText, String[] bottomText, float value) {
        this.colors = colors;
        this.topText = topText;
        this.bottomText = bottomText;
        // The number of dividers follows the number of colours, so five colours give four
        // dividers, the same as the defaults.
        this.mMulticlourCount = colors.length - 1;
        this.value = value;
        requestLayout();
    }

    private void init() {
        mMulticlourPaint = new Paint();
        mMulticlourPaint.setAntiAlias(true);

        //设置虚线画笔
        dottedLinePaint = new Paint();
        dottedLinePaint.setAntiAlias(true);
        dottedLinePaint.setStyle(Paint.Style.STROKE);//路径轮廓
        dottedLinePaint.setPathEffect(new DashPathEffect(new float[]{5.0f, 2.0f}, 0));
        dottedLinePaint.setColor(textColor);
    }

    /**
     * 绘制分段色条、分割线、文字及当前进度点
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before the view has a width, or when fewer than two colours leave no
        // divider.
        if (getWidth() <= 0 || mMulticlourCount <= 0) {
            return;
        }
        //可绘制区域总宽度
        int widthSum = getWidth() - getPaddingLeft() - getPaddingRight();

        //绘制分割虚线
        int txt_height = 0;
        int topY = (txt_height + (getHeight() / 4)) + 10;
        int bottomY = (txt_height) + getHeight() / 2;
        int textHeight = getHeight() / 2;
        String topTxt;
        for (int i = 1; i <= mMulticlourCount; i++) {
            // Segment width uses integer division, so with widthSum 503 and 4 dividers each
            // segment is 100 px. The first divider then sits at paddingLeft+100, and the last 3 px
            // stay empty.
            int left = widthSum / (mMulticlourCount + 1) * i + getPaddingLeft();
            int right = left + mMulticlourWidth;
            canvas.drawRect(left, topY, right, bottomY, dottedLinePaint);
            //绘制虚线上的文字
            topTxt = topText[i - 1];
            mMulticlourPaint.setTextSize(textSize);
            mMulticlourPaint.setColor(textColor);
            // Each label is centred on its divider, with its baseline at a quarter of the view
            // height.
            canvas.drawText(topTxt, ((left + ((right - left) / 2)) - mMulticlourPaint.measureText(topTxt) / 2.0f), textHeight / 2, mMulticlourPaint);
        }
        for (int i = 0; i <= mMulticlourCount; i++) {
            int left = widthSum / (mMulticlourCount + 1) * i + getPaddingLeft();
            int right = left + widthSum / (mMulticlourCount + 1);
            mMulticlourPaint.setColor(colors[i]);
            // The bar is 20 px thick, centred on half the height. The first segment gets a
            // radius-10 circle as a rounded left cap, so its rectangle starts 10 px further in.
            if (i == (0)) {//最左侧的矩形左侧需要留出圆形区域
                canvas.drawCircle(10 + (0) + getPaddingLeft(), getHeight() / 2, 10, mMulticlourPaint);
                left += 10;
                canvas.drawRect(left, getHeight() / 2 - 10, right, getHeight() / 2 + 10, mMulticlourPaint);
            } else if (i == (mMulticlourCount)) {
                //最右侧的矩形右侧需要留出圆形区域
                right -= 10;
                canvas.drawRect(left, getHeight() / 2 - 10, right, getHeight() / 2 + 10, mMulticlourPaint);
                canvas.drawCircle(right, getHeight() / 2, 10, mMulticlourPaint);
            } else {
                canvas.drawRect(left, getHeight() / 2 - 10, right, getHeight() / 2 + 10, mMulticlourPaint);
            }
            String spaceTxt = bottomText[i];
            mMulticlourPaint.setTextSize(textSize);
            mMulticlourPaint.setColor(textColor);
            // The label is centred under its segment after the cap shift. Its baseline sits at
            // three quarters of the height (h/4 + h/2, in integers) plus half the text size.
            canvas.drawText(spaceTxt, ((left + ((right - left) / 2)) - mMulticlourPaint.measureText(spaceTxt) / 2.0f), textHeight / 2 + textHeight + textSize / 2, mMulticlourPaint);
        }

        if (!(value < 0)) {
            if (value > 1) {
                value = 1;
            }
        } else {
            value = 0;
        }
        //设置当前进度点
        //按进度绘制当前应该在的位置-进度宽度
        float p = getPaddingLeft() + (widthSum * value);
        mMulticlourPaint.setColor(circleColor2);
        //画外圆
        canvas.drawCircle(p, getHeight() / 2, 24, mMulticlourPaint);
        mMulticlourPaint.setColor(circleColor1);
        //画内圆
        canvas.drawCircle(p, getHeight() / 2, 10, mMulticlourPaint);
    }
}
