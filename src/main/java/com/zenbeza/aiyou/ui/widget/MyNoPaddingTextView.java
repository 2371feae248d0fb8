/*
 * Extends a text view so it measures itself to the exact pixel bounds of its text glyphs, leaving
 * out padding and the font's spare ascent and descent. It draws the text shifted so that those
 * bounds start at the view origin. onMeasure fills minRect and onDraw reads it, so measuring must
 * happen before drawing.
 */
package com.zenbeza.aiyou.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyNoPaddingTextView extends AppCompatTextView {
    private Rect minRect;

    public MyNoPaddingTextView(Context context) {
        super(context);
    }

    public MyNoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNoPaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (minRect == null) {
            minRect = new Rect();
        }
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), minRect);
        // The base result is replaced entirely, so the measure specs and padding have no effect on
        // the final size.
        setMeasuredDimension(minRect.width(), minRect.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText().toString();
        int left = minRect.left;
        int top = minRect.top;
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        // The bounds top is negative, because it lies above the baseline. Bounds of left 2 and top
        // -30 draw at (-2, 30), which puts the glyphs flush with the corner. super.onDraw is
        // skipped, so only the plain string is drawn.
        canvas.drawText(text, -left, -top, paint);
    }
}
