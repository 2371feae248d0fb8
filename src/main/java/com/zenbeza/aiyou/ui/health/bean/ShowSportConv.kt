package com.zenbeza.aiyou.ui.health.bean

/** What a saved rope session answers: the id of the stored session. */
class ShowSportConv {
    var id: Int? = null
}
