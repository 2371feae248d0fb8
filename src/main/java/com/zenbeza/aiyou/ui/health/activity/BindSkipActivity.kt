package com.zenbeza.aiyou.ui.health.activity

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Window
import android.widget.TextView
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.tbruyelle.rxpermissions3.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityBindSkipBinding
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

/**
 * Binds a skipping rope: scans for the first rope (advertised name with "ROPE" or "SKIP"), asks to confirm,
 * saves the binding for the product `id`/`name` on the server, keeps the MAC (DeviceHelper.mac), marks the
 * youth model (Configs.BINDSKIP 1) as Configs.YOUTHSKIP and connects it.
 */
class BindSkipActivity : BaseActivity<ActivityBindSkipBinding>() {
    companion object {
        fun start(context: Context, id: Int = 0, name: String = "", url: String = "") {
            val intent = Intent(context, BindSkipActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("name", name)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }

        fun isRope(name: String?) = name != null && (name.uppercase().contains("ROPE") || name.uppercase().contains("SKIP"))
    }

    private val id: Int by lazy { intent.getIntExtra("id", 0) }
    private val name: String by lazy { intent.getStringExtra("name") ?: "" }
    private var scanning = false
    var dialog: Dialog? = null

    override fun initData() {
        viewBinding.mIcTitle.mImgLeft.setOnClickListener { finish() }
        if (name.isNotEmpty()) viewBinding.bindSkipTv.text = name
        viewBinding.skipBindRtv.setOnClickListener {
            viewBinding.skipBindRtv.isEnabled = false
            viewBinding.skipBindRtv.text = getString(R.string.scannings) + "..."
            RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe { granted ->
                if (!granted) return@subscribe
                if (!BleManager.getInstance().isBlueEnable) {
                    startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1)
                } else {
                    if (MyApplication.instance.is_skip_seach) BleManager.getInstance().cancelScan()
                    Handler().postDelayed({ scan() }, 500)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK) scan()
    }

    private fun scan() {
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                scanning = success
            }

            override fun onScanning(result: BleDevice) {
                if (dialog == null && isRope(result.name)) {
                    BleManager.getInstance().cancelScan()
                    MyApplication.instance.is_skip_seach = false
                    showDeviceDialog(result)
                }
            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                scanning = false
                if (dialog == null) {
                    viewBinding.skipBindRtv.isEnabled = true
                    viewBinding.skipBindRtv.text = getString(R.string.scan_again)
                }
            }
        })
    }

    private fun showDeviceDialog(bleDevice: BleDevice) {
        val d = Dialog(this)
        dialog = d
        d.setCanceledOnTouchOutside(false)
        d.setCancelable(false)
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_layout, null)
        contentView.findViewById<TextView>(R.id.text_msg)!!.text = "${getString(R.string.discover_skip_equipment)}(${bleDevice.name})"
        d.window?.setBackgroundDrawable(ColorDrawable(0))
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setContentView(contentView)
        contentView.findViewById<TextView>(R.id.cancel)!!.setOnClickListener {
            d.dismiss()
            finish()
        }
        contentView.findViewById<TextView>(R.id.confirm)!!.setOnClickListener {
            d.dismiss()
            bind(bleDevice)
        }
        d.show()
    }

    /** Keeps the rope locally, saves the binding on the server and connects; the page closes when the server answers. */
    fun bind(bleDevice: BleDevice) {
        MMKVUtils.setBleDevice(Configs.SKIPBLEDEVICE, bleDevice)
        DeviceHelper.mac = bleDevice.mac
        MMKVUtils.set(Configs.SKIPTYPE, if (MMKVUtils.getInt(Configs.BINDSKIP) == 1) Configs.YOUTHSKIP else "")
        MyApplication.instance.macConnect()
        RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java)
            .healthDeviceMemberSave(BindDevice(GetMMKUData.getUserInfo().uid.toString(), bleDevice.mac,
                id.toString(), if (TextUtils.isEmpty(name)) getString(R.string.jump_ropes) else name))
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(t: String) {
                    EventUtils.get(Configs.BINDDEVICEPUSH, String::class.java).post("")
                    showToast(getString(R.string.bind_device_success))
                    finish()
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                    finish()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (scanning) BleManager.getInstance().cancelScan()
        dialog?.dismiss()
    }
}
