package com.zenbeza.aiyou.ui.health.bean

/** One video of a rope course: its title, cover and where it plays from. */
class SkipCourseListBean {
    var name: String? = null
    var image: String? = null
    var location: String = ""
}
