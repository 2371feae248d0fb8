/*
 * Holds one mutable integer course id as a request parameter object.
 */
package com.zenbeza.aiyou.retrofit.param

data class OrderConfirm(
    var courseId: Int
)
