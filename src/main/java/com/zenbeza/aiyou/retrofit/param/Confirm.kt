/*
 * Wraps a single required cartId String; instances compare by value.
 */
package com.zenbeza.aiyou.retrofit.param

data class Confirm(
    var cartId: String
)
