/*
 * Drives an over-the-air firmware upgrade of a Bluetooth speaker, using a version record cached in
 * MMKV. On start it shows the version details and downloads the firmware file. When the
 * download-done event arrives, it splits the file into hex packets and stamps each with the total
 * count, a countdown index and a fresh LRC. The upgrade button sends the first packet after one
 * second, and each later audioOta event sends the next packet and advances the progress ring. The
 * packet list bao1 and the cursor firstBao are shared between these steps, so the packets must be
 * built before sending starts.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.google.gson.Gson
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityFirmwareUpgradeBinding
import com.zenbeza.aiyou.helper.DeviceHelper
import com.zenbeza.aiyou.retrofit.HttpDialog
import com.zenbeza.aiyou.ui.course.bean.VersionBean
import com.zenbeza.aiyou.util.AudioBleUtlis
import com.zenbeza.aiyou.util.ByteUtil
import com.zenbeza.aiyou.util.DataArray
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.FileDownloadUtils
import com.zenbeza.aiyou.util.MMKVUtils
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 *    desc   : 固件升级界面
 */
class FirmwareUpgradeActivity : BaseActivity<ActivityFirmwareUpgradeBinding>() {

    /**
     * Index of the next packet in bao1 to send. A value of 0 means sending has not started, which
     * makes sendData wait one second before the first write.
     */
    var firstBao = 0
    var mHttpDialog: HttpDialog? =null
    var dataArray5: DataArray = DataArray()
    /**
     * Hex strings of every outgoing packet, filled by the yinxiangUpload3 observer and read in
     * order by sendData.
     */
    var bao1 = ArrayList<String>()
    /**
     * Percent computed on the previous sendData call; the ring is only redrawn when the new
     * percent matches it.
     */
    var circle1 = 1

    /***
     * 十进制转十六进制
     */
    private fun toSixDigitHexString(number: Int): String {
        // Gives six zero-padded uppercase hex digits, e.g. 21 becomes 000015, used for the total
        // and remaining packet fields of each packet.
        return String.format("%06X", number)
    }
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, FirmwareUpgradeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        mHttpDialog =HttpDialog(getMContext(), R.style.HttpDialog)
        // Set on entry and cleared in this class only by the back button.
        MyApplication.instance.ota = true
        val binding = getViewBinding()
        // The download and everything that depends on it only happen when a version record was
        // cached under audioRenewDialog; otherwise no packets are ever built.
        if (!TextUtils.isEmpty(MMKVUtils.get("audioRenewDialog"))) {
            val bean2 = Gson().fromJson(
                MMKVUtils.get("audioRenewDialog"),
                VersionBean::class.java
            )
            binding.firmwareTv1.setText("V" + bean2.data.versionCode)
            val settings = binding.firmwareTv5.settings
            settings.javaScriptEnabled = true
            // The version notes are HTML, so they are rendered in the WebView with JavaScript
            // enabled.
            binding.firmwareTv5.loadDataWithBaseURL(
                null,
                bean2.data.versionInfo,
                "text/html",
                "utf-8",
                null
            )

            upUfw(bean2.data.downloadUrl.toString())
        }

