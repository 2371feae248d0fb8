package com.zenbeza.aiyou.ui.course.bean

/** The answer of confirming a course order: the key that creating the order needs. */
class OrderConfirmBean {
    var code: Int = 0
    var msg: String? = null
    var data: DataBean = DataBean()

    class DataBean {
        var orderKey: String = ""
        var courseId: Int = 0
    }
}
