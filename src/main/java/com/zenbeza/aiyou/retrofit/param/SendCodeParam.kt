package com.zenbeza.aiyou.retrofit.param

/** Ask for a text-message code sent to phone. */
data class SendCodeParam(
    var phone: String,
    var type: SendCodeType
)
