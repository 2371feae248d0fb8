// Stand-in for AbrahamCaiJin CommonUtilLibrary's AppDateMgr (not on Maven Central): the date helpers the app calls.
package com.jingewenku.abrahamcaijin.commonutil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class AppDateMgr {
    private AppDateMgr() {}

    private static Calendar cal(Date date) { Calendar c = Calendar.getInstance(); c.setTime(date); return c; }

    /** Four-digit year of date. */
    public static int parseYyyy(Date date) { return cal(date).get(Calendar.YEAR); }

    /** Month of date as Calendar.MONTH gives it, 0 (January) to 11. */
    public static int parseMm(Date date) { return cal(date).get(Calendar.MONTH); }

    /** Today as yyyy-MM-dd. */
    public static String todayYyyyMmDd() { return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()); }

    /** "yyyy-MM-dd HH:mm:ss" to epoch milliseconds; 0 when it cannot be parsed. */
    public static long dateTimeToTimeStamp(String dateTime) {
        if (dateTime == null) return 0;
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateTime).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Whole days from startDate to endDate (both yyyy-MM-dd); 0 when either cannot be parsed. */
    public static int getDateInterval(String startDate, String endDate) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            long ms = f.parse(endDate).getTime() - f.parse(startDate).getTime();
            return (int) TimeUnit.MILLISECONDS.toDays(ms + (ms >= 0 ? 3_600_000L : -3_600_000L)); // DST-safe rounding
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
