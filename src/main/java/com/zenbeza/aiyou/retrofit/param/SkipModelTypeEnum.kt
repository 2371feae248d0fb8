/*
 * There are four modes; read a mode's server label from type, not from name.
 */
package com.zenbeza.aiyou.retrofit.param

/**
 * 跳绳的模式; type is the label the server stores with a session.
 */
enum class SkipModelTypeEnum(val type: String) {
    FREEJUMP("自由模式"),
    COUNTDOWN("倒计时"),
    RECIPROCAL("倒数模式"),
    OFFLINE("离线数据")
}
