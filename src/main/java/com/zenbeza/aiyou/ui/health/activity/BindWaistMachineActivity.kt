/*
 * Connects to a Bluetooth LE waist machine through FastBle's BleManager, opens notifications on
 * it, then writes commands to it. The flow is initData, then scanPermissions, then
 * WaistMachineScan, either after a 500 ms delay or after the user turns Bluetooth on (handled in
 * onActivityResult), then gripConnect. On success, gripConnect stores the device's mac and calls
 * bleNotify, whose success callback schedules two sendCmd writes. Notify, read and write each find
 * the device by the shared mac field, so they need a successful connection first. Incoming packets
 * go into the shared gripDataArray buffer.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityBindWaistBinding
import com.zenbeza.aiyou.util.DataArray
import com.zenbeza.aiyou.util.IToast
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * 描述：绑定美腰机
 */
class BindWaistMachineActivity : BaseActivity<ActivityBindWaistBinding>(){
    companion object{
        /**
         * Convenience launcher for this screen from any Context.
         */
        fun start(context: Context){
            context.startActivity(Intent(context,BindWaistMachineActivity::class.java))
        }
    }
    /**
     * Kept as a field so the dialog's button listeners can dismiss it.
     */
    var dialog: Dialog? = null
    /**
     * Empty until onConnectSuccess sets it; bleNotify, readData and sendCmd pick the device with
     * first { it.mac == mac }, which throws NoSuchElementException when no connected device
     * matches.
     */
    var mac:String = ""
    /**
     * Only ever incremented, so the retry limit in onConnectFail covers the whole life of this
     * activity rather than each connect call.
     */
    var reconnects = 0
    /**
     * Holds only the latest packet, because every receive callback clears it before adding.
     */
    var gripDataArray = DataArray()
    override fun initData() {
        scanPermissions()
    }

