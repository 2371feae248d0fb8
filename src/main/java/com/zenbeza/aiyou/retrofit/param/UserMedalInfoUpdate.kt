/*
 * Bundles four mutable Int fields; as a data class it gets equality and copy.
 */
package com.zenbeza.aiyou.retrofit.param

data class UserMedalInfoUpdate(
    var id: Int,
    var medalId: Int,
    var memberId: Int,
    var receive: Int
)
