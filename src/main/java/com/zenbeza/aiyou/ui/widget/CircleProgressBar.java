/*
 * Draws a circular progress indicator: a full background ring, an arc starting at the top and
 * sweeping clockwise by the progress percentage, and the progress followed by "%". Colours, widths
 * and the initial progress come from XML attributes only in the two-argument constructor. init
 * copies them into the paints once, so later changes to these fields do not reach the paints.
 * setProgress recomputes the sweep angle and requests a redraw.
 */
package com.zenbeza.aiyou.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zenbeza.aiyou.R;

import java.text.DecimalFormat;

public class CircleProgressBar extends View {

    private Paint paintCircleBottom = new Paint();
    private Paint paintArcTop = new Paint();
    private Paint paintText = new Paint();

    /**
     * Sizes in pixels, used when onMeasure receives AT_MOST specs.
     */
    private int DEFAULT_WIDTH = 100;
    private int DEFAULT_HEIGHT = 100;
    private int DEFAULT_RADIUS = 50;

    /**
     * Filled only by the two-argument constructor. The other constructors leave them at their zero
     * defaults before init copies them into the paints.
     */
    int textColor;
    float textSize;
    int circleColor;
    float circleWidth;
    int arcColor;
    float arcWidth;
    int progress;

    public CircleProgressBar(Context context) {
        super(context);
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        textColor = typedArray.getColor(R.styleable.CircleProgressBar_textColor, Color.BLACK);
        // The size and widths are read with getFloat, so the XML value is a plain number that
        // Paint uses as pixels. The default text size is 80.
        textSize = typedArray.getFloat(R.styleable.CircleProgressBar_textSize, 80);
        circleColor = typedArray.getColor(R.styleable.CircleProgressBar_circleColor, Color.LTGRAY);
        circleWidth = typedArray.getFloat(R.styleable.CircleProgressBar_circleWidth, 10);
        arcColor = typedArray.getColor(R.styleable.CircleProgressBar_arcColor, Color.MAGENTA);
        arcWidth = typedArray.getFloat(R.styleable.CircleProgressBar_arcWidth, 10);
        progress = typedArray.getInt(R.styleable.CircleProgressBar_progress, 0);
        typedArray.recycle();
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Sweep angle in degrees, set to progress × 3.6 so that 0–100 maps to 0–360. For example, 25
     * gives 90.
     */
    private float _angle; // 弧线长度
    private void init() {
        // 初始化文字
        paintText.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintText.setStyle(Paint.Style.FILL);
        paintText.setColor(textColor);
        paintText.setTextAlign(Paint.Align.CENTER);
        paintText.setTextSize(textSize);

        // 初始化圆的画笔
        paintCircleBottom.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintCircleBottom.setStrokeCap(Paint.Cap.ROUND);
        paintCircleBottom.setStyle(Paint.Style.STROKE);
        paintCircleBottom.setColor(circleColor);
        paintCircleBottom.setStrokeWidth(circleWidth);

        // 初始化弧线的画笔
        paintArcTop.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintArcTop.setStrokeCap(Paint.Cap.ROUND);
        paintArcTop.setStyle(Paint.Style.STROKE);
        paintArcTop.setColor(arcColor);
        paintArcTop.setStrokeWidth(arcWidth);

        // 初始化弧线的角度
        _angle = (float) (progress * 3.6);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // When both specs are AT_MOST, as with wrap_content on both sides, the view takes the
        // 100×100 default. When neither is AT_MOST, the size from super.onMeasure stands.
        if (widthSpecMode == MeasureSpec.AT_MOST &&
                heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(DEFAULT_WIDTH, DEFAULT_HEIGHT);
        }else if (widthSpecMode == MeasureSpec.AT_MOST){
            setMeasuredDimension(DEFAULT_WIDTH, heightMeasureSpec);
        }else if (heightSpecMode == MeasureSpec.AT_MOST){
            setMeasuredDimension(widthMeasureSpec, DEFAULT_HEIGHT);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        int x = viewWidth / 2;
        int y = viewHeight / 2;
        // The radius is inset by the background stroke width. A 300×200 view with circleWidth 10
        // gives centre (150, 100) and radius 90. The arc then uses the same bounds, starting at
        // 270°, which is the top in Android's clockwise angle system, and does not connect to the
        // centre.
        float radius = Math.min(x, y) - paintCircleBottom.getStrokeWidth(); // 半径
        canvas.drawCircle(x, y, radius, paintCircleBottom);
        // 绘制弧线
        canvas.drawArc(x - radius, y - radius, x + radius, y + radius, 270, _angle, false, paintArcTop);
        // 计算文本居中
        DecimalFormat decimalFormat=new DecimalFormat("0.#");
        Paint.FontMetrics fontMetrics = paintText.getFontMetrics();
        float top = fontMetrics.top;//为基线到字体上边框的距
        float bottom = fontMetrics.bottom;//为基线到字体下边框的距
        // top is negative and bottom is positive, so this puts the middle of the text box on y.
        // With top = -40 and bottom = 10, the baseline is y + 25 − 10 = y + 15.
        float baseLineY = y+(bottom-top)/2-bottom;//基线中间点的y轴计算公式
        //绘制文本
        canvas.drawText(progress + "%", x, baseLineY + 150, paintText);
    }

    /**
     * No clamping is done, so progress above 100 sweeps past a full circle and a negative value
     * sweeps counter-clockwise. 50 gives 180°. invalidate schedules onDraw with the new angle and
     * text.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        _angle = (float) (progress * 3.6);//total360°
        invalidate();
    }
}
