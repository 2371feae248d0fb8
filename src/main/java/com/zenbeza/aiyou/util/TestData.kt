package com.zenbeza.aiyou.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Month steps on "yyyy-MM-dd" texts: subDay goes to the first day of the month before, subMonth to the month after. */
object TestData {
    private fun step(date: String, months: Int): String {
        val f = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val c = Calendar.getInstance()
        c.time = f.parse(date)!!
        c.set(Calendar.DAY_OF_MONTH, 1)
        c.add(Calendar.MONTH, months)
        return f.format(c.time)
    }

    @JvmStatic
    fun subDay(date: String): String = step(date, -1)

    @JvmStatic
    fun subMonth(date: String): String = step(date, 1)
}
