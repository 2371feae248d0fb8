package com.zenbeza.aiyou.ui.health.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.SetSkipModeDialogBean
import com.zenbeza.aiyou.util.DateUtil
import com.ruffian.library.widget.RConstraintLayout

class SetSkipModeDialogAdpter(
    var type:Int
) :BaseQuickAdapter<SetSkipModeDialogBean, BaseViewHolder>(R.layout.skip_mode_dialog_item){

    override fun convert(holder: BaseViewHolder, item: SetSkipModeDialogBean) {
        addChildClickViewIds(R.id.skip_mode_dilog_cl)
        if (item.target == 0){
            holder.setText(R.id.skip_mode_dilog_tv,context.resources.getString(R.string.customize))
        }else{
            if (type == 1){
                holder.setText(R.id.skip_mode_dilog_tv,item.target.toString())
            }else{
                holder.setText(R.id.skip_mode_dilog_tv, DateUtil.stringForTime(item.target))
            }
        }
        val helper = holder.getView<RConstraintLayout>(R.id.skip_mode_dilog_cl).helper
        if (item.isSelete){
            helper.setCornerRadius(40f)
            helper.setBackgroundColorNormal(context.resources.getColor(R.color.colors_676767))
            holder.getView<TextView>(R.id.skip_mode_dilog_tv).setTextColor(context.resources.getColor(R.color.white))
        }else{
            helper.setCornerRadius(0f)
            helper.setBackgroundColorNormal(context.resources.getColor(R.color.colors_272727))
            holder.getView<TextView>(R.id.skip_mode_dilog_tv).setTextColor(context.resources.getColor(R.color.tv_white_1))
        }
    }
}
