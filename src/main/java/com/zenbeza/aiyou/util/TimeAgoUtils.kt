package com.zenbeza.aiyou.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** "How long ago" texts for measurement times ("yyyy-MM-dd HH:mm:ss"). */
object TimeAgoUtils {
    private const val MINUTE = 60_000L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    /** The date of a "yyyy-MM-dd HH:mm:ss" text, or null when it does not parse. */
    @JvmStatic
    fun strToDateLong(str: String?): Date? = try {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(str ?: "")
    } catch (e: Exception) {
        null
    }

    /** 刚刚 under a minute, N分钟前, N小时前, 昨天, N天前 within a month, else the date itself. */
    @JvmStatic
    fun timeUtile(date: Date?): String {
        if (date == null) return "无"
        val ago = System.currentTimeMillis() - date.time
        return when {
            ago < MINUTE -> "刚刚"
            ago < HOUR -> "${ago / MINUTE}分钟前"
            ago < DAY -> "${ago / HOUR}小时前"
            ago < 2 * DAY -> "昨天"
            ago < 30 * DAY -> "${ago / DAY}天前"
            else -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
        }
    }
}
