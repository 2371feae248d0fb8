/*
 * Renders each product with its name and image, and shows a tick only for the selected one. Taps
 * on the row reach the screen's child-click listener.
 */
package com.zenbeza.aiyou.ui.health.adapter

import android.content.Context
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.AddProductBean
import com.zenbeza.aiyou.util.GlideUtils

/** Products of the picked kind; a tick marks the selected one. */
class SelectProductRight : BaseQuickAdapter<AddProductBean, BaseViewHolder>(R.layout.select_right_item) {
    private var ctx: Context? = null

    init {
        addChildClickViewIds(R.id.select_item_rl)
    }

    fun setContext(context: Context) {
        ctx = context
    }

    override fun convert(holder: BaseViewHolder, item: AddProductBean) {
        // productName is preferred; name is used only when productName is null.
        holder.setText(R.id.select_item_tv, item.productName ?: item.name)
            .setVisible(R.id.select_right_iv, item.select == true)
        // No image request is made for a null or empty URL.
        if (!TextUtils.isEmpty(item.deviceUrl)) GlideUtils.loadImage(holder.getView(R.id.select_item_iv), item.deviceUrl)
    }
}
