/*
 * Manages a Bluetooth speaker that shows a startup image chosen by the user, in one of two modes
 * held in type, 3 or 6. A path arriving on the audioSure event is uploaded by upImage. The server
 * reply fills audioBean, and the two returned binaries are downloaded next to the chosen image,
 * the big one in upImage and the small one in the yinxiangUpload1 handler. Tapping audioLl2 calls
 * sendData(audioBean), which writes a header and splits the binaries into the packet lists bao1
 * and bao2. The no-argument sendData() then writes those packets one at a time, mostly as the
 * device's success notifications arrive in bleAudioNotify. audioConnect keeps the connection alive
 * and reconnects after a drop.
 */
package com.zenbeza.aiyou.ui.health.fragment

import android.Manifest.permission
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentAudioBinding
import com.zenbeza.aiyou.helper.DeviceHelper
import com.zenbeza.aiyou.retrofit.HttpDialog
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberUserService
import com.zenbeza.aiyou.retrofit.api.OssService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.course.bean.VersionBean
import com.zenbeza.aiyou.ui.health.activity.UploadImageActivity
import com.zenbeza.aiyou.ui.health.bean.AudioBean
import com.zenbeza.aiyou.ui.widget.dialog.AudioDialog
import com.zenbeza.aiyou.ui.widget.dialog.AudioRenewDialog
import com.zenbeza.aiyou.util.AudioBleUtlis
import com.zenbeza.aiyou.util.BleScanningUtil
import com.zenbeza.aiyou.util.ByteUtil
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.DataArray
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.FileDownloadUtils
import com.zenbeza.aiyou.util.GlideUtils
import com.zenbeza.aiyou.util.IToast
import com.zenbeza.aiyou.util.MMKVUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * UI state, upload state and Bluetooth state are all mutable fields shared between click handlers,
 * event observers and BLE callbacks, so a new upload must reset firstBao and secondBao, which
 * audioLl2 does.
 */
class AudioFragment : BaseFragment<FragmentAudioBinding>() {

