package com.zenbeza.aiyou.ui.health.bean

/** Prizes won: the wheel's winners (raffle/winnerList) or the user's own (raffle/myPrize/list). */
class LotteryGiftList {
    var data: MutableList<DataDTO> = mutableListOf()

    class DataDTO {
        var avatar: String? = null
        var nickName: String? = null
        var raffleTime: String = ""
        var prizeName: String = ""
    }
}
