/*
 * ORMLite-persisted group record stored in the group_info table, keyed by groupId. Each column is
 * a private field reached through getters and setters, and toString prints every field. The
 * no-argument constructor is used for reads, and the full constructor fills all seven columns at
 * once. Serializable lets a whole group record be passed as one object.
 */
package com.obmevia.sdk.model.im;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = IMGroupInfo.TABLE_NAME)
public class IMGroupInfo implements Serializable  {

    public static final String TABLE_NAME = "group_info";

    /**
     * id=true makes this the table's id column, so each stored group is found and matched by this
     * value.
     */
    @DatabaseField(id=true)
    private String groupId;

    @DatabaseField
    private long adminUid;

    @DatabaseField
    private String groupName;

    @DatabaseField
    private String groupTempName;

    @DatabaseField
    private String groupAvatar;

    @DatabaseField
    private String groupTempAvatar;

    @DatabaseField
    private int userCount;

    /**
     * ORMLite creates instances through this no-argument constructor before filling fields from a
     * row, so removing it breaks loading.
     */
    public IMGroupInfo() {
    }

    public IMGroupInfo(String groupId, long adminUid, String groupName, String groupTempName, String groupAvatar, String groupTempAvatar, int userCount) {
        this.groupId = groupId;
        this.adminUid = adminUid;
        this.groupName = groupName;
        this.groupTempName = groupTempName;
        this.groupAvatar = groupAvatar;
        this.groupTempAvatar = groupTempAvatar;
        this.userCount = userCount;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    /**
     * getGruopTempName and setGruopTempName read and write groupTempName; code elsewhere must call
     * them by these exact names.
     */
    public String getGruopTempName() {
        return groupTempName;
    }

    public void setGruopTempName(String groupTempName) {
        this.groupTempName = groupTempName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Returns adminUid boxed as Long. The matching setter unboxes into the primitive field, so
     * passing null throws NullPointerException.
     */
    public Long getAdminUid() {
        return adminUid;
    }

    public void setAdminUid(Long adminUid) {
        this.adminUid = adminUid;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }
    public String getGroupTempAvatar() {
        return groupTempAvatar;
    }

    public void setGroupTempAvatar(String groupTempAvatar) {
        this.groupTempAvatar = groupTempAvatar;
    }
    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    /**
     * Prints all seven fields with the strings in single quotes; a null string prints as 'null'
     * inside the quotes.
     */
    @Override
    public String toString() {
        return "IMGroupInfo{" +
                "adminUid=" + adminUid +
                ", groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupTempName='" + groupTempName + '\'' +
                ", groupAvatar='" + groupAvatar + '\'' +
                ", groupTempAvatar='" + groupTempAvatar + '\'' +
                ", userCount=" + userCount +
                '}';
    }
}
