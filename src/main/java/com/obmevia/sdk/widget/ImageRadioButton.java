/*
 * A RadioButton that draws its button image centred horizontally over the view instead of in the
 * usual side slot. The constructor keeps the android:button drawable for itself and gives the base
 * class a transparent button. onDraw then paints the saved drawable over the normal content.
 */
package com.obmevia.sdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;

import com.obmevia.sdk.R;

public class ImageRadioButton extends RadioButton {
    private Drawable buttonDrawable;

    public ImageRadioButton(Context context) {
        this(context, null);
    }

    public ImageRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageRadioButton(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        TypedArray attrsArray = context.obtainStyledAttributes(attrs,
                R.styleable.ImageRadioButton, 0, 0);

        // This is null when android:button is not set, and then onDraw draws no image.
        buttonDrawable = attrsArray
                .getDrawable(R.styleable.ImageRadioButton_android_button);
        setButtonDrawable(android.R.color.transparent);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final Drawable buttonDrawable = this.buttonDrawable;
        if (buttonDrawable != null) {
            // Copying the view's drawable state lets a state-list drawable show its checked or
            // pressed image.
            buttonDrawable.setState(getDrawableState());

            final int verticalGravity = getGravity()
                    & Gravity.VERTICAL_GRAVITY_MASK;
            final int height = buttonDrawable.getIntrinsicHeight();

            int y = 0;

            // Any vertical gravity other than bottom or centre leaves y at 0, the top; a 100px
            // view with a centred 40px drawable gives y = 30.
            switch (verticalGravity) {
                case Gravity.BOTTOM:
                    y = getHeight() - height;
                    break;
                case Gravity.CENTER_VERTICAL:
                    y = (getHeight() - height) / 2;
                    break;
            }

            // the drawable is always centred horizontally
            int buttonWidth = buttonDrawable.getIntrinsicWidth();
            // A 200px-wide view with a 60px-wide drawable gives a left edge of 70.
            int buttonLeft = (getWidth() - buttonWidth) / 2;
            buttonDrawable.setBounds(buttonLeft, y, buttonLeft + buttonWidth,
                    y + height);
            buttonDrawable.draw(canvas);
        }
    }
}
