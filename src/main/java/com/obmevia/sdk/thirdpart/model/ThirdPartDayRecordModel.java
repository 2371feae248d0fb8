/*
 * Reuses DayRecord unchanged under a name in this package.
 */
package com.obmevia.sdk.thirdpart.model;

import com.obmevia.sdk.db.record.DayRecord;

public class ThirdPartDayRecordModel extends DayRecord {
}
