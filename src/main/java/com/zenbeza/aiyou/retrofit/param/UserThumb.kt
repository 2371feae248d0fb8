/*
 * Holds three required strings; id and status default to zero when omitted.
 */
package com.zenbeza.aiyou.retrofit.param

data class UserThumb(
    var from: String,
    var id: Int = 0,
    var status: Int = 0,
    var to: String,
    var type: String
)
