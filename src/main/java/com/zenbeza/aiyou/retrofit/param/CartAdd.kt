/*
 * Groups new, cartNum, productId and uniqueId, each kept as a String.
 */
package com.zenbeza.aiyou.retrofit.param

data class CartAdd(
    var new: String, var cartNum: String, var productId: String, var uniqueId: String
)
