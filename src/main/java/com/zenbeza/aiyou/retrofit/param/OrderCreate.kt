package com.zenbeza.aiyou.retrofit.param

/**
 * Every field is a non-null String, so storeId, realName and phone still need a value when the
 * chosen shipping type is not store pickup.
 */
data class OrderCreate(
    var storeId: String,// 到店自提 店铺id
    var realName: String,//到店自提 姓名
    var phone: String,//到店自提 手机号
    // 优惠券ID
    var couponId: String,
    // 拼团id
    var combinationId: String,
    // 砍价id
    var bargainId: String,
    // 配送方式
    var shippingType: String,
    // 类型
    var from: String,
    // 秒杀id
    var seckillId: String,
    // 收货地址id
    var addressId: String,
    // 支付类型
    var payType: String,
    // 是否使用积分
    var useIntegral: String,
    // 拼团参数
    var pinkId: String,
    // 备注
    var mark: String,
    var isChannel: String //是否享受优惠
)
