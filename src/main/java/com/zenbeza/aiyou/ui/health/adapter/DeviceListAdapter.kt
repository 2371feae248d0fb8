/*
 * Shows one row per device name with an icon, a label and either a bind or a cancel button, chosen
 * by whether that device is already recorded. The host supplies a Context through setContent1 and
 * the names through setDeviceList1. onBindViewHolder hands off to the holder's setData, which
 * switches on the name string. Skip, scale and grip rows report clicks through
 * onItemBtnClickListener with a device type, a button type and the row position, while the
 * dumbbell row calls the DummbellManage SDK directly.
 */
package com.zenbeza.aiyou.ui.health.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obmevia.sdk.DummbellManage
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.databinding.ItemDeviceListBinding
import com.zenbeza.aiyou.helper.DeviceHelper
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.param.BtnTypeEnum
import com.zenbeza.aiyou.retrofit.param.DeviceTypeEnum

class DeviceListAdapter : RecyclerView.Adapter<DeviceListAdapter.ViewHolder>() {

    // 定义点击事件回调接口
    // 参数为 DeviceTypeEnum.SKIP, DeviceTypeEnum.SCALE 等
    var onItemBtnClickListener: ((deviceType: DeviceTypeEnum, btnType: BtnTypeEnum, position: Int) -> Unit)? =
        null

    /**
     * Passed to DummbellManage for the count and for binding, so setContent1 must run before any
     * dumbbell row is bound, or null is passed.
     */
    var content: Context? = null
    fun setContent1(content: Context) {
        this.content = content
    }

    var deviceList: List<String> = ArrayList()
    /**
     * Only swaps the list reference and does not notify the adapter, so the caller must trigger a
     * refresh for the new rows to appear.
     */
    fun setDeviceList1(list: List<String>) {
        this.deviceList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDeviceListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    override fun getItemCount(): Int = deviceList.size

    inner class ViewHolder(private val binding: ItemDeviceListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Matches the name by exact string against four literals. A name that matches none leaves
         * the views untouched, so a recycled holder keeps whatever its previous binding set.
         */
        fun setData(position: Int) {
            when (deviceList[position]) {
                "哑铃" -> {
                    binding.mIv.setImageResource(R.mipmap.ic_dumbbell)
                    binding.mTvName.text = "哑铃"

                    // Bound state comes from the SDK's stored dumbbell count, not from a MAC: a
                    // count of 1 shows cancel and 0 shows bind. Both buttons start the same bind
                    // flow.
                    if (DummbellManage.getInstance().getDumbbellCount(content) > 0) {
                        binding.mTvBind.visibility = View.GONE
                        binding.mTvCancel.visibility = View.VISIBLE
                        binding.mTvCancel.setOnClickListener {
                            DummbellManage.getInstance().startBindDevice(content)
                        }
                    } else {
                        binding.mTvBind.visibility = View.VISIBLE
                        binding.mTvCancel.visibility = View.GONE
                        binding.mTvBind.setOnClickListener {
                            DummbellManage.getInstance().startBindDevice(content)
                        }
                    }
                }
                "跳绳" -> {
                    binding.mTvName.text = "跳绳"
                    binding.mIv.setImageResource(R.mipmap.ic_skip)

                    // TextUtils.isEmpty is true for null or zero length, so an unset MAC means
                    // unbound and shows bind. The position sent is the one captured when this row
                    // was bound.
                    if (TextUtils.isEmpty(DeviceHelper.mac)) {
                        binding.mTvBind.visibility = View.VISIBLE
                        binding.mTvCancel.visibility = View.GONE
                        binding.mTvBind.setOnClickListener {
                            // 回调点击事件
                            onItemBtnClickListener?.invoke(DeviceTypeEnum.SKIP, BtnTypeEnum.BIND, position)
                        }
                    } else {
                        binding.mTvBind.visibility = View.GONE
                        binding.mTvCancel.visibility = View.VISIBLE
                        binding.mTvCancel.setOnClickListener {
                            // 回调点击事件
                            onItemBtnClickListener?.invoke(DeviceTypeEnum.SKIP, BtnTypeEnum.UNBIND, position)
                        }
                    }
                }
                "体脂秤" -> {
                    binding.mTvName.text = "体脂秤"
                    binding.mIv.setImageResource(R.mipmap.ic_body_fat_scale)

                    // The scale reads UserHelper.scaleMac rather than DeviceHelper but keeps the
                    // same rule: empty shows bind and reports BIND, while any other value shows
                    // cancel and reports UNBIND.
                    if (TextUtils.isEmpty(UserHelper.scaleMac)) {
                        binding.mTvBind.visibility = View.VISIBLE
                        binding.mTvCancel.visibility = View.GONE
                        binding.mTvBind.setOnClickListener {
                            // 回调点击事件
                            onItemBtnClickListener?.invoke(DeviceTypeEnum.SCALE, BtnTypeEnum.BIND, position)
                        }
                    } else {
                        binding.mTvBind.visibility = View.GONE
                        binding.mTvCancel.visibility = View.VISIBLE
                        binding.mTvCancel.setOnClickListener {
                            // 回调点击事件
                            onItemBtnClickListener?.invoke(DeviceTypeEnum.SCALE, BtnTypeEnum.UNBIND, position)
                        }
                    }
                }
                "握力器" -> {
                    binding.mTvName.text = "握力器"
                    binding.mIv.setImageResource(R.mipmap.grip_image)

                    // Grip state is read from DeviceHelper.gripMacs. Any non-empty value, whatever
                    // it holds, counts as bound and leads to an UNBIND report on tap.
                    if (TextUtils.isEmpty(DeviceHelper.gripMacs)) {
                        binding.mTvBind.visibility = View.VISIBLE
                        binding.mTvCancel.visibility = View.GONE
                        binding.mTvBind.setOnClickListener {
                            // 回调点击事件
                            onItemBtnClickListener?.invoke(DeviceTypeEnum.GRIP, BtnTypeEnum.BIND, position)
                        }
                    } else {
                        binding.mTvBind.visibility = View.GONE
                        binding.mTvCancel.visibility = View.VISIBLE
                        binding.mTvCancel.setOnClickListener {
                            // 回调点击事件
                            onItemBtnClickListener?.invoke(DeviceTypeEnum.GRIP, BtnTypeEnum.UNBIND, position)
                        }
                    }
                }
            }
        }
    }
}
