/*
 * Inflates an integral_item row for each string in the list. convert binds nothing, so every row
 * shows only the layout's static content.
 */
package com.zenbeza.aiyou.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbeza.aiyou.R;

public class IntegralAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public IntegralAdapter() {
        super(R.layout.integral_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {

    }


}
