/*
 * Settings row with a label, an optional right-hand text, an optional arrow and a divider, each
 * set once from XML attributes at construction. The constructor reads the MenuItemView styleable
 * by index; later only setRightName changes the row.
 */
package com.zenbeza.aiyou.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbeza.aiyou.R;

public class MenuItemView extends ConstraintLayout {

    private TextView mTvName;
    private TextView mTvRightName;
    private ImageView mIvRightArrow;
    private View mLine;

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_menu_item, this, true);

        mTvName = findViewById(R.id.mTvName);
        mTvRightName = findViewById(R.id.m_tv_right_name);
        mIvRightArrow = findViewById(R.id.m_iv_right_arrow);
        mLine = findViewById(R.id.mLine);

        TypedArray mta = context.obtainStyledAttributes(attrs,
                R.styleable.MenuItemView);
        if (mta != null) {
            // An empty or missing label keeps the layout's own text.
            String text = mta.getString(0);
            if (!TextUtils.isEmpty(text)) {
                mTvName.setText(text);
            }
            // The divider and arrow default to visible when their attributes are absent, while the
            // right-hand text defaults to hidden; GONE also takes the view out of the layout.
            if (mta.getBoolean(1, true)) {
                mLine.setVisibility(VISIBLE);
            } else {
                mLine.setVisibility(GONE);
            }

            if (mta.getBoolean(2, true)) {
                mIvRightArrow.setVisibility(VISIBLE);
            } else {
                mIvRightArrow.setVisibility(GONE);
            }

            if (mta.getBoolean(3, false)) {
                mTvRightName.setVisibility(VISIBLE);
            } else {
                mTvRightName.setVisibility(GONE);
            }
        }


    }

    public void setRightName(String name) {
        // The text is set even while the view is GONE, so it appears only if index 3 was true.
        mTvRightName.setText(name);

    }

}
