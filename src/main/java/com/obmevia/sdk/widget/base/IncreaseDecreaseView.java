/*
 * Shows an integer quantity between a decrease button and an increase button, inflated from a
 * layout and styled from IncreaseDecreaseView attributes. Button clicks step the value by the
 * interval and clamp it to the minimum or maximum. Tapping the number opens a numeric input
 * dialog, and the accepted text becomes the value directly. The constructor must inflate the
 * layout before initView, because initView finds the child views by id. getValue returns the
 * current value.
 */
package com.obmevia.sdk.widget.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.obmevia.sdk.R;

import java.util.regex.Pattern;

/**
 * 自定义数量加减控件
 */

public class IncreaseDecreaseView extends RelativeLayout implements View.OnClickListener {


    //默认数量
    private int mDefaultValue = DEFAULT_DEFAULT_VALUE;
    /**
     * These static defaults apply when the matching attribute is absent.
     */
    private static int DEFAULT_DEFAULT_VALUE = 20;
    //最大数量
    private int mMaxValue = DEFAULT_MAX_VALUE;
    private static int DEFAULT_MAX_VALUE = 100;
    //最小数量
    private int mMinValue = DEFAULT_MIN_VALUE;
    private static int DEFAULT_MIN_VALUE = 0;
    //一次加减的值
    private int mInterval = DEFAULT_INTERVAL;
    private static int DEFAULT_INTERVAL = 1;

    //加减按钮背景色
    private Drawable mBtnBgColor;
    /**
     * Fallback solid colors, used when no drawable attribute is given.
     */
    private static int DEFAULT_BTN_BG_COLOR = 0xFF613786;
    //数量背景色
    private Drawable mValueBgColor;
    private static int DEFAULT_VALUE_BG_COLOR = 0xFF512786;
    //按钮文字
    private static int DEFAULT_BTN_TEXT_COLOR = 0xFFFFFFFF;
    /**
     * Text colors default to opaque white.
     */
    private int mBtnTextColor;
    //数量文字
    private static int DEFAULT_VALUE_TEXT_COLOR = 0xFFFFFFFF;
    private int mValueTextColor;

    private TextView mIncreaseBtn;
    private TextView mDecreaseBtn;
    private TextView mValueTextView;

    private int mHeight;
    private int mWidth;

    //当前数量
    private int mValue;

    private Context mContext;


    public IncreaseDecreaseView(Context context) {
        this(context, null);
    }

    public IncreaseDecreaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IncreaseDecreaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        // Inflates into this view; initView depends on the ids this layout defines.
        LayoutInflater.from(context).inflate(R.layout.add_and_sub_view, this);

        initAttrs(attrs);

