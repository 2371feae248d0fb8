package com.zenbeza.aiyou.retrofit.param

/** Starts a friend PK of a contest. */
data class ContestActivityStartPK(
    var contestId: Int = 0
)
