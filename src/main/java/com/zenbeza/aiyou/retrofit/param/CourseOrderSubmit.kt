package com.zenbeza.aiyou.retrofit.param

/**
 * 课程订单提交
 */
data class CourseOrderSubmit(
    var memberId: String, var learnType: String,
    var orderChannel: String,
    var courseInfoId: Int
)
