/*
 * Shows the signed-in user's bound health devices in a two-column grid, and lets the user unbind
 * them or rename them. healthDeviceMemberList fetches the list on start, after each delete and on
 * each BINDDEVICEPUSH event, and stores the parsed result in healthDeviceMemberListBean.
 * healthDeviceMemberDelete later uses that stored result to find the removed entry's device type.
 * A delete tap either hands off to the dumbbell SDK or asks for confirmation and then deletes on
 * the server, after which cached MAC fields are cleared and BLE links are dropped. A renamed
 * device is sent to the server when the soft keyboard closes, using the row index saved in
 * position and the EditText captured on the tap.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import com.clj.fastble.BleManager
import com.obmevia.sdk.DummbellManage
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityDeviceManagementBinding
import com.zenbeza.aiyou.helper.DeviceHelper
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberUserService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.param.HealthDeviceMemberUpdate
import com.zenbeza.aiyou.ui.health.adapter.DeviceManagementAdapter
import com.zenbeza.aiyou.ui.health.bean.HealthDeviceMemberListBean
import com.zenbeza.aiyou.ui.widget.dialog.HintDialog
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.zenbeza.aiyou.util.SpaceItemDecoration
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.simple.eventbus.EventBus

/*
* 设备管理
* */

class DeviceManagementActivity : BaseActivity<ActivityDeviceManagementBinding>() {

    /**
     * Created in initData; every later use force-unwraps it, so callbacks that touch it must only
     * run after initData.
     */
    var deviceManagementAdapter: DeviceManagementAdapter? = null
    /**
     * Last parsed list response, null until the first successful load; the delete callbacks search
     * it by id to learn which device type was removed.
     */
    var healthDeviceMemberListBean: HealthDeviceMemberListBean? = null
    /**
     * Member record id of the dumbbell row last tapped for delete; onResume sends it to the server
     * delete once the SDK reports no dumbbells, and it stays 0 until such a tap.
     */
    var dumbbelId = 0;

