package com.zenbeza.aiyou.ui.health.bean

/** The mode a rope reports it is in: mode 0 free, 1 countdown (time s), 2 count (num). */
class Us03SkippingRopeModeBean {
    var mode: Int = 0
    var time: Int = 0
    var num: Int = 0
}
