package com.zenbeza.aiyou.retrofit.param

/**
 * Every field is a non-null String, so callers must supply a value even for unused ids, and flags
 * such as useIntegral are sent as text.
 */
data class OrderComputed(
    // 收货地址id
    var addressId: String,
    // app类型
    var appType: String,
    // 砍价id
    var bargainId: String,
    // 拼团id
    var combinationId: String,
    // 优惠劵id
    var couponId: String,
    // 支付类型
    var payType: String,
    // 拼团参数
    var pinkId: String,
    // 配送方式
    var shipping_type: String,
    // 是否使用积分
    var useIntegral: String
)
