/*
 * Persists a bound third-party band as an ORMLite row in the "ThirdPartBand" table, keyed by
 * bindingId. Its fields mirror HeartRate, and it is the record that HeartRate.toThirdPartBand
 * produces. category holds one of the CATEGORY_ constants. As in HeartRate, getMac derives an
 * address from the name for Move It bands with no stored mac.
 */
package com.obmevia.sdk.db.device.heartrate;

import android.text.TextUtils;

import com.obmevia.sdk.utils.Utils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = ThirdPartBand.TABLE_NAME)
public class ThirdPartBand {
    public static final String TABLE_NAME = "ThirdPartBand";

    /**
     * A new instance has category 0, which is CATEGORY_MOVE_IT, until setCategory is called.
     */
    public static final int CATEGORY_MOVE_IT = 0;
    public static final int CATEGORY_AMAZFIT = 1;
    public static final int CATEGORY_MIBAND3 = 3;
    /**
     * 此为电子茄固定前缀，用于区分不同设备
     * */
    public static final String DEVICE_PREFIX = "R1S_";

    /**
     * Primary key: saving another band with the same bindingId replaces this row.
     */
    @DatabaseField(id = true)
    private int bindingId;
    @DatabaseField
    private String name;
    /**
     * 手环sn。设备唯一标识符,尽量不要改动。
     * */
    @DatabaseField
    private String sn;
    /**
     * id = false is also the annotation default, so mac is an ordinary column and not part of the
     * key.
     */
    @DatabaseField(id = false)
    private String mac;

    @DatabaseField
    private long uid;

    /**
     * 设备昵称
     * */
    @DatabaseField
    private String alias;

    /**
     * @see #CATEGORY_MOVE_IT
     * @see #CATEGORY_AMAZFIT
     * @see #CATEGORY_MIBAND3
     * */
    @DatabaseField
    private int category;

    /**
     * 记录数据库最后更新时间
     * */
    @DatabaseField
    private long refreshTime;

    public ThirdPartBand() {
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getCategory() {
        return category;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * Only CATEGORY_MOVE_IT with a null or empty mac is derived from the name via
     * Utils.getHeartMacByName. The derived value is returned but not stored in the field.
     */
    public String getMac() {
        if (category == CATEGORY_MOVE_IT && TextUtils.isEmpty(mac)){//mac 为空时按名称推算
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
     * Unlike HeartRate.toString, prints every persisted field.
     */
    @Override
    public String toString() {
        return "ThirdPartBand{" +
                "bindingId=" + bindingId +
                ", name='" + name + '\'' +
                ", sn='" + sn + '\'' +
                ", uid=" + uid +
                ", alias='" + alias + '\'' +
                ", category=" + category +
                ", mac='" + mac + '\'' +
                ", refreshTime=" + refreshTime +
                '}';
    }
}
