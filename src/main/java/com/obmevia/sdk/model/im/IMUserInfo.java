/*
 * Parcelable chat user: uid, nickname, portrait and an int status. It can be built directly, from
 * a UserInfo, or from a Parcel through CREATOR. writeToParcel and createFromParcel must use the
 * same field order: long, string, string, int. equals and hashCode use the same four fields, so
 * equal users hash alike in sets and maps.
 */
package com.obmevia.sdk.model.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.obmevia.sdk.db.user.UserInfo;

public class IMUserInfo implements Parcelable {
    private long uid;
    private String nickName;
    private String portraits;
    private int status; //在线状态：1 在直播间, 0 直播状态

    public IMUserInfo() {

    }

    public IMUserInfo(long uid, String nickName, String portraits, int status) {
        this.uid = uid;
        this.nickName = nickName;
        this.portraits = portraits;
        this.status = status;
    }

    /**
     * On a null user it returns at once and leaves the defaults: uid 0, null strings and status 0.
     * The status argument is ignored in that case.
     */
    public IMUserInfo(UserInfo user,int status) {
        if (user == null) {
            return;
        }
        setUid(user.getUid());
        setNickName(user.getNickName());
        setPortraits(user.getPortraits());
        setStatus(status);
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Reordering either side gives each
     * field another field's data, or a read error when the types differ.
     */
    public static final Parcelable.Creator<IMUserInfo> CREATOR = new Parcelable.Creator<IMUserInfo>() {
        @Override
        public IMUserInfo createFromParcel(Parcel source) {
            return new IMUserInfo(source.readLong(),source.readString(),source.readString(),source.readInt());
        }
        @Override
        public IMUserInfo[] newArray(int size) {
            return new IMUserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here sets the read order in CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(nickName);
        dest.writeString(portraits);
        dest.writeInt(status);
    }

    /**
     * Exact class match, then uid and status, then the two strings compared null-safely; two null
     * nicknames count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IMUserInfo userInfo = (IMUserInfo) o;

        if (uid != userInfo.uid) return false;
        if (status != userInfo.status) return false;
        if (nickName != null ? !nickName.equals(userInfo.nickName) : userInfo.nickName != null) return false;
        return portraits != null ? portraits.equals(userInfo.portraits) : userInfo.portraits == null;

    }

    /**
     * Folds the 64-bit uid into 32 bits by XORing its halves. For example, uid 0x100000005 gives 5
     * ^ 1 = 4. The strings and status are then mixed in with factor 31, and null strings add 0.
     */
    @Override
    public int hashCode() {
        int result = (int) (uid ^ (uid >>> 32));
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        result = 31 * result + (portraits != null ? portraits.hashCode() : 0);
        result = 31 * result + status;
        return result;
    }
}
