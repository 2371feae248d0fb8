/*
 * Holds one course's training outcome: name, id, calorie total, several counters, and fit-part and
 * formula-type codes. It moves as a Parcel or through serialization, and
 * MenDumbbellTraingResultListModel uses its CREATOR to rebuild its list of results.
 */
package com.obmevia.sdk.http.model.mendumbbell;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MenDumbbellTraingResultModel implements Parcelable, Serializable {
    public String courseName;
    public long courseId;
    public long courseCalorie;
    public int accomplishNum;
    public int goalNum;
    public int standardNum;
    public int unstandardNum;
    public int fitPart;
    public int currentNum;
    public int formulaType;

    public MenDumbbellTraingResultModel() {
    }

    /**
     * Reads one string, two longs, then seven ints in exactly the order writeToParcel writes them;
     * a new field must be added at the same position in both methods.
     */
    protected MenDumbbellTraingResultModel(Parcel in) {
        courseName = in.readString();
        courseId = in.readLong();
        courseCalorie = in.readLong();
        accomplishNum = in.readInt();
        goalNum = in.readInt();
        standardNum = in.readInt();
        unstandardNum = in.readInt();
        fitPart = in.readInt();
        currentNum = in.readInt();
        formulaType=in.readInt();
    }

    /**
     * Each element of a typed list read from a parcel is built through this creator and so through
     * the parcel constructor.
     */
    public static final Creator<MenDumbbellTraingResultModel> CREATOR = new Creator<MenDumbbellTraingResultModel>() {
        @Override
        public MenDumbbellTraingResultModel createFromParcel(Parcel in) {
            return new MenDumbbellTraingResultModel(in);
        }

        @Override
        public MenDumbbellTraingResultModel[] newArray(int size) {
            return new MenDumbbellTraingResultModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here is the contract the parcel constructor reads against.
        out.writeString(courseName);
        out.writeLong(courseId);
        out.writeLong(courseCalorie);
        out.writeInt(accomplishNum);
        out.writeInt(goalNum);
        out.writeInt(standardNum);
        out.writeInt(unstandardNum);
        out.writeInt(fitPart);
        out.writeInt(currentNum);
        out.writeInt(formulaType);
    }
}
