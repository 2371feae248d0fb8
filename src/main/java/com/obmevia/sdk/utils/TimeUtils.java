/*
 * Converts between epoch timestamps, calendar boundaries and display strings, all in the JVM
 * default time zone. Some methods take milliseconds and others take seconds. The seconds-based
 * ones (the "FromSecond", week, month, feed and day-delta helpers) multiply by 1000 before loading
 * a Calendar and divide back on return. getStartTime, isToday, the chat helpers and most
 * formatters work in milliseconds. Methods needing a Calendar or SimpleDateFormat build a fresh
 * one per call, and the class has no fields, so nothing is shared between calls. The boundary
 * helpers (getStartTime, getWeekStart, getWeekEnd, getMonthStart) are reused by the isToday,
 * isThisWeek, isThisMonth and getWeekEndSecondTime checks, and the age checks read the stored
 * birthday from UserInfoCache.
 */
package com.obmevia.sdk.utils;

import com.obmevia.sdk.cache.UserInfoCache;

import java.math.BigDecimal;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.LocalDate;

public class TimeUtils {

    /**
     * Returns midnight at the start of the current local day, in milliseconds.
     */
    public static long getDayStartTime() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime();
    }

    public static String getMonthString() {
        // Calendar.MONTH is 0-based, so adding 1 gives the 1-based month that getMonthName
        // expects.
        int month = Calendar.getInstance().get((Calendar.MONTH)) + 1;
        return getMonthName(month) ;
    }

    /**
     * month is 1-based (1 = January to 12 = December) because the array index is month-1; values
     * outside 1..12 do not name a month.
     */
    public static String getMonthName(int month) {
        // Month names come from the locale of the language LangHelper reports, not from the JVM
        // default locale.
        Locale locale = LangHelper.getSystemLang().locale;
        DateFormatSymbols dfs = new DateFormatSymbols(locale);
        String[] months = dfs.getMonths();
        return months[month-1];
    }

    /**
     * Returns the last millisecond of today (23:59:59.999), so a range check can use <= against
     * it.
     */
    public static long getDayEndTime() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime().getTime();
    }

    /**
     * Seconds counterpart of getStartTime: the input is scaled to milliseconds for the Calendar
     * and the result is divided by 1000, so any second of a day maps to that day's local midnight
     * in seconds.
     */
    public static long getStartTimeFromSecond(long timesStamp) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(timesStamp*1000);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis()/1000L;
    }

    /**
     * Seconds counterpart of getEndTime; the division drops the 999 milliseconds, so the result is
     * 23:59:59 of that day.
     */
    public static long getEndTimeFromSecond(long timesStamp) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(timesStamp*1000);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis()/1000L;
    }

    /**
     * Returns local midnight of the day containing a millisecond timestamp; isToday and isYesterdy
     * compare these values.
     */
    public static long getStartTime(long timesStamp) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(timesStamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getEndTime(long timesStamp) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(timesStamp);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     *
     * @param year
     * @param month base 0
     * @param day
     * @return
     */
    public static long DateToTimestamp(int year, int month, int day) {
        // Only year, month (0-based) and day are set; hour, minute, second and millisecond keep
        // the values of the current moment, so the result carries the current time of day.
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);
        return c.getTimeInMillis();
    }

    public static String timestampToDate(long timestamp) {
        // Formats a millisecond timestamp as "yyyy-MM-dd HH:mm:ss" in the default zone.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String s = sf.format(new Date(timestamp));
        return s;
    }

    public static String timestampToTime(long timestamp, String formatStr) {

        // formatStr is any SimpleDateFormat pattern; an invalid pattern throws
        // IllegalArgumentException.
        SimpleDateFormat sf = new SimpleDateFormat(formatStr, Locale.getDefault());
        String s = sf.format(new Date(timestamp));
        return s;
    }

    /**
     * Takes seconds. A moment from today shows hour and minute, another day of this year shows
     * month and day, and any other year shows the full date; for example, a moment from yesterday
     * renders as "MM-dd".
     */
    public static String getFeedShowTime(long timestamp) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(timestamp*1000);
        Calendar now = Calendar.getInstance(TimeZone.getDefault());
        now.setTimeInMillis(System.currentTimeMillis());
        String formatStr ;
        // Day-of-year is compared only after the year matches, because the same day number recurs
        // every year.
        if(calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            if (calendar.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) { //時分
                formatStr = "HH:mm";
            } else { //月日
                formatStr = "MM-dd";
            }
        } else {//年月日
            formatStr = "yyyy-MM-dd";
        }


        SimpleDateFormat sf = new SimpleDateFormat(formatStr);

        String s = sf.format(new Date(timestamp*1000));
        return s;
    }
    public static String timestampToDate(long timestamp, String formatStr) {

        SimpleDateFormat sf = new SimpleDateFormat(formatStr);
        sf.setTimeZone(TimeZone.getDefault());
        String s = sf.format(new Date(timestamp));
        return s;
    }

    /**
     * Multiplying by 1000L widens the int seconds to long before the product, so values above
     * about 2,147,483 seconds do not overflow int.
     */
    public static String timestampToDate(int timestamp, String formatStr) {

        SimpleDateFormat sf = new SimpleDateFormat(formatStr);
        sf.setTimeZone(TimeZone.getDefault());
        String s = sf.format(new Date(timestamp*1000L));
        return s;
    }

    /**
     * Formats the Date directly, with no unit conversion.
     */
    public static String timestampToDate(Date date, String formatStr) {
        SimpleDateFormat sf = new SimpleDateFormat(formatStr);
        sf.setTimeZone(TimeZone.getDefault());
        String s = sf.format(date);
        return s;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" in the default zone and returns epoch seconds as a string; text
     * that does not match prints the stack trace and returns null.
     */
    public static String dateToTimestamp(String date) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        sf.setTimeZone(TimeZone.getDefault());
        String returnStr = null;
        try {
           // Divides the millisecond value by 1000. For example, 1700000000000
           // becomes "1700000000".
           returnStr = String.valueOf(sf.parse(date).getTime() / 1000L);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return returnStr;
    }

    /**
     * seconds to H:M:S
     * @param seconds
     * @return
     */
    public static String secondToHMS(int seconds) {
        // Hours are not wrapped at 24: 3725 gives "01:02:05" and 90000 gives "25:00:00".
        int h = seconds / 3600;
        seconds = seconds % 3600;
        int m = seconds / 60;
        int s = seconds % 60;
        return String.format("%02d:%02d:%02d", h, m, s);
    }

    /**
     * second to M:S eg: 59:01
     * @param seconds
     * @return
     */
    public static String sencodToShortHMS(int seconds) {
        int h = seconds / 3600;
        seconds = seconds % 3600;
        int m = seconds / 60;
        int s = seconds % 60;
        // The hour part is prefixed only when non-zero: 125 gives "02:05" and 3725 gives
        // "01:02:05".
        String return_s =  String.format("%02d:%02d", m, s);
        if(h > 0) {
            return_s = String.format("%02d:", h) + return_s;
        }
        return return_s;
    }

    /**
     * hh:mm:ss to seconds
     * @param hhmmss
     * @return
     */
    public static int hmsToSecond(String hhmmss){
        if(hhmmss == null) return 0;
        String[] times = hhmmss.split(":");
        // A string with more than three colon-separated parts yields 0.
        if(times == null || times.length == 0 || times.length > 3) return 0;
        // One part is read as seconds, two as minutes:seconds and three as hours:minutes:seconds,
        // so "1:30" gives 90 and "1:00:05" gives 3605; a non-numeric part throws
        // NumberFormatException.
        if(times.length == 1) return Integer.parseInt(times[0]);
        if(times.length == 2) return  Integer.parseInt(times[0])*60 + Integer.parseInt(times[1]);
        return Integer.parseInt(times[0])*60*60 + Integer.parseInt(times[1])*60 + Integer.parseInt(times[2]);
    }

    public static String millisecondToHMS(long milliseconds) {
        int seconds = (int)milliseconds/1000;
        return secondToHMS(seconds);
    }

    /**
     * Takes milliseconds and tests Calendar.SUNDAY whatever the locale's first day of week is.
     */
    public static boolean isSunday(long timestamp) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(timestamp);
        return calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
    }

    public static boolean isToday(long timestamp) {
        // Both sides are reduced to local midnight in milliseconds, so any two moments of the same
        // local day compare equal.
        long startDay = getStartTime(timestamp); // ms
        long now = getStartTime(System.currentTimeMillis());
        return startDay == now;

    }

    public static boolean isYesterdy(long timestamp) {
        // Yesterday's midnight is found by subtracting 24 hours from today's midnight.
        long now = getStartTime(System.currentTimeMillis()) - 24*60*60*1000L;
        long startDay = getStartTime(timestamp); // ms

        return startDay == now;

    }

    public static boolean isThisWeek(long timestamp, boolean sundayStart) {

        // The argument is in seconds, so the current time is divided by 1000 and both sides are
        // week starts in seconds with the same first day.
        return getWeekStart(timestamp, sundayStart) == getWeekStart(System.currentTimeMillis()/1000, sundayStart);
    }

    public static boolean isThisMonth(long timestamp) {
        // Compares month starts in seconds, with the current time converted the same way.
        return getMonthStart(timestamp) ==  getMonthStart(System.currentTimeMillis()/1000);
    }


    /**
     * Takes seconds and returns the number of local calendar days from start to end, negative when
     * end is earlier.
     */
    public static int getDayDelta(long start, long end) {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();

        c1.setTimeInMillis(start*1000);
        c1.set(Calendar.HOUR_OF_DAY, 0);
        c1.set(Calendar.MINUTE, 0);
        c1.set(Calendar.SECOND, 0);
        c1.set(Calendar.MILLISECOND, 0);

        c2.setTimeInMillis(end*1000);
        c2.set(Calendar.HOUR_OF_DAY, 0);
        c2.set(Calendar.MINUTE, 0);
        c2.set(Calendar.SECOND, 0);
        c2.set(Calendar.MILLISECOND, 0);



        // Dividing by 86,400,000 ms can come out one short or long when a daylight-saving change
        // makes a day 23 or 25 hours, so after the jump c1 is stepped one day at a time until it
        // equals c2, and each step corrects diffDay.
        int diffDay = (int)((c2.getTimeInMillis() - c1.getTimeInMillis()) / (1000 * 60 * 60 * 24));
        // 先一次跳到接近end的日期, 再逐日调整
        c1.add(Calendar.DATE, diffDay);
        while (c1.before(c2)) {
            c1.add(Calendar.DATE, 1);
            diffDay++;
        }
        while (c1.after(c2)) {
            c1.add(Calendar.DATE, -1);
            diffDay--;
        }
        return diffDay;
    }

    public static int getWeekDelta(long startTimestamp, long endTimestamp, boolean startWithSunday) {
        // Both seconds timestamps are first moved to the start of their week using the chosen
        // first day.
        Calendar c1 = getWeekStartCal(startTimestamp, startWithSunday);
        Calendar c2 = getWeekStartCal(endTimestamp, startWithSunday);
        long pt = c2.getTimeInMillis() - c1.getTimeInMillis(); // ms

        // Whole weeks come from the millisecond span, and jumpDay counts the whole days in the
        // same span.
        int diffWeek = (int)(pt / (1000*60*60*24*7));
        int jumpDay = (int)(pt/(1000*60*60*24));

        // After c1 jumps forward by jumpDay days, each remaining one-day step moves diffWeek by
        // one.
        c1.add(Calendar.DATE, jumpDay);
        while (c1.before(c2)) {
            c1.add(Calendar.DATE, 1);
            diffWeek++;
        }
        while (c1.after(c2)) {
            c1.add(Calendar.DATE, -1);
            diffWeek--;
        }

        return diffWeek;
    }

    /**
     * Compares only the year and month fields of two seconds timestamps and ignores days: December
     * to the following January gives 1*12 + (0 - 11) = 1, and the last day of one month to the
     * first of the next also gives 1.
     */
    public static int getMonthDelta(long start, long end) {
        Calendar c1 = Calendar.getInstance(TimeZone.getDefault());
        c1.setTimeInMillis(start * 1000);

        Calendar c2 = Calendar.getInstance(TimeZone.getDefault());
        c2.setTimeInMillis(end * 1000);

        int diffMonth = c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH);
        int diffYear = c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR);
        return diffYear * 12 + diffMonth;
    }

    /**
     * Applies the same comparison to "yyyy-MM-dd" strings; if either string fails to parse, the
     * stack trace is printed and 0 is returned, because diffMonth is still 0 at that point.
     */
    public static int getMonthDelta(String start, String end) {
        SimpleDateFormat myFmt=new SimpleDateFormat("yyyy-MM-dd");
        myFmt.setTimeZone(TimeZone.getDefault());
        Calendar c1 = Calendar.getInstance(TimeZone.getDefault());
        Calendar c2 = Calendar.getInstance(TimeZone.getDefault());
        int diffMonth = 0;
        try {
            c1.setTime(myFmt.parse(start));
            c2.setTime(myFmt.parse(end));
            diffMonth = c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH);
            int diffYear = c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR);
            return diffYear * 12 + diffMonth;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return diffMonth;
    }


    public static int getDefaultDayOfWeek(long timestamp) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(timestamp*1000);
        // Calendar.DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7.
        return calendar.get(Calendar.DAY_OF_WEEK);//從週日開始計算
    }

    public static int getDayOfWeekStartWithMonday(long timestamp) {
        // Joda's ISO day-of-week runs from Monday = 1 to Sunday = 7 and is computed in Joda's
        // default zone.
        LocalDate date = new LocalDate(timestamp*1000);
        return date.dayOfWeek().get();
    }

    public static long getWeekStart(long timestamp, boolean sundayFirst) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(timestamp*1000);
        // The first day of week is set before DAY_OF_WEEK so the Calendar resolves the day inside
        // the week that starts on it; with Monday first, a Sunday input moves back six days rather
        // than forward one.
        if(sundayFirst) {
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        } else {
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        }
        // Milliseconds are not reset, but the input is whole seconds so they are already zero; the
        // result is local midnight of the week's first day, in seconds.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis()/1000;
    }

    /**
     * Performs the same computation as getWeekStart but returns the Calendar, so getWeekDelta can
     * step it by days.
     */
    public static Calendar getWeekStartCal(long timestamp, boolean sundayFirst) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(timestamp*1000);
        if(sundayFirst) {
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        } else {
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }

    /**
     * Picks the week's last day (Saturday when weeks start on Sunday, Sunday when they start on
     * Monday) at 00:00, in seconds; getWeekEndSecondTime extends it to 23:59:59.
     */
    public static long getWeekEnd(long timestamp, boolean sundayFirst) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(timestamp*1000);
        if(sundayFirst) {
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        } else {
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis()/1000;
    }

    /**
     * Returns the first day of the month at 00:00, in seconds; isThisMonth compares these values.
     */
    public static long getMonthStart(long timestamp) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(timestamp*1000);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis()/1000;
    }

    /**
     * Returns the start (00:00) of the month's last day, where getActualMaximum gives 28 to 31
     * depending on month and year.
     */
    public static long getMonthEnd(long timestamp) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(timestamp*1000);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        int max = calendar.getActualMaximum(Calendar.DATE);
        calendar.set(Calendar.DAY_OF_MONTH, max);
        return calendar.getTimeInMillis()/1000;
    }

    /**
     * Returns the start of the month that is offset months away; the day is set to 1 before add so
     * no month-end clamping occurs, and add rolls the year, so offset -1 from January gives
     * December of the year before.
     */
    public static long getMonth(long timestamp, int offset) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(timestamp*1000);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, offset);
        return calendar.getTimeInMillis()/1000;
    }

    /**
     * 當週（星期天算第一天）剩餘多少天
     * @param timestamp
     * @return
     */
    public static int getRemainDaysInWeek(long timestamp) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(timestamp*1000);
        // Counts today as remaining: Sunday (1) gives 7 and Saturday (7) gives 1.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        return 7 - dayOfWeek + 1;
    }

    public static int getDayOfMonth(long timestamp) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(timestamp*1000);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getCurYear(){
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public static int getCurMonth(){
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so the result is 1 to 12.
        return calendar.get(Calendar.MONTH)+1;
    }

    public static int getCurDay(){
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 本月剩餘多少天
     * @param timestamp
     * @return
     */
    public static int getRemainDaysInMonth(long timestamp) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(timestamp*1000);
        // Counts the current day as remaining: the 30th of a 30-day month gives 1, and the 1st
        // gives 30.
        int maxDate = calendar.getActualMaximum(Calendar.DATE);
        int current = calendar.get(Calendar.DATE);
        return maxDate-current + 1;
    }

    public static String getTodayDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        return str;
    }

    public static String getTodayDate(String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        return str;
    }

    /**
     * Parses with the given pattern to milliseconds in the default zone; unparseable text prints
     * the stack trace and returns 0.
     */
    public static long getDateTime(String format, String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        long times = 0l;
        try {
            times = dateFormat.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  times;

    }

    public static String getShowTime(long times) {
        // Takes milliseconds and shows no year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
        String dateStr = dateFormat.format(new Date(times));
        return dateStr;
    }
    /**
     * Millisecond counterpart of getFeedShowTime that keeps the time of day: "HH:mm" for today,
     * "MM-dd HH:mm" for other days this year, and "yyyy-MM-dd HH:mm" otherwise.
     */
    public static String getChatShowTime(long times) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(times);
        Calendar now = Calendar.getInstance(TimeZone.getDefault());
        now.setTimeInMillis(System.currentTimeMillis());
        String formatStr ;
        if(calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            if (calendar.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) { //時分
                formatStr = "HH:mm";
            } else { //月日
                formatStr = "MM-dd HH:mm";
            }
        } else {//年月日
            formatStr = "yyyy-MM-dd HH:mm";
        }
        SimpleDateFormat sf = new SimpleDateFormat(formatStr);

        String s = sf.format(new Date(times));
        return s;
    }


    public static long getSecondsByMilliseconds(long milliseconds){
        // Rounds to the nearest second with halves rounded up: 1500 gives 2 and 1499 gives 1.
        BigDecimal bigDecimal = new BigDecimal(milliseconds/1000f);
        return bigDecimal.setScale(0,BigDecimal.ROUND_HALF_UP).intValue();
    }

    public static long getWeekEndSecondTime(long secondTime,boolean sundayStart){
        // Both steps work in seconds, moving the week's last day from 00:00 to 23:59:59 of that
        // day.
        return getEndTimeFromSecond(getWeekEnd(secondTime,sundayStart));
    }

    /**
     * Both timesStamp and the cached birthday are milliseconds. The year difference is reduced by
     * one when the birthday month has not been reached, or when it is the same month and the day
     * has not been reached; for example, a May birthday checked in March thirty years later gives
     * 29.
     */
    public static int getAge(long timesStamp){
        long birStamp = UserInfoCache.getInstance().getBirthday();

        Date date = new Date(timesStamp);
        Date birthDate = new Date(birStamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        Calendar c = Calendar.getInstance();
        c.setTime(birthDate);
        int year = calendar.get(Calendar.YEAR) - c.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) - c.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE) - c.get(Calendar.DATE);
        // A negative year difference is returned without the month and day correction.
        if (year < 0) {
            return year;
        }

        if (month < 0) {
            year--;
        }

        if (month == 0 && day < 0) {
            year--;
        }
        return year;

    }

    /**
     * Runs the same age calculation against now; only ages 6 to 80 inclusive pass, and a birthday
     * in a later year than now is rejected at once.
     */
    public static boolean isValidBirthday(long birStamp){
        Date todayDate = new Date(System.currentTimeMillis());
        Date date = new Date(birStamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(todayDate);

        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int year = calendar.get(Calendar.YEAR) - c.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) - c.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE) - c.get(Calendar.DATE);
        if (year < 0) {
            return false;
        }

        if (month < 0) {
            year--;
        }

        if (month == 0 && day < 0) {
            year--;
        }

        if(year<6 || year > 80){
            return false;
        }
        return true;

    }

    /**
     * time is epoch seconds, and elapsed whole days pick a bucket: 0 to 7 gives 0, 8 to 14 gives
     * 1, 15 to 21 gives 2, 22 to 28 gives 3, 29 to 42 gives 4, 43 to 61 gives 5 and above 61 gives
     * 6; for example, 30 days gives 4, and negative values give 0.
     */
    public static int getRemindTimeId(int time){
        int current = (int) (System.currentTimeMillis()/1000);
        // Integer division truncates partial days.
        int day = (current - time) / 24 / 60 / 60;
        int remindId = 0;
        if(day > 61) {
            remindId = 6;
        }else if(day >42){
            remindId = 5;
        }else if(day > 28){
            remindId = 4;
        }else if(day > 21) {
            remindId = 3;
        }else if (day > 14){
            remindId = 2;
        } else if(day > 7){
            remindId = 1;
        }else{
            remindId = 0;
        }
        return remindId;
    }

    public static String getyyyMMddStr(long time){
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /**
     * Takes milliseconds and formats only month and day as "MM-dd".
     */
    public static String timestampToyyMMdd(long timeStamp) {

        SimpleDateFormat sf = new SimpleDateFormat("MM-dd");
        String s = sf.format(new Date(timeStamp));
        return s;
    }

}
