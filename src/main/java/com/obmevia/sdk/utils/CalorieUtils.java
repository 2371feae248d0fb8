package com.obmevia.sdk.utils;

import android.content.Context;

import com.obmevia.sdk.db.record.RecordDao;

/** Calories are kept in small calories (cal) and shown in kcal; course lengths are kept in seconds. */
public class CalorieUtils {
    /** cal to kcal, rounded: 165000 gives 165. */
    public static int calToCal(long cal) {
        return Math.round(cal / 1000f);
    }

    /** Seconds to whole minutes, rounded; any positive length shows at least 1 minute. */
    public static long secondToMinute(long seconds) {
        return seconds <= 0 ? 0 : Math.max(1, Math.round(seconds / 60f));
    }

    /** Calories (cal) of today's training records in the local database. */
    public static int getTodayCal(Context context) {
        return new RecordDao(context).getLatestTotalTimeAndCal()[1];
    }
}
