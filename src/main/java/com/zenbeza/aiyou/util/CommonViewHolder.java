/*
 * Row holder for CommonAdapter; it adds nothing to BaseViewHolder beyond wrapping the inflated row
 * view.
 */
package com.zenbeza.aiyou.util;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Row holder of CommonAdapter: finds and sets the row's views by id. */
public class CommonViewHolder extends BaseViewHolder {
    public CommonViewHolder(@NonNull View view) {
        super(view);
    }
}
