package com.zenbeza.aiyou.ui.health.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.databinding.ItemHistoricalDataSkipBinding
import com.zenbeza.aiyou.retrofit.model.SkipDataModel
import com.zenbeza.aiyou.ui.adapter.EmptyAdapter
import com.zenbeza.aiyou.util.ByteUtil
import com.zenbeza.aiyou.util.DateUtil

class SkipHistoricalDataAdapter(
    var list: List<SkipDataModel>
) : EmptyAdapter<SkipDataModel>(list) {

    val orange = Color.parseColor("#FF7F53")
    val black = Color.BLACK

    inner class ViewHolder(private val binding: ItemHistoricalDataSkipBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(position: Int) {
            val model = list[position]
            if (DateUtil.isToday(model.createTime)) {
                binding.mTvYearMonth.setTextColor(orange)
                binding.mTvNumber.setTextColor(orange)
                binding.mTvTime.setTextColor(orange)
                binding.mTvKcal.setTextColor(orange)
                binding.mTvYearMonth.text =
                    DateUtil.toFormatMMdd(model.createTime) + itemView.context.getString(R.string.todays)
            } else {
                binding.mTvYearMonth.setTextColor(black)
                binding.mTvNumber.setTextColor(black)
                binding.mTvTime.setTextColor(black)
                binding.mTvKcal.setTextColor(black)
                binding.mTvYearMonth.text = DateUtil.toFormatMMdd(model.createTime)
            }
            binding.mTvNumber.text = "${model.num}"
            binding.mTvTime.text = DateUtil.stringForTime(model.sportTime.toInt())
            binding.mTvKcal.text = "${ByteUtil.format2(model.calorie)}"
        }
    }

    override fun createMyViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemHistoricalDataSkipBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun bindMyViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.setData(position)
        }
    }

}
