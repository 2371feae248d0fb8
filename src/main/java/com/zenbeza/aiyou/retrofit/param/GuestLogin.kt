/*
 * Wraps a single guest account string in a mutable data class.
 */
package com.zenbeza.aiyou.retrofit.param

data class GuestLogin(
    var account:String,//    游客账号
)
