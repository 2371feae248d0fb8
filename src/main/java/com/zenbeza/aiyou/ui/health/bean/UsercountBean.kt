package com.zenbeza.aiyou.ui.health.bean

/** Percent of users the current user beats, per device (rope, grip, dumbbell). */
class UsercountBean {
    var ski: Double = 0.0
    var grip: Double = 0.0
    var dum: Double = 0.0
}
