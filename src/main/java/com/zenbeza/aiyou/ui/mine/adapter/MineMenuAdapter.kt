/*
 * Shows four menu entries, each a label from names and an icon from one of two built-in icon
 * arrays chosen by type. RecyclerView asks getItemCount for the size, then onBindViewHolder passes
 * each position to ViewHolder.setData. setData reads type, names and the icon arrays from the
 * outer adapter.
 */
package com.zenbeza.aiyou.ui.mine.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.databinding.ItemMineMenuBinding

class MineMenuAdapter(val type: Int, var names: List<String>) :
    RecyclerView.Adapter<MineMenuAdapter.ViewHolder>() {

    /**
     * These are the icons for type 1, in display order. Both arrays hold four entries to match the
     * fixed item count, so names must also hold at least four entries or indexing throws.
     */
    val icons = arrayOf(R.mipmap.my_sc, R.mipmap.ic_footprint, R.mipmap.ic_coupon, R.mipmap.ic_order)
    val icons1 = arrayOf(R.mipmap.ic_mine_coures, R.mipmap.ic_mine_device, R.mipmap.ic_mine_activity, R.mipmap.ic_mine_sports)

    override fun getItemCount(): Int {
        // Any other type gives an empty list, so setData never runs for it.
        return if (type == 1 || type == 2) 4 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMineMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    inner class ViewHolder(binding: ItemMineMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val binding: ItemMineMenuBinding

        init {
            this.binding = binding
        }

        fun setData(position: Int) {
            val context = itemView.context
            when (type) {
                1 -> {
                    binding.mTv.text = names[position]
                    binding.mIv.setBackgroundResource(icons[position])
                }

                2 -> {
                    binding.mTv.text = names[position]
                    // getDimension already returns pixels for the device, so the size is applied
                    // in px units and is not scaled a second time.
                    binding.mTv.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimension(R.dimen.sp_12)
                    )
                    binding.mIv.setBackgroundResource(icons1[position])

                }
            }
        }
    }
}
