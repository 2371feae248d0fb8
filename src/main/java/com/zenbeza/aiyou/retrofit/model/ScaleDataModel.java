/*
 * Holds one scale reading as public fields, parcelled as a single Gson JSON string and rebuilt by
 * fromJson.
 */
package com.zenbeza.aiyou.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

/** One body-scale measurement of a member, as saved by healthDeviceMemberData/save and listed by its list. */
public class ScaleDataModel implements Parcelable {
    public Integer id;
    public Integer memberId = 0;
    public String deviceMemberId;
    public String createTime;
    /**
     * age, height and sex start at 0, so a field the answer lacks reads 0 rather than null.
     */
    public Integer age = 0, height = 0, sex = 0;
    /**
     * Each measured value starts at 0.0, so a value missing from the answer reads as 0.0, the same
     * as a measured zero.
     */
    public Double ppBmi = 0.0, ppWeightKg = 0.0, ppIdealWeightkg = 0.0, ppBodyfatPercentage = 0.0, ppBodyStandard = 0.0,
            ppBoneKg = 0.0, ppWaterPercentage = 0.0, ppMuscleKg = 0.0, ppproteinPercentage = 0.0, ppMusclePercentage = 0.0,
            ppBodyLbw = 0.0, ppBodyControl = 0.0, ppBodyfatKg = 0.0, ppBodySkeletal = 0.0, ppBodySubcutaneousFat = 0.0,
            ppBodySMuscleControl = 0.0, ppFatControlKg = 0.0, ppBodyControlLiang = 0.0;
    /**
     * Scores, grades, BMR and heart rate are whole numbers as Integer, also starting at 0.
     */
    public Integer ppBodyAge = 0, ppVfal = 0, ppBodyScore = 0, ppBodyHealth = 0, ppBodyHealthGrade = 0, ppBMR = 0,
            ppBodyType = 0, ppFatGrade = 0, ppSign = 0, ppHeartRate = 0;

    /**
     * createTime is the only field with a getter; it stays null until set, as do id and
     * deviceMemberId.
     */
    public String getCreateTime() { return createTime; }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    public static final Creator<ScaleDataModel> CREATOR = new Creator<ScaleDataModel>() {
        @Override public ScaleDataModel createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), ScaleDataModel.class); }
        @Override public ScaleDataModel[] newArray(int size) { return new ScaleDataModel[size]; }
    };
}
