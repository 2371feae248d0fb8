/*
 * A session row with non-null defaults. sportTime and calorie are numeric text starting at "0",
 * not numbers.
 */
package com.zenbeza.aiyou.retrofit.model

/** A stored rope session as skippingRope/listWithoutPage returns it. */
class SkipDataModel {
    var id: Long = 0
    var createTime: String = ""
    var type: String = ""
    var num: Int = 0
    var sportTime: String = "0"
    var calorie: String = "0"
    var speed: Double = 0.0
}
