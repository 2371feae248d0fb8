/*
 * Lists device users followed by two fixed tiles, so the count is always the list size plus two.
 * User rows show a round avatar and the name. The name is colored against the user held in
 * HealthFragment.deviceUserModel: orange when its id matches the row, black otherwise.
 */
package com.zenbeza.aiyou.ui.health.adapter

import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.databinding.ItemDeviceUserBinding
import com.zenbeza.aiyou.retrofit.model.DeviceUserModel
import com.zenbeza.aiyou.ui.health.HealthFragment
import com.zenbeza.aiyou.util.GlideEngine

class DeviceUserAdapter(var list: List<DeviceUserModel>) :
    RecyclerView.Adapter<DeviceUserAdapter.ViewHolder>() {

    // Two extra items at the end: "add user" and "edit user"
    override fun getItemCount(): Int {
        return list.size + 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDeviceUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }


    inner class ViewHolder(private val binding: ItemDeviceUserBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(position: Int) {
            // With three users, positions 0 to 2 are users, 3 is the add tile and 4 is the edit
            // tile.
            if (position == list.size) {
                binding.mIvIcon.setImageResource(R.mipmap.ic_add)
                binding.mTvName.text = binding.root.context.getString(R.string.add_user)
            } else if (position == list.size + 1) {
                binding.mIvIcon.setImageResource(R.mipmap.ic_edit)
                binding.mTvName.text = binding.root.context.getString(R.string.edit_user)
            } else {
                val bean = list[position]
                if (!TextUtils.isEmpty(bean.icon)) {
                    GlideEngine.getInstance().loadCircle(itemView.context,Uri.parse(bean.icon),binding.mIvIcon)
                } else {
                    // The drawable is cleared when there is no icon, so a recycled row does not
                    // keep another user's avatar.
                    binding.mIvIcon.setImageDrawable(null)
                }
                binding.mTvName.text = bean.name ?: ""
                // When no user is selected, every row is colored black. When the selected model's
                // id is -1, the color is not set at all and the row keeps whatever color its view
                // already had.
                if (null==HealthFragment.deviceUserModel || -1!=HealthFragment.deviceUserModel!!.id){
                    if (null!=HealthFragment.deviceUserModel && HealthFragment.deviceUserModel!!.id==bean.id){
                        binding.mTvName.setTextColor(ContextCompat.getColor(itemView.context, R.color.bg_orange))
                    }else{
                        binding.mTvName.setTextColor(ContextCompat.getColor(itemView.context, R.color.tv_black_4))
                    }
                }

            }
        }
    }


}
