package com.zenbeza.aiyou.ui.course.bean

/** The course categories of the old course tab (courseCategory/list). */
class CourseBean {
    var content: MutableList<ContentDTO> = mutableListOf()

    class ContentDTO {
        var id: Int = 0
        var name: String? = null
        var image: String? = null
    }
}
