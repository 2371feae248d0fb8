/*
 * Binds each device entry to an add_product_item1 cell, loading deviceUrl into the image through
 * GlideEngines and showing productName.
 */
package com.zenbeza.aiyou.ui.health.adapter

import android.content.Context
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.HealthDeviceNewAllBean
import com.zenbeza.aiyou.util.GlideEngines

class AddProductAdapter1(var content: Context) :
    BaseQuickAdapter<HealthDeviceNewAllBean.ListDTO.DeviceDTO, BaseViewHolder>(R.layout.add_product_item1) {
    override fun convert(holder: BaseViewHolder, item: HealthDeviceNewAllBean.ListDTO.DeviceDTO) {
        GlideEngines.createGlideEngine().loadImage(context, item.deviceUrl, holder.getView<ImageView>(R.id.add_item1_iv))
        holder.setText(R.id.add_item1_tv,item.productName)
        // Registers product_cl1 for child-click events on every bind, while AddProductAdapter
        // listens for whole-item clicks instead.
        addChildClickViewIds(R.id.product_cl1)
    }
}
