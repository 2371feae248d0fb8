package com.zenbeza.aiyou.ui.health.bean

/**
 * A rope course (courseInfo/detail): contact, hours, texts, cover, its videos as a JSON array (fileJson of
 * SkipCourseListBean), how it can be learnt ("store"/"home" in learnType), and whether the user liked (isLike 1)
 * or signed up (isPay 1).
 */
class SkipCourseDetailsBean {
    var id: Int = 0
    var name: String? = null
    var contact: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var description: String? = null
    var coverImg: String? = null
    var fileJson: String? = null
    var learnType: String = ""
    var isLike: Int? = 0
    var isPay: Int? = 0
}