    /**
     * Adapter index of the last row whose delete icon or name field was tapped; the keyboard-close
     * listener uses it to choose the record to rename.
     */
    var position = 0
    lateinit var editText: EditText
    override fun initData() {
        ImmersionBar.with(this).reset().init();
        viewBinding.managementReturnIv.setOnClickListener {

            finish()
        }
        //设备列表
        deviceManagementAdapter = DeviceManagementAdapter(this)
        RecyclerViewUtils.setRecyclerViewAdapter(this, viewBinding.managementRv, deviceManagementAdapter!!, 2)
        viewBinding.managementRv.addItemDecoration(SpaceItemDecoration(60, 2))


        // healthDeviceMemberList always appends a blank entry last, so index size-1 is the
        // add-device tile; with three devices the data size is 4 and a tap on position 3 opens
        // AddProductActivity, while taps on other rows do nothing.
        deviceManagementAdapter!!.setOnItemClickListener { adapter, view, position ->
            // 最后一项为添加设备入口
            if (position == deviceManagementAdapter!!.data.size - 1) {
                AddProductActivity.start(this)
            }
        }
//        删除按钮和名称输入框的点击事件 在这里处理
        deviceManagementAdapter!!.setItemOnClickInterface1(object : DeviceManagementAdapter.ItemOnClickInterface {
            // Child clicks inside a row; pos is saved before branching so both the rename flow and
            // the delete flow refer to the same record.
            override fun onItemClick(pos: Int, view: View) {

                position = pos
                if (view.id == R.id.device_item_delete_iv) {
                    // 设备类型 6 交由哑铃 SDK 处理
                    if (deviceManagementAdapter!!.data[pos].healthDevice.id != null && deviceManagementAdapter!!.data[pos].healthDevice.id == 6) {
                        // The id is saved here because the server-side unbind waits until onResume
                        // finds the SDK holds zero dumbbells.
                        dumbbelId = deviceManagementAdapter!!.data[pos].id!!
                        DummbellManage.getInstance().startBindDevice(this@DeviceManagementActivity)
                    } else {


                        // Other device types go through a confirmation; the server delete or SDK
                        // handoff runs only from the confirm callback.
                        var dialog = HintDialog(mContext, getString(R.string.whether_unbind_device))
                        dialog.show()
                        dialog.setOnBtnConfirmClickListener {
                            // A row whose name matches the dumbbell string is still routed to the
                            // SDK even though its type id is not 6.
                            if (deviceManagementAdapter!!.data[pos].deviceName.equals(getString(R.string.dumbbels))) {
                                DummbellManage.getInstance().startBindDevice(this@DeviceManagementActivity)
                            } else {
                                // The record id is passed as a string, and the delete callbacks
                                // match it against each cached entry's id.toString().
                                healthDeviceMemberDelete(deviceManagementAdapter!!.data[pos].id.toString())
                            }
                        }
                    }
                } else if (view.id == R.id.device_item_et) {
                    // The reference is kept so the keyboard-close listener can read the edited
                    // text and remove focus.
                    editText = view.findViewById<EditText>(R.id.device_item_et)!!
                }
            }


        })
        // Initial load; the BINDDEVICEPUSH observer below reloads again whenever that event is
        // posted, including by this activity's own delete callbacks.
        healthDeviceMemberList()

        EventUtils.get(Configs.BINDDEVICEPUSH, String::class.java).observe(this, Observer {
            healthDeviceMemberList()
        })

        // Drops a BLE link on request, keyed by device kind; the delete failure path posts "grip"
        // or "skip" here, and an empty "ble" event is posted one second later for any payload.
        EventUtils.get("bleDisconnect", String::class.java).observe(this) {
            Handler().postDelayed({
                EventUtils.get("ble", String::class.java).post("")
            }, 1000)
            if (it == "skip") {
                // The device is read from MMKV storage and disconnected only if BleManager reports
                // it connected; payloads other than "skip" and "grip" trigger only the delayed
                // post.
                if (BleManager.getInstance().isConnected(MMKVUtils.getBleDevice(Configs.SKIPBLEDEVICE))) {
                    BleManager.getInstance().disconnect(MMKVUtils.getBleDevice(Configs.SKIPBLEDEVICE))
                }
            } else if (it == "grip") {
                if (BleManager.getInstance().isConnected(MMKVUtils.getBleDevice(Configs.GRIPBLEDEVICE))) {
                    BleManager.getInstance().disconnect(MMKVUtils.getGripBleDevice(Configs.GRIPBLEDEVICE))
                }
            }
        }

        // 键盘收起时提交修改后的设备名称
        KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
            // Only the closing of the keyboard acts, and only after a name field has been tapped;
            // the trimmed text, even if empty, is sent as the new name of the row at position.
            override fun onVisibilityChanged(isOpen: Boolean) {
                if (!isOpen && this@DeviceManagementActivity::editText.isInitialized) {
                    if (editText != null) {
                        editText!!.isFocusable = false
                        editText!!.isFocusableInTouchMode = false
                    }

                    healthDeviceMemberUpdate(deviceManagementAdapter!!.data[position].id!!,
                        deviceManagementAdapter!!.data[position].deviceId!!,
                        editText.text.toString().trim())

                }
            }

        })
    }


    /**
     * Asks the server to delete the member record. Both callbacks reload the list, notify
     * BINDDEVICEPUSH listeners and clear this device type's local binding state by looking up the
     * entry named by ids in the cached list.
     */
    fun healthDeviceMemberDelete(ids: String) {

        val observable = RetrofitFactory.getInstence()
                .create(HealthDeviceMemberUserService::class.java)
                .healthDeviceMemberDelete(ids)
                .compose(Transformer.setThread())

        observable.bindUntilEvent(this@DeviceManagementActivity, ActivityEvent.DESTROY)
                .subscribe(object : BaseReturnStringObserver(this@DeviceManagementActivity) {
                    // On success, BLE links are dropped directly through BleManager, not through
                    // the bleDisconnect event.
                    override fun onSuccess(t: String) {

                        healthDeviceMemberList()
                        EventUtils.get(Configs.BINDDEVICEPUSH, String::class.java).post("")
                        // Only the deleted entry is handled; its name selects the device type.
                        healthDeviceMemberListBean!!.content.forEach {
                            if (!ids.equals(it.id.toString())) return@forEach
                            // The branch is chosen by device name; any name not matched below is
                            // treated as a dumbbell and only dumbbelMacs is cleared.
                            if (it.healthDevice.name.equals(getString(R.string.grips))) {
                                DeviceHelper.gripMacs = ""
                                BleManager.getInstance().disconnect(MMKVUtils.getGripBleDevice(Configs.GRIPBLEDEVICE))
                                EventUtils.get(Configs.ELECTRICITYISSHOW, Boolean::class.java)
                                        .post(false)
                                EventUtils.get(Configs.GRIPBINDCHANGE, Boolean::class.java).post(false)
                            } else if (it.healthDevice.name.equals(getString(R.string.jump_ropes)) ||it.healthDevice.name.equals(getString(R.string.skipping_rope_youth)) || it.healthDevice.name.equals(getString(R.string.sheet_kipping_rope))) {
                                // The stored skip type is reset only when it equals the youth
                                // value, and any other stored type is kept.
                                if (!TextUtils.isEmpty(MMKVUtils.get(Configs.SKIPTYPE)) && MMKVUtils.get(Configs.SKIPTYPE) == Configs.YOUTHSKIP) {
                                    MMKVUtils.set(Configs.SKIPTYPE, "")
                                }
                                DeviceHelper.mac = ""
                                BleManager.getInstance().disconnect(MMKVUtils.getGripBleDevice(Configs.SKIPBLEDEVICE))
                                // EventBus subscribers tagged skip_status_bind_change receive
                                // false so they can show the rope as unbound.
                                EventBus.getDefault().post(false, "skip_status_bind_change")
                            } else if (it.healthDevice.name.equals(getString(R.string.body_fat_scale)) || it.healthDevice.name.equals(getString(
                                    R.string.body_fat_scale_youth))) {
                                // The scale MAC is cached in two places and both are cleared; no
                                // BLE disconnect is issued for scales.
                                DeviceHelper.scaleMacs = ""
                                UserHelper.scaleMac = ""
                            } else {
                                DeviceHelper.dumbbelMacs = ""
                            }
                        }
                    }

                    // Local state is cleared even though the server call failed. This path differs
                    // from onSuccess in three ways: disconnects are requested through the
                    // bleDisconnect event, two extra literal rope names are matched, and there is
                    // an extra branch for an entry named by the literal compared below.
                    override fun onFailure(error: String) {

                        healthDeviceMemberList()
                        EventUtils.get(Configs.BINDDEVICEPUSH, String::class.java).post("")
                        healthDeviceMemberListBean!!.content.forEach {
                            if (ids.equals(it.id.toString())) {
                                if (it.healthDevice.name.equals(getString(R.string.grips))) {
                                    DeviceHelper.gripMacs = ""
                                    EventUtils.get("bleDisconnect", String::class.java).post("grip")
                                    EventUtils.get(Configs.ELECTRICITYISSHOW, Boolean::class.java)
                                            .post(false)
                                    EventUtils.get(Configs.GRIPBINDCHANGE, Boolean::class.java).post(false)
                                } else if (it.healthDevice.name.equals(getString(R.string.jump_ropes)) || it.healthDevice.name.equals(getString(R.string.skipping_rope_youth)) || it.healthDevice.name.equals("us07跳绳") || it.healthDevice.name.equals("US08跳绳") || it.healthDevice.name.equals(getString(R.string.sheet_kipping_rope))) {
                                    if (!TextUtils.isEmpty(MMKVUtils.get(Configs.SKIPTYPE)) && MMKVUtils.get(Configs.SKIPTYPE) == Configs.YOUTHSKIP) {
                                        MMKVUtils.set(Configs.SKIPTYPE, "")
                                    }
                                    DeviceHelper.mac = ""
                                    EventUtils.get("bleDisconnect", String::class.java).post("skip")
                                    EventBus.getDefault().post(false, "skip_status_bind_change")
                                } else if (it.healthDevice.name.equals(getString(R.string.body_fat_scale)) || it.healthDevice.name.equals(
                                        getString(R.string.body_fat_scale_youth))) {
                                    DeviceHelper.scaleMacs = ""
                                    UserHelper.scaleMac = ""
                                } else if (it.healthDevice.name.equals("音响")) {
                                    // The connection check uses the MAC cached in DeviceHelper,
                                    // while the disconnect uses the device stored in MMKV under
                                    // AUDIOBLEDEVICE.
                                    if (BleManager.getInstance().isConnected(DeviceHelper.audioMacs)) {
                                        BleManager.getInstance().disconnect(MMKVUtils.getBleDevice(Configs.AUDIOBLEDEVICE))
                                    }
                                    DeviceHelper.audioMacs = ""
                                    EventUtils.get(Configs.AUDIOBINDCHANGE, Boolean::class.java).post(false)
                                    Log.e("tzj", "解绑蓝牙")
                                } else {
                                    DeviceHelper.dumbbelMacs = ""
                                }
                            }
                        }
                    }
                })
    }


    /**
     * Fetches the current user's device list by uid. On success the adapter is rebuilt: it is
     * emptied, then entries whose isHidden is exactly 0 are added (null or any other value hides
     * the entry), and then the blank add tile is appended.
     */
    fun healthDeviceMemberList() {

        val observable = RetrofitFactory.getInstence()
                .create(HealthDeviceMemberUserService::class.java)
                .healthDeviceMemberList(UserHelper.getUserSave().yxUser.uid.toString())
                .compose(Transformer.setThread())

        observable.bindUntilEvent(this@DeviceManagementActivity, ActivityEvent.DESTROY)
                .subscribe(object : BaseReturnStringObserver(this@DeviceManagementActivity) {
                    override fun onSuccess(t: String) {

                        // The adapter is emptied before parsing, so an empty response leaves an
                        // empty grid without even the add tile, and no stale rows remain.
                        deviceManagementAdapter!!.setNewInstance(ArrayList())
                        if (!TextUtils.isEmpty(t)) {
                            //讲json串转成类
                            healthDeviceMemberListBean =
                                    Gson().fromJson(t, HealthDeviceMemberListBean::class.java)
                            if (healthDeviceMemberListBean != null && healthDeviceMemberListBean!!.content != null) {
                                healthDeviceMemberListBean!!.content.forEach {
                                    if (it.isHidden != null && it.isHidden == 0) {
                                        deviceManagementAdapter!!.addData(it)
                                    }
                                }
                                // The add tile is appended only when content is non-null; it is a
                                // default ContentDTO with no id or deviceId set.
                                deviceManagementAdapter!!.addData(HealthDeviceMemberListBean.ContentDTO())

                            }

                            // A size of 1 or less means only the add tile, or nothing, is visible,
                            // so with zero visible devices the size is 1 and the half-transparent
                            // guide appears if ISSHOWDEVICE1 is still empty.
                            if (deviceManagementAdapter!!.data.size <= 1 && TextUtils.isEmpty(MMKVUtils.get(Configs.ISSHOWDEVICE1))) {
                                viewBinding.managementCl.visibility = View.VISIBLE

                                viewBinding.managementCl.alpha = 0.5f
                                // Both guide actions store a non-empty ISSHOWDEVICE1 value, so the
                                // guide is shown at most until the user first interacts with it.
                                viewBinding.managementIv11.setOnClickListener {
                                    MMKVUtils.set(Configs.ISSHOWDEVICE1, "is_show_device1")
                                    AddProductActivity.start(this@DeviceManagementActivity)
                                    viewBinding.managementCl.visibility = View.GONE
                                }
                                viewBinding.managementCl.setOnClickListener {
                                    viewBinding.managementCl.visibility = View.GONE
                                    MMKVUtils.set(Configs.ISSHOWDEVICE1, "is_show_device1")
                                }
                            }
                        }
                    }

                    // The adapter keeps its current rows on failure, because it is only cleared
                    // inside onSuccess.
                    override fun onFailure(error: String) {

                        showToast(error)
                    }
                })
    }


    /**
     * Sends a rename with the record id, the current uid as Int, the device id and the new name.
     * Both results are ignored, so the grid is not refreshed and a failure shows nothing.
     */
    fun healthDeviceMemberUpdate(id: Int, deviceId: Int, bluetoothName: String) {

        val observable = RetrofitFactory.getInstence()
                .create(HealthDeviceMemberUserService::class.java)
                .healthDeviceMemberUpdate(
                        HealthDeviceMemberUpdate(
                                id,
                                UserHelper.getUserSave().yxUser.uid.toInt(),
                                deviceId,
                                bluetoothName,
                        )
                )
                .compose(Transformer.setThread())

        observable.bindUntilEvent(this@DeviceManagementActivity, ActivityEvent.DESTROY)
                .subscribe(object : BaseReturnStringObserver(this@DeviceManagementActivity) {
                    override fun onSuccess(t: String) {


                    }

                    override fun onFailure(error: String) {

                    }
                })
    }

    /**
     * Runs on every resume, including the return from the SDK flow started by a dumbbell delete
     * tap. Nothing happens before the first list load, and each cached entry named as a dumbbell
     * triggers a delete using dumbbelId.
     */
    override fun onResume() {
        super.onResume()
        // 哑铃 SDK 中已无哑铃时，解绑服务端的哑铃记录
        if (DummbellManage.getInstance().getDumbbellCount(this) == 0) {
            if (healthDeviceMemberListBean != null) {
                healthDeviceMemberListBean!!.content.forEach {
                    if (it.healthDevice.name.equals(getString(R.string.dumbbels))) {
                        healthDeviceMemberDelete(dumbbelId.toString())
                        DeviceHelper.dumbbelMacs = ""
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Launches the screen with no extras, since initData loads everything it needs from the
         * server and local storage.
         */
        fun start(context: Context) {
            val intent = Intent(context, DeviceManagementActivity::class.java)
            context.startActivity(intent)
        }
    }
}
