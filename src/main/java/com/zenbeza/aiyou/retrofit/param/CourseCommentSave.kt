/*
 * Carries a comment's content, course id, member id and images as required non-null strings.
 */
package com.zenbeza.aiyou.retrofit.param

data class CourseCommentSave(
    var content: String,
    var courseId: String,
    var memberId: String,
    var images: String
)
