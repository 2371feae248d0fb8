package com.zenbeza.aiyou.retrofit.param

/** Draws once in the prize wheel with this id. */
data class RaffleExtract(
    var id: String
)
