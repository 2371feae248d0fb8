/*
 * Adapter for CommentBean rows, whose item layout is chosen by the caller through the constructor
 * rather than fixed in the class.
 */
package com.zenbeza.aiyou.ui.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbeza.aiyou.ui.shop.bean.CommentBean;

public class ProductReviewsAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    public ProductReviewsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean item) {

    }
}
