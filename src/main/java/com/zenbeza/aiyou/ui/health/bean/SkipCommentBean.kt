package com.zenbeza.aiyou.ui.health.bean

import com.zenbeza.aiyou.ui.course.bean.CourseCommentBean

/** A rope course's comments (courseComment/list) and their total. */
class SkipCommentBean {
    var totalElements: Int = 0
    var content: MutableList<CourseCommentBean.ContentDTO> = mutableListOf()
}
