/*
 * Holds history rows under content, which starts as an empty list; each row has an id, a keyword
 * and an int type.
 */
package com.zenbeza.aiyou.ui.course.adapter

/** The user's own course searches, newest first (courseSearchHistory/list?type=2). */
class CourseSearchHistoryBean {
    var content: MutableList<ContentDTO> = mutableListOf()

    class ContentDTO {
        var id: Int = 0
        var keyword: String = ""
        var type: Int = 0
    }
}
