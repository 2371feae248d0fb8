package com.zenbeza.aiyou.retrofit.param

/**
 * @Description: 修改用户之id和目标体重之实体类
 */
data class DeviceUserParam2(
    var id: Int? = null,
    var targetWeightKg: String = ""
)
