package com.zenbeza.aiyou.ui.health.bean

/** A page of the user's runs (running/list). */
class RunHistoryBean1 {
    var content: MutableList<ContentDTO> = mutableListOf()

    class ContentDTO {
        var id: Long = 0
        var createTime: String = ""
        var sportTime: String = "0"
        var calorie: String = "0"
        var distance: String = "0"
    }
}
