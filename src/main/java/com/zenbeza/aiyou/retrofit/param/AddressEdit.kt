package com.zenbeza.aiyou.retrofit.param

/** A shipping address to add or change; isDefault "1" makes it the default. */
data class AddressEdit(
    var province: String,
    var city: String,
    var district: String,
    var phone: String,
    var detail: String,
    var realName: String,
    var isDefault: String
)
