package com.zenbeza.aiyou.retrofit.param

/** Starts the PK of a friend contest (contestActivity/startPK). */
data class ContestActivityStartPK(
    var contestId: Int
)
