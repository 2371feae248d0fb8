package com.zenbeza.aiyou.ui.health.bean

/** A grip trainer reading: count, time and pace, as the device reports them. */
class GripBean {
    var num: String = "0"
    var time: String = "0"
    var pace: String = "0"
}
