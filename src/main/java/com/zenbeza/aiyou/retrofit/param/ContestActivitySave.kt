package com.zenbeza.aiyou.retrofit.param

/**
 * Fields for saving a contest activity. All are required except id, which is null when omitted.
 * Times stay plain strings and are never parsed here.
 */
data class ContestActivitySave(
    var activityMode: Int, // 活动模式
    var activityRule: String, // 活动规则
    var activityType: Int, // 活动类型
    var applyEndTime: String, // 报名结束时间
    var applyLimit: Int, // 报名人数限制
    var applyStartTime: String, // 报名开始时间
    var bannerImgs: String, // 活动滚动banner
    var contestMode: Int, // 模式
    var contestProject: Int, // 项目
    var contestTargetName: String, // 目标名称
    var contestTargetValue: Int, // 目标数值
    var coverImg: String, // 封面图
    var description: String, // 活动概述
    var endTime: String, // 举办结束时间
    var modeType: Int, // 比赛模式
    var name: String, // 活动名称
    var reward: String, // 奖励说明
    var rewardImg: String, // 证书
    var startTime: String, // 举办开始时间
    var status: Int, // 状态
    var validityPeriod: Int, // 证书有效期
    // 活动ID
    var id: Int? = null
)
