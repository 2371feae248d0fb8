package com.zenbeza.aiyou.retrofit.param

/** One run as saved (running/save): times, seconds, km, kcal, pace (min/km text) and the mode's label. */
data class RunningSave(
    var userId: Int = 0,
    var startTime: String = "",
    var endTime: String = "",
    var sportTime: Int = 0,
    var distance: String = "0",
    var calorie: String = "0",
    var speed: String = "",
    var type: String = ""
)
