/*
 * There are two purposes only; SendCodeParam carries one of them as its type.
 */
package com.zenbeza.aiyou.retrofit.param

/** What a text-message code is asked for: registering (or binding a phone) or resetting a password. */
enum class SendCodeType {
    REGISTER, PASSWORD
}
