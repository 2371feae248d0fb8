/*
 * Binds new-product rows: the image, the name, a two-decimal price with a ￥ prefix styled through
 * TexteViewUtils, and optional comma-separated labels. Tapping a row opens redemption or product
 * details depending on isIntegral.
 */
package com.zenbeza.aiyou.ui.shop.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.shop.activity.ProductDetailsActivity
import com.zenbeza.aiyou.ui.shop.activity.RedemptionDetailsActivity
import com.zenbeza.aiyou.ui.shop.bean.ShopHotBean
import com.zenbeza.aiyou.util.GlideUtils
import com.zenbeza.aiyou.util.TexteViewUtils
import com.ruffian.library.widget.RConstraintLayout

class NewPrpductAdapter : BaseQuickAdapter<ShopHotBean.DataDTO, BaseViewHolder>(R.layout.shop2_new_item) {
    override fun convert(holder: BaseViewHolder, item: ShopHotBean.DataDTO) {
        GlideUtils.loadImage(holder.getView<ImageView>(R.id.new_item_iv), item.image)
        holder.setText(R.id.new_item_name_tv, item.storeName)
        // Formats the price to two decimals, so 9.5 becomes "9.50" and the text passed on is
        // "￥9.50".
        val price = String.format("%.2f", item.price)
        // The price text goes through TexteViewUtils instead of setText. Indices 0 to 1 of the
        // string cover the leading ￥ sign, and 32 is passed as the size argument.
        TexteViewUtils.textViewSize(
            "￥$price", 0, 1, 32,
            holder.getView(R.id.new_item_tv)
        )
        // Visibility is set in both branches because holders are reused. A row without labels must
        // hide a label view that an earlier item left visible.
        if (!TextUtils.isEmpty(item.parmLabel)) {
            holder.getView<LabelsView>(R.id.new_item_lab).visibility = View.VISIBLE
            val list: List<String> = item.parmLabel!!.split(",")
            if (list.isNotEmpty()) {
                holder.getView<LabelsView>(R.id.new_item_lab).setLabels(list)
            }
        } else {
            holder.getView<LabelsView>(R.id.new_item_lab).visibility = View.GONE
        }

        holder.getView<RConstraintLayout>(R.id.new_item_cl).setOnClickListener {
            item.isIntegral.let {
                if (it == 1) {
                    RedemptionDetailsActivity.start(context, item.id!!)
                } else {
                    ProductDetailsActivity.start(context, item.id!!)
                }
            }
        }


    }
}
