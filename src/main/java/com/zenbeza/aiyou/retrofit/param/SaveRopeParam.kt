package com.zenbeza.aiyou.retrofit.param

/**
 * One rope session upload (skippingRope/saveRope): the per-trip details, the totals, whether it counts
 * for the contest the user signed up to (isSignEvent 1) and whether it was a one-minute test (oneMinute 1).
 */
data class SaveRopeParam(
    var skippingRopeDetail: MutableList<Any>,
    var skippingRope: SaveSkipParam,
    var isSignEvent: Int = 0,
    var oneMinute: Int = 0
)
