/*
 * Holds type, id and memberId as Strings, with no default values.
 */
package com.zenbeza.aiyou.retrofit.param

data class Collect(
    var type: String, var id: String, var memberId: String
)
