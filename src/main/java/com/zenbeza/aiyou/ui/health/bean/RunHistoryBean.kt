package com.zenbeza.aiyou.ui.health.bean

/** The user's runs (running/listWithoutPage). */
class RunHistoryBean {
    var list: MutableList<ListDTO> = mutableListOf()

    class ListDTO {
        var id: Long = 0
        var createTime: String = ""
        var startTime: String = ""
        var endTime: String = ""
        var sportTime: String = "0"
        var calorie: String = "0"
        var distance: String = "0"
    }
}
