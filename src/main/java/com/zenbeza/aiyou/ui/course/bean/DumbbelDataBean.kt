package com.zenbeza.aiyou.ui.course.bean

/** Scores of a finished dumbbell course: the combo score and the completion. */
class DumbbelDataBean {
    var comboScore: Int = 0
    var completion: Int = 0
}
