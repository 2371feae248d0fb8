/*
 * Both players start as empty Player objects, so user1 and user2 are non-null Kotlin properties,
 * though every field inside is nullable. num is a count and speed is text.
 */
package com.zenbeza.aiyou.ui.webview

/** The result a grip game page reports at its end: both players with their counts and paces. */
class GameOverBean {
    var user1: Player = Player()
    var user2: Player = Player()

    class Player {
        var id: String? = null
        var nickname: String? = null
        var avatar: String? = null
        var num: Int? = null
        var speed: String? = null
    }
}
