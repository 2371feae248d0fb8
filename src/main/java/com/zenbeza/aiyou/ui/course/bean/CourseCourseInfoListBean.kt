package com.zenbeza.aiyou.ui.course.bean

/** The courses whose name matches a search (v2/course/courseInfo/list?name=). */
class CourseCourseInfoListBean {
    var content: MutableList<ContentDTO> = mutableListOf()

    class ContentDTO {
        var id: Int? = null
        var name: String? = null
        var coverImg: String? = null
        var ficti: Int? = null
    }
}
