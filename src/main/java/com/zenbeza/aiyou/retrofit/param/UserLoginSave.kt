package com.zenbeza.aiyou.retrofit.param

/** Records that the user opened the app (type 1: a login of the day). */
data class UserLoginSave(
    var uid: Int,
    var type: Int
)
