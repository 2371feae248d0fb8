package com.zenbeza.aiyou.retrofit.param

/** Records an app event of the user: type ("1" opened, "2" closed) and its name. */
data class UserEventSave(
    var type: String,
    var name: String,
    var uid: String
)
