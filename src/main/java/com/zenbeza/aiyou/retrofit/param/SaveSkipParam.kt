package com.zenbeza.aiyou.retrofit.param

/** One skipping-rope session as uploaded. */
data class SaveSkipParam(
    var sportJoinTime: String,
    var sportStartTime: String,
    var sportCalorie: Double,
    var userId: Int,
    var type: String,
    var sportNum: Int,
    var sportTime: Int,
    var speedKip: String
)
