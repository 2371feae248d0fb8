/*
 * ORMLite entity with a generated Integer id, so every saved session gets a new row even when two
 * share a start time. The id stays null until ORMLite assigns it and has no accessor; only
 * startTime and durationTime are exposed.
 */
package com.obmevia.sdk.db.dumbbell;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** One dumbbell training session (table DumbbellScoreBeanGroup): when it started (ms) and how long it lasted. */
@DatabaseTable(tableName = "DumbbellScoreBeanGroup")
public class DumbbellScoreBeanGroup {
    @DatabaseField(generatedId = true)
    private Integer id;
    @DatabaseField
    private long startTime;
    @DatabaseField
    private long durationTime;

    public DumbbellScoreBeanGroup() {
    }

    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getDurationTime() { return durationTime; }
    public void setDurationTime(long durationTime) { this.durationTime = durationTime; }
}
