/*
 * Bundles the settings of a contest activity into one mutable value object with no logic; every
 * constructor parameter is required because none has a default.
 */
package com.zenbeza.aiyou.retrofit.param

/**
 * The apply, start and end times are plain strings, so no format or ordering between them is
 * checked here.
 */
data class ContestActivitySave1(
    var activityMode: Int,
    var activityRule: String,
    var activityType: Int,
    var applyEndTime: String,
    var applyLimit: Int,
    var applyStartTime: String,
    var bannerImgs: String,
    var contestMode: Int,
    var contestProject: Int,
    var contestTargetName: String,
    var contestTargetValue: Int,
    var coverImg: String,
    var description: String,
    var endTime: String,
    var modeType: Int,
    var name: String,
    var reward: String,
    var rewardImg: String,
    var startTime: String,
    var status: Int,
    var validityPeriod: Int,
    var id: Int
)
