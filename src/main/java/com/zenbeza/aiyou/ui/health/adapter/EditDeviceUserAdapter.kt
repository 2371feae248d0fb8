/*
 * Lists device users for editing, each row showing a round avatar, the name and Edit and Delete
 * buttons. Taps call onItemBtnClickListener with BtnTypeEnum.EDIT or DELETE and the row position,
 * and do nothing while no listener is set.
 */
package com.zenbeza.aiyou.ui.health.adapter

import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenbeza.aiyou.databinding.ItemEditDeviceUserBinding
import com.zenbeza.aiyou.retrofit.model.DeviceUserModel
import com.zenbeza.aiyou.retrofit.param.BtnTypeEnum
import com.zenbeza.aiyou.util.GlideEngine

class EditDeviceUserAdapter(var list: MutableList<DeviceUserModel>) :
    RecyclerView.Adapter<EditDeviceUserAdapter.ViewHolder>() {

     var onItemBtnClickListener: ((BtnTypeEnum, Int) -> Unit)? = null

    /**
     * The JvmName is needed because the list property's own getter already has the JVM name
     * getList; without it the two would clash.
     */
    @JvmName("listOf") fun getList() = list

    /**
     * The property's setter already owns the JVM name setOnItemBtnClickListener, so this function
     * is renamed to onItemBtnClick for Java callers.
     */
    @JvmName("onItemBtnClick") fun setOnItemBtnClickListener(l: (BtnTypeEnum, Int) -> Unit) { onItemBtnClickListener = l }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemEditDeviceUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }


    inner class ViewHolder(private val binding: ItemEditDeviceUserBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(position: Int) {
            val bean = list[position]
            if (!TextUtils.isEmpty(bean.icon)) {
                GlideEngine.getInstance().loadCircle(itemView.context,Uri.parse(bean.icon),binding.mIvIcon)
            }
            binding.mTvName.text = bean.name ?: ""
            binding.mTvEdit.setOnClickListener {
                // The position reported is the one captured when this row was bound.
                onItemBtnClickListener?.invoke(BtnTypeEnum.EDIT,position)
            }
            binding.mTvDelete.setOnClickListener {
                onItemBtnClickListener?.invoke(BtnTypeEnum.DELETE,position)
            }
        }
    }


}
