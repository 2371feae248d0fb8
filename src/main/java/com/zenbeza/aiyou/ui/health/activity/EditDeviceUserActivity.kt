/*
 * Lists the current user's device members so they can be edited or deleted. initData sets up the
 * title bar and list and registers an adapter button callback, then query loads the members for
 * the logged-in user's uid. Edit opens AddDeviceUserActivity for the chosen member. Delete removes
 * a member on the server, then locally. The "device_user_save" and "device_user_update" handlers
 * reload the whole list. The adapter's list is the one copy of the members that all these paths
 * read and change.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityEditDeviceUserBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberUserService
import com.zenbeza.aiyou.retrofit.base.BaseDeleteObserver
import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.base.BaseListObserver
import com.zenbeza.aiyou.retrofit.model.DeviceUserModel
import com.zenbeza.aiyou.retrofit.param.BtnTypeEnum
import com.zenbeza.aiyou.ui.health.adapter.EditDeviceUserAdapter
import com.zenbeza.aiyou.util.IToast
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class EditDeviceUserActivity : BaseActivity<ActivityEditDeviceUserBinding>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, EditDeviceUserActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Starts empty; query replaces its list and delete removes entries by position.
     */
    val adapter = EditDeviceUserAdapter(ArrayList())

    override fun initData() {
        val binding = getViewBinding()
        binding.mIcNewTitle.mTvTitle.text = getString(R.string.edit_user)
        binding.mIcNewTitle.mIvBack.setOnClickListener { finish() }
        binding.mRvList.layoutManager = LinearLayoutManager(mContext)
        adapter.setOnItemBtnClickListener { type, position ->
            when (type) {
                BtnTypeEnum.EDIT -> {
                    AddDeviceUserActivity.start(mContext, adapter.getList()[position])
                }
                BtnTypeEnum.DELETE -> {
                    // When only one member remains the tap shows a message and sends no request,
                    // so this screen never empties the list.
                    if (adapter.getList().size == 1) {
                        IToast.show(getString(R.string.users_cannot_delete_all))
                        return@setOnItemBtnClickListener
                    }
                    delete(position)
                }
                else -> {

                }
            }
        }
        binding.mRvList.adapter = adapter
        query()
    }

    private fun query() {
        // Needs a logged-in user with a yxUser, otherwise !! throws before any request is made.
        RetrofitFactory.getInstence()
            .create(HealthDeviceMemberUserService::class.java)
            .list(UserHelper.getUser().yxUser!!.uid)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseListObserver<DeviceUserModel>(mContext) {
                override fun onSuccess(t: BaseListEntity<DeviceUserModel>) {
                    // A null or empty result leaves the existing rows in place rather than
                    // clearing them.
                    if (t.data != null && t.data.size > 0) {
                        adapter.getList().clear()
                        adapter.getList().addAll(t.data)
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    private fun delete(position: Int) {
        var params = HashMap<String, String>()
        // The id is read before the request so the success handler can still post it after the row
        // is removed.
        var id = adapter.getList()[position].id
        params.put("id", id.toString())
        RetrofitFactory.getInstence()
            .create(HealthDeviceMemberUserService::class.java)
            .delete(params)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseDeleteObserver(mContext) {
                override fun onSuccess() {
                    // The row is removed only after the server confirms, using the position from
                    // the tap. Listeners on "device_user_delete" then receive the deleted id.
                    adapter.getList().removeAt(position)
                    adapter.notifyDataSetChanged()
                    EventBus.getDefault().post(id, "device_user_delete")
                    showToast(getString(R.string.successfully_deleted))
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * Save and update events both trigger a full reload; the message string is not used.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "device_user_save")
    fun deviceUserSave(message: String) {
        query()
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "device_user_update")
    fun deviceUserUpdate(message: String) {
        query()
    }
}
