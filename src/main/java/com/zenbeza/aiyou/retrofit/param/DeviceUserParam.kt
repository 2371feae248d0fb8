package com.zenbeza.aiyou.retrofit.param

/**
 * 体重秤用户
 */
data class DeviceUserParam(
    var id: Int? = null,
    var name: String,
    var icon: String? = null,
    var memberId: Int,
    var targetWeightKg: String = ""
)
