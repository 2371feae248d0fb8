/*
 * Shows a dropdown popup that lists device users from the given list in a vertical RecyclerView. A
 * tap on a row is turned into an id, passed to the click listener, and then the popup closes.
 * showPopupWindow toggles the popup under an anchor view, and touches outside the popup also close
 * it.
 */
package com.zenbeza.aiyou.ui.widget.pw

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenbeza.aiyou.databinding.PwDeviceUserBinding
import com.zenbeza.aiyou.retrofit.model.DeviceUserModel
import com.zenbeza.aiyou.ui.health.adapter.DeviceUserAdapter

class DeviceUserPw(private var mContext: Activity, val list: MutableList<DeviceUserModel>) :
    PopupWindow() {
    val adapter = DeviceUserAdapter(list)

    private var onBtnClickListener: ((Int) -> Unit)? = null
    fun setOnBtnClickListener(l: (Int) -> Unit) { onBtnClickListener = l }

    init {
        val binding = PwDeviceUserBinding.inflate(mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        binding.mRvList.layoutManager = LinearLayoutManager(mContext)
        // The last two rows map to the ids -1 and -2, and other rows pass their position. For
        // example, with 5 rows, 4 gives -1, 3 gives -2, and 0 to 2 pass unchanged.
        binding.mRvList.setOnItemClickListener { view, position ->
            var devId = position
            if (position == adapter.itemCount - 1){
                devId = -1
            }else if (position == adapter.itemCount - 2){
                devId = -2
            }
            // The popup is dismissed even when no listener is set.
            onBtnClickListener?.invoke(devId)
            dismiss()
        }
        binding.mRvList.adapter = adapter
        //设置弹窗宽高
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT

        //设置弹窗可获取焦点
        this.isFocusable = true
        // A background drawable together with isOutsideTouchable lets a touch outside the popup
        // close it.
        this.setBackgroundDrawable(ColorDrawable())
        this.contentView = binding.root
        this.isOutsideTouchable = true
    }

    fun showPopupWindow( view : View) {
        // A second call while the popup is showing closes it instead of showing it again.
        if (!this.isShowing){
            // 以下拉方式显示popupwindow
            this.showAsDropDown(view)
        } else {
            this.dismiss()
        }
    }

}
