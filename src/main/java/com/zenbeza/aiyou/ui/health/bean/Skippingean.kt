package com.zenbeza.aiyou.ui.health.bean

/** A youth skipping-rope reading: jumps, seconds and kcal, as texts. */
class Skippingean {
    var num: String = "0"
    var time: String = "0"
    var kcal: String = "0"
}
