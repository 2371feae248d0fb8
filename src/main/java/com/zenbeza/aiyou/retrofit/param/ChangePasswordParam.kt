/*
 * Bundles oldPassword, password and phone as required, mutable Strings.
 */
package com.zenbeza.aiyou.retrofit.param

data class ChangePasswordParam(
    var oldPassword: String, var password: String, var phone: String
)