        binding.firmwareLl.setOnClickListener { //返回
            //设置音箱升级标识
            MyApplication.instance.ota = false
            finish()
        }
        binding.firmwareIv6.setOnClickListener { //开始升级
            // After the last packet, sendData sets this label to 已完成, so the same button then just
            // closes the page.
            if (binding.firmwareTv2.getText() == "已完成") {
                finish()
            } else {
                binding.firmwareIv6.setImageResource(R.mipmap.firmware_iv10)
                binding.firmwareTv2.setText("升级中...")
                binding.firmwareTv4.setVisibility(View.VISIBLE)
                binding.firmwareTv2.setTextColor(resources.getColor(R.color.white))
                mHttpDialog!!.show()
                mHttpDialog!!.setText("音箱升级中...")
                sendData()
            }
        }
        // Each audioOta event pushes one more packet, so after the button starts the transfer it
        // advances one packet per event.
        EventUtils.get("audioOta", String::class.java).observe(this) {
            sendData()
        }
        EventUtils.get("yinxiangUploadFailed", String::class.java).observe(this) {
            // Only reacts to failures tagged 3, the same value upUfw passes with its download.
            if (it == "3") {
                mHttpDialog!!.dismiss()
                showToast("升级文件下载失败，请重试")
            }
        }
        //音箱升级返回的data数据
        EventUtils.get("yinxiangUpload3", String::class.java).observe(this) {
            val filePath: File = getMContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
            var path: String = filePath.path + "/update.ufw"
            var bytess: ByteArray = ByteUtil.readFileToByteArray(File(path))
            //计算总包数
            val result = (bytess.size * 2.toDouble() + 36.toDouble())
            // Each byte becomes two hex characters plus 36 more characters, split into
            // 992-character packets; e.g. a 10000-byte file gives 20036 / 992 = 20.2, rounded up
            // to 21 packets.
            var packetCount = Math.ceil(result / 992).toInt()
            var datas = ArrayList<String>(packetCount)
            Log.e("tzj", "总包数==$packetCount")
            Log.e("tzj", "--${toSixDigitHexString(packetCount.toInt())}")
            //设置音箱升级总包数
            MyApplication.instance.allPackets = packetCount
            bao1.ensureCapacity(packetCount)
            if (bytess != null) {
                var result1 = ArrayList<String>(packetCount)
                // Converts the file to hex in slices of 100000 bytes, with the slice that reaches
                // the end cut at the file size.
                for (k in 0 until bytess.size / 100000 + 1) {
                    if ((k + 1) * 100000 >= bytess.size) {
                        //最后一包
                        result1.add(ByteUtil.convertPartialBytesToHex(bytess, k * 100000, bytess.size))
                    } else {
                        result1.add(
                            ByteUtil.convertPartialBytesToHex(
                                bytess,
                                k * 100000,
                                (k + 1) * 100000
                            )
                        )
                    }
                }
                Log.e("tzj", "222")
                for (r in 0 until result1.size) {
                    // The first slice gets a fixed hex prefix and the last slice gets 7D appended
                    // before splitting into type 02 packets; middle slices are split unchanged.
                    if (r == 0) {
                        val s = "7B2274797065223A322C2264617461223A";
                        var lowercaseHexString = AudioBleUtlis.get().hexToPackets(s + result1[r], "02")
                        for (i in lowercaseHexString.indices) {
                            bao1.add(lowercaseHexString[i])
                        }
                    } else if (r == result1.size - 1) {
                        var s: String? = "7D"
                        var lowercaseHexString = AudioBleUtlis.get().hexToPackets(result1[r] + s!!, "02")
                        for (i in lowercaseHexString.indices) {
                            bao1.add(lowercaseHexString[i])
                        }
                    } else {
                        var lowercaseHexString = AudioBleUtlis.get().hexToPackets(result1[r], "02")
                        for (i in lowercaseHexString.indices) {
                            bao1.add(lowercaseHexString[i])
                        }
                    }
                }
            } else {
                Log.e("tzj", "文件转换失败")
            }
            Log.e("tzj", "333")
            //写入总包数、剩余包号，并重新计算末尾的LRC校验
            for (i in 0 until packetCount) {
                var endIndex = packetCount - i
                if (endIndex < 1) {
                    break
                }
                // Characters 4 to 10 get the total and 10 to 16 the packets left after this one,
                // so with 21 packets the first carries 000015 and 000014, the last 000015 and
                // 000000.
                var end = toSixDigitHexString(endIndex - 1)
                bao1[i] = AudioBleUtlis.get().replaceSubstring(bao1[i],
                    toSixDigitHexString(packetCount!!),
                    4, 10).toString()
                bao1[i] = AudioBleUtlis.get().replaceSubstring(bao1[i], end, 10, 16).toString()
                // The LRC covers all but the last two hex characters and must be recomputed after
                // the header edits, or it would no longer match the packet.
                var newLRC = AudioBleUtlis.get().getLRC(bao1[i].substring(0, bao1[i].length - 2));
                var newBao = AudioBleUtlis.get().replaceSubstring(bao1[i], newLRC, bao1[i].length - 2, bao1[i].length).toString()
                bao1[i] = newBao;
                // endIndex reaches 1 at the last packet, so the loop stops there.
                if (endIndex ==1){
                    break
                }
                if (i<3) {
                    Log.e("tzj", "${bao1[i]}")
                }
            }
            Log.e("tzj", "444")
            showToast("升级文件下载成功")
            mHttpDialog!!.dismiss()
        }
    }
    //发送升级指令
    fun sendData() {
        // firstBao is only advanced when the delayed first send actually runs.
        if (firstBao == 0) {
            Handler().postDelayed({
                val bytes: ByteArray = ByteUtil.hexStringToBytes(bao1[firstBao])
                sendGripCmd(bytes, firstBao, "数据1")
                firstBao++
            }, 1000)
        } else {
            // Once firstBao equals the list size every packet has been sent, and further calls do
            // nothing.
            if (bao1!!.size != firstBao) {
                val bytes: ByteArray = ByteUtil.hexStringToBytes(bao1[firstBao])
                sendGripCmd(
                    bytes, firstBao,
                    "数据1"
                )
                // After this increment firstBao counts packets sent. Below, the ratio to
                // allPackets is rounded to two decimals, multiplied by 100 and cut at the decimal
                // point, e.g. 10 of 20 gives 0.5, then 50.0, then 50.
                firstBao++
                // 这一句是计算最终要显示的百分比
                var c: Int =
                    DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(firstBao / MyApplication.instance.allPackets.toDouble()).toDouble().times(100).toString().substring(0, DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(firstBao / MyApplication.instance.allPackets.toDouble()).toDouble().times(100).toString().indexOf('.')).toInt()
                Log.e("tzj", "circle----" + DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(firstBao / MyApplication.instance.allPackets.toDouble()).toDouble().times(100).toString().substring(0, DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(firstBao / MyApplication.instance.allPackets.toDouble()).toDouble().times(100).toString().indexOf('.')))

                // 进度值与上次记录的相同时才刷新进度条
                if (circle1 == c) {
                    // A new percent is only drawn once a second call yields the same value, so the
                    // ring lags one packet behind each change.
                    getViewBinding().circle.setProgress(c);
                } else {

                    // 不一样的情况，只更新保存下来的进度
                    circle1 = c
                }

                // The last packet has just been written, so the page switches to its finished
                // state.
                if (bao1!!.size==firstBao){

                    Log.e("tzj", "上传完毕----")
                    showToast("ota升级成功")
                    getViewBinding().firmwareTv2.setText("已完成")
                    mHttpDialog!!.dismiss()
                }

                Log.e("tzj", "firstBao====$firstBao")
            }
        }


    }
    fun sendGripCmd(date: ByteArray, baoNumber: Int, s: String) {

        val bleDeviceList = BleManager.getInstance().allConnectedDevice

        var bleDevice: BleDevice? = null

        // If several connected devices match DeviceHelper.audioMacs, the last one found is used.
        val iterator = bleDeviceList.iterator()
        while (iterator.hasNext()) {
            val device = iterator.next()
            if (device.mac == DeviceHelper.audioMacs) {
                bleDevice = device
            }
        }


        // Writes the whole array to characteristic ff01 of service ff00 without splitting. On
        // failure it only shows a retry toast, without resending or moving firstBao back.
        BleManager.getInstance().write(
            bleDevice,
            "0000ff00-0000-1000-8000-00805f9b34fb",
            "0000ff01-0000-1000-8000-00805f9b34fb",
            date,
            false,
            false,
            0,
            object : BleWriteCallback() {

                override fun onWriteSuccess(
                    current: Int,
                    total: Int,
                    justWrite: ByteArray
                ) {

                    val dataArray = DataArray()
                    dataArray.add(justWrite)

                    Log.e("tzj", "$s" + "第" + baoNumber + "包指令发送成功" + dataArray.toCmdText())
                }

                override fun onWriteFailure(exception: BleException) {

                    val dataArray = DataArray()
                    dataArray.add(date)
                    showToast("发送数据中断，请重试")
                    Log.e("tzj", "发送失败" + dataArray.toCmdText())

                }
            })

    }

    //下载文件
    fun upUfw(downloadUrl: String) {

        mHttpDialog!!.show()
        mHttpDialog!!.setText("升级文件下载中...")
        val fileDownloadUtils = FileDownloadUtils.getInstance()
        val downloadFileTask = fileDownloadUtils.DownloadFileTask()
        // Saves the file as update.ufw in the app's external Downloads folder, the path the
        // yinxiangUpload3 observer reads from.
        downloadFileTask.execute(
            downloadUrl,
            "update.ufw",
            "3",
                (getMContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))!!.path
        )
    }
}
