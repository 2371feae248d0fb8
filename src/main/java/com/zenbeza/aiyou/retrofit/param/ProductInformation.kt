/*
 * Bundles one product's specification, name, price, count, image and unique key, all as strings.
 */
package com.zenbeza.aiyou.retrofit.param

data class ProductInformation(
    var shop_specification: String,
    var shop_name: String,
    var shop_price: String,
    var shop_num: String,
    var shop_img: String,
    var unique: String
)
