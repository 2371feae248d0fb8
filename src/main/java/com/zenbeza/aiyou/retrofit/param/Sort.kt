/*
 * Use type for the lower-case text; name() gives "ASC" or "DESC".
 */
package com.zenbeza.aiyou.retrofit.param

/** Sort order of a product query; type is the value the server's priceOrder/salesOrder take. */
enum class Sort(val type: String) {
    ASC("asc"), DESC("desc")
}
