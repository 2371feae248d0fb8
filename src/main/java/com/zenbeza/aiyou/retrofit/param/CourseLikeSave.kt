/*
 * Holds the same course id and member id pair as CourseCourseLike, but as a distinct type.
 */
package com.zenbeza.aiyou.retrofit.param

data class CourseLikeSave(
    var courseId: String,
    var memberId: String
)
