/*
 * Binds each SkipModeBean to a skip_mode_item row, showing its text and image and showing or
 * hiding a second image depending on whether the text is present.
 */
package com.zenbeza.aiyou.ui.health.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R

class SkipModeAdapter: BaseQuickAdapter<SkipModeBean, BaseViewHolder>(R.layout.skip_mode_item) {
    override fun convert(holder: BaseViewHolder, item: SkipModeBean) {
        // TextUtils.isEmpty treats null and "" alike; text and image are set only when text is
        // present.
        if (!TextUtils.isEmpty(item.text)){
            holder.setText(R.id.skip_mode_item_tv, item.text)
                .setImageResource(R.id.skip_mode_item_iv, item.image)
            holder.setVisible(R.id.skip_mode_item_iv1, true)
        }else{
            holder.setVisible(R.id.skip_mode_item_iv1, false)
        }
    }
}