        initView();


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public int getValue() {
        return mValue;
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.IncreaseDecreaseView, 0, 0);
        if (typedArray != null) {
            // Integer attributes fall back to the static defaults.
            mDefaultValue = typedArray.getInt(R.styleable.IncreaseDecreaseView_idvDefaultValue, DEFAULT_DEFAULT_VALUE);
            mMaxValue = typedArray.getInt(R.styleable.IncreaseDecreaseView_idvMaxValue, DEFAULT_MAX_VALUE);
            mMinValue = typedArray.getInt(R.styleable.IncreaseDecreaseView_idvMinValue, DEFAULT_MIN_VALUE);
            mInterval = typedArray.getInt(R.styleable.IncreaseDecreaseView_idvInterval, DEFAULT_INTERVAL);
            // Background drawables stay null when not set, and initView then uses the default
            // colors.
            if (typedArray.hasValue(R.styleable.IncreaseDecreaseView_idvBtnBgColor)) {
                mBtnBgColor = typedArray.getDrawable(R.styleable.IncreaseDecreaseView_idvBtnBgColor);
            }
            if (typedArray.hasValue(R.styleable.IncreaseDecreaseView_idvValueBgColor)) {
                mValueBgColor = typedArray.getDrawable(R.styleable.IncreaseDecreaseView_idvValueBgColor);
            }
            mBtnTextColor = typedArray.getColor(R.styleable.IncreaseDecreaseView_idvBtnTextColor, DEFAULT_BTN_TEXT_COLOR);
            mValueTextColor = typedArray.getColor(R.styleable.IncreaseDecreaseView_idvValueTextColor, DEFAULT_VALUE_TEXT_COLOR);

            typedArray.recycle();
            // The value starts at the configured default.
            mValue = mDefaultValue;
        }
    }

    private void initView() {
        mValueTextView = findViewById(R.id.quantity_value);

        mValueTextView.setWidth(mHeight);

        // Shows the default value, which initAttrs also stored in mValue.
        mValueTextView.setText(mDefaultValue + "");
        mValueTextView.setTextColor(mValueTextColor);
        if (mValueBgColor != null) {
            mValueTextView.setBackground(mValueBgColor);
        } else {
            mValueTextView.setBackgroundColor(DEFAULT_VALUE_BG_COLOR);
        }


        mIncreaseBtn = findViewById(R.id.increase_btn);
        mDecreaseBtn = findViewById(R.id.decrease_btn);

        mIncreaseBtn.setWidth(mHeight);
        mDecreaseBtn.setWidth(mHeight);

        // A drawable from the attributes takes precedence over the default solid color, and both
        // buttons share it.
        if (mBtnBgColor != null) {
            mIncreaseBtn.setBackground(mBtnBgColor);
            mDecreaseBtn.setBackground(mBtnBgColor);
        } else {
            mIncreaseBtn.setBackgroundColor(DEFAULT_BTN_BG_COLOR);
            mDecreaseBtn.setBackgroundColor(DEFAULT_BTN_BG_COLOR);
        }

        mIncreaseBtn.setTextColor(mBtnTextColor);
        mDecreaseBtn.setTextColor(mBtnTextColor);

        // One click handler serves all three views, and onClick tells them apart by id.
        mValueTextView.setOnClickListener(this);
        mIncreaseBtn.setOnClickListener(this);
        mDecreaseBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.decrease_btn) {
            // For example, with value 0, interval 1 and minimum 0, the result -1 is clamped back
            // to 0.
            mValue -= mInterval;
            mValue = mValue < mMinValue ? mMinValue : mValue;
            mValueTextView.setText(mValue + "");
        } else if (id == R.id.increase_btn) {
            // For example, with value 100, interval 1 and maximum 100, the result 101 is clamped
            // to 100.
            mValue += mInterval;
            mValue = mValue > mMaxValue ? mMaxValue : mValue;
            mValueTextView.setText(mValue + "");
        } else if (id == R.id.quantity_value) {
            // If the displayed text is not numeric, the dialog opens prefilled with 0.
            int value = isNumeric(mValueTextView.getText().toString().trim()) ? Integer.valueOf(mValueTextView.getText().toString())
                    : 0;
            showChangeValueDialog(value);
        }
    }

    /**
     * 展示修改数量对话框
     */
    private void showChangeValueDialog(int defualtValue) {
        String defualtStr = defualtValue + "";
        // Opens a light-themed dialog with a numeric keyboard. inputRange limits the entry to 1 to
        // 4 characters, the current value serves as both hint and prefill, and the false argument
        // disallows empty input.
        new MaterialDialog.Builder(mContext)
                .theme(Theme.LIGHT)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .inputRange(1, 4)
                .positiveText(R.string.save)
                .input(defualtStr, defualtStr, false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        // The typed number replaces the value as entered, and the display shows
                        // the same trimmed text.
                        mValue = Integer.valueOf(input.toString().trim());
                        mValueTextView.setText(input.toString().trim());
                    }
                }).show();
    }

    private boolean isNumeric(String str) {
        // Matches only when the whole string consists of ASCII digits.
        Pattern pattern = Pattern.compile("[0-9]*");
        if (!pattern.matcher(str).matches()) {
            return false;
        } else {
            return true;
        }
    }
}
