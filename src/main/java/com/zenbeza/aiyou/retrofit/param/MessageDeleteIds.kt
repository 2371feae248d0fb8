/*
 * Carries every message id to delete as one string rather than a list.
 */
package com.zenbeza.aiyou.retrofit.param

data class MessageDeleteIds(
    var ids: String// 删除的消息Id ,3,4,6,3
)
