package com.zenbeza.aiyou.ui.health.bean

/** The user's dumbbell sessions (dumbbell/listWithoutPage). */
class DumbbellListBean {
    var list: MutableList<ListDTO> = mutableListOf()

    class ListDTO {
        var id: Long = 0
        var createTime: String = ""
        var num: Int = 0
        var sportTime: String = "0"
        var calorie: String = "0"
    }
}
