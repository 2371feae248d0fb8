/*
 * Pairs each grip mode with a Chinese label, which getType() returns unchanged.
 */
package com.zenbeza.aiyou.retrofit.param

/**
 * 握力器的模式
 */
enum class GripModelTypeEnum(private val type: String) {
    FREEJUMP("自由模式"),
    COUNTDOWN("倒计时"),
    RECIPROCAL("倒数模式"),
    OFFLINE("离线数据");

    fun getType() = type
}
