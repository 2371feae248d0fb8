/*
 * Both values are nullable strings, so num arrives as text rather than a number.
 */
package com.zenbeza.aiyou.ui.webview

/** What a grip game page is sent on each new squeeze: the count so far and the pace. */
class PunchBean {
    var num: String? = null
    var speed: String? = null
}
