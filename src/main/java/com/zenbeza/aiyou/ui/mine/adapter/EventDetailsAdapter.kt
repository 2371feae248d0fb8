package com.zenbeza.aiyou.ui.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityDetailBean
import com.zenbeza.aiyou.ui.widget.CircularProgressView
import com.zenbeza.aiyou.util.GlideUtils

class EventDetailsAdapter(content: Context) :
    BaseQuickAdapter<ContestActivityDetailBean.DataDTO.UserProgressListDTO.RecordsDTO, BaseViewHolder>(
        R.layout.event_details_item
    ) {
    var content: Context = content
    override fun convert(
        holder: BaseViewHolder, item: ContestActivityDetailBean.DataDTO.UserProgressListDTO.RecordsDTO
    ) {
        GlideUtils.loadCircleImage1(context, item.avatar, holder.getView(R.id.details_item_iv))
        holder.setText(R.id.details_item_tv, item.userName)
        // The total is fixed at 100, so progress is a fraction scaled to a percent. 0.45 becomes
        // 45, and 0.456 also gives 45 because toInt truncates. A null progress shows as 0.
        holder.getView<CircularProgressView>(R.id.details_item_cp).setTotalProgress(100)
        if(item.progress != null) holder.getView<CircularProgressView>(R.id.details_item_cp).setProgress(
            (item.progress.toDouble()*100).toInt()
        ) else holder.getView<CircularProgressView>(R.id.details_item_cp).setProgress(0)
    }
}
