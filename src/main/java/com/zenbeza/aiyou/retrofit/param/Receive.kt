package com.zenbeza.aiyou.retrofit.param

/**
 * 领取优惠券参数
 */
data class Receive(
    var couponId: String  //领取优惠券id
)
