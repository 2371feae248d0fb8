package com.zenbeza.aiyou.retrofit.param

/** Bind a phone to an account signed in with WeChat; country carries the text-message code. */
data class Updatephone(
    var phone: String = "",
    var password: String = "",
    var openid: String? = "",
    var headimgurl: String? = "",
    var unionid: String? = "",
    var country: String = "",
    var nickname: String? = "",
    var invite_code: String = ""
)
