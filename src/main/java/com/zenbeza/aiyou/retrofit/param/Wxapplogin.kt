/*
 * Groups four mutable String fields, all of which must be given at construction.
 */
package com.zenbeza.aiyou.retrofit.param

data class Wxapplogin(
    var headUrl: String,
    var account: String,
    var openId: String,
    var nickName: String
)
