/*
 * Pairs Int contestId and memberId; both are required and mutable.
 */
package com.zenbeza.aiyou.retrofit.param

data class ContestActivityApplySave(
    var contestId: Int, var memberId: Int
)
