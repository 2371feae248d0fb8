/*
 * Bundles a plan id, record id, start time, training time and a list of per-course result models
 * so the bundle can travel as an Android Parcel or through Java serialization. The parcel
 * constructor and writeToParcel must agree on order: three longs, one int, then the typed list,
 * whose elements are rebuilt through MenDumbbellTraingResultModel.CREATOR.
 */
package com.obmevia.sdk.http.model.mendumbbell;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class MenDumbbellTraingResultListModel  implements Serializable, Parcelable {
    public long planId;
    public int trainingTime;
    public long recordId;
    public long startTime;
    /**
     * Starts as an empty list so a freshly constructed model can be appended to without a null
     * check.
     */
    public ArrayList<MenDumbbellTraingResultModel> resultModels = new ArrayList<>();

    public MenDumbbellTraingResultListModel() {
    }

    protected MenDumbbellTraingResultListModel(Parcel in) {
        planId = in.readLong();
        // recordId is read before startTime and trainingTime is read last among the scalars,
        // unlike the declaration order; this order must match writeToParcel or values land in the
        // wrong fields.
        recordId=in.readLong();
        startTime=in.readLong();
        trainingTime=in.readInt();
        // Replaces the default empty list with the list rebuilt from the parcel.
        resultModels = in.createTypedArrayList(MenDumbbellTraingResultModel.CREATOR);
    }

    public static final Creator<MenDumbbellTraingResultListModel> CREATOR = new Creator<MenDumbbellTraingResultListModel>() {
        @Override
        public MenDumbbellTraingResultListModel createFromParcel(Parcel in) {
            return new MenDumbbellTraingResultListModel(in);
        }

        @Override
        public MenDumbbellTraingResultListModel[] newArray(int size) {
            return new MenDumbbellTraingResultListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(planId);
        out.writeLong(recordId);
        out.writeLong(startTime);
        out.writeInt(trainingTime);
        out.writeTypedList(resultModels);
    }
}
