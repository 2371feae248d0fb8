/*
 * ORMLite entity keyed by the level number itself, so each level has at most one row and storing a
 * level again targets that same row; time is a plain long column.
 */
package com.obmevia.sdk.db.level;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** One training level as the server defines it (table TrainingLevelDef), with the time it was stored. */
@DatabaseTable(tableName = "TrainingLevelDef")
public class TrainingLevelDef {
    @DatabaseField(id = true)
    private int level;
    @DatabaseField
    private long time;

    public TrainingLevelDef() {
    }

    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
}
