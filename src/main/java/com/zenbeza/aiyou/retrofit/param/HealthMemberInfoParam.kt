package com.zenbeza.aiyou.retrofit.param

/**
 * Only id may be null; height is text while weight is a Double.
 */
data class HealthMemberInfoParam(
    var id: Int?,          //成员id
    var age: Int,               //年龄
    var birthday: String,       //生日
    var height: String,         //身高
    var memberId: Int,          //成员id
    var nowtype: Int,           //单位类型(1-公制)
    var sex: Int,               //性别（1男生、2女生）
    var type: Int,              //成员类型(1-睿智生活真实状态 2-运动员模拟状态，3-团队监管状态)
    var weight: Double          //体重
)
