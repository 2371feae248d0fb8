/*
 * Names four device kinds as plain constants that carry no extra data.
 */
package com.zenbeza.aiyou.retrofit.param

/**
 * 设备类型：体脂秤、跳绳、哑铃、握力器
 */
enum class DeviceTypeEnum{
    SCALE,
    SKIP,
    DUMBBELL,
    GRIP
}
