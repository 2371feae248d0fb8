package com.zenbeza.aiyou.ui.course.bean

/** One choice of a course filter pop-up: the text shown and whether it is the selected one. */
class CourseItemListBean1(var name: String?, var isSelect: Boolean)
