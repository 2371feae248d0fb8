package com.zenbeza.aiyou.retrofit.param

/** Profile edit (user/edit): avatar link, real name, nickname, sex (1 man, 0 woman), birthday yyyy-MM-dd, self-description. */
data class UserEdite(
    var avatar: String?,
    var realName: String?,
    var nickname: String?,
    var sex: Int,
    var birthday: String?,
    var descr: String?
)
