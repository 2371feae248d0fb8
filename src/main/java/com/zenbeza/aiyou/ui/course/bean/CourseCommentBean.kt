package com.zenbeza.aiyou.ui.course.bean

/** A page of a course's comments (v2/course/comment/list), each with its writer. */
class CourseCommentBean {
    var content: MutableList<ContentDTO> = mutableListOf()

    class ContentDTO {
        var id: Int = 0
        var content: String = ""
        var images: String? = null
        var createTime: String? = null
        var user: UserDTO = UserDTO()
    }

    class UserDTO {
        var id: Int = 0
        var nickname: String? = null
        var avatar: String? = null
    }
}
