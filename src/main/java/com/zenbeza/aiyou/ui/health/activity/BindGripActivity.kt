/*
 * Runs the flow for binding a grip device over BLE. A tap on the bind button disables it and
 * requests location permission. The code then makes sure Bluetooth is on and scans until a device
 * whose name contains "SMARTGRIP" appears, then asks the user to confirm it in a dialog.
 * Confirming sends the binding to the server and stores the device locally. It then announces the
 * change through EventUtils, starts the app's grip connection and closes the page. A permission
 * denial or a refused Bluetooth request restores the button, and isScan tracks a running scan so
 * onDestroy can stop it.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.Window
import android.widget.TextView
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityBindGripBinding
import com.zenbeza.aiyou.helper.DeviceHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberUserService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.param.BindDevice
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.MMKVUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import com.umeng.analytics.MobclickAgent

class BindGripActivity : BaseActivity<ActivityBindGripBinding>() {
    companion object {
        /**
         * The title, id and name extras are read back lazily, and title and name use !!, so both
         * must be present as non-null strings. The defaults here ensure name is present; id
         * defaults to 0 and is sent to the server as its string form.
         */
        fun start(context: Context, title: String, id: Int = 0, name: String = "") {
            val intent = Intent(context, BindGripActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("id", id)
            intent.putExtra("name", name)
            context.startActivity(intent)
        }
    }


    private val pageTitle: String by lazy { intent.getStringExtra("title")!! }
    private val name: String by lazy { intent.getStringExtra("name")!! }
    private val id: Int by lazy { intent.getIntExtra("id", 0) }

    var dialog: Dialog? = null
    /**
     * Holds the button label from before it was replaced with the scanning text. If it is still
     * null because the button was never tapped, resetBindButton keeps whatever text is showing.
     */
    private var bindText: CharSequence? = null

    private fun resetBindButton() {
        viewBinding.bindGripRtv.isEnabled = true
        viewBinding.bindGripRtv.text = bindText ?: viewBinding.bindGripRtv.text
    }

    override fun initData() {
        initView()
    }

    private fun initView() {
        with(viewBinding) {

            bindGripRtv.setOnClickListener {
                // Keeping the button disabled while a request is pending stops a second tap from
                // starting another permission request and scan. Every failure path re-enables it
                // through resetBindButton.
                bindGripRtv.isEnabled = false
                bindText = bindGripRtv.text
                bindGripRtv.text = getString(R.string.scannings) + "..."
                scanPermissions()
            }

            mIcTitle.mImgLeft.setOnClickListener {
                finish()
            }

        }
    }

    private fun scanPermissions(){
        RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe { grant ->
            if (grant) {
                if (!BleManager.getInstance().isBlueEnable) {
                    // When Bluetooth is off, this only asks the user to enable it; the scan is
                    // started again from onActivityResult.
                    startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),1)
                } else {
                    // When is_skip_seach is set, any scan already running is cancelled before a
                    // new one starts. The flag is cleared once a grip is found. The new scan
                    // starts 500 ms later on a Handler bound to the current thread's looper.
                    if (MyApplication.instance.is_skip_seach) {
                        BleManager.getInstance().cancelScan()
                    }
                    Handler().postDelayed({
                        GripScan()
                    }, 500)
                }
            } else {
                resetBindButton()
            }
        }
    }

    var isScan = false
    private fun GripScan(){
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                isScan = true
            }

            // Called for each advertised device. Devices without a name are skipped, and the first
            // name containing "SMARTGRIP" opens the confirmation dialog and cancels the scan.
            override fun onScanning(result: BleDevice) {
                if (result.name != null) {
                    Log.d("tzj", result.name)
                    if (result.name.contains("SMARTGRIP")) {
                        showDeviceDialog(result)
                        BleManager.getInstance().cancelScan()
                        MyApplication.instance.is_skip_seach = false
                    }
                }
            }

            // Reached when the scan ends, whether it times out or is cancelled, so isScan reflects
            // only a scan still in progress.
            override fun onScanFinished(scanResultList: List<BleDevice>) {
                isScan = false
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the Bluetooth enable request. RESULT_OK reruns the whole permission
        // and scan path, and any other result restores the button.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) scanPermissions() else resetBindButton()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels only a scan still marked as running. Dismissing the dialog keeps its window from
        // outliving the activity.
        if (isScan) {
            isScan = false
            BleManager.getInstance().cancelScan()
        }
        dialog?.dismiss()
    }

    /**
     * Commits the binding on the device side. It stops scanning, saves the device under
     * GRIPBLEDEVICE, records its MAC through DeviceHelper and posts true on GRIPBINDCHANGE for
     * listeners. It then starts the grip connection and finishes the activity.
     */
    fun unBind(bleDevice: BleDevice) {
        isScan = false
        BleManager.getInstance().cancelScan()
        MMKVUtils.setBleDevice(Configs.GRIPBLEDEVICE, bleDevice)
        DeviceHelper.setGripMacs(bleDevice.mac)
        EventUtils.get(Configs.GRIPBINDCHANGE,Boolean::class.java).post(true)
        showToast(getString(R.string.binding_grip_successfully))
        MMKVUtils.setBleDevice(Configs.GRIPBLEDEVICE, bleDevice)
        MyApplication.instance.gripConnect()
        finish()
    }
    fun showDeviceDialog(bleDevice: BleDevice) {
        // Outside touches and the back key cannot close the dialog, so the user must choose
        // cancel, which closes the page, or confirm.
        dialog = Dialog(this@BindGripActivity)
            .apply {
                setCanceledOnTouchOutside(false)
            }
        dialog?.setCancelable(false)
        val contentView = LayoutInflater.from(this@BindGripActivity)
            .inflate(R.layout.dialog_layout, null)
        contentView.findViewById<TextView>(R.id.text_msg)!!.text =
            "${getString(R.string.discover_grip_equipment)}(${bleDevice.name})"

        dialog?.let {
            // A zero ColorDrawable makes the window background transparent. requestWindowFeature
            // has to run before setContentView, because Android rejects feature requests once
            // content is set.
            it.window?.setBackgroundDrawable(ColorDrawable(0))
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setContentView(contentView)
            contentView.findViewById<TextView>(R.id.cancel)!!.setOnClickListener {
                dialog?.dismiss()
                finish()
            }

            //连接设备
            contentView.findViewById<TextView>(R.id.confirm)!!.setOnClickListener {
                // The server save runs asynchronously and is not tied to this activity, so it still
                // completes after unBind finishes the activity; the local binding never waits for
                // the server's result.
                healthDeviceMemberSave(bleDevice.mac)
                dialog?.dismiss()
               unBind(bleDevice)
            }
            it.show()
        }
    }


    /**
     * 保存设备
     */
    private fun healthDeviceMemberSave(mac: String) {
        // Sends the current user's uid together with the MAC, id and name, all as strings. A
        // success posts an empty string on BINDDEVICEPUSH, and a failure is ignored.
        RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java)
            .healthDeviceMemberSave(
                BindDevice(
                    GetMMKUData.getUserInfo().uid.toString(),
                    mac, id.toString(), name
                )
            )
            .compose(Transformer.setThread())
            .subscribe(object : BaseReturnStringObserver(this@BindGripActivity, false) {
                override fun onSuccess(t: String) {
                    EventUtils.get(Configs.BINDDEVICEPUSH, String::class.java).post("")
                }
                override fun onFailure(msg: String) {}
            })
    }

    override fun onResume() {
        // onPageStart here and onPageEnd in onPause use the same page name, so MobclickAgent can
        // pair them into one page visit.
        super.onResume()
//采用onPageStart onPageEnd手动统计页面信息
        MobclickAgent.onPageStart("握力器绑定")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("握力器绑定")
    }
}
