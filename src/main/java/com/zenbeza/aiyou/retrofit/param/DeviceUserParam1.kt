package com.zenbeza.aiyou.retrofit.param

/**
 * 配置用户之 user 实体类
 */
data class DeviceUserParam1(
    var memberId: Int,
    var baby: Int = 0,//婴幼儿
    var sex: String,
    var name: String,
    var height: String,
    var birthday: String,
    var id: String="",
)
