/*
 * Shows recommended devices in a RecyclerView, one row per model in the mutable list, each with a
 * cover image loaded from coverImg and the device name. submitList swaps the list contents in
 * place and redraws every row.
 */
package com.zenbeza.aiyou.ui.health.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenbeza.aiyou.databinding.ItemDeviceRecommendBinding
import com.zenbeza.aiyou.retrofit.model.DeviceRecommendModel
import com.zenbeza.aiyou.util.GlideEngine

class DeviceRecommendAdapter(var list: MutableList<DeviceRecommendModel>) :
    RecyclerView.Adapter<DeviceRecommendAdapter.ViewHolder>() {


    /** Shows these devices instead of the current ones. */
    fun submitList(devices: List<DeviceRecommendModel>?) {
        // Cleared in place rather than reassigned, so the list object passed to the constructor
        // stays the one the adapter reads; a null argument leaves it empty.
        list.clear()
        devices?.let { list.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDeviceRecommendBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.setData(position)
    }


    inner class ViewHolder(private val binding: ItemDeviceRecommendBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(position: Int) {
            // The bound position indexes straight into list, so the list must not shrink between
            // notifying and binding.
            val bean = list[position]
            GlideEngine.getInstance()
                .loadPhoto(itemView.context, Uri.parse(bean.coverImg), binding.mIv)
            binding.mTvName.text = bean.name
        }
    }


}
