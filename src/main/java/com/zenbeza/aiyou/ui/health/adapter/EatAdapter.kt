/*
 * Binds food category tiles showing the item's text and an image whose URL is the text inserted
 * into a fixed path with a .png suffix. The tile background marks the selection.
 */
package com.zenbeza.aiyou.ui.health.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.EatBean
import com.zenbeza.aiyou.util.GlideUtils

class EatAdapter: BaseQuickAdapter<EatBean, BaseViewHolder> {
  constructor():super(R.layout.eat_item){
  }
    override fun convert(holder: BaseViewHolder, item: EatBean) {
       holder.setText(R.id.eat_tv,item.text)
        GlideUtils.loadImage(holder.getView(R.id.eat_iv),"http://images.example/food/top/cate/"+item.text+".png")
        // Both branches set the background, so a recycled tile does not keep a stale gray
        // highlight.
        if (item.isSelect){
            holder.getView<ConstraintLayout>(R.id.eat_cl).setBackgroundColor(context.resources.getColor(R.color.gray_F8F8F8_bg))
        }else{
            holder.getView<ConstraintLayout>(R.id.eat_cl).setBackgroundColor(context.resources.getColor(R.color.white))
        }
    }
}
