/*
 * Lists course rows under content. Only id is non-null, starting at 0, while name, cover, level,
 * calorie text and charge type may stay null.
 */
package com.zenbeza.aiyou.ui.course.bean

/** The courses of one category or filter on the all-courses screen (v2/course/courseInfo/list). */
class AllCourseRightBean {
    var content: MutableList<ContentDTO> = mutableListOf()

    class ContentDTO {
        var id: Int = 0
        var name: String? = null
        var coverImg: String? = null
        var sportLevel: Int? = null
        var sportCalorie: String? = null
        var chargeType: Int? = null
    }
}
