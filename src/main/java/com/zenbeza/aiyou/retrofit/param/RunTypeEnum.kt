/*
 * Run modes, each carrying a Chinese display label in type.
 */
package com.zenbeza.aiyou.retrofit.param

/**
 * 跑步枚举
 */
enum class RunTypeEnum(val type: String) {
    FREEJUMP("自由模式"),
    TARGET("目标模式"),
    TIME("倒计时"),
    DISTANCE("距离"),
    OFFLINE("离线")
}
