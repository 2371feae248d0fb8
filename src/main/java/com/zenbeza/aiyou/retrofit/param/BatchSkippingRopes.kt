package com.zenbeza.aiyou.retrofit.param

/** Several rope sessions uploaded at once (skippingRope/saveBatchs), e.g. those the rope kept offline. */
data class BatchSkippingRopes(
    var skippingRopes: List<BatchSkippingRopess?>,
    var isSignEvent: Int = 0
)
