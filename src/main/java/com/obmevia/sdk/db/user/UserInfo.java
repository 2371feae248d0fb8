/*
 * Represents a user as an ORMLite row in the UserInfo table, keyed by uid. The same object is a
 * Parcelable and implements the NetEase NIM SDK's UserInfo interface, so it can be stored, passed
 * between components and handed to that SDK. Several constructors copy fields from list, IM and
 * profile models, and a null source leaves every field at its default. Identity is uid alone:
 * equals and hashCode ignore every other field, and getAccount exposes uid as a string. isVip is
 * parceled but has no column, so it is lost after a database round trip.
 */
package com.obmevia.sdk.db.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.obmevia.sdk.db.kol.UserInfo4StudentsList;
import com.obmevia.sdk.db.social.UserProfile;
import com.obmevia.sdk.http.model.UserInfo4FriendList;
import com.obmevia.sdk.model.im.IMUserInfo;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = UserInfo.TABLE_NAME)
public class UserInfo implements Parcelable, com.netease.nimlib.sdk.uinfo.model.UserInfo {
    public static final String TABLE_NAME = "UserInfo";

    /**
     * The caller supplies this primary key; createOrUpdate in UserInfoDao replaces any row with
     * the same uid.
     */
    @DatabaseField(id = true)
    private long uid;

    @DatabaseField
    private String nickName;

    @DatabaseField
    private String portraits;

    @DatabaseField
    private int sex;

    /**
     * UserInfoDao selects and deletes rows by this column.
     */
    @DatabaseField
    private int relation;

    // 是否是kols
    @DatabaseField
    private int isKols;
    // 是否是vip
    private int isVip;

    /**
     * isVip stays 0.
     */
    public UserInfo(long uid, String nickName, String portraits, int sex, int relation, int isKols) {
        this.uid = uid;
        this.nickName = nickName;
        this.portraits = portraits;
        this.sex = sex;
        this.relation = relation;
        this.isKols = isKols;
    }

    public UserInfo() {

    }

    /**
     * Reads in the exact order writeToParcel writes, with isVip last.
     */
    protected UserInfo(Parcel in) {
        uid = in.readLong();
        nickName = in.readString();
        portraits = in.readString();
        sex = in.readInt();
        relation = in.readInt();
        isKols = in.readInt();
        isVip = in.readInt();
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    /**
     * A null source returns early, leaving uid 0, name and portraits null, and the ints 0; the
     * other model constructors below behave the same way.
     */
    public UserInfo(UserInfo4FriendList userInfo4FriendList) {
        if (userInfo4FriendList == null) {
            return;
        }
        this.uid = userInfo4FriendList.getUid();
        this.nickName = userInfo4FriendList.getNickName();
        this.portraits = userInfo4FriendList.getPortraits();
        this.sex = userInfo4FriendList.getSex();
        this.relation = userInfo4FriendList.getRelation();
        this.isKols = userInfo4FriendList.getIsKols();
    }

    public UserInfo(UserInfo4StudentsList userInfo4StudentsList) {
        if (userInfo4StudentsList == null) {
            return;
        }
        this.uid = userInfo4StudentsList.getUid();
        this.nickName = userInfo4StudentsList.getNickName();
        this.portraits = userInfo4StudentsList.getPortraits();
        this.sex = userInfo4StudentsList.getSex();
        this.relation = userInfo4StudentsList.getRelation();
        this.isKols = userInfo4StudentsList.getIsKols();
    }

    /**
     * Copies only uid, nickName and portraits; sex, relation, isKols and isVip stay 0.
     */
    public UserInfo(IMUserInfo info) {
        if (info == null) {
            return;
        }
        this.uid = info.getUid();
        this.nickName = info.getNickName();
        this.portraits = info.getPortraits();
    }

    public UserInfo(UserProfile userProfile){
        if (userProfile == null) {
            return;
        }
        this.uid = userProfile.getUid();
        this.nickName = userProfile.getNickName();
        this.portraits = userProfile.getPortraits();
        this.sex = userProfile.getSex();
        this.relation = userProfile.getRelation();
        this.isKols = userProfile.getIsKols();
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPortraits() {
        return portraits;
    }

    public void setPortraits(String portraits) {
        this.portraits = portraits;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public int getIsKols() {
        return isKols;
    }

    public void setIsKols(int isKols) {
        this.isKols = isKols;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    @Override
    public String toString() {
        return "UserModel{" + "uid=" + uid
                + ", nickName='" + nickName + '\''
                + ", portraits='" + portraits + '\''
                + ", sex=" + sex
                + ", relation=" + relation
                + ", isKols=" + isKols + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * isVip is written last, so the parcel constructor must read it last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(nickName);
        dest.writeString(portraits);
        dest.writeInt(sex);
        dest.writeInt(relation);
        dest.writeInt(isKols);
        dest.writeInt(isVip);
    }

    /**
     * Requires exactly the same class, so a subclass instance never equals a UserInfo with the
     * same uid.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserInfo userModel = (UserInfo) o;
        return uid == userModel.uid;
    }

    @Override
    public int hashCode() {
        // Folds the high and low 32 bits of uid together, giving the same value as Long.hashCode.
        // For example, uid (1L << 32) | 5 hashes to 1 ^ 5 = 4.
        return (int) (uid ^ (uid >>> 32));
    }

    @Override
    public String getAccount() {
        // Returns the decimal form of uid; for example, 42 becomes "42".
        return uid + "";
    }

    /**
     * getName and getAvatar return nickName and portraits unchanged, and either may be null.
     */
    @Override
    public String getName() {
        return nickName;
    }

    @Override
    public String getAvatar() {
        return portraits;
    }
}
