package com.zenbeza.aiyou.retrofit.param

/** The profile fields a user edits. */
data class UserEdite(
    var avatar: String?,
    var realName: String?,
    var nickname: String?,
    var sex: Int,
    var birthday: String?,
    var descr: String?
)
