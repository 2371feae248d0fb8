/*
 * Row with a label and a divider, whose text and divider visibility come from the MineItemView
 * styleable when it is inflated from XML; no method changes them afterwards.
 */
package com.zenbeza.aiyou.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbeza.aiyou.R;

public class MineItemView extends ConstraintLayout {
    private TextView mTvName;
    private View mLine;

    public MineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_mine_item, this, true);

        mTvName = findViewById(R.id.mTvName);
        mLine = findViewById(R.id.mLine);

        TypedArray mta = context.obtainStyledAttributes(attrs,
                R.styleable.MineItemView);
        if (mta != null) {
            // An empty or missing label keeps the layout's default text.
            String text = mta.getString(0);
            if (!TextUtils.isEmpty(text)) {
                mTvName.setText(text);
            }

            // The divider shows unless the attribute at index 1 is set to false.
            if (mta.getBoolean(1, true)) {
                mLine.setVisibility(VISIBLE);
            } else {
                mLine.setVisibility(GONE);
            }
        }


    }
}
