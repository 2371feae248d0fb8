/*
 * Holds a member's body profile in public fields and parcels itself as one Gson JSON string,
 * rebuilt by fromJson in CREATOR.
 */
package com.zenbeza.aiyou.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

/** A device user's body profile (healthMenberInfo): sex 1 male / 0 female, height in cm, weight in kg. */
public class HealthMemberInfoModel implements Parcelable {
    public Integer id;
    public Integer memberId = 0;
    public Integer age = 0;
    public String birthday;
    public Integer height = 0;
    /**
     * weight alone among the numbers starts null. Gson skips nulls, so an unset weight is left out
     * of the JSON and returns null, while the 0 and 1 defaults above are written and return as
     * set.
     */
    public Double weight;
    public Integer sex = 1;
    public Integer type = 1;
    public Integer nowtype = 1;

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    public static final Creator<HealthMemberInfoModel> CREATOR = new Creator<HealthMemberInfoModel>() {
        @Override public HealthMemberInfoModel createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), HealthMemberInfoModel.class); }
        @Override public HealthMemberInfoModel[] newArray(int size) { return new HealthMemberInfoModel[size]; }
    };
}
