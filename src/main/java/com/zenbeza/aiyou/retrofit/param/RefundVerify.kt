package com.zenbeza.aiyou.retrofit.param

/**
 * text has no default, so callers must pass it even when the reason type isn't 5.
 */
data class RefundVerify(
    var uni: String,//订单号
    var refundPrice: String,//退款金额 多商品的时候根据商品数量分配到商品上
    var refund_reason_wap_type: String,// 退款的理由类型 列表如下：  退款理由类型 0 => '不喜欢／不想要', 1 => '空包裹', 2 => '未按约定时间发货', 3 => '快递/物流一直未到', 4 => '货物破损已拒签', 5 => '其它'
    var refund_reason_wap_explain: String, //退款的理由说明
    var appType: String, // APP类型 ANDROID，IOS，H5，小程序
    var text:  String // 其他原因。当退款的理由类型是5（其它）的时候，此值必填
)
