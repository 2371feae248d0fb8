package com.zenbeza.aiyou.retrofit.param

/**
 * 支付订单的参数
 */
data class OrderPay(
    var uni: String,//订单号
    var appType: String,//app类型 默认android (android|ios)
    var paytype: String,//支付方式 weixin aliPay balance
    var payStatus: String,//支付类型 打赏:reward/支付:pay 默认pay
    var from:String  ///来源 weixin：微信 alipay：阿利 ios：苹果
)
