package com.zenbeza.aiyou.retrofit.param

/**
 * 支付成功后发送消息 参数
 */
data class OrderSendMessage(
    var uni: String//订单号
)
