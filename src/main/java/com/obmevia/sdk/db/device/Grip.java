/*
 * Describes one grip device as an ORMLite row in the Grip table, keyed by a String id. Only
 * setBindingId writes that id, and no getter returns it. The row holds device identity (mac, sn,
 * name, version), the binding user and last-using user ids and names, battery and connection
 * state, a refresh_time and two int type codes. hasSynced has no @DatabaseField, so it lives only
 * in memory and reads as false on any loaded row. clone copies every instance field, this one
 * included, into a new object.
 */
package com.obmevia.sdk.db.device;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = Grip.TABLE_NAME)
public class Grip implements Serializable {
    public final static String TABLE_NAME = "Grip";

    /**
     * As the primary key, id decides which row createOrUpdate replaces, so two Grip objects with
     * the same id map to one stored device.
     */
    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String gripName;
    @DatabaseField
    private String mac;
    @DatabaseField
    private String name;
    @DatabaseField
    private long lastUid; // 使用该设备的用户id
    @DatabaseField
    private String lastUserName; // 使用该设备的昵称
    @DatabaseField
    private long adminUid; // 绑定该设备的用户id
    /**
     * Battery is kept as a String column, so any numeric use has to parse it.
     */
    @DatabaseField
    private String battery;
    @DatabaseField
    private String adminUserName; // 绑定该设备的用户昵称
    /**
     * Written by both setIsSyncing and setSyncing, which behave the same.
     */
    @DatabaseField
    private boolean isSyncing;
    @DatabaseField
    private String version; // 版本号
    @DatabaseField
    private boolean connected; // 是否连接上设备
    @DatabaseField
    private long refresh_time; // 设备列表刷新时间
    @DatabaseField
    private String sn; // 设备的唯一ID
    boolean hasSynced = false;
    /**
     * Package-private like newType, so code in this package can read and write it without the
     * accessors; both are persisted columns.
     */
    @DatabaseField
    int gripType;

    public int getNewType() {
        return newType;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    @DatabaseField
    int newType;


    public void setHasSynced(boolean hasSynced) {
        this.hasSynced = hasSynced;
    }

    public boolean isHasSynced() {
        return hasSynced;
    }

    /**
     * The only way to assign the primary key; the method name differs from the field's.
     */
    public void setBindingId(String m_id) {
        this.id = m_id;
    }

    public String getGripName() {
        return gripName;
    }

    public void setGripName(String gripName) {
        this.gripName = gripName;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getLastUid() {
        return lastUid;
    }

    public void setLastUid(long lastUid) {
        this.lastUid = lastUid;
    }

    public long getAdminUid() {
        return adminUid;
    }

    public void setAdminUid(long adminUid) {
        this.adminUid = adminUid;
    }

    public String getLastUserName() {
        return lastUserName;
    }

    public void setLastUserName(String nickName) {
        this.lastUserName = nickName;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isSyncing() {
        return isSyncing;
    }

    public void setIsSyncing(boolean isSyncing) {
        this.isSyncing = isSyncing;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public String getAdminUserName() {
        return adminUserName;
    }

    public void setAdminUserName(String adminNickName) {
        this.adminUserName = adminNickName;
    }

    public void setSyncing(boolean syncing) {
        isSyncing = syncing;
    }

    /**
     * Stored exactly as given; nothing in this class stamps it, unlike BodyFatDao, which sets
     * BodyFat refresh times on save.
     */
    public long getRefresh_time() {
        return refresh_time;
    }

    public void setRefresh_time(long refresh_time) {
        this.refresh_time = refresh_time;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getGripType() {
        return gripType;
    }

    public void setGripType(int gripType) {
        this.gripType = gripType;
    }

    /**
     * Builds a fresh Grip field by field instead of calling super.clone, so Grip does not need to
     * implement Cloneable and no CloneNotSupportedException can arise. String fields share the
     * same immutable String objects.
     */
    @Override
    public Grip clone() {
        Grip copy = new Grip();
        copy.id = id;
        copy.gripName = gripName;
        copy.mac = mac;
        copy.name = name;
        copy.lastUid = lastUid;
        copy.lastUserName = lastUserName;
        copy.adminUid = adminUid;
        copy.battery = battery;
        copy.adminUserName = adminUserName;
        copy.isSyncing = isSyncing;
        copy.version = version;
        copy.connected = connected;
        copy.refresh_time = refresh_time;
        copy.sn = sn;
        copy.hasSynced = hasSynced;
        copy.gripType = gripType;
        copy.newType = newType;
        return copy;
    }

    @Override
    public String toString() {
        // Omits id, hasSynced and newType, and wraps the numeric gripType in quotes like the
        // String fields.
        return "Grip{" +
                "gripName='" + gripName + '\'' +
                "mac='" + mac + '\'' +
                ", name='" + name + '\'' +
                ", lastUid=" + lastUid +
                ", lastUserName='" + lastUserName + '\'' +
                ", adminUid=" + adminUid +
                ", battery='" + battery + '\'' +
                ", adminUserName='" + adminUserName + '\'' +
                ", isSyncing=" + isSyncing +
                ", version='" + version + '\'' +
                ", connected=" + connected +
                ", refresh_time=" + refresh_time +
                ", sn='" + sn + '\'' +
                ", gripType='" + gripType + '\'' +
                '}';
    }
}
