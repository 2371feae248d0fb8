package com.zenbeza.aiyou.retrofit.param

/** Log in with phone number and password. */
data class LoginParam(
    var account: String,
    var password: String
)
