/*
 * Lists the logged-in user's device members and lets the user pick the active member, add an adult
 * or baby member, or delete members while in edit mode. queryUser fetches the list, rebuilds the
 * adapter and appends an empty entry that acts as the add cell. It runs at startup, after each
 * successful delete and whenever a "device_user_save" event arrives. Picking a member stores it in
 * HealthFragment.deviceUserModel and a persisted baby flag, posts "MemberManagementPush" and
 * closes the screen.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityMemberManagementBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberUserService
import com.zenbeza.aiyou.retrofit.base.BaseDeleteObserver
import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.base.BaseListObserver
import com.zenbeza.aiyou.retrofit.model.DeviceUserModel
import com.zenbeza.aiyou.ui.health.HealthFragment
import com.zenbeza.aiyou.ui.health.adapter.MemberManagementAdapter
import com.zenbeza.aiyou.ui.widget.dialog.HintDialog
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.lxj.xpopup.XPopup
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

@SuppressLint("CheckResult")
class MemberManagementActivity : BaseActivity<ActivityMemberManagementBinding>() {
    /**
     * True while delete icons are shown; it also makes a tap on a member open it for editing
     * instead of selecting it.
     */
    var isEdit = false
    /**
     * Latest server response, so its data never includes the add cell.
     */
    var deviceUserModelList: BaseListEntity<DeviceUserModel>? = null
    var memberManagementAdapter: MemberManagementAdapter? = null

    override fun initData() {
        viewBinding.memberIv.setOnClickListener { finish() }
        memberManagementAdapter = MemberManagementAdapter()
        RecyclerViewUtils.setRecyclerViewAdapter(this, viewBinding.memberRv, memberManagementAdapter!!, 3)
        memberManagementAdapter!!.addChildClickViewIds(R.id.item_member_iv3, R.id.item_member_iv)
        memberManagementAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.item_member_iv3) {
                // The adapter holds the real members plus the add cell, so a size of 2 means only
                // one real member is left, and that member cannot be deleted.
                if (memberManagementAdapter!!.data.size == 2) {
                    showToast("至少保留一位成员")
                    return@setOnItemChildClickListener
                }
                val dialog = HintDialog(mContext, "是否删除该成员")
                dialog.setOnBtnConfirmClickListener {
                    dialog.dismiss()
                    delete(position)
                }
                dialog.setOnBtnCancelClickListener { dialog.dismiss() }
                dialog.show()
            } else if (view.id == R.id.item_member_iv) {
                Log.d("tzj", deviceUserModelList!!.data.size.toString())
                Log.d("tzj", "position=$position")
                // The add cell sits right after the server entries, so its position equals the
                // server list size; with 3 members it is at position 3.
                if (deviceUserModelList!!.data.size == position) {
                    val memberTypes= arrayOf<String>("成人","婴儿")
                    // The chosen index goes to AddMemberActivity with an empty model, so 0 is
                    // adult and 1 is baby, in the order of memberTypes.
                    XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asBottomList("选择成员类型", memberTypes, null
                        ) { pos: Int, text: String? ->
                            AddMemberActivity.Companion.start(this,pos, DeviceUserModel())
                        }
                        .show()
                } else {
                    if (isEdit) {
                        // Passes -1 instead of a type index, together with the existing model, so
                        // AddMemberActivity receives the member to edit.
                        AddMemberActivity.Companion.start(this,-1, memberManagementAdapter!!.data[position])
                        return@setOnItemChildClickListener
                    }
                    // Persists whether the chosen member is a baby (isBaby == 1) under "tzcIsBaby"
                    // before the selection is published.
                    if (deviceUserModelList!!.data[position].isBaby == 1) {
                        MMKVUtils.set("tzcIsBaby",true)
                    } else {
                        MMKVUtils.set("tzcIsBaby",false)
                    }
                    // The shared active member is set before the event is posted, so listeners
                    // read the new value.
                    HealthFragment.deviceUserModel =deviceUserModelList!!.data[position]
                    EventUtils.get("MemberManagementPush", String::class.java).post("")
                    finish()
                }
            }
        }
        queryUser()
        // Toggles edit mode and sets showDelete on every row, including the add cell, then redraws
        // all rows.
        viewBinding.memberTv1.setOnClickListener {
            if (isEdit) {
                isEdit = false
                val data: MutableList<DeviceUserModel> = memberManagementAdapter!!.data
                Log.e("tzj", data.size.toString())
                for (i in data.indices) {
                    data[i].showDelete = false
                }
                memberManagementAdapter!!.notifyDataSetChanged()
            } else {
                isEdit = true
                val data: MutableList<DeviceUserModel> = memberManagementAdapter!!.data
                Log.e("tzj", data.size.toString())
                for (i in data.indices) {
                    data[i].showDelete = true
                }
                memberManagementAdapter!!.notifyDataSetChanged()
            }
        }
    }



    /**
     * Reloads the list each time a member is saved elsewhere.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "device_user_save")
    fun deviceUserSave(message: String) {
        queryUser()
    }

    private fun queryUser() {
        RetrofitFactory.getInstence().create(
            HealthDeviceMemberUserService::class.java
        ).list(UserHelper.getUser().yxUser!!.uid)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseListObserver<DeviceUserModel>(this, true) {
                override fun onSuccess(t: BaseListEntity<DeviceUserModel>) {
                    // Clears the old rows first, so a reload replaces the list instead of
                    // appending duplicates.
                    memberManagementAdapter!!.data.clear()
                    memberManagementAdapter!!.notifyDataSetChanged()
                    deviceUserModelList = t
                    memberManagementAdapter!!.addData(t.data)
                    // Trailing empty entry serves as the "add member" cell
                    if (memberManagementAdapter!!.data.size==t.data .size   ) {
                        memberManagementAdapter!!.addData(DeviceUserModel())
                    }
                    // Marks as selected only the row whose id matches the active member. Every
                    // row's delete icon is hidden again, whatever isEdit holds.
                    for (i in memberManagementAdapter!!.data.indices) {
                        memberManagementAdapter!!
                            .data[i].stlect= HealthFragment.deviceUserModel?.id==memberManagementAdapter!!
                            .data[i].id

                        memberManagementAdapter!!.data[i].showDelete = false
                    }
                    memberManagementAdapter!!.notifyDataSetChanged()
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    private fun delete(index: Int) {
        val params = HashMap<String, String>()
        // The id is read before the request, because the rows change once the reload runs; it is
        // then sent as the "id" string parameter.
        val id = memberManagementAdapter!!.data[index].id
        params["id"] = id.toString()
        RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java)
            .delete(params).compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseDeleteObserver(mContext, true) {
                override fun onSuccess() {
                    // Reloads the list, then posts the deleted id under "device_user_delete" so
                    // subscribers can react to it.
                    queryUser()
                    EventBus.getDefault().post(id, "device_user_delete")
                    EventUtils.get("MemberManagementPush", String::class.java)
                    showToast(getString(R.string.successfully_deleted))
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    companion object {
        /**
         * Opens this screen from any Context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MemberManagementActivity::class.java))
        }
    }
}
