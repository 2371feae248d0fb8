/*
 * Parcels itself as one JSON string made with Gson, so passing it between screens copies every
 * public field in one write and one read.
 */
package com.zenbeza.aiyou.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

/** A recommended device: cover image, name and introduction. */
public class DeviceRecommendModel implements Parcelable {
    public Integer id;
    public String name;
    public String coverImg;
    public String introduce;

    @Override public int describeContents() { return 0; }

    /**
     * The one string written here must match the one string read in createFromParcel. Gson leaves
     * null fields out by default, so they come back null.
     */
    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    public static final Creator<DeviceRecommendModel> CREATOR = new Creator<DeviceRecommendModel>() {
        @Override public DeviceRecommendModel createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), DeviceRecommendModel.class); }
        @Override public DeviceRecommendModel[] newArray(int size) { return new DeviceRecommendModel[size]; }
    };
}
