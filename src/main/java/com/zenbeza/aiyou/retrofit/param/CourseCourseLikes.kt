/*
 * Wraps a single course item id, so data-class equality compares only that field.
 */
package com.zenbeza.aiyou.retrofit.param

data class CourseCourseLikes(
    var courseItemId: String
)
