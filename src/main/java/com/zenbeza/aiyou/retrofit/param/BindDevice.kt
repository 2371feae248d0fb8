package com.zenbeza.aiyou.retrofit.param

/** 绑定设备表单参数 */
data class BindDevice(
    var memberId: String,
    var deviceMac: String,
    var deviceId: String,
    var deviceName: String,
    /** 蓝牙名称 */
    var bluetoothName: String = "",
)
