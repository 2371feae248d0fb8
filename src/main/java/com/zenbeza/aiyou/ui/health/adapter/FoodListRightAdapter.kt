/*
 * Binds food items in the right column with their text and an image taken from image when set.
 */
package com.zenbeza.aiyou.ui.health.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.FoodListLeftBean
import com.zenbeza.aiyou.util.GlideUtils

class FoodListRightAdapter : BaseQuickAdapter<FoodListLeftBean, BaseViewHolder>(R.layout.food_list_right_item) {
    override fun convert(holder: BaseViewHolder, item: FoodListLeftBean) {
        holder.setText(R.id.food_right_tv, item.text)
        // When image is null or empty, the URL is built from the text in the same category path
        // that EatAdapter uses, so text "X" yields a path ending in X.png.
        if (TextUtils.isEmpty(item.image)) {
            GlideUtils.loadImage(
                holder.getView(R.id.food_right_iv),
                "http://images.example/food/top/cate/" + item.text + ".png"
            )
        } else {
            GlideUtils.loadImage(holder.getView(R.id.food_right_iv), item.image)
        }
    }
}
