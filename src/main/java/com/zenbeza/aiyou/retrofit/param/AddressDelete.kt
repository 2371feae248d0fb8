package com.zenbeza.aiyou.retrofit.param

/** Names one shipping address (to delete it or make it the default). */
data class AddressDelete(
    var id: String
)
