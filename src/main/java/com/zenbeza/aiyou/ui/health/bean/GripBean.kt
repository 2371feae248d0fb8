package com.zenbeza.aiyou.ui.health.bean

/** A grip trainer reading as the device reports it: count, seconds and pace (squeezes a minute). */
class GripBean {
    var num: String = "0"
    var time: String = "0"
    var pace: String = "0"
}
