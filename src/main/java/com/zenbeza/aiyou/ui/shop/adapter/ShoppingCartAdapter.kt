/*
 * Renders each valid cart entry as a row with its product name, SKU, price and quantity, and turns
 * taps on the row's controls into bus events. The reduce, add, delete and row-container taps each
 * post the row's position on their own EventUtils channel, keyed by a Configs constant. This
 * adapter changes no cart data itself; whoever subscribes to those channels must update the items
 * and rebind. The selection icon only mirrors item.isSelect.
 */
package com.zenbeza.aiyou.ui.shop.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.shop.bean.CartListBean
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GlideUtils
import com.ruffian.library.widget.RConstraintLayout

class ShoppingCartAdapter: BaseQuickAdapter<CartListBean.DataDTO.ValidDTO, BaseViewHolder>(R.layout.shopping_car_item) {
    override fun convert(holder: BaseViewHolder, item: CartListBean.DataDTO.ValidDTO) {
        addChildClickViewIds(R.id.car_item_cl)
        holder.setText(R.id.car_item_name_tv,item.productInfo.storeName)
            .setText(R.id.car_item_sku_tv,item.productInfo.attrInfo.sku)
            .setText(R.id.car_item_price_tv,"￥"+item.productInfo.attrInfo.price)
            .setText(R.id.car_item_et,item.cartNum.toString())
        GlideUtils.loadImage(holder.getView(R.id.car_item_image_iv),item.productInfo.image)
        // layoutPosition is read when the tap happens, not at bind time, so the posted index
        // follows the row after items shift; each rebind replaces these listeners.
        holder.getView<TextView>(R.id.car_item_reduce_tv).setOnClickListener {
            EventUtils.get(Configs.CARREDUCE,Int::class.java).post(holder.layoutPosition)
        }
        holder.getView<TextView>(R.id.car_item_add_tv).setOnClickListener {
            EventUtils.get(Configs.CARADD,Int::class.java).post(holder.layoutPosition)
        }
        holder.getView<TextView>(R.id.car_item_delete_tv).setOnClickListener {
            EventUtils.get(Configs.CARDELETE,Int::class.java).post(holder.layoutPosition)
        }
        // Both branches set an image, so a recycled view never keeps the previous row's selection
        // icon.
        if (item.isSelect){
            holder.getView<ImageView>(R.id.car_item_iv).setImageResource(R.mipmap.message_select)
        }else{
            holder.getView<ImageView>(R.id.car_item_iv).setImageResource(R.mipmap.message_un)
        }
        // The tap does not toggle anything here; the icon changes only after a subscriber flips
        // isSelect and the row is rebound.
        holder.getView<RConstraintLayout>(R.id.car_item_cl).setOnClickListener {
            EventUtils.get(Configs.CARSELECR,Int::class.java).post(holder.layoutPosition)
        }

    }
}
