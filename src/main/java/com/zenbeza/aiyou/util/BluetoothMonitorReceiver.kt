/*
 * Reacts to the Bluetooth adapter turning on or off. When it turns on, it schedules reconnection
 * to the saved main and grip devices and a binding step, each one second later, and posts refresh
 * events for the data-notify and speaker listeners. When it turns off, it resets application
 * flags, disconnects, posts upload and status-change events with false, and tears down the BLE
 * manager. The turning-on and turning-off states are ignored.
 */
package com.zenbeza.aiyou.util

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import com.clj.fastble.BleManager
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.helper.DeviceHelper
import org.simple.eventbus.EventBus

class BluetoothMonitorReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent throws here, while a null action just returns.
        val action = intent!!.action ?: return
        if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            val blueState =
                intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
            when (blueState) {
                BluetoothAdapter.STATE_TURNING_ON -> {}
                BluetoothAdapter.STATE_ON -> {
                    if (!TextUtils.isEmpty(DeviceHelper.mac)) {
                        // Handler() binds to the calling thread's looper, and each of the three
                        // delayed tasks runs on its own one second after the broadcast.
                        Handler().postDelayed(Runnable {
                            MyApplication.getInstance()
                                .macConnect()
                        }, 1000)
                    }
                    // Each reconnection is scheduled only when its saved address is non-empty, but
                    // the binding task below always runs.
                    if (!TextUtils.isEmpty(DeviceHelper.gripMacs)) {
                        Handler().postDelayed(Runnable {
                            MyApplication.getInstance()
                                .gripConnect()
                        }, 1000)
                    }
                    Handler().postDelayed(Runnable {
                        MyApplication.getInstance()
                            .bindingDevice()
                    }, 1000)
                    EventBus.getDefault().post(false, "skip_data_notify1")
                    EventUtils.get("speakerReconnection", String::class.java).post("")
                }
                BluetoothAdapter.STATE_TURNING_OFF -> {}
                BluetoothAdapter.STATE_OFF -> {
                    Log.e("tzj", "蓝牙已经关闭")
                    // The flags are reset and the app disconnects before the events are posted, so
                    // listeners see the disconnected state.
                    MyApplication.getInstance().first08 = false
                    MyApplication.getInstance().disConnect()
                    MyApplication.getInstance().end = false
                    EventUtils.get(Configs.UPLOADJUMPDATA, String::class.java).post("")
                    EventUtils.get(Configs.GRIPSTATUSCHANGE, Boolean::class.java).post(false)
                    EventBus.getDefault().post(false, "skip_ble_status_change")
                    // The BLE manager is destroyed only after the disconnect and the status
                    // events.
                    BleManager.getInstance().destroy()
                    EventUtils.get(Configs.AUDIOBINDCHANGE, Boolean::class.java).post(false)
                }
            }
        }
    }
}
