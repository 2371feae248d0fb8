/*
 * ORMLite entity whose primary key is the mac string supplied by the caller rather than generated,
 * so two rows can never share a mac. The empty constructor lets ORMLite build instances, and its
 * fields are filled column by column. The getters and setters are plain and apply no checks, so a
 * null name is stored as given.
 */
package com.obmevia.sdk.db.device;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A bound body-fat scale (table "bodyfat"), keyed by its mac: its name, device type (DeviceSetType) and the
 * time the row was last refreshed from the server.
 */
@DatabaseTable(tableName = "bodyfat")
public class BodyFat {
    @DatabaseField(id = true)
    private String mac;
    @DatabaseField
    private String name;
    @DatabaseField
    private int deviceType;
    @DatabaseField
    private long refreshTime;

    public BodyFat() {
    }

    public String getMac() { return mac; }
    public void setMac(String mac) { this.mac = mac; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getDeviceType() { return deviceType; }
    public void setDeviceType(int deviceType) { this.deviceType = deviceType; }
    public long getRefreshTime() { return refreshTime; }
    public void setRefreshTime(long refreshTime) { this.refreshTime = refreshTime; }
}
