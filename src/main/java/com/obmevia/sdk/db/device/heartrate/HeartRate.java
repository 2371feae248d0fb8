/*
 * Persists one bound heart-rate band as an ORMLite row in the "heartrate" table, keyed by
 * bindingId, and converts it into the matching ThirdPartBand record. The fields are plain state
 * set through setters. HeartRateDao stamps refreshTime on each save, and getMac derives an address
 * from the name when a Move It band has none stored. toThirdPartBand copies every persisted field,
 * so the same band can also be written through ThirdPartBandDao.
 */
package com.obmevia.sdk.db.device.heartrate;

import android.text.TextUtils;

import com.obmevia.sdk.utils.Utils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = HeartRate.TABLE_NAME)
public class HeartRate {
    public static final String TABLE_NAME = "heartrate";

    /**
     * 此为电子茄固定前缀，用于区分不同设备
     * */
    public static final String DEVICE_PREFIX = "R1S_";

    /**
     * Primary key: createOrUpdate in the DAOs replaces an existing row with the same bindingId
     * instead of adding a second one.
     */
    @DatabaseField(id = true)
    private int bindingId;
    @DatabaseField
    private String name;

    /**
     * @see ThirdPartBand#CATEGORY_MOVE_IT
     * @see ThirdPartBand#CATEGORY_AMAZFIT
     * */
    @DatabaseField
    private int category;

    /**
     * 手环sn。设备唯一标识符,尽量不要改动。
     * */
    @DatabaseField
    private String sn;

    /**
     * 手环MAC地址
     * */
    @DatabaseField
    private String mac;

    @DatabaseField
    private long uid;
    @DatabaseField
    private String alias;
    /**
     * 记录数据库最后更新时间
     * */
    @DatabaseField
    private long refreshTime;

    public HeartRate() {
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getCategory() {
        return category;
    }

    public HeartRate(String name) {
        this.name = name;
    }

    public HeartRate(String name, String sn) {
        this.name = name;
        this.sn = sn;
    }

    /**
     * Only CATEGORY_MOVE_IT with a null or empty mac falls back to Utils.getHeartMacByName.
     * Because category defaults to 0, which is CATEGORY_MOVE_IT, a band whose category was never
     * set also takes this path. Other categories return the stored field as is, possibly null.
     */
    public String getMac() {
        if (category == ThirdPartBand.CATEGORY_MOVE_IT && TextUtils.isEmpty(mac)){//mac 为空时按名称推算
            return Utils.getHeartMacByName(getName());
        }
        return mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
    public int getBindingId() {
        return bindingId;
    }

    public void setBindingId(int bindingId) {
        this.bindingId = bindingId;
    }
    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
    public long getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
    }

    /**
     * Leaves out category, mac and refreshTime, so log lines do not show them.
     */
    @Override
    public String toString() {
        return "HeartRate{" +
                "name='" + name + '\'' +
                ", sn='" + sn + '\'' +
                ", bindingId=" + bindingId +
                ", uid=" + uid +
                ", alias='" + alias + '\'' +
                '}';
    }

    /**
     * Returns null for a null input. mac is read through getMac, so a Move It band with no stored
     * address gets the name-derived address written into the copy's field.
     */
    public static ThirdPartBand toThirdPartBand(HeartRate heartRate){
        ThirdPartBand thirdPartBand = null;
        if (heartRate != null){
            thirdPartBand = new ThirdPartBand();
            thirdPartBand.setName(heartRate.getName());
            thirdPartBand.setBindingId(heartRate.getBindingId());
            thirdPartBand.setAlias(heartRate.getAlias());
            thirdPartBand.setCategory(heartRate.getCategory());
            thirdPartBand.setMac(heartRate.getMac());
            thirdPartBand.setRefreshTime(heartRate.getRefreshTime());
            thirdPartBand.setUid(heartRate.getUid());
            thirdPartBand.setSn(heartRate.getSn());
        }
        return thirdPartBand;
    }
}
