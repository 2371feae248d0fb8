/*
 * Fills a three-column nutrition table row from a NutritionDetailsAdapterBean, setting the
 * nutrient name, its content and its nrv value straight into three text views with no formatting.
 */
package com.zenbeza.aiyou.ui.health.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.NutritionDetailsAdapterBean

class NutritionDetailsAdapter :  BaseQuickAdapter<NutritionDetailsAdapterBean, BaseViewHolder>(R.layout.nutrition_details_item){
    override fun convert(holder: BaseViewHolder, item: NutritionDetailsAdapterBean) {
        holder.setText(R.id.nutrition_item_tv1,item.nutrient)
            .setText(R.id.nutrition_item_tv2,item.content)
            .setText(R.id.nutrition_item_tv3,item.nrv)

    }
}
