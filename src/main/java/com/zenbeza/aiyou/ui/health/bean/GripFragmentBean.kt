package com.zenbeza.aiyou.ui.health.bean

/** The user's grip sessions (gripTools/listWithoutPage). */
class GripFragmentBean {
    var list: MutableList<ListDTO> = mutableListOf()

    class ListDTO {
        var id: Long = 0
        var createTime: String = ""
        var modelText: String = ""
        var num: Int = 0
        var sportTime: String = "0"
        var speed: String = "0"
    }
}
