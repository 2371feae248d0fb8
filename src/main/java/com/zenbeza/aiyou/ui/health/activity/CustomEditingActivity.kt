/*
 * Lets the user choose which body metrics are shown and in what order, using two lists:
 * customEditingAdapter1 holds the shown titles and customEditingAdapter2 the hidden ones. initData
 * restores both lists from MMKV, where each is stored as one string of titles joined by commas,
 * and fills in defaults on first use. It then turns on up/down dragging in both lists. Tapping an
 * item's icon moves its title to the end of the other list. Nothing is saved until customTv1 is
 * tapped, which writes both lists back, posts refresh_body_data and closes the screen, so titles
 * must not contain commas.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.ItemTouchHelper
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityCustomEditingBinding
import com.zenbeza.aiyou.ui.health.adapter.CustomEditingAdapter1
import com.zenbeza.aiyou.ui.health.bean.CustomEditingBean1
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils

class CustomEditingActivity :
    BaseActivity<ActivityCustomEditingBinding>() {


    //体脂率，肌肉量，体水分率，骨量，基础代谢
    //身体年龄，内脏脂肪等级，蛋白质率，标准体重，控制体重
    //去脂体重，脂肪量，身体类型，身体得分，皮下脂肪率
    //骨骼肌率，肌肉控制量，脂肪控制量，健康等级，肥胖等级
    //健康评估，心率
    var customEditingAdapter1: CustomEditingAdapter1? = null

    /**
     * Holds the hidden titles; its items are built with false, while shown items are built with
     * true.
     */
    var customEditingAdapter2: CustomEditingAdapter1? = null
    override fun initData() {
        var bind = getViewBinding()
        customEditingAdapter1 = CustomEditingAdapter1()
        customEditingAdapter2 = CustomEditingAdapter1()
        RecyclerViewUtils.setRecyclerViewAdapter(
            this, bind.customRv, customEditingAdapter1!!, RecyclerViewUtils.VERTICAL
        )
        RecyclerViewUtils.setRecyclerViewAdapter(
            this, bind.customRv1, customEditingAdapter2!!, RecyclerViewUtils.VERTICAL
        )

        // On first run the shown list starts with only BMI and is saved at once, so later launches
        // take the restore branch. The stored form has no trailing comma, e.g. "BMI,体脂率".
        if (TextUtils.isEmpty(MMKVUtils.get("customEditingAdapter1"))) {
            customEditingAdapter1?.addData(CustomEditingBean1("BMI", true))
            var sb = StringBuilder()
            for (i in customEditingAdapter1!!.data.indices) {
                if (i == 0) {
                    sb.append(customEditingAdapter1!!.data[i].title)
                } else {
                    sb.append("," + customEditingAdapter1!!.data[i].title)


                }
            }
            MMKVUtils.set("customEditingAdapter1", sb.toString())
        } else {
            var oldText = MMKVUtils.get("customEditingAdapter1")
            // Each comma-separated piece becomes a shown item, keeping the saved order.
            var oldTextArr = oldText.split(",")
            for (i in oldTextArr.indices) {
                customEditingAdapter1?.addData(CustomEditingBean1(oldTextArr[i], true))
            }

        }
        // 23 items in total: when all of them are shown, nothing is left to hide
        if (customEditingAdapter1!!.data.size != 23) {
            // With BMI already in the shown list, these 22 metrics make up the full set of 23 that
            // the size check above relies on.
            if (TextUtils.isEmpty(MMKVUtils.get("customEditingAdapter2"))) {
                customEditingAdapter2?.addData(CustomEditingBean1("体脂率", false))
                customEditingAdapter2?.addData(CustomEditingBean1("肌肉量", false))
                customEditingAdapter2?.addData(CustomEditingBean1("体水分率", false))
                customEditingAdapter2?.addData(CustomEditingBean1("骨量", false))
                customEditingAdapter2?.addData(CustomEditingBean1("基础代谢", false))
                customEditingAdapter2?.addData(CustomEditingBean1("身体年龄", false))
                customEditingAdapter2?.addData(CustomEditingBean1("内脏脂肪等级", false))
                customEditingAdapter2?.addData(CustomEditingBean1("蛋白质率", false))
                customEditingAdapter2?.addData(CustomEditingBean1("标准体重", false))
                customEditingAdapter2?.addData(CustomEditingBean1("控制体重", false))
                customEditingAdapter2?.addData(CustomEditingBean1("去脂体重", false))
                customEditingAdapter2?.addData(CustomEditingBean1("脂肪量", false))
                customEditingAdapter2?.addData(CustomEditingBean1("身体类型", false))
                customEditingAdapter2?.addData(CustomEditingBean1("身体得分", false))
                customEditingAdapter2?.addData(CustomEditingBean1("皮下脂肪率", false))
                customEditingAdapter2?.addData(CustomEditingBean1("骨骼肌率", false))
                customEditingAdapter2?.addData(CustomEditingBean1("肌肉控制量", false))
                customEditingAdapter2?.addData(CustomEditingBean1("脂肪控制量", false))
                customEditingAdapter2?.addData(CustomEditingBean1("健康等级", false))
                customEditingAdapter2?.addData(CustomEditingBean1("肥胖等级", false))
                customEditingAdapter2?.addData(CustomEditingBean1("健康评估", false))
                customEditingAdapter2?.addData(CustomEditingBean1("心率", false))
                var sb = StringBuilder()
                for (i in customEditingAdapter2!!.data.indices) {
                    if (i == 0) {
                        sb.append(customEditingAdapter2!!.data[i].title)
                    } else {
                        sb.append("," + customEditingAdapter2!!.data[i].title)


                    }
                }
                MMKVUtils.set("customEditingAdapter2", sb.toString())
            } else {

                // Restores the hidden titles in their saved order.
                var oldText1 = MMKVUtils.get("customEditingAdapter2")
                var oldTextArr1 = oldText1.split(",")
                if (oldTextArr1.isNotEmpty()) {
                    for (i in oldTextArr1.indices) {
                        // Skips blank pieces, e.g. "a,,b" adds only a and b.
                        if (oldTextArr1[i] != "") {

                            customEditingAdapter2?.addData(
                                CustomEditingBean1(
                                    oldTextArr1[i],
                                    false
                                )
                            )
                        }
                    }
                }
            }
        } else {
            // All 23 metrics are shown, so the stored hidden list is cleared and cannot bring back
            // duplicates on the next launch.
            MMKVUtils.set("customEditingAdapter2", "")
        }

        // Dragging is limited to vertical moves within each list; the reordered data list is the
        // order that the save button writes.
        customEditingAdapter1!!.draggableModule.isDragEnabled = true
        customEditingAdapter1!!.draggableModule.itemTouchHelperCallback.setDragMoveFlags(
            ItemTouchHelper.UP or
                    ItemTouchHelper.DOWN
        )
        customEditingAdapter2!!.draggableModule.isDragEnabled = true
        customEditingAdapter2!!.draggableModule.itemTouchHelperCallback.setDragMoveFlags(
            ItemTouchHelper.UP or
                    ItemTouchHelper.DOWN
        )

        customEditingAdapter1!!.addChildClickViewIds(R.id.item1_custom_iv)

        // Moves a shown item to the end of the hidden list.
        customEditingAdapter1!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.item1_custom_iv) {
                // The title is read before removeAt, because removing the item shifts the later
                // positions.
                var title = customEditingAdapter1!!.data[position].title
                customEditingAdapter2!!.addData(CustomEditingBean1(title, false))
                customEditingAdapter1!!.removeAt(position)
                customEditingAdapter1!!.notifyDataSetChanged()
                customEditingAdapter2!!.notifyDataSetChanged()
            }
        }
        customEditingAdapter2!!.addChildClickViewIds(R.id.item1_custom_iv)
        // Mirror of the handler above: moves a hidden item to the end of the shown list and marks
        // it true.
        customEditingAdapter2!!.setOnItemChildClickListener { adapter, view, position ->

            if (view.id == R.id.item1_custom_iv) {
                var title = customEditingAdapter2!!.data[position].title
                customEditingAdapter1!!.addData(CustomEditingBean1(title, true))
                customEditingAdapter2!!.removeAt(position)
                customEditingAdapter1!!.notifyDataSetChanged()
                customEditingAdapter2!!.notifyDataSetChanged()
            }
        }
        // Saves both lists in their current on-screen order. Leaving the screen any other way
        // drops all moves and drags made here.
        bind.customTv1.setOnClickListener {

            // An empty shown list is refused with a toast, so the stored shown string is never
            // written empty.
            if (customEditingAdapter1!!.data.size == 0) {
                showToast("请至少添加一项数据")
                return@setOnClickListener
            }
            var sb = StringBuilder()
            for (i in customEditingAdapter1!!.data.indices) {
                if (i == 0) {
                    sb.append(customEditingAdapter1!!.data[i].title)
                } else {
                    sb.append("," + customEditingAdapter1!!.data[i].title)


                }
            }
            MMKVUtils.set("customEditingAdapter1", sb.toString())

            var sb1 = StringBuilder()
            for (i in customEditingAdapter2!!.data.indices) {
                if (i == 0) {
                    sb1.append(customEditingAdapter2!!.data[i].title)
                } else {
                    sb1.append("," + customEditingAdapter2!!.data[i].title)


                }
            }
            // If every metric is shown, this stores an empty string, which matches the cleared
            // state set in initData.
            MMKVUtils.set("customEditingAdapter2", sb1.toString())

            // The payload is empty, so the event only signals listeners that the stored selection
            // has changed.
            EventUtils.get("refresh_body_data", String::class.java).post("")

            finish()
        }

    }

    companion object {
        /**
         * Opens the screen with no extras, since all of its state is read from MMKV.
         */
        fun start(context: Context) {
            val starter = Intent(context, CustomEditingActivity::class.java)
            context.startActivity(starter)
        }
    }
}
