/*
 * Binds health device entries into device_management_item rows, with the layout picked per entry
 * by whether its id is null. An entry with a null id shows only the device_item_cl container and a
 * blank image. An entry with an id shows its image, a delete icon, an edit icon and a name field.
 * The name field is made unfocusable on every bind, and only tapping the edit icon makes it
 * editable. Both icon taps report the row position and a view to the listener, which has to be set
 * through setItemOnClickInterface1 before either icon is tapped, since both handlers dereference
 * it with !!.
 */
package com.zenbeza.aiyou.ui.health.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.HealthDeviceMemberListBean
import com.zenbeza.aiyou.util.GlideUtils

class DeviceManagementAdapter : BaseQuickAdapter<HealthDeviceMemberListBean.ContentDTO,BaseViewHolder> {
    var content: Context

    constructor(content: Context) : super(R.layout.device_management_item) {
        this.content = content
    }

    var itemOnClickInterface: ItemOnClickInterface? = null
    fun setItemOnClickInterface1(itemOnClickInterface: ItemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface
    }

    /**
     * Rows are recycled, so both branches set every visibility and the image; a reused row that
     * last showed a device does not keep its icons or picture.
     */
    override fun convert(holder: BaseViewHolder, item: HealthDeviceMemberListBean.ContentDTO) {
         if (item.id==null){
             holder.getView<ConstraintLayout>(R.id.device_item_cl).visibility=View.VISIBLE
             holder.getView<ImageView>(R.id.device_item_delete_iv).visibility=View.GONE
             holder.getView<ImageView>(R.id.device_item_edit_iv).visibility=View.GONE
             holder.getView<EditText>(R.id.device_item_et).visibility=View.GONE
             // Resource id 0 clears the image view.
             holder.getView<ImageView>(R.id.device_item_iv).setImageResource(0)
         }else{
             holder.getView<ConstraintLayout>(R.id.device_item_cl).visibility=View.GONE
             holder.getView<ImageView>(R.id.device_item_delete_iv).visibility=View.VISIBLE
             holder.getView<ImageView>(R.id.device_item_edit_iv).visibility=View.VISIBLE
             holder.getView<EditText>(R.id.device_item_et).visibility=View.VISIBLE
             // Only a non-empty device URL is handed to GlideUtils; otherwise the image is cleared
             // so a recycled row does not show another device's picture.
             if (!TextUtils.isEmpty(item.healthDevice.getDeviceUrl())){
                 GlideUtils.loadImage(holder.getView(R.id.device_item_iv),item.healthDevice.getDeviceUrl())
             }else{
                 holder.getView<ImageView>(R.id.device_item_iv).setImageResource(0)
             }
             // The Bluetooth name wins when present; when it is null or empty, the health device's
             // product name is shown instead.
             if (TextUtils.isEmpty(item.bluetoothName)){
                 holder.setText(R.id.device_item_et,item.healthDevice.getProductName())
             }else{
                 holder.setText(R.id.device_item_et,item.bluetoothName)
             }
         }

        // The position is read from layoutPosition when the tap happens, not when the row is
        // bound, so it follows the row if items move.
        holder.getView<ImageView>(R.id.device_item_delete_iv).setOnClickListener(View.OnClickListener {
            itemOnClickInterface!!.onItemClick(holder.layoutPosition,holder.getView(R.id.device_item_delete_iv))
        })

        // Focus is reset on every bind, so a recycled row does not stay editable after an earlier
        // edit tap; only the edit icon's handler turns it back on.
        holder.getView<EditText>(R.id.device_item_et).isFocusable=false
        holder.getView<EditText>(R.id.device_item_et).isFocusableInTouchMode=false

        // Focusability is enabled before requestFocus, because requestFocus has no effect on a
        // view that cannot take focus.
        holder.getView<ImageView>(R.id.device_item_edit_iv).setOnClickListener {
            holder.getView<EditText>(R.id.device_item_et).isFocusable=true
            holder.getView<EditText>(R.id.device_item_et).isFocusableInTouchMode=true
            holder.getView<EditText>(R.id.device_item_et).requestFocus()
            itemOnClickInterface!!.onItemClick(holder.layoutPosition,holder.getView(R.id.device_item_et))
        }
    }

    interface ItemOnClickInterface {
        fun onItemClick(pos: Int,view: View)
    }
}
