/*
 * Shows body-scale history rows through view binding on top of EmptyAdapter, which receives the
 * same list instance. For each ScaleDataModel, the row colours date, weight, BMI and score orange
 * when createTime is today. Weight is formatted by the sign flag and by the unit stored under
 * scaleUnit in MMKV.
 */
package com.zenbeza.aiyou.ui.health.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peng.ppscale.business.device.PPUnitType
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.databinding.ItemHistoricalDataScaleBinding
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel
import com.zenbeza.aiyou.ui.adapter.EmptyAdapter
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.TexteViewUtils

class ScaleHistoricalDataAdapter(list: MutableList<ScaleDataModel>) :
    EmptyAdapter<ScaleDataModel>(list as MutableList<ScaleDataModel?>) {
    /**
     * setData reads rows from this field, so it has to stay the same list the base adapter counts,
     * or positions will not line up.
     */
    var list: MutableList<ScaleDataModel> = list
    /**
     * Highlight color for today's rows; the value is orange-red.
     */
    val orange = Color.parseColor("#FF7F53")
    val black = Color.parseColor("#000000")
    override fun createMyViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding=ItemHistoricalDataScaleBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun bindMyViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders built by createMyViewHolder get data; any other holder type passed here is
        // left unbound.
        if (holder is ViewHolder) {
            holder.setData(position)
        }
    }
    inner class ViewHolder(private val binding: ItemHistoricalDataScaleBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        @SuppressLint("StringFormatInvalid", "SetTextI18n")
        fun setData(position: Int) {
            val data = list[position]
            // Today's rows turn the four texts orange and enlarge the last 4 characters of the
            // date text to size 25 via TexteViewUtils.
            if (DateUtil.isToday(data.createTime)) {
                binding.mTvYearMonth.setTextColor(orange)
                binding.mTvWeight.setTextColor(orange)
                binding.mTvBmi.setTextColor(orange)
                binding.mTvScore.setTextColor(orange)
                val text =
                    DateUtil.toFormatMMdd(data.createTime) + itemView.context.getString(R.string.todays)
                TexteViewUtils.textViewSize(
                    text,
                    text.length - 4,
                    text.length,
                    25,
                    binding.mTvYearMonth
                )
            } else {
                binding.mTvYearMonth.setTextColor(black)
                binding.mTvWeight.setTextColor(black)
                binding.mTvBmi.setTextColor(black)
                binding.mTvScore.setTextColor(black)
                binding.mTvYearMonth.text = DateUtil.toFormatMMdd(data.createTime)
            }
            // A ppSign of 1 shows the stored ppWeightKg number with an Lb suffix; any other or
            // null sign uses kg, switched to jin when scaleUnit matches PPUnitJin.
            if (data.ppSign == null || data.ppSign != 1) {
                binding.mTvWeight.text = data.ppWeightKg.toString() + "kg"
                if (MMKVUtils.getInt("scaleUnit") == PPUnitType.PPUnitJin.type) {
                    // Jin is kg doubled, so 60.5 kg shows as 121.0斤; an unset or unmatched unit
                    // keeps the kg text set above.
                    binding.mTvWeight.text = (data.ppWeightKg.toDouble() * 2).toString() + "斤"
                } else if (MMKVUtils.getInt("scaleUnit") == PPUnitType.Unit_KG.type) {
                    binding.mTvWeight.text = data.ppWeightKg.toString() + "kg"
                }
            } else {
                binding.mTvWeight.text = data.ppWeightKg.toString() + "Lb"
            }
            // BMI is rounded to one decimal, so 22.46 becomes 22.5.
            val text = String.format("%.1f", data.ppBmi)
            binding.mTvBmi.text=text
            binding.mTvScore.text = data.ppBodyScore.toString()
        }
    }

}
