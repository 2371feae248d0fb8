/*
 * Bundles member, text, count, speed and time fields; type, uploadContest and oneMinute default to
 * 1, 0 and 0 when callers omit them.
 */
package com.zenbeza.aiyou.retrofit.param

data class GripToolsBatchSaves(
    var memberId: Int,
    var modelText: String,
    var num: String, //手握力工具的数量
    var offLine: Int,//是否离线上传 是 = 1,否 = 2
    var speed: String,
    var sportTime: String,//测速的时间戳
    var type: Int = 1,
    var uploadContest: Int = 0,
    var oneMinute: Int = 0 //适用于vfit
)
