package com.zenbeza.aiyou.ui.health.bean

/** The grip report of a period (gripTools/report/reult): totals, bests and one row per mode. */
class GripShareBean {
    var totalNum: Int? = 0
    var totalTime: Double? = 0.0
    var totalDay: Int = 0
    var totalTimes: Int = 0
    var maxSpeed: Int = 0
    var num: Int = 0
    var list: MutableList<ListDTO> = mutableListOf()

    class ListDTO {
        var modelText: String = ""
        var num: Int = 0
        var sportTime: String = "0"
    }
}
