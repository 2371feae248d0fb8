/*
 * Formats, parses and shifts calendar dates and times. Each method stands alone with no shared
 * state, and each builds its own SimpleDateFormat or Calendar, so no formatter is shared between
 * threads. Everything uses the default time zone, and every pattern except one uses the default
 * locale. Most parse failures become a fallback value (an empty string, 0, -1, false or the
 * current time), while parse and getAge declare exceptions.
 */
package com.zenbeza.aiyou.util

import com.jingewenku.abrahamcaijin.commonutil.AppDateMgr
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale

/**
 * 日期帮助类
 */
object DateUtil {
    //格式化00:00
    fun stringForTime(timeMs: Int): String {
        // Any value outside the range (0, 86,400,000) gives "00:00" without formatting.
        if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000) {
            return "00:00"
        }
        // The input is split as seconds: 125 gives 2 minutes and 5 seconds, so "02:05". Minutes
        // are not wrapped at 60, so 3725 gives "62:05".
        val seconds = timeMs % 60
        val minutes = timeMs / 60
        val formatBuilder = StringBuilder()
        val formatter = Formatter(formatBuilder, Locale.getDefault())
        return formatter.format("%02d:%02d", minutes, seconds).toString()
    }

    //格式化00:00:00
    fun stringForTime1(timeMs: Int): String {
        if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000) {
            return "00:00:00"
        }
        val seconds = timeMs % 60
        // Minutes wrap at 60 but hours do not: 3725 gives 1, 2 and 5, so "01:02:05".
        val minutes = timeMs / 60 % 60
        val hours = timeMs / 3600
        val formatBuilder = StringBuilder()
        val formatter = Formatter(formatBuilder, Locale.getDefault())
        return formatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString()
    }

    //接口返回的创建时间格式化 MM/d
    fun toFormatMMdd(time: String): String {
        // The input must match yyyy-MM-dd HH:mm:ss. The month keeps two digits but the day drops
        // its leading zero, as in "03/5".
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val format1 = SimpleDateFormat("MM/d")
        return try {
            format1.format(format.parse(time))
        } catch (e: ParseException) {
            ""
        }
    }

    //接口返回的创建时间格式化 d
    fun toFormatDay(time: String): Int {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val format1 = SimpleDateFormat("d")
        return try {
            // Formatting with pattern "d" and then parsing yields the day of month as 1 to 31, or
            // 0 if the text does not parse.
            format1.format(format.parse(time)).toInt()
        } catch (e: ParseException) {
            0
        }
    }

    //创建时间 yyyy-MM-dd'T'HH:mm:ss 格式化为 yyyy-MM-dd HH:mm:ss
    fun switchCreateTime(createTime: String): String {
        var createTime1 = createTime
        // Parses the T-separated form, then round-trips through Date.toString. That string is
        // re-read with the US locale and the matching "EEE MMM dd HH:mm:ss zzz yyyy" pattern
        // before being printed in the space-separated form.
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return try {
            val date: Date = sdf.parse(createTime1)
            createTime1 = date.toString()
            val forma: DateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)
            val date1 = forma.parse(createTime1)
            val forma2: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            forma2.format(date1)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    fun getDateByString(): String {
        val time = Date()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(time)
    }

    fun getDateDayByString(): String {
        val time = Date()
        // Returns the current two-digit month, not the day.
        val simpleDateFormat = SimpleDateFormat("MM")
        return simpleDateFormat.format(time)
    }

    fun getBeforeDay(): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        var date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.add carries across month and year boundaries, so the first of a month gives the
        // last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        date = calendar.time
        return format.format(date)
    }

    fun getNextDay(): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        var date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        date = calendar.time
        return format.format(date)
    }

    fun getWeekOfDate(date: Date?): String {
        val weekDaysName = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(date)
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the array
        // from 星期日 to 星期六.
        var intWeek: Int = calendar.get(Calendar.DAY_OF_WEEK) - 1
        if (intWeek < 0) {
            intWeek = 0
        }
        return weekDaysName.get(intWeek)
    }

    fun getDateToString(milSecond: Long, pattern: String?): String {
        val date = Date(milSecond)//将milSecond转换成Date类型
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }

    fun getStringToDate(dateString: String?, pattern: String?): Long {
        val dateFormat = SimpleDateFormat(pattern)
        // If parsing fails, this current time is kept and its millis are returned instead of an
        // error.
        var date = Date()
        try {
            date = dateFormat.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date!!.getTime()
    }

    //是否闰年
    fun isLeap(year: Int): Boolean {
        // Divisible by 400, or divisible by 4 but not by 100: 2000 and 2024 are leap years, 1900
        // is not.
        return year % 100 == 0 && year % 400 == 0 || year % 100 != 0 && year % 4 == 0
    }

    //格式化时间
    fun queryDate(data: Date? = null): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // A null or omitted argument formats the current moment.
        return sdf.format(if (data == null) Date() else data)
    }

    //格式化时间
    fun queryDate1(data: Date? = null): String {
        val sdf = SimpleDateFormat("HH:mm:ss")
        return sdf.format(if (data == null) Date() else data)
    }

    //获取日期月份
    fun getMonth(data: Date? = null): String {
        val c = Calendar.getInstance()
        // With no date, the calendar keeps the current time, so the current month is formatted as
        // in "yyyy年MM月".
        data?.let { c.setTime(it) }
        val format = SimpleDateFormat("yyyy年MM月")
        return format.format(c.time)
    }

    //获取月天数
    fun getDaysInMonth(year: Int, month: Int): Int {
        var days = 0
        when (month) {
            // Any month other than these eleven falls into the else branch, including 0 or 13, and
            // gets 28 or 29 days by the same leap rule as isLeap.
            1, 3, 5, 7, 8, 10, 12 ->
                days = 31
            4, 6, 9, 11 ->
                days = 30
            else ->
                days = if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 29 else 28
        }
        return days
    }

    //根据年月获取日期
    fun getCurrentData(year: Int, month: Int): String {
        val instance = Calendar.getInstance()
        // clear() drops the current time fields, so only the year and month set below define the
        // result.
        instance.clear()
        instance[Calendar.YEAR] = year
        instance[Calendar.MONTH] = month - 1 //因为month 从0开始的 日历类有个方法 public final void set(int field, int value) ;从这个方法看 月份要-1  day也是设置正确日子 时分秒也是正确时间,月也是正确月份以下是本类封装的 获取正月第一天到结束的时间
        // getMinimum(DAY_OF_MONTH) is 1, so this moves to the first of the month.
        instance[Calendar.DAY_OF_MONTH] = instance.getMinimum(Calendar.DAY_OF_MONTH)
        instance[Calendar.HOUR_OF_DAY] = 0
        instance[Calendar.MINUTE] = 0
        instance[Calendar.SECOND] = 0
        return SimpleDateFormat("yyyy-MM").format(instance.getTime())
    }

    //根据年月获取日期  月度的第一天00:00:00    这种就是传月份进来  出该月1号
    fun getFirstDayOfMonth1(year: Int, month: Int): String {
        val instance = Calendar.getInstance()
        instance.clear()
        instance[Calendar.YEAR] = year
        instance[Calendar.MONTH] = month - 1 //因为month 从0开始的 日历类有个方法 public final void set(int field, int value) ;从这个方法看 月份要-1  day也是设置正确日子 时分秒也是正确时间,月也是正确月份以下是本类封装的 获取正月第一天到结束的时间
        instance[Calendar.DAY_OF_MONTH] = instance.getMinimum(Calendar.DAY_OF_MONTH)
        instance[Calendar.HOUR_OF_DAY] = 0
        instance[Calendar.MINUTE] = 0
        instance[Calendar.SECOND] = 0
        return SimpleDateFormat("yyyy-MM-dd").format(instance.time)
    }

    //根据年月获取日期 月度的最后一天23:59:59
    fun getLastDayOfMonth1(year: Int, month: Int): String {
        val instance = Calendar.getInstance()
        instance.clear()
        instance[Calendar.YEAR] = year
        instance[Calendar.MONTH] = month - 1 //因为month 从0开始的 日历类有个方法 public final void set(int field, int value) ;从这个方法看 月份要-1  day也是设置正确日子 时分秒也是正确时间,月也是正确月份以下是本类封装的 获取正月第一天到结束的时间
        // getActualMaximum reads the month being set, for example 29 for February of a leap year.
        // The 23:59:59 time is not part of the yyyy-MM-dd output.
        instance[Calendar.DAY_OF_MONTH] = instance.getActualMaximum(Calendar.DAY_OF_MONTH)
        instance[Calendar.HOUR_OF_DAY] = 23
        instance[Calendar.MINUTE] = 59
        instance[Calendar.SECOND] = 59
        return SimpleDateFormat("yyyy-MM-dd").format(instance.time)
    }

    //获取当前日月的截至日期
    fun getLastDayOfMonth(year: Int, month: Int): String {
        val instance = Calendar.getInstance()
        instance.clear()
        instance[Calendar.YEAR] = year
        instance[Calendar.MONTH] = month - 1 //因为month 从0开始的 日历类有个方法 public final void set(int field, int value) ;从这个方法看 月份要-1  day也是设置正确日子 时分秒也是正确时间,月也是正确月份以下是本类封装的 获取正月第一天到结束的时间
        val lastDays = instance.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Keeps today's day of month but clamps it to the target month's length. If today is the
        // 31st and the target is February of a leap year, the day becomes 29, giving "…-02-29
        // 23:59:59".
        val nowDays = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        if (nowDays > lastDays) {
            instance[Calendar.DAY_OF_MONTH] = lastDays
        } else {
            instance[Calendar.DAY_OF_MONTH] = nowDays
        }
        instance[Calendar.HOUR_OF_DAY] = 23
        instance[Calendar.MINUTE] = 59
        instance[Calendar.SECOND] = 59
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(instance.time)
    }


    /**
     * 代码功能描述：判断一个时间是否在一个时间段内
     */
    fun isEffectiveDate(nowTime: Date, startTime: Date, endTime: Date): Boolean {
        // Equality with either bound counts as inside, because after and before below are strict,
        // so the range is inclusive at both ends.
        if (nowTime.getTime() == startTime.getTime()
            || nowTime.getTime() == endTime.getTime()
        ) {
            return true
        }
        val date = Calendar.getInstance()
        date.setTime(nowTime)
        val begin = Calendar.getInstance()
        begin.setTime(startTime)
        val end = Calendar.getInstance()
        end.setTime(endTime)

        //判断传入的时间是否在开始和结束之间
        if (date.after(begin) && date.before(end)) {
            return true
        }
        return false
    }

    //判断是否为今天的数据 哪怕跨天了也能判断数据是否为今天的
    fun isToday(str: String): Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date: Date
        date = try {
            format.parse(str)
        } catch (e: ParseException) {
            return false
        }
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Only year, month and day in the default time zone are compared, so any time of day
        // matches.
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1   // 注意一定要+1   不+1 拿到的月份是 0~11
        val day = calendar[Calendar.DAY_OF_MONTH]

        // 拿到当前时间
        val nowTime = Date()

        val nowCalendar = Calendar.getInstance()
        nowCalendar.time = nowTime
        val currentYear = nowCalendar[Calendar.YEAR]
        val currentMonth = nowCalendar[Calendar.MONTH] + 1   // 注意一定要+1   不+1 拿到的月份是 0~11
        val currentDay = nowCalendar[Calendar.DAY_OF_MONTH]
        return year == currentYear && month == currentMonth && day == currentDay
    }

    //指定日期处于一个月中的第几周
    fun weekFoMonth(str: String): Int {
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Stays -1 when parsing fails for any reason. WEEK_OF_MONTH depends on the locale's first
        // day of week.
        var weekNumOfMonth = -1
        try {
            val ca1 = Calendar.getInstance()
            ca1.time = df.parse(str)
            weekNumOfMonth = ca1[Calendar.WEEK_OF_MONTH]
        } catch (e: Exception) {
        }
        return weekNumOfMonth
    }

    /**
     * 得到从当天开始 连续 n 天的日期list集合
     *
     * @param intervals 日期间隔天数
     * @return list   集合
     */
    fun getPastDateList(intervals: Int): ArrayList<String> {
        val pastDaysList: ArrayList<String> = java.util.ArrayList()
        // Index 0 is today, then yesterday and so on backwards; zero or a negative count gives an
        // empty list.
        for (i in 0 until intervals) {
            pastDaysList.add(getPastDate(i))
        }
        return pastDaysList
    }

    fun getPastDate(past: Int): String {
        val calendar = Calendar.getInstance()
        // A lenient Calendar rolls an out-of-range DAY_OF_YEAR into the adjacent year, so January
        // 1 with past 1 gives December 31 of the year before.
        calendar[Calendar.DAY_OF_YEAR] = calendar[Calendar.DAY_OF_YEAR] - past
        val today = calendar.time
        return SimpleDateFormat("yyyy-MM-dd").format(today)
    }

    fun getFutureDate(past: Int): String {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_YEAR] = calendar[Calendar.DAY_OF_YEAR] + past
        val today = calendar.time
        return SimpleDateFormat("yyyy-MM-dd").format(today)
    }

    /**
     * Subtracts begin from end as returned by AppDateMgr.dateTimeToTimeStamp, in whatever unit
     * that returns; end before begin gives a negative result.
     */
    fun minutesBetweenTwoDate(beginDate: String?, endDate: String?): Long = AppDateMgr.dateTimeToTimeStamp(endDate) - AppDateMgr.dateTimeToTimeStamp(beginDate)

    @Throws(Exception::class)
    fun getAge(birthDay: Date?): Int {
        val cal = Calendar.getInstance()
        if (cal.before(birthDay)) {
            throw IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!")
        }
        val yearNow = cal[Calendar.YEAR]
        val monthNow = cal[Calendar.MONTH]
        val dayOfMonthNow = cal[Calendar.DAY_OF_MONTH]
        cal.time = birthDay
        val yearBirth = cal[Calendar.YEAR]
        val monthBirth = cal[Calendar.MONTH]
        val dayOfMonthBirth = cal[Calendar.DAY_OF_MONTH]
        // The year difference is lowered by one when this year's birthday is still ahead. If now
        // is March 10 and the birthday is March 15, a 24-year difference becomes 23.
        var age = yearNow - yearBirth
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--
            } else {
                age--
            }
        }
        return age
    }

    @Throws(ParseException::class)
    fun parse(strDate: String?): Date? {
        // Only the yyyy-MM-dd prefix is required, and a failure is thrown to the caller as
        // ParseException.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.parse(strDate) //注意 该方法ParseException
    }

    //得到一周七天(当前不是周日，从本周一--本周日，当前若是周日，则从下周一--下周日)
    fun dateToWeek(mdate: Date): List<Date> {
        // Date.day is 0 for Sunday through 6 for Saturday, in the default time zone.
        val day: Int = mdate.day //判断当前时间是周几, （0表示周日，1表示周一，2表示周二，。。。。）
        val fdate: Long
        val list: MutableList<Date> = ArrayList()
        // Steps back to the Sunday of the same week at the same time of day. For a Sunday, day is
        // 0, so the base is the date itself and the list covers the following Monday to Sunday.
        fdate = mdate.getTime() - day * 24 * 3600000 //如果当前是周几就减多少天
        for (i in 1..7) {
            val now = Date()
            // The largest offset, 7 × 86,400,000 = 604,800,000, still fits in an Int before it is
            // added to the Long base.
            now.time = fdate + 24 * 3600000 * i //从基准日起依次加1天
            list.add(i - 1, now)
        }
        return list
    }

    /**
     * 时间差中不足一分钟部分的秒数
     */
    fun getCurrentMills(timeDistance: Long): Int {
        // For 3,725,000 ms the remainders are 3,725,000, then 125,000, then 5,000, so 5 is
        // returned. A negative distance gives a negative result.
        val oneDayMills = (timeDistance % (24 * 60 * 60 * 1000)).toInt() //不足一天的毫秒数
        val oneHourMills = oneDayMills % (60 * 60 * 1000) //不足一小时的毫秒数
        val oneMinuteMills = oneHourMills % (60 * 1000) //不足一分钟的毫秒数
        val currentSeconds = oneMinuteMills / 1000
        return currentSeconds
    }

    fun getData(year: Int, month: Int) {
    }

}
