/*
 * Settings row made of a label, a right-hand EditText and a divider, configured from XML
 * attributes when it is inflated. The constructor reads the MenuItemEditView styleable by index to
 * set the label, the divider's visibility, whether the field can take focus and a length cap.
 * Afterwards only setRightName changes the row.
 */
package com.zenbeza.aiyou.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbeza.aiyou.R;

public class MenuItemEditView extends ConstraintLayout {

    private TextView mTvName;
    private View mLine;
    private EditText mEtRightName;

    public MenuItemEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_menu_item_edit, this, true);

        mTvName = findViewById(R.id.mTvName);
        mEtRightName = findViewById(R.id.m_et_right_name);
        mLine = findViewById(R.id.mLine);

        TypedArray mta = context.obtainStyledAttributes(attrs,
                R.styleable.MenuItemEditView);
        if (mta != null) {
            // The indices are positions in the MenuItemEditView styleable; an empty or missing
            // label keeps the layout's own text.
            String text = mta.getString(0);
            if (!TextUtils.isEmpty(text)) {
                mTvName.setText(text);
            }
            if (mta.getBoolean(4, true)) {
                mLine.setVisibility(VISIBLE);
            } else {
                mLine.setVisibility(GONE);
            }

            // 不可编辑时右侧输入框不获取焦点
            if (!mta.getBoolean(3, false)) {
                mEtRightName.setFocusable(false);
                mEtRightName.setFocusableInTouchMode(false);
            }

            // A missing value gives -1 and zero is skipped too, so length stays unlimited; a value
            // of 11 would cap input at 11 characters.
            int length = mta.getInt(2, -1);
            if (length > 0) {
                mEtRightName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
            }
        }
    }

    public void setRightName(String name) {
        mEtRightName.setText(name);

    }

    public void setRightName(int resId) {
        // This overload takes a string resource ID, not a number to display.
        mEtRightName.setText(resId);
    }
}
