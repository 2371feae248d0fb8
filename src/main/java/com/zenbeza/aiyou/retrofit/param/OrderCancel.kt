/*
 * Pairs an order record id with an app type, both held as strings.
 */
package com.zenbeza.aiyou.retrofit.param

data class OrderCancel(
    var id: String,      //订单记录ID
    var appType: String,
)
