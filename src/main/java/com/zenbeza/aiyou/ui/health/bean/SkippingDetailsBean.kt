package com.zenbeza.aiyou.ui.health.bean

/** Today's rope totals: how often the rope was tripped over. */
class SkippingDetailsBean {
    var ropeDownTime: Int = 0
    var num: Int = 0
}
