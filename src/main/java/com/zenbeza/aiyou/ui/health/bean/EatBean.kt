package com.zenbeza.aiyou.ui.health.bean

/** A filter key chip of the recommended-food tab. */
data class EatBean(var text: String = "", var imageSrc: Int = 0, var select: Boolean = false) {
    val isSelect: Boolean get() = select
}