    /**
     * 检测蓝牙权限
     */
    private fun scanPermissions(){
        // If the permission is denied, the subscriber does nothing and the screen stays idle.
        RxPermissions(this)
            .request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe{ granted: Boolean ->
                if (granted){
                    if(!BleManager.getInstance().isBlueEnable) {
                        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        // Request code 1 is matched in onActivityResult, which continues the flow
                        // only if the user agrees.
                        startActivityForResult(enableBtIntent, 1)
                    } else {
                        Handler().postDelayed({
                            WaistMachineScan()
                        }, 500)
                    }
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the user declines to enable Bluetooth, nothing further happens.
        if (requestCode == 1 && resultCode == RESULT_OK) WaistMachineScan()
    }

    /**
     * 连接美腰机
     */
    private fun WaistMachineScan(){
            // Goes straight to connecting; there is no scan step here.
            gripConnect()
    }

    /**
     * 显示蓝牙设备名称
     */
    fun showDeviceDialog(bleDevice: BleDevice) {
        // A new Dialog is built on each call and replaces the previous reference.
        dialog = Dialog(this)
        dialog?.setCanceledOnTouchOutside(false)
        // With both options off, the user must choose one of the two buttons.
        dialog?.setCancelable(false)
        // 得到加载view
        val v: View = LayoutInflater.from(this).inflate(R.layout.dialog_layout, null)
        // 加载布局
        val tvMsg = v.findViewById<TextView>(R.id.text_msg)!!
        tvMsg.text = "发现美腰机设备（${bleDevice.getName()})"
        dialog?.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Android requires requestWindowFeature before setContentView; the transparent background
        // and missing title let the inflated layout supply the look.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(v)

        v.findViewById<TextView>(R.id.cancel)!!.setOnClickListener {
            dialog?.dismiss()
            // Cancel closes the dialog and also closes this screen.
            finish()
        }
        v.findViewById<TextView>(R.id.confirm)!!.setOnClickListener {
            dialog?.dismiss()
            this.unBind(bleDevice)
        }
        dialog?.show()
    }

    /**
     * 解除绑定
     */
    fun unBind(bleDevice: BleDevice){
        // Shows a toast, then starts a new connection through gripConnect.
        showToast("")
        gripConnect()
    }


    /**
     * 连接蓝牙设备
     */
    fun gripConnect() {
        BleManager.getInstance().connect("", object : BleGattCallback() {
            override fun onStartConnect() {
                Log.e("","开始连接美腰机++onStartConnect")
            }
            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                Log.e("","" + exception.description)
                // The post-increment lets reconnects values 0, 1 and 2 through, so there are three
                // retries and at most four attempts in total; at 3 the retries stop.
                if (reconnects++ < 3) gripConnect()

            }
            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                IToast.show("美腰机连接成功")
                Log.e("","美腰机连接成功")

                // 蓝牙连接成功
                val gatt = BleManager.getInstance().getBluetoothGatt(bleDevice)
                val services = gatt.services
                for (service in services) {
                    val characteristics = service.characteristics
                    for (characteristic in characteristics) {
                        val property = characteristic.properties
                        if ((property and BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                            val mServiceUuid = characteristic.service.uuid.toString()
                            val mCharteUuid = characteristic.uuid.toString()
                        }
                    }
                }

                // Must be set before bleNotify, which looks up the device by this mac.
                mac = bleDevice.mac
                bleNotify()

            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                // A disconnect only shows a toast; nothing reconnects from here.
                IToast.show("美腰机断开连接")
            }

        })
    }

    /**
     * 直接获取数据
     */
    private fun readData(){
        BleManager.getInstance().read(
            BleManager.getInstance().getAllConnectedDevice().first { it.mac == mac },
            "",
            "",
            object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray) {
                    gripDataArray.clear()
                    gripDataArray.add(data)
                    Log.e("", "" + gripDataArray.toCmdText())
                }

                override fun onReadFailure(exception: BleException) {
                    Log.e("", "" + exception.description)
                }
            }
        )
    }

    /**
     *  打开通道
     */
    private fun bleNotify(){
        BleManager.getInstance().notify(
            BleManager.getInstance().allConnectedDevice.first { it.mac == mac },
            "",
            "",
            object : BleNotifyCallback() {
                // Each notification replaces the buffer contents and logs them.
                override fun onCharacteristicChanged(data: ByteArray) {
                    gripDataArray.clear()
                    gripDataArray.add(data)
                    Log.e("", "" + gripDataArray.toCmdText())
                }

                override fun onNotifySuccess() {
                    Log.e("","打开通知操作成功")
                    // Both delays start from the same moment, so the two writes go out 1300 ms and
                    // 1400 ms after notification is enabled, 100 ms apart.
                    Handler().postDelayed({
                        sendCmd(byteArrayOf())
                    }, 1300)

                    Handler().postDelayed({
                        sendCmd(byteArrayOf())
                    }, 1400)


                }

                override fun onNotifyFailure(exception: BleException) {
                    Log.e("","打开通知操作失败"+exception.description)
                }
            }
        )
    }

    /**
     * 发送指令
     */
    fun sendCmd(cmd: ByteArray) {
        // Returns silently when the device isn't connected, so a write scheduled before a
        // disconnect is simply dropped.
        if (!BleManager.getInstance().isConnected(mac)) {
            return
        }
        BleManager.getInstance().write(
            BleManager.getInstance().allConnectedDevice.first { it.mac == mac },
            "",
            "",
            cmd,
            object : BleWriteCallback() {
                override fun onWriteSuccess(
                    current: Int,
                    total: Int,
                    justWrite: ByteArray
                ) {
                    // A separate DataArray is used so that logging the written bytes leaves
                    // gripDataArray untouched.
                    val array = DataArray()
                    array.add(justWrite)
                    Log.e("","指令发送成功"+ array.toCmdText())

                }

                override fun onWriteFailure(exception: BleException) {
                    // A failed write is only logged and never retried.
                    Log.e("","指令发送失败")
                }
            }
        )
    }

}
