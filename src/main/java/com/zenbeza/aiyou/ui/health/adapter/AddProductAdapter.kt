/*
 * Shows one titled row per category string, and each row hosts a nested AddProductAdapter1 grid of
 * devices taken from healthDeviceNewAllBean. convert reads the bean at bind time and the default
 * bean is empty, so setHealthDeviceNewAllBean1 should be called before rows are bound. Taps in a
 * nested list are forwarded to itemOnClickInterface as the outer row position and the inner
 * position.
 */
package com.zenbeza.aiyou.ui.health.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.HealthDeviceNewAllBean
import com.zenbeza.aiyou.util.RecyclerViewUtils

class AddProductAdapter(var content: Context) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.add_product_item) {
    /**
     * Holds only the nested adapter of the most recently bound row, because each convert call
     * replaces it.
     */
    var addProductAdapter1: AddProductAdapter1? = null
    var healthDeviceNewAllBean: HealthDeviceNewAllBean = HealthDeviceNewAllBean()
    var itemOnClickInterface: ItemOnClickInterface? = null
    fun setItemOnClickInterface1(itemOnClickInterface: ItemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface
    }
    fun setHealthDeviceNewAllBean1(healthDeviceNewAllBean: HealthDeviceNewAllBean) {
        this.healthDeviceNewAllBean = healthDeviceNewAllBean
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.product_tv,item)
        addProductAdapter1 = AddProductAdapter1(context)
        RecyclerViewUtils.setRecyclerViewAdapter(context, holder.getView<RecyclerView>(R.id.product_rv), addProductAdapter1!!,2)
        // Rows 0, 1 and 2 take type3, type4 and type5 respectively; any later row gets an empty
        // nested list.
        if (holder.position == 0) {
            addProductAdapter1!!.addData(healthDeviceNewAllBean.list.type3)
        } else if (holder.position == 1) {
            addProductAdapter1!!.addData(healthDeviceNewAllBean.list.type4)
        } else if (holder.position == 2) {
            addProductAdapter1!!.addData(healthDeviceNewAllBean.list.type5)
        }
        // itemOnClickInterface is dereferenced with !!, so it must be set through
        // setItemOnClickInterface1 before any nested item is tapped.
        addProductAdapter1!!.setOnItemClickListener { adapter, view, position ->
            itemOnClickInterface!!.onItemClick(holder.position,position)
        }
    }

    interface ItemOnClickInterface {
        fun onItemClick(addProductAdapterPos: Int,addProductAdapterPos1: Int)
    }
}
