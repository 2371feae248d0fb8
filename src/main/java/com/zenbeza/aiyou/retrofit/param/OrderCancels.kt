package com.zenbeza.aiyou.retrofit.param

/** Cancels the course order with this id. */
data class OrderCancels(
    var id: Int
)
