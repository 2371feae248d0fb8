package com.zenbeza.aiyou.ui.health.bean

/** The jump-rope courses the home page lists (v2/course/courseInfo/list, type 3). */
class SkipCourseBean {
    var content: MutableList<ContentDTO> = mutableListOf()

    class ContentDTO {
        var id: Int = 0
        var name: String? = null
        var coverImg: String? = null
        var ficti: Int? = null
    }
}
