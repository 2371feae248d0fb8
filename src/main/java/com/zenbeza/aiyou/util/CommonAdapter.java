/*
 * Base for list adapters that use a single row layout; subclasses fill each CommonViewHolder from
 * its item in convert.
 */
package com.zenbeza.aiyou.util;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** A one-layout list adapter whose rows are CommonViewHolders. */
public abstract class CommonAdapter<T> extends BaseQuickAdapter<T, CommonViewHolder> {
    public CommonAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /**
     * Runs for each row shown. Holders are reused for other items, so every view the row uses must
     * be set here.
     */
    @Override
    protected abstract void convert(CommonViewHolder holder, T item);
}
