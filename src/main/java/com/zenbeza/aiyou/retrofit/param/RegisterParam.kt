/*
 * Registration request data; channelCode and staffInviteCode can be omitted because both have
 * defaults.
 */
package com.zenbeza.aiyou.retrofit.param

data class RegisterParam(
    var account: String, //注册账号
    var captcha: String, //验证码(纯数字、字母)
    var password: String,
    var channelCode:Int = 0, //	渠道ID
    var staffInviteCode:String = "" //邀请人ID
)
