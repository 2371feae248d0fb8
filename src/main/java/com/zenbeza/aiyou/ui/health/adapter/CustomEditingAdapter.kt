/*
 * Renders titled sections, each holding its own nested vertical list whose items can be dragged up
 * or down. convert sets the title, builds a new CustomEditingAdapter1 for the row's inner
 * RecyclerView through RecyclerViewUtils, fills it by layout position, then turns on the inner
 * adapter's drag module with this class as its drag listener.
 */
package com.zenbeza.aiyou.ui.health.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.CustomEditingBean
import com.zenbeza.aiyou.ui.health.bean.CustomEditingBean1
import com.zenbeza.aiyou.util.RecyclerViewUtils

class CustomEditingAdapter :
    BaseQuickAdapter<CustomEditingBean, BaseViewHolder>(R.layout.item_custom_editing),
    DraggableModule, OnItemDragListener {
    /**
     * Refers to the inner adapter built by the most recent convert call; each bind replaces it, so
     * it only ever points at the last row bound.
     */
    var customEditingAdapter1: CustomEditingAdapter1? = null

    override fun convert(holder: BaseViewHolder, item: CustomEditingBean) {
        holder.setText(R.id.item_custom_tv, item.title)
        // A fresh inner adapter is made on every bind, including a recycled holder's rebind, so a
        // row's items are rebuilt rather than carried over.
        customEditingAdapter1 = CustomEditingAdapter1()
        RecyclerViewUtils.setRecyclerViewAdapter(
            context,
            holder.getView(R.id.item_custom_rv),
            customEditingAdapter1,
            RecyclerViewUtils.VERTICAL
        )
        // Contents depend only on layoutPosition: row 0 gets one item, the BMI entry, with true as
        // its second argument; row 1 gets sixteen entries, all false; any other row gets none and
        // shows an empty inner list.
        when {
            holder.layoutPosition == 0 ->
                customEditingAdapter1?.addData(CustomEditingBean1("BMI", true))
            holder.layoutPosition == 1 -> {
                customEditingAdapter1?.addData(CustomEditingBean1("体脂率", false))
                customEditingAdapter1?.addData(CustomEditingBean1("肌肉量", false))
                customEditingAdapter1?.addData(CustomEditingBean1("体水分率", false))
                customEditingAdapter1?.addData(CustomEditingBean1("骨量", false))
                customEditingAdapter1?.addData(CustomEditingBean1("基础代谢", false))
                customEditingAdapter1?.addData(CustomEditingBean1("身体年龄", false))
                customEditingAdapter1?.addData(CustomEditingBean1("内脏脂肪等级", false))
                customEditingAdapter1?.addData(CustomEditingBean1("蛋白质率", false))
                customEditingAdapter1?.addData(CustomEditingBean1("标准体重", false))
                customEditingAdapter1?.addData(CustomEditingBean1("控制体重", false))
                customEditingAdapter1?.addData(CustomEditingBean1("去脂体重", false))
                customEditingAdapter1?.addData(CustomEditingBean1("脂肪量", false))
                customEditingAdapter1?.addData(CustomEditingBean1("身体类型", false))
                customEditingAdapter1?.addData(CustomEditingBean1("身体得分", false))
                customEditingAdapter1?.addData(CustomEditingBean1("皮下脂肪率", false))
                customEditingAdapter1?.addData(CustomEditingBean1("骨骼肌率", false))
            }
        }
        // Drag is set up after the data is added, and the !! calls rely on the assignment above;
        // the move flags allow only UP or DOWN, matching the vertical layout given to the inner
        // list.
        customEditingAdapter1!!.draggableModule.isDragEnabled = true
        customEditingAdapter1!!.draggableModule.setOnItemDragListener(this)
        customEditingAdapter1!!.draggableModule.itemTouchHelperCallback
            .setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN)
        customEditingAdapter1!!.setOnItemChildClickListener { adapter, view, i ->
            customEditingAdapter1!!.data[i].isAdd
        }
    }

    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
    }

    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder,
        from: Int,
        target: RecyclerView.ViewHolder,
        to: Int
    ) {
    }

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
    }
}
