package com.zenbeza.aiyou.ui.health.bean

/** The running leaderboard (running/rank): users by distance, farthest first. */
class RunLeaderboardBean {
    var content: MutableList<ContentDTO> = mutableListOf()

    class ContentDTO {
        var userId: Long = 0
        var nickname: String? = null
        var avatar: String? = null
        var distance: String = "0"
    }
}
