package com.zenbeza.aiyou.ui.health.bean

/** One day row of a history list (MM-dd) with its totals as texts; isSelect: the row is open. */
class HistoricalTimeBean {
    var time: String = ""
    var num: String = "0"
    var sports: String = ""
    var kcal: String = "0"
    var isSelect: Boolean = false
}
