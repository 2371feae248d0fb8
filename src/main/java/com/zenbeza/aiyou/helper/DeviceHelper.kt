/*
 * Holds device values in the companion object as process-wide cached strings backed by storage.
 * Grip, audio, scale, dumbbell and run values go through MMKV. Each getter re-reads the stored
 * value and replaces the cache when it is non-null, otherwise it returns the cache, which starts
 * empty. Each setter writes storage first and then the cache. The mac value and bleName use
 * PreferencesManager with the Application passed to init, so init must run before either is
 * touched, or instances!! throws.
 */
package com.zenbeza.aiyou.helper

import android.app.Application
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.PreferencesManager

class DeviceHelper private constructor(application: Application) {
    private val application: Application

    init {
        this.application = application
    }

    companion object {
        private var instances: DeviceHelper? = null
        /**
         * Only the first call creates the holder; later calls keep the first Application.
         */
        fun init(application: Application) {
            if (instances == null) {
                instances = DeviceHelper(application)
            }
        }

        private var bleMac = ""
        var serviceUUID = ""
        var uuid = ""
        private var gripMac = ""
        private var audioMac = ""
        private var scaleMac = ""
        private var dumbbelMac = ""
        private var runs = ""

        /**
         * Explicit getter and setter pairs sit alongside each property, whose own accessors are
         * renamed with JvmName so that both sets of names compile.
         */
        fun getGripMacs(): String = gripMacs
        fun setGripMacs(value: String) { gripMacs = value }
        @get:JvmName("gripMacsOf") @set:JvmName("gripMacsOf")
        var gripMacs: String
            get() {
                if (MMKVUtils.get(Configs.GRIPMAC) != null) {
                    gripMac = MMKVUtils.get(Configs.GRIPMAC)
                }
                return gripMac
            }
            set(value) {
                MMKVUtils.set(Configs.GRIPMAC, value)
                gripMac = value
            }
        fun getAudioMacs(): String = audioMacs
        fun setAudioMacs(value: String) { audioMacs = value }
        @get:JvmName("audioMacsOf") @set:JvmName("audioMacsOf")
        var audioMacs: String
            get() {
                if (MMKVUtils.get(Configs.AUDIOMAC) != null) {
                    audioMac = MMKVUtils.get(Configs.AUDIOMAC)
                }
                return audioMac
            }
            set(value) {
                MMKVUtils.set(Configs.AUDIOMAC, value)
                audioMac = value
            }

        fun getScaleMacs(): String = scaleMacs
        fun setScaleMacs(value: String) { scaleMacs = value }
        @get:JvmName("scaleMacsOf") @set:JvmName("scaleMacsOf")
        var scaleMacs: String
            get() {
                if (MMKVUtils.get(Configs.SCALEMAC) != null) {
                    scaleMac = MMKVUtils.get(Configs.SCALEMAC)
                }
                return scaleMac
            }
            set(value) {
                MMKVUtils.set(Configs.SCALEMAC, value)
                scaleMac = value
            }

        fun getDumbbelMacs(): String = dumbbelMacs
        fun setDumbbelMacs(value: String) { dumbbelMacs = value }
        @get:JvmName("dumbbelMacsOf") @set:JvmName("dumbbelMacsOf")
        var dumbbelMacs: String
            get() {
                if (MMKVUtils.get(Configs.DUBBELMAC) != null) {
                    dumbbelMac = MMKVUtils.get(Configs.DUBBELMAC)

                }
                return dumbbelMac
            }
            set(value) {
                MMKVUtils.set(Configs.DUBBELMAC, value)
                dumbbelMac = value
            }

        //按用户 uid 分别保存设备 MAC
        fun getMac(): String = mac
        fun setMac(value: String) { mac = value }
        @get:JvmName("macOf") @set:JvmName("macOf")
        var mac: String
            get() {
                if (UserHelper.getYxUserDTO() != null) {
                    // The key joins "bleMac_" with the uid of the saved UserBean, so uid 42 reads
                    // "bleMac_42" and each user keeps their own MAC. A missing key yields "".
                    bleMac = PreferencesManager.getInstance(instances!!.application).get("bleMac_" + UserHelper.getUserSave().yxUser.uid, "")
                }
                return bleMac
            }
            set(value) {
                // A value is stored and cached only when a saved user with a uid exists; otherwise
                // the call changes nothing.
                if (UserHelper.getUserSave() != null && UserHelper.getUserSave().yxUser != null && UserHelper.getUserSave().yxUser.uid != null) {
                    PreferencesManager.getInstance(instances!!.application).put("bleMac_" + UserHelper.getUserSave().yxUser.uid, value)
                    bleMac = value
                }
            }

        /**
         * Not cached: every read and write goes to PreferencesManager under "ble_name", and
         * UserHelper.logout clears it.
         */
        var bleName: String
            get() = PreferencesManager.getInstance(instances!!.application).get("ble_name", "")
            set(value) {
                PreferencesManager.getInstance(instances!!.application).put("ble_name", value)
            }

        fun getRun(): String = run
        fun setRun(value: String) { run = value }
        @get:JvmName("runOf") @set:JvmName("runOf")
        var run: String
            get() {
                // A null stored value leaves runs unchanged, so the last value set in this
                // process, or "", is returned.
                if (MMKVUtils.get(Configs.RUN)==null) {
                }else {
                    runs = MMKVUtils.get(Configs.RUN)
                }
                return runs

            }
            set(value) {
                MMKVUtils.set(Configs.RUN, value)
                runs = value
            }
    }
}
