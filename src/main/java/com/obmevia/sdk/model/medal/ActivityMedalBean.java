/*
 * Describes one activity medal as an OrmLite table row, a Parceler parcelable object and a
 * Serializable. The int id is the primary key, so the DAO's createOrUpdate replaces any existing
 * row with the same id. The two-argument constructor builds a medal from a UserMedalShowBean,
 * taking twelve fields from it and the action URL and group id from an
 * ActivityActionUrlAndGroupId. Fields are package-private, so the same-package parcel wrapper
 * reads and writes them directly.
 */
package com.obmevia.sdk.model.medal;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

import org.parceler.Parcel;

@DatabaseTable
@Parcel
public class ActivityMedalBean implements Serializable {
    /**
     * Shared name of the key column, so code in other classes can refer to it through this
     * constant.
     */
    public static final String ID_FIELD_NAME = "id";
    /**
     * id = true makes this the primary key without generation, so callers must set it before
     * saving.
     */
    @DatabaseField(columnName = ID_FIELD_NAME, id = true)
    int id;
    @DatabaseField
    String name;
    @DatabaseField
    int type;
    @DatabaseField
    int quality;
    @DatabaseField
    long goals;
    /**
     * The DAO's popup query matches only rows whose value here is exactly 1.
     */
    @DatabaseField
    int isObtain;
    /**
     * The popup query sorts on this column in descending order to pick the newest medal.
     */
    @DatabaseField
    int createTimeByM;
    @DatabaseField
    long count;
    @DatabaseField
    String img;
    @DatabaseField
    String icon;
    @DatabaseField
    int choose;
    @DatabaseField
    String titleName;
    @DatabaseField
    String actionUrl;
    @DatabaseField
    String groupId;

    /**
     * OrmLite builds rows through a no-argument constructor, and the parcel wrapper's read creates
     * an empty bean with it before filling fields.
     */
    public ActivityMedalBean() {
    }


    /**
     * Reads both arguments' fields directly, so a null argument throws NullPointerException;
     * string fields share references with the sources.
     */
    public ActivityMedalBean(UserMedalShowBean userMedalShowBean, ActivityActionUrlAndGroupId activityActionUrlAndGroupId) {
        this.id = userMedalShowBean.id;
        this.name = userMedalShowBean.name;
        this.type = userMedalShowBean.type;
        this.quality = userMedalShowBean.quality;
        this.goals = userMedalShowBean.goals;
        this.isObtain = userMedalShowBean.isObtain;
        this.createTimeByM = userMedalShowBean.createTimeByM;
        this.count = userMedalShowBean.count;
        this.img = userMedalShowBean.img;
        this.icon = userMedalShowBean.icon;
        this.choose = userMedalShowBean.choose;
        this.titleName = userMedalShowBean.titleName;
        // The action URL and group id come from the second argument, not the user medal.
        this.actionUrl = activityActionUrlAndGroupId.actionUrl;
        this.groupId = activityActionUrlAndGroupId.groupId;
    }


    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public int getCreateTimeByM() {
        return createTimeByM;
    }

    public void setCreateTimeByM(int createTimeByM) {
        this.createTimeByM = createTimeByM;
    }

    public long getGoals() {
        return goals;
    }

    public void setGoals(long goals) {
        this.goals = goals;
    }

    public int getIsObtain() {
        return isObtain;
    }

    public void setIsObtain(int isObtain) {
        this.isObtain = isObtain;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public String toString() {
        return "UserMedalShowBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", quality=" + quality +
                ", goals=" + goals +
                ", isObtain=" + isObtain +
                ", createTimeByM=" + createTimeByM +
                ", count=" + count +
                ", img='" + img + '\'' +
                ", icon='" + icon + '\'' +
                ", choose=" + choose +
                ", titleName='" + titleName + '\'' +
                '}';
    }
}
