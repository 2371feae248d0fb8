/*
 * Binds collected products into the course-style item layout. Each row shows the product image,
 * store name and keyword, and a tap on the row opens the product details screen with that
 * product's id.
 */
package com.zenbeza.aiyou.ui.mine.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.mine.bean.MyCollect2Bean
import com.zenbeza.aiyou.ui.shop.activity.ProductDetailsActivity
import com.zenbeza.aiyou.util.GlideUtils

class MyCollect2Adapter :
    BaseQuickAdapter<MyCollect2Bean.ContentDTO, BaseViewHolder>(R.layout.my_course_item) {
    override fun convert(holder: BaseViewHolder, item: MyCollect2Bean.ContentDTO) {
        // A row whose product is null gets no text, image or click listener in this bind.
        if (item.product != null) {
            // When image is null the Glide load is skipped, but the text and click listener are
            // still set.
            if (item.product.image != null) {
                GlideUtils.loadImage(holder.getView<ImageView>(R.id.my_course_iv), item.product.image)
            }
            holder.setText(R.id.my_name_tv, item.product.storeName)
                .setText(R.id.my_qk_tv, item.product.keyword)

            holder.getView<ConstraintLayout>(R.id.my_order_cl).setOnClickListener {
                ProductDetailsActivity.start(context, item.product.id)
            }
        }
    }
}
