/*
 * Categories sit under content. name starts as an empty string and isSelect as false, so a new row
 * is unselected.
 */
package com.zenbeza.aiyou.ui.course.bean

/** The course categories of the all-courses screen (v2/course/category/list?isTop=0); isSelect is the screen's own mark. */
class CategoryListBean {
    var content: MutableList<ContentDTO> = mutableListOf()

    class ContentDTO {
        var id: Int = 0
        var name: String = ""
        var image: String? = null
        var isSelect: Boolean = false
    }
}
