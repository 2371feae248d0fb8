package com.obmevia.sdk.db.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 描述：不同运动项的最好成绩，同时结合不同用户uid
 */
@DatabaseTable(tableName = "personal_best")
public class PersonalBest implements Parcelable {

    /**
     * 运动项目，参照 DeviceType的类型
     */

    @DatabaseField(id = true)
    private int category;

    /**
     * The key is category alone, so there is at most one row per category whatever the uid.
     * Storing a category for another uid replaces the existing row.
     */
    @DatabaseField
    private long uid;

    /**
     * 不同运动类型的最好成绩
     */
    @DatabaseField
    private int myBest;

    /**
     * 数据更新时间
     */
    @DatabaseField
    private int updateTimeByM;

    /**
     * ORMLite needs this no-arg constructor to build objects from query rows.
     */
    public PersonalBest() {
    }

    /**
     * The argument order (category, myBest, uid, updateTimeByM) differs from the field order. Two
     * ints sit either side of uid, so swapping them compiles silently.
     */
    public PersonalBest(int category, int myBest, long uid, int updateTimeByM) {
        this.category = category;
        this.myBest = myBest;
        this.uid = uid;
        this.updateTimeByM = updateTimeByM;
    }

    /**
     * The read order must match writeToParcel exactly: int, long, int, int. Reading out of order
     * shifts every later field.
     */
    protected PersonalBest(Parcel in) {
        category = in.readInt();
        uid = in.readLong();
        myBest = in.readInt();
        updateTimeByM = in.readInt();
    }

    public static final Creator<PersonalBest> CREATOR = new Creator<PersonalBest>() {
        @Override
        public PersonalBest createFromParcel(Parcel in) {
            return new PersonalBest(in);
        }

        @Override
        public PersonalBest[] newArray(int size) {
            return new PersonalBest[size];
        }
    };

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getMyBest() {
        return myBest;
    }

    public void setMyBest(int myBest) {
        this.myBest = myBest;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getUpdateTimeByM() {
        return updateTimeByM;
    }

    public void setUpdateTimeByM(int updateTimeByM) {
        this.updateTimeByM = updateTimeByM;
    }

    @Override
    public String toString() {
        return "PersonalBest{" +
                "category=" + category +
                ", uid=" + uid +
                ", myBest=" + myBest +
                ",updateTimeByM=" + updateTimeByM +
                '}';
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    @Override
    public int describeContents() {
        // Nothing written in writeToParcel is a file descriptor, so no flags are set.
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay the same as the Parcel constructor reads it.
        dest.writeInt(category);
        dest.writeLong(uid);
        dest.writeInt(myBest);
        dest.writeInt(updateTimeByM);
    }
}
