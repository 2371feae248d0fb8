/*
 * Holds a device user's fields publicly and parcels the whole object as one Gson JSON string,
 * nested healthMenberInfo included. The nested model therefore travels inside that string rather
 * than through its own writeToParcel.
 */
package com.zenbeza.aiyou.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

/**
 * A device user (family member) of the account: name, avatar, baby flag, target weight and body profile.
 * id 0 is the "add member" placeholder; stlect and showDelete are list states of the member screen.
 */
public class DeviceUserModel implements Parcelable {
    /**
     * On a parcel read, Gson runs the no-arg constructor first, so fields missing from the JSON
     * keep these starting values: id 0, isBaby 0, stlect false.
     */
    public Integer id = 0;
    public Integer memberId;
    public String name;
    public String icon;
    public Integer isBaby = 0;
    public String targetWeightKg;
    public HealthMemberInfoModel healthMenberInfo;
    public Boolean stlect = false;
    /**
     * This is a primitive, so unlike stlect it can never be null.
     */
    public boolean showDelete;

    public Boolean isStlect() { return stlect; }

    public boolean isShowDelete() { return showDelete; }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    public static final Creator<DeviceUserModel> CREATOR = new Creator<DeviceUserModel>() {
        @Override public DeviceUserModel createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), DeviceUserModel.class); }
        @Override public DeviceUserModel[] newArray(int size) { return new DeviceUserModel[size]; }
    };
}
