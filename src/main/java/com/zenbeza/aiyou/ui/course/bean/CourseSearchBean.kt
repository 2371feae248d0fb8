package com.zenbeza.aiyou.ui.course.bean

/** A popular search word and how often it was searched (courseSearchHistory/list/count). */
class CourseSearchBean {
    var keyword: String = ""
    var count: Int = 0
}