    /**
     * Created in initView and later dereferenced with !!, so sendData and the BLE callbacks must
     * not run before initView.
     */
    var mHttpDialog: HttpDialog? = null
    var audioRenewDialog:AudioRenewDialog?=null
    /**
     * Holds the version value parsed from the device's version reply in onCharacteristicChanged;
     * it stays 0.0 until such a reply arrives.
     */
    var versionCode:Double=0.0
    companion object {
        fun newInstance(): AudioFragment {
            return AudioFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        mHttpDialog = HttpDialog(requireActivity(), R.style.HttpDialog)
        // Asks for storage, Bluetooth-connect and location permissions each time the view is
        // created; the empty subscriber means the rest of initView runs whether or not they are
        // granted.
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(
            permission.READ_EXTERNAL_STORAGE,
            permission.WRITE_EXTERNAL_STORAGE,
            permission.MANAGE_EXTERNAL_STORAGE,
            permission.BLUETOOTH_CONNECT,
            permission.ACCESS_FINE_LOCATION
        )
            .subscribe { granted ->
            }
        viewBinding.run {
            // Only swaps labels and the header image; unlike audioTv2 and audioTv3 it leaves type
            // unchanged.
            audioTv1.setOnClickListener {
                audioIv1.setImageResource(R.mipmap.audio_iv1)
                audioTv1.text = "开机画面"
                audioTv2.text = "相册上传"
                audioTv3.text = ""
            }
            // Selects mode 6, hides audioTv7 and resets the send button visuals, so later dialogs,
            // headers and packet lists use the type 6 variants.
            audioTv2.setOnClickListener {
                audioTv7.visibility=View.GONE
                audioIv1.setImageResource(R.mipmap.audio_iv2)
                audioTv1.text = "相册上传"
                audioTv2.text = ""
                audioTv3.text = "开机画面"
                type = 6
                audioIv6.setImageResource(R.mipmap.audio_iv7)
                audioIv7.setImageResource(R.mipmap.audio_iv5)
                audioTv4.setTextColor(resources.getColor(R.color.colors_252C38))
                audioIv5.setImageResource(R.mipmap.audio_iv10)
            }
            // Selects mode 3 and shows audioTv7 again; otherwise it mirrors the audioTv2 handler.
            audioTv3.setOnClickListener {
                audioTv7.visibility=View.VISIBLE
                audioIv1.setImageResource(R.mipmap.audio_iv1)
                audioTv1.text = "开机画面"
                audioTv2.text = "相册上传"
                audioTv3.text = ""
                type = 3
                audioIv6.setImageResource(R.mipmap.audio_iv7)
                audioIv7.setImageResource(R.mipmap.audio_iv5)
                audioTv4.setTextColor(resources.getColor(R.color.colors_252C38))
                audioIv5.setImageResource(R.mipmap.audio_iv6)
            }
            audioIv2.setOnClickListener {
            }
            // Picks the highlighted icon for the current mode, then opens the image picker screen;
            // the chosen path comes back later through the audioSure event.
            audioIv5.setOnClickListener {
                if (type == 3) {
                    audioIv5.setImageResource(R.mipmap.audio_iv9)
                } else {
                    audioIv5.setImageResource(R.mipmap.audio_iv15)
                }
                audioIv7.setImageResource(R.mipmap.audio_iv5)
                audioTv4.setTextColor(resources.getColor(R.color.colors_252C38))
                audioIv6.setImageResource(R.mipmap.audio_iv7)
                UploadImageActivity.start(requireContext())
            }
            // One full turn every 2 seconds, repeating until an upload ends or fails and calls
            // rotateAnimation.cancel().
            rotateAnimation.duration = 2000
            rotateAnimation.interpolator = LinearInterpolator()
            rotateAnimation.repeatCount = Animation.INFINITE

            // Starts a send. The counters are zeroed first so sendData() begins again at packet 0
            // of bao1 and bao2.
            audioLl2.setOnClickListener {
                firstBao =0
                secondBao=0
                audioIv6.setImageResource(R.mipmap.audio_iv13)
                audioIv5.setImageResource(R.mipmap.audio_iv6)
                audioIv7.setImageResource(R.mipmap.audio_iv14)
                audioTv4.setTextColor(resources.getColor(R.color.white))
                // path is cleared after every finished or failed upload, so an empty path means no
                // image is pending; the dialog is told 1 for type 3 and 2 for type 6.
                if (TextUtils.isEmpty(path)) {
                    val audioDialog = AudioDialog(requireContext());
                    if (type == 3) {
                        audioDialog.setType(1)
                    } else if (type == 6) {
                        audioDialog.setType(2)
                    }
                    audioDialog.show()
                } else {
                    // This branch relies on upImage having filled audioBean and on both binaries
                    // having been downloaded, because sendData reads smallBin and bigBin from
                    // disk.
                    mHttpDialog!!.show()
                    sendData(audioBean)
                    audioIv6.startAnimation(rotateAnimation)
                }
            }
            // A chosen image path arrives here: it is stored, shown as a circular preview and
            // uploaded at once.
            EventUtils.get("audioSure", String::class.java).observe(viewLifecycleOwner) {
                path = it
                GlideUtils.loadCircleImage(
                    requireContext(), path,
                    audioIv3
                )
                upImage()
            }
        }
        // Connects at startup when a speaker MAC is stored; the speakerReconnection event below
        // triggers the same call.
        audioConnect()
        // Builds smallBin the same way upImage builds bigBin: the last segment of smallimgurl
        // placed in the chosen image's directory. It then downloads imgTitle plus smallimgurl
        // there, with "2" as the third argument where upImage passes "1". It needs audioBean to be
        // filled by upImage first.
        EventUtils.get("yinxiangUpload1", String::class.java).observe(viewLifecycleOwner) {
            val substring = audioBean.smallimgurl.substring(
                audioBean.smallimgurl.lastIndexOf("/") + 1,
                audioBean.smallimgurl.length
            )
            audioBean.smallBin = path.substring(0, path.lastIndexOf("/")) + "/" + substring
            val fileDownloadUtils = FileDownloadUtils.getInstance()
            val downloadFileTask = fileDownloadUtils.DownloadFileTask()
            downloadFileTask.execute(
                imgTitle + audioBean.smallimgurl,
                substring,
                "2",
                path.substring(0, path.lastIndexOf("/")) + "/"
            )
        }
        EventUtils.get("yinxiangUpload2", String::class.java).observe(viewLifecycleOwner) {

        }

        EventUtils.get("speakerReconnection", String::class.java).observe(viewLifecycleOwner) {
            audioConnect()
        }
        // Toggles the same four views as the connect and disconnect callbacks: true shows the
        // connected layout, false the disconnected one.
        EventUtils.get(Configs.AUDIOBINDCHANGE, Boolean::class.java).observe(viewLifecycleOwner) { chenge ->
            if (chenge) {
                viewBinding.audioTv5.visibility = View.GONE
                viewBinding.audioTv6.visibility = View.VISIBLE
                viewBinding.audioIv8.visibility = View.GONE
                viewBinding.audioIv9.visibility = View.VISIBLE
            } else {
                viewBinding.audioTv5.visibility = View.VISIBLE
                viewBinding.audioTv6.visibility = View.GONE
                viewBinding.audioIv8.visibility = View.VISIBLE
                viewBinding.audioIv9.visibility = View.GONE
            }
        }
        // The server version check runs once per view creation, after the listeners and the
        // connection attempt are set up.
        version()
    }


    /**
     * Absolute path of the image chosen for upload; empty means nothing is pending, and every
     * success or failure path resets it to empty.
     */
    var path: String = ""
    /**
     * Sends the image as a multipart part named file, with the full path as its filename and
     * image/jpg as its type. A non-empty reply replaces audioBean, and the big binary is then
     * downloaded into the image's directory.
     */
    private fun upImage() {
        val file = File(path)
        val requestFile: RequestBody =
            RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
        val part: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", path, requestFile)
        RetrofitFactory.getInstence().create(OssService::class.java)
            .upload1(part)
            .compose(Transformer.setThread())
            .subscribe(object : BaseReturnStringObserver(requireActivity()) {
                override fun onSuccess(string: String) {
                    if (!TextUtils.isEmpty(string)) {
                        audioBean = Gson().fromJson(string, AudioBean::class.java)
                        val substring = audioBean.bigimgurl.substring(
                            audioBean.bigimgurl.lastIndexOf("/") + 1,
                            audioBean.bigimgurl.length
                        )
                        // Example: path /sdcard/Pictures/a.jpg and bigimgurl img/x/big.bin give
                        // substring big.bin, so bigBin becomes /sdcard/Pictures/big.bin and the
                        // download URL becomes imgTitle plus img/x/big.bin.
                        audioBean.bigBin = path.substring(0, path.lastIndexOf("/")) + "/" + substring
                        val fileDownloadUtils = FileDownloadUtils.getInstance()
                        val downloadFileTask = fileDownloadUtils.DownloadFileTask()
                        downloadFileTask.execute(
                            imgTitle + audioBean.bigimgurl,
                            substring,
                            "1",
                            path.substring(0, path.lastIndexOf("/")) + "/"
                        )
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    var sendFile1 = true
    var sendFile2 = true
    var byteArrayOf1: ByteArray = byteArrayOf()
    /**
     * Resets the packet buffers, writes the header command, then rebuilds bao1 from the big binary
     * and bao2 from the small one. Only type 3 starts the packet stream itself; type 6 waits for
     * the device's success notification to call sendData().
     */
    private fun sendData(audioBean: AudioBean) {
        dataArray5 = DataArray()
        dataArray3 = DataArray()
        byteArrayOf1 = byteArrayOf()
        val fileDataxiao: File = File(audioBean.smallBin)
        val fileDatada: File = File(audioBean.bigBin)

        // The JSON-like name record carries the mode and the audioBean filename with .bin
        // appended; it is empty when type is neither 3 nor 6, and the shown code only sets 3 or 6.
        val jsonxiao: String = if (type == 3) "{\"type\":3,\"filename\":" + audioBean.filename + ".bin}" else if (type == 6) "{\"type\":6,\"filename\":" + audioBean.filename + ".bin}" else ""
        dataArray3 = DataArray()

        // bao2 is built from the small binary in every mode, always with the type 6 prefix and
        // code "06", but sendData() only sends it when type is 6.
        dataArray3.add(ByteUtil.readFile(fileDataxiao))
        bao2 = AudioBleUtlis.get()
            .hexToPackets(
                "7B2274797065223A362C2264617461223A" +
                        dataArray3.toCmdText() + "7D", "06"
            )
        // Length byte of the name record: half the length of its hex text, written in hex.
        // Example: a 30-byte record gives 60 hex characters, so 30, then "1e", then byte 0x1E.
        // Only the first byte is kept.
        val hexString: String =
            Integer.toHexString(
                ByteUtil.asciiToHex(
                    jsonxiao
                ).length / 2
            )
        // Header packet carrying the file name, followed by its LRC checksum
        var data1 = byteArrayOf()
        // The header is 0xB0, the mode byte 0x03 or 0x06, five zero bytes and the length byte,
        // followed by the name record's bytes.
        if (type == 3) {
            val qian =
                byteArrayOf(0xB0.toByte(), 0x03.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte(), ByteUtil.hexStringToBytes(hexString)[0])
            val hou = ByteUtil.hexStringToBytes(ByteUtil.asciiToHex(jsonxiao))
            data1 = qian + hou
        } else if (type == 6) {
            val qian =
                byteArrayOf(0xB0.toByte(), 0x06.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte(), ByteUtil.hexStringToBytes(hexString)[0])
            val hou = ByteUtil.hexStringToBytes(ByteUtil.asciiToHex(jsonxiao))
            data1 = qian + hou
        }

        val dataArray = DataArray()
        dataArray.add(data1)
        // The LRC is computed over the hex text of the whole header, so it must come after data1
        // is complete and is appended as the last byte or bytes.
        val ints: ByteArray = ByteUtil.hexStringToBytes(
            AudioBleUtlis.get()
                .getLRC(dataArray.toCmdText())
        )
        val data = data1 + ints
        sendFile1 = true
        // The header is written before the data packets are even built, so the device sees the
        // file name first.
        sendAudioCmd(data, -1, "")
        dataArray5.add(ByteUtil.readFile(fileDatada))
        bao1 = arrayListOf()
        // Big-binary packets: a fixed hex prefix for the mode, the file's bytes as hex text and a
        // closing hex byte, split by hexToPackets with code "03" or "06".
        if (type == 3) {
            bao1 = AudioBleUtlis.get()
                .hexToPackets(
                    "7B2274797065223A332C2264617461223A" +
                            dataArray5.toCmdText() + "7D", "03"
                )
        } else if (type == 6) {
            bao1 = AudioBleUtlis.get()
                .hexToPackets(
                    "7B2274797065223A362C2264617461223A" +
                            dataArray5.toCmdText() + "7D", "06"
                )
        }
        // For type 3 the stream starts one second after the header without waiting for a reply;
        // sendData() adds its own one-second delay before packet 0.
        if (type == 3) {
            Handler().postDelayed({
                sendData()
            }, 1000)
        }
    }

    /**
     * Returns at once when no speaker MAC is stored. Otherwise it connects by MAC, updates the UI
     * and subscribes to notifications on success, and schedules retries on failure or disconnect.
     */
    fun audioConnect() {
        if (TextUtils.isEmpty(DeviceHelper.audioMacs)) {
            return
        }
        BleManager.getInstance().connect(DeviceHelper.audioMacs, object : BleGattCallback() {
            override fun onStartConnect() {}
            override fun onConnectFail(
                bleDevice: BleDevice,
                exception: BleException
            ) {
                // The checks run in order on the exception text. A GATT error only posts the ble
                // event when isRebootBle is set. A timeout starts a new scan after 500 ms. Any
                // other failure retries the connection after 500 ms while Bluetooth is enabled.
                if (exception.description.contains("Gatt Exception")) {
                    if (MyApplication.instance.isRebootBle) {
                        EventUtils.get("ble", String::class.java).post("")
                    }
                } else if (exception.description.contains("Timeout Exception")) {
                    Handler().postDelayed({
                        BleScanningUtil.get().bleScannin()
                    }, 500)
                } else if (BleManager.getInstance()
                        .isBlueEnable
                ) {
                    Handler().postDelayed({
                        audioConnect()
                    }, 500)
                }
            }

            override fun onConnectSuccess(
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                viewBinding.audioTv5.visibility = View.GONE
                viewBinding.audioTv6.visibility = View.VISIBLE
                viewBinding.audioIv8.visibility = View.GONE
                viewBinding.audioIv9.visibility = View.VISIBLE
                IToast.show("音响连接成功")
                // Every characteristic with the notify property overwrites
                // DeviceHelper.serviceUUID and uuid, so the last one found wins; bleAudioNotify
                // itself uses fixed UUIDs and does not read them.
                for (service in BleManager.getInstance().getBluetoothGatt(bleDevice).services) {
                    for (characteristic in service.characteristics) {
                        if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY > 0) {
                            DeviceHelper.serviceUUID =
                                characteristic.service.uuid.toString()
                            DeviceHelper.uuid = characteristic.uuid.toString()
                        }
                    }
                }
                // Notifications are enabled before connected listeners are told through
                // AUDIOSTATUSCHANGE.
                bleAudioNotify()
                EventUtils.get(Configs.AUDIOSTATUSCHANGE, Boolean::class.java)
                    .post(true)
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                IToast.show("音响断开链接")
                viewBinding.audioTv5.visibility = View.VISIBLE
                viewBinding.audioTv6.visibility = View.GONE
                viewBinding.audioIv8.visibility = View.VISIBLE
                viewBinding.audioIv9.visibility = View.GONE
                EventUtils.get(Configs.AUDIOSTATUSCHANGE, Boolean::class.java)
                    .post(false)
                // Reconnection is scheduled after any disconnect while Bluetooth is on, whether or
                // not the disconnect was requested.
                if (BleManager.getInstance().isBlueEnable) {
                    Handler().postDelayed({
                        audioConnect()
                    }, 500)
                }
            }
        })
    }

    /**
     * Subscribes to the ff02 characteristic of the speaker and turns each incoming notification
     * into the next upload step, an OTA event, a failure reset or a version value.
     */
    fun bleAudioNotify() {
        var bleDevice: BleDevice? = null
        // The loop keeps overwriting bleDevice, so the last connected device with the stored MAC
        // is used, which matches the lastOrNull lookup in sendAudioCmd.
        for (device in BleManager.getInstance().allConnectedDevice) {
            if (device.mac == DeviceHelper.audioMacs) {
                bleDevice = device
            }
        }
        BleManager.getInstance().notify(
            bleDevice,
            "0000ff00-0000-1000-8000-00805f9b34fb",
            "0000ff02-0000-1000-8000-00805f9b34fb",
            object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                    // Requests an MTU of 509, which lets large packets go out as single writes.
                    // Its callbacks are empty, so nothing waits for the result.
                    BleManager.getInstance()
                        .setMtu(bleDevice, 509, object : BleMtuChangedCallback() {
                            override fun onSetMTUFailure(exception: BleException) {}
                            override fun onMtuChanged(mtu: Int) {}
                        })
                    var bao: List<String> = arrayListOf()
                    bao = AudioBleUtlis.get()
                        .hexToPackets("7B2274797065223A377D", "07")
                    // The fixed type 7 command is sent 500 ms after the MTU request, by delay
                    // only, and only its first packet is written.
                    Handler().postDelayed({
                        val hexStringToBytes: ByteArray = ByteUtil.hexStringToBytes(bao[0])
                        sendAudioCmd(hexStringToBytes, -2, "")
                    }, 500)
                }

                // Each notification is parsed alone, because audioDataArray is cleared first, so a
                // marker split across two notifications is not matched.
                override fun onCharacteristicChanged(data: ByteArray) {
                    audioDataArray.clear()
                    audioDataArray.add(data)
                    Log.e("AudioBle","收到指令"+audioDataArray.toCmdText())
                    // The success marker either hands off to the OTA flow or advances the upload
                    // by one packet, so each device acknowledgement releases the next write.
                    if (audioDataArray.toCmdText().contains("4765745061636B657453756363657373")) {
                        if (MyApplication.instance.isOta) {
                            EventUtils.get("audioOta", String::class.java)
                                .post("")
                        } else {
                            sendData()
                        }
                    } else if (audioDataArray.toCmdText()
                            .contains("31313131313131313131313131")
                        || audioDataArray.toCmdText().contains("4765745061636B65744661696C")
                    ) {
                        // Either failure marker shows a toast during OTA; otherwise it resets the
                        // upload state in the same way onWriteFailure does.
                        if (MyApplication.instance.isOta) {
                            showToast("ota升级失败请重试")
                        } else {
                            viewBinding.audioIv3.setImageResource(0)
                            rotateAnimation.cancel()
                            path = ""
                            mHttpDialog!!.dismiss()
                            showToast("图片上传失败，请重新选择")
                        }
                    }else if (audioDataArray.toCmdText().contains("A00B00001C")){
                        // The version reply is stripped of its first 10 hex characters (5 bytes)
                        // and its last 2 (1 byte), decoded as UTF-8 JSON, and its version field is
                        // read as a double. Example: the hex A00B00001C + X + CC leaves X.
                        versionCode = JsonParser().parse(
                            AudioBleUtlis.get().hexToUtf8(audioDataArray.toCmdText().substring(10, audioDataArray.toCmdText().length-2))
                        ).asJsonObject["version"].asDouble
                    }
                }

                override fun onNotifyFailure(exception: BleException) {}
            })
    }

    /**
     * Rotates the send icon about its own centre; it is configured in initView and started when a
     * send begins.
     */
    private val rotateAnimation = RotateAnimation(
        0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )
    /**
     * Index of the next packet to write from bao1 and from bao2; audioLl2 resets both to 0 before
     * each send.
     */
    var firstBao = 0
    var secondBao = 0

    // Sends the next packet of bao1; for type 6 the packets of bao2 follow
    fun sendData() {
        // Packet 0 goes out after a one-second delay, and the counter is only increased inside the
        // delayed block.
        if (firstBao == 0) {
            Handler().postDelayed({
                val hexStringToBytes: ByteArray =
                    ByteUtil.hexStringToBytes(bao1[firstBao])
                sendAudioCmd(hexStringToBytes, firstBao, "数据1")
                firstBao++
            }, 1000)
        } else if (bao1.size == firstBao) {
            // Once bao1 is used up, type 6 moves on to bao2 with the same pattern: the first
            // packet is delayed, later ones go out on each call, and a success toast follows the
            // last packet. Type 3 does nothing here.
            if (type == 6) {
                if (secondBao == 0) {
                    Handler().postDelayed({
                        val hexStringToBytes: ByteArray =
                            ByteUtil.hexStringToBytes(bao2[secondBao])
                        sendAudioCmd(hexStringToBytes, secondBao, "数据2")
                        secondBao++
                        Log.e("AudioBle", "secondBao====" + secondBao)
                    }, 1000)
                } else if (bao2.size != secondBao) {
                    val hexStringToBytes: ByteArray =
                        ByteUtil.hexStringToBytes(bao2[secondBao])
                    sendAudioCmd(hexStringToBytes, secondBao, "数据2")
                    secondBao++
                    if (bao2.size == secondBao) {
                        viewBinding.audioIv3.setImageResource(0)
                        rotateAnimation.cancel()
                        path = ""
                        mHttpDialog!!.dismiss()
                        showToast("图片上传成功")
                    }
                }
            }
        } else {
            // Later packets are written at once on each call. Example with 3 packets: call 1
            // schedules packet 0, call 2 sends packet 1, call 3 sends packet 2, and firstBao
            // reaches 3, which ends bao1.
            val hexStringToBytes: ByteArray =
                ByteUtil.hexStringToBytes(bao1[firstBao])
            sendAudioCmd(hexStringToBytes, firstBao, "数据1")
            firstBao++
            if (bao1.size == (firstBao)) {
                Log.e("AudioBle","上传完毕----")
                // When bao1 ends, the preview, animation, path and progress dialog are reset in
                // every mode, including type 6 before its bao2 packets are sent.
                viewBinding.audioIv3.setImageResource(0)
                rotateAnimation.cancel()
                path = ""
                mHttpDialog!!.dismiss()
                // The success toast appears here only for type 3; type 6 shows it when bao2 ends.
                if (type == 3) {
                    showToast("图片上传成功")
                }
            }
            Log.e("AudioBle", "firstBao====" + (firstBao))
        }
    }


    /**
     * Hex packet strings built by sendData(audioBean): bao1 from the big binary and bao2 from the
     * small one.
     */
    var bao1: List<String> = arrayListOf()
    var bao2: List<String> = arrayListOf()
    /**
     * Server reply from upImage, extended locally with the paths of the downloaded binaries in
     * bigBin and smallBin.
     */
    var audioBean: AudioBean = AudioBean()
    /**
     * Base prepended to the relative image URLs from the server; it is read from a system
     * property, with a built-in fallback.
     */
    var imgTitle = System.getProperty("aiyou.toolFilesUrl", "https://tools.example/")
    var dataArray5: DataArray = DataArray()
    var dataArray3: DataArray = DataArray()
    /**
     * Current mode, 3 or 6, which selects the header mode byte, the packet prefix, the dialog
     * variant and whether bao2 is sent.
     */
    var type = 3
    /**
     * Writes one command to the ff01 characteristic of the last connected device whose MAC matches
     * DeviceHelper.audioMacs. Split is off, so cmd goes out as one write. baoNumber and label only
     * label the log: -1 is the header, -2 the startup query. A failed write resets the same upload
     * state as a device-reported failure.
     */
    fun sendAudioCmd(cmd: ByteArray, baoNumber: Int, label: String) {
        // When no connected device has the stored MAC, bleDevice is null and is passed to write as
        // it is.
        val bleDevice = BleManager.getInstance().allConnectedDevice.lastOrNull {
            it.mac == DeviceHelper.audioMacs
        }
        // The command is written to ff01 under service ff00, while replies arrive on ff02 through
        // bleAudioNotify.
        BleManager.getInstance().write(
            bleDevice, "0000ff00-0000-1000-8000-00805f9b34fb", "0000ff01-0000-1000-8000-00805f9b34fb",
            cmd, false, false, 0, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    val dataArray = DataArray()
                    dataArray.add(justWrite)
                    Log.e(
                        "AudioBle",
                        "${label}第" + baoNumber + "包指令发送成功" + dataArray.toCmdText()
                    )
                }

                // A failed write ends the upload here; nothing resends the failed packet, so the
                // user must start again from audioLl2.
                override fun onWriteFailure(exception: BleException) {
                    val dataArray = DataArray()
                    dataArray.add(cmd)
                    showToast("发送数据中断，请重试")
                    viewBinding.audioIv3.setImageResource(0)
                    rotateAnimation.cancel()
                    path = ""
                    mHttpDialog!!.dismiss()
                    Log.e("AudioBle", "发送失败" + dataArray.toCmdText())
                }
            }
        )
    }

    /**
     * Asks the server for the speaker firmware version using fixed arguments; the request is
     * dropped when the fragment is destroyed.
     */
    private fun version() {

        RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java)
            .version("音响", "1101", "2")
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                // On every successful reply the update dialog is shown and the raw reply is stored
                // in MMKV under audioRenewDialog; the reply is not compared with versionCode.
                override fun onSuccess(string: String) {
                    var versionBean: VersionBean = Gson().fromJson(string, VersionBean::class.java)
                    audioRenewDialog = AudioRenewDialog(requireContext())
                    audioRenewDialog!!.show()
                    MMKVUtils.set("audioRenewDialog",string)
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * Scratch buffer reused by onCharacteristicChanged to turn each notification into hex text.
     */
    var audioDataArray: DataArray = DataArray()
}
