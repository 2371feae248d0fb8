package com.zenbeza.aiyou.ui.health.bean

/** The running report of a period (running/report/reult). */
class RunShareBean {
    var totalDistance: Double = 0.0
    var totalTime: String = "0"
    var totalDay: Int = 0
    var totalCount: Int = 0
    var maxDistance: String = "0"
    var list: MutableList<ListDTO> = mutableListOf()

    class ListDTO {
        var calorie: String = "0"
    }
}
