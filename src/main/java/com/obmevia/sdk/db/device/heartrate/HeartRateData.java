/*
 * ORMLite entity keyed by startTime with id = true, so the caller supplies the key and at most one
 * record exists per start second. uploaded is false in a freshly built object, and heartDetail is
 * stored as one text column whose parsing is left to its readers.
 */
package com.obmevia.sdk.db.device.heartrate;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One heart-rate record (table HeartRateData), keyed by its start time in seconds; heartDetail holds the
 * comma-separated readings (the first entry is not a reading), uploaded whether the server has it.
 */
@DatabaseTable(tableName = "HeartRateData")
public class HeartRateData {
    @DatabaseField(id = true)
    private long startTime;
    @DatabaseField
    private String heartDetail;
    @DatabaseField
    private boolean uploaded;

    public HeartRateData() {
    }

    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public String getHeartDetail() { return heartDetail; }
    public void setHeartDetail(String heartDetail) { this.heartDetail = heartDetail; }
    public boolean isUploaded() { return uploaded; }
    public void setUploaded(boolean uploaded) { this.uploaded = uploaded; }
}
