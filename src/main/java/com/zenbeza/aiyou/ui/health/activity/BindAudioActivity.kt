/*
 * Scans over Bluetooth LE for an audio device and binds the first one whose name matches to the
 * current user. A tap on the audio row locks the row and requests location permission. If
 * Bluetooth is off, it asks the system to turn it on; otherwise it starts a scan after 500 ms. The
 * first matching device stops the scan and opens a confirm dialog. Confirming sends a bind
 * request, saves the device locally, posts a bind-change event and closes the screen.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.gyf.immersionbar.ImmersionBar
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityBindAudioBinding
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

class BindAudioActivity :
    BaseActivity<ActivityBindAudioBinding>() {

    /**
     * Read with !!, so launching without a "title" extra throws on first access; start always
     * supplies one.
     */
    private val title: String by lazy { intent.getStringExtra("title")!! }
    private val name: String by lazy { intent.getStringExtra("name")!! }
    /**
     * Falls back to 0 when the extra is absent, which reaches the bind request as "0".
     */
    private val id: Int by lazy { intent.getIntExtra("id", 0) }

    companion object {
        /**
         * Entry point that fills all three extras, with name defaulting to an empty string so the
         * non-null name lookup succeeds.
         */
        fun start(context: Context, title: String, id: Int = 0, name: String = "") {
            val intent = Intent(context, BindAudioActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("id", id)
            intent.putExtra("name", name)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the latest confirm dialog so both button handlers can dismiss it.
     */
    var dialog: Dialog? = null

    /**
     * Set true by onScanStarted and false by onScanFinished or unBind.
     */
    var isScan = false

    override fun initData() {

        ImmersionBar.with(this).reset().init()

        viewBinding.audioLl.setOnClickListener {
            // Disabling the row stops repeated taps from starting overlapping permission requests;
            // it is re-enabled only on the denied and Bluetooth-off paths.
            viewBinding.audioLl.isEnabled = false
            viewBinding.audioTv2.text = "搜索中..."
            scanPermissions()
        }
        viewBinding.audioLl3.setOnClickListener {
            finish()
        }
    }

    private fun scanPermissions() {
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
            .subscribe { granted ->
                if (granted) {
                    // In this branch no scan starts; the row is unlocked and the system
                    // enable-Bluetooth prompt opens with request code 1.
                    if (!BleManager.getInstance().isBlueEnable) {
                        viewBinding.audioLl.isEnabled = true
                        startActivityForResult(
                            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                            1
                        )
                    } else {
                        //先停止正在进行的扫描，再延时重新扫描
                        if (MyApplication.getInstance().is_skip_seach) {
                            // Cancels only while the app-wide is_skip_seach flag is set, and
                            // onScanning clears that flag after a match.
                            BleManager.getInstance().cancelScan()
                        }
                        Handler().postDelayed(Runnable
                        { AudioScan() }, 500)
                    }
                } else {
                    viewBinding.audioLl.isEnabled = true
                }
            }
    }

    private fun AudioScan() {
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                isScan = true
            }

            override fun onScanning(bleDevice: BleDevice) {
                // Devices that advertise no name are skipped, which also keeps the contains calls
                // below from hitting null.
                if (bleDevice.name == null) return
                // Case-sensitive substring match, e.g. "ble_speaker" matches but "MyBLE" does not;
                // the scan is cancelled right after the dialog opens.
                if ((bleDevice.name.contains("ble") ||
                            bleDevice.name.contains("UOIN PS01-APP"))
                ) {
                    showDeviceDialog(bleDevice)
                    BleManager.getInstance().cancelScan()
                    MyApplication.getInstance().is_skip_seach = false
                }
            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                isScan = false
            }
        })
    }

    /**
     * 当扫描到设备时弹出提示框
     * @param bleDevice
     */
    fun showDeviceDialog(bleDevice: BleDevice) {
        // Neither back nor an outside touch closes the dialog, so only its two buttons can.
        dialog = Dialog(this)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        val inflater = LayoutInflater.from(this)
        val v = inflater.inflate(R.layout.dialog_layout, null)
        val tv_msg = v.findViewById<View>(R.id.text_msg) as TextView
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(v)
        //取消
        (v.findViewById<View>(R.id.cancel) as TextView).setOnClickListener {
            dialog?.dismiss()
            // Cancel closes the whole screen, not just the dialog.
            finish()
        }
        //确定
        (v.findViewById<View>(R.id.confirm) as TextView).setOnClickListener {

            // The request is not tied to this activity, so it still completes after unBind
            // finishes the activity right away.
            healthDeviceMemberSave(bleDevice.mac)

            dialog?.dismiss()

            // Saves the binding locally and finishes without waiting for the server reply.
            unBind(bleDevice)
        }
        //显示
        if (!isFinishing) {
            dialog?.show()
        }
    }

    //健康设备绑定
    private fun healthDeviceMemberSave(mac: String) {
        // The bind body combines the stored user's uid, the device MAC, and the id and name
        // extras.
        RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java)
            .healthDeviceMemberSave(
                BindDevice(GetMMKUData.getUserInfo().uid.toString(), mac, id.toString(), name)
            )
            .compose(Transformer.setThread())
            .subscribe(object : BaseReturnStringObserver(this, false) {
                override fun onSuccess(s: String) {
                    // Posts an empty string on BINDDEVICEPUSH so listeners can refresh.
                    EventUtils.get(Configs.BINDDEVICEPUSH, String::class.java).post("")
                }

                override fun onFailure(error: String) {
                    // A failure only shows a toast; the local save in unBind has already happened.
                    showToast(error)
                }
            })
    }

    fun unBind(bleDevice: BleDevice) {
        // Resets the scan flag and stops any scan that is still running.
        isScan = false
        BleManager.getInstance().cancelScan()
        // Stores the device under AUDIOBLEDEVICE, registers its MAC with DeviceHelper and posts
        // true on AUDIOBINDCHANGE to observers.
        MMKVUtils.setBleDevice(Configs.AUDIOBLEDEVICE, bleDevice)
        DeviceHelper.setAudioMacs(bleDevice.mac)
        EventUtils.get(Configs.AUDIOBINDCHANGE, Boolean::class.java).post(true)
        showToast("绑定音响设备成功")
        MMKVUtils.setBleDevice(Configs.AUDIOBLEDEVICE, bleDevice)
        finish()
    }

}
