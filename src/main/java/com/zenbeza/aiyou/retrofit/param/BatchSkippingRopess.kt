package com.zenbeza.aiyou.retrofit.param

/** A rope session of a batch upload: its per-jump details and its totals. */
data class BatchSkippingRopess(
    var skippingRopeDetail: List<Any>,
    var skippingRope: SaveSkipParam
)
