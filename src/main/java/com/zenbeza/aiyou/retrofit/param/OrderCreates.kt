/*
 * Groups an integer course id, a payment type string and an integer member id as request
 * parameters.
 */
package com.zenbeza.aiyou.retrofit.param

data class OrderCreates(
    var courseInfoId: Int,  //课程id
    var payType: String, //支付类型
    var memberId: Int
)
