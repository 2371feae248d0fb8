/*
 * Wraps one ids String, used as is without being split or checked.
 */
package com.zenbeza.aiyou.retrofit.param

data class CartDel(
    var ids: String
)
