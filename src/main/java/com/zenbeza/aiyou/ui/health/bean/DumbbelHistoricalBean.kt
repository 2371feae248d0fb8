package com.zenbeza.aiyou.ui.health.bean

/** The user's dumbbell sessions of a month, for the history list. */
class DumbbelHistoricalBean {
    var list: MutableList<ListDTO> = mutableListOf()

    class ListDTO {
        var id: Long = 0
        var createTime: String = ""
        var num: Int = 0
        var sportTime: String = "0"
        var calorie: String = "0"
    }
}
