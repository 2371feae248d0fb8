/*
 * Pairs an Int id with an Int number; instances compare by value.
 */
package com.zenbeza.aiyou.retrofit.param

data class CartNum(
    var id: Int, var number: Int
)
