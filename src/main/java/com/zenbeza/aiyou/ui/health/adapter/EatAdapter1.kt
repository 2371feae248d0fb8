/*
 * Binds food rows with an image from foodImg, the food name and a LabelsView of tags taken from
 * foodTitle. Taps on eat_cl are registered as child clicks for the base adapter's child-click
 * listener.
 */
package com.zenbeza.aiyou.ui.health.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.EatActivityBean
import com.zenbeza.aiyou.util.GlideUtils

class EatAdapter1: BaseQuickAdapter<EatActivityBean.DataDTO.ListDTO, BaseViewHolder> {
  constructor():super(R.layout.eat_item1){
  }
    override fun convert(holder: BaseViewHolder, item: EatActivityBean.DataDTO.ListDTO) {
        addChildClickViewIds(R.id.eat_cl)
        GlideUtils.loadImage(holder.getView(R.id.eat_iv),item.foodImg)
        holder.setText(R.id.eat_tv,item.foodName)
        if (!TextUtils.isEmpty(item.foodTitle)){
            val labelsView = holder.getView(R.id.eat_lab) as LabelsView
            // Newlines are removed before splitting on commas, so "low fat,\nhigh fiber" gives
            // "low fat" and "high fiber"; spaces are kept, so "a, b" gives "a" and " b".
            val replace = item.foodTitle.replace("\n", "")
            val split = replace.split(",")
            labelsView.setLabels(split)
        }else{
            (holder.getView(R.id.eat_lab) as LabelsView).setLabels(emptyList<String>())
        }

    }
}
