package com.zenbeza.aiyou.retrofit.param

/**
 * 课程模糊查询
 */
data class CourseSearchHistory(
    @JvmField var isAdmin: Int,
    var keyword: String, var memberId: Int,
    var type: Int
)
