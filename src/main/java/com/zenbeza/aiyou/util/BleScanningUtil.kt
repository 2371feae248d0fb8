/*
 * Scans for Bluetooth LE devices after login. While nothing is connected, it starts the matching
 * connection as soon as it sees a saved grip or main device address and stops the scan.
 * set_skip_seach(true) marks a scan in progress, and the flag is cleared when the scan ends or is
 * cancelled. The saved audio address only posts a speakerReconnection event and leaves the scan
 * running. One shared instance is reached through get().
 */
package com.zenbeza.aiyou.util

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.helper.DeviceHelper

class BleScanningUtil {
    fun bleScannin() {
        // A stored login value of "false" skips scanning entirely.
        if ("false" == SaveUtils.getLogin()) {
            return
        }
        MyApplication.getInstance().set_skip_seach(true)
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanFinished(scanResultList: List<BleDevice>?) {
                if (scanResultList != null) {
                    for (deviceTemp in scanResultList) {

                    }
                }
                // Clears the in-progress flag even when no saved device was found.
                MyApplication.getInstance().set_skip_seach(false)

            }

            override fun onScanStarted(success: Boolean) {

            }

            override fun onScanning(bleDevice: BleDevice?) {
                // If any device is already connected, the first scan result cancels the scan
                // without connecting anything.
                if (BleManager.getInstance().allConnectedDevice.size == 0) {
                    if (bleDevice?.mac == DeviceHelper.gripMacs) {
                        MyApplication.getInstance().gripConnect()
                        BleManager.getInstance().cancelScan()
                        MyApplication.getInstance().set_skip_seach(false)
                    } else if (bleDevice?.mac == DeviceHelper.mac) {
                        MyApplication.getInstance().macConnect()
                        BleManager.getInstance().cancelScan()
                        MyApplication.getInstance().set_skip_seach(false)
                    } else if (bleDevice?.mac == DeviceHelper.audioMacs) {
                        // Unlike the other two matches, the scan is not cancelled here, so it
                        // keeps reporting results.
                        EventUtils.get("speakerReconnection", String::class.java).post("")
                    }
                } else {
                    MyApplication.getInstance().set_skip_seach(false)
                    BleManager.getInstance().cancelScan()
                }
            }

        })
    }

    companion object {
        private var mInstance: BleScanningUtil? = null
        private val instance: BleScanningUtil?
            get() {
                if (mInstance == null) {
                    mInstance = BleScanningUtil()
                }
                return mInstance
            }

        fun get(): BleScanningUtil {
            return instance!!
        }
    }
}
