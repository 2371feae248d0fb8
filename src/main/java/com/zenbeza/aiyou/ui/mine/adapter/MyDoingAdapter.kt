/*
 * Binds the user's contest activity records. Each row shows the name, the end time or a none
 * label, the cover image, a completion bar with a percentage label and two overlay images sized
 * from finishRate, and a caption picked by contestProject. The percentage label follows the bar
 * through a left margin computed from the same rate, so the bar, the overlay width and the label
 * position all come from one value. Taps on doing_item_cl reach the host through the adapter's
 * child-click listener.
 */
package com.zenbeza.aiyou.ui.mine.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityMylistBean
import com.zenbeza.aiyou.ui.widget.NumberProgressBar
import com.zenbeza.aiyou.util.GlideUtils

class MyDoingAdapter :
    BaseQuickAdapter<ContestActivityMylistBean.RecordsDTO, BaseViewHolder>(R.layout.my_doing_item) {
    override fun convert(holder: BaseViewHolder, item: ContestActivityMylistBean.RecordsDTO) {
        // This runs on every bind and registers doing_item_cl with the adapter, so a child-click
        // listener set by the host receives taps on it.
        addChildClickViewIds(R.id.doing_item_cl)
        // Every row's doing_item_rl is drawn at 30% opacity, whatever the record holds.
        holder.getView<RelativeLayout>(R.id.doing_item_rl).setAlpha(0.3f)
//        1  jump_rope  跳绳   2 dumbbell  哑铃  3  grip   握力
        if (item.endTime != null) {
            // The end_times text and the raw endTime string are joined with a full-width colon.
            holder.setText(R.id.doing_item_name_tv, item.name).setText(R.id.doing_item_time_tv, context.getString(R.string.end_times) + "：" + item.endTime)
        } else {
            holder.setText(R.id.doing_item_name_tv, item.name).setText(R.id.doing_item_time_tv, context.getString(R.string.end_times_none))

        }
        GlideUtils.loadImage(holder.getView<ImageView>(R.id.doing_item_iv), item.coverImg)

        // When finishRate is null, the bar is set to zero, the label cleared and both images hidden.
        // finishRate is a fraction scaled by 100 and truncated, e.g.
        // 0.456 gives progress 45 and "45%".
        if (item.finishRate != null) {
            // The maximum and colours are set on each bind with a rate, while the null branch
            // below sets only the progress.
            holder.getView<NumberProgressBar>(R.id.doing_item_seekBar).setMaxProgress(100)
            holder.getView<NumberProgressBar>(R.id.doing_item_seekBar).setBgColor(context.resources.getColor(R.color.colors_F3F3F3))
            holder.getView<NumberProgressBar>(R.id.doing_item_seekBar).setProgressColor(context.resources.getColor(R.color.colors_FF7F53))
            holder.getView<NumberProgressBar>(R.id.doing_item_seekBar).setProgress((item.finishRate!! * 100).toInt())
            holder.getView<TextView>(R.id.doing_item_seekBar_tv).setText((item.finishRate!!.toDouble() * 100).toInt().toString() + "%")
            // An exact 0.0 hides both overlay images, and any other rate shows them.
            if (item.finishRate == 0.0) {
                holder.getView<ImageView>(R.id.doing_item_seekBar_iv).visibility = View.INVISIBLE
                holder.getView<ImageView>(R.id.doing_item_seekBar_iv1).visibility = View.INVISIBLE
            } else {
                holder.getView<ImageView>(R.id.doing_item_seekBar_iv1).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.doing_item_seekBar_iv).visibility = View.VISIBLE
                // The overlay width is 570 times the rate, truncated, with the height fixed at 30;
                // for example, 0.5 gives a 285 by 30 view.
                val params = LinearLayout.LayoutParams((570 * item.finishRate!!).toInt(), 30)
                holder.getView<ImageView>(R.id.doing_item_seekBar_iv).setLayoutParams(params)
            }

            val layoutParams = holder.getView<TextView>(R.id.doing_item_seekBar_tv).layoutParams
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins((570 * item.finishRate!!).toInt() - 40, 0, 0, 0)
            holder.getView<TextView>(R.id.doing_item_seekBar_tv).setLayoutParams(layoutParams)
        } else {
            holder.getView<NumberProgressBar>(R.id.doing_item_seekBar).setProgress(0)
            holder.getView<TextView>(R.id.doing_item_seekBar_tv).setText("")
            holder.getView<ImageView>(R.id.doing_item_seekBar_iv).visibility = View.INVISIBLE
            holder.getView<ImageView>(R.id.doing_item_seekBar_iv1).visibility = View.INVISIBLE
        }
        // Codes other than 1, 2 or 3 do not set doing_item_complete_tv in this bind.
        when (item.contestProject) {
            1 -> {
                holder.setText(R.id.doing_item_complete_tv, context.getString(R.string.jump_ropes) + context.getString(R.string.complete_schedule))
            }
            2 -> {
                holder.setText(R.id.doing_item_complete_tv, context.getString(R.string.dumbbels) + context.getString(R.string.complete_schedule))
            }
            3 -> {
                holder.setText(R.id.doing_item_complete_tv, context.getString(R.string.grips) + context.getString(R.string.complete_schedule))
            }
        }

    }
}
