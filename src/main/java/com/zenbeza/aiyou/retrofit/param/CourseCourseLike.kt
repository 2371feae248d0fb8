/*
 * Pairs a course id with a member id, both non-null strings without defaults.
 */
package com.zenbeza.aiyou.retrofit.param

data class CourseCourseLike(
    var courseId: String,
    var memberId: String
)
